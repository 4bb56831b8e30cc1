package com.sollavel.android.tasks;

import android.content.Intent;

import com.sollavel.android.BaseActivity;
import com.sollavel.android.ManageAccountActivity;
import com.sollavel.android.R;
import com.sollavel.android.transport.PJService;
import com.sollavel.android.transport.model.requests.LocationRequest;

/**
 * The Class UpdateLocationTask.
 */
public class UpdateLocationTask extends PJServiceAsyncTask<Object, Void> {

	/** The request. */
	private LocationRequest request;
	
	/** The base activity. */
	private BaseActivity baseActivity;

	/**
	 * Instantiates a new update location task.
	 *
	 * @param activity the activity
	 * @param request the request
	 */
	public UpdateLocationTask(BaseActivity activity, LocationRequest request) {
		super(activity, R.string.saving);
		this.baseActivity = activity;
		this.request = request;
	}

	/* (non-Javadoc)
	 * @see com.sollavel.android.tasks.PJServiceAsyncTask#handleDoInBackground(com.sollavel.android.transport.PJService, java.lang.Object[])
	 */
	@Override
	protected Void handleDoInBackground(PJService service, Object... params) {
		// The request is sent as built by the caller.
		service.updateLocation(request);
		return null;
	}
	
	/* (non-Javadoc)
	 * @see com.sollavel.android.tasks.PJServiceAsyncTask#handlePostExecute(java.lang.Object)
	 */
	@Override
	protected void handlePostExecute(Void result) {
		// After saving, the user returns to ManageAccountActivity, not just back one screen.
		Intent i = new Intent(baseActivity, ManageAccountActivity.class);
		// If the account screen is already open, CLEAR_TOP closes the screens above it instead of
		// adding another copy on top.
		i.setFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
		baseActivity.startActivity(i);
	}
}
