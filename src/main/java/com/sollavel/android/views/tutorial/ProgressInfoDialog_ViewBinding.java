/*
 * Attaches a ProgressInfoDialog's title, message, accept and reject buttons, two description texts
 * and a BetterViewSwitcher to views located by id under a root view, then detaches them on unbind.
 * All seven lookups are required, so construction fails if any id is absent or holds the wrong
 * view type. Unbind is single-use.
 */
package com.sollavel.android.views.tutorial;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;

public final class ProgressInfoDialog_ViewBinding implements Unbinder {
    private ProgressInfoDialog target;

    @UiThread
    public ProgressInfoDialog_ViewBinding(ProgressInfoDialog target, View view) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        target.message = Utils.findRequiredViewAsType(view, R.id.message, "field 'message'", TextView.class);
        target.acceptButton = Utils.findRequiredViewAsType(view, R.id.acceptButton, "field 'acceptButton'", Button.class);
        target.rejectButton = Utils.findRequiredViewAsType(view, R.id.rejectButton, "field 'rejectButton'", Button.class);
        target.descriptionText = Utils.findRequiredViewAsType(view, R.id.progress_description, "field 'descriptionText'", TextView.class);
        target.subDescriptionText = Utils.findRequiredViewAsType(view, R.id.sub_description, "field 'subDescriptionText'", TextView.class);
        // progress_switcher must resolve to a BetterViewSwitcher or a subclass of it for the cast
        // to succeed.
        target.progressViewSwitcher = Utils.findRequiredViewAsType(view, R.id.progress_switcher, "field 'progressViewSwitcher'", BetterViewSwitcher.class);
    }

    @Override
    public void unbind() {
        ProgressInfoDialog target = this.target;
        // A second unbind finds target already null and throws rather than passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every field releases the dialog's hold on its views after unbinding.
        target.title = null;
        target.message = null;
        target.acceptButton = null;
        target.rejectButton = null;
        target.descriptionText = null;
        target.subDescriptionText = null;
        target.progressViewSwitcher = null;
    }
}
