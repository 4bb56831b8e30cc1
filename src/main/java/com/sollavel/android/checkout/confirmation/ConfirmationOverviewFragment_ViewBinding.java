package com.sollavel.android.checkout.confirmation;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.a.c;

import com.sollavel.android.R;
import com.sollavel.android.views.AutoResizeView;

public class ConfirmationOverviewFragment_ViewBinding implements Unbinder
{
  private ConfirmationOverviewFragment target;

  @UiThread
  public ConfirmationOverviewFragment_ViewBinding(ConfirmationOverviewFragment target,
      View source) {
    this.target = target;

    // The quoted string names the fragment field being assigned and must be kept in step with it
    // when the field is renamed.
    target.orderTypeIcon = c.b(source, R.id.order_type_icon, "field 'orderTypeIcon'", ImageView.class);
    target.orderTypeHeader = c.b(source, R.id.order_type_header, "field 'orderTypeHeader'", TextView.class);
    target.orderTypePreposition = c.b(source, R.id.order_type_preposition, "field 'orderTypePreposition'", TextView.class);
    // Fields declared as plain View pass no class argument. Typed fields pass the class they are
    // declared as.
    target.haveAQuestion = c.a(source, R.id.have_a_question, "field 'haveAQuestion'");
    target.deliveryLocationContainer = c.a(source, R.id.delivery_location_section, "field 'deliveryLocationContainer'");
    target.deliveryLocationName = c.b(source, R.id.delivery_location_name, "field 'deliveryLocationName'", TextView.class);
    target.addressText1 = c.b(source, R.id.delivery_location1, "field 'addressText1'", TextView.class);
    target.addressText2 = c.b(source, R.id.delivery_location2, "field 'addressText2'", TextView.class);
    target.addressText3 = c.b(source, R.id.delivery_location3, "field 'addressText3'", TextView.class);
    target.addressText4 = c.b(source, R.id.delivery_location4, "field 'addressText4'", TextView.class);
    target.storeLocation1 = c.b(source, R.id.store_location1, "field 'storeLocation1'", TextView.class);
    target.storeLocation2 = c.b(source, R.id.store_location2, "field 'storeLocation2'", TextView.class);
    target.storeNumber = c.b(source, R.id.store_number, "field 'storeNumber'", TextView.class);
    target.storeCarryoutHours = c.b(source, R.id.store_carryout_hours, "field 'storeCarryoutHours'", TextView.class);
    target.storeDeliveryHours = c.b(source, R.id.store_delivery_hours, "field 'storeDeliveryHours'", TextView.class);
    target.storePhoneNumber = c.b(source, R.id.store_phone_number, "field 'storePhoneNumber'", TextView.class);
    target.driverNotes = c.b(source, R.id.driver_notes, "field 'driverNotes'", TextView.class);
    target.papaRewardsHeader = c.b(source, R.id.papa_rewards_header, "field 'papaRewardsHeader'", TextView.class);
    target.papaRewardsSummary = c.b(source, R.id.papa_rewards_summary, "field 'papaRewardsSummary'", TextView.class);
    target.orderTotalText = c.b(source, R.id.order_total_text, "field 'orderTotalText'", TextView.class);
    target.mapContainer = c.a(source, R.id.map_container, "field 'mapContainer'");
    target.getDirectionsButton = c.b(source, R.id.get_directions_button, "field 'getDirectionsButton'", Button.class);
    target.paoOrderReadyCard = c.a(source, R.id.pao_order_ready_card, "field 'paoOrderReadyCard'");
    target.estimatedOrderTypeLabel = c.b(source, R.id.estimated_order_type_label, "field 'estimatedOrderTypeLabel'", AutoResizeView.class);
    target.estimatedOrderReadyDate = c.b(source, R.id.estimated_order_ready_date, "field 'estimatedOrderReadyDate'", AutoResizeView.class);
    target.estimatedOrderReadyTime = c.b(source, R.id.estimated_order_ready_time, "field 'estimatedOrderReadyTime'", AutoResizeView.class);
  }

  /**
   * Drops every view reference so the fragment holds none once its view is gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    ConfirmationOverviewFragment target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any show or hide call on the fragment dereferences a null field and throws.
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
