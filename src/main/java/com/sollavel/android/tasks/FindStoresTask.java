package com.sollavel.android.tasks;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.sollavel.android.AmbiguousAddressActivity;
import com.sollavel.android.BaseActivity;
import com.sollavel.android.R;
import com.sollavel.android.SelectStoreActivity;
import com.sollavel.android.transport.PJService;
import com.sollavel.android.transport.model.CampusBaseAddress;
import com.sollavel.android.transport.model.GeoAddress;
import com.sollavel.android.transport.model.Message;
import com.sollavel.android.transport.model.Store;
import com.sollavel.android.transport.model.StoreSearchResult;
import com.sollavel.android.transport.model.StoreType;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * Implements logic for finding stores given an order type and an address.
 * 
 * If only one store is returned and its order type is known, we skip displaying the list of stores and proceed
 * directly with SelectStore, otherwise we move on to SelectStoreActivity.
 */
public class FindStoresTask extends PJServiceAsyncTask<Void, StoreSearchResult> {

	private StoreType storeType;
	private GeoAddress address;
	private BaseActivity baseActivity;
	private boolean finishactivity = false;
	
	public FindStoresTask(BaseActivity baseActivity, StoreType storeType, GeoAddress address, boolean finishactivity) {
		super(baseActivity, R.string.finding_stores_spinner);
		this.baseActivity = baseActivity;
		this.storeType = storeType;
		this.address = address;
		this.finishactivity = finishactivity;
	}
	
	public FindStoresTask(BaseActivity baseActivity, StoreType storeType, GeoAddress address) {
		this(baseActivity, storeType, address, false);
	}
	
	@Override
	protected StoreSearchResult handleDoInBackground(PJService pjService, Void... params) {
		StoreSearchResult results;
		// Campus and military addresses are searched by building id, building number and room
		// rather than by street address, so both need getCampusBaseAddress to be filled in.
		if (address.isCampusAddress() || address.isMilitaryAddress()) {
			CampusBaseAddress cba = address.getCampusBaseAddress();
			results = pjService.getStoresByCampusBuilding(storeType, cba.getBuilding().getId(), cba.getBuildingNumber(), cba.getRoomNumber());
		} else {
			results = pjService.getStoresByAddress(storeType, address);
		}
		return results;
	}
	
	@Override
	protected void handlePostExecuteAlertMessages(LinkedList<Message> messages, StoreSearchResult result) {
		// if we get valid store results, display them, even if there are alert messages
		List<Store> availableStores = result.getAllActiveStores();
		// Any active store in the result wins over the alert messages: they are dropped and the
		// stores are shown. The messages are shown only when no store came back.
		if (availableStores != null && !availableStores.isEmpty()) {
			handlePostExecute(result);
		} else {
			super.handlePostExecuteAlertMessages(messages, result);
		}
	}

	@Override
	protected void handlePostExecute(StoreSearchResult result) {
		// An ambiguous address goes to AmbiguousAddressActivity with the candidate locations,
		// passing on storeType and finishActivity so the search can carry on from there.
		if (result.isAmbiguous()) {
			Intent intent = new Intent(baseActivity, AmbiguousAddressActivity.class);
			intent.putExtra("locations", (Serializable) result.getAmbiguousLocations());
			intent.putExtra("storeType", storeType);
			intent.putExtra("finishActivity", finishactivity);
			baseActivity.startActivity(intent);
		} else {
			List<Store> availableStores = result.getAllActiveStores();
			if (availableStores == null || availableStores.isEmpty()) {
				new AlertDialog.Builder(baseActivity)
				.setTitle(R.string.search_noresults_title)
				.setMessage(R.string.search_noresults_message)
				.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).setCancelable(false)
				.show();
			} else {
				// The store list is skipped only when exactly one store came back and the order
				// type is settled, either given to this task or the only type that store offers.
				if (availableStores.size() == 1 && (this.storeType != null || availableStores.get(0).getStoreTypes().size() == 1) ) { // we've bypassed selecting own store
					Store store = availableStores.get(0);
					if (this.storeType == null) { // the single store offers exactly one order type, so use it
						this.storeType = store.getStoreTypes().iterator().next();
					}
					new SelectStore(baseActivity.getOnlineOrderApplication().getCustomer(), baseActivity, false, finishactivity)
						.execute(store.getId(), this.storeType); // we're done here!
				} else { // we have multiple orderable stores or one store, but we haven't picked order type yet
					Intent intent = new Intent(baseActivity, SelectStoreActivity.class);
					intent.putExtra("com.sollavel.android.EnterAddressActivity.STORES_DATA", true);
					// The store list travels through the application blackboard under the same key
					// as the boolean extra above, which tells SelectStoreActivity to read it from
					// there.
					baseActivity.getOnlineOrderApplication().getBlackboard().put("com.sollavel.android.EnterAddressActivity.STORES_DATA", availableStores);
					baseActivity.startActivity(intent);
				}
			}
		}
	}
}
