/*
 * Click listener shared by two screens, where kind chooses the handler the click is forwarded to,
 * along with its fragment, payload and the clicked view.
 */
package com.sollavel.android.home.eam;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sollavel.android.menu.EamModel;
import com.sollavel.android.views.PAOErrorModal;

public final class EamClickListener implements View.OnClickListener {
  public final int kind;

  public final Fragment fragment;

  public final Parcelable payload;

  public EamClickListener(Fragment fragment, Parcelable payload, int kind) {
    this.kind = kind;
    this.fragment = fragment;
    this.payload = payload;
  }

  @Override
  public final void onClick(View view) {
    // kind 0 targets the message component, anything else the error modal
    switch (kind) {
      case 0:
        // Fragment and payload are cast only when the click happens, so values that don't match
        // kind fail then with a ClassCastException, not when the listener is built.
        MessageComponentFragment.onEamClick((MessageComponentFragment) fragment, (EamModel) payload, view);
        break;
      // Any nonzero kind lands here, not just one value.
      default:
        PAOErrorModal.onTimeSelected((PAOErrorModal) fragment, (Bundle) payload, view);
        break;
    }
  }
}
