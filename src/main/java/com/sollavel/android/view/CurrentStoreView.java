/*
 * Inflates the current-store panel into this layout, shows the application's current store, and
 * wires buttons for store details, choosing another location, and switching between delivery and
 * carryout. The store is read once at construction and captured by the click listeners, so a later
 * store change shows only when the view is built again. syncOrderTypeState then colours the
 * carryout/delivery pair so the store's current type is red and the other grey.
 */
package com.sollavel.android.view;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollavel.android.BaseActivity;
import com.sollavel.android.OnlineOrderApplication;
import com.sollavel.android.R;
import com.sollavel.android.StoreDetailActivity;
import com.sollavel.android.transport.model.Store;
import com.sollavel.android.transport.model.StoreType;
import com.sollavel.android.util.Utils;

public class CurrentStoreView extends LinearLayout {

    public CurrentStoreView(final Context context) {
        super(context);
        init(context);
    }
    
    public CurrentStoreView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    
    private final void init(final Context context) {
        final LayoutInflater layoutInflater =
            (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this layout adds the panel's children here, so the findViewById calls below
        // find them.
        layoutInflater.inflate(R.layout.current_store, this, true);
        
        final BaseActivity activity = (BaseActivity) context;
        final OnlineOrderApplication app = activity.getOnlineOrderApplication();
        
        
        
        // The name is read without a null check, so a store must already be set when this view is
        // built, and the context must be a BaseActivity.
        final Store store = app.getStore();
        
        final TextView locationText = findViewById(R.id.store_location_text);
        locationText.setText(store.getLocationName());
        
        findViewById(R.id.location_detail_button).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The store travels to the detail screen on the application's blackboard under
                // "storeForSelect"; the intent itself carries no extras.
                app.setBlackboardObject("storeForSelect", store);
                final Intent intent = new Intent(activity, StoreDetailActivity.class);
                activity.startActivity(intent);
            }
        });
        
        findViewById(R.id.change_location_button).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Passes no StoreType, unlike the delivery and carryout buttons.
                Utils.chooseAnotherStoreLocation((BaseActivity)getContext(), null);
            }
        });
        
        findViewById(R.id.current_store_delivery_button).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Acts only for a carryout store, so tapping delivery while the store already
                // delivers does nothing.
                if (store.isCarryout()) {
                    Utils.chooseAnotherStoreLocation((BaseActivity) getContext(), StoreType.DELIVERY);
                }
            }
        });
        findViewById(R.id.current_store_carryout_button).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Acts only for a delivery store, mirroring the delivery button.
                if (store.isDelivery()) {
                    Utils.chooseAnotherStoreLocation((BaseActivity)getContext(), StoreType.CARRYOUT);
                }
            }
        });
        
        syncOrderTypeState(store);
    }
    
    private void syncOrderTypeState(final Store store) {
        final Application app = ((BaseActivity)getContext()).getApplication();
        // A null store or any store that is not carryout lights the delivery button red.
        if (store != null && store.isCarryout()) {
            findViewById(R.id.current_store_carryout_button).setBackgroundDrawable(app.getResources().getDrawable(R.drawable.red_button_right_states));
            findViewById(R.id.current_store_delivery_button).setBackgroundDrawable(app.getResources().getDrawable(R.drawable.grey_button_left_states));
        } else {
            findViewById(R.id.current_store_carryout_button).setBackgroundDrawable(app.getResources().getDrawable(R.drawable.grey_button_right_states));
            findViewById(R.id.current_store_delivery_button).setBackgroundDrawable(app.getResources().getDrawable(R.drawable.red_button_left_states));
        }
    }
}
