/*
 * Drives the app's home screen by building one of two layouts: a cold menu when no store is
 * selected, and a warm menu built from the application's navigation elements, menu categories and
 * account shortcuts. It also rotates the national banner image every ten seconds through a
 * Handler. onCreate handles the offers actions and a view URI extra, re-applies a pending promo
 * code, purges expired database data and replays stored analytics events. It then offers push
 * notifications once and enables or disables push from a saved flag. Promo codes travel between
 * steps on the application blackboard under "pendingpromocode". onResume rebuilds the whole layout
 * each time and then clears "justLaunched", which the warm menu reads for its store-closed alert.
 */
package com.sollavel.android;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.renmelia.etpushsdk.ETException;
import com.renmelia.etpushsdk.ETPush;
import com.renmelia.etpushsdk.event.RegistrationEvent;
import com.renmelia.etpushsdk.event.ServerErrorEvent;
import com.renmelia.etpushsdk.util.EventBus;
import com.renmelia.etpushsdk.util.JSONUtil;
import com.sollavel.android.business.GoogleAnalyticsEvent;
import com.sollavel.android.tasks.FetchAndApplyPromoTask;
import com.sollavel.android.tasks.ProductGroupTask;
import com.sollavel.android.tasks.RewardsMeterTask;
import com.sollavel.android.tasks.SimplePJServiceAsyncTask;
import com.sollavel.android.transport.PJService;
import com.sollavel.android.transport.model.MenuCategory;
import com.sollavel.android.transport.model.NationalBanner;
import com.sollavel.android.transport.model.NavigationElement;
import com.sollavel.android.transport.model.Store;
import com.sollavel.android.transport.model.StoreType;
import com.sollavel.android.util.DatabaseHandler;
import com.sollavel.android.util.GoogleAnalyticsSessionManager;
import com.sollavel.android.util.ViewUtil;

import java.text.MessageFormat;
import java.util.Iterator;
import java.util.List;

public class HomeActivity extends BaseActivity {
	/**
	 * Intent action that makes onCreate call showOffers(false); SHOW_MYOFFERS below makes it call
	 * showOffers(true) instead.
	 */
	public static final String SHOW_OFFERS = "com.sollavel.android.HomeActivity.SHOW_OFFERS";

	public static final String SHOW_MYOFFERS = "com.sollavel.android.HomeActivity.SHOW_MYOFFERS";

	/**
	 * Request code that signInForPromo passes to startActivityForResult; onActivityResult compares
	 * against it before applying the pending promo code.
	 */
	final int SIGNIN_REQUEST_PROMOCODE = 1;

	public static final String TAG = HomeActivity.class.getSimpleName();

	/**
	 * On an unclean startup this relaunches the package's launch intent and finishes this
	 * activity, so the startup flow runs again; otherwise the base class performs its own check.
	 */
	@Override
	protected void checkForCleanStartup() {
		// if we were not clean on startup go ahead and fire off our startup intent.	
		if( !getOnlineOrderApplication().isCleanStartup() ) {
			// Launch the startup activity again
			startActivity(getPackageManager().getLaunchIntentForPackage("com.sollavel.android"));
			finish();
		} else {
			super.checkForCleanStartup();
		}
	}
	
	/**
	 * Posts rotateImage on the thread that created the activity; currentImageIndex below is the
	 * banner rotateImage last displayed.
	 */
	private Handler rotateImageHandler = new Handler();
	private int currentImageIndex = 0;

	/**
	 * Schedules a single run of rotateImage 10,000 ms later; each run calls this again at its end,
	 * so the loop continues until removeCallbacks runs in onStop or onResume.
	 */
	private void postImageUpdate() {
		rotateImageHandler.postDelayed(rotateImage, 10000);
	}

	private Runnable rotateImage = new Runnable() {

		@Override
		public void run() {
	
			// While a task is running the image is not swapped, but the method still reschedules
			// itself, so rotation picks up again on a later tick.
			if( !isTaskRunning() ) {
				if( getOnlineOrderApplication().getNationalBanners() != null  && !getOnlineOrderApplication().getNationalBanners().isEmpty() ) {
					currentImageIndex++;
					// Wraps the index at the list size; with 3 banners and index 2, the increment
					// gives 3, which equals the size, so banner 0 is shown next.
					if( currentImageIndex == getOnlineOrderApplication().getNationalBanners().size() ) {
						currentImageIndex = 0;
					}
					NationalBanner banner = getOnlineOrderApplication().getNationalBanners().get( currentImageIndex );
					findViewById( R.id.national_banner ).setBackgroundDrawable( getOnlineOrderApplication().getSimpleDownloadManager().getDrawableImage(banner));
				}
			}
			postImageUpdate();
			
		}
		
	};
		

	/**
	 * Cold means no store is selected; setup uses this to choose cold_menu over warm_menu.
	 */
	private boolean isCold() {
		return getOnlineOrderApplication().getStore() == null;
	}

	/**
	 * Hot means a customer is logged in; only then does the warm menu keep the repeat-order,
	 * favorites and manage-account buttons visible.
	 */
	private boolean isHot() {
		return getOnlineOrderApplication().isCustomerLoggedIn();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The tracker is set up before any trackEvent call, including the replay in
		// sendPendingEvents below.
		GoogleAnalyticsSessionManager.setupTracker(HomeActivity.this);
		
		// An offers action starts the offers flow straight from onCreate; this activity is not
		// finished, so it stays underneath.
		String action = getIntent().getAction();
		if ( (action != null) && action.equals(SHOW_OFFERS)) {
			showOffers(false);
		} else if ((action != null) && action.equals(SHOW_MYOFFERS)) {
			showOffers(true);
		}
		
		// see if there is anything in the link
		if(getIntent().getExtras() != null) {
			// The extra stored under IntroActivity.VIEWURI is parsed by handleViewAction, which
			// may open offers or route a promo code.
			String viewUri = getIntent().getExtras().getString(IntroActivity.VIEWURI);
			if(viewUri != null) {
				handleViewAction(viewUri);
			}
		}
		
		// apply a promo code that is still pending
		String pending = (String) getOnlineOrderApplication().getBlackboardObject("pendingpromocode");
		// This read does not remove the code, so a code left by selectStoreForPromo is applied
		// again each time the activity is created until onActivityResult removes it.
		if (pending != null){
			applyPromoCode(pending);
		}
		
		//cleanup db memory
		DatabaseHandler db = new DatabaseHandler(this);
		// The same handler is passed on so expired rows are purged before stored events are
		// replayed.
		db.purgeExpired();
		
		sendPendingEvents(db);

		// If this is the google play version of the app and we haven't offered notifications yet,
		// ask to enable notifications
		if ("google".equals("google"))
		{
			// The "notifications" preferences hold notificationsOffered, set once the dialog has
			// been shown, and notificationsEnabled, read below to choose enablePush or
			// disablePush.
			SharedPreferences mSharedPreferences = getSharedPreferences("notifications", MODE_PRIVATE);
			boolean notificationsOfferedBool = mSharedPreferences.getBoolean("notificationsOffered", false);

			if (!notificationsOfferedBool)
			{
				// show() does not block, so the flag below is committed whether the user taps yes,
				// taps no or dismisses the dialog, and the dialog is not shown again while that
				// flag stays stored.
				new AlertDialog.Builder(this)
						.setTitle(getResources().getString(R.string.enable_notifications_popup_title))
						.setMessage(getResources().getString(R.string.enable_notifications_popup_text))
						.setIcon(0)
						.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
								setNotificationsEnabled(true);
								dialog.dismiss();
							}
						})
						.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
								dialog.dismiss();
							}
						})
						.show();

				// Mark that the user was offered notifications so we don't keep asking
				SharedPreferences.Editor mSharedPreferencesEditor = mSharedPreferences.edit();
				mSharedPreferencesEditor.putBoolean("notificationsOffered", true);
				mSharedPreferencesEditor.commit();
			}

			// Register for push SDK events
			EventBus.getDefault().register(this);
			Log.d(TAG, "[ET] Registered for events");

			// The dialog's answer arrives after this line has run, so this read sees the value
			// stored before the dialog was shown.
			boolean notificationsEnabledBool = mSharedPreferences.getBoolean("notificationsEnabled", false);
			// An ETException from either push call is logged and swallowed, so onCreate still
			// completes.
			try {
				if (notificationsEnabledBool)
				{
					Log.d(TAG, "[ET] Notifications enabled, calling enablePush()");
					ETPush.pushManager().enablePush(this);
					Log.d(TAG, "[ET] ET Device token is " + ETPush.pushManager().getDeviceToken());
				}
				else
				{
					Log.d(TAG, "[ET] Notifications disabled, calling disablePush()");
					ETPush.pushManager().disablePush(this);
				}
			} catch (ETException e) {
				Log.e(TAG, "[ET] " + e.getMessage(), e);
			}
		}
	}

	/**
	 * setContentView replaces the whole view tree, so calling this on every resume rebuilds the
	 * dynamic menu buttons instead of adding duplicates.
	 */
	private void setup() {
		if(isCold() ) {
			setupColdMenu();
		} else {
			setupWarmMenu();
		}
		
		// The first banner is shown at once; a null or empty list hides the banner view entirely.
		List<NationalBanner> nationalBanners = getOnlineOrderApplication().getNationalBanners();
		if( nationalBanners != null && !nationalBanners.isEmpty() ) {
			NationalBanner banner = nationalBanners.get( 0 );
			findViewById( R.id.national_banner ).setBackgroundDrawable( getOnlineOrderApplication().getSimpleDownloadManager().getDrawableImage(banner));
		} else {
			findViewById( R.id.national_banner ).setVisibility( View.GONE );
		}	
		

		setupAccountButtons();
		
		// give focus to the first button or image button found in the container
		ViewGroup container = findViewById(R.id.container);
		// Only direct children of the container are checked; the first Button or ImageButton takes
		// focus even while the device is in touch mode.
		for (int i = 0; i < container.getChildCount(); i++) {
		     View v = container.getChildAt(i);
		     if( (v instanceof Button) || v instanceof ImageButton ) {
		    	 v.setFocusableInTouchMode(true);
		    	 v.requestFocusFromTouch();
		    	 v.requestFocus();
		    	 break;
		     }
		}
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		setup();
		// remove the justLaunched flag here, after the warm menu has read it.
		getOnlineOrderApplication().getBlackboard().remove("justLaunched");
		refreshCart();
		// Any pending rotation is removed before a new one is posted, so repeated resumes never
		// run two rotation loops at once.
		rotateImageHandler.removeCallbacks(rotateImage);
		postImageUpdate();
	}

	@Override
	protected void onDestroy() {
		// Pairs with the register call in onCreate.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}
	

	@Override
	public void onStop() {
		super.onStop();
		// Stops banner rotation while the activity is not visible; onResume starts it again.
		rotateImageHandler.removeCallbacks(rotateImage);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// take the pending promo code and apply it after a successful sign in
		String pending = (String) getOnlineOrderApplication().getBlackboardObject("pendingpromocode");
		// The code is removed for every result, not only sign-in results; a cancelled sign-in
		// therefore drops the code and the result goes to the base handler.
		getOnlineOrderApplication().removeBlackboardObject("pendingpromocode");
		if (requestCode == SIGNIN_REQUEST_PROMOCODE && resultCode != RESULT_CANCELED && pending != null) {
			applyPromoCode(pending);
		}else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * With no store the base class handles offers; with a store it opens OfferActivity, sets
	 * entryCategory to "Offer" and adds launchMyOffers only when requested.
	 */
	@Override
	public void showOffers(boolean showMyOffers) {
		if(getOnlineOrderApplication().getStore() == null) {
			super.showOffers(showMyOffers);
		} else {
			Intent i = new Intent(HomeActivity.this, OfferActivity.class);
			if(showMyOffers) {
				i.putExtra("launchMyOffers", true);
			}
			getOnlineOrderApplication().setBlackboardObject("entryCategory", "Offer");
			startActivity(i);	
		}
	}

	/**
	 * The banner leads to showOffers, which goes to the base class here because no store is set.
	 * Each of the three buttons starts EnterAddressActivity with its own action string and an
	 * empty URI, selecting delivery, carryout or store lookup.
	 */
	private void setupColdMenu() {
		setContentView(R.layout.cold_menu);

		findViewById(R.id.national_banner).setOnClickListener( new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				GoogleAnalyticsSessionManager.trackEvent(HomeActivity.this, "Navigation", "NationalBanner", null, 0L);
				showOffers(false);
			}
		});

		//hook up delivery
		findViewById(R.id.orderDeliveryButton).setOnClickListener( new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startActivity(new Intent("com.sollavel.android.EnterAddressActivity.ACTION_DELIVERY_ADDRESS",
						Uri.EMPTY, HomeActivity.this, EnterAddressActivity.class));
			}
		});
		
		// carryout
		findViewById(R.id.orderCarryoutButton).setOnClickListener( new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startActivity(new Intent("com.sollavel.android.EnterAddressActivity.ACTION_CARRYOUT_ADDRESS",
						Uri.EMPTY, HomeActivity.this, EnterAddressActivity.class));
			}
		});
		
		// find a store
		findViewById(R.id.findAStoreButton).setOnClickListener( new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startActivity(new Intent("com.sollavel.android.EnterAddressActivity.ACTION_STORE_ADDRESS",
						Uri.EMPTY, HomeActivity.this, EnterAddressActivity.class));
			}
		});
	}
	
	private void setupWarmMenu() {
		setContentView(R.layout.warm_menu);
		
		findViewById(R.id.national_banner).setOnClickListener( new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				GoogleAnalyticsSessionManager.trackEvent(HomeActivity.this, "Navigation", "NationalBanner", null, 0L);
				getOnlineOrderApplication().setBlackboardObject("entryCategory", "Offer");
				startActivity(new Intent(HomeActivity.this, OfferActivity.class));
			}
		});

		findViewById(R.id.specialOfferButton).setOnClickListener( new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showOffers(false);
			}
		});

		// Navigation elements are matched to buttons already in the layout whose tag equals the
		// element's URL. Buttons with no matching element keep their layout visibility, and
		// elements with no matching button are ignored.
		if(getOnlineOrderApplication().getNavigationElements() != null) {
			for(final NavigationElement navEl : getOnlineOrderApplication().getNavigationElements()) {
				Button button = findViewById(R.id.container).findViewWithTag(navEl.getUrl());
				if(button != null) {
					button.setVisibility(View.VISIBLE);
					Drawable roundCorners = getOnlineOrderApplication().getSimpleDownloadManager().getDrawableImage( navEl );
					setUnifiedImage(button, roundCorners);
				}
			}
		}

		ViewGroup menuList = findViewById(R.id.dynamic_menu_items);
		
		// One button per menu category is inflated into dynamic_menu_items. A category with
		// exactly one section opens that section through ProductGroupTask; any other count opens
		// MenuActivity with the category.
		for(final MenuCategory menuCategory : getOnlineOrderApplication().getMenuCategories() ) {
			Button pjButton = (Button) getLayoutInflater().inflate( R.layout.menu_button, menuList, false );
			pjButton.setOnClickListener( new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					getOnlineOrderApplication().setBlackboardObject("entryCategory", menuCategory.getName());
					if( menuCategory.getSections().size() == 1) {
						new ProductGroupTask(HomeActivity.this, menuCategory, menuCategory.getSections().get(0), false).execute();
					} else {
						Intent intent = new Intent( HomeActivity.this, MenuActivity.class );
						intent.putExtra("menuCategory", menuCategory);
						startActivity( intent );						
					}
				}
			});
			
			pjButton.setText( menuCategory.getName() );
			Drawable icon = getOnlineOrderApplication().getSimpleDownloadManager().getDrawableIcon(menuCategory);
			setUnifiedImage(pjButton, icon);
			menuList.addView( pjButton );
		}
		
		Button repeatLastOrder = findViewById(R.id.repeatOrderButton);
		repeatLastOrder.setOnClickListener( new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// service.manage() runs in the background before the past-orders check, so the
				// check uses the customer data loaded by that call; with no past orders an OK
				// dialog is shown instead.
				new SimplePJServiceAsyncTask(HomeActivity.this, R.string.retrieving_orders ) {
					@Override
					public void handleDoInBackground(PJService service) {
						service.manage();
					}

					@Override
					protected void handlePostExecute(Void result) {
						if( activity.getOnlineOrderApplication().getCustomer().hasPastOrders() ) {
							activity.startActivity( new Intent(activity, PastOrdersActivity.class));
						} else {
							ViewUtil.ok_dialog( HomeActivity.this, HomeActivity.this.getString(R.string.past_orders), HomeActivity.this.getString(R.string.no_past_orders));
						}
					}
					
				}.execute();
			}
		});
		Drawable symbol =  getResources().getDrawable(R.drawable.tn_last_order);
		setUnifiedImage(repeatLastOrder, symbol);	
		
		Button faves = findViewById(R.id.favoritesButton);
		faves.setOnClickListener( new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Customers with favorites go to the listing; otherwise FavesActivity opens with
				// entryCategory set to "Faves".
				if(getOnlineOrderApplication().getCustomer().hasFavorites()) {
					startActivity( new Intent(HomeActivity.this, FavesListingActivity.class));
				} else {
					getOnlineOrderApplication().setBlackboardObject("entryCategory", "Faves");
					startActivity( new Intent(HomeActivity.this, FavesActivity.class));
				}
			}
		});
		setUnifiedImage(faves, getResources().getDrawable(R.drawable.faves_icon));
		
		Button manageAccount = findViewById(R.id.manageAccountButton);
		manageAccount.setOnClickListener( new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Runs the same service.manage() call as repeat order, then opens
				// ManageAccountActivity whatever the customer data shows.
				new SimplePJServiceAsyncTask(HomeActivity.this, R.string.menu_manage_account ) {
					@Override
					public void handleDoInBackground(PJService service) {
						service.manage();
					}

					@Override
					protected void handlePostExecute(Void result) {
						HomeActivity.this.startActivity( new Intent(activity, ManageAccountActivity.class));
					}
					
				}.execute();
			}
		});
		Drawable roundCorners = getResources().getDrawable(R.drawable.tn_manage);
		setUnifiedImage(manageAccount, roundCorners);
		
		Button papaRewards = findViewById(R.id.papaRewards);
		papaRewards.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				(new RewardsMeterTask(HomeActivity.this)).execute();
			}
		});
		setUnifiedImage(papaRewards, getResources().getDrawable(R.drawable.pr_icon));
		
		
		// The buttons are only hidden; their click listeners stay attached.
		if( !isHot() ) {
			findViewById(R.id.repeatOrderButton).setVisibility( View.GONE );
			findViewById(R.id.favoritesButton).setVisibility( View.GONE );
			findViewById(R.id.manageAccountButton).setVisibility( View.GONE );
			
		}
		
		//fire a store closed alert here.
		Boolean justLaunched = (Boolean) getOnlineOrderApplication().getBlackboard().get("justLaunched");
		// The store is non-null here because the warm menu is only built when isCold is false.
		// Only DELIVERY and CARRYOUT stores can trigger the alert; for example, a DELIVERY store
		// whose getStoreAvailableForDeliveryNow() is false shows the dialog with its
		// displayIDText.
		if(justLaunched != null && justLaunched) {
			Store s = getOnlineOrderApplication().getStore();
			StoreType storeType = s.getStoreType();
			if( (storeType == StoreType.DELIVERY && !s.getStoreAvailableForDeliveryNow()) ||
				(storeType == StoreType.CARRYOUT && !s.getStoreAvailableForCarryoutNow()) ) {
					ViewUtil.ok_dialog(this, getResources().getString(R.string.store_closed), 
							MessageFormat.format(getResources().getString(R.string.store_closed_details), s.displayIDText()));
			}
		}
		
		
		String copyrightMessage = getOnlineOrderApplication().getApplicationMessages().get("label.app.copyright");
		if (copyrightMessage != null)
		{
			Spanned parsedText = Html.fromHtml(copyrightMessage);
			TextView copyrightTextView = findViewById(R.id.copyright_text);
			copyrightTextView.setText(parsedText);
		}
		
	}
	
	
	/**
	 * Gives every icon the same 69x47 dp bounds, converted by dpToPx, and places it on the left;
	 * setCompoundDrawables draws at these bounds rather than the drawable's intrinsic size.
	 */
	private void setUnifiedImage(Button pjButton, Drawable roundCorners) {
		roundCorners.setBounds(0,0,	dpToPx(69), dpToPx(47));
		pjButton.setCompoundDrawables(roundCorners, null, null, null);
	}

	private void setupAccountButtons() {
		// Logged-out users get a sign-in click handler; for logged-in users the button is hidden.
		if (!getOnlineOrderApplication().isCustomerLoggedIn()) {
			findViewById(R.id.signInButton).setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					startActivity(new Intent(HomeActivity.this, SignInActivity.class));
				}
			});
		} else {
			findViewById(R.id.signInButton).setVisibility(View.GONE);
		} 
	}
	
	/**
	 * A logged-in customer goes straight to store selection. Otherwise a cancelable dialog offers
	 * sign in, whose result comes back through onActivityResult, or store selection, which leaves
	 * the code for the next onCreate; cancelling stores nothing.
	 */
	private void handlePromoFromColdState(final String promocode) {
		if(getOnlineOrderApplication().getCustomer() != null && getOnlineOrderApplication().getCustomer().isLoggedIn()) {
			selectStoreForPromo(promocode);
		} else {
			new AlertDialog.Builder( this ).setMessage( R.string.special_offers_cold_title )
			.setPositiveButton( R.string.special_offers_sign_in,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							signInForPromo(promocode);
						}
			})
			.setNeutralButton( R.string.special_offers_select_store,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							selectStoreForPromo(promocode);
						}
			})
			.setCancelable(true)
			.show();
		}		
	}

	private void selectStoreForPromo(String promocode) {
		// Records HomeActivity as the store finder's origin and leaves the code on the blackboard,
		// so onCreate applies it when this activity is created again.
		getOnlineOrderApplication().setBlackboardObject("findStoreOriginActivity", HomeActivity.class);
		getOnlineOrderApplication().setBlackboardObject("pendingpromocode", promocode);
		startActivity(new Intent("com.sollavel.android.EnterAddressActivity.ACTION_STORE_ADDRESS", Uri.EMPTY, HomeActivity.this, EnterAddressActivity.class));
	}

	private void signInForPromo(String promocode) {
		Intent signin = new Intent(HomeActivity.this, SignInActivity.class);
		getOnlineOrderApplication().setBlackboardObject("pendingpromocode", promocode);
		// returnHome is false, and the request code lets onActivityResult tell this sign-in apart
		// from other results.
		signin.putExtra("returnHome", false);
		startActivityForResult(signin, SIGNIN_REQUEST_PROMOCODE);
	}

	private void applyPromoCode(String promocode) {
		// A null code is ignored, so callers can pass a blackboard value straight in.
		if(promocode != null) {
			new FetchAndApplyPromoTask(this, promocode).execute();
		}
	}
	
	/**
	 * A URI with the custom scheme and the viewoffer host opens the offers inbox through
	 * showOffers(true). A URI with the order host and populatepromo=ABC applies ABC directly when
	 * a store is set, and otherwise goes through the cold-state flow.
	 */
	private void handleViewAction(String text) {
		Uri uri = Uri.parse(text);

		// custom URIs with the sollavel scheme and the viewoffer host open the offers inbox
		if(uri.getScheme().equalsIgnoreCase("sollavel") && uri.getHost().equalsIgnoreCase("viewoffer")) {
			showOffers(true);
		}
		
		else if (uri.getHost().equals("order.shop.example")){
			// The host check here is case-sensitive, unlike the equalsIgnoreCase checks above, and
			// a URI without the populatepromo parameter does nothing.
			String promocode = uri.getQueryParameter("populatepromo");
			if(promocode != null) {
				if(getOnlineOrderApplication().getStore() == null) {
					handlePromoFromColdState(promocode);
				}
				else {
					applyPromoCode(promocode);
				}
			}
		}
	}
	
	/**
	 * Replays every stored analytics event through the tracker with its category, type, label and
	 * value, then clears all stored events with purgeEvents.
	 */
	private void sendPendingEvents(DatabaseHandler db) {
		List<GoogleAnalyticsEvent> events = db.getEvents();
		Iterator<GoogleAnalyticsEvent> itr = events.iterator();
		while(itr.hasNext()) {
			GoogleAnalyticsEvent ev = itr.next();
			GoogleAnalyticsSessionManager.trackEvent(this, ev.getCategory(), ev.getType(), ev.getLabel(), ev.getValue());
		}
		db.purgeEvents();
	}

	/**
	 * Delivered by the EventBus after the registration in onCreate; it only logs the event as
	 * JSON, and the ServerErrorEvent handler below does the same at error level.
	 */
	public void onEvent(RegistrationEvent event) {
		Log.i(TAG, "[ET] RegistrationEvent: " + JSONUtil.objectToJson(event));
	}

	public void onEvent(ServerErrorEvent event) {
		Log.e(TAG, "[ET] ServerErrorEvent: " + JSONUtil.objectToJson(event));
	}
}
