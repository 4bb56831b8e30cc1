package com.sollavel.android.tasks;

import com.sollavel.android.BaseActivity;
import com.sollavel.android.R;
import com.sollavel.android.transport.PJService;
import com.sollavel.android.transport.model.requests.PersonalInfoRequest;

/**
 * The Class PersonalInfoTask.
 */
public class PersonalInfoTask extends PJServiceAsyncTask<Object, Void> {

	/** The base activity. */
	private BaseActivity baseActivity;

	/** The request. */
	private PersonalInfoRequest request;

	/**
	 * Instantiates a new personal info task.
	 *
	 * @param activity the activity
	 * @param request the request
	 */
	public PersonalInfoTask(BaseActivity activity, PersonalInfoRequest request) {
		super(activity, R.string.saving);
		this.baseActivity = activity;
		this.request = request;
	}

	/* (non-Javadoc)
	 * @see com.sollavel.android.tasks.PJServiceAsyncTask#handleDoInBackground(com.sollavel.android.transport.PJService, java.lang.Object[])
	 */
	@Override
	protected Void handleDoInBackground(PJService service, Object... params) {
		// The request is sent exactly as the caller built it. This task neither checks nor changes
		// it.
		service.updatePersonalInfo(request);
		return null;
	}
	
	/* (non-Javadoc)
	 * @see com.sollavel.android.tasks.PJServiceAsyncTask#handlePostExecute(java.lang.Object)
	 */
	@Override
	protected void handlePostExecute(Void result) {
		// Finishing after the save returns the user to the previous screen, with no result code
		// set.
		baseActivity.finish();
	}


}
