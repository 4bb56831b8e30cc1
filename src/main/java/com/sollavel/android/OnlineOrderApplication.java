package com.sollavel.android;

import android.content.Context;

import com.sollavel.android.transport.EventHandler;
import com.sollavel.android.transport.PJService;
import com.sollavel.android.transport.model.AnimationTopping;
import com.sollavel.android.transport.model.Carrier;
import com.sollavel.android.transport.model.Category;
import com.sollavel.android.transport.model.Country;
import com.sollavel.android.transport.model.CreditCard;
import com.sollavel.android.transport.model.Customer;
import com.sollavel.android.transport.model.CustomerWrapper;
import com.sollavel.android.transport.model.Cvv;
import com.sollavel.android.transport.model.GeoAddress;
import com.sollavel.android.transport.model.LocationType;
import com.sollavel.android.transport.model.MenuCategory;
import com.sollavel.android.transport.model.Message;
import com.sollavel.android.transport.model.NationalBanner;
import com.sollavel.android.transport.model.NavigationElement;
import com.sollavel.android.transport.model.RewardsMeterStatus;
import com.sollavel.android.transport.model.ShoppingCart;
import com.sollavel.android.transport.model.State;
import com.sollavel.android.transport.model.Store;
import com.sollavel.android.transport.model.Territory;
import com.sollavel.android.transport.model.ToppingTier;
import com.sollavel.android.util.SimpleDownloadManager;

import java.util.List;
import java.util.Map;

public interface OnlineOrderApplication extends EventHandler
{
	/////////////////////////////////////////////////////////////////////
	//
	// Getters
	//
	/////////////////////////////////////////////////////////////////////
	
	public PJService getPJService();
	
	public Customer getCustomer();
	
	//  A special, thread-safe getter for the Shopping Cart.
	//  - Always returns an independent clone of the cart,
	//    suitable for submitting's safe to use in another thread.
	public ShoppingCart getShoppingCart();
	
	//  Returns the SHARED SUGGESTED CART.
	//  - Note that this is NOT a clone, so if you modify and submit this
	//    instance, it it is a non-thread-safe operation i.e. it is subject to
	//    thread interruption
	public ShoppingCart getSuggestedCart();
	
	public String getCheckoutToken();
	/**
	 * Also required by EventHandler, so transport code that only sees an EventHandler can read the
	 * cookies too.
	 */
	@Override
	public List<String> getCookies();
	
	public Store getStore();
	public List<NationalBanner> getNationalBanners();
	public List<AnimationTopping> getAnimationToppings();
	public List<State> getStates();
	public List<Country> getCountries();
	public List<CreditCard> getCreditCards();
	public List<LocationType> getLocationTypes();
	public List<MenuCategory> getMenu();
	public List<MenuCategory> getMenuCategories();
	public List<Carrier> getCarriers();
	public String getGoogleAnalytics();
	public List<Message> getPendingAlertMessages();
	public List<String> getPendingWarningMessages();
	public List<Cvv> getCvvList();
	public RewardsMeterStatus getRewardsMeterStatus();
	public List<ToppingTier> getToppingTiers();
	public List<Category> getToppingCategories();
	public Map<String, String> getApplicationMessages();
	public Map<String, String> getVersionCompatibilityRules();
	public Map<String, String> getGlobalRules();
	public NavigationElement getTermsOfUse();
	public NavigationElement getAboutUs();
	public NavigationElement getPrivacyPolicy();
	public NavigationElement getDisclaimer();
	public NavigationElement getSmsTerms();
	
	// Basic cross-activity communication
	public Map<String, Object> getBlackboard();              // Set of Key-Object pairs
	/**
	 * Values are stored as untyped Objects, so each reader must cast to the type the writer put
	 * in. Two screens using the same key share one slot.
	 */
	public void setBlackboardObject(String key, Object obj); // Puts object into blackboard
	/**
	 * Returns Object, so callers cast. Use blackboardObjectExists to tell a missing key apart from
	 * a stored value.
	 */
	public Object getBlackboardObject(String key);
	public boolean blackboardObjectExists(String key);
	// Removes object from the blackboard list without returning it to the client
	// This can be used to keep the blackboard list from becoming too "cluttered" with old objects
	public void removeBlackboardObject(String key);
	
	// Extraction
	public Country countryForGeoAddress(GeoAddress geoAddress);
	
	
	/////////////////////////////////////////////////////////////////////
	//
	// Control Methods
	//
	/////////////////////////////////////////////////////////////////////
	
	public void onCreate();
	
	// Clears "non-shared" data
	// (Session id etc, but the store, menu items, etc which remain unchaged remain)
	public void clearData(BaseActivity callingActivity);
	
	/**
	 * Unlike clearData, this needs no calling activity, so tests can reset state without a running
	 * screen.
	 */
	public void clearDataForTests();
	
	// Used when the user logs out. Clears all of their info (name, saved cards, pw, etc)
	public void clearPersistentLoginData();
	public void clearRewardsMeterStatus();
	
	/*
	 * Cleanstartup is set to true when the app is started and completely reset
	 * (where cookies etc. do not apply) so it can be used to determine whether
	 * the user should be sent through the full process of selecting/confirming
	 * an address or just through a lighter process of reopening the last used
	 * address. It can be further modified by application lifecycle stuff like
	 * "forget me".
	 */
	public void setCleanStartup(boolean cleanStartup);
	/**
	 * Read this before choosing between the full address flow and reopening the last used address.
	 */
	public boolean isCleanStartup();
	
	public SimpleDownloadManager getSimpleDownloadManager();
	
	/**
	 * EventHandler callback. It takes the CustomerWrapper, while getCustomer returns a bare
	 * Customer.
	 */
	@Override
	public void updateCustomerData(CustomerWrapper customer);
	
	public List<NavigationElement> getNavigationElements();
	public List<Territory> getTerritories(String geoKey);
	
	// If this is set, we're "logged in" enough to doo things like check rewards meter status
	public boolean isCustomerLoggedIn();
	
	public boolean hasCreditCards();
	
	public boolean enableAnalytics();
	
	
	
	/////////////////////////////////////////////////////////////////////
	//
	//  Implementations of callback/interface methods
	//
	/////////////////////////////////////////////////////////////////////
	//-- EventHandler interface --//

	@Override
	public void cartSet(ShoppingCart cart);
	
	/**
	 * EventHandler callback. The token it receives is the one getCheckoutToken is expected to
	 * expose.
	 */
	@Override
	public void checkoutTokenSet(String s);
	
	/**
	 * EventHandler callback. Keys and values arrive as plain strings.
	 */
	@Override
	public void cookieSet(String key, String value);

	public void returnHome(Context context);
}
