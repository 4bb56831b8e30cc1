/*
 * Callbacks a store search reports through: progress end, success, no stores, no geocode match for
 * the searched text, ambiguous response, warnings and errors.
 */
package com.sollavel.android.location.search;

public interface StoreSearchView {
    void hideProgressIndicator();

    void onSearchSuccess();

    void onSearchFailureWithoutWarnings();

    void onNoStoresFound();

    void onNoGeocodeResults(String searchedText);

    void onAmbiguousSearchResponse();

    void onFatalError();

    void onWarning(String warning);
}
