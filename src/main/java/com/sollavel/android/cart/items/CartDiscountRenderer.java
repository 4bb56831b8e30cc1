/*
 * Renders a cart discount row. inflate binds the row's views with ButterKnife, and each render
 * fills the description and promo message from the CartDiscount content. In read-only mode the
 * overflow button is hidden. Otherwise a popup attached to it lets the user ask the cart presenter
 * to remove the discount by its promo code.
 */
package com.sollavel.android.cart.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollavel.android.R;
import com.sollavel.android.cart.CartContract;
import com.sollavel.android.menu.specials.DiscountPromoMessageGenerator;
import com.sollavel.android.utils.StringsUtil;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.PopUpMenuInflater;
import com.sollavel.android.views.renderer.BaseRenderer;

import javax.inject.Inject;

public class CartDiscountRenderer extends BaseRenderer<CartDiscount> {

    private final DiscountPromoMessageGenerator discountPromoMessageGenerator;
    private final PopUpMenuInflater popUpMenuInflater;

    private final CartContract.Presenter presenter;
    private final BounceCop bounceCop;

    @BindView(R.id.cart_item_discount_description)
    TextView description;

    @BindView(R.id.cart_item_discount_message)
    TextView message;

    @BindView(R.id.cart_item_overflow)
    ImageButton overflowButton;

    @Inject
    public CartDiscountRenderer(DiscountPromoMessageGenerator discountPromoMessageGenerator, PopUpMenuInflater popUpMenuInflater, CartContract.Presenter presenter, BounceCop bounceCop) {
        super(CartDiscount.class);
        this.discountPromoMessageGenerator = discountPromoMessageGenerator;
        this.popUpMenuInflater = popUpMenuInflater;
        this.presenter = presenter;
        this.bounceCop = bounceCop;
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the adapter, not the inflater, adds the row to its parent.
        View view = inflater.inflate(R.layout.cartitem_discount, parent, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void render() {
        final CartDiscount discount = getContent();
        // A null or blank description falls back to the generic discount string.
        if(StringsUtil.isNotNullNorBlank(discount.description)) {
            description.setText(discount.description);
        } else {
            description.setText(R.string.cart_discount);
        }
        message.setText(discountPromoMessageGenerator.getDiscountPromoMessage(discount));
        if (isReadOnly()) {
            // INVISIBLE rather than GONE keeps the button's space, so the text lays out the same
            // as in editable rows.
            overflowButton.setVisibility(View.INVISIBLE);
        } else {
            // A new popup is built on every render, so a recycled row always carries a listener
            // for its current discount.
            PopupMenu popupMenu = popUpMenuInflater.createPopupMenu(R.menu.remove_item_overflow_menu, getContext(), overflowButton, bounceCop);
            popupMenu.setOnMenuItemClickListener(item -> {
                // Any menu item removes the discount; the clicked item's id is not checked. The
                // promo code is captured from the content at render time.
                presenter.removePromoFromCart(discount.promoCode);
                return true;
            });
        }
    }
}
