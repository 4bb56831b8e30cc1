/*
 * Looks up the fragment's five bound views in a view tree and assigns them to its fields, then
 * clears them again in unbind. findRequiredViewAsType throws if an id is absent or has the wrong
 * view type, and its message names the field.
 */
package com.sollavel.android.checkout.confirmation.rewards;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public class RewardsFragment_ViewBinding implements Unbinder {
  private RewardsFragment target;

  @UiThread
  public RewardsFragment_ViewBinding(RewardsFragment target, View source) {
    this.target = target;

    target.orderTotalText = Utils.findRequiredViewAsType(source, R.id.order_total_text, "field 'orderTotalText'", TextView.class);
    target.firstLine = Utils.findRequiredViewAsType(source, R.id.first_line, "field 'firstLine'", TextView.class);
    target.secondLine = Utils.findRequiredViewAsType(source, R.id.second_line, "field 'secondLine'", TextView.class);
    target.signUpButton = Utils.findRequiredViewAsType(source, R.id.sign_up_to_receive_rewards, "field 'signUpButton'", Button.class);
    target.earnedPointsDisclaimer = Utils.findRequiredViewAsType(source, R.id.earned_points_disclaimer, "field 'earnedPointsDisclaimer'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardsFragment target = this.target;
    // unbind may run only once. The target is nulled right after this check, so a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to views from the torn-down layout. Any
    // View method called after this finds null fields.
    target.orderTotalText = null;
    target.firstLine = null;
    target.secondLine = null;
    target.signUpButton = null;
    target.earnedPointsDisclaimer = null;
  }
}
