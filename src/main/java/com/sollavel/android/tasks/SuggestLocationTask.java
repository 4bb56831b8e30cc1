package com.sollavel.android.tasks;

import com.sollavel.android.BaseActivity;
import com.sollavel.android.R;
import com.sollavel.android.transport.PJService;
import com.sollavel.android.transport.model.requests.SuggestLocationRequest;

/**
 * The Class SuggestLocationTask.
 */
public class SuggestLocationTask extends PJServiceAsyncTask<Object, Void> {

	/** The base activity. */
	private BaseActivity baseActivity;
	
	/** The request. */
	private SuggestLocationRequest request;
	
	/**
	 * Instantiates a new suggest location task.
	 *
	 * @param activity the activity
	 * @param request the request
	 */
	public SuggestLocationTask(BaseActivity activity, SuggestLocationRequest request) {
		super(activity, R.string.suggesting_location);
		this.baseActivity = activity;
		this.request = request;
	}

	/* (non-Javadoc)
	 * @see com.sollavel.android.tasks.PJServiceAsyncTask#handleDoInBackground(com.sollavel.android.transport.PJService, java.lang.Object[])
	 */
	@Override
	protected Void handleDoInBackground(PJService service, Object... params) {
		// The request is sent as the caller built it, without checks here.
		service.suggestLocation(request);
		return null;
	}
	
	/* (non-Javadoc)
	 * @see com.sollavel.android.tasks.PJServiceAsyncTask#handlePostExecute(java.lang.Object)
	 */
	@Override
	protected void handlePostExecute(Void result) {
		// Finishing after the suggestion is sent returns the user to the previous screen, with no
		// result code.
		baseActivity.finish();
	}
}
