/*
 * Dagger factory for AccountValidator: create() hands out one shared factory instance, while get()
 * and newInstance() build a new validator on every call.
 */
package com.sollavel.android.authentication;

import dagger.internal.Factory;

public final class AccountValidator_Factory implements Factory<AccountValidator> {
    public static AccountValidator_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AccountValidator newInstance() {
        return new AccountValidator();
    }

    @Override
    public AccountValidator get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        /**
         * Built on first access of InstanceHolder through JVM class initialization, so the shared
         * factory is created lazily and only once.
         */
        private static final AccountValidator_Factory INSTANCE = new AccountValidator_Factory();

        private InstanceHolder() {
        }
    }
}
