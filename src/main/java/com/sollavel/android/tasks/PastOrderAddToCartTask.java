package com.sollavel.android.tasks;

import com.sollavel.android.PastOrdersActivity;
import com.sollavel.android.R;
import com.sollavel.android.transport.PJService;

/**
 * The Class PastOrderAddToCartTask.
 */
public class PastOrderAddToCartTask extends PJServiceAsyncTask<Object, Void> {

	/** The activity. */
	private PastOrdersActivity activity;
	
	/** The order id. */
	private int orderId = 0;


	/**
	 * Instantiates a new past order add to cart task.
	 *
	 * @param activity the activity
	 * @param orderId the order id
	 */
	public PastOrderAddToCartTask(PastOrdersActivity activity, int orderId) {
		super(activity, R.string.adding_to_cart);
		this.activity = activity;
		this.orderId  = orderId;
	}

	/* (non-Javadoc)
	 * @see com.sollavel.android.tasks.PJServiceAsyncTask#handleDoInBackground(com.sollavel.android.transport.PJService, java.lang.Object[])
	 */
	@Override
	protected Void handleDoInBackground(PJService service, Object... params) {
		// The constructor always sets orderId, so the service gets the caller's id rather than the
		// default 0.
		service.pastOrderAddToCart(orderId);
		return null;
	}
	
	/* (non-Javadoc)
	 * @see com.sollavel.android.tasks.PJServiceAsyncTask#handlePostExecute(java.lang.Object)
	 */
	@Override
	protected void handlePostExecute(Void result) {
		// Finishing the past orders screen after the add sends the user back to the screen that
		// launched it.
		activity.finish();
	}
}
