/*
 * Shows the shopping cart screen and lets the user edit, remove, save and pay for what is in it.
 * onCreate attaches the button handlers once, and setupView rebuilds the rewards, upsell, item and
 * promo sections from the application's shared cart and customer on every resume and after each
 * change. Plain products share one group, and each deal gets its own group. Each row's remove or
 * edit handler calls the service through a task, then either rebuilds the view or opens an editing
 * screen. Those screens get their input mostly from blackboard objects stored under string keys.
 * onActivityResult routes the sign-in, wallet and coupon results by request code.
 */
package com.sollavel.android;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.MaskedWalletRequest;
import com.google.android.gms.wallet.WalletConstants;
import com.google.android.gms.wallet.fragment.SupportWalletFragment;
import com.google.android.gms.wallet.fragment.WalletFragmentInitParams;
import com.google.android.gms.wallet.fragment.WalletFragmentMode;
import com.google.android.gms.wallet.fragment.WalletFragmentOptions;
import com.google.android.gms.wallet.fragment.WalletFragmentStyle;
import com.google.android.gms.wallet.fragment.WalletFragmentStyle.BuyButtonText;
import com.sollavel.android.business.DealConfiguration;
import com.sollavel.android.controller.MenuAction;
import com.sollavel.android.tasks.CheckoutTask;
import com.sollavel.android.tasks.FaveAddTask;
import com.sollavel.android.tasks.FetchAndApplyPromoTask;
import com.sollavel.android.tasks.PJServiceAsyncTask;
import com.sollavel.android.tasks.PapaPointsTask;
import com.sollavel.android.tasks.SimplePJServiceAsyncTask;
import com.sollavel.android.transport.PJService;
import com.sollavel.android.transport.model.CartItem;
import com.sollavel.android.transport.model.Customer;
import com.sollavel.android.transport.model.DiscountPromo;
import com.sollavel.android.transport.model.Favorite;
import com.sollavel.android.transport.model.OrderBuilder;
import com.sollavel.android.transport.model.PapaPoints;
import com.sollavel.android.transport.model.Product;
import com.sollavel.android.transport.model.ShoppingCart;
import com.sollavel.android.transport.model.ShoppingCartDeal;
import com.sollavel.android.transport.model.ShoppingCartDealProductConfiguration;
import com.sollavel.android.transport.model.ShoppingCartProduct;
import com.sollavel.android.transport.model.TrackingPromo;
import com.sollavel.android.transport.model.Upsell;
import com.sollavel.android.util.GoogleAnalyticsSessionManager;
import com.sollavel.android.util.GoogleWalletUtil;
import com.sollavel.android.util.ProductDescriptionBuilder;
import com.sollavel.android.util.ViewUtil;
import com.sollavel.android.view.PromoCodeView;
import com.sollavel.android.view.TabularPriceView;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Uses names it does not declare: currencyFormat, getOnlineOrderApplication, and the request codes
 * SIGNIN_REQUEST, SIGNIN_REQUEST_PROMO, MASKED_WALLET_REQUEST and COUPON_MATCH. All are inherited
 * through BaseActivity.
 */
public class CartActivity extends BaseActivity {
	/**
	 * Builds the details line shown under each product row. It is created in onCreate and used by
	 * addDealView and addProductViews.
	 */
	private ProductDescriptionBuilder descBuilder;

	/**
	 * Request code for the sign-in started from the sign_in button. onActivityResult handles OK
	 * and other non-cancel results for it separately.
	 */
	private static final int SIGNIN_FOR_POINTS = 1;
	
	/**
	 * Holds the wallet result from a successful MASKED_WALLET_REQUEST, and is null otherwise. It
	 * is handed to each CheckoutTask and forwarded once to CheckoutActivity, which clears it.
	 */
	private MaskedWallet maskedWallet;
	
	/**
	 * The wallet buy-button fragment; it is created only when the store supports the wallet.
	 */
	private SupportWalletFragment walletFragment;
	
	/**
	 * Shared by the promo code field and by FetchAndApplyPromoTask after a promo sign-in, so both
	 * paths redraw the cart the same way.
	 */
	PromoCodeView.PromoAddedListener promoListener = new PromoCodeView.PromoAddedListener() {
		public void discountPromoAdded() {
			// refreshCart runs before setupView, which then reads the cart from the application to
			// rebuild every section.
			refreshCart();
			setupView();
		}
	};
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		final OnlineOrderApplication app = getOnlineOrderApplication();
		// Everything below, including setContentView and all the button wiring, happens only on a
		// clean startup.
		if (app.isCleanStartup())
		{		
		    // Build content pane
		    setContentView(R.layout.cart);
				
			// Needs both the application and the resources to format product descriptions.
			descBuilder = new ProductDescriptionBuilder(getOnlineOrderApplication(), getResources());
		    
			// Wire in the buttons
			new MenuAction(findViewById(R.id.start_your_order), this);
			// Both the start and the keep-ordering buttons are handed to MenuAction with this
			// activity; the MenuAction objects themselves are not kept.
			new MenuAction(findViewById(R.id.keep_ordering),    this);

			findViewById(R.id.checkout).setOnClickListener(
					new View.OnClickListener() {

						public void onClick(View v) {
							// maskedWallet is still null here unless a wallet result has already
							// arrived, so a plain checkout passes null.
							new CheckoutTask(CartActivity.this, maskedWallet).execute();
						}
					});	
				
			((PromoCodeView)findViewById(R.id.enter_promo_code)).setPromoAddedListener(promoListener);
			
			// Saving favorites is offered only to logged-in customers. Otherwise the button is
			// made INVISIBLE, so it still takes up its layout space.
			if (app.isCustomerLoggedIn()) {
				final String faveDialogSorry = getResources().getString(R.string.sorry);
				final String faveDialogText = getResources().getString(R.string.max_faves);
				// The limit is read once, at creation. A non-numeric rule value makes parseInt
				// throw NumberFormatException.
				final int maxFavorites = Integer.parseInt(app.getGlobalRules().get("MAX_CUSTOMER_FAVS"));
				
				findViewById(R.id.save_as_fave).setOnClickListener(
						new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								// The list is read at click time, so favorites added since
								// onCreate count. For example, with a limit of 10 and 10 saved,
								// the sorry dialog appears instead of the name dialog.
								List<Favorite> favorites = getOnlineOrderApplication().getCustomer().getFavorites();
								if (favorites.size() >= maxFavorites) {
									ViewUtil.ok_dialog(CartActivity.this, faveDialogSorry, faveDialogText);									
								}
								else {
									// A custom dialog, not an AlertDialog, so the handlers on its
									// save and cancel views control dismissal themselves.
									final Dialog dialog = new Dialog(CartActivity.this, R.style.FaveDialog);
									dialog.setContentView(R.layout.fave_dialog);
									
									dialog.findViewById(R.id.cancel).setOnClickListener(
											new OnClickListener() {
												public void onClick(View v) {
													dialog.dismiss();
												}
											});
									
									dialog.findViewById(R.id.save).setOnClickListener(
											new OnClickListener() {
												public void onClick(View v) {
													// The name is trimmed, so a blank or spaces-only
													// name does nothing and leaves the dialog open.
													// FaveAddTask is given the dialog along with the
													// name.
													String faveName = ((EditText)dialog.findViewById(R.id.fave_name)).getText().toString().trim();
													if (faveName.length() > 0) 
														new FaveAddTask(CartActivity.this, dialog, faveName).execute((Void)null);
												}
											});
									
									dialog.show();
								}
							}
						}
					);
				}
				else {
					findViewById(R.id.save_as_fave).setVisibility(View.INVISIBLE);
				}
				
			findViewById(R.id.sign_in).setOnClickListener(
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Intent signin = new Intent(CartActivity.this, SignInActivity.class);
								// The sign-in screen is told not to return home. Its result comes
								// back here under SIGNIN_FOR_POINTS.
								signin.putExtra("returnHome", false);
								startActivityForResult(signin, SIGNIN_FOR_POINTS);
							}
						});
				
				
			findViewById(R.id.reward_sign_up).setOnClickListener( 
					new View.OnClickListener() {

			            public void onClick(View view) {
			                // Enrolment runs only from the positive button. Cancel, back or an
			                // outside tap just close the dialog.
			                new AlertDialog.Builder(CartActivity.this)
			                    .setTitle(R.string.papa_points)
			                    .setMessage(R.string.papa_enroll_confirm)
			                    .setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() { 
			                        public void onClick(DialogInterface dialogInterface, int i) { 
			                                    dialogInterface.dismiss();
			                        } 
			                        })
			                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
			                        public void onClick(DialogInterface dialogInterface, int i) {
			                        	new PapaPointsTask(CartActivity.this, true).execute((Void)null);
			                        }
			                        })
			                    .setCancelable(true)
			                    .show();
			            }
			        });

	        // The buy button is added only when the cart and store both exist and the store
	        // supports the wallet. Because this runs once, its request reflects the cart as it
	        // stood at creation.
	        if (app.getShoppingCart() != null && app.getStore() != null && app.getStore().supportsGoogleWallet())
	        	createAndAddWalletFragment();
		}
	}
	

	/**
	 * A public entry that rebuilds the whole screen, not only the points text.
	 */
	public void populatePointsText() {
		setupView();
	}
	
	/**
	 * Appends views to containers that setupView empties just before. The order is upsells first,
	 * then the plain product group, each deal, discount promos and tracking promos.
	 */
	private void populateShopcartItemsView(ShoppingCart shoppingCart) {
		if (!shoppingCart.hasUpsells()) {
			findViewById(R.id.upsells).setVisibility(View.GONE);
		}
		else {
			findViewById(R.id.upsells).setVisibility(View.VISIBLE);
			
			ViewGroup upsellGroup 	  	= findViewById(R.id.upsell_container);
			
			// Visibility depends on hasUpsells(), while the rows come from the order ticket's
			// upsell list.
			for (final Upsell upsell : shoppingCart.getOrderTicket().getUpsells())
			{
				View upsellView = getLayoutInflater().inflate(R.layout.upsell, upsellGroup, false);			
                
				// The small image comes from the download manager, which turns the upsell's image
				// reference into a drawable.
				Drawable upsellSmallImage = getOnlineOrderApplication().getSimpleDownloadManager().getDrawableImage(upsell.getSmallImages());
                ((ImageView)upsellView.findViewById(R.id.upsell_image)).setImageDrawable(upsellSmallImage);
				((TextView)upsellView.findViewById(R.id.upsell_name)).setText(upsell.getShortDescription());
				
				upsellView.findViewById(R.id.add_to_cart_image).setOnClickListener (
						new OnClickListener() {
							@Override
							public void onClick(View v) {
								// The event label is the upsell id and the value is 0.
								GoogleAnalyticsSessionManager.trackEvent(CartActivity.this, "Upsell", "PassiveUpsell", upsell.getId().toString(), 0L);
					            // Fetches the deal's product choices, stores a DealConfiguration
					            // under "dealConfiguration" to return to this screen, and primes
					            // each product's image before the selection screen opens.
					            new SimplePJServiceAsyncTask(CartActivity.this, R.string.special_offer_loading) {
					            	@Override public void handleDoInBackground(PJService service) {
					            		List<OrderBuilder> orderBuilders = service.getUpsell(upsell.getId(), upsell.getDeal().getDealId());
					                    final DealConfiguration dealConfiguration = new DealConfiguration(upsell.getDeal().getTitle(), orderBuilders);
					                    dealConfiguration.setReturnToActivity(CartActivity.class);
					                    getOnlineOrderApplication().setBlackboardObject("dealConfiguration", dealConfiguration);
					                    for (OrderBuilder orderBuilder : orderBuilders)
					                    	for (Product product : orderBuilder.getProductConfiguration().getProducts())
					                    		getOnlineOrderApplication().getSimpleDownloadManager().primeImage(product);
					                    
					            	}
					            	@Override public void handlePostExecute(Void result) {
					            		// No extras are sent; the selection screen's input is the
					            		// blackboard configuration stored above.
					            		Intent intent = new Intent(CartActivity.this, DealProductSelectionActivity.class);
					                    startActivity(intent);
					            	}
				            	}.execute();
							}
									
						});
				
				upsellGroup.addView(upsellView);
			}
		}

		// Splits the items into two lists and keeps service order within each. For example, items
		// A(plain), B(deal), C(plain) give nonDealItems [A, C] and dealItems [B].
		List<CartItem> nonDealItems = new LinkedList<CartItem>();
		List<CartItem> dealItems 	= new LinkedList<CartItem>();
		for (CartItem cartItem : shoppingCart.getCartItems()) 	
			(cartItem.getDealItem() ? dealItems : nonDealItems).add(cartItem);
							
		ViewGroup cartItemsViewGroup = findViewById(R.id.cart_items_group_container);
		
		// Needed because addProductViews removes its last child as the trailing divider. An empty
		// group has no child there to remove.
		if (!nonDealItems.isEmpty()) 
			addProductViews(nonDealItems, cartItemsViewGroup);
		
		// Create one view per deal item	
		for (CartItem dealItem : dealItems) 
			addDealView(dealItem, cartItemsViewGroup);
		
		// Create one view per discount and tracking promo
		if (shoppingCart.getDiscountPromos() != null) {
			// Discount and tracking promo lists may be null, so each is checked before iterating.
			for (DiscountPromo discountPromo : shoppingCart.getDiscountPromos()) {
				addDiscountPromoView(discountPromo, cartItemsViewGroup);
			}
		}
		if (shoppingCart.getTrackingPromos() != null) {
			for (TrackingPromo trackingPromo : shoppingCart.getTrackingPromos()) {
				addTrackingPromoView(trackingPromo , cartItemsViewGroup);	
			}
		}
		
	}

	/**
	 * Builds one promo row with its message, a negative amount and, if present, the code. Its
	 * remove button deletes the promo by promoId.
	 */
	private void addDiscountPromoView(DiscountPromo discount, ViewGroup cartItemsViewGroup) {
		ViewGroup promoRow = (ViewGroup)getLayoutInflater().inflate(R.layout.cart_promo, cartItemsViewGroup, false);
		
		// Populate the fields
		((TextView)promoRow.findViewById(R.id.promo_message)).setText(discount.getPromoMessage());
		// The comparison ignores case. For a delivery-fee discount the amount field is left as
		// inflated; any other type shows "-" followed by the formatted dollar amount.
		if (!discount.getType().equalsIgnoreCase("DELIVERY_FEE")) {
			((TextView)promoRow.findViewById(R.id.promo_amount)).setText("-" + currencyFormat.format(discount.getDollarAmount()));
		}
		// The code line is filled only for a non-null, non-empty code.
		if (discount.getPromoCode() != null && discount.getPromoCode().length() > 0) {
			((TextView)promoRow.findViewById(R.id.promo_code)).setText(getResources().getString(R.string.cart_promo_code, discount.getPromoCode()));
		}
		promoRow.findViewById(R.id.remove_promo_button).setOnClickListener(new RemovePromoItemListener(discount.getPromoId()));
		
		cartItemsViewGroup.addView(promoRow);
	}
	
	/**
	 * Tracking promos have no amount and their code line is hidden. They still use
	 * RemovePromoItemListener, so removal goes through removeDiscountPromo with their promoId.
	 */
	private void addTrackingPromoView(TrackingPromo promo, ViewGroup cartItemsViewGroup) {
		ViewGroup promoRow = (ViewGroup)getLayoutInflater().inflate(R.layout.cart_promo, cartItemsViewGroup, false);
		
		// Populate the fields
		((TextView)promoRow.findViewById(R.id.promo_message)).setText(promo.getShortDescription());
		((TextView)promoRow.findViewById(R.id.promo_code)).setVisibility(View.GONE);
		promoRow.findViewById(R.id.remove_promo_button).setOnClickListener(new RemovePromoItemListener(promo.getPromoId()));
		
		cartItemsViewGroup.addView(promoRow);
	}
	
	/**
	 * Renders one deal as its own group. A head row shows the deal title, description and bold
	 * price, with remove but no edit. Below it comes one row per product configuration, with edit
	 * but no remove, and a divider between rows.
	 */
	private void addDealView(final CartItem cartItem, ViewGroup cartItemsViewGroup) {
		// Create a Deal View
   		final ShoppingCartDeal shoppingCartDeal = cartItem.getShoppingCartDeal();
		ViewGroup dealViewGroup = (ViewGroup)getLayoutInflater().inflate(R.layout.group, cartItemsViewGroup, false);
		dealViewGroup.findViewById(R.id.item_name).setVisibility(View.GONE);
		ViewGroup dealItems = dealViewGroup.findViewById(R.id.items);
		
		// Create the deal head view - the deal with its price - like a wrapper product view
		View dealView =  getLayoutInflater().inflate(R.layout.cart_product_row, dealItems, false);
		dealView.findViewById(R.id.cart_edit_button).setVisibility(View.GONE);
		// Removing from the head row removes the whole deal cart item.
		dealView.findViewById(R.id.remove_from_cart_image).setOnClickListener(new RemoveCartItemListener(cartItem));
		((TextView)dealView.findViewById(R.id.cart_product_name)).setText(shoppingCartDeal.getTitle());
		((TextView)dealView.findViewById(R.id.cart_product_details)).setText(shoppingCartDeal.getDescription());
		TextView priceView = dealView.findViewById(R.id.cart_product_price);
		// Passing the current typeface with BOLD keeps the font family and only adds weight.
		priceView.setTypeface(priceView.getTypeface(), Typeface.BOLD);
		priceView.setText(this.currencyFormat.format(shoppingCartDeal.getPrice()));
		dealItems.addView(dealView);		

		// And use a divider below the deal
		addDivider(dealItems);

		// Create product views from each of those shoppingcartdealproductconfigs
		for (int k = 0 ; k < shoppingCartDeal.getConfigurations().size(); k++) 
		{
			// For ease of use, get a reference to the product
			ShoppingCartProduct shoppingCartProduct = shoppingCartDeal.getConfigurations().get(k).getShoppingCartProduct();	
			
			// We'll need the product name in a few places, so extract into String
			String productName = shoppingCartProduct.getName();

			// We always display product details
			View productView =  getLayoutInflater().inflate(R.layout.cart_product_row, dealItems, false);
			((TextView)productView.findViewById(R.id.cart_product_name)).setText(productName);
			((TextView)productView.findViewById(R.id.cart_product_details)).setText(descBuilder.buildDescription(shoppingCartProduct));
			// Components of a deal cannot be removed one by one. INVISIBLE, not GONE, keeps the
			// row's layout aligned with the head row.
			productView.findViewById(R.id.remove_from_cart_image).setVisibility(View.INVISIBLE);
			

			// A final copy of k, because the loop variable cannot be captured by the listener. It
			// tells the deal screen which configuration to open.
			final int editIndex = k;
			productView.findViewById(R.id.cart_edit_button).setOnClickListener(
					new OnClickListener() {

						public void onClick(View v) {
				            new SimplePJServiceAsyncTask(CartActivity.this, R.string.loading) {
				            	@Override 
				            	public void handleDoInBackground(PJService service) {
				            		// The edit request uses the deal's cart item id, so the whole
				            		// deal is reloaded. setEditAt then picks which product within
				            		// it is being edited.
				            		List<OrderBuilder> orderBuilders = service.editProductCartItem(cartItem.getShoppingCartItemId());
				            		
				                    DealConfiguration dealConfiguration = 
				                    		new DealConfiguration(shoppingCartDeal.getTitle(),
				                                		orderBuilders);
				                    dealConfiguration.setEditAt(editIndex);
				                    dealConfiguration.setReturnToActivity(CartActivity.class);
				                    // The deal screen's add button is relabelled to save changes,
				                    // and the "edit" extra below marks the visit as an edit.
				                    dealConfiguration.setAddToOrderLabel(R.string.save_changes);
				                    getOnlineOrderApplication().setBlackboardObject("dealConfiguration", dealConfiguration);
				                    for (OrderBuilder orderBuilder : orderBuilders)
				                    	for (Product product : orderBuilder.getProductConfiguration().getProducts())
				                    		getOnlineOrderApplication().getSimpleDownloadManager().primeImage(product);
				                    
				            	}
				            	@Override protected void handlePostExecute(Void result) {
			        				Intent intent = new Intent(CartActivity.this, DealProductSelectionActivity.class);
				                    intent.putExtra("edit", true);
				                    startActivity(intent);
				            	}
			            	}.execute();


						}
					});
			
			dealItems.addView(productView);
					
			// Add divider after each product view
			addDivider(dealItems);			
		}

		// A divider follows every row, so the last child is a divider. With 2 configurations the
		// children are head, divider, p1, divider, p2, divider; removing index 5 leaves 5
		// children. With none, the divider under the head row is removed.
		dealItems.removeViewAt(dealItems.getChildCount() - 1);		// finally, remove trailing divider
		
		cartItemsViewGroup.addView(dealViewGroup);			

	}


	/**
	 * Puts every non-deal item into one untitled group. The caller ensures the list is non-empty,
	 * because the trailing-divider removal below needs at least one row.
	 */
	private void addProductViews(List<CartItem> nonDealItems, ViewGroup cartItemsViewGroup) {
		// We have some number of 'normal' products - put them in a group
		ViewGroup group = (ViewGroup)getLayoutInflater().inflate(R.layout.group, cartItemsViewGroup, false);
		
		// Get the child group for the 'items row'
		group.findViewById(R.id.item_name).setVisibility(View.GONE);		// we don't have a group title
		ViewGroup items = group.findViewById(R.id.items);
		
		// Loop over them in the order they are found in the service response
		for (final CartItem cartItem : nonDealItems) {
			Integer quantity = cartItem.getQuantity();
			final ShoppingCartProduct shoppingCartProduct = cartItem.getShoppingCartProduct();

			// The name row is shown as the quantity, a space and then the name, for example "2"
			// and "Large Cheese" give "2 Large Cheese". The price shown is the product's price as
			// returned, with no multiplication here.
			String  name  = shoppingCartProduct.getName();
			BigDecimal price = shoppingCartProduct.getPrice();

			View productView =  getLayoutInflater().inflate(R.layout.cart_product_row, items, false);
			((TextView)productView.findViewById(R.id.cart_product_name)).setText(quantity+" "+name);
			((TextView)productView.findViewById(R.id.cart_product_details)).setText(descBuilder.buildDescription(shoppingCartProduct));
			((TextView)productView.findViewById(R.id.cart_product_price)).setText(this.currencyFormat.format(price));
			productView.findViewById(R.id.remove_from_cart_image).setOnClickListener(new RemoveCartItemListener(cartItem));
			
			productView.findViewById(R.id.cart_edit_button).setOnClickListener(
					new OnClickListener() {

						public void onClick(View v) {
							// The task returns a map so the builder list can travel from the
							// background step to handlePostExecute under the key "orderBuilders".
							new PJServiceAsyncTask<Void, Map<String,Object>>(CartActivity.this, R.string.configure_loading_product) {

								protected Map<String,Object> handleDoInBackground(PJService service, Void... params) {
									Map<String,Object> rc = new HashMap<String,Object>();
									List<OrderBuilder> orderBuilders = service.editProductCartItem(cartItem.getShoppingCartItemId());
									rc.put("orderBuilders", orderBuilders);
									// Only the first builder decides the path. Images and icons
									// are primed only for the non-configurable case, which skips
									// the configuration screen.
									OrderBuilder orderBuilder = orderBuilders.get(0);
									if (!orderBuilder.getConfigurable()) {
										getOnlineOrderApplication().getSimpleDownloadManager().primeImage(orderBuilder.getRelevantProduct());
										getOnlineOrderApplication().getSimpleDownloadManager().primeIcon(orderBuilder.getRelevantProduct());
									}
									return rc;
								}

								protected void handlePostExecute(Map<String,Object> rc) {
									// An unchecked cast back to the type that handleDoInBackground
									// stored under the same key.
									List<OrderBuilder> orderBuilders = (List<OrderBuilder>) rc.get("orderBuilders");
									
									OrderBuilder orderBuilder = orderBuilders.get(0);
									// A non-configurable product opens EditProductActivity with
									// the single builder under "editProduct". Otherwise the full
									// list goes under "orderBuilderList", and
									// ConfigureProductActivity opens with the edit flag.
									if (!orderBuilder.getConfigurable()) {								
										activity.getOnlineOrderApplication().setBlackboardObject("editProduct", orderBuilder);                							
										startActivity(new Intent(activity, EditProductActivity.class));
									} else {
										activity.getOnlineOrderApplication().setBlackboardObject("orderBuilderList", orderBuilders);                							
										Intent configure = new Intent(activity, ConfigureProductActivity.class);
										configure.putExtra("edit", true);
										startActivity(configure);
									}
								}
							}.execute((Void)null);
						}
							
					});
			
			items.addView(productView);
			
			// A divider is added after every row, and the last one is removed below. For example,
			// 3 items give 6 children, which drop to 5.
			addDivider(items);
		}

		items.removeViewAt(items.getChildCount() - 1);		// finally, remove trailing divider
		
		cartItemsViewGroup.addView(group);			
	}
	    
    /**
     * A divider is a full-width, one-pixel-tall TextView whose background is the platform
     * dark_header drawable.
     */
    private void addDivider(ViewGroup items) {
    	TextView divider = new TextView(this);
    	divider.setBackgroundDrawable(getResources().getDrawable(android.R.drawable.dark_header));
    	items.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));    	
    }	


    @Override
    protected void onResume() {
    	super.onResume();
    	// The view is rebuilt on every resume. So when the user comes back from an edit, deal or
    	// checkout screen, the page reflects whatever cart the application holds at that moment.
    	setupView();
    }    

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode,
			final Intent data) {
		// Stays -1 when there is no data intent or it carries no wallet error code. That -1 is
		// what the wallet error handler receives.
		int errorCode = -1;
		if (data != null) {
			errorCode = data.getIntExtra(WalletConstants.EXTRA_ERROR_CODE, -1);		
		}
		// After a rewards sign-in succeeds, the view is rebuilt to show points. super is still
		// called afterwards.
		if (requestCode == SIGNIN_FOR_POINTS && resultCode == RESULT_OK) {
			setupView();
		} else if (requestCode == SIGNIN_REQUEST) {
			// Returned from sign-in before checkout
			if (resultCode == RESULT_OK) {
				// Sign-in was required before checkout; customer data is loaded and then checkout
				// opens.
				loadCustomerDataAndStartCheckout();
			}
		} else if (requestCode == SIGNIN_REQUEST_PROMO) {
			// Returned from sign-in required by a promo code
			if (resultCode == RESULT_OK) {
				// The promo code was put on the blackboard before sign-in. It is applied with the
				// shared listener, and its key is removed so it is not applied again. The early
				// return skips super.
				String promoCodeForLogin = (String)getOnlineOrderApplication().getBlackboardObject("promoForSignIn");
				if (promoCodeForLogin != null) {
					new FetchAndApplyPromoTask(CartActivity.this, promoCodeForLogin, promoListener).execute((Void)null);							
					getOnlineOrderApplication().removeBlackboardObject("promoForSignIn");	 
					return;
				}
			}
		} else if (requestCode == MASKED_WALLET_REQUEST) {
			// Result of the masked wallet request
            GoogleAnalyticsSessionManager.trackEvent(this, "PaymentMethod", "GoogleWallet", "BuyWithGoogle", 0L);
            // The event is logged for every wallet result, including cancel and error.
            switch (resultCode) {

                case RESULT_OK:
                    // The wallet is kept so CheckoutTask, and later
                    // loadCustomerDataAndStartCheckout, can pass it on. The return skips super.
                    maskedWallet = data.getParcelableExtra(WalletConstants.EXTRA_MASKED_WALLET);
                    new CheckoutTask(this, maskedWallet).execute();
                    return;
                // A cancel falls through to super without starting checkout or showing an error.
                case RESULT_CANCELED:
                    // The user canceled the process.
                    break;
                default:
                    GoogleWalletUtil.handleGoogleWalletError(this, errorCode);
                    return;
            }
        } else if (requestCode == SIGNIN_FOR_POINTS && resultCode != RESULT_CANCELED) {
			// Reached only for a SIGNIN_FOR_POINTS result that is neither OK nor canceled. It
			// shows the wallet error for errorCode, which is -1 when none was sent.
			GoogleWalletUtil.handleGoogleWalletError(this, errorCode);
			return;
        } else if (requestCode == COUPON_MATCH) {
			// Runs for any result code: it records that coupon matching was offered, then retries
			// checkout with the current maskedWallet.
			getOnlineOrderApplication().setBlackboardObject("couponMatchOffered", new Boolean(true));
			new CheckoutTask(this, maskedWallet).execute();
		}
		// Reached for every case that did not return above, including a successful points sign-in
		// and a coupon match.
		super.onActivityResult(requestCode, resultCode, data);
	}
	

	/**
	 * Confirms, then removes one discount or tracking promo by its id. When the task finishes, the
	 * cart is refreshed and redrawn and the removal is tracked.
	 */
	private class RemovePromoItemListener implements OnClickListener {
		private final Integer promoItemId;

		public RemovePromoItemListener(Integer promoItemId) {
			this.promoItemId = promoItemId;
		}

        public void onClick(View view) {
            new AlertDialog.Builder(CartActivity.this)
                .setTitle(R.string.remove_cart_item_title)
                .setMessage(R.string.remove_cart_item_message)
                .setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() { 
                    public void onClick(DialogInterface dialogInterface, int i) { 
                                dialogInterface.dismiss();
                    } 
                    })
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
						new SimplePJServiceAsyncTask(CartActivity.this, R.string.removing_cart_item) {
							@Override protected void handlePostExecute(Void result) {
								refreshCart();
								setupView();
								GoogleAnalyticsSessionManager.trackEvent(CartActivity.this, "Cart", "Remove", "Promo", 0L);
							}
							@Override public void handleDoInBackground(PJService service) {
								service.removeDiscountPromo(promoItemId);
							}
						}.execute();
                    }
                	})
                .setCancelable(true)
                .show();
        }
		
	}
	
	/**
	 * Confirms, then removes a whole cart item, either a plain product or an entire deal, by its
	 * shopping cart item id before refreshing and redrawing.
	 */
	private class RemoveCartItemListener implements OnClickListener {
		private final CartItem cartItem;

		public RemoveCartItemListener(CartItem cartItem) {
			this.cartItem = cartItem;
		}

        public void onClick(View view) {
            new AlertDialog.Builder(CartActivity.this)
                .setTitle(R.string.remove_cart_item_title)
                .setMessage(R.string.remove_cart_item_message)
                .setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() { 
                    public void onClick(DialogInterface dialogInterface, int i) { 
                                dialogInterface.dismiss();
                    } 
                    })
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
						new SimplePJServiceAsyncTask(CartActivity.this, R.string.removing_cart_item) {
							@Override protected void handlePostExecute(Void result) {
								refreshCart();
								setupView();
								// The label is "Deal" when the item has a ShoppingCartDeal and
								// "Product" otherwise.
								GoogleAnalyticsSessionManager.trackEvent(CartActivity.this, "Cart", "Remove", (cartItem.getShoppingCartDeal() != null ? "Deal" : "Product"), 0L);
							}
							@Override public void handleDoInBackground(PJService service) {
								service.removeCartItem(cartItem.getShoppingCartItemId());
							}
						}.execute();
                    }
                	})
                .setCancelable(true)
                .show();
        }
		
	}


	
	/**
	 * Rebuilds the screen from the application's current cart and customer. Both containers are
	 * emptied first, because populateShopcartItemsView only appends; without that, rows would
	 * repeat on each resume.
	 */
	private void setupView() {
		ShoppingCart shoppingCart = getOnlineOrderApplication().getShoppingCart();
		
		// Kill off our old cart
		((ViewGroup) findViewById(R.id.cart_items_group_container)).removeAllViews();
		((ViewGroup) findViewById(R.id.upsell_container)).removeAllViews();            	                    	                   
		
		// Add in our new views
	    Customer customer = getOnlineOrderApplication().getCustomer();
	    
		// There are three states. A signed-out user sees the sign-in button. A logged-in user
		// without rewards sees the enrol button. A rewards member sees earned and available
		// points.
		if (customer.isLoggedIn()) {
			if (customer.getRewardsFlag()) {
				findViewById(R.id.sign_in).setVisibility(View.GONE);
				findViewById(R.id.reward_sign_up).setVisibility(View.GONE);
				PapaPoints cartPoints = shoppingCart != null ? shoppingCart.getPapaPoints() : null;
				// Points earned by this cart count as 0 when there is no cart or no points object.
				// The label adds "s" only when there is more than one point: 1 gives the singular,
				// 3 the plural.
				int points = cartPoints == null ? 0 : cartPoints.getPointsEarned();
				if (points > 0) {
					((TextView)findViewById(R.id.points)).setText(" "+points+" Papa Reward"+(points > 1 ? "s ":" "));
			    	findViewById(R.id.papa_points_container).setVisibility(View.VISIBLE);
				} else {
			    	findViewById(R.id.papa_points_container).setVisibility(View.GONE);					
				}
				
				// Available points count as 0 when the customer has no points object. The suffix
				// argument is "" for exactly 1 and "s" otherwise, for example 5 gives "s".
				int availablePoints = customer.getCustomerPoints() == null ? 0 : customer.getCustomerPoints().getPointsAvailable();
				if (availablePoints > 0) {
					String pointsString = getString(R.string.points_available_cart, availablePoints, (availablePoints == 1 ? "" : "s"));
			        ((TextView)findViewById(R.id.points_available)).setText(pointsString);		        	
		        	findViewById(R.id.points_available).setVisibility(View.VISIBLE);
				} else {
					findViewById(R.id.points_available).setVisibility(View.GONE);		        	
				}
			} else {
		    	findViewById(R.id.papa_points_container).setVisibility(View.GONE);
		    	findViewById(R.id.points_available).setVisibility(View.GONE);
				findViewById(R.id.sign_in).setVisibility(View.GONE);
				findViewById(R.id.reward_sign_up).setVisibility(View.VISIBLE);
			}
		} else {
	    	findViewById(R.id.papa_points_container).setVisibility(View.GONE);
	    	findViewById(R.id.points_available).setVisibility(View.GONE);
	    	findViewById(R.id.reward_sign_up).setVisibility(View.GONE);
			findViewById(R.id.sign_in).setVisibility(View.VISIBLE);
		}
		
		// Checkout visibility depends on hasThingsToBuy, separately from the hasContent test
		// below. INVISIBLE keeps its space in the layout.
		findViewById(R.id.checkout).setVisibility((shoppingCart != null && shoppingCart.hasThingsToBuy()) ? View.VISIBLE : View.INVISIBLE);
		
	    // A null cart is treated the same as an empty one: the contents and button bar are hidden
	    // and the empty-cart tip is shown.
	    if (shoppingCart != null && shoppingCart.hasContent()) {
	    	// The cart has contents - cart descriptions and buttons!
	    	findViewById(R.id.cart_with_contents).setVisibility(View.VISIBLE);
	    	findViewById(R.id.button_bar).setVisibility(View.VISIBLE);	    
	    	findViewById(R.id.cart_with_no_contents).setVisibility(View.GONE);
	    	((TabularPriceView)findViewById(R.id.price)).setPrice(shoppingCart.getPrice(), shoppingCart.showDeliveryFee(), null);
				
	    	// Item rows are built only when there is content, after the price table is set.
	    	populateShopcartItemsView(shoppingCart);
	    } else {
	    	// The cart is empty or null - hide the cart, and show the 'no contents' section with the 'add something' tip
	    	findViewById(R.id.cart_with_contents).setVisibility(View.GONE);
	    	findViewById(R.id.button_bar).setVisibility(View.GONE);
	    	findViewById(R.id.cart_with_no_contents).setVisibility(View.VISIBLE);	    			
	    }     
	}

   /**
    * Calls the service's manage step, then opens CheckoutActivity. A held wallet result is
    * attached and cleared, so it is forwarded only once.
    */
   public void loadCustomerDataAndStartCheckout() {
        new SimplePJServiceAsyncTask(this, R.string.loading_customer_data) {
            @Override protected void handlePostExecute(Void result) {
                Intent checkoutIntent = new Intent(CartActivity.this, CheckoutActivity.class);
				if (maskedWallet != null) {
					checkoutIntent.putExtra(WalletConstants.EXTRA_MASKED_WALLET, maskedWallet);
					maskedWallet = null;
				}
                startActivity(checkoutIntent);
            }

            public void handleDoInBackground(PJService service) {
            	service.manage();
            }
        }.execute();
    }
	   
   /**
    * Builds the wallet buy button: production environment, light theme, full width. Its masked
    * wallet request comes from the current cart, and the result arrives in onActivityResult under
    * MASKED_WALLET_REQUEST.
    */
   private void createAndAddWalletFragment() {
		WalletFragmentStyle walletFragmentStyle = new WalletFragmentStyle()
       		.setBuyButtonText(BuyButtonText.BUY_WITH_GOOGLE)
       		.setBuyButtonWidth(ViewGroup.LayoutParams.MATCH_PARENT);
       	
       	WalletFragmentOptions walletFragmentOptions = WalletFragmentOptions.newBuilder()
               .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
               .setFragmentStyle(walletFragmentStyle)
               .setTheme(WalletConstants.THEME_LIGHT)
               .setMode(WalletFragmentMode.BUY_BUTTON)
               .build();
       	walletFragment = SupportWalletFragment.newInstance(walletFragmentOptions);

        ShoppingCart shoppingCart = getOnlineOrderApplication().getShoppingCart();
		MaskedWalletRequest maskedWalletRequest = GoogleWalletUtil.createMaskedWalletRequest(shoppingCart);
  	    WalletFragmentInitParams.Builder startParamsBuilder = WalletFragmentInitParams.newBuilder()
  	            .setMaskedWalletRequest(maskedWalletRequest)
  	            .setMaskedWalletRequestCode(MASKED_WALLET_REQUEST);
		walletFragment.initialize(startParamsBuilder.build());
		
		// replace, not add, so the container holds only this fragment even if it had one before.
		getSupportFragmentManager().beginTransaction().replace(R.id.wallet_button_container, walletFragment).commit();
	}  
	
}
