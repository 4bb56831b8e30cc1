/*
 * Shows one product line in the cart and builds its overflow menu of remove, edit and
 * change-quantity actions. The framework inflates the row through inflate, binds the child views
 * into the annotated fields through setUpView, and then calls render for the current
 * ProductViewModel. Render fills the product view and decides which menu entries appear by
 * checking the menu repository's product group for the SKU. Each menu choice is passed to the cart
 * presenter.
 */
package com.sollavel.android.cart.items;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollavel.android.R;
import com.sollavel.android.cart.CartContract;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.menu.product.ProductGroup;
import com.sollavel.android.utils.SauceNameOverrideUtil;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.CartItemProductView;
import com.sollavel.android.views.PopUpMenuInflater;
import com.sollavel.android.views.renderer.BaseRenderer;

import javax.inject.Inject;

public class ProductRenderer extends BaseRenderer<ProductViewModel> {

    /**
     * These three fields stay null until setUpView has bound them, so render must not run before
     * setUpView.
     */
    @BindView(R.id.cart_item_product_view) CartItemProductView cartItemProductView;
    @BindView(R.id.cart_item_overflow) View                overflowButton;
    @BindView(R.id.price_layout) ViewGroup           priceLayout;

    private final ImageLoader             imageLoader;
    private final CartContract.Presenter  presenter;
    private final BounceCop               bounceCop;
    private final PopUpMenuInflater       popUpMenuInflater;
    /**
     * Used in render both to look up the SKU's product group and to resolve the sauce-name
     * override for each SKU.
     */
    private       MenuRepository          menuRepository;

    @Inject
    public ProductRenderer(
            ImageLoader imageLoader,
            CartContract.Presenter presenter,
            BounceCop bounceCop,
            PopUpMenuInflater popupMenuInflater,
            MenuRepository menuRepository) {
        super(ProductViewModel.class);
        this.imageLoader = imageLoader;
        this.presenter = presenter;
        this.bounceCop = bounceCop;
        this.popUpMenuInflater = popupMenuInflater;
        this.menuRepository = menuRepository;
    }

    @Override
    protected View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        final View view = layoutInflater.inflate(R.layout.cartitem_product, viewGroup, false);
        // The inflated row goes through the base class's flat-elevation helper before it is
        // returned.
        setFlatElevationIfNeeded(view);
        return view;
    }

    @Override
    public void setUpView(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    public void render() {
        final ProductViewModel product = getContent();

        /* product */
        cartItemProductView.setProduct(product, imageLoader, null, isReadOnly(), null, sku -> SauceNameOverrideUtil.getNoneSauceOverride(sku, menuRepository, getContext()));

        /* Popup Menu */
        PopupMenu popupMenu = popUpMenuInflater.createPopupMenu(R.menu.cart_product_overfow_menu,
                getContext(), overflowButton, bounceCop);
        // Customizable unless the menu knows the product group and it disables customization
        boolean isCustomizable = true;

        // With no menu loaded, the product group lookup is skipped and isCustomizable stays true.
        if (menuRepository.getMenu() != null) {
            ProductGroup productGroup = menuRepository.getMenu()
                    .findNonEAMProductGroupBySku(product.getSku().getSkuAsString());
            if (productGroup != null) {
                // Example: if the group has customization disabled, edit is hidden even for a
                // normal product, but change-quantity stays visible.
                isCustomizable = !productGroup.isCustomizationDisabled();
            }
        }

        // Edit needs two conditions: the product must not be a PapaPriority product, and it must
        // be customizable. Visibility and enabled state follow the same rule.
        MenuItem editItem = popupMenu.getMenu().findItem(R.id.edit_item);
        editItem.setVisible(
                !product.isPapaPriorityProduct() && // Can't Edit PapaPriority products
                isCustomizable
        );
        editItem.setEnabled(
                !product.isPapaPriorityProduct() && isCustomizable
        );

        // Change-quantity depends only on the PapaPriority flag, not on customization.
        MenuItem editQuantityItem = popupMenu.getMenu().findItem(R.id.edit_quantity);
        editQuantityItem.setVisible(
                !product.isPapaPriorityProduct()  // Can't Edit PapaPriority products
        );
        editQuantityItem.setEnabled(
                !product.isPapaPriorityProduct()
        );
        // The product and its cart item id are captured from this render call, so each menu acts
        // on the row it was built for.
        popupMenu.setOnMenuItemClickListener(item -> {
            final String shopCartItemId = product.getShopCartItemId();
            final int actionId = item.getItemId();
            if (R.id.remove_item == actionId) {
                presenter.removeProductFromCart(shopCartItemId);
            } else if (R.id.edit_item == actionId) {
                presenter.editProduct(product);
            } else if (R.id.edit_quantity == actionId) {
                presenter.changeQuantityClicked(product);
            }
            // Returns true for every item id, including ids that match none of the branches.
            return true;
        });

        // Hides the price only when the base class reports that items can be added. Render never
        // sets it back to visible.
        if (isItemsAddable()) {
            priceLayout.setVisibility(View.GONE);
        }
    }
}
