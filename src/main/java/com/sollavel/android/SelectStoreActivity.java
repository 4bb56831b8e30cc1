package com.sollavel.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.sollavel.android.transport.model.Store;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the stores found for the address entered in EnterAddressActivity.
 * Clicking a store's row or one of its buttons is handled by StoreListingEvents.
 *
 */
public class SelectStoreActivity extends BaseActivity {

    private ListView listView;
    private ListAdapter listAdapter;
    boolean gps;

    /**
     * Activity class override. Recreate the activity view
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getOnlineOrderApplication().isCleanStartup()) {
            setContentView(R.layout.store_selection);
            listView = findViewById(R.id.store_list);
    
            Intent intent = getIntent();
            gps = intent.getBooleanExtra("com.sollavel.android.EnterAddressActivity.GPS",false);
            // Check if data was passed in
            if (intent.hasExtra("com.sollavel.android.EnterAddressActivity.STORES_DATA")) {
                List<Store> stores = (List<Store>)getOnlineOrderApplication().getBlackboard().remove("com.sollavel.android.EnterAddressActivity.STORES_DATA");
                setSelectableStores(stores);
            }
        }
    }

    /**
     * Sets up the window's display based on the list of selectable stores retrieved.
     * First, we check if the list of stores is missing. If so, display an error and finish.
     * Otherwise we populate the view with the current list of stores.
     */
    private void setSelectableStores(List<Store> stores) {
        if( stores == null ) {
            Toast.makeText(this, R.string.search_noresults_message, Toast.LENGTH_SHORT).show();
            finish();
        }
        else{
	        ArrayList<Store> storeList = new ArrayList<Store>(stores);
	        listAdapter = new SelectStoreListAdapter(storeList);
	        listView.setAdapter(listAdapter);
        }
    }

    /**
     * The SelectStoreListAdapter class represents an adapter for a ListView, which
     * handles the display of the list of stores retrieved.
     */
    private class SelectStoreListAdapter extends BaseAdapter implements View.OnClickListener {
        private ArrayList<Store> stores;

        /**
         * Constructor for the SelectStoreListAdapter class.
         * @param stores - list of stores
         */
        public SelectStoreListAdapter( ArrayList<Store> stores ) {
            this.stores = stores;
        }

        /**
         * Return the number of elements in the list to display
         * @return stores.size()
         */
        @Override
        public int getCount() {
            return stores.size();
        }

        /**
         * Get the current store from the list of stores
         * @param position - integer index of current position in the list of stores retrieved.
         * @return current store 
         */
        @Override
        public Store getItem( int position ) {
            return stores.get( position );
        }

        /**
         * Get the ID of the item at a position in the list of stores
         * @param position - integer index of current position in the list of stores retrieved.
         * @return longform of an item's position within the list of stores
         */
        @Override
        public long getItemId( int position ) {
            return position;
        }

        /**
         * Return a view containing attributes of a store to a user
         * These attributes consist of:
         * Store ID
         * Store hours
         * Store status
         * Map button
         * Phone button -- displays the store's phone number
         * Delivery button -- shown only if the store allows delivery orders
         * Carryout button -- shown only if the store allows carryout orders
         */
        @Override
        public View getView( int position, View convertView, ViewGroup parent ) {
            if( convertView == null ) {
                convertView = getLayoutInflater().inflate( R.layout.store_selection_row, parent, false );
            }
            
            Store store = getItem( position );

            convertView.setOnClickListener(this);
            convertView.setTag(position);

            TextView storeName = convertView.findViewById( R.id.store_row_store_id );
            storeName.setText( store.displayIDText() );

            TextView storeInfo = convertView.findViewById( R.id.store_row_store_name_and_hours );
            storeInfo.setText( store.displayHoursText());

            TextView storeStreet = convertView.findViewById( R.id.store_row_store_status );
            storeStreet.setText( store.displayStatusText());

            View mapbutton = convertView.findViewById( R.id.store_row_map_button );
            mapbutton.setVisibility(View.VISIBLE);
            mapbutton.setOnClickListener(this);
            mapbutton.setTag(position);
            
            // Phone button
            View callButton = convertView.findViewById( R.id.store_row_button_phone );
            callButton.setOnClickListener(this);
            callButton.setTag(position);
            // Need to update the number
            TextView button = (TextView)callButton;
            button.setText(store.displayPhoneNumberText());

            // Delivery button
            View deliveryButton = convertView.findViewById( R.id.store_row_button_delivery );
            deliveryButton.setOnClickListener(this);
            deliveryButton.setTag(position);
        	deliveryButton.setVisibility(store.allowDeliveryOrder() ? View.VISIBLE : View.INVISIBLE);

            // Carry out button
            View carryoutButton = convertView.findViewById( R.id.store_row_button_carryout );
            carryoutButton.setOnClickListener(this);
            carryoutButton.setTag(position);
        	carryoutButton.setVisibility(store.allowCarryoutOrder() ? View.VISIBLE : View.INVISIBLE);
        	
            return convertView;
        }
        
        /**
         * When a store's row or one of its buttons gets clicked, the click is
         * passed on to StoreListingEvents for that store.
         */
        @Override
        public void onClick(View v) {
			Store s = getItem((Integer) v.getTag());
			StoreListingEvents storeList = new StoreListingEvents(SelectStoreActivity.this,SelectStoreActivity.this,s,gps);
			storeList.onClick(v);
		}
    }
}
