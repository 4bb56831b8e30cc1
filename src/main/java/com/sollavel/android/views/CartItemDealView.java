/*
 * Shows one cart deal: a header with title, deal-or-offer pill, price, quantity, image and issue
 * text, then one product row per deal product. setDeal fills the header first and then rebuilds
 * the rows. The constructor inflates the layout into this view and caches the children that are
 * later updated.
 */
package com.sollavel.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollavel.android.R;
import com.sollavel.android.cart.CartContract;
import com.sollavel.android.cart.items.Deal;
import com.sollavel.android.cart.items.ProductViewModel;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.utils.MoneyFormatter;

public class CartItemDealView extends LinearLayout {

    private final TextView specialText;
    private final TextView dealTitle;
    private final TextView issue;
    private final LinearLayout dealContainer;
    private final ImageView image;
    private final TextView price;
    private final TextView quantity;

    public CartItemDealView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = View.inflate(context, R.layout.cartitem_deal_view, this);
        specialText = view.findViewById(R.id.special_text);
        dealTitle = view.findViewById(R.id.title_deal);
        issue = view.findViewById(R.id.cart_item_issue_description);
        dealContainer = view.findViewById(R.id.deal_product_container);
        image = view.findViewById(R.id.cart_item_image);
        price = view.findViewById(R.id.item_price);
        quantity = view.findViewById(R.id.item_qty);
    }

    private void setUpCartItemDealProducts(Deal deal, ImageLoader imageLoader, CartContract.Presenter presenter, boolean nonEditable) {
        // Clearing first lets setDeal run again on the same view without stacking up old product
        // rows.
        dealContainer.removeAllViews();
        for (ProductViewModel product : deal.getDealProducts()) {
            CartItemProductView productView = new CartItemProductView(getContext(), null);
            // Each row gets the deal and a lambda that ignores the sku and returns the no_sauce
            // string.
            productView.setProduct(product, imageLoader, null, nonEditable, deal, sku -> getContext().getString(R.string.no_sauce));
            // The divider is attached before each row, so two products give divider, row, divider,
            // row.
            inflate(getContext(), R.layout.divider_line, dealContainer);
            dealContainer.addView(productView);
        }
    }

    private void setUpCartItemDealView(Deal deal, ImageLoader imageLoader, boolean nonEditable) {
        dealTitle.setText(deal.getTitle());
        dealTitle.setVisibility(View.VISIBLE);
        specialText.setVisibility(View.VISIBLE);
        // When nonEditable, price visibility is left as it was; quantity is still decided below by
        // the deal count.
        if (!nonEditable) {
            price.setVisibility(View.VISIBLE);
            quantity.setVisibility(View.VISIBLE);
        }
        // Reward deals pass "Free" to the formatter and color the price and pill with primary.
        // Other deals pass an empty string and use papa_red.
        if (deal.hasVendorRewardId()) {
            price.setText(MoneyFormatter.format(deal.getDisplayPrice(), "Free"));
            price.setTextColor(getResources().getColor(R.color.primary));
            specialText.setTextColor(getResources().getColor(R.color.primary));
            specialText.setText(getResources().getString(R.string.cart_offer_pill_text));
        } else {
            price.setText(MoneyFormatter.format(deal.getDisplayPrice(), ""));
            price.setTextColor(getResources().getColor(R.color.papa_red));
            specialText.setTextColor(getResources().getColor(R.color.papa_red));
            specialText.setText(getResources().getString(R.string.cart_deal_pill_text));
        }
        // Quantity shows only above one: a count of 2 is shown through deal_quantity, while 1 or 0
        // hides it.
        if (deal.getDealQuantity() > 1) {
            quantity.setVisibility(VISIBLE);
            quantity.setText(getResources().getString(R.string.deal_quantity, deal.getDealQuantity()));
        } else {
            quantity.setVisibility(GONE);
        }
        // Without a loader the image is hidden; otherwise the deal image is loaded with
        // image_placeholder passed as its placeholder.
        if (imageLoader != null) {
            imageLoader.loadImageIntoViewForList((deal.getDealImage()), image, R.drawable.image_placeholder);
        } else {
            image.setVisibility(GONE);
        }
        // A null issue hides the issue text, so a reused view drops any earlier issue.
        if (deal.getIssue() != null) {
            issue.setText(deal.getIssue());
            issue.setVisibility(VISIBLE);
        } else {
            issue.setVisibility(GONE);
        }
    }

    public void setDeal(Deal deal, ImageLoader imageLoader, CartContract.Presenter presenter, boolean nonEditable) {
        setUpCartItemDealView(deal, imageLoader, nonEditable);
        setUpCartItemDealProducts(deal, imageLoader, presenter, nonEditable);
    }
}
