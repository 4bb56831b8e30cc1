package com.sollavel.android.loyalty.offers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollavel.android.cart.CartModel;
import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.cart.CartUpdateSubscriber;
import com.sollavel.android.cart.NonPizza;
import com.sollavel.android.cart.PapaSizeInformation;
import com.sollavel.android.cart.Pizza;
import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.deal.DealModel;
import com.sollavel.android.loyalty.LoyaltyAnalytics;
import com.sollavel.android.menu.Menu;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.menu.product.CrustSize;
import com.sollavel.android.menu.product.Instruction;
import com.sollavel.android.menu.product.InstructionGroup;
import com.sollavel.android.menu.product.ProductGroup;
import com.sollavel.android.menu.product.Side;
import com.sollavel.android.menu.product.SideChoice;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.service.model.v4.Offer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import rx.Observable;
import com.sollavel.android.utils.MoreCollections;


/**
 * The Presenter also populates the contract.View with the known offers as soon
 * as the View is set.
 */
public final class OffersPresenter extends BasePresenter<OffersContract.View> implements OffersContract.Presenter {
    private final CartRepository cartRepository;
    private final LoyaltyAnalytics loyaltyAnalytics;
    private final MenuRepository menuRepository;
    private final MainThreadScheduler mainThreadScheduler;

    /**
     * Starts empty so setView can run before initOffers. initOffers replaces it only while it is
     * still empty.
     */
    @NonNull
    private List<Offer> offers = Collections.emptyList();

    /**
     * Null means no offer from the list is applied to the cart. initOffers and updateAppliedOffer
     * refresh it.
     */
    @Nullable
    private Offer appliedOffer;

    public OffersPresenter(
            @NonNull SubscriptionManager subscriptionManager,
            @NonNull CartRepository cartRepository,
            @NonNull LoyaltyAnalytics loyaltyAnalytics,
            @NonNull MenuRepository menuRepository,
            @NonNull MainThreadScheduler mainThreadScheduler) {
        super(subscriptionManager);

        this.cartRepository = cartRepository;
        this.loyaltyAnalytics = loyaltyAnalytics;
        this.menuRepository = menuRepository;
        this.mainThreadScheduler = mainThreadScheduler;
    }

    @Override
    public void setView(@Nullable OffersContract.View view) {
        super.setView(view);

        // The count is sent first, and it is sent even when it is zero, before either the list or
        // the empty state.
        if (view != null) {
            view.showOfferCount(offers.size());
        }

        if (offers.isEmpty()) {
            if (view != null) {
                view.showNoOffers();
            }
        } else {
            if (view != null) {
                view.showOffers(offers);
            }

            // The selection is restored only when the list is shown. An applied offer is not shown
            // when the list is empty.
            if (appliedOffer != null && view != null) {
                view.setSelectedOffer(appliedOffer);
            }
        }
    }

    /**
     * Keeps the given offers only if no offers are known yet, and then looks up
     * the offer that is currently applied to the cart, if any.
     */
    @Override
    public void initOffers(@NonNull final List<Offer> offers) {
        // The first non-empty list wins and later lists are ignored. An empty list leaves the
        // field empty, so a later call can still fill it.
        if (this.offers.isEmpty()) {
            this.offers = offers;
        }

        // Runs on every call, even when the list was not replaced. It must follow the assignment
        // because the lookup filters this.offers.
        this.appliedOffer = getAppliedCartOffer();
    }

    /**
     * If there is no applied offer, then no rewards are applied to the cart. In that case,
     * just redeem the tapped on offer. If there is an applied offer, then an offer is already
     * applied to the cart and will probably need confirmation from the user to replace it.
     */
    @Override
    public void offerSelected(@NonNull final Offer clickedOffer) {
        redeemOffer(clickedOffer);
    }

    private void redeemOffer(@NonNull final Offer clickedOffer) {
        @Nullable CartModel cartModel = cartRepository.getLatestCartModel();
        @Nullable String shopCartId = null;
        // Without a cart the id stays null, which sends both branches below to the redeem path
        // instead of replace.
        if (cartModel != null) {
            // Only the non-EAM offers from the known list are passed to the lookup.
            List<Offer> nonEAMOffers = new ArrayList<>();
            for (Offer offer : offers) {
                if (!offer.isEAMDeal()) {
                    nonEAMOffers.add(offer);
                }
            }
            shopCartId = cartModel.findNonEAMShopCartId(nonEAMOffers);
        }
        Menu menu = menuRepository.getMenu();
        @Nullable DealModel dealModel = menu != null ? menu.getDeal(clickedOffer.getDealId()) : null;

        if (dealModel == null) {
            // no deal exists on the menu for this offer
            getView().showEmptyDealMessage();
        } else if (dealModel.isSingleClickDeal()) {
            // Replace is tracked only when both an applied offer and its cart id are known. If
            // either is missing it counts as a plain redeem.
            if (appliedOffer != null && shopCartId != null) {
                loyaltyAnalytics.onReplaceOffer(clickedOffer.getDealId(), clickedOffer.getVendorRewardId());
            } else {
                loyaltyAnalytics.onRedeemOffer(clickedOffer.getDealId(), clickedOffer.getVendorRewardId());
            }

            // Set before addToCart so the deal sent to the cart carries this reward id.
            dealModel.setVendorRewardId(clickedOffer.getVendorRewardId());
            addToCart(dealModel, shopCartId);
        }
        else {
            // Deals that are not single-click are handed to the view rather than added to the cart
            // here.
            if (appliedOffer != null && shopCartId != null) {
                // an offer has already been applied, so the user must confirm that they
                // are willing to replace the current offer with a new offer.
                loyaltyAnalytics.onReplaceOffer(clickedOffer.getDealId(), clickedOffer.getVendorRewardId());
                if (getView() != null) {
                    getView().replaceOffer(clickedOffer.getDealId(), clickedOffer.getVendorRewardId(), shopCartId);
                }
            } else {
                loyaltyAnalytics.onRedeemOffer(clickedOffer.getDealId(), clickedOffer.getVendorRewardId());

                if (getView() != null) {
                    getView().redeemOffer(clickedOffer.getDealId(), clickedOffer.getVendorRewardId());
                }
            }
        }
    }

    private void addToCart(@NonNull final DealModel deal, @Nullable final String shopCartIdToReplace) {
        // Add with a quantity of 1, and then sync with cart.
        ArrayList<SideChoice> halfToppings = new ArrayList<SideChoice>();

        // Only the first product group of the first step is filled, at position 0 of the deal.
        final ProductGroup productGroup = deal.getStep(0).getProductGroups().get(0);
        if (productGroup != null && productGroup.isBuildable()) {
            CrustSize crust = productGroup.getDefaultCrustSize();
            Menu menu = menuRepository.getMenu();
            // Toppings stay null when there is no menu, and a null crust passes null to the
            // filter.
            List toppings = menu == null ? null : menu.filterToppingIdsToThoseAvailable(crust == null ? null : crust.getDefaultToppingIds());

            // Every choice of every side goes into one half-topping list.
            if (!MoreCollections.isNullOrEmpty(productGroup.getSides())) {
                for (Side side : productGroup.getSides()) {
                    halfToppings.addAll(side.getSideChoices());
                }
            }

            Pizza pizza = new Pizza(
                    crust,
                    toppings,
                    1,
                    PapaSizeInformation.NOT_ELIGIBLE,
                    halfToppings,
                    productGroup.getSelectedProductModificationCodes());
            deal.userAddToDeal(pizza, 0, productGroup);

        } else if (productGroup != null) {
            // Non-buildable groups take the instruction group at key 3 of the default size. A
            // missing map or entry gives a null instruction.
            Map<Long, InstructionGroup> instructions = productGroup.findDefaultSize(productGroup.getDefaultSku()).getInstructions();
            InstructionGroup instructionGroup = instructions != null ? instructions.get(3L) : null;
            Instruction defaultInstruction = instructionGroup != null ? instructionGroup.getDefaultInstruction() : null;
            NonPizza nonPizza = new NonPizza(
                    productGroup.getTitle(),
                    productGroup.getDefaultSku(),
                    1,
                    Collections.emptyList(),
                    defaultInstruction);

            deal.userAddToDeal(nonPizza, 0, productGroup);
        }

        // Progress starts before the cart request is built.
        getView().startProgressIndicator();

        // The replaceDeal method replaces the selected offer with this newer one.
        Observable<RepositoryStatus> updateObservable = (shopCartIdToReplace != null) ?
                cartRepository.replaceDeal(deal, shopCartIdToReplace, 1) : cartRepository.addToCart(
                        deal, 1);


        // Results are observed on the main thread, so the view callbacks below run there.
        manageActionSubscription(updateObservable
                .observeOn(mainThreadScheduler.getScheduler())
                .subscribe(new CartUpdateSubscriber(() -> getView()) {
                    @Override
                    public void showSuccess(@NonNull RepositoryStatus status) {
                        // The applied offer is refreshed from the cart before the view closes.
                        // This way the view marks the new selection first.
                        OffersPresenter.this.updateAppliedOffer();

                        // only one of closeForSuccessfullyUpdated and closeForSuccess is sent to the view
                        if (shopCartIdToReplace != null && OffersPresenter.this.getView() != null) {
                            OffersPresenter.this.getView().closeForSuccessfullyUpdated();
                        } else if (OffersPresenter.this.getView() != null) {
                            OffersPresenter.this.getView().closeForSuccess();
                        }
                    }
                }));
    }

    /**
     * A helper method that returns the applied Offer from the cart model. Note that
     * {@code null} is a valid return value and means that no Offer is applied.
     *
     * @return a null if no Cart or applied offer is available.
     */
    @Nullable
    private Offer getAppliedCartOffer() {
        // Reads this.offers, so before initOffers stores a list the lookup receives an empty list.
        @Nullable CartModel cartModel = cartRepository.getLatestCartModel();
        if (cartModel == null) {
            return null;
        }
        List<Offer> nonEAMOffers = new ArrayList<>();
        for (Offer offer : offers) {
            if (!offer.isEAMDeal()) {
                nonEAMOffers.add(offer);
            }
        }
        return cartModel.getNonEAMOfferFromCart(nonEAMOffers);
    }

    @Override
    public void trackOfferModelClosed() {
        loyaltyAnalytics.onOfferModelClosed();

        if (getView() != null) {
            getView().closeOffers();
        }
    }

    /**
     * Looks up the offer applied to the cart again and, if there is one, marks it as
     * selected in the view.
     */
    @Override
    public void updateAppliedOffer() {
        Offer updatedOffer = getAppliedCartOffer();

        // Stored even when null, so an offer removed from the cart clears the field. The view's
        // selection is only updated here, never cleared.
        appliedOffer = updatedOffer;
        if (updatedOffer != null) {
            OffersContract.View view = getView();
            if (view != null) {
                view.setSelectedOffer(updatedOffer);
            }
        }
    }

    @Override
    public void viewVisible() {
        loyaltyAnalytics.onMyOffersShown();
    }

    @Override
    public void replaceOffer(@NonNull Offer clickedOffer) {
        OffersContract.View view = getView();
        if (view != null) {
            view.showReplaceOfferNotification(clickedOffer);
        }
    }

    public final @Nullable Offer getAppliedOffer() {
        return this.appliedOffer;
    }

    public final void setAppliedOffer(@Nullable Offer value) {
        this.appliedOffer = value;
    }
}
