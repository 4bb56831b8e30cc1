/*
 * Builds the confirmation screen shown after an order is submitted, filling it from a
 * SubmitOrderResponse and two strings passed as intent extras. onCreate picks carryout or delivery
 * wording and formats the store or delivery address. It then lists the cart with addProductViews
 * and addDealView, shows reward points for logged-in rewards customers, and sets the totals.
 * Finally it wires the share and done buttons: the Facebook one restores a saved token from
 * activity preferences, authorizes if needed and opens a feed dialog, relying on onActivityResult
 * to forward results to the shared facebook object.
 */
package com.sollavel.android;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.sollavel.android.tasks.DrivingDirectionsTask;
import com.sollavel.android.transport.model.Campus;
import com.sollavel.android.transport.model.CampusBaseAddress;
import com.sollavel.android.transport.model.CampusBuilding;
import com.sollavel.android.transport.model.CartItem;
import com.sollavel.android.transport.model.Customer;
import com.sollavel.android.transport.model.GeoAddress;
import com.sollavel.android.transport.model.OrderCustomerInformation;
import com.sollavel.android.transport.model.PapaPoints;
import com.sollavel.android.transport.model.ShoppingCart;
import com.sollavel.android.transport.model.ShoppingCartDeal;
import com.sollavel.android.transport.model.ShoppingCartDealProductConfiguration;
import com.sollavel.android.transport.model.ShoppingCartProduct;
import com.sollavel.android.transport.model.Store;
import com.sollavel.android.transport.model.SubmitOrderResponse;
import com.sollavel.android.util.ProductDescriptionBuilder;
import com.sollavel.android.util.Utils;
import com.sollavel.android.util.ViewUtil;
import com.sollavel.android.view.TabularPriceView;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;

/**
 * An activity that displays information about an order submittal
 */
public class OrderSubmittedActivity extends BaseActivity {
	/**
	 * Renders the ready time as two-digit month and day, a four-digit year, the literal word "at",
	 * then a 12-hour clock time with an AM/PM marker.
	 */
	private DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy 'at' hh:mm a");
	/**
	 * Created in onCreate before any rows are built, since both row builders call it for product
	 * descriptions.
	 */
	private ProductDescriptionBuilder descBuilder;
	/**
	 * Shared by the share listener and onActivityResult, so the authorize callback reaches the
	 * same instance that started the login.
	 */
	private Facebook facebook = new Facebook("YOUR_FACEBOOK_APP_ID");

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// All setup is skipped when this returns false, leaving the activity with no content view
		// or listeners.
		if (getOnlineOrderApplication().isCleanStartup()) {
			setContentView(R.layout.order_submitted);
			descBuilder = new ProductDescriptionBuilder(getOnlineOrderApplication(), getResources());
			final String paymentMethod = getIntent().getStringExtra("paymentDisplayName");
			final String email = getIntent().getStringExtra("emailAddress");
			// Every branch below dereferences this response and its shopping cart, so the extra
			// must be present.
			final SubmitOrderResponse submitOrderResponse = (SubmitOrderResponse) getIntent().getSerializableExtra("submitOrderResponse");
			Button directions = findViewById(R.id.driving_directions);
			// The subheader is shown only when the cart has a ticket with a ready time; otherwise
			// it is hidden rather than left showing layout text.
			if (submitOrderResponse.getShoppingCart().getOrderTicket()!=null&&
					submitOrderResponse.getShoppingCart().getOrderTicket().getOrderReadyTime()!=null){
			((TextView) this.findViewById(R.id.order_subheader)).setText(getResources().getString(R.string.order_submitted_ready_on, dateFormat.format(submitOrderResponse.getShoppingCart().getOrderTicket().getOrderReadyTime()))); 
			}else{
				this.findViewById(R.id.order_subheader).setVisibility(View.GONE);
			}
			// Carryout shows the customer's default store address and hours, with directions when
			// possible; delivery instead builds the destination address and always hides the
			// directions button.
			if (submitOrderResponse.isCarryout()) {
				((TextView) this.findViewById(R.id.order_header)).setText(R.string.order_submitted_carryout_header);
				((TextView) this.findViewById(R.id.order_message)).setText(getResources().getString(R.string.order_submitted_carryout_message, email));
				((TextView) this.findViewById(R.id.address)).setText(getOnlineOrderApplication().getCustomer().getDefaultStore().displayAddress() + "\n" + getOnlineOrderApplication().getCustomer().getDefaultStore().displayHours());
				((TextView) this.findViewById(R.id.address_header)).setText(getResources().getString(R.string.order_submitted_carryout_from));
				// Directions are offered only when location can be used; the click handler reads
				// the default store at click time, not at setup.
				if (Utils.canUseLocation(this)) {
					directions.setVisibility(View.VISIBLE);
					directions.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							getDrivingDirections(getOnlineOrderApplication().getCustomer().getDefaultStore());
						}
					});
				} else
					directions.setVisibility(View.GONE);
			} else {
				// The address text comes from the geocoded address when one is present, and
				// otherwise from the plain fields on the order's customer information.
				OrderCustomerInformation orderCustomerInformation = submitOrderResponse.getOrderCustomerInformation();
				((TextView) this.findViewById(R.id.address_header)).setText(getResources().getString(R.string.order_submitted_delivered_to));
				StringBuilder text = new StringBuilder("");
				GeoAddress geoAddress = orderCustomerInformation.getGeoAddress();
				if (geoAddress!=null){
					// Campus and military addresses share one layout: building number and name on
					// one line, then the room, then the campus, each part skipped when null or
					// empty. For example building number "12", building "Hall", room "4" and
					// campus "North" give the lines "12 Hall", "Room 4" and "North".
					if (geoAddress.isCampusAddress()||geoAddress.isMilitaryAddress()){
						CampusBaseAddress campusBaseAddress = geoAddress.getCampusBaseAddress();
						Campus campus = campusBaseAddress.getCampus();
						CampusBuilding building = campusBaseAddress.getBuilding();
						String buildingNumber = campusBaseAddress.getBuildingNumber();
						String roomNumber = campusBaseAddress.getRoomNumber();
						if (buildingNumber!=null&&buildingNumber.length()>0)
							text.append(buildingNumber).append(" ");
						if (building!=null&&building.getName()!=null)
							text.append(building.getName()).append("\n");
						if (roomNumber!=null&&roomNumber.length()>0)
							text.append("Room " + campusBaseAddress.getRoomNumber()).append("\n");
						if (campus!=null&&campus.getName()!=null)
							text.append(campusBaseAddress.getCampus().getName()).append("\n");
						
					}else{

						// The apartment code is written before the second address line, so "B" and
						// "Unit 2" give "B Unit 2".
						if (geoAddress.getAddress1() != null){
							text.append(geoAddress.getAddress1()).append("\n");
						}
						if (geoAddress.getAddress2() != null) {
							text.append(geoAddress.getAptCode()).append(" ").append(geoAddress.getAddress2()).append("\n");
						}
					}
					// City, state and ZIP end the text in both geocoded branches, as "City, ST
					// ZIP" with two spaces before the ZIP; a missing part is left out along with
					// its separator.
					if (geoAddress.getCity() != null) {
						text.append(geoAddress.getCity()).append(", ");
					}
					if (geoAddress.getState() != null) {
						text.append(geoAddress.getState()).append("  ");
					}
					if (geoAddress.getZipCode() != null) {
						text.append(geoAddress.getZipCode());
					}
					
				}else{
				// Same line pattern as the geocoded branch, using the customer information's own
				// address fields.
				if (orderCustomerInformation.getAddress1() != null) {
					text.append(orderCustomerInformation.getAddress1()).append("\n");
				}
				if (orderCustomerInformation.getAddress2() != null) {
					text.append(orderCustomerInformation.getAptcode()).append(" ").append(orderCustomerInformation.getAddress2()).append("\n");
				}
				if (orderCustomerInformation.getCity() != null) {
					text.append(orderCustomerInformation.getCity()).append(", ");
				}
				if (orderCustomerInformation.getState() != null) {
					text.append(orderCustomerInformation.getState()).append("  ");
				}
				if (orderCustomerInformation.getPostalcode() != null) {
					text.append(orderCustomerInformation.getPostalcode());
				}
				}
				((TextView) this.findViewById(R.id.address)).setText(text);
				((TextView) this.findViewById(R.id.order_header)).setText(R.string.order_submitted_delivery_header);
				((TextView) this.findViewById(R.id.order_message)).setText(getResources().getString(R.string.order_submitted_delivery_message, email));
				directions.setVisibility(View.GONE);
			}
			((TextView) this.findViewById(R.id.order_number)).setText(getResources().getString(R.string.order_submitted_order_number, submitOrderResponse.getOrderNumber()));
			// Cart items are split into plain products and deals so that all products share one
			// group at the top and each deal follows in its own group, in cart order.
			ShoppingCart shoppingCart = submitOrderResponse.getShoppingCart();
			List<CartItem> products = new LinkedList<CartItem>();
			List<CartItem> deals = new LinkedList<CartItem>();
			for (CartItem cartItem : shoppingCart.getCartItems()) {
				(cartItem.getDealItem() ? deals : products).add(cartItem);
			}
			ViewGroup parentView = this.findViewById(R.id.cart_items_group_container);
			// addProductViews removes the last child of its list after its loop, so it is called
			// only when there is at least one product.
			if (!products.isEmpty())
				addProductViews(products, parentView);
			for (CartItem deal : deals) {
				addDealView(deal, parentView);
			}
			
			Customer customer =  getOnlineOrderApplication().getCustomer();
			// Reward lines appear only for a logged-in customer with the rewards flag; everyone
			// else has both of them hidden.
			if (customer.isLoggedIn()&&customer.getRewardsFlag()) {
				PapaPoints papaPoints = (shoppingCart != null) ? shoppingCart.getPapaPoints(): null;
				int pointsEarned = (papaPoints == null) ? 0: papaPoints.getPointsEarned();
				// The label is pluralised by count: 1 earned point ends the text with "Reward "
				// and 3 with "Rewards ".
				if (pointsEarned > 0) {
					((TextView) findViewById(R.id.points)).setText(new StringBuilder().append(" ").append(pointsEarned).append(" Papa Reward").append(pointsEarned > 1 ? "s " : " ").toString());
					findViewById(R.id.papa_points_container).setVisibility(View.VISIBLE);
				} else {
					findViewById(R.id.papa_points_container).setVisibility(View.GONE);
				}
				// A missing points record counts as zero, which hides the line; the format string
				// gets an empty suffix for exactly one point and "s" for any other count.
				int pointsAvailable = customer.getCustomerPoints() == null ? 0: customer.getCustomerPoints().getPointsAvailable();
				if (pointsAvailable > 0) {
					String pointsAvailableMsg = getString(R.string.points_available_cart, pointsAvailable, pointsAvailable == 1 ? "": "s");
					((TextView) findViewById(R.id.points_available)).setText(pointsAvailableMsg);
					findViewById(R.id.points_available).setVisibility(View.VISIBLE);
				} else {
					findViewById(R.id.points_available).setVisibility(View.GONE);
				}
			} else {
				findViewById(R.id.points_available).setVisibility(View.GONE);
				findViewById(R.id.papa_points_container).setVisibility(View.GONE);
			}
			((TabularPriceView) findViewById(R.id.price)).setPrice(submitOrderResponse.getShoppingCart().getPrice(), submitOrderResponse.getShoppingCart().showDeliveryFee(), paymentMethod);
			findViewById(R.id.facebook_share).setOnClickListener(new View.OnClickListener() {
				// Activity-private preferences keep the token under "fbToken" and its expiry under
				// "fbExpire" across launches.
				private SharedPreferences fbPrefs = getPreferences(MODE_PRIVATE);
				public void onClick(View view) {
					// Platform versions below API level 8 bypass the Facebook SDK and send the
					// post link through a plain-text share intent instead.
					if (android.os.Build.VERSION.SDK_INT < 8) {
						Utils.launchShareIntent(OrderSubmittedActivity.this, "text/plain", getResources().getString(R.string.fb_wall_post_link));
					} else {
						String token = fbPrefs.getString("fbToken", null);
						long expire = fbPrefs.getLong("fbExpire", 0);
						// Stored values are restored onto the shared facebook object before the
						// session check; a stored expiry of 0 means none was saved.
						if (token != null) {
							facebook.setAccessToken(token);
						}
						if (expire != 0) {
							facebook.setAccessExpires(expire);
						}
						// Authorization runs when the restored session is not valid or no expiry
						// was stored; on success the new token and expiry are saved and the post
						// dialog opens, while error and cancel end the flow silently.
						if (!facebook.isSessionValid() || expire == 0) {
							facebook.authorize(OrderSubmittedActivity.this, 
								new Facebook.DialogListener(){
							        public void onComplete(Bundle values) {
										SharedPreferences.Editor editor = fbPrefs.edit();
										editor.putString("fbToken", facebook.getAccessToken());
										editor.putLong("fbExpire", facebook.getAccessExpires());
										editor.commit();		
										doFBWallPost();
							        }
									public void onFacebookError(FacebookError e) {}
									public void onError(DialogError e) {}
									public void onCancel() {}
								});
						} else {
							doFBWallPost();
						}
					}
				}

				// Opens the feed dialog with message, link, name, caption and description taken
				// from string resources; the dialog's outcome is ignored.
				private void doFBWallPost() {
					Bundle params = new Bundle();
					params.putString("message", getResources().getString(R.string.fb_wall_post_message));
					params.putString("link", getResources().getString(R.string.fb_wall_post_link));
					params.putString("name", getResources().getString(R.string.fb_wall_post_name));
					params.putString("caption", getResources().getString(R.string.fb_wall_post_caption));
					params.putString("description", getResources().getString(R.string.fb_wall_post_description));
					facebook.dialog(OrderSubmittedActivity.this, "feed", params, 
						new Facebook.DialogListener(){
							public void onComplete(Bundle values) {}
	
							public void onFacebookError(FacebookError e) {}
	
							public void onError(DialogError e) {}
	
							public void onCancel() {}
						});
					}
			});
			// Opens TwitterActivity; no order data is passed along.
			findViewById(R.id.twitter_share).setOnClickListener(new View.OnClickListener() {
				 public void onClick(View view) {
					startActivity(new Intent(OrderSubmittedActivity.this, TwitterActivity.class));
				 }
			});
			findViewById(R.id.email_share).setOnClickListener(new View.OnClickListener() {
				 public void onClick(View view) {
					 // The message/rfc822 type aims the chooser at apps that handle email
					 // messages.
					 final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
					 emailIntent.setType("message/rfc822");
					 String subject = getResources().getString(R.string.share_via_email_subject);
					 String body = getResources().getString(R.string.share_via_email_content);
					 emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
					 emailIntent.putExtra(Intent.EXTRA_TEXT, body);					 
					 startActivity(Intent.createChooser(emailIntent, getResources().getString(R.string.order_submitted_send_email_label)));
				 }
			});
			findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					// Hands navigation to the application object, which decides where home is.
					getOnlineOrderApplication().returnHome(OrderSubmittedActivity.this);
				}
			});
		}
	}
	
	/**
	 * Forwards every activity result to the facebook object; its authorize flow can return through
	 * here, and without this call the listener that saves the token and posts might not run.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		facebook.authorizeCallback(requestCode, resultCode, data);
	}
	
	/**
	 * Builds one group for a deal: a header row with the deal's title, description and bold price,
	 * then one row per configured sub-product with its name and built description but no price.
	 * Each row is followed by a divider and the trailing one is removed; the header row guarantees
	 * at least one divider to drop. Edit and remove controls are hidden on every row.
	 */
	private void addDealView(CartItem dealItem, ViewGroup parentView) {
		ShoppingCartDeal shoppingCartDeal = dealItem.getShoppingCartDeal();
		ViewGroup groupView = (ViewGroup) getLayoutInflater().inflate(R.layout.group, parentView, false);
		groupView.findViewById(R.id.item_name).setVisibility(View.GONE);
		ViewGroup itemsView = groupView.findViewById(R.id.items);
		View productView = getLayoutInflater().inflate(R.layout.cart_product_row, itemsView, false);
		productView.findViewById(R.id.cart_edit_button).setVisibility(View.GONE);
		productView.findViewById(R.id.remove_from_cart_image).setVisibility(View.GONE);
		String productName = shoppingCartDeal.getTitle();
		((TextView) productView.findViewById(R.id.cart_product_name)).setText(productName);
		String productDetails = shoppingCartDeal.getDescription();
		((TextView) productView.findViewById(R.id.cart_product_details)).setText(productDetails);
		BigDecimal productPrice = shoppingCartDeal.getPrice();
		TextView priceView = productView.findViewById(R.id.cart_product_price);
		priceView.setTypeface(priceView.getTypeface(), Typeface.BOLD);
		priceView.setText(currencyFormat.format(productPrice));
		itemsView.addView(productView);
		ViewUtil.addDivider(getResources(), this, itemsView);
		for (int j = 0; j < shoppingCartDeal.getConfigurations().size(); j++) {
			ShoppingCartDealProductConfiguration config = shoppingCartDeal.getConfigurations().get(j);
			ShoppingCartProduct subProduct = config.getShoppingCartProduct();
			String subProductName = subProduct.getName();
			productView = getLayoutInflater().inflate(R.layout.cart_product_row, itemsView, false);
			((TextView) productView.findViewById(R.id.cart_product_name)).setText(subProductName);
			String subProductDetails = descBuilder.buildDescription(subProduct);
			((TextView) productView.findViewById(R.id.cart_product_details)).setText(subProductDetails);
			productView.findViewById(R.id.remove_from_cart_image).setVisibility(View.GONE);
			productView.findViewById(R.id.cart_edit_button).setVisibility(View.GONE);
			itemsView.addView(productView);
			ViewUtil.addDivider(getResources(), this, itemsView);
		}
		itemsView.removeViewAt(itemsView.getChildCount() - 1);
		parentView.addView(groupView);
	}
	
	/**
	 * Puts all plain products into a single group, one row each, with the name prefixed by its
	 * quantity (2 and "Cheese" give "2 Cheese") and the price currency-formatted. The divider
	 * after the last row is removed, which requires a non-empty list.
	 */
	private void addProductViews(List<CartItem> products, ViewGroup parentView) {
		ViewGroup groupView = (ViewGroup) getLayoutInflater().inflate(R.layout.group, parentView, false);
		groupView.findViewById(R.id.item_name).setVisibility(View.GONE);
		ViewGroup itemsView = groupView.findViewById(R.id.items);
		for (CartItem cartItem : products) {
			Integer quantity = cartItem.getQuantity();
			ShoppingCartProduct product = cartItem.getShoppingCartProduct();
			String productName = product.getName();
			BigDecimal productPrice = product.getPrice();
			View productView = getLayoutInflater().inflate(R.layout.cart_product_row, itemsView, false);
			((TextView) productView.findViewById(R.id.cart_product_name)).setText(quantity + " " + productName);
			String productDetails = descBuilder.buildDescription(product);
			((TextView) productView.findViewById(R.id.cart_product_details)).setText(productDetails);
			((TextView) productView.findViewById(R.id.cart_product_price)).setText(currencyFormat.format(productPrice));
			productView.findViewById(R.id.remove_from_cart_image).setVisibility(View.GONE);
			productView.findViewById(R.id.cart_edit_button).setVisibility(View.GONE);
			itemsView.addView(productView);
			ViewUtil.addDivider(getResources(), this, itemsView);
		}
		itemsView.removeViewAt(itemsView.getChildCount() - 1);
		parentView.addView(groupView);
	}
	
	/**
	 * Runs DrivingDirectionsTask for the given store with no input parameters.
	 */
	private void getDrivingDirections(Store store) {
		new DrivingDirectionsTask(this, store).execute((Void) null);		
	}
}
