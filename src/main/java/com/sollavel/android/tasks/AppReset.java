/*
 * Shows the session-expired wait message while the service reinitialises the application, then
 * sends the user home.
 */
package com.sollavel.android.tasks;

import com.sollavel.android.BaseActivity;
import com.sollavel.android.R;
import com.sollavel.android.transport.PJService;

public class AppReset extends PJServiceAsyncTask<Void, Void> {

	/**
	 * The activity is kept as a BaseActivity so that handlePostExecute can reach
	 * getOnlineOrderApplication for returnHome.
	 */
	private BaseActivity activity;

	public AppReset(BaseActivity activity) {
		super(activity, R.string.session_expired_wait_message);
		this.activity = activity;
	}

	@Override
	protected void handlePostExecute(Void result) {

		activity.getOnlineOrderApplication().returnHome(activity);
	}

	@Override
	protected Void handleDoInBackground(PJService service, Void... params) {

		service.initializeApplication();
		return null;
	}

}
