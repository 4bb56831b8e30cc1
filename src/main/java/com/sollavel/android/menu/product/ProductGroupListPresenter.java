/*
 * Drives a menu screen that lists product groups, either for one menu category or for a deal, and
 * decides whether to offer reordering the customer's last order. setMenuCategoryIndex resolves and
 * stores the current category, which checkIfShowReOrderLast, productGroupTapped and
 * requestReportScreenView read later. setView subscribes to customer changes, so each new customer
 * model refreshes the view's items on the main thread. Past orders are fetched only for a loyalty
 * customer with an id, and only on the pizza category.
 */
package com.sollavel.android.menu.product;

import androidx.annotation.NonNull;

import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.analytics.Event;
import com.sollavel.android.app.Feature;
import com.sollavel.android.customer.CustomerModel;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.deal.DealModel;
import com.sollavel.android.deal.DealRepository;
import com.sollavel.android.deal.DealStep;
import com.sollavel.android.deal.ProductGroupCategoryModel;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.menu.ProductItemAnalytics;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.pastorders.PastOrdersRepository;
import com.sollavel.android.pastorders.PastOrdersViewModel;
import com.sollavel.android.rx.BaseSubscriber;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.service.model.v5.Product;
import com.sollavel.android.store.MenuCategory;
import com.sollavel.android.utils.ProductGroupSortOrderComparator;
import com.sollavel.android.views.renderer.Renderable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

import timber.log.Timber;
import com.sollavel.android.analytics.AnalyticsParametersBuilder;

public class ProductGroupListPresenter extends BasePresenter<ProductGroupListContract.View> implements ProductGroupListContract.Presenter {

  private static final String EVENT_LABEL_TAPS_REORDER_LAST = "FromMenu";
  private final MenuRepository menuRepository;
  private final DealRepository dealRepository;
  private final ProductItemAnalytics productItemAnalytics;
  private final Analytics analytics;
  private final MainThreadScheduler mainThreadScheduler;
  private final PastOrdersRepository pastOrdersRepository;
  private final CustomerRepository customerRepository;

  /**
   * Stays -1 until setMenuCategoryIndex runs; requestReportScreenView uses that value to tell
   * whether a category has been chosen.
   */
  private int menuCategoryIndex = -1;
  private MenuCategory currentMenuCategory;

  public ProductGroupListPresenter(
      SubscriptionManager subscriptionManager,
      MenuRepository menuRepository,
      DealRepository dealRepository,
      ProductItemAnalytics productItemAnalytics,
      Analytics analytics,
      MainThreadScheduler mainThreadScheduler,
      PastOrdersRepository pastOrdersRepository,
      CustomerRepository customerRepository) {

    super(subscriptionManager);

    this.menuRepository = menuRepository;
    this.dealRepository = dealRepository;
    this.productItemAnalytics = productItemAnalytics;
    this.analytics = analytics;
    this.mainThreadScheduler = mainThreadScheduler;
    this.pastOrdersRepository = pastOrdersRepository;
    this.customerRepository = customerRepository;
  }

  @Override
  public void checkIfShowReOrderLast() {

    // Reorder is offered only to a loyalty customer that has a customer id. A null model, a
    // non-loyalty model or a null id all hide the option.
    CustomerModel customerModel = this.customerRepository.getCurrentCustomerModel();

    if (customerModel == null || !customerModel.isLoyaltyUser() || customerModel.getCustomerId() == null) {
      // Not logged in, hide the reorder last option, and exit.
      getView().hideReorderYourLast();
      return;
    }

    // Reads the category stored by setMenuCategoryIndex, so that method has to run before this
    // one.
    String currentCategory = currentMenuCategory.getName();

    // Only a category named pizza in any letter case, such as Pizza or PIZZA, loads past orders.
    // For any other category the view is left unchanged.
    if (currentCategory.equalsIgnoreCase("pizza")) {
      manageViewSubscription(getPastOrdersSubscription());
    }
  }

  /**
   * Logs any request error, then switches to the main thread before wrapping the result in a
   * PastOrdersViewModel and updating the view.
   */
  private Subscription getPastOrdersSubscription() {

    // Hides the option if the request fails or if there are no past orders.
    return pastOrdersRepository.getPastOrders()
        .doOnError(Timber::e)
        .observeOn(mainThreadScheduler.getScheduler())
        .map(PastOrdersViewModel::new)
        .subscribe(new BaseSubscriber<PastOrdersViewModel>() {
          @Override
          public void onError(Throwable e) {
            // Hide the button...
            getView().hideReorderYourLast();
          }

          @Override
          public void onNext(PastOrdersViewModel pastOrders) {
            // The first top past order is shown only when the list is non-empty and its first
            // entry is not null. An empty list or a null first entry hides the option.
            if (pastOrders.getTop().size() > 0 && pastOrders.getTop().get(0) != null) {
              getView().showReorderYourLast(pastOrders.getTop().get(0));
            } else {
              getView().hideReorderYourLast();
            }
          }
        });
  }

  @Override
  public boolean isLoyaltyUser() {
    CustomerModel customerModel = customerRepository.getCurrentCustomerModel();
    return customerModel != null && customerModel.isLoyaltyUser();
  }

  @Override
  public void productGroupTapped(ProductGroup productGroup) {
    // The tapped group is resolved to a product through its default SKU. When the menu has no
    // product for that SKU, nothing is logged and the view is not told.
    Product product = menuRepository.getMenu().getProductBySku(productGroup.getDefaultSku());
    if (product == null) {
      return;
    }

    // When no category is set or productTypeId is null, an empty string is passed instead, so the
    // analytics call never receives null for these two arguments.
    productItemAnalytics.logProductItemViewed(productGroup, currentMenuCategory != null ? currentMenuCategory.getName() : "",
      product.productTypeId != null ? product.productTypeId.toString() : "");

    getView().productGroupSelected(productGroup);
  }

  @Override
  public void reorderYourLastSelected() {

    Event reorderTap = new Event("GAEvent",
        new AnalyticsParametersBuilder().putString("event_category", "Personalized Home Screen").putString("event_action", "taps reorder your last")
            .putString("event_label", EVENT_LABEL_TAPS_REORDER_LAST));

    analytics.logEvent(reorderTap);
  }

  /**
   * Copies the category's items in their original order. A ProductGroup is dropped only when
   * Feature reports its id title as not shown; every other kind of item is kept.
   */
  private List<Renderable> getFilteredProductGroups(MenuCategory menuCategory) {
    List<Renderable> menuItems = new ArrayList<>();

    for (Renderable menuItem : menuCategory.getMenuItems()) {
      if (menuItem instanceof ProductGroup) {
        ProductGroup pg = (ProductGroup) menuItem;
        if (Feature.INSTANCE.isProductGroupShown(pg.getIdTitle())) {
          menuItems.add(menuItem);
        }
      } else {
        // Not a product group
        menuItems.add(menuItem);
      }
    }

    return menuItems;
  }

  /**
   * Reports the screen view once a menu category has been set.
   */
  @Override
  public void requestReportScreenView() {
    if (menuCategoryIndex != -1) {
      getView().reportScreenView(currentMenuCategory);
    }
  }

  @Override
  public void setDealParameters(long dealCode, int dealStepId) {
    // A mix-and-match deal shows all of its categories at once, keyed by category name, and
    // ignores dealStepId. Any other deal shows only the groups of the step that dealStepId
    // selects.
    DealModel deal = dealRepository.lookupDeal(dealCode);

    if (deal.isMixMatchDeal()) {
      Map<String, List<ProductGroup>> renderables = getRenderablesMap(deal);

      getView().showMixAndMatchCategories(renderables, menuRepository.getMenu());
    } else {
      List<ProductGroup> productGroups = getProductGroups(dealCode, dealStepId);
      getView().showDealMenuCategory(productGroups, menuRepository.getMenu());
    }
  }

  @Override
  public void setMenuCategoryIndex(int menuCategoryIndex, boolean scrollTitleToTop) {
    // The index is stored before the category is resolved, so requestReportScreenView treats a
    // category as chosen from this point on.
    this.menuCategoryIndex = menuCategoryIndex;

    currentMenuCategory = menuRepository.getMenu().findMenuCategoryByIndex(menuCategoryIndex);

    List<Renderable> renderables = getFilteredProductGroups(currentMenuCategory);

    getView().showMenuCategory(renderables, scrollTitleToTop, currentMenuCategory.getName());
  }

  @Override
  public void setView(ProductGroupListContract.View view) {
    super.setView(view);

    // Each emitted customer model is delivered on the main thread and only triggers a refresh of
    // the view's items.
    Subscription customerModelSubscription = customerRepository.getCustomerModel()
        .observeOn(mainThreadScheduler.getScheduler())
        .subscribe(customerModel -> onCustomerModelChanged(this, customerModel));

    manageViewSubscription(customerModelSubscription);
  }

  private void refreshViewItems(CustomerModel customerModel) {
    // Skips the refresh when no view is attached at the moment an emission arrives.
    if (getView() != null) {
      getView().refreshViewItems();
    }
  }

  @NonNull
  private List<ProductGroup> getProductGroups(long dealCode, int dealStepId) {
    DealModel deal = dealRepository.lookupDeal(dealCode);
    DealStep step = deal.getStep(dealStepId);

    return retrieveProductGroups(step);
  }

  @NonNull
  private List<ProductGroup> retrieveProductGroups(DealStep dealStep) {
    // Keeps only groups that have a size or crust, then sorts them with
    // ProductGroupSortOrderComparator, so the step's own order is not kept.
    List<ProductGroup> productGroups = new ArrayList<>();

    for (ProductGroup productGroup : dealStep.getProductGroups()) {
      if (productGroup.hasSizeOrCrust()) {
        productGroups.add(productGroup);
      }
    }

    Collections.sort(productGroups, new ProductGroupSortOrderComparator());
    return productGroups;
  }

  @NonNull
  private Map<String, List<ProductGroup>> getRenderablesMap(DealModel deal) {
    // The LinkedHashMap keeps the deal's category order. A later category with the same name
    // replaces the earlier entry, and a category with an empty name is left out and only logged.
    Map<String, List<ProductGroup>> renderables = new LinkedHashMap<>();

    for (ProductGroupCategoryModel mixAndMatchCategory : deal.getMixMatchProductGroups()) {
      List<ProductGroup> productGroups = new ArrayList<>(retrieveProductGroups(mixAndMatchCategory));

      if (!mixAndMatchCategory.getCategoryName().isEmpty()) {
        renderables.put(mixAndMatchCategory.getCategoryName(), productGroups);
      } else {
        Timber.i("Deal category name is null for deal %s", deal.getDealCode());
      }
    }

    return renderables;
  }

  @NonNull
  private List<ProductGroup> retrieveProductGroups(ProductGroupCategoryModel mixAndMatchCategory) {
    // Applies the same filter and sort as the DealStep overload, but to a single mix-and-match
    // category.
    List<ProductGroup> productGroups = new ArrayList<>();

    for (ProductGroup productGroup : mixAndMatchCategory.getProductGroups()) {
      if (productGroup.hasSizeOrCrust()) {
        productGroups.add(productGroup);
      }
    }

    Collections.sort(productGroups, new ProductGroupSortOrderComparator());
    return productGroups;
  }

  public static void logPastOrdersError(Throwable throwable) {
    Timber.e(throwable, "Unable to retrieve past order details for user.");
  }

  /**
   * Static bridge called by the customer-model subscription in setView; it forwards to the
   * instance's refreshViewItems.
   */
  public static void onCustomerModelChanged(ProductGroupListPresenter productGroupListPresenter, CustomerModel customerModel) {
    productGroupListPresenter.refreshViewItems(customerModel);
  }
}
