/*
 * Fragment base that relays cart error, warning and store-unavailable events to its host activity.
 * Each call is dropped without notice when the activity is absent or does not implement
 * CartUpdateViewer, because instanceof is false for null.
 */
package com.sollavel.android.cart;

import com.sollavel.android.app.roots.RootFragment;
import com.sollavel.android.store.error.StoreError;

public class CartHandlerFragment extends RootFragment {
    public void showCartGenericError() {
        if (getActivity() instanceof CartUpdateViewer) {
            ((CartUpdateViewer) getActivity()).showCartGenericError();
        }
    }

    public void showCartWarningMessage(String message) {
        if (getActivity() instanceof CartUpdateViewer) {
            ((CartUpdateViewer) getActivity()).showCartWarningMessage(message);
        }
    }

    public void showStoreUnavailable(StoreError error) {
        if (getActivity() instanceof CartUpdateViewer) {
            ((CartUpdateViewer) getActivity()).showStoreUnavailable(error);
        }
    }
}
