/*
 * Declares a single performSearch operation for delivery search views to implement.
 */
package com.sollavel.android.location.delivery;

public interface DeliverySearchView {
    void performSearch();
}
