/*
 * Binds the fast-entry bottom sheet dialog's view fields to views found by id under a root view,
 * and later clears them. The constructor looks up each required view and assigns it straight into
 * the dialog's fields. unbind nulls those same fields and forgets the dialog, so a binding object
 * can be unbound only once.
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

public class FastEntryBottomSheetDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields are filled. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private FastEntryBottomSheetDialog target;

  @UiThread
  public FastEntryBottomSheetDialog_ViewBinding(FastEntryBottomSheetDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view with this id exists under source or the view is not
    // of the given class, and the quoted field name goes into that error. The first failing lookup
    // aborts the constructor, and fields assigned before it stay set.
    target.newDelivery = Utils.findRequiredViewAsType(source, R.id.new_delivery_button, "field 'newDelivery'", Button.class);
    target.newCarryout = Utils.findRequiredViewAsType(source, R.id.new_carryout_button, "field 'newCarryout'", Button.class);
    target.confirmLocation = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirmLocation'", Button.class);
    target.fastLaunchOrderTypeHeader = Utils.findRequiredViewAsType(source, R.id.fast_launch_order_type_header, "field 'fastLaunchOrderTypeHeader'", TextView.class);
    target.destinationName = Utils.findRequiredViewAsType(source, R.id.destination_name, "field 'destinationName'", TextView.class);
    target.addressLineOne = Utils.findRequiredViewAsType(source, R.id.address_line_1, "field 'addressLineOne'", TextView.class);
    target.addressLineTwoAndThree = Utils.findRequiredViewAsType(source, R.id.address_line_2_and_3, "field 'addressLineTwoAndThree'", TextView.class);
    target.addressLineFour = Utils.findRequiredViewAsType(source, R.id.address_line_4, "field 'addressLineFour'", TextView.class);
    // Looked up without a type, so bottomSheetContent stays a plain View with no class check.
    target.bottomSheetContent = Utils.findRequiredView(source, R.id.bottom_sheet_content, "field 'bottomSheetContent'");
    target.orderTypeBadge = Utils.findRequiredViewAsType(source, R.id.order_type_badge, "field 'orderTypeBadge'", ImageView.class);
    // The class check here is against the app's BetterViewSwitcher, so the layout must use that
    // class for this id.
    target.carryoutProgressSwitcher = Utils.findRequiredViewAsType(source, R.id.carryout_button_view_switcher, "field 'carryoutProgressSwitcher'", BetterViewSwitcher.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FastEntryBottomSheetDialog target = this.target;
    // A second unbind on the same binding throws instead of silently nulling an already-cleared
    // dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here, so the dialog holds no references
    // to views of the released layout.
    target.newDelivery = null;
    target.newCarryout = null;
    target.confirmLocation = null;
    target.fastLaunchOrderTypeHeader = null;
    target.destinationName = null;
    target.addressLineOne = null;
    target.addressLineTwoAndThree = null;
    target.addressLineFour = null;
    target.bottomSheetContent = null;
    target.orderTypeBadge = null;
    target.carryoutProgressSwitcher = null;
  }
}
