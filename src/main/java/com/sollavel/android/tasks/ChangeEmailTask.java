/*
 * Sends an email-change request to the service while the saving message is shown, then closes the
 * activity that started it.
 */
package com.sollavel.android.tasks;

import com.sollavel.android.BaseActivity;
import com.sollavel.android.R;
import com.sollavel.android.transport.PJService;
import com.sollavel.android.transport.model.requests.ChangeEmailRequest;

public class ChangeEmailTask extends PJServiceAsyncTask<Object, Void> {

	private ChangeEmailRequest request;
	private BaseActivity baseActivity;

	public ChangeEmailTask(BaseActivity activity, ChangeEmailRequest request) {

		super(activity, R.string.saving);
		
		// The activity is kept in its own BaseActivity field, and handlePostExecute finishes it.
		baseActivity = activity;
		this.request = request;
	}

	@Override
	protected Void handleDoInBackground(PJService service, Object... params) {
		
		service.changeEmail(request);
		return null;
	}

	@Override
	protected void handlePostExecute(Void result) {
		
		baseActivity.finish();
	}

}
