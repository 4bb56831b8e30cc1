/*
 * Binds a NoContactInformationDialog's title, message and close button from a root view and clears
 * them on unbind, which can succeed only once.
 */
package com.sollavel.android.views.tutorial;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public class NoContactInformationDialog_ViewBinding implements Unbinder {
    private NoContactInformationDialog target;

    @UiThread
    public NoContactInformationDialog_ViewBinding(NoContactInformationDialog target, View view) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        target.message = Utils.findRequiredViewAsType(view, R.id.message, "field 'message'", TextView.class);
        // The close_btn view is cast to Button, so a layout with a view of another type at that id
        // makes this throw.
        target.closeButton = Utils.findRequiredViewAsType(view, R.id.close_btn, "field 'closeButton'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoContactInformationDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target before the fields makes any later unbind call hit the exception
        // above.
        this.target = null;

        target.title = null;
        target.message = null;
        target.closeButton = null;
    }
}
