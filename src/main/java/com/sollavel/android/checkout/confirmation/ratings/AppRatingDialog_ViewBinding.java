/*
 * Binds four views of a rating dialog's layout into the dialog's fields and nulls them again on
 * unbind; the caller passes in the root view to search.
 */
package com.sollavel.android.checkout.confirmation.ratings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public class AppRatingDialog_ViewBinding implements Unbinder {
  private AppRatingDialog target;

  @UiThread
  public AppRatingDialog_ViewBinding(AppRatingDialog target, View source) {
    this.target = target;

    // Every lookup is required, so a layout without one of these ids fails here at construction
    // rather than later with a null field.
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.rateNowButton = Utils.findRequiredViewAsType(source, R.id.rate_now_button, "field 'rateNowButton'", Button.class);
    target.dismissButton = Utils.findRequiredViewAsType(source, R.id.dismiss_without_rating_button,
        "field 'dismissButton'", Button.class);
    target.laterButton = Utils.findRequiredViewAsType(source, R.id.remind_to_rate_later_button, "field 'laterButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppRatingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.rateNowButton = null;
    target.dismissButton = null;
    target.laterButton = null;
  }
}
