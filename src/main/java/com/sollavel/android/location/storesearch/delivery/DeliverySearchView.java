/*
 * Declares one callback that asks an implementer to run a search, given the edit-mode flag.
 */
package com.sollavel.android.location.storesearch.delivery;

public interface DeliverySearchView {
    void performSearch(boolean isInEditMode);
}
