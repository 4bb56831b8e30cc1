/*
 * Builds CommunicationPreferencesRepository instances from one Dagger Provider per constructor
 * dependency. get resolves all four providers on every call and hands the results to newInstance,
 * which calls the constructor. Each get call therefore constructs a new repository. The static
 * create builds the factory itself from the same four providers.
 */
package com.sollavel.android.customer;

import com.sollavel.android.account.ProfileAnalytics;
import com.sollavel.android.service.NetworkErrorUtility;
import com.sollavel.android.service.api.CustomerApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CommunicationPreferencesRepository_Factory implements Factory< CommunicationPreferencesRepository > {
    /**
     * Dependencies are held as Providers, so each is resolved only when get runs.
     */
    private final Provider< CustomerRepository > customerRepositoryProvider;

    private final Provider< CustomerApi > customerApiProvider;

    private final Provider< NetworkErrorUtility > networkErrorUtilityProvider;

    private final Provider< ProfileAnalytics > profileAnalyticsProvider;

    public CommunicationPreferencesRepository_Factory(Provider< CustomerRepository > customerRepositoryProvider,
            Provider< CustomerApi > customerApiProvider,
            Provider< NetworkErrorUtility > networkErrorUtilityProvider,
            Provider< ProfileAnalytics > profileAnalyticsProvider) {
        this.customerRepositoryProvider = customerRepositoryProvider;
        this.customerApiProvider = customerApiProvider;
        this.networkErrorUtilityProvider = networkErrorUtilityProvider;
        this.profileAnalyticsProvider = profileAnalyticsProvider;
    }

    @Override
    public CommunicationPreferencesRepository get() {
        // Arguments must follow the constructor order: customer repository, API, error utility,
        // analytics.
        return newInstance(customerRepositoryProvider.get(), customerApiProvider.get(), networkErrorUtilityProvider.get(),
                profileAnalyticsProvider.get());
    }

    public static CommunicationPreferencesRepository_Factory create(
            Provider< CustomerRepository > customerRepositoryProvider, Provider< CustomerApi > customerApiProvider,
            Provider< NetworkErrorUtility > networkErrorUtilityProvider,
            Provider< ProfileAnalytics > profileAnalyticsProvider) {
        return new CommunicationPreferencesRepository_Factory(customerRepositoryProvider, customerApiProvider,
                networkErrorUtilityProvider, profileAnalyticsProvider);
    }

    /**
     * Lets callers construct the repository directly from already-resolved dependencies without
     * going through the providers.
     */
    public static CommunicationPreferencesRepository newInstance(CustomerRepository customerRepository,
            CustomerApi customerApi, NetworkErrorUtility networkErrorUtility, ProfileAnalytics profileAnalytics) {
        return new CommunicationPreferencesRepository(customerRepository, customerApi, networkErrorUtility,
                profileAnalytics);
    }
}
