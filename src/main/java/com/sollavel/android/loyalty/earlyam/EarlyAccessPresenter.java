/*
 * Drives the early-access offers screen by linking a customer stream, the menu and the cart to the
 * view. Once setView runs, each customer update refreshes the list, but only for loyalty members.
 * select turns an EamModel into a deal or product group looked up in the menu, then passes it to
 * the view or, for single-click deals, to addToCart. addToCart builds a Pizza or NonPizza with
 * quantity 1 and sends it to the cart repository. It subscribes on the main-thread scheduler and
 * shows success through the view. Several calls use getView() directly, so setView must come
 * before select and addToCart.
 */
package com.sollavel.android.loyalty.earlyam;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.cart.CartUpdateSubscriber;
import com.sollavel.android.cart.NonPizza;
import com.sollavel.android.cart.PapaSizeInformation;
import com.sollavel.android.cart.Pizza;
import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.customer.CustomerModel;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.deal.DealModel;
import com.sollavel.android.loyalty.LoyaltyAnalytics;
import com.sollavel.android.menu.EamModel;
import com.sollavel.android.menu.Menu;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.utils.ToppingDataMissingException;
import com.sollavel.android.menu.product.CrustSize;
import com.sollavel.android.menu.product.Instruction;
import com.sollavel.android.menu.product.InstructionGroup;
import com.sollavel.android.menu.product.ProductGroup;
import com.sollavel.android.menu.product.Side;
import com.sollavel.android.menu.product.SideChoice;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import rx.Observable;

import timber.log.Timber;

/**
 * Presenter for the Early Access offers. Selected EAM products and deals are
 * either added to the cart directly or passed to the view for selection.
 */
public final class EarlyAccessPresenter extends BasePresenter<EarlyAccessContract.View> implements EarlyAccessContract.Presenter {
    private final CartRepository cartRepository;
    private final LoyaltyAnalytics loyaltyAnalytics;
    private final MenuRepository menuRepository;
    /**
     * Used in both subscriptions so cart results and customer updates are delivered on the main
     * thread before they touch the view.
     */
    private final MainThreadScheduler mainThreadScheduler;
    private final CustomerRepository customerRepository;

    public EarlyAccessPresenter(SubscriptionManager subscriptionManager,
                                CartRepository cartRepository,
                                LoyaltyAnalytics loyaltyAnalytics,
                                MenuRepository menuRepository,
                                MainThreadScheduler mainThreadScheduler,
                                CustomerRepository customerRepository) {
        super(subscriptionManager);
        this.cartRepository = cartRepository;
        this.loyaltyAnalytics = loyaltyAnalytics;
        this.menuRepository = menuRepository;
        this.mainThreadScheduler = mainThreadScheduler;
        this.customerRepository = customerRepository;
    }

    /**
     * Refreshes the EAM items in the list only if the current customer is a Loyalty user.
     * @param view the {@link EarlyAccessContract.View} that displays the list of EAM items
     */
    public static void onCustomerModel(EarlyAccessContract.View view, CustomerModel customerModel) {
        refreshEamsIfLoyalty(view, customerModel);
    }

    /**
     * Returns true only when the available default toppings differ from the crust size's defaults.
     * If only allowed toppings are unavailable, it logs but returns false. Example: defaults [1,
     * 2, 3] with available [1, 3] are unequal, so it logs unavailable defaults [2] and returns
     * true. The check uses List.equals, so the same ids in a different order also count as
     * missing.
     */
    private boolean isMissingDefaultToppings(ProductGroup productGroup, CrustSize defaultCrustSize, List<Long> availableDefaultToppingIds,
                                             Menu menu) {
        final Collection<Long> unavailableCrustSizeToppings = menu.unavailableCrustSizeToppings(defaultCrustSize.getAllowedToppings());
        boolean isMissingDefaultToppings = !availableDefaultToppingIds.equals(defaultCrustSize.getDefaultToppingIds());

        if (isMissingDefaultToppings || !unavailableCrustSizeToppings.isEmpty()) {
            // Copies the defaults so removeAll leaves the crust size's own list untouched.
            List<Long> unavailableDefaultToppingIds = new ArrayList<>(defaultCrustSize.getDefaultToppingIds());
            unavailableDefaultToppingIds.removeAll(availableDefaultToppingIds);

            String message = "Store " + menu.getStoreId() + ", "
                    + "ProductGroup: " + productGroup.getTitle() + ", "
                    + "Product: " + defaultCrustSize.getName() + ", "
                    + "SKU: " + defaultCrustSize.getSku() + ". "
                    + "\n\tUnavailable default toppings: " + unavailableDefaultToppingIds + ". "
                    + "\n\tUnavailable allowed toppings: " + unavailableCrustSizeToppings;
            // The problem is only logged as an exception, never thrown, so the caller still goes
            // on to add the item.
            Timber.e(new ToppingDataMissingException(message));
            return isMissingDefaultToppings;
        }
        else {
            return false;
        }
    }

    /**
     * Requires a non-null customer model; a null view just skips the refresh.
     */
    private static void refreshEamsIfLoyalty(EarlyAccessContract.View view, CustomerModel customerModel) {
        if (customerModel.isLoyaltyUser() && view != null) {
            view.refreshEams();
        }
    }

    @Override
    public void addToCart(ProductGroup productGroup, DealModel deal) {
        // Stays null when the menu is missing or both arguments are null; then nothing is
        // subscribed and the view gets no feedback.
        Observable<RepositoryStatus> addItemObservable = null;
        // One list serves both branches; since only one branch runs, choices never mix.
        final List<SideChoice> sideChoices = new ArrayList<>();
        final Menu menu = menuRepository.getMenu();
        if (menu != null) {
            if (productGroup != null) {
                // Analytics are recorded before any topping check, so a redemption is tracked even
                // when toppings are missing.
                loyaltyAnalytics.onRedeemEamProduct(productGroup.getIdTitle());

                CrustSize defaultCrustSize = productGroup.getDefaultCrustSize();
                // The pizza receives only the toppings the menu still offers, so a missing default
                // is silently dropped from the order.
                List<Long> availableDefaultToppingIds = menu.filterToppingIdsToThoseAvailable(defaultCrustSize.getDefaultToppingIds());

                // The message is informational; the pizza is still added with the reduced topping
                // list.
                if (isMissingDefaultToppings(productGroup, defaultCrustSize, availableDefaultToppingIds, menu)) {
                    getView().showUnavailableToppingMessage();
                }

                if (productGroup.getSides() != null && !productGroup.getSides().isEmpty()) {
                    Collection<Side> sides = productGroup.getSides();
                    for (Side side : sides) {
                        sideChoices.addAll(side.getSideChoices());
                    }
                }

                // Quantity is fixed at 1, and the product group's selected modification codes are
                // carried over unchanged.
                Pizza pizza = new Pizza(defaultCrustSize, availableDefaultToppingIds, 1, PapaSizeInformation.NOT_ELIGIBLE, sideChoices, productGroup.getSelectedProductModificationCodes());
                getView().startProgressIndicator();
                // Unlike isLoyaltyUser, this reads the current customer without a null check.
                addItemObservable = cartRepository.addToCart(pizza, customerRepository.getCurrentCustomerModel().getCustomerId());
            }
            else if (deal != null) {
                loyaltyAnalytics.onRedeemEamDeal(deal.getDealId());
                // Only the first product group of step 0 is used, whatever else the deal contains.
                ProductGroup dealProductGroup = deal.getStep(0).getProductGroups().get(0);
                if (dealProductGroup.isBuildable()) {
                    CrustSize crustSize = dealProductGroup.getDefaultCrustSize();
                    // A null crust size passes null to the menu filter instead of a topping list.
                    List<Long> availableDefaultToppingIds = menu.filterToppingIdsToThoseAvailable(
                            crustSize == null ? null : crustSize.getDefaultToppingIds());

                    if (dealProductGroup.getSides() != null && !dealProductGroup.getSides().isEmpty()) {
                        Collection<Side> sides = dealProductGroup.getSides();
                        for(Side side : sides) {
                            sideChoices.addAll(side.getSideChoices());
                        }
                    }

                    Pizza pizza = new Pizza(crustSize, availableDefaultToppingIds, 1, PapaSizeInformation.NOT_ELIGIBLE, sideChoices, dealProductGroup.getSelectedProductModificationCodes());
                    // Clicking an EAM deal will immediately add it to the index-0 step
                    int stepIndex = 0;
                    deal.userAddToDeal(pizza, stepIndex, dealProductGroup);
                }
                else {
                    // For non-buildable items, the default size's instruction group under key 3L
                    // supplies the default instruction. Each lookup falls back to null when its
                    // input is absent.
                    Map<Long, InstructionGroup> instructions = dealProductGroup.findDefaultSize(dealProductGroup.getDefaultSku()).getInstructions();
                    InstructionGroup typeGroup = instructions == null ? null : instructions.get(3L);
                    Instruction defaultType = typeGroup == null ? null : typeGroup.getDefaultInstruction();

                    // Quantity 1 and an empty list are used, with the default instruction found
                    // above, which may be null.
                    NonPizza item = new NonPizza(dealProductGroup.getTitle(), dealProductGroup.getDefaultSku(), 1, Collections.emptyList(), defaultType);

                    deal.userAddToDeal(item, 0, dealProductGroup);
                }

                getView().startProgressIndicator();
                // The whole deal is added with quantity 1 after its step 0 has been filled.
                addItemObservable = cartRepository.addToCart(deal, 1);
            }
        }

        if (addItemObservable != null) {
            // CartUpdateSubscriber receives a supplier instead of a view, so it looks up the
            // current view when the result arrives. Only showSuccess is overridden here.
            manageActionSubscription(addItemObservable.observeOn(mainThreadScheduler.getScheduler()).subscribe(new CartUpdateSubscriber(() -> getView()) {
                @Override
                public void showSuccess(RepositoryStatus status) {
                    getView().showAddToCartSuccess();
                }
            }));
        }
    }

    @Override
    public boolean isLoyaltyUser() {
        CustomerModel customerModel = customerRepository.getCurrentCustomerModel();
        // Safe when no customer is loaded yet; it returns false in that case.
        return customerModel != null && customerModel.isLoyaltyUser();
    }

    @Override
    public void select(EamModel eamModel) {
        final Menu menu = menuRepository.getMenu();

        Long dealId = eamModel.getDealId();

        // The Long is unboxed for the comparison; -1 and null both mean no deal.
        if (dealId != null && dealId != -1) {
            // A missing menu is treated like a missing deal and shows the empty-deal message.
            final DealModel deal = menu == null ? null : menu.getDeal(dealId);
            if (deal == null) {
                getView().showEmptyDealMessage();
            } else if (deal.isSingleClickDeal()) {
                addToCart(null, deal);
            } else {
                EarlyAccessContract.View view = getView();
                if (view != null) {
                    view.selectEamItem(dealId);
                }
            }
        }

        final String productGroupIdTitle = eamModel.getProductGroupIdTitle();
        // "not_a_product" is treated like a null id, meaning the model has no product group.
        if (productGroupIdTitle != null && !productGroupIdTitle.equals("not_a_product")) {
            ProductGroup productGroup = menu == null ? null : menu.findProductGroupById(productGroupIdTitle);

            EarlyAccessContract.View view = getView();
            if (productGroup == null) {
                view.showEmptyProductMessage();
            }
            else if (view != null) {
                view.selectEamItem(productGroup);
            }

        }
    }

    @Override
    public void setView(EarlyAccessContract.View view) {
        super.setView(view);

        loyaltyAnalytics.onMyEarlyAccessOffersShown();

        // The customer subscription goes to manageViewSubscription, separate from the cart
        // subscriptions handled by manageActionSubscription in addToCart.
        manageViewSubscription(customerRepository.getCustomerModel()
                .observeOn(mainThreadScheduler.getScheduler())
                .subscribe(customerModel -> onCustomerModel(view, customerModel)));
    }

    /**
     * Tracks that the offers were closed and closes the offers view.
     */
    @Override
    public void trackOfferModelClosed(){
        // The close is tracked even when no view is attached.
        loyaltyAnalytics.onOfferModelClosed();
        EarlyAccessContract.View view = getView();
        if (view != null) {
            view.closeOffers();
        }
    }
}
