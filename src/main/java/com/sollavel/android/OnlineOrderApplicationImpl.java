/*
 * Holds the legacy screens' session state in memory: start-up data, customer, cards, rewards
 * status, carts, checkout token, menus, pending messages, and a string-keyed blackboard that
 * screens use to hand objects to each other. Service callbacks such as updateCustomerData,
 * cartSet, initialized, navigationSet and menuSet write the fields, and the getters read them
 * back. Many lookups derive from appInit and return null until initialized has run. The service
 * client is built lazily for the current services host, and the download manager is rebuilt on top
 * of it whenever that host changes. Cookies are written to a private SharedPreferences file; the
 * other fields live only in memory.
 */
package com.sollavel.android;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.multidex.MultiDexApplication;

import com.sollavel.android.tasks.AppReset;
import com.sollavel.android.transport.PJInterface;
import com.sollavel.android.transport.PJService;
import com.sollavel.android.transport.model.AnimationTopping;
import com.sollavel.android.transport.model.AppInitWrapper;
import com.sollavel.android.transport.model.ApplicationMessageWrapper;
import com.sollavel.android.transport.model.Carrier;
import com.sollavel.android.transport.model.Category;
import com.sollavel.android.transport.model.Country;
import com.sollavel.android.transport.model.CreditCard;
import com.sollavel.android.transport.model.Customer;
import com.sollavel.android.transport.model.CustomerPoints;
import com.sollavel.android.transport.model.CustomerWrapper;
import com.sollavel.android.transport.model.Cvv;
import com.sollavel.android.transport.model.GeoAddress;
import com.sollavel.android.transport.model.LocationType;
import com.sollavel.android.transport.model.MenuCategory;
import com.sollavel.android.transport.model.Message;
import com.sollavel.android.transport.model.NationalBanner;
import com.sollavel.android.transport.model.NavigationElement;
import com.sollavel.android.transport.model.NavigationWrapper;
import com.sollavel.android.transport.model.RewardsMeterStatus;
import com.sollavel.android.transport.model.ShoppingCart;
import com.sollavel.android.transport.model.State;
import com.sollavel.android.transport.model.Store;
import com.sollavel.android.transport.model.Territory;
import com.sollavel.android.transport.model.ToppingTier;
import com.sollavel.android.util.PJACRASender;
import com.sollavel.android.util.RawXMLLoader;
import com.sollavel.android.util.SimpleDownloadManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.acra.ACRA;
import org.acra.annotation.ReportsCrashes;

/**
 * The application state of the legacy screens: what the service handed over (init data, customer,
 * cart, menu), the blackboard the screens pass objects on with, and the service itself, which
 * talks to the host of the "services_host" setting (DebugPreferences).
 */
@ReportsCrashes(reportSenderFactoryClasses = PJACRASender.Factory.class)
public class OnlineOrderApplicationImpl extends MultiDexApplication implements OnlineOrderApplication
{
	/**
	 * Name of the SharedPreferences file that holds one "name=value" entry per cookie name,
	 * written by cookieSet and cleared by clearPersistentLoginData.
	 */
	private static final String COOKIE_PREFERENCES = "cookies";

	/**
	 * Paired with pjServiceHost; getPJService compares the two on every call to decide whether to
	 * rebuild.
	 */
	private PJService pjService;
	private String pjServiceHost;
	/**
	 * Created lazily by getSimpleDownloadManager and set to null whenever the service is rebuilt,
	 * so it is never left wrapping the service of an old host.
	 */
	private SimpleDownloadManager simpleDownloadManager;

	private Customer customer;
	private List<CreditCard> creditCards;
	private RewardsMeterStatus rewardsMeterStatus;
	/**
	 * Written by cartSet; getShoppingCart never returns this instance itself, only a deep copy.
	 */
	private ShoppingCart shoppingCart;
	private ShoppingCart suggestedCart;
	private String checkoutToken;

	/**
	 * Null until initialized runs, so each getter that reads it returns null before then.
	 */
	private AppInitWrapper appInit;
	/**
	 * Set from the same start-up list as navigationElements; navigationSet later replaces only
	 * navigationElements, so the info links keep the start-up list.
	 */
	private List<NavigationElement> infoLinks;
	/**
	 * Starts as an empty map rather than null; initialized replaces it only when the wrapper
	 * carries a map.
	 */
	private Map<String, String> applicationMessages = new HashMap<String, String>();
	private List<NationalBanner> nationalBanners;
	private List<AnimationTopping> animationToppings;
	private List<NavigationElement> navigationElements;
	private List<MenuCategory> menuCategories;
	private List<MenuCategory> menu;

	/**
	 * Both pending lists are returned live by their getters, so callers add and remove entries
	 * directly; only clearDataForTests empties them here.
	 */
	private final List<Message> pendingAlertMessages = new LinkedList<Message>();
	private final List<String> pendingWarningMessages = new LinkedList<String>();
	/**
	 * A plain HashMap with no locking in the blackboard accessors; only clearDataForTests touches
	 * it under the object's lock.
	 */
	private final Map<String, Object> blackboard = new HashMap<String, Object>();
	/**
	 * False until setCleanStartup(true); EmailPasswordInfoActivity builds and fills its view only
	 * when this is true.
	 */
	private boolean cleanStartup;

	@Override
	public void onCreate()
	{
		super.onCreate();
		// Runs after super.onCreate so crash reporting is set up at process start, using the
		// sender factory named in the class annotation.
		ACRA.init(this);
	}

	/////////////////////////////////////////////////////////////////////
	//
	// Getters
	//
	/////////////////////////////////////////////////////////////////////

	@Override
	public synchronized PJService getPJService()
	{
		// A host chosen in the debug preferences takes over from the next call on.
		String servicesHost = DebugPreferences.getServicesHost(this);
		// Rebuilds when no service exists yet or the stored host differs. For example, switching
		// the setting from host A to host B makes the next call build a PJInterface for B.
		if (pjService == null || !servicesHost.equals(pjServiceHost))
		{
			pjService = new PJInterface(servicesHost, this, new RawXMLLoader(this));
			pjServiceHost = servicesHost;
			// Dropping the download manager makes the next getSimpleDownloadManager call build one
			// over the new service.
			simpleDownloadManager = null;
		}
		return pjService;
	}

	@Override
	public Customer getCustomer()
	{
		return customer;
	}

	@Override
	public synchronized ShoppingCart getShoppingCart()
	{
		// A null cart stays null. Otherwise the caller gets a serialized copy, so changes it makes
		// never reach the stored cart. Any non-serializable object inside the cart makes copy
		// throw IllegalStateException.
		return shoppingCart == null ? null : (ShoppingCart) copy(shoppingCart);
	}

	@Override
	public ShoppingCart getSuggestedCart()
	{
		return suggestedCart;
	}

	@Override
	public String getCheckoutToken()
	{
		return checkoutToken;
	}

	/**
	 * The cookies the service set, as "name=value", kept across starts.
	 */
	@Override
	public List<String> getCookies()
	{
		List<String> cookies = new ArrayList<String>();
		// Each stored value is one cookie string written by cookieSet; the cast assumes the file
		// holds only strings.
		for (Object cookie : cookiePreferences().getAll().values())
		{
			cookies.add((String) cookie);
		}
		return cookies;
	}

	/**
	 * The store the customer ordered from last, as the service tells with the customer.
	 */
	@Override
	public Store getStore()
	{
		// Null when no customer has been set.
		return customer != null ? customer.getDefaultStore() : null;
	}

	@Override
	public List<NationalBanner> getNationalBanners()
	{
		return nationalBanners;
	}

	@Override
	public List<AnimationTopping> getAnimationToppings()
	{
		return animationToppings;
	}

	@Override
	public List<State> getStates()
	{
		return appInit != null ? appInit.getStates() : null;
	}

	@Override
	public List<Country> getCountries()
	{
		return appInit != null ? appInit.getCountries() : null;
	}

	@Override
	public List<CreditCard> getCreditCards()
	{
		return creditCards;
	}

	@Override
	public List<LocationType> getLocationTypes()
	{
		return appInit != null ? appInit.getLocationTypes() : null;
	}

	@Override
	public List<MenuCategory> getMenu()
	{
		return menu;
	}

	@Override
	public List<MenuCategory> getMenuCategories()
	{
		return menuCategories;
	}

	@Override
	public List<Carrier> getCarriers()
	{
		return appInit != null ? appInit.getCarriers() : null;
	}

	/**
	 * The tracking id the service gives at start-up, else the fifth part of the services host
	 * setting ("host|assetHost|site|ssl|trackingId").
	 */
	@Override
	public String getGoogleAnalytics()
	{
		if (appInit != null && appInit.getGoogleAnaltyicsID() != null)
		{
			return appInit.getGoogleAnaltyicsID();
		}
		// split takes a regular expression, so the pipe is escaped to match it literally. For
		// example, "h|a|s|ssl|T" splits into 5 parts and returns "T"; a value with 4 or fewer
		// parts gives null, which enableAnalytics turns into false.
		String[] hostBits = DebugPreferences.getServicesHost(this).split("\\|");
		return hostBits.length > 4 ? hostBits[4] : null;
	}

	@Override
	public List<Message> getPendingAlertMessages()
	{
		return pendingAlertMessages;
	}

	@Override
	public List<String> getPendingWarningMessages()
	{
		return pendingWarningMessages;
	}

	@Override
	public List<Cvv> getCvvList()
	{
		return appInit != null ? appInit.getCvvList() : null;
	}

	@Override
	public RewardsMeterStatus getRewardsMeterStatus()
	{
		return rewardsMeterStatus;
	}

	@Override
	public List<ToppingTier> getToppingTiers()
	{
		return appInit != null ? appInit.getToppingTiers() : null;
	}

	@Override
	public List<Category> getToppingCategories()
	{
		return appInit != null ? appInit.getToppingCategories() : null;
	}

	@Override
	public Map<String, String> getApplicationMessages()
	{
		return applicationMessages;
	}

	@Override
	public Map<String, String> getVersionCompatibilityRules()
	{
		return appInit != null ? appInit.getVersionCompatibilityRules() : null;
	}

	@Override
	public Map<String, String> getGlobalRules()
	{
		return appInit != null ? appInit.getGlobalRules() : null;
	}

	@Override
	public NavigationElement getTermsOfUse()
	{
		// Each info-link getter searches by substring, after lower-casing the element text. For
		// example, "Terms of Use" matches "terms of use". The first match in list order wins.
		return infoLink("terms of use");
	}

	@Override
	public NavigationElement getAboutUs()
	{
		return infoLink("about");
	}

	@Override
	public NavigationElement getPrivacyPolicy()
	{
		return infoLink("privacy");
	}

	@Override
	public NavigationElement getDisclaimer()
	{
		return infoLink("disclaimer");
	}

	@Override
	public NavigationElement getSmsTerms()
	{
		return infoLink("sms");
	}

	/**
	 * The start-up navigation element whose text holds the words, ignoring case.
	 */
	private NavigationElement infoLink(String words)
	{
		if (infoLinks != null)
		{
			for (NavigationElement element : infoLinks)
			{
				// Elements with null text are skipped rather than failing.
				if (element.getText() != null && element.getText().toLowerCase().contains(words))
				{
					return element;
				}
			}
		}
		return null;
	}

	@Override
	public Map<String, Object> getBlackboard()
	{
		return blackboard;
	}

	@Override
	public void setBlackboardObject(String key, Object obj)
	{
		// A second put under the same key replaces the earlier object.
		blackboard.put(key, obj);
	}

	@Override
	public Object getBlackboardObject(String key)
	{
		return blackboard.get(key);
	}

	@Override
	public boolean blackboardObjectExists(String key)
	{
		// Can be true for a key stored with a null value, where getBlackboardObject returns null.
		return blackboard.containsKey(key);
	}

	@Override
	public void removeBlackboardObject(String key)
	{
		blackboard.remove(key);
	}

	/**
	 * The country whose code is the address's country, or null.
	 */
	@Override
	public Country countryForGeoAddress(GeoAddress geoAddress)
	{
		if (geoAddress != null && getCountries() != null)
		{
			for (Country country : getCountries())
			{
				// Codes are compared case-insensitively; an address whose country type is null
				// matches no country.
				if (country.getCode().equalsIgnoreCase(geoAddress.getCountryType()))
				{
					return country;
				}
			}
		}
		return null;
	}

	/////////////////////////////////////////////////////////////////////
	//
	// Control Methods
	//
	/////////////////////////////////////////////////////////////////////

	/**
	 * Drops the session's data and starts the application over, which ends on the home screen.
	 */
	@Override
	public void clearData(BaseActivity callingActivity)
	{
		// Session fields are cleared before AppReset runs. Start-up data, menus and cookies are
		// left in place.
		clearDataForTests();
		new AppReset(callingActivity).execute((Void) null);
	}

	@Override
	public synchronized void clearDataForTests()
	{
		// Clears only the per-session fields and messages; appInit, navigation, menus, banners and
		// cookies remain.
		customer = null;
		creditCards = null;
		rewardsMeterStatus = null;
		shoppingCart = null;
		suggestedCart = null;
		checkoutToken = null;
		pendingAlertMessages.clear();
		pendingWarningMessages.clear();
		blackboard.clear();
	}

	@Override
	public synchronized void clearPersistentLoginData()
	{
		// commit writes synchronously, so the cookie file is empty when this returns; the
		// customer, card and rewards fields are dropped too, but the carts stay.
		cookiePreferences().edit().clear().commit();
		customer = null;
		creditCards = null;
		rewardsMeterStatus = null;
	}

	@Override
	public void clearRewardsMeterStatus()
	{
		rewardsMeterStatus = null;
	}

	@Override
	public void setCleanStartup(boolean cleanStartup)
	{
		this.cleanStartup = cleanStartup;
	}

	@Override
	public boolean isCleanStartup()
	{
		return cleanStartup;
	}

	@Override
	public synchronized SimpleDownloadManager getSimpleDownloadManager()
	{
		if (simpleDownloadManager == null)
		{
			// getPJService runs first and may itself null this field after a host change; it is
			// then assigned, and the lock is reentrant, so the nested synchronized call works.
			simpleDownloadManager = new SimpleDownloadManager(this, getPJService());
		}
		return simpleDownloadManager;
	}

	@Override
	public List<NavigationElement> getNavigationElements()
	{
		return navigationElements;
	}

	/**
	 * The territories of the country with this code, or null.
	 */
	@Override
	public List<Territory> getTerritories(String geoKey)
	{
		if (getCountries() != null)
		{
			for (Country country : getCountries())
			{
				if (country.getCode().equalsIgnoreCase(geoKey))
				{
					return country.getTerritories();
				}
			}
		}
		return null;
	}

	@Override
	public boolean isCustomerLoggedIn()
	{
		// A customer object without an id counts as not logged in.
		return customer != null && customer.getCustomerId() != null;
	}

	@Override
	public boolean hasCreditCards()
	{
		return creditCards != null && !creditCards.isEmpty();
	}

	@Override
	public boolean enableAnalytics()
	{
		return getGoogleAnalytics() != null;
	}

	@Override
	public void returnHome(Context context)
	{
		Intent intent = new Intent(context, HomeActivity.class);
		// If HomeActivity is already in the task, FLAG_ACTIVITY_CLEAR_TOP closes the activities
		// above it instead of stacking a new one.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intent);
	}

	/////////////////////////////////////////////////////////////////////
	//
	//  Implementations of callback/interface methods
	//
	/////////////////////////////////////////////////////////////////////
	//-- EventHandler interface --//

	@Override
	public synchronized void updateCustomerData(CustomerWrapper customerWrapper)
	{
		// Partial update: each null part of the wrapper keeps the previous value. A wrapper
		// carrying only cards therefore leaves the customer and rewards status as they were.
		if (customerWrapper != null)
		{
			if (customerWrapper.getCustomer() != null)
			{
				customer = customerWrapper.getCustomer();
			}
			if (customerWrapper.getCreditCards() != null)
			{
				creditCards = customerWrapper.getCreditCards();
			}
			if (customerWrapper.getRewardsMeterStatus() != null)
			{
				rewardsMeterStatus = customerWrapper.getRewardsMeterStatus();
			}
		}
	}

	@Override
	public synchronized void cartSet(ShoppingCart cart)
	{
		shoppingCart = cart;
	}

	@Override
	public void suggestedCartSet(ShoppingCart cart)
	{
		suggestedCart = cart;
	}

	@Override
	public void checkoutTokenSet(String token)
	{
		checkoutToken = token;
	}

	/**
	 * Keeps the cookie's "name=value" under its name; attributes after the first ';' are dropped.
	 */
	@Override
	public void cookieSet(String key, String value)
	{
		// Keeps only the text before the first ';'. For example, "sid=abc; Path=/; HttpOnly" is
		// stored as "sid=abc" under its key, replacing any earlier value for that key.
		String cookie = value.indexOf(';') >= 0 ? value.substring(0, value.indexOf(';')) : value;
		cookiePreferences().edit().putString(key, cookie).commit();
	}

	@Override
	public void initialized(AppInitWrapper appInitWrapper, NavigationWrapper navigationWrapper,
			ApplicationMessageWrapper applicationMessageWrapper, List<NationalBanner> nationalBanners)
	{
		this.appInit = appInitWrapper;
		if (navigationWrapper != null)
		{
			// Both fields get the same list object from the wrapper.
			this.infoLinks = navigationWrapper.getNavigationElements();
			this.navigationElements = navigationWrapper.getNavigationElements();
		}
		if (applicationMessageWrapper != null && applicationMessageWrapper.getApplicationMessages() != null)
		{
			this.applicationMessages = applicationMessageWrapper.getApplicationMessages();
		}
		// Unlike the messages, banners are replaced even when the argument is null.
		this.nationalBanners = nationalBanners;
	}

	@Override
	public void animationToppingSet(List<AnimationTopping> animationToppings)
	{
		this.animationToppings = animationToppings;
	}

	@Override
	public void navigationSet(List<NavigationElement> navigationElements, List<MenuCategory> menuCategories)
	{
		this.navigationElements = navigationElements;
		this.menuCategories = menuCategories;
	}

	@Override
	public void menuSet(List<MenuCategory> menu)
	{
		this.menu = menu;
	}

	@Override
	public void addPendingAlertMessage(Message message)
	{
		pendingAlertMessages.add(message);
	}

	@Override
	public void customerPointsSet(CustomerPoints customerPoints)
	{
		// Ignored when there is no customer yet; otherwise it attaches the points to the current
		// customer and sets its rewards flag to true.
		if (customer != null && customerPoints != null)
		{
			customer.setCustomerPoints(customerPoints);
			customer.setRewardsFlag(true);
		}
	}

	private SharedPreferences cookiePreferences()
	{
		// MODE_PRIVATE keeps the file readable only by this application.
		return getSharedPreferences(COOKIE_PREFERENCES, MODE_PRIVATE);
	}

	/**
	 * A deep copy through serialization, so the copy shares nothing with the original.
	 */
	private static Object copy(Object original)
	{
		try
		{
			// Writes the whole object graph to bytes and reads it back, so every object reached
			// from the original is recreated.
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bytes);
			out.writeObject(original);
			out.close();
			return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		}
		catch (IOException e)
		{
			// Both checked failures are rethrown unchecked, so getShoppingCart declares no
			// exceptions.
			throw new IllegalStateException(e);
		}
		catch (ClassNotFoundException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
