/*
 * Looks up the activity's four bound views by id, assigns them to its fields, and clears those
 * fields again on unbind.
 */
package com.sollavel.android.location.delivery;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.LabeledSpinner;

public class DeliveryStoreSearchActivity_ViewBinding implements Unbinder {
  private DeliveryStoreSearchActivity target;

  @UiThread
  public DeliveryStoreSearchActivity_ViewBinding(DeliveryStoreSearchActivity target) {
    // Searches from the window's decor view, so the layout must already be set with
    // setContentView, as onMyCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryStoreSearchActivity_ViewBinding(DeliveryStoreSearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong class; the
    // quoted field name appears in that error.
    target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.better_switcher, "field 'viewSwitcher'", BetterViewSwitcher.class);
    target.orderDeliveryButton = Utils.findRequiredViewAsType(source, R.id.order_delivery_button, "field 'orderDeliveryButton'", Button.class);
    // Only the raw LabeledSpinner class is checked, so the spinner's item type is not verified
    // here.
    target.countrySpinner = Utils.findRequiredViewAsType(source, R.id.country_spinner, "field 'countrySpinner'", LabeledSpinner.class);
    target.addressTypeSpinner = Utils.findRequiredViewAsType(source, R.id.address_type_spinner, "field 'addressTypeSpinner'", LabeledSpinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryStoreSearchActivity target = this.target;
    // unbind works only once: target is nulled first, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSwitcher = null;
    target.orderDeliveryButton = null;
    target.countrySpinner = null;
    target.addressTypeSpinner = null;
  }
}
