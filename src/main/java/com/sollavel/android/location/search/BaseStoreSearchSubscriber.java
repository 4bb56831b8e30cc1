/*
 * Maps each result of a store search stream to view callbacks. onNext makes exactly one view call
 * per status, chosen by checks in a fixed order. onCompleted and onError hide progress only while
 * the view provider still returns a view, and onError also reports a fatal error. Unsubscribing
 * releases bounceCop, which ends the user action that started the search.
 */
package com.sollavel.android.location.search;

import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.mvp.ViewProvider;
import com.sollavel.android.rx.BaseSubscriber;
import com.sollavel.android.store.StoreSearchStatus;
import com.sollavel.android.views.BounceCop;

import timber.log.Timber;

public class BaseStoreSearchSubscriber extends BaseSubscriber<RepositoryStatus> {
    /**
     * Matched against getWarningCode(), not against the human-readable warning text.
     */
    public static final String AMBIGUOUS_RESULTS_WARNING = "AMBIGUOUS_RESULTS_WARNING";
    public static final String NO_GEOCODE_RESULTS = "NO_GEOCODE_RESULTS";
    private final ViewProvider<StoreSearchView> viewProvider;
    private final BounceCop bounceCop;
    private final ConfigurationRepository configurationRepository;

    public BaseStoreSearchSubscriber(ViewProvider<StoreSearchView> viewProvider, BounceCop bounceCop,
                                     ConfigurationRepository configurationRepository) {
        this.viewProvider = viewProvider;
        this.bounceCop = bounceCop;
        this.configurationRepository = configurationRepository;
    }

    @Override
    public void onCompleted() {
        if (viewProvider.getView() != null) {
            viewProvider.getView().hideProgressIndicator();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        Timber.e(throwable, "Error searching for stores");
        if (viewProvider.getView() != null) {
            viewProvider.getView().hideProgressIndicator();
            viewProvider.getView().onFatalError();
        }
    }

    @Override
    public void onNext(RepositoryStatus repositoryStatus) {
        // The order decides ties. Success wins first, then the no-geocode code, then the ambiguous
        // code, then the no-stores check, then any warning, then a generic failure. For example, a
        // status with the ambiguous code that also reports no stores reaches only
        // onAmbiguousSearchResponse.
        if (repositoryStatus.isSuccess()) {
            viewProvider.getView().onSearchSuccess();
        } else if (NO_GEOCODE_RESULTS.equals(repositoryStatus.getWarningCode())) {
            // The text shown comes from the current configuration's message under a key that
            // differs from the warning code itself.
            viewProvider.getView().onNoGeocodeResults(configurationRepository.getCurrentConfiguration().getMessage("NO_GEOCODE_RESULTS_WARNING"));
        } else if (AMBIGUOUS_RESULTS_WARNING.equals(repositoryStatus.getWarningCode())) {
            viewProvider.getView().onAmbiguousSearchResponse();
        } else if (repositoryStatus instanceof StoreSearchStatus && ((StoreSearchStatus) repositoryStatus).noStoresFound()) {
            viewProvider.getView().onNoStoresFound();
        } else if (repositoryStatus.hasWarning()) {
            String warning = repositoryStatus.getWarning();
            Timber.w("Warning while processing store search result %s", warning);
            viewProvider.getView().onWarning(warning);
        } else {
            Timber.w("General error while processing store search result without any warnings from the server");
            viewProvider.getView().onSearchFailureWithoutWarnings();
        }
    }

    @Override
    public void onUnsubscribe() {
        // Runs whenever the subscription ends, so a completed search, a failed search or a
        // cancelled one each release bounceCop.
        bounceCop.actionCompleted();
    }
}
