/*
 * Turns the result of a store search into a single call on the search view and keeps the temporary
 * reservation time in step with it. Each RepositoryStatus passed to onNext is matched against an
 * ordered chain of cases. Success promotes the temporary reservation, while the other outcomes
 * clear it. The view is fetched from viewProvider on each use, and bounceCop is told the action
 * has completed when the subscription is released.
 */
package com.sollavel.android.location.storesearch;

import com.sollavel.android.cart.OrderType;
import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.location.pao.PAOData;
import com.sollavel.android.mvp.ViewProvider;
import com.sollavel.android.reservation.ReservationRepository;
import com.sollavel.android.rx.BaseSubscriber;
import com.sollavel.android.store.PAOWarningStatus;
import com.sollavel.android.store.StoreSearchStatus;
import com.sollavel.android.views.BounceCop;

import timber.log.Timber;

public class BaseStoreSearchSubscriber extends BaseSubscriber<RepositoryStatus> {
    /**
     * These warning codes are compared against status.getWarningCode() with the constant first, so
     * a null code simply fails to match.
     */
    public static final String AMBIGUOUS_RESULTS_WARNING = "AMBIGUOUS_RESULTS_WARNING";
    public static final String NO_GEOCODE_RESULTS = "NO_GEOCODE_RESULTS";

    private final ViewProvider<StoreSearchView> viewProvider;
    private final BounceCop bounceCop;
    private final ConfigurationRepository configurationRepository;
    private final ReservationRepository reservationRepository;

    public BaseStoreSearchSubscriber(ViewProvider<StoreSearchView> viewProvider, BounceCop bounceCop, ConfigurationRepository configurationRepository, ReservationRepository reservationRepository) {
        this.viewProvider = viewProvider;
        this.bounceCop = bounceCop;
        this.configurationRepository = configurationRepository;
        this.reservationRepository = reservationRepository;
    }

    /**
     * The stream finished normally, so only the progress indicator is hidden; onNext has already
     * routed the result.
     */
    @Override
    public void onCompleted() {
        viewProvider.getView().hideProgressIndicator();
    }

    /**
     * Logs the failure and clears the temporary reservation time before touching the view. The
     * view calls are skipped when no view is attached, but the clear still happens.
     */
    @Override
    public void onError(Throwable e) {
        Timber.e(e, "Error searching for stores");
        reservationRepository.clearTempReservationDateTime();
        if (viewProvider.getView() != null) {
            viewProvider.getView().hideProgressIndicator();
            viewProvider.getView().onFatalError();
        }
    }

    @Override
    public void onUnsubscribe() {
        bounceCop.actionCompleted();
    }

    /**
     * The order of the branches matters: success, then the PAO warning, then the no-geocode and
     * ambiguous codes, then an empty store list, then any other warning, and finally a generic
     * failure. For example, a StoreSearchStatus carrying the ambiguous warning reports
     * onAmbiguousSearchResponse even if noStoresFound() is also true.
     */
    @Override
    public void onNext(RepositoryStatus status) {
        if (status.isSuccess()) {
            reservationRepository.setReservationIfTempAvailable();
            viewProvider.getView().onSearchSuccess();
        } else if (status.hasWarning() && status.getWarningCode().equals("store_closed_show_pao")) {
            PAOData paoData = null;
            if (status instanceof StoreSearchStatus) {
                StoreSearchStatus storeSearchStatus = (StoreSearchStatus) status;
                paoData = new PAOData(OrderType.DELIVERY, storeSearchStatus.getDeliveryStoreId(), storeSearchStatus.getSearchAddress(), storeSearchStatus.getMaxPaoDaysData(), storeSearchStatus.getStoreDayHoursList(), storeSearchStatus.getTimeZone(), storeSearchStatus.getPayments());
            } else if (status instanceof PAOWarningStatus) {
                PAOWarningStatus warningStatus = (PAOWarningStatus) status;
                paoData = new PAOData(OrderType.DELIVERY, warningStatus.getStoreId(), warningStatus.getGeoLocationForm(), warningStatus.getMaxPaoData(), warningStatus.getStoreDayHoursList(), warningStatus.getTimeZone(), warningStatus.getPayments());
            }
            // If the status is neither subtype, paoData stays null. This branch then ends with no
            // view call and without clearing the temporary reservation.
            if (paoData != null) {
                reservationRepository.clearTempReservationDateTime();
                viewProvider.getView().showPAOView(paoData);
            }
        } else if (NO_GEOCODE_RESULTS.equals(status.getWarningCode())) {
            reservationRepository.clearTempReservationDateTime();
            // The text shown is the configured message under NO_GEOCODE_RESULTS_WARNING, not the
            // warning text from the server.
            viewProvider.getView().onNoGeocodeResults(configurationRepository.getCurrentConfiguration().getMessage("NO_GEOCODE_RESULTS_WARNING"));
        } else if (AMBIGUOUS_RESULTS_WARNING.equals(status.getWarningCode())) {
            reservationRepository.clearTempReservationDateTime();
            viewProvider.getView().onAmbiguousSearchResponse();
        } else if (status instanceof StoreSearchStatus && ((StoreSearchStatus) status).noStoresFound()) {
            reservationRepository.clearTempReservationDateTime();
            viewProvider.getView().onNoStoresFound();
        } else if (status.hasWarning()) {
            reservationRepository.clearTempReservationDateTime();
            String warning = status.getWarning();
            Timber.w("Warning while processing store search result %s", warning);
            viewProvider.getView().onWarning(warning);
        } else {
            reservationRepository.clearTempReservationDateTime();
            Timber.w("General error while processing store search result without any warnings from the server");
            viewProvider.getView().onSearchFailureWithoutWarnings();
        }
    }
}
