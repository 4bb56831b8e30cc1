/*
 * Shows and hides the soft keyboard through the system InputMethodManager, looked up from the
 * view's or the activity's context on each call. Hiding for an activity finds the focused view of
 * its window and hands it to the view-based hide.
 */
package com.sollavel.android.views;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

public class KeyboardController {

    private InputMethodManager getInputManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Hides keyboard via View
     */
    public void hide(View view) {
        // The window token picks the window whose input is closed; flag 0 asks for no special hide
        // behaviour.
        getInputManager(view.getContext()).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Hides keyboard via Activity
     */
    public void hide(Activity activity) {
        Window window = activity.getWindow();
        if (window != null) {
            View view = window.getCurrentFocus();
            // With no focused view there is no input to close, so the call does nothing.
            if (view != null) {
                hide(view);
            }
        }
    }

    /**
     * Shows keyboard
     */
    public void show(View view) {
        // SHOW_IMPLICIT makes a non-forced request, which the system may decline.
        getInputManager(view.getContext()).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
