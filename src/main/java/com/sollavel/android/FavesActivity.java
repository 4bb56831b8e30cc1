/*
 * Shows one saved favorite order, chosen by the "favoriteId" intent extra, and lets the user add
 * it to the cart, delete it or edit its items. Each onStart calls setup, which looks the id up
 * among the customer's favorites and rebuilds the whole screen. The plain products go into one
 * group first, and then each deal gets its own group. Edits and the add and delete actions hand
 * the favorite id and cart item ids to background tasks. With no id, a "no faves" screen offers to
 * start an order or leave.
 */
package com.sollavel.android;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollavel.android.business.DealConfiguration;
import com.sollavel.android.tasks.FaveAddToCartTask;
import com.sollavel.android.tasks.FaveDeleteTask;
import com.sollavel.android.tasks.FaveEditItemTask;
import com.sollavel.android.tasks.SimplePJServiceAsyncTask;
import com.sollavel.android.transport.PJService;
import com.sollavel.android.transport.model.CartItem;
import com.sollavel.android.transport.model.Customer;
import com.sollavel.android.transport.model.Favorite;
import com.sollavel.android.transport.model.OrderBuilder;
import com.sollavel.android.transport.model.Product;
import com.sollavel.android.transport.model.ShoppingCart;
import com.sollavel.android.transport.model.ShoppingCartDeal;
import com.sollavel.android.transport.model.ShoppingCartProduct;
import com.sollavel.android.util.GoogleAnalyticsSessionManager;
import com.sollavel.android.util.ProductDescriptionBuilder;
import com.sollavel.android.util.ViewUtil;

import java.util.LinkedList;
import java.util.List;

public class FavesActivity extends BaseActivity implements View.OnClickListener {
    private Favorite favorite;
    /**
     * Holds -1 when the intent had no "favoriteId" extra, and that value picks the empty screen in
     * setup.
     */
    private int favoriteId;
    private ProductDescriptionBuilder descriptionBuilder;
    private Customer customer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The id is read from the intent only on a clean startup; otherwise the field keeps its
        // current value.
        if (getOnlineOrderApplication().isCleanStartup()) {
            favoriteId = getIntent().getIntExtra("favoriteId", -1);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Building the screen here rather than in onCreate means it is rebuilt each time the
        // activity comes back into view, so the listing reflects the favorite data held by the
        // application at that point.
        setup();
    }

    void setup() {
        if (favoriteId != -1) {
            // The customer must be fetched before findFavorite runs, because findFavorite iterates
            // this customer's favorites.
            customer = getOnlineOrderApplication().getCustomer();
            setContentView(R.layout.fave_listing_container);

            favorite = findFavorite(favoriteId);

            // When no favorite has the id, the container layout stays up with no listing and no
            // button handlers.
            if (favorite != null) {
                TextView subHeading = findViewById(R.id.subheading_label);

                if (subHeading != null) {
                    subHeading.setText(favorite.getName());
                }

                descriptionBuilder = new ProductDescriptionBuilder(
                        getOnlineOrderApplication(), getResources());
                listFavorite(favorite);
            }
        } else {
            setContentView(R.layout.faves_none);

            TextView primaryHeading = findViewById(R.id.heading_label);
            primaryHeading.setText(R.string.faves_heading);

            // The empty screen has two exits: start_order opens HomeActivity and cancel finishes
            // this activity.
            findViewById(R.id.start_order).setOnClickListener(this);
            findViewById(R.id.cancel).setOnClickListener(this);
        }
    }

    /**
     * Linear search that returns the first favorite whose id matches, or null when none does.
     */
    private Favorite findFavorite(int favoriteId) {
        Favorite targetFavorite = null;

        for (Favorite current : customer.getFavorites()) {
            if (current.getId() == favoriteId) {
                targetFavorite = current;
                break;
            }
        }

        return targetFavorite;
    }

    @Override
    public void onClick(View button) {
        // Only start_order and cancel are handled; other views that use this listener are ignored.
        switch (button.getId()) {
        case R.id.start_order:
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
            break;
        case R.id.cancel:
            finish();
            break;
        }
    }

    private void listFavorite(final Favorite favorite) {
        ViewGroup listingGroup = findViewById(R.id.listing_layout);
        // Clearing the group first stops rows from a previous setup being duplicated when onStart
        // runs again.
        listingGroup.removeAllViews();

        findViewById(R.id.cancel).setOnClickListener(this);   // return to Faves listing

        ShoppingCart cart = favorite.getShoppingCart();
        // Organize favorite items into a list of products and a list of deals
        List<CartItem> productCartItems = new LinkedList<CartItem>();
        // Splitting by getDealItem puts every plain product into a single group ahead of all
        // deals, whatever order the cart itself uses.
        List<CartItem> dealCartItems = new LinkedList<CartItem>();

        // Put deal items at the end
        for (CartItem item : cart.getCartItems()) {
            if (item.getDealItem()) {
                dealCartItems.add(item);
            } else {
                productCartItems.add(item);
            }
        }

        // addProductViews removes a trailing divider unconditionally, so it is called only when
        // there is at least one product row.
        if (!productCartItems.isEmpty()) {
            addProductViews(productCartItems, listingGroup);
        }

        // Setup each deal
        for (CartItem item : dealCartItems) {
            addDealView(item, listingGroup);
        }

        // A final copy of the id is needed so the anonymous listeners below can capture it.
        final int favoriteId = favorite.getId();
        findViewById(R.id.add_to_cart).setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                GoogleAnalyticsSessionManager.setUserInfo(FavesActivity.this);
                // Logs an analytics event with category "Cart", action "Favorites", the favorite's
                // name as label and value 0, then runs the task that adds this favorite to the
                // cart.
                GoogleAnalyticsSessionManager.trackEvent(FavesActivity.this, "Cart", "Favorites", favorite.getName(), 0L);
                new FaveAddToCartTask(FavesActivity.this, favoriteId).execute((Void) null);
            }
        });

        findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            public void onClick(View thisView) {
                // The delete task is not run at once; it is started by the listener passed to the
                // confirmation dialog.
                ViewUtil.okCancelDialog(FavesActivity.this, R.string.delete_fave,
                        R.string.delete_fave_warning, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        new FaveDeleteTask(FavesActivity.this, favoriteId).execute((Void) null);
                    }
                });
            }
        });
    }

    /**
     * Builds one group for a deal: a header row with the deal title and description, then one
     * editable row for each configuration's product, with a divider after each row.
     */
    private void addDealView(CartItem cartItem, ViewGroup cartItemsViewGroup) {
        final ShoppingCartDeal shoppingCartDeal = cartItem.getShoppingCartDeal();
        ViewGroup dealViewGroup = (ViewGroup) getLayoutInflater().inflate(R.layout.group, cartItemsViewGroup, false);

        dealViewGroup.findViewById(R.id.item_name).setVisibility(View.GONE); // no qty/name divider
        ViewGroup dealItems = dealViewGroup.findViewById(R.id.items);

        View dealHeaderView = getLayoutInflater().inflate(R.layout.cart_product_row, dealItems, false);

        dealHeaderView.findViewById(R.id.cart_edit_button).setVisibility(View.GONE);   // can't edit the deal itself
        dealHeaderView.findViewById(R.id.remove_from_cart_image).setVisibility(View.GONE);  // can't remove the deal row
        ((TextView) dealHeaderView.findViewById(R.id.cart_product_name)).setText(shoppingCartDeal.getTitle());
        ((TextView) dealHeaderView.findViewById(R.id.cart_product_details)).setText(shoppingCartDeal.getDescription());

        dealItems.addView(dealHeaderView);

        addDivider(dealItems);

        // Each deal product
        for (int i = 0; i < shoppingCartDeal.getConfigurations().size(); i++) {
            ShoppingCartProduct product = shoppingCartDeal.getConfigurations()
                    .get(i).getShoppingCartProduct();
            String productName = product.getName();
            View dealProductView = getLayoutInflater().inflate(R.layout.cart_product_row, dealItems, false);
            ((TextView) dealProductView.findViewById(R.id.cart_product_name)).setText(productName);
            ((TextView) dealProductView.findViewById(R.id.cart_product_details)).setText(descriptionBuilder
                    .buildDescription(product));
            // INVISIBLE rather than GONE keeps the space of the remove icon, so deal product rows
            // keep the same layout width as the header.
            dealProductView.findViewById(R.id.remove_from_cart_image).setVisibility(View.INVISIBLE);

            final int faveId = favoriteId;
            final int cartItemId = cartItem.getShoppingCartItemId();
            final long dealItemId = shoppingCartDeal.getDealId();
            final int editIndex = i;
            dealProductView.findViewById(R.id.cart_edit_button).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    new SimplePJServiceAsyncTask(FavesActivity.this, R.string.loading) {

                        @Override
                        public void handleDoInBackground(PJService pjService) {
                            // Runs off the UI thread: fetches the order builders for this deal
                            // item in the favorite, and wraps them in a DealConfiguration. That
                            // configuration is set to edit position editIndex, to save back to the
                            // favorite with a "save changes" label, and to return to
                            // FavesActivity.
                            List<OrderBuilder> productBuilders = pjService.editFave(FavesActivity.this.favoriteId,
                                    cartItemId, dealItemId);
                            DealConfiguration dealConfiguration = new DealConfiguration(
                                    shoppingCartDeal.getTitle(), productBuilders);
                            dealConfiguration.setEditAt(editIndex);
                            dealConfiguration.setAsFavorite(faveId);
                            dealConfiguration.setReturnToActivity(FavesActivity.class);
                            dealConfiguration.setAddToOrderLabel(R.string.save_changes);
                            // The started activity's intent carries only the edit and fromFave
                            // flags, so this blackboard entry under "dealConfiguration" is how the
                            // configuration is passed on.
                            FavesActivity.this.getOnlineOrderApplication()
                                    .setBlackboardObject("dealConfiguration", dealConfiguration);

                            // Asks the download manager to prime the image of every product
                            // offered by each builder before the selection screen opens.
                            for (OrderBuilder productBuilder : productBuilders) {
                                for (Product product : productBuilder.getProductConfiguration().getProducts()) {
                                    FavesActivity.this.getOnlineOrderApplication().getSimpleDownloadManager()
                                            .primeImage(product);
                                }
                            }
                        }

                        @Override
                        protected void handlePostExecute(Void result) {
                            // Runs after the background work, so the blackboard entry has already
                            // been set when the selection screen starts.
                            Intent intent = new Intent(FavesActivity.this, DealProductSelectionActivity.class);
                            intent.putExtra("edit", true);
                            intent.putExtra("fromFave", true);
                            FavesActivity.this.startActivity(intent);
                        }
                    }.execute();
                }
            });

            dealItems.addView(dealProductView);

            addDivider(dealItems);
        }

        // Remove last divider
        dealItems.removeViewAt(dealItems.getChildCount() - 1);

        cartItemsViewGroup.addView(dealViewGroup);
    }

    /**
     * Puts all non-deal items into a single group, one row each, shown as quantity and name
     * (quantity 2 with name "Soda" gives "2 Soda") over the built description.
     */
    private void addProductViews(List<CartItem> items, ViewGroup cartItemsViewGroup) {
        ViewGroup productsViewGroup = (ViewGroup) getLayoutInflater().inflate(R.layout.group, cartItemsViewGroup, false);

        productsViewGroup.findViewById(R.id.item_name).setVisibility(View.GONE); // no qty/name divider
        ViewGroup itemsView = productsViewGroup.findViewById(R.id.items);

        for (CartItem cartItem : items) {
            Integer quantity = cartItem.getQuantity();
            ShoppingCartProduct product = cartItem.getShoppingCartProduct();
            String name = product.getName();
            View row = getLayoutInflater().inflate(R.layout.cart_product_row, itemsView, false);
            ((TextView) row.findViewById(R.id.cart_product_name)).setText(quantity + " " + name);
            ((TextView) row.findViewById(R.id.cart_product_details)).setText(descriptionBuilder.buildDescription(product));

            // Final copies captured by the edit listener, so each row edits its own cart item of
            // this favorite.
            final int faveId = favoriteId;
            final int cartItemId = cartItem.getShoppingCartItemId();

            row.findViewById(R.id.remove_from_cart_image).setVisibility(View.GONE);             // can't remove these here
            // Only configurable products get a visible edit button, which runs FaveEditItemTask
            // with the favorite and cart item ids; for the rest the button is hidden.
            if (cartItem.getShoppingCartProduct().isConfigurable()) {

                row.findViewById(R.id.cart_edit_button).setVisibility(View.VISIBLE);
                row.findViewById(R.id.cart_edit_button).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        new FaveEditItemTask(FavesActivity.this, faveId, cartItemId).execute((Void) null);
                    }
                });
            } else {
                row.findViewById(R.id.cart_edit_button).setVisibility(View.GONE);
            }

            itemsView.addView(row);

            addDivider(itemsView);
        }

        // Remove last divider
        itemsView.removeViewAt(itemsView.getChildCount() - 1);

        cartItemsViewGroup.addView(productsViewGroup);
    }

    /**
     * Adds a full-width, one-pixel-high TextView with the dark_header drawable as background, used
     * as a horizontal rule between rows.
     */
    private void addDivider(ViewGroup cartItemsView) {
        TextView separator = new TextView(this);
        separator.setBackgroundDrawable(getResources().getDrawable(android.R.drawable.dark_header));
        cartItemsView.addView(separator, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 1));
    }
}
