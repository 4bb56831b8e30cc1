package com.sollavel.android.tasks;

import com.sollavel.android.BaseActivity;
import com.sollavel.android.R;
import com.sollavel.android.transport.PJService;

/*
 * Used both by myOffers & Offers.
 */
public class ShowOffersTask extends SimplePJServiceAsyncTask {

	private boolean showInbox;

	/**
	 * Instantiates a new display Offers task.
	 *
	 * @param activity the activity
	 */
	public ShowOffersTask(BaseActivity activity, boolean showInbox) {
		// showInbox picks the user's own offers (true) or all offers (false), matching how
		// SelectStore calls showOffers.
		super(activity, R.string.special_offers_loading);		
		this.showInbox = showInbox;
	}
		
	@Override
	public void handleDoInBackground(PJService service) {
		// The session is initialized before any offers are shown.
		service.initializeSession();
	}

	@Override
	protected void handlePostExecute(Void result) {
		activity.showOffers(showInbox);		
	}
	
}
