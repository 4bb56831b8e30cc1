/*
 * Handles promo codes, deals and marquee taps for the promo view. Codes are validated through
 * PromoProcessor, validated codes are applied to the cart, and deals are looked up in
 * DealRepository before a screen is chosen. A shared BehaviorSubject is set to true when
 * validation, notification processing or applying a promo starts, and back to false when that
 * stream completes or fails. Validation and notification results go through the private subscribe
 * helper, which routes each ValidatedSpecial to a success, sign-in or warning branch on the main
 * thread. Deal selections run through displayDealModel, which picks the screen from the deal's
 * state and returns the deal for analytics.
 */
package com.sollavel.android.menu.promo;

import androidx.annotation.NonNull;

import com.sollavel.android.cart.CartUpdateSubscriber;
import com.sollavel.android.cart.CartUpdateViewer;
import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.deal.DealAnalytics;
import com.sollavel.android.deal.DealModel;
import com.sollavel.android.deal.DealRepository;
import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.menu.product.ProductGroup;
import com.sollavel.android.menu.specials.DiscountPromoMessageGenerator;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.rx.BaseSubscriber;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.specials.SpecialsRepository;
import com.sollavel.android.store.MarqueeData;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.utils.WrongOrderTypeForStoreSearchPromoException;
import com.sollavel.android.views.BounceCop;

import rx.Observable;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

public class PromoPresenter extends BasePresenter<PromoContract.View> implements PromoContract.Presenter {

    private final SpecialsRepository specialsRepository;

    private final MainThreadScheduler mainThreadScheduler;
    private final DiscountPromoMessageGenerator messageGenerator;
    private final BounceCop bounceCop;
    /**
     * Loading flag passed in from outside so it can be observed beyond this presenter; true while
     * a promo request is running, false once it completes or fails.
     */
    private final BehaviorSubject<Boolean> promoLoadBehaviorSubject;
    private final DealRepository dealRepository;
    private final MenuRepository menuRepository;
    private final StoreRepository storeRepository;
    private final NotificationProcessor notificationProcessor;
    private final PromoProcessor promoProcessor;
    private final DealAnalytics dealAnalytics;

    /**
     * Holds the latest notification subscription so checkNotification can cancel an earlier one
     * before starting another.
     */
    private Subscription notificationSubscription;

    public PromoPresenter(SubscriptionManager subscriptionManager,
                          SpecialsRepository repository,
                          MainThreadScheduler mainThreadScheduler,
                          DiscountPromoMessageGenerator messageGenerator,
                          BounceCop bounceCop,
                          BehaviorSubject<Boolean> promoLoadBehaviorSubject,
                          NotificationProcessor notificationProcessor,
                          DealRepository dealRepository,
                          DealAnalytics dealAnalytics,
                          PromoProcessor promoProcessor,
                          MenuRepository menuRepository,
                          StoreRepository storeRepository) {

        super(subscriptionManager);
        this.specialsRepository = repository;
        this.mainThreadScheduler = mainThreadScheduler;
        this.messageGenerator = messageGenerator;
        this.bounceCop = bounceCop;
        this.promoLoadBehaviorSubject = promoLoadBehaviorSubject;
        this.notificationProcessor = notificationProcessor;
        this.dealRepository = dealRepository;
        this.menuRepository = menuRepository;
        this.dealAnalytics = dealAnalytics;
        this.promoProcessor = promoProcessor;
        this.storeRepository = storeRepository;
    }

    @Override
    public void addPromoToCart() {
        // Loading is signalled before the request; doOnCompleted and doOnError below both set it
        // back to false.
        promoLoadBehaviorSubject.onNext(true);
        manageActionSubscription(specialsRepository
                .applyValidatedPromoCode()
                .observeOn(mainThreadScheduler.getScheduler())
                .doOnCompleted(() -> promoLoadBehaviorSubject.onNext(false))
                .doOnError(this::resetPromoLoadingOnError)
                .subscribe(new CartUpdateSubscriber(() -> (CartUpdateViewer) getView()) {
                    @Override
                    public void showError() {
                        PromoPresenter.this.getView().showGenericPromoError();
                    }

                    @Override
                    public void showSuccess(@NonNull RepositoryStatus status) {
                        // On success the typed code is cleared first, then the confirmation is
                        // shown.
                        PromoPresenter.this.getView().clearPromoCodeText();
                        PromoPresenter.this.getView().showPromoAddedSuccessfully();
                    }
                })
        );
    }

    @Override
    public void applyDeal(long dealId) {
        getView().showDealBuilder(dealId, false);
    }

    @Override
    public void checkNotification() {
        promoLoadBehaviorSubject.onNext(true);

        // Cancelling the previous notification stream means at most one runs at a time, and a late
        // result from the old one cannot reach the view.
        if (notificationSubscription != null) {
            notificationSubscription.unsubscribe();
            notificationSubscription = null;
        }

        // The subscription kept here is the one returned by manageActionSubscription, so the
        // cancel above can act on it next time.
        notificationSubscription = manageActionSubscription(subscribe(notificationProcessor.process()));
    }

    @Override
    public void lauchDeal() {
        // Only the first marquee entry is used, with fromWidget true so the widget analytics event
        // is sent; a null or empty list does nothing.
        if (menuRepository.getMenu().getMarqueeDatas() != null &&
                !(menuRepository.getMenu().getMarqueeDatas().isEmpty())) {
            marqueeSelected(menuRepository.getMenu().getMarqueeDatas().get(0), false, true);
        }
    }

    @Override
    public void loadDeal(long dealId) {
        // If the repository has no deal for this id, displayDealModel returns a placeholder, and
        // that placeholder is what analytics receives.
        DealModel deal = lookupAndDisplayDeal(dealId, false);
        dealAnalytics.onSpecialSelected("special_deal_click", deal);
    }

    @Override
    public void loadDealFromParties(long dealId) {
        DealModel deal = lookupAndDisplayDeal(dealId, false);
        dealAnalytics.onSpecialSelected("party_deal_click", deal);
    }

    @Override
    public void loadUpsellDeal(long dealId, boolean isModal) {
        // Whether the builder opens in the cart comes from the LeanplumVariables flag; isModal
        // only picks the analytics event name.
        DealModel deal = lookupAndDisplayDeal(dealId, LeanplumVariables.showBetterPairingsModal);
        dealAnalytics.onSpecialSelected(isModal ? "modal_upsell_deal_clicked" : "special_upsell_deal_clicked",
                deal);
    }

    @Override
    public void marqueeSelected(MarqueeData data, boolean isPopup, boolean fromWidget) {
        // Fields are checked in the order deal id, promo code, sku, link, and only the first
        // non-null one is acted on; a marquee with both a deal id and a link opens only the deal.
        final Long marqueeDealId = data.getDealId();
        final String promoCode = data.getPromoCode();
        final String linkUrl = data.getLinkUrl();
        final String sku = data.getSku();

        // only load active deals
        if (marqueeDealId != null) {
            DealModel dealModel = dealRepository.lookupDeal(marqueeDealId);

            // A deal that is missing or not valid in the latest store's time zone is ignored, and
            // no analytics is sent for it.
            if (dealModel != null && dealModel.isCurrentlyValid(storeRepository.getLatestStoreModel().getTimeZone())) {
                displayDealModel(dealModel, false);
                if (fromWidget) {
                    dealAnalytics.onMarqueeSelectedFromWidget(String.valueOf(marqueeDealId));
                } else {
                    dealAnalytics.onMarqueeSelected(dealModel, isPopup);
                }
            }
        } else if (promoCode != null) {
            dealAnalytics.onPromo(promoCode);
            // The view's single-argument method, in the shown fragment, clears the entry and
            // starts validatePromo when BounceCop allows it.
            startPromoCodeDialog(promoCode);
        } else if (sku != null) {
            // An sku that matches no product group leaves the screen unchanged.
            ProductGroup productGroup = menuRepository.getMenu().findProductGroupBySku(sku);
            if (productGroup != null) {
                getView().launchProduct(productGroup);
            }
        } else if (linkUrl != null) {
            dealAnalytics.onExternalLink(linkUrl);
            getView().launchBrowser(linkUrl);
        }
    }

    @Override
    public void replaceCart() {
        specialsRepository.replaceCart();
    }

    @Override
    public void signInClicked(String promoCode) {
        getView().launchSignInActivity(promoCode);
    }

    @Override
    public void startPromoCodeDialog(String promoCode) {
        getView().showPromoDialogWithoutPopulatingEntry(promoCode);
    }

    @Override
    public void validatePromo(String promoCode) {
        // The loading flag is reset by the subscriber built in subscribe, on completion or error.
        promoLoadBehaviorSubject.onNext(true);
        manageActionSubscription(subscribe(promoProcessor.process(promoCode)));
    }

    /**
     * Only resets the loading flag; doOnError lets the error continue to the CartUpdateSubscriber.
     */
    private void resetPromoLoadingOnError(Throwable throwable) {
        promoLoadBehaviorSubject.onNext(false);

    }

    @NonNull
    private DealModel displayDealModel(DealModel deal, boolean displayInCart) {
        // A null deal is replaced by a placeholder with id 0 and mostly null fields, so the method
        // can return a non-null value as its annotation promises.
        DealModel toDisplay = (deal == null)
                ? new DealModel(0L, null, null, null, null, null, null, null, null, 0, 0, null, null, null,
                        Boolean.FALSE, null)
                : deal;

        // clearDealState runs on every path, even when no view is attached.
        toDisplay.clearDealState();

        // With no view attached nothing is shown, but the deal is still returned for the caller's
        // analytics.
        if (getView() != null) {
            // Branch order matters: a broken deal shows the unavailable message even if it has a
            // visible promo code, and a visible promo code wins over a single-click deal.
            if (toDisplay.isBroken()) {
                getView().showEmptyDealMessage();
            } else if (toDisplay.isVisiblePromoCode()) {
                startPromoCodeDialog(toDisplay.getPromoCode());
            } else if (toDisplay.isSingleClickDeal()) {
                getView().showSingleClickDeal(toDisplay.getDealId());
            } else {
                getView().showDealBuilder(toDisplay.getDealId(), displayInCart);
            }
        }
        return toDisplay;
    }

    /**
     * Reached only from onNext after isSuccess, with a view present: a plain deal opens the
     * builder outside the cart, a promo deal opens the promo deal dialog with its discount text
     * and cart-replacement flag, and anything else opens the promo dialog.
     */
    private void handleSuccess(ValidatedSpecial special) {
        if (special.isDeal()) {
            DealModel deal = special.getDealModel();
            // A broken deal returns here, before its state is cleared.
            if (deal.isBroken()) {
                getView().showEmptyDealMessage();
                return;
            }

            deal.clearDealState();
            getView().showDealBuilder(deal.getDealId(), false);
        } else if (special.isPromoDeal()) {
            String discount =
                    messageGenerator.getDiscountPromoMessage(special.getDiscountPromo());
            getView().showPromoDealDialog(
                    special.getDealModel().getDealId(),
                    special.getPromoCode(),
                    discount,
                    special.getDescription(),
                    special.isCartReplacementAvailable()
            );
        } else {
            String discount =
                    messageGenerator.getDiscountPromoMessage(special.getDiscountPromo());
            getView().showPromoDialogWithoutPopulatingEntry(
                    special.getPromoCode(),
                    discount,
                    special.getDescription()
            );
        }
    }

    /**
     * lookupDeal may return null; displayDealModel covers that case.
     */
    private DealModel lookupAndDisplayDeal(long id, boolean displayInCart) {
        return displayDealModel(dealRepository.lookupDeal(id), displayInCart);
    }

    /**
     * Shared pipeline for validatePromo and checkNotification: results are moved to the main
     * thread before the view is touched, and BounceCop is released on both completion and error.
     */
    private Subscription subscribe(Observable<ValidatedSpecial> observable) {
        return observable
                .observeOn(mainThreadScheduler.getScheduler())
                .compose(BounceCop.releaseOnErrorOrCompleted(bounceCop))
                .subscribe(
                        new BaseSubscriber<ValidatedSpecial>() {
                            @Override
                            public void onCompleted() {
                                // The loading flag is reset before BaseSubscriber's own completion
                                // handling.
                                promoLoadBehaviorSubject.onNext(false);
                                super.onCompleted();
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                // The flag is reset before the view check, so loading ends even
                                // when no view is attached.
                                promoLoadBehaviorSubject.onNext(false);
                                if (PromoPresenter.this.getView() == null) {
                                    return;
                                }

                                // The exception message carries the order type that was applied
                                // and is passed on unchanged; the fragment compares it with
                                // CARRYOUT.
                                if (throwable instanceof WrongOrderTypeForStoreSearchPromoException) {
                                    PromoPresenter.this.getView().showStoreSearchPromoWrongOrderTypeError(throwable.getMessage());
                                } else {
                                    PromoPresenter.this.getView().showGenericPromoError();
                                }
                            }

                            @Override
                            public void onNext(ValidatedSpecial special) {
                                if (PromoPresenter.this.getView() == null) {
                                    return;
                                }

                                // Results are checked in order: success, then sign-in required,
                                // then the warning shown as a promo error.
                                if (special.isSuccess()) {
                                    handleSuccess(special);
                                } else if (special.requiresSignedInCustomer()) {
                                    PromoPresenter.this.getView().showPromoSignInDialog(special.getPromoCode(), special.getDescription());
                                } else {
                                    PromoPresenter.this.getView().showPromoError(special.getWarning());
                                }
                            }
                        });
    }

}
