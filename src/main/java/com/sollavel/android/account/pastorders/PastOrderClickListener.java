/*
 * Click listener holding two captured objects whose roles depend on caseIndex. Index 0 hands a
 * past-order row to its list adapter's track handler, and any other index forwards a store view
 * model to the nearby-store holder's click handler.
 */
package com.sollavel.android.account.pastorders;

import android.view.View;

import com.sollavel.android.location.storesearch.carryout.StoreViewModel;
import com.sollavel.android.pastorders.PastOrderRowData;
import com.sollavel.android.store.error.dialog.NearByZipCodeAdapter;

/** Shared click listener whose behaviour is chosen by caseIndex. */
public final class PastOrderClickListener implements View.OnClickListener {
  public final int caseIndex;
  public final Object target;
  public final Object extra;

  public PastOrderClickListener(int caseIndex, Object target, Object extra) {
    this.caseIndex = caseIndex;
    this.target = target;
    this.extra = extra;
  }

  @Override public final void onClick(View view) {
    switch (caseIndex) {
      case 0:
        // Here extra is the adapter and target the row, the reverse of the default branch, where
        // target is the receiver.
        PastOrderListAdapter.onTrackClick((PastOrderListAdapter) extra, (PastOrderRowData) target,
            view);
        break;
      default:
        NearByZipCodeAdapter.StoreViewHolder.handleStoreClick((NearByZipCodeAdapter.StoreViewHolder) target,
            (StoreViewModel) extra, view);
        break;
    }
  }
}
