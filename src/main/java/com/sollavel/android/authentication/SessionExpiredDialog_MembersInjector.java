/*
 * Dagger members injector that fills the injected fields of SessionExpiredDialog from three
 * providers. injectMembers first sets the user notifier through the base dialog fragment's
 * injector, then sets the customer repository and session-expiration preferences through the
 * static helpers here. Each provider is queried once per injectMembers call, at injection time.
 */
package com.sollavel.android.authentication;

import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SessionExpiredDialog_MembersInjector implements MembersInjector<SessionExpiredDialog> {
    private final Provider<UserNotifier> userNotifierProvider;

    private final Provider<CustomerRepository> customerRepositoryProvider;

    private final Provider<SessionExpirationPreferences> sessionExpirationPreferencesProvider;

    public SessionExpiredDialog_MembersInjector(Provider<UserNotifier> userNotifierProvider,
                                                Provider<CustomerRepository> customerRepositoryProvider,
                                                Provider<SessionExpirationPreferences> sessionExpirationPreferencesProvider) {
        this.userNotifierProvider = userNotifierProvider;
        this.customerRepositoryProvider = customerRepositoryProvider;
        this.sessionExpirationPreferencesProvider = sessionExpirationPreferencesProvider;
    }

    /**
     * Builds an injector that holds the three providers; it is equivalent to calling the
     * constructor.
     */
    public static MembersInjector<SessionExpiredDialog> create(
            Provider<UserNotifier> userNotifierProvider,
            Provider<CustomerRepository> customerRepositoryProvider,
            Provider<SessionExpirationPreferences> sessionExpirationPreferencesProvider) {
        return new SessionExpiredDialog_MembersInjector(userNotifierProvider, customerRepositoryProvider, sessionExpirationPreferencesProvider);
    }

    @Override
    public void injectMembers(SessionExpiredDialog instance) {
        // The inherited field is set first through the base class's injector, so base-class
        // members are in place before the subclass's own.
        BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
        injectCustomerRepository(instance, customerRepositoryProvider.get());
        injectSessionExpirationPreferences(instance, sessionExpirationPreferencesProvider.get());
    }

    /**
     * Assigns the field directly, so SessionExpiredDialog must keep customerRepository reachable
     * from this package; the same holds for sessionExpirationPreferences below.
     */
    public static void injectCustomerRepository(SessionExpiredDialog instance, CustomerRepository customerRepository) {
        instance.customerRepository = customerRepository;
    }

    public static void injectSessionExpirationPreferences(SessionExpiredDialog instance, SessionExpirationPreferences sessionExpirationPreferences) {
        instance.sessionExpirationPreferences = sessionExpirationPreferences;
    }
}
