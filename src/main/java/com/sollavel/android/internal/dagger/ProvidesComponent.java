/*
 * Exposes a component of type C plus two retained-instance accessors returning C.
 */
package com.sollavel.android.internal.dagger;

public interface ProvidesComponent<C> {
    C getComponent();

    C getLastCustomNonConfigurationInstance();

    C onRetainCustomNonConfigurationInstance();
}
