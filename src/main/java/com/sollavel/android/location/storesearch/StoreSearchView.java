/*
 * Callbacks through which a store search reports its outcome to the screen, from success through
 * each kind of failure or warning.
 */
package com.sollavel.android.location.storesearch;

import com.sollavel.android.location.pao.PAOData;

public interface StoreSearchView {
  void onSearchSuccess();

  void onSearchFailureWithoutWarnings();

  void onWarning(String warning);

  void showPAOView(PAOData paoData);

  void onAmbiguousSearchResponse();

  void onNoStoresFound();

  void onNoGeocodeResults(String address);

  void onFatalError();

  void hideProgressIndicator();
}
