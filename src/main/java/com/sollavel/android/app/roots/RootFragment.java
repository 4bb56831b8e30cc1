package com.sollavel.android.app.roots;

import androidx.fragment.app.Fragment;

import analytics.ViewClickBinder;

/**
 * Fragment counterpart of RootActivity. Its codes go to trackFragmentLifecycle and differ from the
 * activity's for the same callback (pause is 2 here, 3 there).
 */
public class RootFragment extends Fragment {
    @Override
    public void onPause() {
        ViewClickBinder.trackFragmentLifecycle(this, 2);
        super.onPause();
    }

    @Override
    public void onResume() {
        ViewClickBinder.trackFragmentLifecycle(this, 3);
        super.onResume();
    }

    @Override
    public void onStart() {
        ViewClickBinder.trackFragmentLifecycle(this, 0);
        super.onStart();
    }

    @Override
    public void onStop() {
        ViewClickBinder.trackFragmentLifecycle(this, 1);
        super.onStop();
    }
}
