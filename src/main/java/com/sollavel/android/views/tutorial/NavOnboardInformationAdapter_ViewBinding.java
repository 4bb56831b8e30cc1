/*
 * Connects seven view fields of a NavOnboardInformationAdapter to views looked up by id in one
 * root view, and drops them again on unbind. Each lookup is required, so the root must already
 * contain every listed id. Unbind clears the stored target first, so a second call throws.
 */
package com.sollavel.android.views.tutorial;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public final class NavOnboardInformationAdapter_ViewBinding implements Unbinder {
    private NavOnboardInformationAdapter target;

    @UiThread
    public NavOnboardInformationAdapter_ViewBinding(NavOnboardInformationAdapter target, View view) {
        this.target = target;

        // Each call finds the id under view and casts the result to the given class; if either
        // step fails it throws an IllegalStateException whose text uses the quoted field name.
        target.headerImageView = Utils.findRequiredViewAsType(view, R.id.header_image, "field 'headerImageView'", ImageView.class);
        target.closeImageView = Utils.findRequiredViewAsType(view, R.id.close_image_view, "field 'closeImageView'", ImageView.class);
        target.headerTitleTextView = Utils.findRequiredViewAsType(view, R.id.header_caption, "field 'headerTitleTextView'", TextView.class);
        target.splashImageView = Utils.findRequiredViewAsType(view, R.id.splash_image, "field 'splashImageView'", ImageView.class);
        target.captionTitleTextView = Utils.findRequiredViewAsType(view, R.id.splash_title_text, "field 'captionTitleTextView'", TextView.class);
        target.captionMessageTextView = Utils.findRequiredViewAsType(view, R.id.splash_title_message, "field 'captionMessageTextView'", TextView.class);
        target.bottomButtonTextView = Utils.findRequiredViewAsType(view, R.id.get_started_btn, "field 'bottomButtonTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        NavOnboardInformationAdapter target = this.target;
        // A null target means unbind has already run on this binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be freed while the adapter object itself lives on.
        target.headerImageView = null;
        target.closeImageView = null;
        target.headerTitleTextView = null;
        target.splashImageView = null;
        target.captionTitleTextView = null;
        target.captionMessageTextView = null;
        target.bottomButtonTextView = null;
    }
}
