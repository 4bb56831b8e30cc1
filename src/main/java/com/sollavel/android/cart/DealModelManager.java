/*
 * Turns the deals in a cart response into Deal view models, using the menu for each deal's
 * configuration flags and image. generateUpdatedViewModel delegates to getDealsFromCart with
 * deletable set to false, or returns an empty list when the cart has no state. Each deal's
 * products are converted through the inherited transformCartProductsIntoViewModels. A missing
 * title is then filled in from the menu, and the summed product display prices are attached.
 */
package com.sollavel.android.cart;

import androidx.annotation.NonNull;

import com.sollavel.android.cart.items.Deal;
import com.sollavel.android.cart.items.ProductViewModel;
import com.sollavel.android.deal.DealModel;
import com.sollavel.android.menu.Menu;
import com.sollavel.android.service.model.v2.CartResponseForm;
import com.sollavel.android.service.model.v3.CartDealForm;
import com.sollavel.android.service.model.v3.CartProductForm;
import com.sollavel.android.service.model.v3.CartStateForm;
import com.sollavel.android.service.model.v3.ResponseMessage;
import com.sollavel.android.utils.MoreCollections;
import com.sollavel.android.utils.StringsUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class DealModelManager extends ModelManagerTemplate<Deal> {

  @Inject
  public DealModelManager() {}

  /**
   * Sums each product's display price, skipping null or blank prices; a null or empty list gives
   * zero. Example: prices "2.50", "" and "1.25" give 3.75. A price that is not a number makes the
   * BigDecimal constructor throw NumberFormatException.
   */
  private BigDecimal calculateTotalRMPPrice(List<CartProductForm> products) {
    BigDecimal totalPrice = BigDecimal.ZERO;
    if (!MoreCollections.isNullOrEmpty(products)) {
      for (CartProductForm product : products) {
        if (StringsUtil.isNotNullNorBlank(product.getDisplayPrice())) {
          totalPrice = totalPrice.add(new BigDecimal(product.getDisplayPrice()));
        }
      }
    }

    return totalPrice;
  }


  // Fills in a missing deal title from the menu's deal.
  private void restoreTitlesToDealsOriginatingFromUpsells(final Menu menu,
                                                          final CartDealForm cartFormDeal) {
    // Acts only when the title is null and a deal id exists. The form is changed in place, so the
    // filled title is the one the Deal constructor reads later.
    if (cartFormDeal.title == null && cartFormDeal.dealId != null) {
      DealModel deal = menu.getDeal(cartFormDeal.dealId);
      Timber.i("Trying to get title from deal: %s for cartFormDeal: %s", deal, cartFormDeal);
      cartFormDeal.title = deal.getTitle();
    }
  }

  @Override
  @NonNull
  public List<Deal> generateUpdatedViewModel(CartResponseForm cart, Menu oldMenu) {
    CartStateForm cartStateForm = cart.state;
    if (cartStateForm != null) {
      return getDealsFromCart(oldMenu, cartStateForm, false);
    }

    return Collections.emptyList();
  }

  @NonNull
  public List<Deal> getDealsFromCart(final Menu oldMenu, final CartStateForm cartStateForm,
                                     boolean deletable) {
    List<Deal> dealViewModels = new ArrayList<>();

    List<CartDealForm> cartDealForms = cartStateForm.deals;
    if (cartDealForms != null) {
      for (CartDealForm cartDealForm : cartDealForms) {
        // Deals the menu does not know are skipped, so the result can hold fewer entries than the
        // cart has deals.
        DealModel deal = oldMenu.getDeal(cartDealForm.dealId);
        if (deal != null) {
          List<ProductViewModel> productViewModels = transformCartProductsIntoViewModels(oldMenu,
                  cartDealForm.products, cartDealForm);

          // Must run before the Deal is built, because the constructor reads cartDealForm.title.
          restoreTitlesToDealsOriginatingFromUpsells(oldMenu, cartDealForm);
          // A deal counts as configurable only when the menu deal is configurable and is not a
          // single-click deal; the status text is the status message's description, or null when
          // there is no message.
          dealViewModels.add(
                  new Deal(cartDealForm.dealId,
                          cartDealForm.displayPrice,
                          cartDealForm.title,
                          cartDealForm.shopcartItemId,
                          productViewModels,
                          deal.isConfigurable() && !deal.isSingleClickDeal(),
                          cartDealForm.vendorRewardId,
                          cartDealForm.statusMessage != null ? cartDealForm.statusMessage.description : null,
                          deal.isMixMatchDeal(),
                          null,
                          deal.getImage(),
                          cartDealForm.quantity,
                          calculateTotalRMPPrice(cartDealForm.products),
                          deletable));
        }
      }
    }

    return dealViewModels;
  }
}
