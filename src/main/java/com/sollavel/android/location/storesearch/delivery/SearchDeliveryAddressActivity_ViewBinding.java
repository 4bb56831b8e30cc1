/*
 * Attaches seven views to fields of SearchDeliveryAddressActivity and clears them in unbind. The
 * one-argument constructor searches the whole window, while the two-argument form searches only
 * under the given root. The class is not final and its unbind is CallSuper, so subclasses can add
 * bindings but must chain to it.
 */
package com.sollavel.android.location.storesearch.delivery;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.LabeledSpinner;

public class SearchDeliveryAddressActivity_ViewBinding implements Unbinder {
  private SearchDeliveryAddressActivity target;

  @UiThread
  public SearchDeliveryAddressActivity_ViewBinding(SearchDeliveryAddressActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the activity's full
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchDeliveryAddressActivity_ViewBinding(SearchDeliveryAddressActivity target, View source) {
    this.target = target;

    target.viewSwitcher = Utils.findRequiredViewAsType(source, 2131296440, "field 'viewSwitcher'", BetterViewSwitcher.class);
    target.planAheadMessage = Utils.findRequiredViewAsType(source, R.id.plan_ahead_message, "field 'planAheadMessage'", TextView.class);
    target.orderDeliveryButton = Utils.findRequiredViewAsType(source, R.id.order_delivery_button, "field 'orderDeliveryButton'", Button.class);
    // No type is checked, so appBarLayout and countryAddressTypePicker accept any view found under
    // their ids.
    target.appBarLayout = Utils.findRequiredView(source, R.id.app_bar_layout, "field 'appBarLayout'");
    target.countryAddressTypePicker = Utils.findRequiredView(source, R.id.country_address_type_picker, "field 'countryAddressTypePicker'");
    target.countrySpinner = Utils.findRequiredViewAsType(source, R.id.country_spinner, "field 'countrySpinner'", LabeledSpinner.class);
    target.addressTypeSpinner = Utils.findRequiredViewAsType(source, R.id.address_type_spinner, "field 'addressTypeSpinner'", LabeledSpinner.class);
  }

  /**
   * A subclass overriding unbind must call this method, or these seven fields are never cleared.
   */
  @CallSuper
  @Override
  public void unbind() {
    SearchDeliveryAddressActivity target = this.target;
    // Throws if bindings were already cleared. That includes a subclass calling super.unbind more
    // than once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSwitcher = null;
    target.planAheadMessage = null;
    target.orderDeliveryButton = null;
    target.appBarLayout = null;
    target.countryAddressTypePicker = null;
    target.countrySpinner = null;
    target.addressTypeSpinner = null;
  }
}
