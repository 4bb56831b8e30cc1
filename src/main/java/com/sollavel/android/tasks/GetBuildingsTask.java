/*
 * Loads the buildings of one campus from the service and fills a building spinner with them. It
 * restores a building id saved on the application blackboard when the spinner is set to
 * prepopulate. A null or empty list shows a no-results dialog instead. A non-empty list wins over
 * pending alert messages, so buildings are shown even when the server also sent alerts.
 */
package com.sollavel.android.tasks;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.sollavel.android.BaseActivity;
import com.sollavel.android.R;
import com.sollavel.android.transport.PJService;
import com.sollavel.android.transport.model.CampusBuilding;
import com.sollavel.android.transport.model.Message;
import com.sollavel.android.view.BuildingSpinner;

import java.util.LinkedList;
import java.util.List;

/**
 * Implements logic for obtaining the list of buildings for a
 * given campus ID and filling the target spinner with it.
 */
public class GetBuildingsTask extends PJServiceAsyncTask<Void, List<CampusBuilding>> {
	private BuildingSpinner target;
	private long campusID;

	public GetBuildingsTask(BuildingSpinner target, long campusID) {
		// The spinner's context is cast to BaseActivity, so the spinner must live inside one;
		// passing a message resource turns on the delayed progress dialog.
		super((BaseActivity)target.getContext(), R.string.finding_buildings);
		this.target = target;
		this.campusID = campusID;
	}

	@Override
	protected List<CampusBuilding> handleDoInBackground(PJService pjService,
			Void... params) {
		return pjService.getBuildings(campusID);
	}
	
	@Override
	protected void handlePostExecuteAlertMessages(LinkedList<Message> messages, List<CampusBuilding> result) {
		// With alerts pending, a non-empty list goes straight to handlePostExecute and the alerts
		// are not shown; an empty list lets the base class show the alerts, and handlePostExecute
		// is then not called.
		if (result != null && !result.isEmpty()) {
			handlePostExecute(result);
		} else {
			super.handlePostExecuteAlertMessages(messages, result);
		}
	}

	@Override
	protected void handlePostExecute(List<CampusBuilding> result) {
		if (result == null || result.isEmpty()) {
			new AlertDialog.Builder(target.getContext())
			.setTitle(R.string.no_campuses_title)
			.setMessage(R.string.no_campuses_message)
			.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			}).setCancelable(false)
			.show();
		} else {	
			target.setBuildings(result);
			Long selection = (Long) ((BaseActivity)target.getContext()).getOnlineOrderApplication()
				.getBlackboardObject("buildingSelection");
			// The saved id is applied only when the spinner prepopulates; a missing key leaves the
			// spinner's own selection.
			if (selection != null && target.getPrepopulate()) {
				target.setSelection(selection);
			}
		}
	}
}
