/*
 * Butter Knife Unbinder that looks up the activity's views by id and assigns them to its bound
 * fields, then clears those fields on unbind. The one-argument constructor searches from the
 * window's decor view. Each required lookup fails at bind time if its id is absent or has the
 * wrong type. locationSection is filled from the same four ids as the address fields, so it holds
 * the same view objects.
 */
package com.sollavel.android.location.search;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public class NoStoresFoundActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private NoStoresFoundActivity target;

  @UiThread
  public NoStoresFoundActivity_ViewBinding(NoStoresFoundActivity target) {
    // Searches from the decor view, so the content view must already be set, as onMyCreate does
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoStoresFoundActivity_ViewBinding(NoStoresFoundActivity target, View source) {
    this.target = target;

    target.addressLineOne = Utils.findRequiredViewAsType(source, R.id.address_line_1, "field 'addressLineOne'", TextView.class);
    target.addressLineTwo = Utils.findRequiredViewAsType(source, R.id.address_line_2, "field 'addressLineTwo'", TextView.class);
    target.addressLineThree = Utils.findRequiredViewAsType(source, R.id.address_line_3, "field 'addressLineThree'", TextView.class);
    target.addressLineFour = Utils.findRequiredViewAsType(source, R.id.address_line_4, "field 'addressLineFour'", TextView.class);
    target.noStoresFoundMessage = Utils.findRequiredViewAsType(source, R.id.no_stores_found_messaging, "field 'noStoresFoundMessage'", TextView.class);
    target.changeAddressButton = Utils.findRequiredViewAsType(source, R.id.change_address, "field 'changeAddressButton'", Button.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.carryoutButton = Utils.findRequiredViewAsType(source, R.id.order_carryout, "field 'carryoutButton'", Button.class);
    target.alternateCarryoutOptionText = Utils.findRequiredViewAsType(source, R.id.alternate_carryout_option_text, "field 'alternateCarryoutOptionText'", TextView.class);
    target.addressSectionLabel = Utils.findRequiredViewAsType(source, R.id.address_section_label, "field 'addressSectionLabel'", TextView.class);
    // Looks up the four address ids again; listFilteringNull drops null entries, and the list
    // shares its views with the four address-line fields.
    target.locationSection = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.address_line_1, "field 'locationSection'"), 
        Utils.findRequiredView(source, R.id.address_line_2, "field 'locationSection'"), 
        Utils.findRequiredView(source, R.id.address_line_3, "field 'locationSection'"), 
        Utils.findRequiredView(source, R.id.address_line_4, "field 'locationSection'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    NoStoresFoundActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to its views after unbinding.
    target.addressLineOne = null;
    target.addressLineTwo = null;
    target.addressLineThree = null;
    target.addressLineFour = null;
    target.noStoresFoundMessage = null;
    target.changeAddressButton = null;
    target.toolBar = null;
    target.carryoutButton = null;
    target.alternateCarryoutOptionText = null;
    target.addressSectionLabel = null;
    target.locationSection = null;
  }
}
