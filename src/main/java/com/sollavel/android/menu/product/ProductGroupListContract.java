/*
 * Defines the MVP contract between the product group list's presenter and its view, plus shared
 * key and request code constants. The presenter takes calls about deal parameters, the menu
 * category index, reorder checks and screen reporting. It drives the view to show a category's
 * renderable items, deal groups, mix-and-match groups or the last past order, and to hide or
 * refresh them. The view also reports a selected product group.
 */
package com.sollavel.android.menu.product;

import com.sollavel.android.menu.Menu;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;
import com.sollavel.android.pastorders.PastOrderRowData;
import com.sollavel.android.store.MenuCategory;
import com.sollavel.android.views.renderer.Renderable;

import java.util.List;
import java.util.Map;

public interface ProductGroupListContract {

  String MENU_CATEGORY_INDEX_KEY = "MENU_CATEGORY_INDEX_KEY";
  String SHOW_PRICES_IN_LIST_KEY = "SHOW_PRICES_IN_LIST_KEY";
  int DEAL_PRODUCT_GROUP_INDEX = -1;
  int LIST_SKIPPED_REQUEST_CODE = 444;

  /**
   * Presenter for the ProductGroupList
   */
  interface Presenter extends MvpPresenter<View>, ProductGroupPresenter {
    void checkIfShowReOrderLast();

    void reorderYourLastSelected();

    void requestReportScreenView();

    void setDealParameters(long storeId, int storeType);

    void setMenuCategoryIndex(int menuCategoryIndex, boolean defaultValue);
  }

  interface View extends MvpView<Presenter> {
    void hideReorderYourLast();

    void productGroupSelected(ProductGroup productGroup);

    void refreshViewItems();

    void reportScreenView(MenuCategory menuCategory);

    void showDealMenuCategory(List<ProductGroup> deals, Menu dealsMenu);

    void showMenuCategory(List<Renderable> items, boolean showCustomItem, String skippableConfig);

    /**
     * Mix-and-match product groups arrive keyed by string, and each key maps to its own list of
     * groups.
     */
    void showMixAndMatchCategories(Map<String, List<ProductGroup>> mnmProducts, Menu mixAndMatchMenu);

    void showReorderYourLast(PastOrderRowData pastOrder);
  }

}
