package com.sollavel.android.menu.parties;

import b.a.j;
import b.e.b.r;

import com.sollavel.android.menu.Menu;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.PartyDeal;

import java.util.List;

/**
 * Feeds the menu's party deals to the view as soon as a view is attached.
 */
public final class PartiesPresenter extends BasePresenter<PartiesContract.View> implements PartiesContract.Presenter {
  private final MenuRepository menuRepository;

  public PartiesPresenter(SubscriptionManager subscriptionManager, MenuRepository menuRepository) {
    super(subscriptionManager);
    r.b(subscriptionManager, "subscriptionManager");
    r.b(menuRepository, "menuRepository");
    this.menuRepository = menuRepository;
  }

  /**
   * The list is pushed right after super.setView, through the stored view. The menu must already
   * be available in the repository.
   */
  public void setView(PartiesContract.View view) {
    r.b(view, "view");
    super.setView(view);
    PartiesContract.View view2 = getView();
    Menu menu = this.menuRepository.getMenu();
    r.a((Object) menu, "menuRepository.menu");
    List<PartyDeal> partyDeals = menu.getPartyDeals();
    r.a((Object) partyDeals, "menuRepository.menu.partyDeals");
    view2.showParties(j.d(partyDeals));
  }
}
