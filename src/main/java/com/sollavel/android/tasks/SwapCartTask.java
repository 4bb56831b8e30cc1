package com.sollavel.android.tasks;

import android.app.Activity;

import com.sollavel.android.BaseActivity;
import com.sollavel.android.R;
import com.sollavel.android.transport.PJService;

/**
 * Applying coupon into cart.
 */
public class SwapCartTask extends SimplePJServiceAsyncTask {

	/** The activity. */
	private BaseActivity activity;
	
	/**
	 * Instantiates a new swap cart task.
	 *
	 * @param activity the activity
	 */
	public SwapCartTask(BaseActivity activity) {
		super(activity, R.string.applying_promo);
		this.activity = activity;
	}
	
	/* (non-Javadoc)
	 * @see com.sollavel.android.tasks.PJServiceAsyncTask#handleDoInBackground(com.sollavel.android.transport.PJService, java.lang.Object[])
	 */
	@Override
	public void handleDoInBackground(PJService service) {
		// The server swaps the cart. This task sends nothing else with the call.
		service.swapCart();
	}
	
	/* (non-Javadoc)
	 * @see com.sollavel.android.tasks.PJServiceAsyncTask#handlePostExecute(java.lang.Object)
	 */
	@Override
	protected void handlePostExecute(Void result) {		
		// Result code 1 is Activity.RESULT_FIRST_USER, which differs from RESULT_OK (-1) and
		// RESULT_CANCELED (0). The caller must check for 1.
		activity.setResult(Activity.RESULT_FIRST_USER);
		activity.finish();
	}
	
}
