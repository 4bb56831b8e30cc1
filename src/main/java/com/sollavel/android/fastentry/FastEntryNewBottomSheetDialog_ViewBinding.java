/*
 * Connects a bottom sheet dialog's confirm button, destination and address text views, order type
 * badge and two view switchers to its fields, and clears them on unbind. There is only a
 * two-argument constructor, so the caller must pass the root of the dialog's already inflated
 * content. Lookups run in declaration order and stop at the first missing view.
 */
package com.sollavel.android.fastentry;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;

public class FastEntryNewBottomSheetDialog_ViewBinding implements Unbinder {
  private FastEntryNewBottomSheetDialog target;

  @UiThread
  public FastEntryNewBottomSheetDialog_ViewBinding(FastEntryNewBottomSheetDialog target, View source) {
    this.target = target;

    // The field confirmLocation is bound to the confirm_button id. A missing id or a view of
    // another class throws IllegalStateException naming the quoted field.
    target.confirmLocation = Utils.findRequiredViewAsType(source, R.id.confirm_button, "field 'confirmLocation'", Button.class);
    target.fastLaunchOrderTypeHeader = Utils.findRequiredViewAsType(source, R.id.fast_launch_order_type_header, "field 'fastLaunchOrderTypeHeader'", TextView.class);
    target.destinationName = Utils.findRequiredViewAsType(source, R.id.destination_name, "field 'destinationName'", TextView.class);
    target.addressLineOne = Utils.findRequiredViewAsType(source, R.id.address_line_1, "field 'addressLineOne'", TextView.class);
    target.addressLineTwoAndThree = Utils.findRequiredViewAsType(source, R.id.address_line_2_and_3, "field 'addressLineTwoAndThree'", TextView.class);
    target.addressLineFour = Utils.findRequiredViewAsType(source, R.id.address_line_4, "field 'addressLineFour'", TextView.class);
    target.addressStoreNumber = Utils.findRequiredViewAsType(source, R.id.store_number, "field 'addressStoreNumber'", TextView.class);
    target.updateOrChangeTextView = Utils.findRequiredViewAsType(source, R.id.update_or_change_textview, "field 'updateOrChangeTextView'", TextView.class);
    // bottomSheetContent is bound as a plain View, with no class check.
    target.bottomSheetContent = Utils.findRequiredView(source, R.id.bottom_sheet_content, "field 'bottomSheetContent'");
    target.orderTypeBadge = Utils.findRequiredViewAsType(source, R.id.order_type_badge, "field 'orderTypeBadge'", ImageView.class);
    // The two BetterViewSwitcher views are bound separately, one per switcher id, so the layout
    // needs both ids.
    target.confirmProgressSwitcher = Utils.findRequiredViewAsType(source, R.id.confirm_better_switcher, "field 'confirmProgressSwitcher'", BetterViewSwitcher.class);
    target.updateOrChangeSwitcher = Utils.findRequiredViewAsType(source, R.id.update_or_change_switcher, "field 'updateOrChangeSwitcher'", BetterViewSwitcher.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FastEntryNewBottomSheetDialog target = this.target;
    // Clearing target first means a repeated unbind throws rather than silently succeeding. The
    // fields are then nulled so the dialog no longer holds its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmLocation = null;
    target.fastLaunchOrderTypeHeader = null;
    target.destinationName = null;
    target.addressLineOne = null;
    target.addressLineTwoAndThree = null;
    target.addressLineFour = null;
    target.addressStoreNumber = null;
    target.updateOrChangeTextView = null;
    target.bottomSheetContent = null;
    target.orderTypeBadge = null;
    target.confirmProgressSwitcher = null;
    target.updateOrChangeSwitcher = null;
  }
}
