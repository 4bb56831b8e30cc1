/*
 * Dialog fragment base that reports start, stop, pause and resume to InstrumentationCallbacks
 * before calling the superclass. It also forwards store-unavailable errors to its host activity
 * when that activity implements CartUpdateViewer.
 */
package com.sollavel.android.cart;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.sollavel.android.store.error.StoreError;

public class CartHandlerDialogFragment extends AppCompatDialogFragment {
    @Override
    public void onPause() {
        // Lifecycle tracking: 0 start, 1 stop, 2 pause, 3 resume
        InstrumentationCallbacks.onLifecycleEvent(this, 2);
        super.onPause();
    }

    @Override
    public void onResume() {
        InstrumentationCallbacks.onLifecycleEvent(this, 3);
        super.onResume();
    }

    @Override
    public void onStart() {
        InstrumentationCallbacks.onLifecycleEvent(this, 0);
        super.onStart();
    }

    @Override
    public void onStop() {
        InstrumentationCallbacks.onLifecycleEvent(this, 1);
        super.onStop();
    }

    /**
     * Does nothing when the fragment is detached or the host is not a CartUpdateViewer. A detached
     * fragment's null activity fails the instanceof check, so the error is dropped without a
     * crash.
     */
    public void showStoreUnavailable(StoreError error) {
        if (getActivity() instanceof CartUpdateViewer) {
            ((CartUpdateViewer) getActivity()).showStoreUnavailable(error);
        }
    }
}
