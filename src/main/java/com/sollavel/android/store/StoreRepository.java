/*
 * Fetches store data from StoreApi and turns it into models that other screens read through two
 * BehaviorSubjects: a StoreModel for the selected store and a StoreViewModel for a store looked up
 * by id. Selecting a store combines Google Pay readiness, the store's menu, its details and its
 * availability into one StoreModel and publishes it. selectCarryoutStore, selectDeliveryStore and
 * selectStoreWithoutConfirming then initialize the cart, set the destination, and load party deals
 * and upsell deals, in that order, unless a plan-ahead warning stops them. Store forms prefetched
 * for saved localities go into an in-memory map keyed by store id, which convertToCarryout reads.
 * The curbside, carryout and delivery availability checks call methods on the latest StoreModel,
 * so a store must have been selected before they run.
 */
package com.sollavel.android.store;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollavel.android.R;
import com.sollavel.android.app.TimeHelper;
import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.cart.OrderType;
import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.deal.DealRepository;
import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.location.DestinationModel;
import com.sollavel.android.location.DestinationRepository;
import com.sollavel.android.location.DestinationTransformer;
import com.sollavel.android.location.LocationAnalytics;
import com.sollavel.android.location.storesearch.carryout.StoreViewModel;
import com.sollavel.android.menu.Menu;
import com.sollavel.android.menu.product.InstructionGroup;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.order.model.CheckoutOrderDetailsInformation;
import com.sollavel.android.payment.Payment;
import com.sollavel.android.payment.PaymentType;
import com.sollavel.android.payment.google.PayWithGoogleInitializer;
import com.sollavel.android.rx.UnwrapMapping;
import com.sollavel.android.service.api.StoreApi;
import com.sollavel.android.service.model.DealFormWrapper;
import com.sollavel.android.service.model.StoreFormWrapper;
import com.sollavel.android.service.model.StoreHeroesFormWrapper;
import com.sollavel.android.service.model.v2.GeoLocationForm;
import com.sollavel.android.service.model.v2.SuggestionRequestForm;
import com.sollavel.android.service.model.v5.DealForm;
import com.sollavel.android.service.model.v5.StoreForm;
import com.sollavel.android.utils.StringsUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.LocalTime;

import rx.Observable;
import rx.subjects.BehaviorSubject;

import retrofit2.Response;

import timber.log.Timber;

public class StoreRepository {
    /**
     * 202 is the HTTP Accepted status; campusSuggestionMessage treats only this exact code as
     * success, so a 200 still selects the error message.
     */
    private static final int SUGGEST_CAMPUS_SUCCESS_RESPONSE_CODE = 202;

    private final StoreApi storeApi;

    private final StoreTransformer storeTransformer;
    /**
     * Holds the last StoreModel that selectStore published; getLatestStoreModel and
     * getStoreModelObservable read it, and new subscribers receive the current value at once.
     */
    private final BehaviorSubject<StoreModel> storeModelObserver;
    /**
     * Receives the StoreViewModel built by fetchSelectedStore and is read by getLatestSearchModel;
     * selectStore builds a view model for its open check but does not push it here.
     */
    private final BehaviorSubject<StoreViewModel> storeViewModelObserver;
    private final CartRepository cartRepository;
    private final DestinationRepository destinationRepository;
    private final ConfigurationRepository configurationRepository;
    private final DestinationTransformer destinationTransformer;
    private final CrashReporting crashReporting;
    /**
     * Store forms keyed by store id, filled only by cacheStoreForm during
     * prefetchCarryoutLocations and read by convertToCarryout; entries are only added, never
     * removed.
     */
    private final Map<Integer,StoreForm> cachedStores;
    private final LocationAnalytics locationAnalytics;
    private final PayWithGoogleInitializer payWithGoogleInitializer;
    private final MenuRepository menuRepository;
    private final DealRepository dealRepository;
    private final TimeHelper timeHelper;

    /**
     * cachedStores starts empty for each instance, so convertToCarryout can only convert
     * destinations after prefetchCarryoutLocations has run on this same instance.
     */
    public StoreRepository(StoreApi storeApi,
                    StoreTransformer storeTransformer,
                    BehaviorSubject<StoreModel> storeModelObserver,
                    BehaviorSubject<StoreViewModel> storeViewModelObserver,
                    CartRepository cartRepository,
                    DestinationRepository destinationRepository,
                    ConfigurationRepository configurationRepository,
                    DestinationTransformer destinationTransformer,
                    CrashReporting crashReporting,
                    LocationAnalytics locationAnalytics,
                    PayWithGoogleInitializer payWithGoogleInitializer,
                    MenuRepository menuRepository,
                    DealRepository dealRepository,
                    TimeHelper timeHelper) {
        this.storeApi = storeApi;
        this.storeTransformer = storeTransformer;
        this.storeModelObserver = storeModelObserver;
        this.storeViewModelObserver = storeViewModelObserver;
        this.cartRepository = cartRepository;
        this.destinationRepository = destinationRepository;
        this.configurationRepository = configurationRepository;
        this.destinationTransformer = destinationTransformer;
        this.crashReporting = crashReporting;
        this.payWithGoogleInitializer = payWithGoogleInitializer;
        this.menuRepository = menuRepository;
        this.cachedStores = new HashMap<>();
        this.locationAnalytics = locationAnalytics;
        this.dealRepository = dealRepository;
        this.timeHelper = timeHelper;
    }

    /**
     * Returns a fresh status whatever the list holds; it is the last step of
     * loadInstructionGroupIds, so the status is emitted only after the group ids have been
     * remapped.
     */
    private static RepositoryStatus instructionGroupStatus(List<?> instructionGroupForms) {
        return new RepositoryStatus();
    }

    /**
     * A null response also selects the error message. For example, code 202 gives
     * msg_success_campus_suggest, while 200 or 500 gives msg_error_campus_suggest.
     */
    private static Integer campusSuggestionMessage(Response event) {
        return event != null && event.code() == SUGGEST_CAMPUS_SUCCESS_RESPONSE_CODE
                ? R.string.msg_success_campus_suggest
                : R.string.msg_error_campus_suggest;
    }

    /**
     * Turns a failed store fetch into an empty stream, so inside the prefetch flatMap one failing
     * store completes quietly and the other fetches go on.
     */
    private static Observable<StoreFormWrapper> emptyObservableOnError(Throwable throwable) {
        return Observable.empty();
    }

    private Observable<StoreFormWrapper> fetchCarryoutStore(Integer storeId) {
        // intValue unboxes the id, which prefetchCarryoutLocations guarantees by filtering out
        // null store numbers before this call.
        return storeApi.getStore(storeId.intValue()).onErrorResumeNext(StoreRepository::emptyObservableOnError);
    }

    private void cacheStoreForm(StoreForm storeForm) {
        // Null forms are skipped; a later form with the same storeId replaces the earlier entry.
        if(storeForm != null) cachedStores.put(storeForm.storeId, storeForm);
    }

    /**
     * Returns the accumulator unchanged, so the prefetch reduce emits its seed status once, after
     * every fetch has finished, whatever the forms contain.
     */
    private static RepositoryStatus carryoutStatus(RepositoryStatus repositoryStatus, StoreForm storeForm) {
        return repositoryStatus;
    }

    /**
     * The order type is recorded only on success, but every selection is reported through
     * onStoreSelected. A plan-ahead warning has success set to false, so it logs the store
     * selection without the order type.
     */
    private void recordStoreSelection(OrderType orderType, int storeId, RepositoryStatus repositoryStatus) {
        if (repositoryStatus.isSuccess()) {
            locationAnalytics.setOrderType(orderType);
        }
        locationAnalytics.onStoreSelected(storeId);
        if (orderType == OrderType.CARRYOUT) {
            locationAnalytics.onCarryoutStoreSelected(storeId);
        }
    }

    /**
     * Replaces an error with an empty wrapper so that getSpecialDealByStoreId takes its no-heroes
     * branch instead of failing.
     */
    private static Observable<StoreHeroesFormWrapper> heroFormsErrorFallback(Throwable throwable) {
        return Observable.just(new StoreHeroesFormWrapper());
    }

    /**
     * Builds the view model with the current configuration and publishes it to
     * storeViewModelObserver; it does not touch storeModelObserver, the cart or analytics.
     */
    private RepositoryStatus fetchSelectedStore(StoreFormWrapper storeFormWrapper) {
        StoreViewModel storeViewModel= storeTransformer.buildStore(storeFormWrapper.getData(), configurationRepository.getCurrentConfiguration(), timeHelper);
        storeViewModelObserver.onNext(storeViewModel);
        return new RepositoryStatus(storeFormWrapper);
    }

    /**
     * Upsell fallback for setUpStoreDataAfterSelectStore: the thrown error is dropped and a fresh
     * status is emitted in its place.
     */
    private static Observable<RepositoryStatus> setUpErrorStatus(Throwable throwable) {
        RepositoryStatus status = new RepositoryStatus();
        return Observable.just(status);
    }

    /**
     * Emits whatever loadAndCachePartyDeals emits for the current configuration; an error becomes
     * a fresh status so the upsell step that follows still runs.
     */
    private Observable<RepositoryStatus> loadPartyDealsForStore(int storeId, OrderType orderType, RepositoryStatus repositoryStatus) {
        return dealRepository.loadAndCachePartyDeals(storeId, orderType, configurationRepository.getCurrentConfiguration())
                .onErrorResumeNext(StoreRepository::partyDealsErrorStatus);
    }

    private static Observable<RepositoryStatus> partyDealsErrorStatus(Throwable throwable) {
        return Observable.just(new RepositoryStatus());
    }

    private static Observable<RepositoryStatus> withoutConfirmingErrorStatus(Throwable throwable) {
        return Observable.just(new RepositoryStatus());
    }

    /**
     * Used by the without-confirming path; an error from loadAndCacheUpsellDeals becomes a fresh
     * status instead of ending the stream.
     */
    private Observable<RepositoryStatus> loadUpsellDealsForStore(Integer storeId, RepositoryStatus repositoryStatus) {
        return dealRepository.loadAndCacheUpsellDeals(storeId)
                .onErrorResumeNext(StoreRepository::upsellErrorStatusWithoutConfirming);
    }

    private static Observable<RepositoryStatus> upsellErrorStatusWithoutConfirming(Throwable throwable) {
        return Observable.just(new RepositoryStatus());
    }

    @NonNull
    public DestinationModel convertToCarryout(DestinationModel destination) {
        // A store number that was never prefetched, or whose fetch failed, finds no form, and the
        // destination is returned unchanged.
        StoreForm storeForm = cachedStores.get(destination.getStoreNumber());
        if (storeForm != null) {
            return destinationTransformer.convertToCarryout(destination, storeForm);
        }
        return destination;
    }

    /**
     * Credit is preferred over cash, and the winning lookup runs twice. For example, a list with
     * only a cash payment fails the credit check and returns the cash payment; a list with neither
     * returns null.
     */
    @Nullable
    public Payment getDefaultPaymentTypeForMaxPaoDays(List<Payment> payments, PaymentMethodProvider paymentMethodProvider) {
        //select first credit then cash if available
        if (paymentMethodProvider.findPaymentByType(PaymentType.CREDIT, payments) != null) {
            return paymentMethodProvider.findPaymentByType(PaymentType.CREDIT, payments);
        } else if (paymentMethodProvider.findPaymentByType(PaymentType.CASH, payments) != null) {
            return paymentMethodProvider.findPaymentByType(PaymentType.CASH, payments);
        }
        return null;
    }

    /**
     * Returns the last value pushed into the subject, such as the one from fetchSelectedStore.
     */
    public StoreViewModel getLatestSearchModel(){return storeViewModelObserver.getValue();}

    public StoreModel getLatestStoreModel() {
        return storeModelObserver.getValue();
    }

    /**
     * Builds the marquee for one hero banner: it fetches the store's heroes, picks one position,
     * fetches that hero's deal and maps it to MarqueeData. The hero image URL is carried from the
     * flatMap step to the map step.
     */
    public Observable<MarqueeData> getSpecialDealByStoreId(int storeId) {

        // Lambdas need an effectively final holder, so the image URL set in flatMap is read back
        // in map; it stays "" when there are no heroes.
        final AtomicReference<String> heroImageUrl = new AtomicReference<>("");

        return refreshHeroForms(storeId)
                .flatMap(storeHeroesFormWrapper -> {
                    if (storeHeroesFormWrapper.getData() != null && storeHeroesFormWrapper.getData().heroes != null && !storeHeroesFormWrapper.getData().heroes.isEmpty()) {
                        int heroBannerFixedPosition = 0;
                        // The configured position is used only when it lies inside the list,
                        // otherwise the first hero is used. For example, with 3 heroes, position 2
                        // picks the third hero and position 5 falls back to 0.
                        if (LeanplumVariables.heroBannerFixedPosition < storeHeroesFormWrapper.getData().heroes.size()) {
                            heroBannerFixedPosition =
                                    LeanplumVariables.heroBannerFixedPosition;
                        }
                        String dealId = storeHeroesFormWrapper.getData().heroes.get(heroBannerFixedPosition).dealId;
                        heroImageUrl.set(
                                storeHeroesFormWrapper.getData().heroes.get(heroBannerFixedPosition).image);
                        // dealId must be a decimal string; a null or non-numeric id makes
                        // parseLong throw NumberFormatException, which reaches subscribers as
                        // onError.
                        return this.storeApi.getStoreDeal(storeId, Long.parseLong(dealId));
                    } else {
                        // No heroes means no deal request; the empty wrapper goes on to map, which
                        // emits null when its data is null.
                        return Observable.just(new DealFormWrapper());
                    }
                })
                .map(dealFormWrapper -> {
                    if (dealFormWrapper != null && dealFormWrapper.getData() != null) {
                        DealForm dealForm = dealFormWrapper.getData();
                        String displayPrice = dealForm.displayPrice;
                        // drop the ".00" cents suffix from the displayed price
                        return new MarqueeData(StringsUtil.isNullOrBlank(dealForm.title) ? "" : dealForm.title, "", "", "",
                                displayPrice == null ? "" : displayPrice.split("\\.00")[0],
                                heroImageUrl.get(), dealForm.dealId, "", "", "", "", dealForm.tag, null, null);
                    }
                    // RxJava 1 allows null items, so subscribers receive null when there is no
                    // deal and must handle it.
                    return null;
                });

    }

    public Observable<StoreModel> getStoreModelObservable() {
        // asObservable hides the subject, so callers can subscribe but cannot push values.
        return storeModelObserver.asObservable();
    }

    /**
     * Curbside needs the curbside flag and a carryout cart. An immediate order uses the store's
     * current curbside state. A plan-ahead order needs curbside hours; a missing date or time
     * returns true, and otherwise the per-date hours are checked against the chosen time in the
     * store's time zone. A disabled flag, a non-carryout cart or missing curbside hours gives
     * false.
     */
    public boolean isCurbsideEnabled(CheckoutOrderDetailsInformation checkoutOrderDetailsInformation) {

        TimeHelper timeHelper = new TimeHelper();
        if (LeanplumVariables.enableCurbsidePickup && cartRepository.getLatestCartModel().getOrderType().equals(OrderType.CARRYOUT)) {
            if (!checkoutOrderDetailsInformation.isPlanAheadOrder()) {

                return getLatestStoreModel().isCurbsideOpen();

            } else {
                // Without curbside open and close times the plan-ahead branch falls through to the
                // final false.
                if (getLatestStoreModel().getCurbsideOpenTime() != null && getLatestStoreModel().getCurbsideCloseTime() != null) {
                    if (checkoutOrderDetailsInformation.getPlanAheadOrderDate() != null && checkoutOrderDetailsInformation.getPlanAheadOrderTime() != null) {
                        // The hours are looked up for the chosen plan-ahead day, so they can
                        // differ from the store's default hours.
                        LocalTime openTime =
                                getLatestStoreModel().getCurbsideOpenTime(checkoutOrderDetailsInformation.getFormattedPlanAheadOrderTime());
                        LocalTime closeTime =
                                getLatestStoreModel().getCurbsideCloseTime(checkoutOrderDetailsInformation.getFormattedPlanAheadOrderTime());

                            // No hours for the chosen day means curbside is treated as closed on
                            // that day.
                            if (openTime != null && closeTime != null) {

                                return timeHelper.isItOpenWithTimeZone(checkoutOrderDetailsInformation.getPlanAheadOrderTime(),
                                        openTime, closeTime,
                                        getLatestStoreModel().getTimeZone(), getLatestStoreModel().getStoreId());

                            } else {
                                return false;
                            }

                    } else {
                        // A plan-ahead order with no date or time chosen yet is treated as
                        // available.
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same decision as isCurbsideEnabled, but for carryout hours and with no flag or cart check:
     * open now for immediate orders, true while no plan-ahead date or time is set, false without
     * hours, and otherwise a time-zone check against that day's carryout hours.
     */
    public boolean isStoreAvailableForCarryout(CheckoutOrderDetailsInformation checkoutOrderDetailsInformation) {

        TimeHelper timeHelper = new TimeHelper();
        if (!checkoutOrderDetailsInformation.isPlanAheadOrder()) {

            return getLatestStoreModel().isCurrentlyOpen(OrderType.CARRYOUT);

        } else {
            if (getLatestStoreModel().getStoreCarryoutOpenTime() != null && getLatestStoreModel().getStoreCarryoutCloseTime() != null) {
                if (checkoutOrderDetailsInformation.getPlanAheadOrderDate() != null && checkoutOrderDetailsInformation.getPlanAheadOrderTime() != null) {
                    LocalTime openTime =
                            getLatestStoreModel().getStoreCarryoutOpenTimeForDate(checkoutOrderDetailsInformation.getFormattedPlanAheadOrderTime());
                    LocalTime closeTime =
                            getLatestStoreModel().getStoreCarryoutCloseTimeForDate(checkoutOrderDetailsInformation.getFormattedPlanAheadOrderTime());

                    if (openTime != null && closeTime != null) {

                            return timeHelper.isItOpenWithTimeZone(checkoutOrderDetailsInformation.getPlanAheadOrderTime(),
                                openTime, closeTime,
                                getLatestStoreModel().getTimeZone(), getLatestStoreModel().getStoreId());
                    } else {
                        return false;
                    }
                } else {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Delivery counterpart of isStoreAvailableForCarryout, using the store's delivery hours and
     * its current delivery state.
     */
    public boolean isStoreAvailableForDelivery(CheckoutOrderDetailsInformation checkoutOrderDetailsInformation) {

        TimeHelper timeHelper = new TimeHelper();

        if (!checkoutOrderDetailsInformation.isPlanAheadOrder()) {

            return getLatestStoreModel().isCurrentlyOpen(OrderType.DELIVERY);

        } else {
            if (getLatestStoreModel().getStoreDeliveryOpenTime() != null && getLatestStoreModel().getStoreDeliveryCloseTime() != null) {
                if (checkoutOrderDetailsInformation.getPlanAheadOrderDate() != null && checkoutOrderDetailsInformation.getPlanAheadOrderTime() != null) {
                    LocalTime openTime =
                            getLatestStoreModel().getStoreDeliveryOpenTimeForDate(checkoutOrderDetailsInformation.getFormattedPlanAheadOrderTime());
                    LocalTime closeTime =
                            getLatestStoreModel().getStoreDeliveryCloseTimeForDate(checkoutOrderDetailsInformation.getFormattedPlanAheadOrderTime());
                    if (openTime != null && closeTime != null) {
                        return timeHelper.isItOpenWithTimeZone(checkoutOrderDetailsInformation.getPlanAheadOrderTime(),
                                openTime, closeTime,
                                getLatestStoreModel().getTimeZone(), getLatestStoreModel().getStoreId());
                    } else {
                        return false;
                    }
                } else {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The response is unwrapped, handed to reMapInstructionGroupIds as a side effect, and then
     * replaced by a status; there is no error fallback, so an API error reaches the subscriber.
     */
    public Observable<RepositoryStatus> loadInstructionGroupIds() {
        return storeApi.getInstructionGroups()
                .map(new UnwrapMapping<>())
                .doOnNext(InstructionGroup::reMapInstructionGroupIds)
                .map(StoreRepository::instructionGroupStatus);
    }

    /**
     * Emits a string resource id to show the user; only responses map to a message, so a network
     * error reaches subscribers as onError.
     */
    public Observable<Integer> postCampusSuggestion(String schoolName, String cityName, SuggestionRequestForm suggestionRequest) {
        return storeApi.submitCampusSuggestion(schoolName, cityName, suggestionRequest)
                .map(StoreRepository::campusSuggestionMessage);
    }

    /**
     * Fetches the stores of the given delivery and carryout localities, each store only once, and
     * caches their forms so that {@link #convertToCarryout(DestinationModel)} can use them later.
     * Stores that fail to load are skipped.
     *
     * @param persistedDeliveryLocalities List of delivery localities ready to persist.
     * @param persistedCarryoutLocalities List of carryout localities ready to persist.
     */
    public Observable<RepositoryStatus> prefetchCarryoutLocations(
            @NonNull List<DestinationModel> persistedDeliveryLocalities,
            @NonNull List<DestinationModel> persistedCarryoutLocalities) {
        // Both lists are merged before distinct, so a store found in both is fetched once. For
        // example, delivery numbers [12, null] and carryout numbers [12, 40] lead to fetches of 12
        // and 40 only.
        return Observable.merge(
                Observable.from(persistedDeliveryLocalities)
                        .map(DestinationModel::getStoreNumber)
                        .filter(storeNumber -> storeNumber != null),
                Observable.from(persistedCarryoutLocalities)
                        .map(DestinationModel::getStoreNumber)
                        .filter(storeNumber -> storeNumber != null)
        )
                .distinct()
                .flatMap(this::fetchCarryoutStore)
                .map(new UnwrapMapping<>())
                .doOnNext(this::cacheStoreForm)
                .reduce(new RepositoryStatus(), StoreRepository::carryoutStatus);
    }

    /**
     * Fetches hero forms for a store. If any error is encountered, returns empty
     * StoreHeroesFormWrapper, without dealing any further with the error.
     *
     * @param storeId ID of the store to fetch hero forms for.
     */
    public Observable<StoreHeroesFormWrapper> refreshHeroForms(int storeId) {
        // The StoreHeroesFormAction side effect also runs on the empty fallback wrapper.
        return storeApi.getStoreHeroes(storeId)
                .onErrorResumeNext(StoreRepository::heroFormsErrorFallback)
                .doOnNext(new StoreHeroesFormAction());
    }

    /**
     * Fixes the order type and goes through the private selectStore, which adds cart, destination
     * and deal setup after the store is published.
     */
    public Observable<RepositoryStatus> selectCarryoutStore(int storeId, GeoLocationForm geoLocationForm, boolean showMenuAfterPAOSelect) {
        return selectStore(storeId, OrderType.CARRYOUT, geoLocationForm, showMenuAfterPAOSelect);
    }

    public Observable<RepositoryStatus> selectDeliveryStore(int storeId, GeoLocationForm geoLocationForm, boolean showMenuAfterPAOSelect) {
        return selectStore(storeId, OrderType.DELIVERY, geoLocationForm, showMenuAfterPAOSelect);
    }

    /**
     * Only refreshes the view model subject; the StoreModel, cart and analytics stay as they were,
     * and an API error reaches the subscriber.
     */
    public Observable<RepositoryStatus> selectStoreById(int storeId) {
        return storeApi.getStore(storeId).map(this::fetchSelectedStore);
    }

    /**
     * Unlike the carryout and delivery selectors, the given destination is stored as it is and its
     * own geo search form initializes the cart. The warning check must match the code set in
     * selectStore when the store is closed.
     */
    public Observable<RepositoryStatus> selectStoreWithoutConfirming(DestinationModel destinationModel, boolean forceShowMenuPao) {
        final Integer storeId = destinationModel.getStoreNumber();
        final OrderType orderType = destinationModel.getOrderType();
        return selectStore(storeId, orderType, forceShowMenuPao).flatMap(selectStoreStatus -> {
            //If the store is closed, pass the PAO warning on
            if (selectStoreStatus.hasWarning() &&
                    selectStoreStatus.getWarningCode() != null &&
                    selectStoreStatus.getWarningCode().equals("store_closed_show_pao")) {
                return Observable.just(selectStoreStatus);
            } else {
                return setUpStoreDataAfterSelectStoreWithoutConfirming(storeId, orderType, destinationModel);
            }
        });
    }

    public Observable<RepositoryStatus> selectStore(DestinationModel destinationModel, boolean forceShowMenuPao) {
        // Another name for selectStoreWithoutConfirming.
        return selectStoreWithoutConfirming(destinationModel, forceShowMenuPao);
    }

    /**
     * combineLatest emits only after all four sources have emitted, and again whenever any of them
     * emits later, so each extra emission rebuilds and republishes the StoreModel. An error from
     * any source ends the stream.
     */
    public Observable<RepositoryStatus> selectStore(int storeId, OrderType orderType, boolean showMenuAfterPAOSelect) {
        final Observable<Boolean> isReadyToPay = payWithGoogleInitializer.isReadyToPay();
        final Observable<Menu> menuFormWrapperObservable = menuRepository.fetchMenu(storeId, orderType);
        return Observable.combineLatest(
                isReadyToPay,
                menuFormWrapperObservable,
                storeApi.getStore(storeId),
                storeApi.getStoreAvailability(storeId),
                (ready, menuFormWrapper, storeFormWrapper, availableFormWrapper) -> {
                    // This view model is used only to decide whether the store is open for the
                    // order type.
                    StoreViewModel storeVM = storeTransformer.buildStore(storeFormWrapper.getData(), configurationRepository.getCurrentConfiguration(), timeHelper);
                    // If the store is not open for this order type, return a plan-ahead
                    // warning status instead of selecting it.
                    if (((orderType == OrderType.DELIVERY && !storeVM.getDeliveryOpen())
                            || (orderType == OrderType.CARRYOUT && !storeVM.isCarryoutAvailable()))
                            && !showMenuAfterPAOSelect && (Boolean) LeanplumVariables.earlyFunnelPlanAhead.get("enabled") && storeFormWrapper.getData().allowPlanAheadOrderFlag ) {
                        // PAOWarningStatus carries the store data needed for planning ahead
                        PAOWarningStatus pAOWarningStatus = new PAOWarningStatus(storeId,storeVM.getStoreLocation() ,storeVM.getMaxPAOData() , storeVM.getStoreDayHoursList() , storeVM.getStoreZone(), storeVM.getPayments());
                        // With success false, recordStoreSelection skips setOrderType for this
                        // warning.
                        pAOWarningStatus.setSuccess(false);
                        // The callers that chain cart and deal setup compare against this exact
                        // code to pass the warning on.
                        pAOWarningStatus.overlayWarningInformation("store_closed_show_pao", "Store closed");
                        return pAOWarningStatus;
                    }
                    RepositoryStatus repositoryStatus = new RepositoryStatus(storeFormWrapper);
                    StoreModel storeModel = storeTransformer.build(storeFormWrapper.getData(), availableFormWrapper.getData(), configurationRepository.getCurrentConfiguration(), ready);
                    // The menu object from fetchMenu is given the store's time zone in place.
                    menuFormWrapper.setStoreTimeZone(storeModel.getTimeZone());
                    Timber.i("Fetched menu for store %s", storeId);
                    storeModelObserver.onNext(storeModel);
                    // record the store id and orderType in the crash reports
                    crashReporting.setStoreInfo(String.valueOf(storeId), orderType.toString());
                    crashReporting.logMessage("A new store has been selected :" + getLatestStoreModel().toString());
                    return repositoryStatus;
                })
                .doOnNext(repositoryStatus -> recordStoreSelection(orderType, storeId, repositoryStatus));
    }

    /**
     * Selects the store for the given order type. Unless the store is closed and a plan-ahead
     * warning is returned, initializes a cart for the store and prefetches its party cart deals
     * and upsell deals. Errors while loading the deals are replaced by an empty status.
     *
     * @param storeId ID of the store to select.
     * @param orderType of the cart to initialize.
     */
    private Observable<RepositoryStatus> selectStore(int storeId, OrderType orderType, GeoLocationForm geoLocationForm, boolean showMenuAfterPAOSelect) {
        // When setup runs, its last status (the upsell result) replaces the store status that
        // selectStore emitted.
        return selectStore(storeId, orderType, showMenuAfterPAOSelect).flatMap(selectStoreStatus -> {
            //If the store is closed, pass the PAO warning on
            if (selectStoreStatus.hasWarning() &&
                    selectStoreStatus.getWarningCode() != null &&
                    selectStoreStatus.getWarningCode().equals("store_closed_show_pao")) {
                return Observable.just(selectStoreStatus);
            } else {
                return setUpStoreDataAfterSelectStore(storeId, orderType, geoLocationForm);
            }
        });
    }

    /**
     * The steps run in order: cart initialization, then the destination, then party deals, then
     * upsell deals. Each deal error becomes a fresh status, but an error from initializeCart is
     * not caught and reaches the subscriber.
     */
    private Observable<RepositoryStatus> setUpStoreDataAfterSelectStore(int storeId, OrderType orderType, GeoLocationForm geoLocationForm) {

        return cartRepository.initializeCart(storeId, orderType, geoLocationForm)
                .doOnNext(status -> {
                    // The physical address comes from getLatestStoreModel, which holds the
                    // just-selected store because selectStore published it before this flatMap
                    // ran.
                    DestinationModel destinationModel = destinationTransformer.build(storeId, orderType, geoLocationForm, getLatestStoreModel().getStorePhysicalAddress());
                    destinationRepository.setDestinationModel(destinationModel);
                })
                .flatMap(status -> loadPartyDealsForStore(storeId, orderType, status))
                .flatMap(status -> dealRepository
                        .loadAndCacheUpsellDeals(storeId)
                        .onErrorResumeNext(StoreRepository::setUpErrorStatus));
    }

    /**
     * Same order as setUpStoreDataAfterSelectStore, but the caller's destination model is stored
     * without rebuilding, and its geo search form initializes the cart; cart errors are likewise
     * not caught.
     */
    private Observable<RepositoryStatus> setUpStoreDataAfterSelectStoreWithoutConfirming(Integer storeId, OrderType orderType, DestinationModel destinationModel) {
        return cartRepository.initializeCart(storeId, orderType, destinationModel.getGeoLocationSearchForm())
                .doOnNext(status -> destinationRepository.setDestinationModel(destinationModel))
                .flatMap(status -> dealRepository
                        .loadAndCachePartyDeals(storeId, orderType, configurationRepository.getCurrentConfiguration())
                        .onErrorResumeNext(StoreRepository::withoutConfirmingErrorStatus))
                .flatMap(status -> loadUpsellDealsForStore(storeId, status));
    }
}
