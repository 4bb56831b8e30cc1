/*
 * Renders a deal row. It hands the Deal to CartItemDealView and sets the overflow button and
 * add-deal area visibility from the renderer's read-only and items-addable flags. It also builds
 * an overflow popup with edit and remove actions. Edit and remove go to the cart presenter, while
 * the add button goes to the order-detail presenter. Deals with a vendor reward id also log a
 * loyalty analytics event before an edit or removal.
 */
package com.sollavel.android.cart.items;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.PopupMenu;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollavel.android.R;
import com.sollavel.android.cart.CartContract;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.loyalty.LoyaltyAnalytics;
import com.sollavel.android.orderdetail.OrderDetailContract;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.CartItemDealView;
import com.sollavel.android.views.PopUpMenuInflater;
import com.sollavel.android.views.RobotoButton;
import com.sollavel.android.views.renderer.BaseRenderer;

import javax.inject.Inject;

public class DealRenderer extends BaseRenderer<Deal> {

    private final ImageLoader imageLoader;
    private final PopUpMenuInflater popUpMenuInflater;
    private final CartContract.Presenter cartPresenter;
    private final OrderDetailContract.Presenter pastOrderPresenter;
    private final BounceCop bounceCop;

    @BindView(R.id.addDealButtonContainer)
    RelativeLayout addDealArea;

    @BindView(R.id.cart_item_deal_view)
    CartItemDealView cartItemDealView;

    @BindView(R.id.addDealButton)
    RobotoButton addDealButton;

    @BindView(R.id.cart_item_overflow)
    ImageButton overflowButton;

    private final LoyaltyAnalytics loyaltyAnalytics;

    @Inject
    public DealRenderer(ImageLoader imageLoader, PopUpMenuInflater popUpMenuInflater, CartContract.Presenter cartPresenter, OrderDetailContract.Presenter pastOrderPresenter, BounceCop bounceCop, LoyaltyAnalytics loyaltyAnalytics) {
        super(Deal.class);
        this.imageLoader = imageLoader;
        this.popUpMenuInflater = popUpMenuInflater;
        this.cartPresenter = cartPresenter;
        this.pastOrderPresenter = pastOrderPresenter;
        this.bounceCop = bounceCop;
        this.loyaltyAnalytics = loyaltyAnalytics;
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.cartitem_deal, parent, false);
        // Elevation is set on the root view before ButterKnife binds the child views.
        setFlatElevationIfNeeded(view);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void render() {
        final Deal deal = getContent();
        cartItemDealView.setDeal(deal, imageLoader, cartPresenter, isReadOnly());
        // INVISIBLE keeps the button's space, so read-only rows keep the same layout width.
        overflowButton.setVisibility(isReadOnly() ? View.INVISIBLE : View.VISIBLE);
        addDealArea.setVisibility(isItemsAddable() ? View.VISIBLE : View.GONE);
        final PopupMenu popupMenu = popUpMenuInflater.createPopupMenu(R.menu.cart_product_overfow_menu, getContext(), overflowButton, bounceCop);
        final MenuItem editItem = popupMenu.getMenu().findItem(R.id.edit_item);
        // The edit entry is shown and enabled only for configurable deals.
        editItem.setVisible(deal.isConfigurable());
        editItem.setEnabled(deal.isConfigurable());
        final MenuItem editQuantity = popupMenu.getMenu().findItem(R.id.edit_quantity);
        // Quantity editing is always hidden and disabled for deals, whatever the deal's state.
        editQuantity.setVisible(false);
        editQuantity.setEnabled(false);
        // The listener is set again on every render, so a recycled row adds the deal it currently
        // shows.
        addDealButton.setOnClickListener(v -> pastOrderPresenter.addToCart(deal));
        popupMenu.setOnMenuItemClickListener(item -> {
            // Only edit_item leads to editing. Every other id removes the deal by its shop-cart
            // item id.
            if (R.id.edit_item == item.getItemId()) {
                // The analytics event is sent before the presenter call, and only for
                // reward-backed deals.
                if (deal.getVendorRewardId() != null) {
                    loyaltyAnalytics.onOfferEditOptionChosenOnCart();
                }
                cartPresenter.editDeal(deal);
            } else {
                if (deal.getVendorRewardId() != null) {
                    loyaltyAnalytics.onOfferRemoveOptionChosenOnCart();
                }
                cartPresenter.removeDealFromCart(deal.getShopCartItemId());
            }
            return true;
        });
    }
}
