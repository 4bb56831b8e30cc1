/*
 * Shows one store's details and the actions for it, using the Store held in the "storeForSelect"
 * blackboard entry. Map, phone and order-type buttons are handled by a StoreListingEvents
 * instance, while the directions button is handled by this activity's onClick, which runs a
 * DrivingDirectionsTask. The GPS and "selectstore" intent extras control what is shown: the GPS
 * flag is passed on to StoreListingEvents, and the order buttons appear only when "selectstore" is
 * true and the store allows that order type.
 */
package com.sollavel.android;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.sollavel.android.tasks.DrivingDirectionsTask;
import com.sollavel.android.transport.model.Store;
import com.sollavel.android.util.Utils;

/**
 * Provide store details.
 */
public class StoreDetailActivity extends BaseActivity implements OnClickListener {

  private Store store;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (!getOnlineOrderApplication().isCleanStartup()) {
      return;
    }
    setContentView(R.layout.store_selection_detail);

    boolean gps = getIntent().getBooleanExtra("com.sollavel.android.EnterAddressActivity.GPS", false);

    store = (Store) getOnlineOrderApplication().getBlackboardObject("storeForSelect");

    // Constructing StoreListingEvents writes this same store back into "storeForSelect".
    StoreListingEvents storeListingEvents = new StoreListingEvents(this, this, store, gps);

    final TextView storeIDView = findViewById(R.id.store_row_store_id);
    storeIDView.setText(store.displayIDText());

    final TextView storeHoursView = findViewById(R.id.store_row_store_name_and_hours);
    storeHoursView.setText(store.displayHoursText());

    final TextView storeStatusView = findViewById(R.id.store_row_store_status);
    storeStatusView.setText(store.displayStatusText());

    final TextView storeLocationView = findViewById(R.id.store_row_store_location);
    storeLocationView.setText(store.displayLocationInfo());

    final View mapButton = findViewById(R.id.store_row_map_button);
    mapButton.setVisibility(View.VISIBLE);
    mapButton.setOnClickListener(storeListingEvents);

    final View buttonPhone = findViewById(R.id.store_row_button_phone);
    buttonPhone.setOnClickListener(storeListingEvents);
    ((TextView) buttonPhone).setText(store.displayPhoneNumberText());

    View directionsButton = findViewById(R.id.get_directions_button);
    // When location cannot be used the button is GONE and takes no space, while the order buttons
    // below become INVISIBLE and keep theirs.
    if (Utils.canUseLocation(this)) {
      directionsButton.setVisibility(View.VISIBLE);
      directionsButton.setOnClickListener(this);
    } else {
      directionsButton.setVisibility(View.GONE);
    }

    boolean selecting = getIntent().getBooleanExtra("selectstore", false);

    final View carryoutButton = findViewById(R.id.store_row_button_delivery);
    carryoutButton.setOnClickListener(storeListingEvents);
    // The store_row_button_delivery view is shown only when selecting and the store allows
    // delivery orders.
    carryoutButton.setVisibility(selecting && store.allowDeliveryOrder() ? View.VISIBLE : View.INVISIBLE);

    final View deliveryButton = findViewById(R.id.store_row_button_carryout);
    deliveryButton.setOnClickListener(storeListingEvents);
    deliveryButton.setVisibility(selecting && store.allowCarryoutOrder() ? View.VISIBLE : View.INVISIBLE);

  }

  /** {@inheritDoc} */
  public void onClick(View view) {
    // Only the directions button is routed here; other ids are ignored.
    switch (view.getId()) {
    case R.id.get_directions_button:
      getDrivingDirections();
      break;
    }
  }

  /**
   * Every id builds the same no-location message.
   */
  @Override
  public Dialog onCreateDialog(int id) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setMessage(R.string.no_location_available_text);
    builder.setCancelable(true);
    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
      }
    });
    return builder.create();
  }

  private void getDrivingDirections() {
    (new DrivingDirectionsTask(this, store)).execute((Void) null);
  }

}
