/*
 * Binds six views of the change-quantity dialog to ChangeCartItemQuantityDialog's fields and
 * releases them through Butterknife's Unbinder. The six are a container, the number picker, an
 * error text, the apply button, a view switcher and a Lottie check-mark animation.
 */
package com.sollavel.android.cart;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.PapaNumberPicker;

public class ChangeCartItemQuantityDialog_ViewBinding implements Unbinder {
  private ChangeCartItemQuantityDialog target;

  /**
   * There is no one-argument constructor here, so the caller must supply the inflated dialog view
   * to search. Each lookup is required and checks the view's class.
   */
  @UiThread
  public ChangeCartItemQuantityDialog_ViewBinding(ChangeCartItemQuantityDialog target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.change_cart_quantity_container, "field 'container'", ViewGroup.class);
    target.quantityPicker = Utils.findRequiredViewAsType(source, R.id.quantity_picker, "field 'quantityPicker'", PapaNumberPicker.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.apply_quantity_error, "field 'errorText'", TextView.class);
    target.apply = Utils.findRequiredViewAsType(source, R.id.apply_quantity_button, "field 'apply'", Button.class);
    target.applyQuantityViewSwitcher = Utils.findRequiredViewAsType(source, R.id.apply_quantity_view_switcher, "field 'applyQuantityViewSwitcher'", BetterViewSwitcher.class);
    target.checkMarkAnimation = Utils.findRequiredViewAsType(source, R.id.animated_check, "field 'checkMarkAnimation'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeCartItemQuantityDialog target = this.target;
    // Because target is cleared first, a second unbind throws before the six fields are nulled
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.quantityPicker = null;
    target.errorText = null;
    target.apply = null;
    target.applyQuantityViewSwitcher = null;
    target.checkMarkAnimation = null;
  }
}
