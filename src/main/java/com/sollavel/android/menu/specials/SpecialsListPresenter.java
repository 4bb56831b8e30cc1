/*
 * Feeds the specials screen from the current menu held by MenuRepository. setView attaches the
 * view and pushes the filtered specials when a menu exists. It then shows or hides the upsell deal
 * card, so the card's state is decided again on every attach. The card's text, image and hint are
 * read from LeanplumVariables at that moment, while the deals come from the menu. Selecting a
 * special is only logged through ProductItemAnalytics.
 */
package com.sollavel.android.menu.specials;

import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.menu.ProductItemAnalytics;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.Special;
import com.sollavel.android.store.UpsellDealModel;

import java.util.Collections;
import java.util.List;

/** A class implementation for the {@link SpecialsListContract.Presenter} interface. */
public class SpecialsListPresenter extends BasePresenter<SpecialsListContract.View> implements
    SpecialsListContract.Presenter {

  private final MenuRepository menuRepository;
  private final ProductItemAnalytics productItemAnalytics;

  public SpecialsListPresenter(
      final SubscriptionManager subscriptionManager, final MenuRepository menuRepository,
      final ProductItemAnalytics productItemAnalytics) {
    super(subscriptionManager);
    this.menuRepository = menuRepository;
    this.productItemAnalytics = productItemAnalytics;
  }

  @Override
  public void setView(final SpecialsListContract.View view) {
    // Must come first, since getView() in the lines below reads the view stored here.
    super.setView(view);
    // With no menu, showSpecials is never called and the view gets no specials adapter.
    if (menuRepository.getMenu() != null) {
      getView().showSpecials(menuRepository.getMenu().getFilteredSpecials());
    }
    fetchUpsellDealData();
  }

  /**
   * Update the view with the upsell deal card data
   */
  private void fetchUpsellDealData() {
    final String title = LeanplumVariables.upsellTitle;
    final String description = LeanplumVariables.upsellSubtitle;
    final String image = LeanplumVariables.upsellDealImage;
    final String hint = LeanplumVariables.upsellHintText;
    final boolean hintEnabled = LeanplumVariables.upsellHintEnabled;
    // A null menu is handled like a menu with no upsell deals.
    final List<UpsellDealModel> upsellDealModels = menuRepository.getMenu() != null
        ? menuRepository.getMenu().getUpsellDealModels() : Collections.<UpsellDealModel>emptyList();
    // With no menu or no upsell deals the card is hidden, so showUpsellDeals never receives an
    // empty list.
    if (!upsellDealModels.isEmpty()) {
      getView().showUpsellDeals(
              title,
              description,
              image,
              hint,
              hintEnabled,
              upsellDealModels);
    } else {
      getView().hideUpsellDealCard();
    }
  }

  @Override
  public void specialsSelected(final Special special) {
    // Only analytics happens here. The deal itself is loaded by SpecialsAdapter's click listener,
    // which calls promoPresenter just before this method.
    productItemAnalytics.logSpecialItemViewed(special);
  }
}
