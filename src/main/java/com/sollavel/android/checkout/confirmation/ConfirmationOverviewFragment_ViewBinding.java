/*
 * Binds the fragment's view fields to the widgets of an inflated layout and releases them again.
 * The constructor looks up every field's widget by id in the source view and assigns it to the
 * target. unbind clears the same fields, so the fragment holds no widget references afterwards.
 * Each field bound in the constructor has a matching null assignment in unbind, so adding or
 * removing a bound field means editing both places.
 */
package com.sollavel.android.checkout.confirmation;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;
import com.sollavel.android.views.AutoResizeView;

public class ConfirmationOverviewFragment_ViewBinding implements Unbinder
{
  /**
   * Set in the constructor and cleared by the first unbind; null afterwards marks the binding as
   * released.
   */
  private ConfirmationOverviewFragment target;

  /**
   * Must run on the UI thread, with the fragment's inflated root as source.
   */
  @UiThread
  public ConfirmationOverviewFragment_ViewBinding(ConfirmationOverviewFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the widget is not of the given class;
    // the quoted field name is used in that error message.
    target.orderTypeIcon = Utils.findRequiredViewAsType(source, R.id.order_type_icon, "field 'orderTypeIcon'", ImageView.class);
    target.orderTypeHeader = Utils.findRequiredViewAsType(source, R.id.order_type_header, "field 'orderTypeHeader'", TextView.class);
    target.orderTypePreposition = Utils.findRequiredViewAsType(source, R.id.order_type_preposition, "field 'orderTypePreposition'", TextView.class);
    // Fields declared as plain View use findRequiredView, which checks presence but not type.
    target.haveAQuestion = Utils.findRequiredView(source, R.id.have_a_question, "field 'haveAQuestion'");
    target.deliveryLocationContainer = Utils.findRequiredView(source, R.id.delivery_location_section, "field 'deliveryLocationContainer'");
    target.deliveryLocationName = Utils.findRequiredViewAsType(source, R.id.delivery_location_name, "field 'deliveryLocationName'", TextView.class);
    target.addressText1 = Utils.findRequiredViewAsType(source, R.id.delivery_location1, "field 'addressText1'", TextView.class);
    target.addressText2 = Utils.findRequiredViewAsType(source, R.id.delivery_location2, "field 'addressText2'", TextView.class);
    target.addressText3 = Utils.findRequiredViewAsType(source, R.id.delivery_location3, "field 'addressText3'", TextView.class);
    target.addressText4 = Utils.findRequiredViewAsType(source, R.id.delivery_location4, "field 'addressText4'", TextView.class);
    target.storeLocation1 = Utils.findRequiredViewAsType(source, R.id.store_location1, "field 'storeLocation1'", TextView.class);
    target.storeLocation2 = Utils.findRequiredViewAsType(source, R.id.store_location2, "field 'storeLocation2'", TextView.class);
    target.storeNumber = Utils.findRequiredViewAsType(source, R.id.store_number, "field 'storeNumber'", TextView.class);
    target.storeCarryoutHours = Utils.findRequiredViewAsType(source, R.id.store_carryout_hours, "field 'storeCarryoutHours'", TextView.class);
    target.storeDeliveryHours = Utils.findRequiredViewAsType(source, R.id.store_delivery_hours, "field 'storeDeliveryHours'", TextView.class);
    target.storePhoneNumber = Utils.findRequiredViewAsType(source, R.id.store_phone_number, "field 'storePhoneNumber'", TextView.class);
    target.driverNotes = Utils.findRequiredViewAsType(source, R.id.driver_notes, "field 'driverNotes'", TextView.class);
    target.papaRewardsHeader = Utils.findRequiredViewAsType(source, R.id.papa_rewards_header, "field 'papaRewardsHeader'", TextView.class);
    target.papaRewardsSummary = Utils.findRequiredViewAsType(source, R.id.papa_rewards_summary, "field 'papaRewardsSummary'", TextView.class);
    target.orderTotalText = Utils.findRequiredViewAsType(source, R.id.order_total_text, "field 'orderTotalText'", TextView.class);
    target.mapContainer = Utils.findRequiredView(source, R.id.map_container, "field 'mapContainer'");
    target.getDirectionsButton = Utils.findRequiredViewAsType(source, R.id.get_directions_button, "field 'getDirectionsButton'", Button.class);
    target.paoOrderReadyCard = Utils.findRequiredView(source, R.id.pao_order_ready_card, "field 'paoOrderReadyCard'");
    target.estimatedOrderTypeLabel = Utils.findRequiredViewAsType(source, R.id.estimated_order_type_label, "field 'estimatedOrderTypeLabel'", AutoResizeView.class);
    target.estimatedOrderReadyDate = Utils.findRequiredViewAsType(source, R.id.estimated_order_ready_date, "field 'estimatedOrderReadyDate'", AutoResizeView.class);
    target.estimatedOrderReadyTime = Utils.findRequiredViewAsType(source, R.id.estimated_order_ready_time, "field 'estimatedOrderReadyTime'", AutoResizeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmationOverviewFragment target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding counts as released from this point
    // on.
    this.target = null;

    // Nulling each widget field lets the view hierarchy be released if the fragment outlives its
    // view; googleMap and mapFragment are not bound here and stay untouched.
    target.orderTypeIcon = null;
    target.orderTypeHeader = null;
    target.orderTypePreposition = null;
    target.haveAQuestion = null;
    target.deliveryLocationContainer = null;
    target.deliveryLocationName = null;
    target.addressText1 = null;
    target.addressText2 = null;
    target.addressText3 = null;
    target.addressText4 = null;
    target.storeLocation1 = null;
    target.storeLocation2 = null;
    target.storeNumber = null;
    target.storeCarryoutHours = null;
    target.storeDeliveryHours = null;
    target.storePhoneNumber = null;
    target.driverNotes = null;
    target.papaRewardsHeader = null;
    target.papaRewardsSummary = null;
    target.orderTotalText = null;
    target.mapContainer = null;
    target.getDirectionsButton = null;
    target.paoOrderReadyCard = null;
    target.estimatedOrderTypeLabel = null;
    target.estimatedOrderReadyDate = null;
    target.estimatedOrderReadyTime = null;
  }
}
