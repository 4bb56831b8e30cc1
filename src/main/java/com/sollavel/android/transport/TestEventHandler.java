/*
 * Records what the transport layer pushes through EventHandler into plain fields, so tests can
 * read the latest customer, cards, carts, checkout token, navigation and menu through getters.
 * Each setter replaces the previous value, so only the most recent event is kept, while alert
 * messages are appended instead. Customer points depend on earlier customer data, since
 * customerPointsSet changes the stored customer object rather than keeping a value of its own.
 */
package com.sollavel.android.transport;

import com.sollavel.android.transport.model.AnimationTopping;
import com.sollavel.android.transport.model.AppInitWrapper;
import com.sollavel.android.transport.model.ApplicationMessageWrapper;
import com.sollavel.android.transport.model.CreditCard;
import com.sollavel.android.transport.model.Customer;
import com.sollavel.android.transport.model.CustomerPoints;
import com.sollavel.android.transport.model.CustomerWrapper;
import com.sollavel.android.transport.model.Cvv;
import com.sollavel.android.transport.model.MenuCategory;
import com.sollavel.android.transport.model.Message;
import com.sollavel.android.transport.model.NationalBanner;
import com.sollavel.android.transport.model.NavigationElement;
import com.sollavel.android.transport.model.NavigationWrapper;
import com.sollavel.android.transport.model.ShoppingCart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * An implementation of the EventHandler interface for testing that keeps the received data in memory.
 */
public class TestEventHandler implements EventHandler {
	private List<AnimationTopping> animationToppings;
	/**
	 * Cookie values by key.
	 */
	private Map<String, String> cookies = new HashMap<String, String>();
	
	private Customer customer;
	private List<CreditCard> creditCards;
	private ShoppingCart shoppingCart;
	private ShoppingCart suggestedCart;
	private String checkoutToken;
	private List<MenuCategory> menuCategories;
	private List<MenuCategory> menu;
	private List<NavigationElement> navigationElements;
	private List<Message> pendingAlertMessages = new LinkedList<Message>();

	@Override
	public void cookieSet(String key, String value) {
		// A repeated key overwrites its earlier value, since the map keeps one value per key.
		this.cookies.put(key, value);
	}

	/**
	 * Event this is fired when the customer data is modified in some way.
	 */
	@Override
	public void updateCustomerData(CustomerWrapper customerWrapper) {
		// A null wrapper is ignored, and a null customer or card list inside it leaves the
		// previously stored value in place, so a partial update never clears data.
		if (customerWrapper != null) {
			Customer customer = customerWrapper.getCustomer();
			if (customer != null) {
				this.customer = customer;
			}
			
			List<CreditCard> cards = customerWrapper.getCreditCards();
			if (cards != null) {
				this.creditCards = cards;
			}
		}
	}

	public List<CreditCard> getCreditCards() {
		return this.creditCards;
	}
	
	@Override
	public void cartSet(ShoppingCart shoppingCart) {
		this.shoppingCart = shoppingCart;
	}

	@Override
	public void suggestedCartSet(ShoppingCart shoppingCart) {
		this.suggestedCart = shoppingCart;
	}
	
	@Override
	public List<String> getCookies() {
		// Returns a fresh list of the cookie keys only, in the HashMap's unspecified order; the
		// stored values are not included, and changes to the list do not affect the map.
		return new ArrayList<String>(this.cookies.keySet());
	}

	@Override
	public void checkoutTokenSet(String checkoutToken) {
		this.checkoutToken = checkoutToken;
	}

	public Customer getCustomer() {
		return customer;
	}

	public ShoppingCart getShoppingCart() {
		return shoppingCart;
	}

	public ShoppingCart getSuggestedCart() {
		return suggestedCart;
	}

	public String getCheckoutToken() {
		return checkoutToken;
	}

	@Override
	public void initialized(AppInitWrapper appInitWrapper,
			NavigationWrapper navigationWrapper,
			ApplicationMessageWrapper applicationMessageWrapper,
			List<NationalBanner> nationalBanners) {
	}

	public List<MenuCategory> getMenuCategories() {
		return menuCategories;
	}

	public List<MenuCategory> getMenu() {
		return menu;
	}

	public List<NavigationElement> getNavigationElements() {
		return navigationElements;
	}

	@Override
	public void navigationSet(List<NavigationElement> navigationElements,
			List<MenuCategory> menuCategories) {
		// Navigation categories go to menuCategories, kept apart from the menu list that menuSet
		// fills.
		this.menuCategories = menuCategories;
		this.navigationElements = navigationElements;
	}

	@Override
	public void menuSet(List<MenuCategory> menu) {
		this.menu = menu;
	}

	@Override
	public void animationToppingSet(List<AnimationTopping> animationToppings) {
	}

	@Override
	public void addPendingAlertMessage(Message message) {
		// Messages accumulate in arrival order; nothing here removes them.
		this.pendingAlertMessages.add(message);
	}

	public void cvvListSet(List<Cvv> cvvList) {
	}

	@Override
	public void customerPointsSet(CustomerPoints customerPoints) {
		// If no customer has arrived yet, the points are dropped rather than kept for later, so
		// updateCustomerData must run first. Otherwise the stored customer gets the points and its
		// rewards flag is set to true.
		if (this.customer != null && customerPoints !=null){
			this.customer.setCustomerPoints(customerPoints);
			this.customer.setRewardsFlag(true);
		}
	}

}
