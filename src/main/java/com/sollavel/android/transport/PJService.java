package com.sollavel.android.transport;

import com.sollavel.android.transport.model.AnimationTopping;
import com.sollavel.android.transport.model.Campus;
import com.sollavel.android.transport.model.CampusBuilding;
import com.sollavel.android.transport.model.Deal;
import com.sollavel.android.transport.model.GeoAddress;
import com.sollavel.android.transport.model.OrderBuilder;
import com.sollavel.android.transport.model.ProductGroup;
import com.sollavel.android.transport.model.Promo;
import com.sollavel.android.transport.model.Store;
import com.sollavel.android.transport.model.StoreSearchResult;
import com.sollavel.android.transport.model.StoreType;
import com.sollavel.android.transport.model.SubmitOrderResponse;
import com.sollavel.android.transport.model.requests.ChangeCommRequest;
import com.sollavel.android.transport.model.requests.ChangeEmailRequest;
import com.sollavel.android.transport.model.requests.ChangePasswordRequest;
import com.sollavel.android.transport.model.requests.CheckoutRequest;
import com.sollavel.android.transport.model.requests.CreditCardUpdateRequest;
import com.sollavel.android.transport.model.requests.LocationRequest;
import com.sollavel.android.transport.model.requests.PersonalInfoRequest;
import com.sollavel.android.transport.model.requests.RegistrationRequest;
import com.sollavel.android.transport.model.requests.SuggestLocationRequest;

import java.util.List;

/**
* Interface that provides public methods to order through the service.
*/
public abstract interface PJService {
	
	/**
	* Initializes the application.
	*/
	public abstract void initializeApplication();
	
	/**
	 * Shuts the service down.
	 */
	public abstract void shutdown();
	
	/**
	* Creates a new session.
	*/
	public abstract void initializeSession();
	
	/**
	* Simulates a reset of the session.
	*/
	public abstract void simulateSessionReset();
	
	/**
	* Authenticates a user.
	*/
	public abstract boolean authenticateUser(String storeId, String siteKey,boolean allowExit);
	
	/**
	* Requests the menu of the store.
	*/
	public abstract void getStoreMenu();
	
	/**
	* Logs an event.
	*/
	public abstract void logEvent(String eventName);
	
	/**
	* Get the current Shopping Cart.
	* 
	*/
	public abstract void getCurrentCart();
	
	/**
	* Returns the detailed information of the selected deal.
	* 
	*/
	public abstract List<OrderBuilder> getDealDetails(int dealId);
	
	/**
	 * Returns an order builder list for a deal with the given promo code.
	 */
	public abstract List<OrderBuilder> getPromoDeal(int dealId, String promoCode, int quantity);
	
	/** 
	 * Returns the server url to load the image.
	 */
	public abstract String buildAssetURL(String assetURL);

	/**
	* Starts the checkout.
	*/
	public abstract void checkout();

	/**
	* Retrieves a list of stores near the given position.
	* 
	* @param storeType type of store.
	* @param latitude latitude of the position
	* @param longitude longitude of the position
	* 
	* @return a list of stores
	*/
	public abstract List<Store> getStoresByGeo( StoreType storeType, double latitude, double longitude);
	
	/**
	 * Gets stores based on the address request.
	 * @param orderType
	 * @param address
	 * @return the search result
	 */
	public abstract StoreSearchResult getStoresByAddress( StoreType orderType, GeoAddress address);

	/**
	 * Get the stores by college and building code.
	 * @param storeType type of store.
	 * @param campusID unique campus id.
	 * @param state state of the campus.
	 * @param buildingCode building code.
	 * @return the search result
	 */
	public abstract StoreSearchResult getStoresByCampusBuilding (StoreType storeType, long campusID, String state,String buildingCode);
	
	/**
	* Selects the store to order from.
	* @param storeId id of the store.
	* @param storeType type of store used
	*/
	public abstract void setStore( boolean active, int storeId, StoreType storeType);
	
	/**
	* Returns a list of campuses
	*/
	public abstract List<Campus> getCampuses(int fleetId, long orderType);
	
	/**
	 * Gets a list of campus buildings.
	 * @param campusID
	 * @return the buildings of the campus
	 */
	public abstract List<CampusBuilding> getBuildings(long campusID);
	
	/**
	 * Returns a promo for a promo code.
	 * @param promoCode
	 * @return the promo
	 */
	public Promo getPromo(String promoCode);
	
	/**
	 * Enables or disables papa points.
	 * @param enabled
	 */
	public void papaPoints(boolean enabled);
	
	/**
	* Swaps the cart.
	*/
	public void swapCart();
	
	/**
	* Signs the user out.
	*/
	public abstract void signOut();
	
	/**
	* Manage call.
	*/
	public abstract void manage();
	
	/**
	* Registers a new user.
	*/
	public void register(RegistrationRequest request);
	
	/**
	* Changes the email of a user.
	*/
	public void changeEmail(ChangeEmailRequest request);
	
	/**
	 * Changes the password for a user.
	 * @param request model object for password change
	 */
	public void changePassword(ChangePasswordRequest request);
	
	/**
	* Changes the communication preferences of a user.
	*/
	public void changeCommunicationPreferences(ChangeCommRequest request);
	
	/**
	* Updates Personal Info from the Change Profile Screen
	*/
	public void updatePersonalInfo(PersonalInfoRequest request);
	
	/**
	* Updates a location of the user.
	*/
	public abstract void updateLocation(LocationRequest request);
	
	/**
	* Suggests a location.
	*/
	public void suggestLocation(SuggestLocationRequest request);
	
	/**
	* Deletes a location of the user.
	* @param locationId id of the location
	*/
	public void deleteLocation(int locationId);
		
	/**
	 * Updates a credit card.
	 */
	public void updateCreditCard(CreditCardUpdateRequest request);
	
	/**
	* Removes a credit card from the profile.
	* @param id id of the credit card to remove.
	*/
	public void deleteCreditCard(int id);
	
	/**
	* Adds the content of the cart to faves.
	* @param cartID cart ID
	*/
	public void addFave( String cartID);
	
	
    /**
	* Returns a list of order builders created with the selected favorite.
	* @param faveID id of the fave.
	* @return the order builders of the fave
	*/
	public List<OrderBuilder> editFave( int faveID, int faveFor, long timestamp);
	
	/**
	 * Updates a fave on the server.
	 * @param orderList list of orders.
	 */
	public void updateFave(List<OrderBuilder> orderList);
	
    /**
	* Deletes a fave.
	*/
	public void deleteFave(int cartID);
   		
   
	/**
	 * Gets the product groups of a menu.
	 * @param menuId pass the menu id.
	 * @param productGroupId passes the product group id.
	 * @return the product groups
	 */
	public List<ProductGroup> getMenuProductGroups( String menuId, String productGroupId, boolean excludeCatalogProducts);
	
	/**
	* Returns the order builders for a menu item.
	*/
	public List<OrderBuilder> getOrderBuilderList( String menuCategoryId,  String menuItemID, int quantity); 
			
	/**
	 * Gets an upsell list
	 * @param productId
	 * @param cartItemId
	 * @return the upsell order builders
	 */
	public List<OrderBuilder> getUpsell( int productId, int cartItemId );		
	
    /**
	 * Clears the cart.
	 */
	public void clearCart();

   /**
	* Adds the items to the cart.
	*/
	public void addToCart(List<OrderBuilder> items);
	
	/**
	 * A method to help simply an addToCart call for non ID items. 
	 */
	public void addToCart(String ruleId, String ruleOptionIds, int quantity);
	/**
	 * A method to help simply an addToCart call for non ID items. 
	 */
	public void addToCart(OrderBuilder item );
    /**
	* Adds a fave to the cart.
	*/
	public void faveAddToCart(int faveID);
	
	/**
	 * Adds a past order to the cart.
	 */
	public void pastOrderAddToCart(int orderID);
	
	/**
	* Returns a list of order builders created with the selected cart item.
	* @param cartItemID
	* @return the order builders of the cart item
	*/
	public List<OrderBuilder> editProductCartItem( Integer cartItemID);
	
	/**
	* Updates a cart item that can't be configured.
	*/
	public void updateNonConfigurableCartItem(Integer cartItemID, Integer quantity);
	
	/**
	* Removes an item from the cart.
	*/
	public void removeCartItem(Integer cartItemID);
	
   /**
	* Removes a discount promo from the cart.
	*/
	public void removeDiscountPromo(int promoCodeID);
	
	/**
	* Returns a list of the global animation data.
	*/
	public List<AnimationTopping> getAnimationData();
	
	/**
	 * Returns a list of the deals.
	 */
	public List<Deal> getDeals();
	
	/**
	 * Applies a promotion to the order.
	 * @param promoCode code string.
	 */
	public void applyPromotion( String promoCode);
		
	/**
	* Applies a promo price match.
	*/
	public void applyPromoPriceMatch(String referrerCode, int storeID);
	
	/**
	 * Submits the order to the server.
 	 * @param request the order to place
 	 * @param checkoutToken the checkout token to use.
 	 * @return the response object from the server
	 */
	public SubmitOrderResponse placeOrder(CheckoutRequest request, String checkoutToken);	
	
	/**
	* Requests a forgotten password.
	*/
	public void forgotPassword(String username, String email);
}
