/*
 * Wires a CurbsideInformationDialog's title, message and close button to views found by id under a
 * given root view, and clears them again on unbind. The root must already hold those ids when the
 * constructor runs, and unbind can succeed only once.
 */
package com.sollavel.android.views.tutorial;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public class CurbsideInformationDialog_ViewBinding implements Unbinder {
    private CurbsideInformationDialog target;

    @UiThread
    public CurbsideInformationDialog_ViewBinding(CurbsideInformationDialog target, View view) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        target.message = Utils.findRequiredViewAsType(view, R.id.message, "field 'message'", TextView.class);
        // close_btn must resolve to an ImageButton; a missing id or a view of another type makes
        // the lookup throw, with the quoted field name in the message.
        target.closeButton = Utils.findRequiredViewAsType(view, R.id.close_btn, "field 'closeButton'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CurbsideInformationDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.title = null;
            target.message = null;
            target.closeButton = null;
        }
    }
}
