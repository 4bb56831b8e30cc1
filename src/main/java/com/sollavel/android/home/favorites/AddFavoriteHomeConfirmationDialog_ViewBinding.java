/*
 * Wires the confirmation dialog's message text, accept and reject buttons and view switcher from
 * its layout, and clears all four on unbind. Every lookup is required, so a missing id or
 * mismatched type throws at bind time rather than leaving a null field.
 */
package com.sollavel.android.home.favorites;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;

/**
 * Add Favorite Confirmation Dialog view binding
 */
public final class AddFavoriteHomeConfirmationDialog_ViewBinding implements Unbinder {
  private AddFavoriteHomeConfirmationDialog target;

  @UiThread
  public AddFavoriteHomeConfirmationDialog_ViewBinding(AddFavoriteHomeConfirmationDialog target, View source) {
    this.target = target;

    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.acceptButton = Utils.findRequiredViewAsType(source, R.id.acceptButton, "field 'acceptButton'", Button.class);
    target.rejectButton = Utils.findRequiredViewAsType(source, R.id.rejectButton, "field 'rejectButton'", Button.class);
    // The view at this id must be a BetterViewSwitcher or a subclass, since the lookup casts to
    // that class.
    target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.add_favorite_to_cart_view_switcher, "field 'viewSwitcher'", BetterViewSwitcher.class);
  }

  @Override
  public void unbind() {
    AddFavoriteHomeConfirmationDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // Nulling the stored target makes any later unbind on this binding throw.
      this.target = null;
    }

    target.message = null;
    target.acceptButton = null;
    target.rejectButton = null;
    target.viewSwitcher = null;
  }
}
