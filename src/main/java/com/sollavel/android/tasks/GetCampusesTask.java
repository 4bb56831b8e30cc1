/*
 * Fetches the campuses or bases of a territory and fills a campus spinner with them, then empties
 * the building spinner so no buildings from an earlier campus remain. The locationType value picks
 * the wording: 3 selects the campus texts, any other value the base texts. As with buildings, a
 * non-empty result is shown even when alert messages are pending, and a campus id saved on the
 * application blackboard is restored when the spinner prepopulates.
 */
package com.sollavel.android.tasks;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.sollavel.android.BaseActivity;
import com.sollavel.android.R;
import com.sollavel.android.transport.PJService;
import com.sollavel.android.transport.model.Campus;
import com.sollavel.android.transport.model.Message;
import com.sollavel.android.view.BuildingSpinner;
import com.sollavel.android.view.CampusSpinner;

import java.util.LinkedList;
import java.util.List;

/**
 * Implements logic for obtaining the list of campuses or bases
 * for a territory ID. 
 */
public class GetCampusesTask extends PJServiceAsyncTask<Void, List<Campus>> {
	private CampusSpinner target;
	private int locationType;
	private long territoryID;

	public GetCampusesTask(CampusSpinner target, int locationType, long territoryID) {
		// locationType goes to the service unchanged; here it only picks the spinner text, so 3
		// gives the campus message and, for example, 2 gives the base message.
		super((BaseActivity)target.getContext(), locationType == 3 ? R.string.finding_campuses : R.string.finding_bases);
		this.target = target;
		this.locationType = locationType;
		this.territoryID = territoryID;
	}

	@Override
	protected List<Campus> handleDoInBackground(PJService pjService,
			Void... params) {
		return pjService.getCampuses(locationType, territoryID);
	}
	
	@Override
	protected void handlePostExecuteAlertMessages(LinkedList<Message> messages, List<Campus> result) {
		if (result != null && !result.isEmpty()) {
			handlePostExecute(result);
		} else {
			super.handlePostExecuteAlertMessages(messages, result);
		}
	}

	@Override
	protected void handlePostExecute(List<Campus> result) {
		if (result == null || result.isEmpty()) {
			new AlertDialog.Builder(target.getContext())
			.setTitle(locationType == 3 ? R.string.no_campuses_title : R.string.no_bases_title)
			.setMessage(locationType == 3 ? R.string.no_campuses_message : R.string.no_bases_message)
			.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			}).setCancelable(false)
			.show();
			// The spinner with id campus is looked up from the root view and emptied, so a list
			// from an earlier territory does not stay on screen after an empty response.
			CampusSpinner campusSpinner = target.getRootView().findViewById(R.id.campus);
			campusSpinner.setCampuses(null); // clear out contents of ya don't have them!
		} else {
			target.setCampuses(result);
			Long selection = (Long) ((BaseActivity)target.getContext()).getOnlineOrderApplication()
				.getBlackboardObject("campusSelection");
			if (selection != null && target.getPrepopulate()) {
				target.setSelection(selection);
			}
			// A new campus list makes the current buildings stale, so the building spinner under
			// the same root view is emptied.
			BuildingSpinner buildingSpinner = target.getRootView().findViewById(R.id.building);
			buildingSpinner.setBuildings(null); // clear out building list
		}
	}
}
