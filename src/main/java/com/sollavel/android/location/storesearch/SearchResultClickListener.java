/*
 * Sends a click to one of four static handlers (store info icon, phone store, apply promo, order
 * by phone), chosen by the kind code given at construction. Target and argument are stored untyped
 * and cast only inside onClick, so a caller must pass objects whose types match the kind it picks,
 * or the tap throws ClassCastException.
 */
package com.sollavel.android.location.storesearch;

import android.view.View;

import com.sollavel.android.databinding.ApplyPromoCodeDialogBinding;
import com.sollavel.android.location.DestinationModel;
import com.sollavel.android.location.storesearch.carryout.StoreViewModel;
import com.sollavel.android.location.storesearch.carryout.details.CarryoutLocationsDetailsActivity;
import com.sollavel.android.menu.specials.ApplyPromoDialog;
import com.sollavel.android.outage.model.Outage;
import com.sollavel.android.outage.ui.OutageActivity;

public final class SearchResultClickListener implements View.OnClickListener {

  public final int kind;
  public final Object target;
  public final Object argument;

  public SearchResultClickListener(int kind, Object target, Object argument) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void onClick(View view) {
    // The kind is read on every click, but it is final, so one listener always goes to the same
    // handler.
    switch (kind) {
      case 0:
        LocationsListViewAdapter.handleInfoIconClick((LocationsListViewAdapter) target, (DestinationModel) argument, view);
        break;
      case 1:
        CarryoutLocationsDetailsActivity.onPhoneStoreClicked((CarryoutLocationsDetailsActivity) target, (StoreViewModel) argument, view);
        break;
      case 2:
        ApplyPromoDialog.onApplyClick((ApplyPromoDialog) target, (ApplyPromoCodeDialogBinding) argument, view);
        break;
      default:
        // Catches every kind above 2 and any negative value, so only 0, 1 and 2 select the other
        // handlers.
        OutageActivity.onOrderByPhoneClicked((OutageActivity) target, (Outage) argument, view);
        break;
    }
  }
}
