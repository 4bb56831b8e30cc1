/*
 * Looks up eleven views in a fragment's layout and stores them in the fragment's fields, then
 * clears those same fields on unbind. The constructor takes the fragment and the root view to
 * search. Each lookup goes by resource id and fails at once if the view is absent or of another
 * class. The binding keeps a reference to the fragment so unbind can reach it, and drops that
 * reference first so that a second unbind is detected.
 */
package com.sollavel.android.checkout.confirmation.papatrack;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.RobotoButton;

public final class PapaTrackFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; null afterwards marks the bindings as
   * cleared.
   */
  private PapaTrackFragment target;

  @UiThread
  public PapaTrackFragment_ViewBinding(PapaTrackFragment target, View source) {
    this.target = target;

    // Each lookup searches source for the id, casts the view to the given class, and throws
    // IllegalStateException naming the quoted field if the view is missing. The layout must
    // therefore contain every id listed here.
    target.estimatedDeliveryRange = Utils.findRequiredViewAsType(source, R.id.estimate_range, "field 'estimatedDeliveryRange'", TextView.class);
    target.papaTrackButton = Utils.findRequiredViewAsType(source, R.id.papa_track_button, "field 'papaTrackButton'", RobotoButton.class);
    target.trackMyPizzaButton = Utils.findRequiredViewAsType(source, R.id.track_my_pizza, "field 'trackMyPizzaButton'", TextView.class);
    target.signUpButton = Utils.findRequiredViewAsType(source, R.id.sign_up_button, "field 'signUpButton'", Button.class);
    // signUpView is kept as a plain View, so no class check happens here; only its presence is
    // required.
    target.signUpView = Utils.findRequiredView(source, R.id.lay_signup, "field 'signUpView'");
    target.estimatedFulfillmentLabel = Utils.findRequiredViewAsType(source, R.id.estimated_fulfillment_label, "field 'estimatedFulfillmentLabel'", TextView.class);
    target.curbsideCard = Utils.findRequiredViewAsType(source, R.id.curbside_card, "field 'curbsideCard'", CardView.class);
    target.curbsideTitle = Utils.findRequiredViewAsType(source, R.id.papa_track_curbside_title, "field 'curbsideTitle'", CustomFontTextView.class);
    target.curbsideBody = Utils.findRequiredViewAsType(source, R.id.papa_track_curbside_body, "field 'curbsideBody'", CustomFontTextView.class);
    target.curbsideTitle2 = Utils.findRequiredViewAsType(source, R.id.papa_track_curbside_title_2, "field 'curbsideTitle2'", CustomFontTextView.class);
    target.curbsideBody2 = Utils.findRequiredViewAsType(source, R.id.papa_track_curbside_body_2, "field 'curbsideBody2'", CustomFontTextView.class);
  }

  @Override
  public void unbind() {
    PapaTrackFragment target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of quietly nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from referencing these views, so the fragment must not
    // touch them after this point.
    target.estimatedDeliveryRange = null;
    target.papaTrackButton = null;
    target.trackMyPizzaButton = null;
    target.signUpButton = null;
    target.signUpView = null;
    target.estimatedFulfillmentLabel = null;
    target.curbsideCard = null;
    target.curbsideTitle = null;
    target.curbsideBody = null;
    target.curbsideTitle2 = null;
    target.curbsideBody2 = null;
  }
}
