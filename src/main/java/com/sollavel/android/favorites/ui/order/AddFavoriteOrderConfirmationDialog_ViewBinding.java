/*
 * Connects the confirmation dialog's four view fields to views in an inflated layout and
 * disconnects them again. The constructor looks up each id in the source view through the
 * library's required-view lookup, which throws when the id is missing or the view has another
 * type. unbind nulls the same fields and can succeed only once.
 */
package com.sollavel.android.favorites.ui.order;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;

public final class AddFavoriteOrderConfirmationDialog_ViewBinding implements Unbinder {
  private AddFavoriteOrderConfirmationDialog target;

  @UiThread
  public AddFavoriteOrderConfirmationDialog_ViewBinding(AddFavoriteOrderConfirmationDialog target,
      View source) {
    // The target is kept so unbind can reach the same dialog later.
    this.target = target;

    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.acceptButton = Utils.findRequiredViewAsType(source, R.id.acceptButton, "field 'acceptButton'", Button.class);
    target.rejectButton = Utils.findRequiredViewAsType(source, R.id.rejectButton, "field 'rejectButton'", Button.class);
    target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.add_favorite_to_cart_view_switcher, "field 'viewSwitcher'", BetterViewSwitcher.class);
  }

  @Override
  public void unbind() {
    AddFavoriteOrderConfirmationDialog target = this.target;
    // A null target means unbind has already run, so a second call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, which is what makes any later unbind call fail.
    this.target = null;

    target.message = null;
    target.acceptButton = null;
    target.rejectButton = null;
    target.viewSwitcher = null;
  }
}
