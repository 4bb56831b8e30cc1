package com.sollavel.android;

import android.app.Activity;
import androidx.fragment.app.Fragment;

import com.sollavel.android.tasks.PJServiceAsyncTask;

import java.util.ArrayList;

/**
 * A headless Fragment that acts as a container for background tasks. It is retained so that running tasks
 * survive configuration changes and are re-attached to the new Activity.
 */
public class TaskFragment extends Fragment {

    /**
     * Kept across activity recreation because the fragment instance is retained.
     */
    private ArrayList<PJServiceAsyncTask> asyncTasks = new ArrayList<PJServiceAsyncTask>();
    
    public TaskFragment() {
        // Retaining the instance keeps asyncTasks alive through configuration changes.
        setRetainInstance(true);
    }
    
    
    public void addTask(PJServiceAsyncTask newTask) {
        asyncTasks.add(newTask);
    }
    
    public void removeTask(PJServiceAsyncTask asyncTask) {
        asyncTasks.remove(asyncTask);
    }
    
    public boolean hasTasks() {
        return asyncTasks.size() > 0; 
    }
    
    /**
     * Returns null while the fragment is not attached to an activity.
     */
    public OnlineOrderApplicationImpl getApplication() {
        BaseActivity activity = (BaseActivity) getActivity();
        return activity != null ? (OnlineOrderApplicationImpl) activity.getApplication() : null;
    }
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaches every pending task to the new activity. The host must be a BaseActivity.
        for (PJServiceAsyncTask asyncTask : asyncTasks) {
            asyncTask.attach((BaseActivity) activity);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Detaches tasks so they do not keep a reference to the old activity.
        for (PJServiceAsyncTask asyncTask : asyncTasks) {
            asyncTask.detach();
        }
    }
    
}
