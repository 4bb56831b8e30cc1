/*
 * Func1 bound to a repository target, where kind picks one static handler: 0 handles a cart update
 * error, 1 refreshes communication preferences after a notification update status, 2 builds a
 * customer for refresh from a customer response, and any other kind unwraps a favorite rename
 * error.
 */
package com.sollavel.android.cart;

import com.sollavel.android.customer.CommunicationPreferencesRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.favorites.repository.FavoritesRepository;
import com.sollavel.android.service.model.CustomerFormWrapper;

import rx.functions.Func1;

public final class ResultMapper implements Func1 {
    public final int kind;
    public final Object target;

    /**
     * Kind 0 and the fallback kinds receive Throwables, so they belong on error paths, while kinds
     * 1 and 2 receive normal emissions.
     */
    public ResultMapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call(Object value) {
        switch(this.kind) {
            case 0: {
                CartRepository cartRepository = (CartRepository)this.target;
                return CartRepository.handleUpdateError(cartRepository, ((Throwable)value));
            }
            case 1: {
                CommunicationPreferencesRepository communicationPreferencesRepository = (CommunicationPreferencesRepository)this.target;
                RepositoryStatus status = (RepositoryStatus)value;
                return CommunicationPreferencesRepository.refreshAfterNotificationUpdate(communicationPreferencesRepository, status);
            }
            case 2: {
                CustomerRepository customerRepository = (CustomerRepository)this.target;
                CustomerFormWrapper customerFormWrapper = (CustomerFormWrapper)value;
                return CustomerRepository.createCustomerForRefresh(customerRepository, customerFormWrapper);
            }
        }
        // Runs for every kind outside 0 to 2 because the switch has no default and each case
        // returns; the target must then be a FavoritesRepository and the value a Throwable.
        FavoritesRepository favoritesRepository = (FavoritesRepository)this.target;
        return FavoritesRepository.unwrapRenameError(favoritesRepository, ((Throwable)value));
    }
}
