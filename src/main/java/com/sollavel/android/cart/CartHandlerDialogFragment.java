package com.sollavel.android.cart;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.sollavel.android.store.error.StoreError;

/**
 * Dialog fragment that passes store errors up to its host activity.
 */
public class CartHandlerDialogFragment extends AppCompatDialogFragment {
    @Override
    public void onPause() {
        // Lifecycle tracking: 0 start, 1 stop, 2 pause, 3 resume
        v.b.n(this, 2);
        super.onPause();
    }

    @Override
    public void onResume() {
        v.b.n(this, 3);
        super.onResume();
    }

    @Override
    public void onStart() {
        v.b.n(this, 0);
        super.onStart();
    }

    @Override
    public void onStop() {
        v.b.n(this, 1);
        super.onStop();
    }

    /**
     * Does nothing when the fragment is detached or when the host does not implement
     * CartUpdateViewer.
     */
    public void showStoreUnavailable(StoreError error) {
        if (getActivity() instanceof CartUpdateViewer) {
            ((CartUpdateViewer) getActivity()).showStoreUnavailable(error);
        }
    }
}
