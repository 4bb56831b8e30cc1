/*
 * Gives every screen of the app shared behaviour: creation, menus, push and analytics hooks, and
 * routing of results from launched screens. onCreate checks that the application started cleanly
 * and finishes the activity if it did not. It then attaches a headless task fragment, found by tag
 * or newly added, and updates the cart button. While the activity is resumed it registers a
 * receiver for push-launch broadcasts and tells the push SDK. The options menu and
 * onActivityResult start account, offer, promo and scan flows, using the request-code constants to
 * tell results apart. Data passes between steps through the application's blackboard objects,
 * under keys such as "promoDeal" and "promoForSignIn".
 */
package com.sollavel.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Toast;

import com.renmelia.etpushsdk.ETException;
import com.renmelia.etpushsdk.ETPush;
import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.sollavel.android.business.DealConfiguration;
import com.sollavel.android.tasks.FetchAndApplyPromoTask;
import com.sollavel.android.tasks.PJServiceAsyncTask;
import com.sollavel.android.tasks.RewardsMeterTask;
import com.sollavel.android.tasks.ShowOffersTask;
import com.sollavel.android.tasks.SimplePJServiceAsyncTask;
import com.sollavel.android.transport.PJInterface;
import com.sollavel.android.transport.PJService;
import com.sollavel.android.transport.model.GeoAddress;
import com.sollavel.android.transport.model.OrderBuilder;
import com.sollavel.android.transport.model.Product;
import com.sollavel.android.transport.model.Promo;
import com.sollavel.android.transport.model.ShoppingCart;
import com.sollavel.android.transport.model.StoreType;
import com.sollavel.android.util.GoogleAnalyticsSessionManager;
import com.sollavel.android.util.Utils;
import com.sollavel.android.util.ViewUtil;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

/**
 * Base for app screens; subclasses override getMenuId to use another menu and call super in the
 * lifecycle methods so the receiver, push and analytics hooks stay paired.
 */
public class BaseActivity extends FragmentActivity {
    public static final int CHANGE_MASKED_WALLET_REQUEST = 990;
    public static final int MASKED_WALLET_REQUEST = 991;
    public static final String TAG = BaseActivity.class.getSimpleName();
    /**
     * Built once per activity from the default locale current at construction.
     */
    protected NumberFormat currencyFormat = DecimalFormat.getCurrencyInstance();

	/**
	 * A recreated activity finds the fragment already held by its FragmentManager under this tag
	 * and reuses it instead of adding a second one.
	 */
	private static final String TASK_FRAGMENT_TAG = "TASK_FRAGMENT";

	/**
	 * Assigned in onCreate; addTask, removeTask and isTaskRunning dereference it, so calling them
	 * before onCreate throws a NullPointerException.
	 */
	protected TaskFragment taskFragment;

	public TaskFragment getTaskFragment() {
		return taskFragment;
	}

	public void addTask(PJServiceAsyncTask task) {
		taskFragment.addTask(task);
	}

	public void removeTask(PJServiceAsyncTask task) {
		taskFragment.removeTask(task);
	}

    public boolean isTaskRunning() {
		return taskFragment.hasTasks();
	}

	public PJService getPJService() {
		return getOnlineOrderApplication().getPJService();
	}

	public OnlineOrderApplication getOnlineOrderApplication() {
		return ((OnlineOrderApplication) getApplication());
	}

	/**
	 * Sets startedClean, which enableGoogleAnalyticsActivityTracking reads. finish() does not
	 * return early, so the rest of onCreate still runs on an activity that is closing.
	 */
	protected void checkForCleanStartup() {
		if (!getOnlineOrderApplication().isCleanStartup()) {
			startedClean = false;
			finish();
		} else {
			startedClean = true;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Runs first so startedClean is set before onStart and onStop consult it for analytics.
		checkForCleanStartup();

		// Keeps the soft keyboard hidden when the window first appears, even if a text field takes
		// focus.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		// Do the task fragment stuff here
		FragmentManager fm = getSupportFragmentManager();
		// After a configuration change the restored fragment is found here, so tasks it holds
		// carry over to the new activity instance.
		taskFragment = (TaskFragment) fm.findFragmentByTag(TASK_FRAGMENT_TAG);

		if (taskFragment == null) {
			taskFragment = new TaskFragment();
			fm.beginTransaction()
				.add(taskFragment, TASK_FRAGMENT_TAG)
				.commit();
			// Forces the add to happen now rather than later, so the fragment is attached before
			// subclass code that runs after super.onCreate adds tasks to it.
			fm.executePendingTransactions();
		}

		// Created here but only registered in onResume and unregistered in onPause, which keeps
		// registration tied to the foreground period.
		broadcastReceiver = new PJBroadcastReceiver();
        // refreshCart does nothing when the layout has no cart button yet; onResume repeats the
        // call once the view exists.
        refreshCart();
	}

	@Override
	public void onStart() {
		super.onStart();

		// Tracking needs both a clean startup and analytics switched on at application level;
		// onStop and onDestroy apply the same test.
		if (enableGoogleAnalyticsActivityTracking() && getOnlineOrderApplication().enableAnalytics()) {
			GoogleAnalyticsSessionManager.setUserInfo(this);
			GoogleAnalyticsSessionManager.activityStart(this);
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		if (enableGoogleAnalyticsActivityTracking() && getOnlineOrderApplication().enableAnalytics()) {
			GoogleAnalyticsSessionManager.activityStop(this);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Must mirror the registration in onResume; unregisterReceiver throws
		// IllegalArgumentException for a receiver that is not registered.
		unregisterReceiver(broadcastReceiver);

		if ("google".equals("google")) {
			try {
				// Tells the push SDK the activity left the foreground; SDK errors are only logged
				// so pausing never fails.
				ETPush.pushManager().activityPaused(this);
			}
			catch (ETException e) {
				Log.e(TAG, "[ET] " + e.getMessage(), e);
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.sollavel.android.PushReceiver.ACTION_LAUNCH_OFFER_ACTIVITY");
		intentFilter.addAction("com.sollavel.android.PushReceiver.ACTION_LAUNCH_HOME_ACTIVITY");
		// Priority 100 lets this receiver run ahead of lower-priority receivers of the same
		// ordered broadcast, which onReceive then aborts.
		intentFilter.setPriority(100);
		registerReceiver(broadcastReceiver, intentFilter);
        // Refreshed on every resume so the count reflects items added on other screens.
        refreshCart();

		if ("google".equals("google")) {
			try {
				ETPush.pushManager().activityResumed(this);
			}
			catch (ETException e) {
				Log.e(TAG, "[ET] " + e.getMessage(), e);
			}
		}
	}

    /**
     * Appends the item count to the button's base text, e.g. base text plus 3 items gives "<base>
     * (3)"; a null cart or zero items shows the base text alone.
     */
    public void refreshCart() {
        Button cartButton = findViewById(R.id.top_cart_button);
        if (cartButton != null) {
            String base_text = getResources().getText(R.string.cart_button_text).toString();
            ShoppingCart cart = getOnlineOrderApplication().getShoppingCart();
            int count = (cart == null) ? 0 : cart.getItemCount();

            if (count == 0) {
                cartButton.setText(base_text);
            }
            else {
                cartButton.setText(new StringBuilder(base_text).append(" (").append(count).append(")"));
            }
        }
    }

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Asks for a 32-bit RGBA surface once the window exists.
		getWindow().setFormat(PixelFormat.RGBA_8888);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		MenuInflater inflater = getMenuInflater();
		// Inflates whatever menu getMenuId returns, so subclasses change the menu by overriding
		// that method only.
		inflater.inflate(getMenuId(), menu);
		return true;
	}

	/**
	 * Subclass menus may omit items; onPrepareOptionsMenu null-checks every item it looks up for
	 * that reason.
	 */
	protected int getMenuId() {
		return R.menu.menu;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Each lookup returns null when the inflated menu lacks that id.
		MenuItem signinOrSignoutItem = menu.findItem(R.id.signout);
		MenuItem manageAccountItem = menu.findItem(R.id.manage_account);
		MenuItem notifications = menu.findItem(R.id.notifications);
		MenuItem debugPreferences = menu.findItem(R.id.debug_preferences);
		MenuItem simulateSessionReset = menu.findItem(R.id.test_simulate_session_reset);
		MenuItem throwException = menu.findItem(R.id.throw_exception);
		MenuItem exerciseHttp = menu.findItem(R.id.exercise_http);
		MenuItem testScan = menu.findItem(R.id.test_scan);

		// don't show the home option in the home activity
		if (this instanceof HomeActivity) {
			menu.removeItem(R.id.home);
		}

		// The same two items serve as sign in / sign out and register / manage account;
		// onOptionsItemSelected checks login state again to pick the action.
		if (getOnlineOrderApplication().isCustomerLoggedIn()) {
			if (signinOrSignoutItem != null) {
				signinOrSignoutItem.setTitle(R.string.menu_signout);
			}
			if (manageAccountItem != null) {
				manageAccountItem.setTitle(R.string.menu_manage_account);
			}
		} else {
			if (signinOrSignoutItem != null) {
				signinOrSignoutItem.setTitle(R.string.signin_button_text);
			}
			if (manageAccountItem != null) {
				manageAccountItem.setTitle(R.string.register_button_text);
			}
		}

		if (notifications != null && "google".equals("google")) {
			notifications.setVisible(true);
		}

		if ("release".equals("qa")) {
			if (debugPreferences != null) {
				debugPreferences.setVisible(true);
			}
			if (simulateSessionReset != null) {
				simulateSessionReset.setVisible(true);
			}
			if (throwException != null) {
				throwException.setVisible(true);
			}
			if (exerciseHttp != null) {
				exerciseHttp.setVisible(true);
			}
			if (testScan != null) {
				testScan.setVisible(true);
			}
		}

		return true;
	}

	private PJBroadcastReceiver broadcastReceiver;
	/**
	 * Null until checkForCleanStartup runs; enableGoogleAnalyticsActivityTracking treats null as
	 * false.
	 */
	private Boolean startedClean;

	/**
	 * Handles push-launch broadcasts while the activity is in the foreground: the offer action
	 * opens offers through ShowOffersTask, the home action returns home.
	 */
	private class PJBroadcastReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// Any other action runs neither branch but is still marked handled and aborted below.
			if (action.equals("com.sollavel.android.PushReceiver.ACTION_LAUNCH_OFFER_ACTIVITY")) {
				new ShowOffersTask(BaseActivity.this, true).execute();
			}
			else if (action.equals("com.sollavel.android.PushReceiver.ACTION_LAUNCH_HOME_ACTIVITY")) {
				getOnlineOrderApplication().returnHome(BaseActivity.this);
			}

			// Sets the ordered broadcast's result code, then abortBroadcast stops lower-priority
			// receivers from also acting on the same push.
			setResult(Activity.RESULT_FIRST_USER, null, null);
			abortBroadcast();
		}
	}

	/**
	 * Request codes 990 to 999 route results in onActivityResult; each value must stay distinct or
	 * results would go to the wrong branch.
	 */
	public static final int PROMO_ADDED = 998;
    public static final int SCANNED_BARCODE = 993;
    public static final int COUPON_MATCH = 992;
	public static final int SETTINGS_CHANGED = 999;
	public static final int SIGNIN_REQUEST = 997;
	public static final int SIGNIN_REQUEST_OFFERS = 996;
	public static final int SIGNIN_REQUEST_MYOFFERS = 995;
    public static final int SIGNIN_REQUEST_PROMO = 994;

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// True for items handled here; unknown ids fall to the superclass in the default branch.
		boolean result = true;

		switch (item.getItemId()) {
		case R.id.home:
			Intent intent = new Intent(this, HomeActivity.class);
			// CLEAR_TOP closes the activities above an existing HomeActivity rather than stacking
			// a new one on top.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;

		case R.id.offers:
			showOffers(false);
			break;

		case R.id.manage_account:
			if (getOnlineOrderApplication().isCustomerLoggedIn()) {
				// The manage call runs in the background; the account screen opens only from
				// handlePostExecute, after that call returns.
				new SimplePJServiceAsyncTask(this, R.string.menu_manage_account) {

					@Override
					public void handleDoInBackground(PJService service) {
						service.manage();
					}

					@Override
					protected void handlePostExecute(Void junk) {
						startActivity(new Intent(activity, ManageAccountActivity.class));
					}
				}.execute();
			} else {
				Intent registerIntent = new Intent(this, RegisterActivity.class);
				startActivity(registerIntent);
			}
			break;

		case R.id.signout:
			if (getOnlineOrderApplication().isCustomerLoggedIn()) {
				// Signs out on the server in the background, then clears the local checkout
				// customer, card flag, rewards status and stored login before going home.
				new PJServiceAsyncTask<Void, Void>(this, R.string.menu_signout) {
					@Override
					protected Void handleDoInBackground(PJService pjService, Void... params) {
						pjService.signOut();
						return null;
					}

					@Override
					protected void handlePostExecute(Void result) {
						getOnlineOrderApplication().removeBlackboardObject("checkoutCustomer");
						getOnlineOrderApplication().removeBlackboardObject("creditCardPaymentsDisabled");
						getOnlineOrderApplication().clearRewardsMeterStatus();
						getOnlineOrderApplication().clearPersistentLoginData();
						getOnlineOrderApplication().returnHome(BaseActivity.this);
					}
				}.execute((Void)null);
			} else {
				Intent signInIntent = new Intent(this, SignInActivity.class);
				startActivity(signInIntent);
			}
			break;

		case R.id.rewards:
			new RewardsMeterTask(this).execute();
			break;

		case R.id.about:
			// The three web dialog intents differ only in their action string, which
			// WebDialogActivity receives as the intent action.
			Intent aboutIntent = new Intent("com.sollavel.android.WebDialogActivity.ACTION_ABOUT_US", Uri.EMPTY, this, WebDialogActivity.class);
			startActivity(aboutIntent);
			break;

		case R.id.notifications:
			Intent notifIntent = new Intent(this, NotificationsActivity.class);
			startActivity(notifIntent);
			break;

		case R.id.privacy_policy:
			Intent privacyIntent = new Intent("com.sollavel.android.WebDialogActivity.ACTION_PRIVACY_POLICY", Uri.EMPTY, this, WebDialogActivity.class);
			startActivity(privacyIntent);
			break;

		case R.id.terms_of_use:
			Intent tousIntent = new Intent("com.sollavel.android.WebDialogActivity.ACTION_TERMS_OF_USE", Uri.EMPTY, this, WebDialogActivity.class);
			startActivity(tousIntent);
			break;

		case R.id.clear_data:
			handleMenuOptionClearItem();
			break;

		case R.id.debug_preferences:
			Intent preferencesIntent = new Intent(this, DebugPreferences.class);
			// Whatever the result code, coming back from this screen leads to the clear-data
			// prompt in onActivityResult.
			startActivityForResult(preferencesIntent, SETTINGS_CHANGED);
			break;

		case R.id.test_simulate_session_reset:
			// private API, not exposed in interface
			getOnlineOrderApplication().getPJService().simulateSessionReset();
			break;

		case R.id.throw_exception:
			// No break follows because the throw leaves the method.
			throw new RuntimeException("AAAAAAAAAHHHHHHHHHHEEEEEEEEEEEEEEEEEEE");

		case R.id.exercise_http:
			// Runs on the task's background thread: three rounds, each fetching deals, carryout
			// stores near a fixed US postal code, and national banners, with two pauses per round.
			new SimplePJServiceAsyncTask(this, "Exercising HTTP") {
				@Override
				public void handleDoInBackground(PJService service) {
					//exercise the network a little
					int iterations = 3;
					for (int ix = 1; ix <= iterations; ix++) {
						toast("getting deals");
						// A cast that throws ClassCastException if the service object does not
						// implement PJInterface.
						PJInterface justHttp = (PJInterface) service;
						justHttp.getDeals(true);
						pauseForABit();

						toast("get stores");
						justHttp.getStoresByAddress(StoreType.CARRYOUT, new GeoAddress(null, null, null, null, null, null, "USA", "40299", null, null), true);
						pauseForABit();

						toast("getting national banners");
						justHttp.getNationalBanners(true);

						toast("Finished iteration " + ix + " of " + iterations);
					}
				}

				private void pauseForABit() {
					int minutes = 2;
					toast("sleeping " + (60 * minutes) + " seconds");
					try {
						// 1000 * 60 * 2 = 120000 ms, so each round sleeps four minutes and all
						// three about twelve; an interrupt is rethrown unchecked.
						Thread.sleep(1000 * 60 * minutes);
					}
					catch (InterruptedException e) {
						throw new RuntimeException(e);
					}
				}

				private void toast(String toast) {
					// Toasts must be shown on the UI thread, and this is called from background
					// code.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(BaseActivity.this, toast, Toast.LENGTH_SHORT).show();
						}
					});
				}
			}.execute();
			break;

		case R.id.test_scan:
			scanQRCode();
			break;

		default:
			result = super.onOptionsItemSelected(item);
			break;
		}

		return result;
	}

	/**
	 * Launches the bundled scanner through the standard scan action in QR mode; the result comes
	 * back to onActivityResult as SCANNED_BARCODE.
	 */
	public void scanQRCode() {
		if (Utils.deviceHasCamera(this)) {
			Intent intent = new Intent("com.google.zxing.client.android.SCAN", Uri.EMPTY, this, CaptureActivity.class);
			intent.putExtra("SCAN_MODE", "QR_CODE_MODE"); // "PRODUCT_MODE for bar codes

			startActivityForResult(intent, SCANNED_BARCODE);

			GoogleAnalyticsSessionManager.setUserInfo(this);
			// Logged on every open, without the clean-start and analytics checks used for activity
			// tracking.
			GoogleAnalyticsSessionManager.trackEvent(this, "QrReader", "Open", null, 0);
		} else {
			ViewUtil.ok_dialog(this, R.string.no_camera_error_title, R.string.no_camera_error);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Settings returns bring up the clear-data confirmation whatever the result code.
		if (requestCode == SETTINGS_CHANGED) {
			handleMenuOptionClearItem();
		}
		else if (requestCode == PROMO_ADDED) {
			// The promo screen reports a custom code: 1 means a deal to configure, 2 means a price
			// match on the cart; other codes do nothing.
			if (resultCode == 1) {
				new PJServiceAsyncTask<Void, java.util.List<OrderBuilder>>(this, R.string.applying_promo) {

					@Override
					protected java.util.List<OrderBuilder> handleDoInBackground(PJService service, Void... params) {
						// Reads the promo left on the blackboard, fetches its order builders,
						// preloads product images and stores a DealConfiguration for the selection
						// screen.
						Promo promoDeal = (Promo) getOnlineOrderApplication().getBlackboardObject("promoDeal");
						java.util.List<OrderBuilder> dealObject = service.getPromoDeal(promoDeal.getPromoId(), promoDeal.getPromoCode(), promoDeal.getDeal().getDealId());
						for (OrderBuilder orderBuilder: dealObject) {
							for (Product product: orderBuilder.getProductConfiguration().getProducts()) {
								getOnlineOrderApplication().getSimpleDownloadManager().primeImage(product);
							}
						}

						DealConfiguration dealconfig = new DealConfiguration(promoDeal.getDeal().getShortDescription(), dealObject);
						getOnlineOrderApplication().setBlackboardObject("dealConfiguration", dealconfig);
						return dealObject;
					}

					@Override
					protected void handlePostExecute(java.util.List<OrderBuilder> result) {
						// The promo is read again here, so it must stay on the blackboard until
						// this point, where it is then removed.
						Promo promoDeal = (Promo) getOnlineOrderApplication().getBlackboardObject("promoDeal");
						GoogleAnalyticsSessionManager.setUserInfo(BaseActivity.this);
						GoogleAnalyticsSessionManager.trackEvent(BaseActivity.this, "DealCode", "PromoCode", promoDeal.getPromoCode(), 0);
						getOnlineOrderApplication().removeBlackboardObject("promoDeal");

						Intent intent = new Intent(BaseActivity.this, DealProductSelectionActivity.class);
						startActivity(intent);

					}

				}.execute((Void)null);
			}
			else if (resultCode == 2) {
				// apply a promo price match
				new PJServiceAsyncTask<Void, Void>(this, R.string.applying_promo) {
					@Override
					public Void handleDoInBackground(PJService service, Void... params) {
						Promo promoDeal = (Promo) getOnlineOrderApplication().getBlackboardObject("promoDeal");
						// The redemption count is passed through as it was stored on the
						// blackboard.
						Integer numApplied = (Integer) getOnlineOrderApplication().getBlackboardObject("numRedemptions");

						service.applyPromoPriceMatch(promoDeal.getPromoCode(), numApplied);
						return null;
					}

					@Override
					public void handlePostExecute(Void dummy) {
						Promo promoDeal = (Promo) getOnlineOrderApplication().getBlackboardObject("promoDeal");
						GoogleAnalyticsSessionManager.setUserInfo(BaseActivity.this);
						GoogleAnalyticsSessionManager.trackEvent(BaseActivity.this, "DealCode", "PromoCode", promoDeal.getPromoCode(), 0);

						// Both keys are cleared after tracking so a later promo result does not
						// reuse them.
						getOnlineOrderApplication().removeBlackboardObject("promoDeal");
						getOnlineOrderApplication().removeBlackboardObject("numRedemptions");

						// Only refresh if the current activity was the cart activity
						if (BaseActivity.this instanceof CartActivity) {
							// A fresh CartActivity replaces this one so the cart shows the
							// price-matched totals.
							Intent intent = new Intent(BaseActivity.this, CartActivity.class);
							startActivity(intent);
							finish();
						}
					}

				}.execute((Void)null);
			}
		}
		else if (requestCode == SIGNIN_REQUEST_OFFERS) {
			// A cancelled sign-in leaves the user on the current screen.
			if (resultCode == Activity.RESULT_OK) {
				showOffers(false);
			}
		}
		else if (requestCode == SIGNIN_REQUEST_MYOFFERS) {
			if (resultCode == Activity.RESULT_OK) {
				showOffers(true);
			}
		}
        else if (requestCode == SIGNIN_REQUEST_PROMO) {
            if (resultCode == Activity.RESULT_OK) {
                // Holds the promo code stored before the sign-in screen opened; a successful
                // sign-in fetches and applies it.
                String promo = (String) getOnlineOrderApplication().getBlackboardObject("promoForSignIn");
                if (promo != null) {
                    new FetchAndApplyPromoTask(this, promo).execute((Void) null);
                }
            }
            // Removed whatever the result, so an abandoned sign-in does not leave a promo to be
            // applied later.
            getOnlineOrderApplication().removeBlackboardObject("promoForSignIn");
        }
		else if (requestCode == SCANNED_BARCODE) {
			if (resultCode == RESULT_OK) {
				String formatName = data.getStringExtra("SCAN_RESULT_FORMAT");
				final String uriString = data.getStringExtra("SCAN_RESULT");

				// Only QR codes are accepted; other formats get the invalid-code dialog and a
				// cancelled scan gets the scanning-error dialog.
				if (formatName.equals(BarcodeFormat.QR_CODE.name())) {
					GoogleAnalyticsSessionManager.setUserInfo(this);

					Uri scannedUri = Uri.parse(uriString);
					// Links to this host are handled in the app by HomeActivity, with the URI
					// passed as an extra; any other URI opens in an app picked through a chooser.
					if (scannedUri.getHost() != null && scannedUri.getHost().equals("order.shop.example")) {
						Intent homeintent = new Intent(this, HomeActivity.class);
						homeintent.putExtra(IntroActivity.VIEWURI, uriString);
						homeintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(homeintent);

						// The event label is the link's "populatepromo" query value, which is null
						// when the link lacks it.
						GoogleAnalyticsSessionManager.trackEvent(this, "QrReader", "Scan", scannedUri.getQueryParameter("populatepromo"), 0);
					} else {
						Intent intent = new Intent(Intent.ACTION_VIEW, scannedUri);
						startActivity(Intent.createChooser(intent, getResources().getString(R.string.qrcode_chooser_title)));

						GoogleAnalyticsSessionManager.trackEvent(this, "QrReader", "Scan", null, 0);
					}
				}
				else {
					new AlertDialog.Builder(this)
					.setMessage(R.string.invalid_qrcode_message)
					.setTitle(R.string.invalid_qrcode_title)
					.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					})
					.setCancelable(false)
					.show();
				}
			}
			else {
				new AlertDialog.Builder(this)
				.setMessage(R.string.error_scanning_message)
				.setTitle(R.string.error_scanning_title)
				.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				})
				.setCancelable(false)
				.show();
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (enableGoogleAnalyticsActivityTracking() && getOnlineOrderApplication().enableAnalytics()) {
			// Sends queued analytics hits when the activity ends, under the same conditions as
			// tracking.
			GoogleAnalyticsSessionManager.dispatch(this);
		}
	}

	/**
	 * Data is cleared only after the user confirms; "no" just dismisses the dialog.
	 */
	public void handleMenuOptionClearItem() {
		new AlertDialog.Builder(this)
		.setMessage(R.string.are_you_sure)
		.setTitle(R.string.clear_data)
		.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				getOnlineOrderApplication().clearData(BaseActivity.this);
			}
		})
		.setNegativeButton(R.string.no, null)
		.show();
	}

	protected int dpToPx(int sp) {
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// applyDimension multiplies by the screen density and +0.5 rounds to the nearest pixel,
		// e.g. 11 dp at density 1.5 is 16.5 + 0.5 = 17.
		return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sp, getResources().getDisplayMetrics()) + 0.5);
	}

	protected int spToPx(int sp) {
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// Uses scaledDensity so the user's font size setting counts; e.g. 9 sp at 1.5 is 13.5 +
		// 0.5 = 14 px.
		return (int) (sp * dm.scaledDensity + 0.5);
	}

	// Convenience method to return the (potentially null) value of a Spinner or EditText view
	// Will throw exceptions if attempted on view widgets that are not Spinner or EditText - you'll need to
	// define other routines for the other string-based views (e.g., RadioGroup, RadioButton)
	protected String stringByID(int id) {
		// Null when no view has this id or the spinner has no selection; an empty EditText gives
		// an empty string, not null.
		String result = null;
		View view = findViewById(id);

		if (view != null) {
			if (view instanceof Spinner) result = (((Spinner) view).getSelectedItem() == null) ? null : ((Spinner) view).getSelectedItem().toString();
			else if (view instanceof EditText) result = ((EditText) view).getText().toString();
			else throw new RuntimeException("Cannot stringify view " + view);
		}

		return result;
	}

	public void showOffers(boolean gotoMine) {
		// Records offers as the entry point before either route is taken.
		getOnlineOrderApplication().setBlackboardObject("entryCategory", "Offer");

		// Have they already chosen a store?
		if (getOnlineOrderApplication().getStore() == null) {
			showOffersFromColdState(gotoMine); // no store
		} else {
			Intent intent = new Intent(this, HomeActivity.class);
			// The two flags are separate bits, so adding them gives the same value as combining
			// them with OR.
			intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION + Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// The action tells HomeActivity whether to show the user's own offers or all offers.
			intent.setAction(gotoMine ? "com.sollavel.android.HomeActivity.SHOW_MYOFFERS" : "com.sollavel.android.HomeActivity.SHOW_OFFERS");
			startActivity(intent);
		}
	}

	private void showOffersFromColdState(final boolean gotoMine) {
		// If signed in, just go to the next step
		if (getOnlineOrderApplication().getCustomer()==null || !getOnlineOrderApplication().getCustomer().isLoggedIn()) {
			// The dialog offers sign-in or store selection; it is cancelable, so backing out does
			// nothing.
			new AlertDialog.Builder(this)
			.setMessage(R.string.special_offers_cold_title)
			.setPositiveButton(R.string.special_offers_sign_in, new DialogInterface.OnClickListener() { @Override public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				signInForOffers(gotoMine);
			}})
			.setNeutralButton(R.string.special_offers_select_store, new DialogInterface.OnClickListener() { @Override public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				selectStoreForOffers(gotoMine);
			}})
			.setCancelable(true)
			.show();
		} else {
			selectStoreForOffers(gotoMine);
		}
	}

	private void selectStoreForOffers(final boolean gotoMine) {
		// set where we want to go, then launch the find store address form
		getOnlineOrderApplication().setBlackboardObject("findStoreOriginActivity", gotoMine ? MyOfferActivity.class : OfferActivity.class);
		Intent findStoreIntent = new Intent("com.sollavel.android.EnterAddressActivity.ACTION_STORE_ADDRESS", Uri.EMPTY, this, EnterAddressActivity.class);
		startActivity(findStoreIntent);
	}

	private void signInForOffers(final boolean gotoMine) {
		Intent signInIntent = new Intent(this, SignInActivity.class);
		// Asks sign-in not to go home, so its result comes back here; onActivityResult runs
		// showOffers again on RESULT_OK.
		signInIntent.putExtra("returnHome", false);
		startActivityForResult(signInIntent, gotoMine ? SIGNIN_REQUEST_MYOFFERS : SIGNIN_REQUEST_OFFERS);
	}

	/**
	 * Null when the view is missing; throws for views other than CheckBox or RadioButton.
	 */
	protected Boolean isCheckedByID(int id) {
		Boolean result = null;
		View view = findViewById(id);

		if (view == null) {
			result = null;
		}
		else if (view instanceof CheckBox) {
			result = ((CheckBox) view).isChecked();
		}
		else if (view instanceof RadioButton) {
			result = ((RadioButton) view).isChecked();
		}
		else {
			throw new RuntimeException("View does not respond to isChecked method " + view);
		}

		return result;
	}

	public boolean enableGoogleAnalyticsActivityTracking() {
		// Compares against null before unboxing, so calling this before checkForCleanStartup gives
		// false rather than a NullPointerException.
		return startedClean != null && startedClean;
	}

	public boolean getNotificationsEnabled() {
		SharedPreferences preferences = getSharedPreferences("notifications", MODE_PRIVATE);
		// False when the preference was never written; the push manager is asked only when the
		// preference is true.
		boolean enabled = preferences.getBoolean("notificationsEnabled", false);

		// app settings say we've already enabled notifications, double check the pushManager says the same
		if (enabled) {
			try {
				enabled = ETPush.pushManager().isPushEnabled();
			}
			catch (ETException e) {
				Log.e(TAG, e.getMessage(), e);
				enabled = false;
			}
		}

		// any error reports notifications as disabled
		return enabled;
	}

	public void setNotificationsEnabled(boolean enabled) {
		SharedPreferences preferences = getSharedPreferences("notifications", MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("notificationsEnabled", enabled);
		// commit writes the preference at once, before the push SDK is called, so the stored
		// choice stands even if the SDK call fails.
		editor.commit();

		if ("google".equals("google")) {
			Log.d(TAG, "[ET] Setting push notifications to " + (enabled ? "ENABLED" : "DISABLED") + " state.");
			try {
				// An SDK error is only logged, and getNotificationsEnabled then reports whatever
				// isPushEnabled returns.
				if (enabled) {
					ETPush.pushManager().enablePush(this);
					Log.d(TAG, "[ET] + Called enablePush()");
				}
				else {
					ETPush.pushManager().disablePush(this);
					Log.d(TAG, "[ET] + Called disablePush()");
				}
			}
			catch (ETException e) {
				Log.e(TAG, e.getMessage(), e);
			}
		}
	}
}
