/*
 * Binds the message text, accept and reject buttons and a view switcher of a favorite deletion
 * dialog to its fields, and releases them on unbind.
 */
package com.sollavel.android.favorites;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;

public class BaseDeleteFavoriteConfirmationDialog_ViewBinding implements Unbinder {
  private BaseDeleteFavoriteConfirmationDialog target;

  /**
   * The caller supplies the inflated root view. A missing id or a wrong view class makes the
   * lookup throw IllegalStateException.
   */
  @UiThread
  public BaseDeleteFavoriteConfirmationDialog_ViewBinding(BaseDeleteFavoriteConfirmationDialog target,
      View source) {
    this.target = target;

    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.acceptButton = Utils.findRequiredViewAsType(source, R.id.acceptButton, "field 'acceptButton'", Button.class);
    target.rejectButton = Utils.findRequiredViewAsType(source, R.id.rejectButton, "field 'rejectButton'", Button.class);
    target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.add_favorite_to_cart_view_switcher, "field 'viewSwitcher'", BetterViewSwitcher.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseDeleteFavoriteConfirmationDialog target = this.target;
    // unbind may run only once. Afterwards target is null, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.acceptButton = null;
    target.rejectButton = null;
    target.viewSwitcher = null;
  }
}
