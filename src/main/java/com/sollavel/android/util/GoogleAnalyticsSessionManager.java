/*
 * Sends screen views, events, transactions, exceptions and custom dimensions to the Google
 * Analytics default tracker. Most public methods post their work to the activity's UI thread with
 * runOnUiThread, so callers on any thread only queue the work. setupTracker installs the default
 * tracker that every other method reads through getTracker. The static fields lastActivity and
 * sessionTimeout are shared state: checkSession runs on each activity start and stop, and flags a
 * new session when more than a minute has passed since the previous call.
 */
package com.sollavel.android.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.google.analytics.tracking.android.ExceptionReporter;
import com.google.analytics.tracking.android.GAServiceManager;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;
import com.google.analytics.tracking.android.Transaction;
import com.sollavel.android.BaseActivity;
import com.sollavel.android.OnlineOrderApplication;
import com.sollavel.android.transport.model.Customer;
import com.sollavel.android.transport.model.Store;
import com.sollavel.android.transport.model.SubmitOrderResponse;
import com.sollavel.android.transport.model.requests.CheckoutRequest;

public class GoogleAnalyticsSessionManager {
	private static final String TAG = "GASessionManager";

	/**
	 * Session gap in milliseconds: 60000 is one minute with no activity start or stop.
	 */
	private static long sessionTimeout = 60000;
	/**
	 * Starting at 0 makes the first checkSession always flag a new session, because the current
	 * time minus 0 is far above 60000.
	 */
	private static long lastActivity = 0;

	// Custom dimensions
	public static final int IDX_CUSTOMER_ID = 1;
	public static final int IDX_CUSTOMER_STATE = 2;
	public static final int IDX_STORE_NUMBER = 3;

	public static final int IDX_DEVICE_TYPE = 4;
	public static final int IDX_DELIVERY_METHOD = 5;
	public static final int IDX_ADDRESS_TYPE = 6;
	public static final int IDX_PAYMENT_METHOD = 7;

	public static final int IDX_ORDER_TYPE = 8;
	public static final int IDX_APP_VERSION = 9;

	/**
	 * checkSession runs before trackView, so a start-session flag set after a long gap is already
	 * on the tracker when this screen view is sent.
	 */
	public static void activityStart(final BaseActivity activity) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				checkSession(activity.getApplicationContext());
				getTracker(activity.getApplicationContext()).trackView(nameForActivity(activity));
			}
		});
	}

	/**
	 * A stop only refreshes lastActivity, so the one-minute gap is measured from the moment the
	 * user left the previous activity to the next start.
	 */
	public static void activityStop(final BaseActivity activity) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				checkSession(activity.getApplicationContext());
			}
		});
	}

	/**
	 * The dimensions set here stay on the default tracker and go out with later hits: customer id
	 * only when known, store number only when a store is selected, and device type and app version
	 * always.
	 */
	public static void setUserInfo(final BaseActivity activity){
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				GoogleAnalytics instance = GoogleAnalytics.getInstance(activity.getApplicationContext());
				Tracker tracker = instance.getDefaultTracker();
				Customer customer = activity.getOnlineOrderApplication().getCustomer();
				//set customer id
				if(customer != null && customer.getCustomerId() != null){
					tracker.setCustomDimension(IDX_CUSTOMER_ID, customer.getCustomerId().toString());
				}
				Store store = activity.getOnlineOrderApplication().getStore();
				if(store != null){
					tracker.setCustomDimension(IDX_STORE_NUMBER, store.getId().toString());
				}

				//set device type for user
				String ds = Build.MANUFACTURER + " "+Build.MODEL+" API"+Build.VERSION.SDK;
				tracker.setCustomDimension(IDX_DEVICE_TYPE, ds);
				
				//store the app version.
				int versionCode = 0;
				String versionName = "";
		  		 try {
		  		        versionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
		  		} catch (Exception e) {
		  		}
		  		try {
	  		        versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
	  		} catch (Exception e) {
	  		}
				tracker.setCustomDimension(IDX_APP_VERSION, versionName + "." +versionCode);
			}
		});
	}

	/**
	 * setup the information about the transaction (custom dimensions to be sent along with transaction
	 * @param activity
	 * @param req  CheckoutRequest
	 * @param result SubmitOrderResponse
	 */
	public static void setTransactionInfo(final BaseActivity activity, final CheckoutRequest req, final SubmitOrderResponse result){
		// req and result are dereferenced without checks, including the geo address, its location
		// type and the payment summary, so all of them must be present.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				GoogleAnalytics instance = GoogleAnalytics.getInstance(activity.getApplicationContext());
				Tracker tracker = instance.getDefaultTracker();
				
				//set the indicators about the customer base.
				//Cold = no store selected
				//Warm = no customer or a customer who is not logged in
				//Hot = a logged-in customer
				Customer customer = activity.getOnlineOrderApplication().getCustomer();
				// The store check comes first, so a logged-in customer with no store selected is
				// still reported as "cold".
				String customerState = "";
				if(activity.getOnlineOrderApplication().getStore() == null){
					customerState = "cold";
				}
				else{
					if(customer == null){
						customerState = "warm";
					}
					else if(!customer.isLoggedIn()){
						customerState = "warm";
					}
					else{
						customerState = "hot";
					}
				}
				tracker.setCustomDimension(IDX_CUSTOMER_STATE, customerState);
				// Sets the store dimension again from the current store, which replaces any value
				// setUserInfo wrote earlier.
				if(activity.getOnlineOrderApplication().getStore() != null){
					tracker.setCustomDimension(IDX_STORE_NUMBER, activity.getOnlineOrderApplication().getStore().getId().toString());
				}
				
				//set the delivery method (carryout, delivery)
				tracker.setCustomDimension(IDX_DELIVERY_METHOD, result.isCarryout() ? "carryout" : "delivery");
				
				//set the type of address used
				tracker.setCustomDimension(IDX_ADDRESS_TYPE, req.getGeoAddress().getLocationType().getLocationType());
						
				//set the order type (now or future)
				tracker.setCustomDimension(IDX_ORDER_TYPE, req.getPlanAheadOrder() ? "Future" : "Now");

				//set payment method of the order
				tracker.setCustomDimension(IDX_PAYMENT_METHOD, req.getPaymentSummary().getPaymentMethod());

				}
		});
	}

	/**
	 * The category is sent unchanged. Action and label lose all spaces, so "Add To Cart" becomes
	 * "AddToCart", and a null stays null.
	 */
	public static void trackEvent(final BaseActivity activity, final String category, final String action, final String label, final long value) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				getTracker(activity.getApplicationContext()).trackEvent(
						category,
						(action != null) ? action.replace(" ", "") : null,	// Strip spaces from action.
						(label != null) ? label.replace(" ", "") : null,	// Strip spaces from label.
						value);
			}
		});
	}

	public static void trackTransaction(final BaseActivity activity, final Transaction transaction) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				getTracker(activity.getApplicationContext()).trackTransaction(transaction);
			}
		});
	}

	/**
	 * Asks the service manager to send the hits queued so far, rather than waiting for its own
	 * dispatch.
	 */
	public static void dispatch(final BaseActivity activity) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				GAServiceManager.getInstance().dispatch();
			}
		});
	}

	/**
	 * Runs on the caller's thread. The tracker is replaced only when none exists or its tracking
	 * id differs from the application's configured id. The new tracker also becomes the reporter
	 * for uncaught exceptions, and the previous default handler still receives them afterwards.
	 */
	public static void setupTracker(BaseActivity activity) {
		Tracker tracker = getTracker(activity.getApplicationContext());
		if (tracker == null || !tracker.getTrackingId().equals(activity.getOnlineOrderApplication().getGoogleAnalytics())){
			OnlineOrderApplication onlineApp = activity.getOnlineOrderApplication();
			Context appContext =  activity.getApplicationContext();
	        GoogleAnalytics myInstance = GoogleAnalytics.getInstance(appContext);
			Tracker newTracker = myInstance.getTracker(onlineApp.getGoogleAnalytics());
			Thread.UncaughtExceptionHandler myHandler = new ExceptionReporter(newTracker,
					GAServiceManager.getInstance(),
					Thread.getDefaultUncaughtExceptionHandler());
			Thread.setDefaultUncaughtExceptionHandler(myHandler);
			myInstance.setDefaultTracker(newTracker);
		}
	}

	/**
	 * Example: lastActivity is 10000 and now is 75000, so the gap of 65000 is above 60000 and the
	 * next hit starts a session. lastActivity is updated whether or not a session starts.
	 */
	public static void checkSession(Context context) {
		if (System.currentTimeMillis() - lastActivity > sessionTimeout) {
			getTracker(context).setStartSession(true);
		}
		lastActivity = System.currentTimeMillis();
	}

	/**
	 * Returns whatever default tracker GoogleAnalytics holds, which can be null before
	 * setupTracker has run; trackException checks for that case.
	 */
	public static Tracker getTracker(Context context) {
		return GoogleAnalytics.getInstance(context).getDefaultTracker();
	}

	/**
	 * Removes every "Activity" from the class's simple name, then renames the listed screens. For
	 * example, "EnterAddressActivity" gives "EnterAddress" and then "AddressSearch", while an
	 * unlisted "MenuActivity" is reported as "Menu".
	 */
	private static String nameForActivity(BaseActivity activity) {
		String name = activity.getClass().getSimpleName().replace("Activity", "");

		/*
		 * Map activity names to the screen names reported to Google Analytics.
		 */
		if (name.equals("Offer"))				name = "SpecialOffers";
		else if (name.equals("EnterAddress"))	name = "AddressSearch";
		else if (name.equals("OrderSubmitted"))	name = "OrderConfirmation";
		else if (name.equals("PaymentInformation"))	name = "CheckoutPaymentInformation";
		else if (name.equals("SpecialInstruction"))	name = "SpecialInstructions";
		else if (name.equals("PromoDeal"))	name = "ApplyPromoModal";
		else if (name.equals("Register"))	name = "CreateAccount";
		else if (name.equals("PapaPoints"))	name = "PapaRewards";
		else if (name.equals("MyOffer"))	name = "NotificationsInbox";
		else if (name.equals("AccountAddress"))	name = "CreateAccountEnterAddress";
		else if (name.equals("RetrievePassword"))	name = "ForgotPassword";
		else if (name.equals("FavesListing"))	name = "FavesList";
		else if (name.equals("AddressListing"))	name = "SavedAddressResults";
		else if (name.equals("CustomerLocation"))	name = "EditSavedAddress";
		else if (name.equals("CardListing"))	name = "StoredCreditCardResults";
		else if (name.equals("Communication"))	name = "CommunicationPreferences";
		else if (name.equals("Notifications"))	name = "NotificationsSettings";
		else if (name.equals("CreditCard"))	name = "EditStoredCreditCard";
		else if (name.equals("AdditionalPayment"))	name = "InsufficientGiftCardFunds";
		else if (name.equals("Twitter"))	name = "ShareOnTwitter";
		else if (name.equals("Topping"))	name = "Toppings";
		else if (name.equals("AccountProfile"))	name = "CreateAccountProfile";

		return name;
	}
	
	/**
	 * Accepts any Activity, not only BaseActivity. When no tracker exists the exception is
	 * dropped, and the false argument reports it as non-fatal.
	 */
	public static void trackException(final Activity activity, final Throwable t){
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Tracker tracker = getTracker(activity.getApplicationContext());
				if(tracker != null){
					tracker.trackException(t.getMessage(), t, false);
				}
			}
		});
	}

	//utility to strip spaces from action strings
	public static String stripSpaces(String action) {
		// Follows the same rule trackEvent applies to action and label.
		return action == null ? null : action.replace(" ", "");
	}
}
