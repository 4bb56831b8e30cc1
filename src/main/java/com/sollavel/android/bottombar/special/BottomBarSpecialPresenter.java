/*
 * Loads the menu when a view is attached and decides whether the Parties tab shows. setView stores
 * the menu from the repository and asks the view to display specials only when one exists. The
 * view then calls checkPartiesTabVisibility, which reads that stored menu.
 */
package com.sollavel.android.bottombar.special;

import androidx.annotation.NonNull;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.sollavel.android.menu.Menu;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.PartyDeal;

import java.util.List;

/**
 * Presenter for the Specials screen as implemented within the bottom bar.
 */
public final class BottomBarSpecialPresenter extends BasePresenter<BottomBarSpecialContract.View> implements BottomBarSpecialContract.Presenter {
    private final MenuRepository menuRepository;
    private Menu menu;

    public BottomBarSpecialPresenter(SubscriptionManager subscriptionManager, MenuRepository menuRepository) {
        // Both dependencies are checked for null at construction and throw at once.
        super(requireParam(subscriptionManager, "subscriptionManager"));
        this.menuRepository = requireParam(menuRepository, "menuRepository");
    }

    @Override public void setView(@NonNull BottomBarSpecialContract.View view) {
        super.setView(view);

        menu = menuRepository.getMenu();
        if (menu != null) {
            view.displaySpecials();
        }
    }

    @Override public void checkPartiesTabVisibility() {
        // With no menu, the view is left unchanged.
        if (menu != null) {
            List<PartyDeal> partyDeals = menu.getPartyDeals();
            // Only non-null party deals count
            if (CollectionsKt.filterNotNull(partyDeals).isEmpty()) {
                getView().hidePartiesTab();
            } else {
                getView().showPartiesTab();
            }
        }
    }

    /*
     * Helpers
     */

    private static <T> T requireParam(T param, String type) {
        Intrinsics.checkNotNullParameter(param, type);
        return param;
    }
}
