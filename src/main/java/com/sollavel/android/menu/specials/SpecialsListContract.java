/*
 * Declares the two sides of the specials list screen. The view can show a list of specials, and it
 * can either show an upsell deal card or hide it. The presenter is told when a special is picked.
 */
package com.sollavel.android.menu.specials;

import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;
import com.sollavel.android.store.Special;
import com.sollavel.android.store.UpsellDealModel;

import java.util.List;

/**
 * A contract for communication between the {@link SpecialsListFragment} and its presenter.
 */
public interface SpecialsListContract {

  interface View extends MvpView<SpecialsListContract.Presenter> {

    void showSpecials(List<Special> specials);

    /**
     * hintEnabled decides whether hintText is displayed. In SpecialsListFragment the size of
     * upsellDeals also sets the number of grid columns, so callers pass a non-empty list.
     */
    void showUpsellDeals(String title, String description, String image, String hintText,
        boolean  hintEnabled, List<UpsellDealModel> upsellDeals);

    void hideUpsellDealCard();
  }

  interface Presenter extends MvpPresenter<SpecialsListContract.View> {

    void specialsSelected(Special special);
  }
}
