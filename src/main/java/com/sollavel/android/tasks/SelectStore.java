/*
 * Sets the chosen store through the service, telling it whether a customer is present and logged
 * in, then updates shared blackboard state and navigates. The post-execute step stores the id
 * under GPSSTORE only for GPS selections and clears the cached checkout customer and address. It
 * then either finishes with RESULT_OK or goes to the activity class saved under
 * findStoreOriginActivity, or home when none is saved.
 */
package com.sollavel.android.tasks;

import android.app.Activity;
import android.content.Intent;

import com.sollavel.android.BaseActivity;
import com.sollavel.android.MyOfferActivity;
import com.sollavel.android.OfferActivity;
import com.sollavel.android.OnlineOrderApplication;
import com.sollavel.android.R;
import com.sollavel.android.transport.PJService;
import com.sollavel.android.transport.model.Customer;
import com.sollavel.android.transport.model.StoreType;

/**
 * The Class SelectStore.
 */
public class SelectStore extends PJServiceAsyncTask<Object, Void> {

	/** The selected store id. */
	private Integer storeId;
	
	/** The activity. */
	private BaseActivity activity;
	
	/** The customer. */
	private Customer customer;
	
	/** The gps. */
	private boolean gps;
	
	/** The finishactivity. */
	private boolean finishactivity = false;
	
	/**
	 * Leaves finishactivity false, so completion navigates onward instead of finishing with a
	 * result.
	 */
	public SelectStore(Customer customer, BaseActivity activity, boolean gps) {
		this(customer, activity, gps, false);
		
	}
	/**
	 * Instantiates a new select store task.
	 * 
	 * @param customer the customer
	 * 
	 * @param activity the activity
	 */
	public SelectStore(Customer customer, BaseActivity activity, boolean gps, boolean finishactivity) {
		super(activity, R.string.select_store_text);
		this.customer = customer;
		this.activity = activity;
		this.gps = gps;
		this.finishactivity = finishactivity;
	}
	@Override
	protected Void handleDoInBackground(PJService service, Object... params) {
		
		// execute must pass the Integer store id first and the StoreType second; other types throw
		// ClassCastException. The id is kept so handlePostExecute can record it.
		storeId = (Integer) params[0];
		service.setStore( customer!=null && customer.isLoggedIn() , (Integer)params[0], (StoreType)params[1]);
		return null;
	}
	
	@Override
	protected void handlePostExecute(Void result) {		
		OnlineOrderApplication app = activity.getOnlineOrderApplication();		

		if( gps ) app.setBlackboardObject("GPSSTORE", storeId); 
		else  app.removeBlackboardObject("GPSSTORE");
		app.removeBlackboardObject("checkoutCustomer");
        app.removeBlackboardObject("checkoutAddress");
		if( finishactivity ){
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
		}
		else {
			@SuppressWarnings("unchecked")
    		Class<Activity> intentName = (Class<Activity>) activity.getOnlineOrderApplication().getBlackboardObject("findStoreOriginActivity");
        	if( intentName == null ) activity.getOnlineOrderApplication().returnHome(activity);
        	else 
        	{
        		// Offer screens are reopened through showOffers (false for OfferActivity, true for
        		// MyOfferActivity) rather than a plain intent.
        		if( intentName.isAssignableFrom(OfferActivity.class)) activity.showOffers(false);
        		else if(intentName.isAssignableFrom(MyOfferActivity.class)) activity.showOffers(true);
        		else {		
        			Intent i = new Intent(activity, intentName);
        			// CLEAR_TOP reuses an existing instance of the origin activity and drops the
        			// activities above it.
        			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        			activity.startActivity(i);
        		}
        		
        	}
		}
	}

}
