package com.sollavel.android.transport;

import com.sollavel.android.transport.model.AnimationTopping;
import com.sollavel.android.transport.model.AppInitWrapper;
import com.sollavel.android.transport.model.ApplicationMessageWrapper;
import com.sollavel.android.transport.model.CustomerPoints;
import com.sollavel.android.transport.model.CustomerWrapper;
import com.sollavel.android.transport.model.MenuCategory;
import com.sollavel.android.transport.model.Message;
import com.sollavel.android.transport.model.NationalBanner;
import com.sollavel.android.transport.model.NavigationElement;
import com.sollavel.android.transport.model.NavigationWrapper;
import com.sollavel.android.transport.model.ShoppingCart;

import java.util.List;

/**
 * EventHandler should be implemented if you want to receive 
 * the data from the various API calls.  
 */
public interface EventHandler {
	/**
	 * Sets the cookie from the session.
	 * @param key key of the cookie
	 * @param value data for the cookie to save.
	 */
	public void cookieSet(String key, String value);
	
	/**
	 * Returns a list of cookies which should already be set.
	 * @return the stored cookies
	 */
	public List<String> getCookies();
	
	/**
	 * Event this is fired when the customer data is modified in some way.
	 */
	public void updateCustomerData(CustomerWrapper customerWrapper);
	
	/**
	 * Sets ShoppingCart data for the customer.
	 * @param shoppingCart
	 */
	public void cartSet(ShoppingCart shoppingCart);
	
	/**
	 * Sets suggested ShoppingCart data for the customer.
	 */
	public void suggestedCartSet(ShoppingCart sugestedCart);	
	
	/**
	 * Sets the checkout token, passes the new checkout token.
	 * @param token
	 */
	public void checkoutTokenSet(String token);
	
	/**
	 * Passes the data received when the application is initialized.
	 * @param appInitWrapper requested application data 
	 * @param navigationWrapper Requested navigation data  
	 * @param applicationMessageWrapper requested application messages
	 * @param nationalBanners list of national banners.
	 */
	public void initialized(AppInitWrapper appInitWrapper,
			NavigationWrapper navigationWrapper,
			ApplicationMessageWrapper applicationMessageWrapper,
			List<NationalBanner> nationalBanners);

	/**
	 * Sets the animation data.
	 */
	public void animationToppingSet(List<AnimationTopping> animationToppings);
	/**
	 * Sets the menu navigation data for the store.
	 * @param navigationElements
	 * @param menuCategories
	 */
	public void navigationSet(List<NavigationElement> navigationElements, List<MenuCategory> menuCategories);

	/**
	 * Sets the menu categories.
	 * 
	 */
	public void menuSet(List<MenuCategory> menu);

	/**
	 * Adds a message that is waiting to be shown as an alert.
	 */
	public void addPendingAlertMessage(Message message);

	/**
	 * Sets the customer points from the customers points view.
	 * @param customerPoints customer points object.
	 */
	public void customerPointsSet(CustomerPoints customerPoints);
}
