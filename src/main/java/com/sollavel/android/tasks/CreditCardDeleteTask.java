/*
 * Deletes one stored credit card by id through the service while the deleting message is shown,
 * then closes the CreditCardActivity that started it.
 */
package com.sollavel.android.tasks;

import com.sollavel.android.CreditCardActivity;
import com.sollavel.android.R;
import com.sollavel.android.transport.PJService;

public class CreditCardDeleteTask extends PJServiceAsyncTask<Object, Void> {

	private int creditCardId;
	/**
	 * The field is typed as CreditCardActivity, so the constructor accepts only that activity, and
	 * it is the one finished once the deletion completes.
	 */
	private CreditCardActivity activity;

	public CreditCardDeleteTask(CreditCardActivity activity, int creditCardId) {

		super(activity, R.string.deleting);
		
		this.activity = activity;
		this.creditCardId = creditCardId;
	}

	@Override
	protected Void handleDoInBackground(PJService service, Object... params) {
		
		service.deleteCreditCard(creditCardId);
		return null;
	}

	@Override
	protected void handlePostExecute(Void result) {
		
		activity.finish();
	}

}
