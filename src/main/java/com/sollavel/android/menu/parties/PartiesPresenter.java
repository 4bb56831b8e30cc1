/*
 * Shows the menu's party deals as soon as a view attaches: setView stores the view, reads the menu
 * from the repository and hands the view its party deals.
 */
package com.sollavel.android.menu.parties;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.sollavel.android.menu.Menu;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.PartyDeal;

import java.util.List;

public final class PartiesPresenter extends BasePresenter<PartiesContract.View> implements PartiesContract.Presenter {
  private final MenuRepository menuRepository;

  public PartiesPresenter(SubscriptionManager subscriptionManager, MenuRepository menuRepository) {
    super(subscriptionManager);
    Intrinsics.checkNotNullParameter(subscriptionManager, "subscriptionManager");
    Intrinsics.checkNotNullParameter(menuRepository, "menuRepository");
    this.menuRepository = menuRepository;
  }

  public void setView(PartiesContract.View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.setView(view);
    PartiesContract.View storedView = getView();
    Menu menu = this.menuRepository.getMenu();
    // A null menu or deal list throws here rather than reaching the view.
    Intrinsics.checkNotNullExpressionValue(menu, "menuRepository.menu");
    List<PartyDeal> partyDeals = menu.getPartyDeals();
    Intrinsics.checkNotNullExpressionValue(partyDeals, "menuRepository.menu.partyDeals");
    // toList passes a separate list, so later changes to the menu's own list do not reach the
    // adapter.
    storedView.showParties(CollectionsKt.toList(partyDeals));
  }
}
