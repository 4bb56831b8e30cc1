/*
 * A single click listener for a store row and its buttons, choosing its action by the clicked
 * view's id. The row opens StoreDetailActivity in selection mode, the map button opens
 * StoreLocationMapActivity or a maps URL, the phone button opens the dialer, and the delivery and
 * carryout buttons run a SelectStore task with the store id and order type. Construction stores
 * the store in the "storeForSelect" blackboard entry that StoreDetailActivity reads.
 */
package com.sollavel.android;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.View.OnClickListener;

import com.sollavel.android.tasks.SelectStore;
import com.sollavel.android.transport.model.GeoAddress;
import com.sollavel.android.transport.model.Store;
import com.sollavel.android.transport.model.StoreType;
import com.sollavel.android.util.Utils;

/**
 * Handle user events with the store list.
 *
 */

public class StoreListingEvents implements OnClickListener {
  private Store store;
  
  private Context context;
  
  private BaseActivity baseActivity; 
  
  private boolean gps;
  
  public StoreListingEvents(Context context, BaseActivity baseActivity, Store store, boolean gps) {    
    
    this.store = store;
    
    this.context = context;
    
    this.baseActivity = baseActivity;
    
    this.gps = gps;
    
    // Each construction overwrites the entry, so it always holds the store of the most recently
    // created listener.
    baseActivity.getOnlineOrderApplication().setBlackboardObject("storeForSelect", store);
  }
  
  public void onClick(View source) {
    switch (source.getId()) {
    case R.id.store_row:
      Intent detail = new Intent(context, StoreDetailActivity.class);
      detail.putExtra("com.sollavel.android.EnterAddressActivity.GPS", gps);
      detail.putExtra("selectstore", true);
      baseActivity.startActivity(detail);
      break;
    case R.id.store_row_map_button:
      // With map classes available the store's name, phone number and coordinates go to
      // StoreLocationMapActivity as extras; otherwise an ACTION_VIEW intent opens the URL from
      // Utils.mapsURLForStore.
      if (Utils.googleMapClassesAvailable()) {
        Intent map = new Intent(context, StoreLocationMapActivity.class);
        map.putExtra("storeName", store.getName());
        map.putExtra("storePhoneNumber", store.getPhoneNumber());
        GeoAddress geoAddr = store.getGeoAddress();
        map.putExtra("storeLatitude", geoAddr.getLatitude());
        map.putExtra("storeLongitude", geoAddr.getLongitude());
        baseActivity.startActivity(map);
      } else {
        Intent map = new Intent(Intent.ACTION_VIEW, Uri
            .parse(Utils.mapsURLForStore(store)));
        baseActivity.startActivity(map);
      }
      break;
    case R.id.store_row_button_phone:
      TelephonyManager telephonyManager = (TelephonyManager) baseActivity.getSystemService(Context.TELEPHONY_SERVICE);
      // The dial intent is started only when the device reports a phone type; on PHONE_TYPE_NONE
      // the click does nothing.
      if(telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE){
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
            + store.getPhoneNumberUsable()));
        baseActivity.startActivity(dial);
      }
      

      break;
    case R.id.store_row_button_delivery:
      
      // Each click creates and runs a new SelectStore task with the current customer and the GPS
      // flag.
      final SelectStore implCarryout = new SelectStore(baseActivity.getOnlineOrderApplication().getCustomer(), baseActivity, gps);
      implCarryout.execute(store.getId(), StoreType.DELIVERY);
      
      break;
    case R.id.store_row_button_carryout:
      
      final SelectStore implDelivery = new SelectStore(baseActivity.getOnlineOrderApplication().getCustomer(), baseActivity, gps);
      implDelivery.execute(store.getId(), StoreType.CARRYOUT);
      
      break;
    }

  }

}
