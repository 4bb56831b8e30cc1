/*
 * Drives the cart screen. Once setView attaches a view, every CartModel emitted by the cart
 * repository redraws totals, contents, button states and the scroll position. User actions such as
 * removing items or promos, papa sizing, toggling extra cheese or a modification upsell, adding
 * upsell deals and checking out are usually gated by bounceCop. They run as repository
 * observables, mostly observed on the main-thread scheduler, and the result is reported back to
 * the view. Three nullable shop cart ids mark which item has a pending papa-size, extra-cheese or
 * modification-upsell update. Each setter for them calls updateCartContents so the view can
 * re-query the matching is...InProgress method. A BehaviorSubject republishes a favourite-order
 * candidate whenever a displayable cart is shown. Most methods call getView(), so setView must
 * come first.
 */
package com.sollavel.android.cart;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.util.CollectionUtils;
import com.sollavel.android.cart.items.Deal;
import com.sollavel.android.cart.items.FrequentItem;
import com.sollavel.android.cart.items.ProductViewModel;
import com.sollavel.android.cart.items.Upsell;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.deal.DealModel;
import com.sollavel.android.deal.DealRepository;
import com.sollavel.android.favorites.action.candidate.FavoriteCandidate;
import com.sollavel.android.favorites.action.candidate.FavoriteOrderCandidate;
import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.location.DestinationRepository;
import com.sollavel.android.location.storesearch.StoreSearchActivity;
import com.sollavel.android.menu.Menu;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.menu.ProductItemAnalytics;
import com.sollavel.android.menu.ToppingDataMissingException;
import com.sollavel.android.menu.pizzabuilder.PizzaToppingValidator;
import com.sollavel.android.menu.product.CrustSize;
import com.sollavel.android.menu.product.ProductGroup;
import com.sollavel.android.menu.product.ProductModificationModel;
import com.sollavel.android.menu.product.Side;
import com.sollavel.android.menu.product.SideChoice;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.rx.BaseSubscriber;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.PaymentMethodProvider;
import com.sollavel.android.store.Special;
import com.sollavel.android.store.StoreModel;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.utils.StringsUtil;
import com.sollavel.android.views.BounceCop;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import rx.Observable;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

/**
 * showCart passes this instance to cartContentsFactory.generateContents, and the row callbacks
 * (isToppingCanBeAdded, getESCUpSellData, the in-progress checks) are answered from the
 * presenter's own fields and the repositories' latest models.
 */
public class CartPresenter extends BasePresenter<CartContract.View> implements CartContentsFactory.EmptyCartListener, CartContract.Presenter {

    private final CartRepository cartRepository;
    private final StoreRepository storeRepository;
    private final CustomerRepository customerRepository;
    private final DestinationRepository destinationRepository;
    private final PaymentMethodProvider paymentMethodProvider;
    private final MainThreadScheduler mainThreadScheduler;
    /**
     * Gates user actions: most handlers proceed only when allowsAction() is true, and they release
     * the gate later through actionCompleted(), the releaseOnErrorOrCompleted transformer or
     * executeAndWatch.
     */
    private final BounceCop bounceCop;
    private final CartAnalytics cartAnalytics;
    /**
     * A BehaviorSubject holds the most recent candidate, so a subscriber arriving through
     * getFavoriteCandidateObservable immediately receives the last cart snapshot published by
     * showCart.
     */
    private final BehaviorSubject<FavoriteCandidate> favoriteCandidateSubject = BehaviorSubject.create();

    private final DealRepository dealRepository;
    private final ConfigurationRepository configurationRepository;
    private final CartContentsFactory cartContentsFactory;
    private final ProductItemAnalytics productItemAnalytics;
    private final MenuRepository menuRepository;
    private final PizzaToppingValidator pizzaToppingValidator;
    // Used to keep track of changes to the cart, and auto-scroll to newly added items.
    private List<String> previousShopCartIds;
    //keep tracking of the ID when an user start Poly ESC upSell Set NULL after the process is complete
    private String escUpsellShopCartId;
    //keep tracking of the ID when an user start adding extra cheese upSell Set NULL after the process is complete
    private String addExtraCheeseShopCartId;
    //keep tracking of the ID when an user start papa sizing Set NULL after the process is complete
    private String papaSizingShopCartId;

    /**
     * Scratch list shared by addToCart and lookupAndDisplayDeal: it is cleared and refilled for
     * each build and copied into a new ArrayList before reaching Pizza, so later clears do not
     * alter a pizza already built.
     */
    private final List<SideChoice> sideChoices;

    public CartPresenter(SubscriptionManager subscriptionManager, CartRepository cartRepository,
                         StoreRepository storeRepository, CustomerRepository customerRepository, DestinationRepository destinationRepository,
                         MainThreadScheduler mainThreadScheduler, BounceCop bounceCop,
                         CartAnalytics cartAnalytics, DealRepository dealRepository, PaymentMethodProvider paymentMethodProvider,
                         ConfigurationRepository configurationRepository, CartContentsFactory cartContentsFactory,
                         MenuRepository menuRepository, ProductItemAnalytics productItemAnalytics, PizzaToppingValidator pizzaToppingValidator) {
        // The base presenter receives the subscription manager that backs manageActionSubscription
        // and manageViewSubscription used throughout.
        super(subscriptionManager);
        this.cartRepository = cartRepository;
        this.menuRepository = menuRepository;
        this.storeRepository = storeRepository;
        this.customerRepository = customerRepository;
        this.destinationRepository = destinationRepository;
        this.mainThreadScheduler = mainThreadScheduler;
        this.bounceCop = bounceCop;
        this.cartAnalytics = cartAnalytics;
        this.dealRepository = dealRepository;
        this.paymentMethodProvider = paymentMethodProvider;
        this.configurationRepository = configurationRepository;
        this.cartContentsFactory = cartContentsFactory;
        this.productItemAnalytics = productItemAnalytics;
        this.pizzaToppingValidator = pizzaToppingValidator;

        this.sideChoices = new ArrayList<>();
    }
    
    /**
     * Passing null through the setter also triggers updateCartContents, so the item's extra-cheese
     * in-progress state is redrawn as finished.
     */
    private void clearAddExtraCheeseId() {
        setAddExtraCheeseId(null);
    }
    
    /**
     * Same as above for papa sizing: null means no item is being papa sized and the view is asked
     * to redraw.
     */
    private void clearPapaSizingId() {
        setPapaSizingId(null);
    }

    /**
     * Builds a quantity-1 NonPizza from the group's defaults: the first size (get(0) requires at
     * least one size) and, for each of its sides, that side's default choice. Used only by
     * frequentItemClicked.
     */
    @NonNull
    private MenuItem getItem(ProductGroup productGroup) {
        List<Side> sides = productGroup.getSizes().get(0).getSides();
        List<SideChoice> allSidesToAdd = new ArrayList<>();
        for (Side side : sides) {
            allSidesToAdd.add(side.getDefaultSideChoice());
        }
        return new NonPizza(productGroup.getTitle(), productGroup.getDefaultSku(), 1,
          allSidesToAdd);
    }

    /**
     * Makes a copy of the item whose PapaSizeInformation has the first flag set to false while
     * sku, title, crust name, price and the for-current-mods eligibility are carried over. The
     * whole, left and right topping name/quantity lists are then rebuilt against the current menu
     * so the copy can be handed to the pizza editor.
     */
    private ProductViewModel getProductViewModelWithoutPapaSize(ProductViewModel productViewModel) {
        Menu menu = menuRepository.getMenu();
        Pizza pizza = productViewModel.getPizza();
        PapaSizeInformation papaSize = pizza.getPapaSizeInformation();
        pizza = new Pizza(pizza.getCrustSize(), pizza,
                new PapaSizeInformation(false, papaSize.getSku(), papaSize.getPapaSizeTitle(),
                        papaSize.getPapaSizeCrustName(), papaSize.getPrice(),
                        papaSize.isPapaSizableForCurrentMods()));
        return new ProductViewModel(pizza, pizza.getToppingNamesAndQuantity(pizza.getSelectedWholeToppings(), menu),
                                    pizza.getToppingNamesAndQuantity(pizza.getSelectedLeftToppings(), menu),
                                    pizza.getToppingNamesAndQuantity(pizza.getSelectedRightToppings(), menu),
                                    pizza.getInstructions());
    }

    /**
     * The incoming strings are matched against each pizza's selected modification codes, not
     * against shop cart ids. For every code, the method collects the shop cart ids of loose
     * products and then of deal products whose pizza has that code selected. An item matching two
     * codes appears twice. refreshSelectedModificationCode only checks the result with contains.
     */
    private List<String> getShopCartIDSelectedForESCFromBuilder(List<String> shopCartItemIds) {
        List<String> shopCartIDSelectedForESCFromBuilder = new ArrayList<>();
        for (String shopItemCartId : shopCartItemIds) {
            for (ProductViewModel productViewModel : cartRepository.getLatestCartModel().getProductViewModels()) {
                // Non-pizza rows have no pizza and are skipped.
                if (productViewModel.getPizza() != null &&
                        productViewModel.getPizza().getSelectedProductModificationCodes().contains(shopItemCartId)) {
                    shopCartIDSelectedForESCFromBuilder.add(productViewModel.getShopCartItemId());
                }
            }

            // A cart without deals may hold a null or empty deal list; CollectionUtils.isEmpty
            // treats both as empty, so the deal scan is skipped.
            if (!CollectionUtils.isEmpty(cartRepository.getLatestCartModel().getDeals())) {
                for (Deal deal : cartRepository.getLatestCartModel().getDeals()) {
                    for (ProductViewModel productViewModel : deal.getDealProducts()) {
                        if (productViewModel.getPizza() != null &&
                                productViewModel.getPizza().getSelectedProductModificationCodes().contains(shopItemCartId)) {
                            shopCartIDSelectedForESCFromBuilder.add(productViewModel.getShopCartItemId());
                        }
                    }

                }
            }
        }

        return shopCartIDSelectedForESCFromBuilder;
    }

    /**
     * Searches every modification type of the crust size for the model whose code equals
     * modificationUpsellCode and decides whether the cart may offer it. Returns null when
     * crustSize or its modification map is null, or when no candidate passes.
     */
    private ProductModificationModel getUpSellProductModificationModel(ProductViewModel productViewModel, CrustSize crustSize, String modificationUpsellCode) {
        List<String> selectedProductModificationCodes = productViewModel.getSelectedProductModificationCodes();
        List<String> selectedModificationTypeIds = productViewModel.getSelectedProductModificationTypeIds();
        if (crustSize != null && crustSize.getCrustSizeModifications() != null) {
            for (String typeId : crustSize.getCrustSizeModifications().keySet()) {
                for (ProductModificationModel productModificationModelUpSell : crustSize.getCrustSizeModifications().get(typeId)) {
                    if (Objects.equals(productModificationModelUpSell.getModificationCode(), modificationUpsellCode)) {

                        // Already selected: offered only if the selection was made from the cart,
                        // so the row can toggle it off. A code selected in the builder is not
                        // offered here.
                        if (selectedProductModificationCodes.contains(productModificationModelUpSell.getModificationCode())) {
                            if (isModificationUpsellSelectedFromCart(productViewModel.getShopCartItemId(), modificationUpsellCode)) {
                                return productModificationModelUpSell;
                            }
                        } else if (!selectedModificationTypeIds.contains(typeId)) {
                            return productModificationModelUpSell;
                        }
                    }
                }
            }
        }
        return null;
    }

    private boolean hideModificationUpSell(ProductViewModel productViewModel, String modificationCode) {
        // A dealId of null, 0 or -1 is treated as a standalone item, whose upsell is never hidden
        // by this check.
        if (productViewModel.getDealId() == null || productViewModel.getDealId() == 0 || productViewModel.getDealId() == -1) {
            // not a deal item
            return false;
        } else {
            DealModel dealModel = dealRepository.lookupDeal(productViewModel.getDealId());
            if (dealModel != null) {
                ProductGroup productGroup = dealModel.findProductGroupBySku(productViewModel.getSku().getSkuAsString());
                if (productGroup != null) {
                    if (productGroup.getSelectedProductModificationCodes() == null) {
                        return false;
                    } else {
                        // Hidden when the deal's product group already preselects this code, since
                        // the deal fixed that choice.
                        return productGroup.getSelectedProductModificationCodes().contains(modificationCode);
                    }
                } else {
                    // deal exists but corresponding product group doesn't (for some reason) - don't show it.
                    return true;
                }
            } else {
                return true; // dealId but no deal - don't show it.
            }

        }
    }

    /**
     * Returns true when the filtered defaultToppings is a different list object from the crust
     * size's own default ids; the != compares references, not contents. It also logs a
     * ToppingDataMissingException whenever that happens or any allowed topping is unavailable.
     * Only the first condition reaches the caller.
     */
    private boolean isMissingDefaultToppings(ProductGroup productGroup, CrustSize crustSize, List<Long> defaultToppings, Menu menu) {
        List<Long> unavailableAllowedToppings = menu.unavailableCrustSizeToppings(crustSize.getAllowedToppings());
        boolean useFallback = defaultToppings != crustSize.getDefaultToppingIds();
        if (useFallback || !unavailableAllowedToppings.isEmpty()) {
            // Set difference for the log: crust defaults [1, 2, 3] filtered down to [1, 3] leaves
            // [2] reported as unavailable.
            List<Long> unavailableDefaultToppings = new ArrayList<>(crustSize.getDefaultToppingIds());
            unavailableDefaultToppings.removeAll(defaultToppings);

            String message = "Store " + menu.getStoreId() +
                    ", ProductGroup: " + productGroup.getTitle() +
                    ", Product: " + crustSize.getName() +
                    ", SKU: " + crustSize.getSku() +
                    ". \n\tUnavailable default toppings: " + unavailableDefaultToppings +
                    ". \n\tUnavailable allowed toppings: " + unavailableAllowedToppings;
            Timber.e(new ToppingDataMissingException(message));
        }
        return useFallback;
    }

    /**
     * Runs after upsellClicked has loaded and cached the deal, but reads it through
     * menuRepository's menu. A single-click deal is filled with one default item in step 0 and
     * added to the cart with quantity 1; any other deal opens the deal builder. The bounceCop gate
     * is released at the end of each path.
     */
    private void lookupAndDisplayDeal(final long dealId) {
        final DealModel dealModel = menuRepository.getMenu().getDeal(dealId);
        if (dealModel.isSingleClickDeal()) {
            // Only the first product group of the first deal step is used for a single-click deal.
            ProductGroup productGroup = dealModel.getDealSteps().get(0).getProductGroups().get(0);
            if (productGroup.isBuildable()) {
                CrustSize crustSize = productGroup.getDefaultCrustSize();
                List<Long> defaultToppings = menuRepository.getMenu().filterToppingIdsToThoseAvailable(crustSize.getDefaultToppingIds());
                // Every choice of every side is gathered, not just the defaults as in getItem. The
                // shared list is cleared first so choices from an earlier build do not leak in.
                sideChoices.clear();
                if(!CollectionUtils.isEmpty(productGroup.getSides())){
                    for(Side side:productGroup.getSides()){
                        sideChoices.addAll(side.getSideChoices());
                    }
                }
                // The pizza gets quantity 1, no papa-size eligibility, a copy of the gathered side
                // choices and the group's preselected modification codes.
                Pizza pizza = new Pizza(crustSize, defaultToppings, 1, PapaSizeInformation.NOT_ELIGIBLE, new ArrayList<>(sideChoices), productGroup.getSelectedProductModificationCodes());
                dealModel.userAddToDeal(pizza, 0, productGroup);
            } else {
                // Non-buildable groups become a quantity-1 NonPizza with no sides, added to step
                // 0.
                dealModel.userAddToDeal(new NonPizza(productGroup.getTitle(), productGroup.getDefaultSku(), 1, Collections.emptyList()), 0, productGroup);
            }

            // Both callbacks report to the view and release the gate that upsellClicked took,
            // ending the upsell action.
            BaseSubscriber<RepositoryStatus> successActionOnUpSELL = new BaseSubscriber<RepositoryStatus>() {
                @Override
                public void onError(Throwable e) {
                    Timber.e(e, "Can we tempt you Upsell single click add to cart failed for deal ID - "
                            + dealId + " and Store Id - " + storeRepository.getLatestStoreModel().getStoreId());
                    getView().reportAddingItemFailed();
                    bounceCop.actionCompleted();
                }

                @Override
                public void onNext(RepositoryStatus repositoryStatus) {
                    Timber.i("Can We Tempt you add to cart succeeded - " + dealId);
                    getView().reportAddingItemSuccess();
                    bounceCop.actionCompleted();
                }
            };
            //add to cart upsell single click deals
            manageActionSubscription(cartRepository.addToCart(dealModel, 1)
                                                   .subscribe(successActionOnUpSELL));
        } else {
            // No cart request is made for multi-step deals, so the gate is released right away.
            getView().launchDealBuilder(dealId);
            bounceCop.actionCompleted();
        }
    }

    /**
     * Undoes the change that modificationUpSellClicked applied to the pizza and the cart
     * repository before the request. When removeModification is false the code had been added, so
     * it is removed again. When it is true the code had been removed, so it is added back.
     * Clearing escUpsellShopCartId afterwards also redraws the contents.
     */
    private void onESCUpSellError(boolean removeModification, ProductModificationModel productModificationModelUpSell, ProductViewModel productViewModel) {
        if (!removeModification) {
            productViewModel.getPizza().removeProductModificationCode(productModificationModelUpSell);
            cartRepository.removeESCUpSell(productViewModel.getShopCartItemId(),productModificationModelUpSell
                                                   .getModificationCode());
        } else {
            productViewModel.getPizza().addProductModificationCode(productModificationModelUpSell);
            cartRepository.addESCUpSell(productViewModel.getShopCartItemId(),productModificationModelUpSell
                                                   .getModificationCode());
        }
        getView().showErrorEditingItem();
        setEscUpsellShopCartId(null);
    }

    private void publishFavoriteCandidateChange() {
        // The candidate wraps the latest cart model's state form, read at publish time rather than
        // taken from the model being drawn.
        final FavoriteCandidate favoriteCandidate =
                new FavoriteOrderCandidate(cartRepository.getLatestCartModel().getCartStateForm());
        favoriteCandidateSubject.onNext(favoriteCandidate);
    }

    /**
     * Conditionally refreshes the cart view as necessary
     *
     * @param cartModel latest data from repository
     */
    private void refreshCartView(CartModel cartModel) {
        // Runs for every emission of the cart model stream subscribed in setView.
        showCart(cartModel);
        getView().enableCheckoutButton(cartModel.hasProductsOrDeals());
        // The favourites button is shown only for signed-in, non-guest customers and only when the
        // cart model allows it under the configuration's hideFavoriteForMixMatch setting.
        getView().showFavoritesButton(! customerRepository.getCurrentCustomerModel().isGuestUser() &&
                                              cartModel.showFavoriteButton(configurationRepository.getCurrentConfiguration()
                                                                                                  .hideFavoriteForMixMatch()));
        getView().enableFavoritesButton(cartModel.hasProductsOrDeals());
        // Runs after the contents are set so that the id being scrolled to is among the rows just
        // handed to the view.
        scrollToFirstNewItem(cartModel.getShopCartIds());
    }

    /**
     * The map pairs an ESC item's shop cart id with modification codes recorded as selected for
     * it. If no pizza carrying any of those codes is that item any more, every recorded code is
     * removed from its selection. Example: {"A": ["X"]} where item A no longer has X selected
     * yields no "A", so X is dropped from A. The loop runs over a HashMap copy, so any change
     * removeModificationFromSelection makes to the model's own map cannot disturb the iteration.
     */
    private void refreshSelectedModificationCode() {
        Map<String,List<String>> map = new HashMap<>(cartRepository.getLatestCartModel().getShopCartIdsSelectedForESC());

        for(String shopCartIdESC : map.keySet()) {
            List<String> shopCartIdsSelectedFromBuilder = map.get(shopCartIdESC);
            List<String> shopItemCartIds = getShopCartIDSelectedForESCFromBuilder(shopCartIdsSelectedFromBuilder);

            if(!shopItemCartIds.contains(shopCartIdESC)){
                for(String shopCartIdSelectedFromBuilder : shopCartIdsSelectedFromBuilder){
                    cartRepository.getLatestCartModel().removeModificationFromSelection(shopCartIdESC,shopCartIdSelectedFromBuilder);
                }
            }
        }
    }

    /**
     * Shared by product and deal removal. Analytics records the removal before the request
     * finishes. A failure is reported to the view; a success only releases the gate, and this
     * method does not redraw the view itself.
     */
    private void removeShopCartItem(final String shopCartId) {
        if (bounceCop.allowsAction()) {
            cartAnalytics.removedFromCart(shopCartId);
            BaseSubscriber<RepositoryStatus> successAction = new BaseSubscriber<RepositoryStatus>() {

                @Override
                public void onError(Throwable e) {
                    Timber.e(e, "Error removing cart item: %s", shopCartId);
                    CartPresenter.this.getView().reportItemRemovalFailed();
                    bounceCop.actionCompleted();
                }

                @Override
                public void onNext(RepositoryStatus repositoryStatus) {
                    Timber.i("Item successfully removed from cart.");
                    bounceCop.actionCompleted();
                }
            };
            manageActionSubscription(cartRepository.removeItemFromCartByShopCartItemId(shopCartId)
                                                   .observeOn(mainThreadScheduler.getScheduler())
                                                   .subscribe(successAction));
        }
    }

    /**
     * The first call only records the ids, because previousShopCartIds is still null. Later calls
     * scroll to the first id not seen before: [a, b] followed by [a, b, c, d] scrolls to c, while
     * a removal or an unchanged list scrolls nowhere. The stored list is the one passed in, not a
     * copy.
     */
    private void scrollToFirstNewItem(List<String> newShopCartIds) {
        if (previousShopCartIds != null) {
            List<String> scrollToItems = new ArrayList<>(newShopCartIds);
            scrollToItems.removeAll(previousShopCartIds);
            if (!scrollToItems.isEmpty()) {
                getView().scrollToItem(scrollToItems.get(0));
            }
        }
        previousShopCartIds = newShopCartIds;
    }

    /**
     * Each of the three in-progress setters stores the id and asks the view to redraw, so the
     * view's next calls to isUpdatingExtraCheeseInProgress, isEscUpSellInProgress or
     * isPapaSizingInProgress see the new value.
     */
    private void setAddExtraCheeseId(String productIdUpdated) {
        addExtraCheeseShopCartId = productIdUpdated;
        getView().updateCartContents();
    }
    
    private void setEscUpsellShopCartId(String itemId) {
        this.escUpsellShopCartId = itemId;
        getView().updateCartContents();
    }
    
    private void setPapaSizingId(String papaSizingShopCartId) {
        this.papaSizingShopCartId = papaSizingShopCartId;
        getView().updateCartContents();
    }

    /**
     * Order type, grand total and item count are set for every model. Contents and a fresh
     * favourite candidate are produced only when the cart is displayable; otherwise the empty-cart
     * view is fed the menu's filtered specials.
     */
    private void showCart(CartModel cartModel) {
        getView().setOrderType(cartModel.getOrderType());
        getView().setGrandTotal(cartModel.getGrandTotal());
        getView().setItemCount(cartModel.getItemCount());
        if (cartModel.isCartDisplayable()) {
            getView().setCartContents(cartContentsFactory.generateContents(cartModel, this));
            publishFavoriteCandidateChange();
        } else {
            getView().showEmptyCart(menuRepository.getMenu().getFilteredSpecials());
        }
    }

    @Override
    public void addPapaPriorityToTheCart() {
        // Tags the order for papa priority. Both callbacks report the outcome and release the
        // gate, while the view decides what to show.
        if (bounceCop.allowsAction()) {
            BaseSubscriber<RepositoryStatus> successActionPapaPriority = new BaseSubscriber<RepositoryStatus>() {
                @Override
                public void onError(Throwable e) {
                    Timber.e(e, "Order could not be tagged as papa priority");
                    getView().reportAddingPapaPriorityItemFailed();
                    bounceCop.actionCompleted();
                }

                @Override
                public void onNext(RepositoryStatus repositoryStatus) {
                    Timber.i("Order tagged as Papa Priority");
                    getView().reportAddingPapaPriorityItem();
                    bounceCop.actionCompleted();
                }
            };
            manageActionSubscription(cartRepository.addPapaPriorityToCart()
                .observeOn(mainThreadScheduler.getScheduler())
                .subscribe(successActionPapaPriority));
        }
    }

    @Override
    public void addToCart(ProductGroup productGroup, long dealId) {
        Menu menu = menuRepository.getMenu();
        Observable<RepositoryStatus> observable = null;
        List<Long> defaultToppings = null;
        if (null != menu) {
            if (null != productGroup) {
                CrustSize crustSize = productGroup.getDefaultCrustSize();
                // Only toppings the menu reports as available are kept, so a store missing a
                // default topping still yields an orderable pizza.
                defaultToppings = menu.filterToppingIdsToThoseAvailable(crustSize.getDefaultToppingIds());
                // The unavailable-topping message is informational; the add continues with the
                // filtered toppings.
                if (isMissingDefaultToppings(productGroup, crustSize, defaultToppings, menu)) {
                    getView().showUnavailableToppingMessage();
                    Timber.e("Default toppings are missing!");
                }
                sideChoices.clear();
                if(!CollectionUtils.isEmpty(productGroup.getSides())){
                    for(Side side:productGroup.getSides()){
                        sideChoices.addAll(side.getSideChoices());
                    }
                }

                // On this branch the group is always built as a Pizza, whether or not it is
                // buildable, with quantity 1 and no papa-size eligibility.
                Pizza pizza = new Pizza(crustSize, defaultToppings, 1, PapaSizeInformation.NOT_ELIGIBLE, new ArrayList<>(sideChoices), productGroup.getSelectedProductModificationCodes());
                getView().startProgressIndicator();
                // A standalone item is added with the current customer's id, whereas the deal path
                // below passes a quantity of 1.
                observable = cartRepository.addToCart(pizza, customerRepository.getCurrentCustomerModel().getCustomerId());
            } else {
                DealModel dealModel = menu.getDeal(dealId);
                if (null != dealModel) {
                    // As in lookupAndDisplayDeal, only the first product group of step 0 is
                    // filled.
                    ProductGroup pg = dealModel.getStep(0).getProductGroups().get(0);

                    if (pg.isBuildable()) {
                        CrustSize crustSize = pg.getDefaultCrustSize();
                        sideChoices.clear();
                        if(!CollectionUtils.isEmpty(pg.getSides())){
                            for(Side side:pg.getSides()){
                                sideChoices.addAll(side.getSideChoices());
                            }
                        }
                        // A null crust size falls back to filtering an empty list, so the pizza
                        // gets no default toppings instead of failing here.
                        defaultToppings = menu.filterToppingIdsToThoseAvailable(crustSize != null ? crustSize.getDefaultToppingIds()
                                                            : Collections.emptyList());
                        Pizza pizza = new Pizza(crustSize, defaultToppings, 1, PapaSizeInformation.NOT_ELIGIBLE, new ArrayList<>(sideChoices), pg.getSelectedProductModificationCodes());
                        dealModel.userAddToDeal(pizza, 0, pg);
                    } else {
                        dealModel.userAddToDeal(new NonPizza(pg.getTitle(), pg.getDefaultSku(), 1, Collections.emptyList()), 0, pg);
                    }

                    getView().startProgressIndicator();
                    observable = cartRepository.addToCart(dealModel, 1);
                }
            }
            // The observable stays null only when the deal was not found, and then no subscription
            // is made.
            if (null != observable) {
                manageActionSubscription(observable
                                                 .observeOn(mainThreadScheduler.getScheduler())
                                                 .subscribe(new BaseSubscriber<RepositoryStatus>() {
                                                     @Override
                                                     public void onError(Throwable e) {
                                                         Timber.e(e, "Could not add an upsell item to cart");
                                                         // The subscriber detaches itself on error before
                                                         // updating the view.
                                                         unsubscribe();
                                                         getView().stopProgressIndicator();
                                                         getView().showAddToCartFailure();
                                                     }

                                                     @Override
                                                     public void onNext(RepositoryStatus repositoryStatus) {
                                                         Timber.e("An upsell item was added to cart");
                                                         getView().stopProgressIndicator();
                                                         // Statuses are checked in order: a success wins,
                                                         // then a warning is shown with its text, and
                                                         // anything else counts as failure.
                                                         if (repositoryStatus.isSuccess()) {
                                                             getView().showAddToCartSuccess();
                                                         } else if (repositoryStatus.hasWarning()) {
                                                             getView().showAddToCartWarning(repositoryStatus.getWarning());
                                                         } else {
                                                             getView().showAddToCartFailure();
                                                         }
                                                     }
                                                 }));
            }
        }
    }

    @Override
    public void cartHeaderOverflowClicked() {
        // Only asks for confirmation; emptyCart performs the clearing when the user confirms.
        if (bounceCop.allowsAction()) {
            getView().showConfirmEmptyCart();
            bounceCop.actionCompleted();
        }
    }

    @Override
    public void changeQuantityClicked(ProductViewModel productViewModel) {
        // executeAndWatch wraps the dialog launch, so the gate check and release are handled there
        // instead of by explicit allowsAction/actionCompleted calls.
        bounceCop.executeAndWatch(() -> getView().showChangeItemDialog(productViewModel.getShopCartItemId()));
    }

    @Override
    public void changeStoreClicked() {
        if (bounceCop.allowsAction()) {
            // Carryout destinations launch store search with 1; any other order type or a null
            // destination launches it with 0.
            if(destinationRepository.getCurrentDestination() != null
                    && destinationRepository.getCurrentDestination().getOrderType() == OrderType.CARRYOUT) {
                getView().launchStoreSearch(1);
            } else {
                getView().launchStoreSearch(0);
            }

            Timber.i("User Navigated from %s to %s", CartActivity.class.getSimpleName(), StoreSearchActivity.class.getSimpleName());
            bounceCop.actionCompleted();
        }
    }

    @Override
    public void checkout() {
        StoreModel currentStoreModel = storeRepository.getLatestStoreModel();
        cartAnalytics.checkoutInitiated(cartRepository.getLatestCartModel(),
                customerRepository.getCurrentCustomerModel().hasPaymentMethods());
        if (!paymentMethodProvider.hasPaymentMethods()) {
            bounceCop.actionCompleted();
            getView().showNoPaymentMethodsMessage(currentStoreModel.getPhoneNumber());
            Timber.e("Tried to check out with no payment methods available for store %s", currentStoreModel.getStoreId());
        } else if (!customerRepository.isUserSignedIn() && !currentStoreModel.isGuestOrderingAllowed()) {
            bounceCop.actionCompleted();
            getView().promptUserToSignIn(
                configurationRepository.getCurrentConfiguration().getGuestOrderNotAllowedMessage());
        } else if (!cartRepository.getLatestCartModel().hasPapaPriority()
                    && !cartRepository.getLatestCartModel().getOrderType().equals(OrderType.CARRYOUT)
                    && currentStoreModel.isCurrentlyOpen()) {
            manageViewSubscription(cartRepository.checkPapaPriority()
                   .observeOn(mainThreadScheduler.getScheduler())
                   .subscribe(new BaseSubscriber<RepositoryStatus>() {
                               @Override
                               public void onError(Throwable e) {
                                   bounceCop.actionCompleted();
                                   Timber.e(e, "Check Papa priority API failed");
                                   getView().showCheckoutScreen();
                               }

                               @Override
                               public void onNext(RepositoryStatus repositoryStatus) {
                                   bounceCop.actionCompleted();
                                   // The bottom sheet is offered only when the check succeeded and
                                   // the refreshed cart model now exposes a papa priority product.
                                   // Any other result, including an API error in onError, goes
                                   // straight to checkout, so a failed check never blocks
                                   // ordering.
                                   if (repositoryStatus.isSuccess() &&
                                            cartRepository.getLatestCartModel().getPapaPriorityProduct() != null){
                                       Timber.i("Product is eligible for Papa priority - Showing bottom sheet dialog");
                                       getView().showPapaPriorityBottomSheetDialog();
                                   } else {
                                       getView().showCheckoutScreen();
                                   }
                               }
                           }));
        } else {
            bounceCop.actionCompleted();
            getView().showCheckoutScreen();
        }
    }

    @Override
    public void confirmRemovePapaSizeAndEdit(ProductViewModel productViewModel) {
        Menu menu = menuRepository.getMenu();
        ProductGroup productGroup = menu.findNonEAMProductGroupBySku(productViewModel.getSku().getSkuAsString());
        ProductViewModel productViewModelWithoutPapaSize = getProductViewModelWithoutPapaSize(productViewModel);
        getView().editPizza(productGroup, productViewModelWithoutPapaSize.getPizza(), productViewModel.getShopCartItemId());
    }

    @Override
    public void editDeal(Deal deal) {
        // Analytics is logged before the deal editor opens, inside the same bounce-watched action.
        bounceCop.executeAndWatch(() -> {
            cartAnalytics.editDeal(deal);
            getView().editDeal(deal);
        });
    }

    @Override
    public void editProduct(ProductViewModel productViewModel) {
        // The item's SKU is resolved to a non-EAM product group. Buildable groups open the pizza
        // editor, except that a papa-sized pizza first gets the remove-papa-size dialog when the
        // ditchPapaSizeBeforeEditing variable is on. Other groups open the non-pizza editor, and
        // an unknown SKU shows an error and is logged with the store id.
        bounceCop.executeAndWatch(() -> {
            cartAnalytics.editProduct(productViewModel);
            Menu menu = menuRepository.getMenu();
            String sku = productViewModel.getSku().getSkuAsString();
            ProductGroup productGroup = menu.findNonEAMProductGroupBySku(sku);
            if (productGroup != null) {
                if (productGroup.isBuildable()) {
                    if (productViewModel.getPizza().isPapaSized() && LeanplumVariables.ditchPapaSizeBeforeEditing) {
                        getView().showRemovePapaSizeDialog(productViewModel);
                    } else {
                        getView().editPizza(productGroup, productViewModel.getPizza(), productViewModel.getShopCartItemId());
                    }
                } else {
                    getView().editNonPizza(productGroup, productViewModel.getNonPizza(), productViewModel.getShopCartItemId());
                }
            } else {
                getView().showErrorEditingItem();
                Timber.e("Could not edit item with sku %s at store %d", sku, menu.getStoreId());
            }
        });
    }

    @Override
    public void emptyCart() {
        if (bounceCop.allowsAction()) {
            // clearCart is not subscribed to here, so the gate is released as soon as the call
            // returns.
            cartRepository.clearCart();
            bounceCop.actionCompleted();
        }
    }

    @Override
    public void frequentItemClicked(FrequentItem item) {
        // The item is resolved by code to a product group and a category, turned into a default
        // quantity-1 NonPizza by getItem, and added with the customer's id. The view is captured
        // at click time, so both callbacks report to that view.
        if (bounceCop.allowsAction()) {
            final ProductGroup productGroup = menuRepository.getMenu().findProductGroupByCode(item.getCode());
            String category = menuRepository.getMenu().findProductCategoryByCode(item.getCode());
            MenuItem menuItem = getItem(productGroup);
            cartAnalytics.frequentItemClicked(menuItem, category);
            final CartContract.View view = getView();
            BaseSubscriber<RepositoryStatus> successAction = new BaseSubscriber<RepositoryStatus>() {
                @Override
                public void onError(Throwable e) {
                    view.reportAddingItemFailed();
                    bounceCop.actionCompleted();
                }

                @Override
                public void onNext(RepositoryStatus repositoryStatus) {
                    view.reportAddingItemSuccess();
                    bounceCop.actionCompleted();
                }
            };
            manageActionSubscription(cartRepository.addToCart(menuItem, customerRepository.getCurrentCustomerModel().getCustomerId())
                                                   .subscribe(successAction));
        }
    }

    /**
     * checks hide ESC upSell, if returns false then get upSell data for the item
     */
    @Nullable
    @Override
    public ProductModificationModel getESCUpSellData(ProductViewModel productViewModel, String modificationCode) {
        // A deal that fixes the modification, or whose deal or product group cannot be found,
        // never shows the upsell.
        if (hideModificationUpSell(productViewModel, modificationCode)) {
            return null;
        }
        Menu menu = menuRepository.getMenu();
        // not available, probably because product group or crust size not available;
        CrustSize crustSize = menu.findCrustSizeBySku(productViewModel.getSku()
                                                                      .getSkuAsString());
        ProductModificationModel productModificationModel = getUpSellProductModificationModel(productViewModel,crustSize,
                                                                                              modificationCode);
        // If the item's own size cannot offer the modification, the papa-size lookup below is not
        // attempted.
        if(productModificationModel == null){
            return null;
        }

        // A papa-sized item has to be offered the modification for its papa-size crust, so the
        // search is repeated against that SKU's crust size and its result, which may be null, is
        // returned instead.
        if (productViewModel.isPapaSized()) {

            crustSize = menu.findCrustSizeBySku(productViewModel.getPapaSizeInformation().getSku());
            return getUpSellProductModificationModel(productViewModel,crustSize,
                                                                                  modificationCode);
        } else {
            return productModificationModel;
        }
    }

    @Override
    public Observable<FavoriteCandidate> getFavoriteCandidateObservable() {
        return favoriteCandidateSubject.asObservable();
    }

    @Override
    public boolean hideFavoriteText() {
        // Constant true; nothing in the cart state changes it.
        return true;
    }

    @Override
    public boolean isEscUpSellInProgress(@NonNull String itemId) {
        // escUpsellShopCartId is null when no upsell is pending, so every non-null id then
        // compares unequal.
        return Objects.equals(itemId, escUpsellShopCartId);
    }

    @Override
    public boolean isModificationUpsellSelectedFromCart(String itemCartId, String modificationCode) {
        // A null or blank id returns false without consulting the cart model.
        if (StringsUtil.isNotNullNorBlank(itemCartId)) {
            return cartRepository.getLatestCartModel()
                                 .isModificationSelectedFromCart(itemCartId, modificationCode);
        } else {
            return false;
        }
    }

    @Override
    public boolean isPapaSizingInProgress(@NonNull String itemId) {
        return Objects.equals(itemId, papaSizingShopCartId);
    }

    @Override
    public boolean isToppingCanBeAdded(ProductViewModel productViewModel, long toppingId) {
        // All four conditions must hold, evaluated left to right: a menu exists, the row is a
        // pizza, the item's product group allows the topping, and the validator finds a placement
        // other than INVALID. The validator is reached only when the earlier checks pass.
        return menuRepository.getMenu() != null && productViewModel.isPizza() &&
                menuRepository.getMenu().findProductGroupBySku(productViewModel.getSku().getSkuAsString())
                        .getAllowedToppingIds().contains(toppingId) &&
                pizzaToppingValidator.determineToppingPlacement(productViewModel.getPizza(), toppingId) != Pizza.Placement.INVALID;
    }

    @Override
    public boolean isToppingSelectedFromCart(String itemCartId, Long toppingId) {
        // Delegates entirely to the latest cart model's record of toppings added from the cart for
        // that item.
        return cartRepository.getLatestCartModel().isToppingSelectedFromCart(itemCartId, toppingId);
    }

    @Override
    public boolean isUpdatingExtraCheeseInProgress(@NonNull String itemId) {
        return Objects.equals(itemId, addExtraCheeseShopCartId);
    }

    @Override
    public void launchStoreSelectionFlow() {
        // Same 1/0 mapping as changeStoreClicked, but a null destination restarts the welcome flow
        // as a new task instead of opening store search.
        if (destinationRepository.getCurrentDestination() != null) {
            getView().launchStoreSearch(destinationRepository.getCurrentDestination()
                    .getOrderType() == OrderType.CARRYOUT ? 1 : 0);
        } else {
            getView().launchWelcomeActivityAsNewTask();
        }
    }

    @Override
    public void launchTab(int tabId, int categoryId) {
        // Passes the tab and category ids to the view without checking them.
        getView().launchTab(tabId, categoryId);
    }

    @Override
    public void modificationUpSellClicked(ProductViewModel productViewModel, ProductModificationModel productModificationModel,
                                          Deal deal) {
        if (bounceCop.allowsAction()) {
            boolean removeModification = isModificationUpsellSelectedFromCart(productViewModel.getShopCartItemId(),
                                                                                productModificationModel
                                                                                        .getModificationCode());


            if (removeModification) {
                productViewModel.getPizza().removeProductModificationCode(productModificationModel);
                cartRepository.removeESCUpSell(productViewModel.getShopCartItemId(),productModificationModel
                                                        .getModificationCode());
            } else {
                productViewModel.getPizza().addProductModificationCode(productModificationModel);
                cartRepository.addESCUpSell(productViewModel.getShopCartItemId(),productModificationModel
                                                        .getModificationCode());
            }
            // Marks the row as pending before the request so the view can show progress on that
            // item.
            setEscUpsellShopCartId(productViewModel.getShopCartItemId());

            // A deal item resubmits its whole deal with the deal's shop cart id and quantity; a
            // standalone item is sent through updateESCUpSell.
            Observable<RepositoryStatus> observable = deal != null
                    ? cartRepository.updateDeal(dealRepository.lookupDeal(deal),
                    deal.getShopCartItemId(), deal.getDealQuantity())
                    : cartRepository.updateESCUpSell(productViewModel.getMenuItem(), productViewModel.getShopCartItemId());
            manageActionSubscription(observable
                    .observeOn(mainThreadScheduler.getScheduler())
                    .compose(BounceCop.releaseOnErrorOrCompleted(bounceCop))
                    .subscribe(new BaseSubscriber<RepositoryStatus>() {
                        @Override
                        public void onError(Throwable e) {
                            Timber.e(e, "Could not PapaSize an item in the cart : %s", productViewModel.getSku().toString());
                            onESCUpSellError(removeModification, productModificationModel,
                                    productViewModel);
                        }

                        @Override
                        public void onNext(RepositoryStatus repositoryStatus) {
                            if (!repositoryStatus.isSuccess()) {
                                onESCUpSellError(removeModification, productModificationModel,
                                        productViewModel);
                            } else {
                                // Analytics receives true when the modification was added and
                                // false when it was removed.
                                cartAnalytics.escUpSellApplied(!removeModification);
                                setEscUpsellShopCartId(null);
                            }
                        }
                    })
            );
        }
    }

    @Override
    public void papaSize(final ProductViewModel productViewModel, final boolean papaSize) {
        if (bounceCop.allowsAction()) {
            setPapaSizingId(productViewModel.getShopCartItemId());
            Observable<RepositoryStatus> observable = cartRepository
                                                               .updateCartItem(productViewModel.getMenuItem(), productViewModel.getShopCartItemId(), papaSize);
            manageActionSubscription(observable
                                             .observeOn(mainThreadScheduler.getScheduler())
                                             .compose(BounceCop.releaseOnErrorOrCompleted(bounceCop))
                                             .subscribe(new BaseSubscriber<RepositoryStatus>() {
                                                 @Override
                                                 public void onError(Throwable e) {
                                                     Timber.e(e, "An item could not be papa sized in the cart %s", productViewModel.getSku().toString());
                                                     getView().showErrorPapaSizingItem(papaSize);
                                                     clearPapaSizingId();
                                                 }

                                                 @Override
                                                 public void onNext(RepositoryStatus repositoryStatus) {
                                                     Timber.i("Item successfully papa sized");
                                                     if (!repositoryStatus.isSuccess()) {
                                                         getView().showErrorPapaSizingItem(papaSize);
                                                     }
                                                     cartAnalytics.papaSized(productViewModel, papaSize);
                                                     clearPapaSizingId();
                                                 }
                                             })
            );
        }
    }

    @Override
    public void papaSizeDealItem(final ProductViewModel productViewModel, Deal deal, final boolean papaSize) {
        if (bounceCop.allowsAction()) {
            DealModel dealModel = dealRepository.lookupDeal(deal);
            String shopCartItemId = deal.getShopCartItemId();

            setPapaSizingId(productViewModel.getShopCartItemId());
            manageActionSubscription(cartRepository
                       .updateDealToPapaSized(dealModel, shopCartItemId, productViewModel.getShopCartItemId(),
                                              papaSize, deal.getDealGroupId(), deal.getDealQuantity())
                       .observeOn(mainThreadScheduler.getScheduler())
                       .compose(BounceCop.releaseOnErrorOrCompleted(bounceCop))
                       .subscribe(new BaseSubscriber<RepositoryStatus>() {
                           @Override
                           public void onError(Throwable e) {
                               Timber.e(e, "Could not PapaSize an item in the cart : %s", productViewModel.getSku().toString());
                               getView().showErrorPapaSizingItem(papaSize);
                               clearPapaSizingId();
                           }

                           @Override
                           public void onNext(RepositoryStatus repositoryStatus) {
                               if (!repositoryStatus.isSuccess()) {
                                   getView().showErrorPapaSizingItem(papaSize);
                               }
                               cartAnalytics.papaSized(productViewModel, papaSize);
                               clearPapaSizingId();
                           }
                       })
            );
        }
    }

    @Override
    public void removeDealFromCart(String shopCartItemId) {
        // Deals and products are removed through the same shop cart id path.
        removeShopCartItem(shopCartItemId);
    }

    @Override
    public void removeProductFromCart(String shopCartItemId) {
        removeShopCartItem(shopCartItemId);
    }

    @Override
    public void removePromoFromCart(final String promo) {
        // Removal is confirmed only through the log; only a failure is reported to the view. The
        // gate is released in both callbacks.
        if (bounceCop.allowsAction()) {
            manageActionSubscription(cartRepository.removePromoCodeFromCart(promo)
                    .observeOn(mainThreadScheduler.getScheduler())
                    .subscribe(new BaseSubscriber<RepositoryStatus>() {
                        @Override
                        public void onError(Throwable e) {
                            Timber.e(e, "Error removing promo from cart: %s", promo);
                            CartPresenter.this.getView().reportPromoRemovalFailed();
                            bounceCop.actionCompleted();
                        }

                        @Override
                        public void onNext(RepositoryStatus repositoryStatus) {
                            Timber.i("Promo %s removed successfully.", promo);
                            bounceCop.actionCompleted();
                        }
                    }));
        }
    }

    @Override
    public void resetProductViewModelData() {
        // Acts on whatever cart model the repository currently holds; the view is not told to
        // redraw here.
        cartRepository.getLatestCartModel().resetDetailsVisible();
    }

    @Override
    public void setView(final CartContract.View view) {
        super.setView(view);
        try {
            manageViewSubscription(cartRepository.getCartModelObservable()
                                                           .observeOn(mainThreadScheduler.getScheduler())
                                                           .subscribe(new Action1<CartModel>() {
                                                               @Override
                                                               public void call(CartModel cartModel) {
                                                                   refreshCartView(cartModel);
                                                               }
                                                           }));
            getView().setStoreId(storeRepository.getLatestStoreModel().getStoreId());
            getView().setAddress(destinationRepository.getCurrentDestination());
        } catch (NullPointerException exception) {
            // Each repository is queried again inside the handler so the message can name exactly
            // which value was null.
            Timber.e(exception, new StringBuilder()
                    .append(storeRepository.getLatestStoreModel() != null
                            ? storeRepository.getLatestStoreModel().toString() + " | "
                            : "LatestStoreModel is NULL | ")
                    .append(destinationRepository.getCurrentDestination() != null
                            ? destinationRepository.getCurrentDestination().toString()
                            : "CurrentDestination is NULL").toString());
            getView().showErrorStoreRepositoryEmpty();
        }
    }

    @Override
    public void specialsSelected(Special special) {
        // Only analytics is recorded; no navigation is started here.
        productItemAnalytics.logSpecialItemViewed(special);
    }

    @Override
    public void trackDenyPapaPriority() {
        cartAnalytics.trackDenyPapaPriority();
    }

    @Override
    public void updateExtraCheese(ProductViewModel productViewModel, final boolean addExtraCheese,
                                  long toppingGroupId, Deal deal) {
        if (bounceCop.allowsAction()) {
            Observable<RepositoryStatus> observable = cartRepository
                    .updateExtraCheeseToCartItem(productViewModel.getMenuItem(), productViewModel.getShopCartItemId(),
                            toppingGroupId, deal != null ? dealRepository.lookupDeal(deal) : null,
                            deal != null ? deal.getShopCartItemId() : null,
                            deal != null ? deal.getDealGroupId() : null, addExtraCheese,
                            deal != null ? deal.getDealQuantity() : 1);
            setAddExtraCheeseId(productViewModel.getShopCartItemId());
            manageActionSubscription(observable
                                             .observeOn(mainThreadScheduler.getScheduler())
                                             .compose(BounceCop.releaseOnErrorOrCompleted(bounceCop))
                                             .subscribe(new BaseSubscriber<RepositoryStatus>() {
                                                 @Override
                                                 public void onError(Throwable e) {
                                                     Timber.e(e, "An item could not be papa sized in the cart %s", productViewModel.getSku().toString());
                                                     getView().showErrorUpdatingExtraCheese(addExtraCheese);
                                                     clearAddExtraCheeseId();
                                                 }

                                                 @Override
                                                 public void onNext(RepositoryStatus repositoryStatus) {
                                                     Timber.i("Item successfully papa sized");
                                                     if (!repositoryStatus.isSuccess()) {
                                                         getView().showErrorUpdatingExtraCheese(addExtraCheese);
                                                     }
                                                     cartAnalytics.updateExtraCheese(addExtraCheese);
                                                     clearAddExtraCheeseId();
                                                     // After the update, the add-topping state for this
                                                     // item and topping group is saved when cheese was
                                                     // added and removed when it was taken away.
                                                     if (addExtraCheese) {
                                                         cartRepository
                                                            .saveStateOfAddToppingFromCart(productViewModel.getShopCartItemId(), toppingGroupId);
                                                     } else {
                                                         cartRepository
                                                            .removeStateOfAddToppingFromCart(productViewModel.getShopCartItemId(), toppingGroupId);
                                                     }
                                                 }
                                             })
            );
        }
    }

    @Override
    public void upsellClicked(final Upsell upsell) {
        if (bounceCop.allowsAction()) {
            cartAnalytics.launchUpsell(upsell);

            manageActionSubscription(dealRepository
                                             .loadAndCacheDeal(upsell.getDealId())
                                             .subscribe(new BaseSubscriber<RepositoryStatus>() {
                @Override
                public void onError(Throwable throwable) {
                    CartPresenter.this.getView().reportLoadingDealFailed();
                    CartPresenter.this.bounceCop.actionCompleted();
                }

                @Override
                public void onNext(RepositoryStatus repositoryStatus) {
                    lookupAndDisplayDeal(upsell.getDealId());
                }
            }));
        }
    }

    @Override
    public void viewResumed() {
        // Stale modification selections are pruned first so the redraw that follows uses the
        // cleaned cart model rather than waiting for the next emission.
        refreshSelectedModificationCode();
        showCart(cartRepository.getLatestCartModel());
    }
}
