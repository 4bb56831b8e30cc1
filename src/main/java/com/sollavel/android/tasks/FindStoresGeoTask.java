/*
 * Searches for stores near a latitude and longitude, optionally filtered by store type, and sends
 * the user on by the result. When exactly one store matches and its type is certain, it selects
 * that store at once. When several stores match or the type is unclear, it opens the store list
 * with the results on the blackboard. An empty result shows a no-results dialog.
 */
package com.sollavel.android.tasks;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.sollavel.android.BaseActivity;
import com.sollavel.android.R;
import com.sollavel.android.SelectStoreActivity;
import com.sollavel.android.transport.PJService;
import com.sollavel.android.transport.model.Message;
import com.sollavel.android.transport.model.Store;
import com.sollavel.android.transport.model.StoreType;

import java.util.LinkedList;
import java.util.List;

public class FindStoresGeoTask extends PJServiceAsyncTask<Void, List<Store>>{

	private double latitude;
	private double longitude;
	/**
	 * May be null, meaning any type; when a single match offers one type, the field is overwritten
	 * with that type.
	 */
	private StoreType storeType;
	private BaseActivity baseActivity;

	public FindStoresGeoTask(BaseActivity baseActivity, StoreType storeType, double latitude, double longitude) {
		super(baseActivity, R.string.finding_stores_spinner);
		this.baseActivity = baseActivity;
		this.storeType = storeType;
		this.latitude = latitude;
		this.longitude = longitude;
	}

	@Override
	protected List<Store> handleDoInBackground(PJService pjService, Void... args) {
		return pjService.getStoresByGeo(storeType, latitude, longitude);
	}

	@Override
	protected void handlePostExecuteAlertMessages(LinkedList<Message> alertMessages, List<Store> result) {
		// Alert messages are shown through the base handling only when nothing was found; with
		// stores present, they are skipped and the results go straight to handlePostExecute.
		if (result == null || result.isEmpty() == true) {
			super.handlePostExecuteAlertMessages(alertMessages, result);
		} else {
			handlePostExecute(result);
		}
	}

	@Override
	protected void handlePostExecute(List<Store> result) {
		// Null and empty results are treated the same and get a dialog that can't be cancelled.
		if (result == null || result.isEmpty() == true) {
			new AlertDialog.Builder(baseActivity).setTitle(R.string.search_noresults_title)
			.setMessage(R.string.search_noresults_message).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()	{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					dialog.dismiss();
				}
			}).setCancelable(false).show();
		} else {
			// A direct select needs one store and a known type: either a type was requested, or
			// the store offers exactly one. A single store with two types and no requested type
			// falls to the list screen.
			if (result.size() == 1 && (storeType != null || result.get(0).getStoreTypes().size() == 1)) {
				Store s = result.get(0);
				if (storeType == null) {
					// The store has exactly one type here, so the iterator's first element is that
					// type.
					storeType = s.getStoreTypes().iterator().next();
				}
				// SelectStore gets the current customer and the activity, then runs with the store
				// id and the chosen type.
				new SelectStore(baseActivity.getOnlineOrderApplication().getCustomer(), baseActivity, true).execute(s.getId(), storeType);

			} else {
				Intent myIntent = new Intent(baseActivity, SelectStoreActivity.class);
				myIntent.putExtra("com.sollavel.android.EnterAddressActivity.STORES_DATA", true);
				myIntent.putExtra("com.sollavel.android.EnterAddressActivity.GPS", true);
				// The list is put on the blackboard under the same key as the extra before the
				// activity starts, so the store list can find it.
				baseActivity.getOnlineOrderApplication().getBlackboard().put("com.sollavel.android.EnterAddressActivity.STORES_DATA", result);
				baseActivity.startActivity(myIntent);
			}
		}
	}

}
