/*
 * Adds deal step rows to a parent ViewGroup and ties their clicks and item menus to the deal
 * builder presenter. addRow adds a bare row, while addRowWithProducts also fetches the chosen deal
 * item at the given index, turns it into a product view model using the current menu, and adds it
 * to the row. That product gets an overflow menu only when determineOverflowMenuId returns a
 * resource, and its replace, edit and delete actions call back into the presenter. In both
 * methods, only a row reporting itself as the current row gets a click listener, which ends in
 * presenter.callToActionClicked.
 */
package com.sollavel.android.deal;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import com.sollavel.android.R;
import com.sollavel.android.cart.items.ProductViewModel;
import com.sollavel.android.menu.Menu;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.menu.product.ProductGroup;
import com.sollavel.android.views.BounceCop;

public class DealStepRowBuilder {
    /**
     * This one instance is shared by every row added.
     */
    private static final LinearLayout.LayoutParams MATCHWIDTH_WRAPHEIGHT = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    /**
     * Only handed to rows for products that carry an overflow menu.
     */
    private final BounceCop bounceCop;
    private final MenuRepository menuRepository;
    private final DealBuilderContract.Presenter presenter;

    public DealStepRowBuilder(MenuRepository menuRepository, DealBuilderContract.Presenter presenter, BounceCop bounceCop) {
        this.menuRepository = menuRepository;
        this.presenter = presenter;
        this.bounceCop = bounceCop;
    }

    private void addProductToGroup(DealStepRow dealStepRow, Context context, ProductViewModel productViewModel) {
        dealStepRow.addProduct(context, productViewModel);
    }

    /**
     * Menu item clicks: replace_item calls presenter.replace, edit_item calls presenter.edit with
     * the product's cart item id, and delete_item calls presenter.removeDeal. Any other id does
     * nothing, and every branch returns true, so the click is always consumed.
     */
    private void addProductToGroupWithOverflow(DealStepRow dealStepRow, Context context, final DealStep dealStep, final ProductViewModel productViewModel, int overflowMenuId) {
        dealStepRow.addProduct(context, productViewModel, (MenuItem menuItem) -> {
            int itemId = menuItem.getItemId();
            if (R.id.replace_item == itemId) {
                DealStepRowBuilder.this.presenter.replace(dealStep);
                return true;
            } else if (R.id.edit_item == itemId) {
                DealStepRowBuilder.this.presenter.edit(dealStep, productViewModel.getShopCartItemId());
                return true;
            } else if (R.id.delete_item != itemId) {
                return true;
            } else {
                DealStepRowBuilder.this.presenter.removeDeal(dealStep);
                return true;
            }
        }, this.bounceCop, overflowMenuId);
    }

    // Click bridge for the call-to-action of a row with products.
    public static void onRowWithProductsClick(DealStepRowBuilder builder, View view) {
        builder.callToActionForRowWithProducts(view);
    }

    // Click bridge for the call-to-action of a plain row.
    public static void onRowClick(DealStepRowBuilder builder, View view) {
        builder.callToActionForRow(view);
    }

    // Picks the overflow menu resource for a chosen deal item, or 0 when the item gets no menu.
    private int determineOverflowMenuId(int productGroupCount, int sideChoiceCount, boolean isPizza, boolean isMixMatchDeal, int chosenItemCount, int minQuantity, boolean isSingleClickAddToCart) {
        boolean canDelete = true;
        // Replace is offered when the step has more than one product group, or for any
        // mix-and-match deal.
        boolean canReplace = productGroupCount > 1 || isMixMatchDeal;
        // Edit needs a pizza or at least one side choice, and is never offered for single-click
        // add-to-cart groups.
        boolean canEdit = (isPizza || sideChoiceCount > 0) && !isSingleClickAddToCart;
        // Delete is withheld while the deal holds no more items than its minimum. For example,
        // with a minimum of 2, two chosen items hide delete and three allow it.
        if (chosenItemCount <= minQuantity) {
            canDelete = false;
        }
        // Without replace, delete is never offered even when allowed. For example, a one-group,
        // non-mix-and-match step with a non-single-click pizza gets the edit-only menu, and one
        // with no pizza and no sides gets 0.
        if (!canReplace) {
            return canEdit ? R.menu.deal_item_overflow_menu_edit : 0;
        } else if (canEdit && canDelete) {
            return R.menu.deal_item_overflow_menu_edt_replace_delete;
        } else {
            if (canEdit) {
                return R.menu.deal_item_overflow_menu_edt_replace;
            }
            return canDelete ? R.menu.deal_item_overflow_menu_replace_delete : R.menu.deal_item_overflow_menu_replace;
        }
    }

    private void callToActionForRow(View view) {
        this.presenter.callToActionClicked();
    }

    private void callToActionForRowWithProducts(View view) {
        this.presenter.callToActionClicked();
    }

    public void addRow(DealStepRow dealStepRow, ViewGroup viewGroup) {
        // Every row shares the one layout params instance, giving full width and wrapped height.
        viewGroup.addView(dealStepRow, MATCHWIDTH_WRAPHEIGHT);
        // Rows that are not current get no click listener.
        if (dealStepRow.isCurrentRow()) {
            dealStepRow.setOnClickListener(this::callToActionForRow);
        }
    }

    public int addRowWithProducts(DealStepRow dealStepRow, DealModel dealModel, int index, DealStep dealStep, ViewGroup viewGroup, Context context) {
        viewGroup.addView(dealStepRow, MATCHWIDTH_WRAPHEIGHT);
        Menu menu = this.menuRepository.getMenu();
        // index + 1 is returned whether or not an item was chosen at index.
        int nextIndex = index + 1;
        ChosenDealItem chosenDealItem = dealModel.getChosenDealItem(index);
        // With no chosen item at this index, the row is added without any product.
        if (chosenDealItem != null) {
            ProductViewModel productViewModel = chosenDealItem.toProductViewModel(menu);
            int productGroupCount = dealStep.getProductGroups().size();
            int sideChoiceCount = productViewModel.getSideChoices().size();
            ProductGroup productGroup = chosenDealItem.getProductGroup();
            // The chosen-item count passed in covers the whole deal, not just this step.
            int determineOverflowMenuId = determineOverflowMenuId(productGroupCount, sideChoiceCount, chosenDealItem.isPizza(), dealModel.isMixMatchDeal(), dealModel.getChosenDealItems().size(), dealModel.getMinQuantity(), productGroup.isSingleClickAddToCart()) ;
            // A return of 0 means no overflow menu, so the product is added plainly.
            if (determineOverflowMenuId > 0) {
                addProductToGroupWithOverflow(dealStepRow, context, dealStep, productViewModel, determineOverflowMenuId);
            } else {
                addProductToGroup(dealStepRow, context, productViewModel);
            }
        }
        if (dealStepRow.isCurrentRow()) {
            // The click goes to onRowWithProductsClick.
            dealStepRow.setOnClickListener(view -> onRowWithProductsClick(this, view));
        }
        return nextIndex;
    }
}
