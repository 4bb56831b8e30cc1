/*
 * Fetches countries, startup messages and global rules, combines them into one ConfigurationModel
 * and caches it on the instance; it also fetches the current terms and conditions.
 * loadConfiguration builds three requests and zips them. The countries request falls back to a
 * bundled local list when the remote list has no supported country or fails, and only supported
 * countries are kept either way. The zip callback, createConfiguration, stores the model. Until a
 * load completes, getCurrentConfiguration returns null; after that, later loads return at once
 * without any request.
 */
package com.sollavel.android.configuration;

import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.checkout.ResultMapper;
import com.sollavel.android.rx.UnwrapMapping;
import com.sollavel.android.service.model.CurrentTermsAndConditionsInfoWrapper;
import com.sollavel.android.service.api.ConfigurationApi;
import com.sollavel.android.service.api.CountryApi;
import com.sollavel.android.service.model.v2.Country;
import com.sollavel.android.service.model.v2.CurrentTermsAndConditionsInfo;
import com.sollavel.android.service.model.v2.GlobalRule;
import com.sollavel.android.service.model.v2.StartupMessage;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

import timber.log.Timber;

/**
 * The repository responsible for retrieving global service configurations
 * such as GlobalRules and StartupMessages as well as application level terms and conditions.
 */
public class ConfigurationRepository {

    private final CountryApi countryApi;
    private final ConfigurationApi configurationApi;
    private final LocalCountryProvider localCountryProvider;
    private final ConfigurationModelFactory configurationModelFactory;
    /**
     * Assigned only in createConfiguration; null means no load has finished yet.
     */
    private ConfigurationModel configurationModel;

    public ConfigurationRepository(CountryApi countryApi,
                                   ConfigurationApi configurationApi,
                                   LocalCountryProvider localCountryProvider,
                                   ConfigurationModelFactory configurationModelFactory) {
        this.countryApi = countryApi;
        this.configurationApi = configurationApi;
        this.localCountryProvider = localCountryProvider;
        this.configurationModelFactory = configurationModelFactory;
    }

    public ConfigurationModel getCurrentConfiguration() {
        return configurationModel;
    }

    /**
     * Loads the current terms and conditions from the {@link ConfigurationApi}.
     *
     * @return an observable containing the current terms and conditions, or an error
     * if none are present
     */
    public Observable< CurrentTermsAndConditionsInfo > getCurrentTermsAndConditions() {
        // Any response that ResultMapper(2) drops leaves the stream empty, and switchIfEmpty turns
        // that into an error instead of a silent completion.
        return configurationApi.getCurrentTermsAndConditionsInfo()
        .filter(new ResultMapper(2))
        .map(wrapper -> ((CurrentTermsAndConditionsInfoWrapper) wrapper).getData())
        .switchIfEmpty(Observable.error(new Exception("No CurrentTermsAndConditions info present")));
    }

    /**
     * Loads information used for configuration purposes including
     * countries, startup messages, and global rules.
     *
     * @return an observable emitting a RepositoryStatus once the configuration is loaded
     */
    public Observable< RepositoryStatus > loadConfiguration() {
        // Once a model is cached, a new status is emitted with no network calls. Two calls made
        // before the first load finishes both see null, and each issues its own requests.
        if (configurationModel != null) {
            return Observable.just(new RepositoryStatus());
        }
        // The remote list is kept only if at least one entry survives filtering; otherwise
        // switchIfEmpty substitutes the local list. An error from the remote call or from that
        // substitute reaches onErrorResumeNext, which reads the local list again. The last map
        // filters whichever list arrived. Example: the remote call returns [null, unknown name],
        // filtering leaves nothing, the local list of three has two known names, and those two are
        // emitted.
        Observable< List< Country > > countriesRequest = countryApi.getCountries()
        .map(new UnwrapMapping())
        .filter(countries -> !filterSupportedCountries((List) countries).isEmpty())
        .switchIfEmpty(localCountryProvider.getCountries())
        .onErrorResumeNext(throwable -> fallbackToLocalCountries(this, (Throwable) throwable))
        .map(countries -> filterSupportedCountries((List) countries));

        Observable< List< StartupMessage > > startupMessagesRequest = configurationApi.getStartupMessages()
        .map(new UnwrapMapping());

        Observable< List< GlobalRule > > globalRulesRequest = configurationApi.getGlobalRules()
        .map(new UnwrapMapping());

        // zip emits once every request has emitted, pairing their first items. An error in any
        // request fails the whole load and leaves the cached model unset.
        return Observable.zip(
        countriesRequest,
        startupMessagesRequest,
        globalRulesRequest,
        (countries, startupMessages, globalRules) -> createConfiguration(this, countries, startupMessages, globalRules)
        );
    }

    /**
     * Logs the failure and returns the local countries, reaching the private provider through the
     * repository that is passed in.
     */
    public static Observable fallbackToLocalCountries(ConfigurationRepository repository, Throwable throwable) {
        Timber.e(throwable, "Country call failed, using local values.");
        return repository.localCountryProvider.getCountries();
    }

    /**
     * Keeps only the non-null countries whose name is a known location country.
     */
    public static List filterSupportedCountries(List countries) {
        // Builds a new list and leaves the input untouched; a null input yields an empty list.
        // Example: [A with a known name, null, B with a null name] gives [A].
        List validCountries = new ArrayList();
        if (countries != null) for (Country country : (List< Country >) countries) {
            if (country != null) {
                String countryName = country.name;
                if (countryName != null && com.sollavel.android.location.Country.safeValueOf(countryName) != null) {
                    validCountries.add(country);
                }
            }
        }
        return validCountries;
    }

    public static RepositoryStatus createConfiguration(ConfigurationRepository repository,
                                                       List countries,
                                                       List startupMessages,
                                                       List globalRules) {
        // Overwrites the cached model, so every later loadConfiguration returns early.
        repository.configurationModel = repository.configurationModelFactory.create(countries,
        startupMessages,
        globalRules);
        return new RepositoryStatus();
    }
}
