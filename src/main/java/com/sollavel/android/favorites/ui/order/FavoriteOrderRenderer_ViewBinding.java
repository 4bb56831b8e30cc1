/*
 * Connects eight FavoriteOrderRenderer view fields to views found by id in the renderer's layout:
 * the name, the menu and go-to icons, the go-to and error texts, two buttons and a view switcher.
 * Each lookup throws if the id is missing or the view has the wrong type, so the layout must
 * provide all eight. unbind nulls the same fields and throws if it is called twice.
 */
package com.sollavel.android.favorites.ui.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;

public final class FavoriteOrderRenderer_ViewBinding implements Unbinder {
  private FavoriteOrderRenderer target;

  @UiThread
  public FavoriteOrderRenderer_ViewBinding(FavoriteOrderRenderer target, View source) {
    this.target = target;

    // Field names differ from the layout ids, so tv_order_name fills favoriteName and ib_menu
    // fills menuBtn; renaming either side breaks the pairing.
    target.favoriteName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'favoriteName'", TextView.class);
    target.menuBtn = Utils.findRequiredViewAsType(source, R.id.ib_menu, "field 'menuBtn'", ImageView.class);
    // btn_goto is bound as an ImageView, not as a Button, so the layout's view must be an
    // ImageView or a subclass of it.
    target.gotoIcon = Utils.findRequiredViewAsType(source, R.id.btn_goto, "field 'gotoIcon'", ImageView.class);
    target.gotoText = Utils.findRequiredViewAsType(source, R.id.tv_goto, "field 'gotoText'", TextView.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.tv_error_msg, "field 'errorText'", TextView.class);
    target.orderDetailsBtn = Utils.findRequiredViewAsType(source, R.id.btn_order_details, "field 'orderDetailsBtn'", Button.class);
    target.reorderBtn = Utils.findRequiredViewAsType(source, R.id.btn_reorder, "field 'reorderBtn'", Button.class);
    target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.viewSwitcher, "field 'viewSwitcher'", BetterViewSwitcher.class);
  }

  @Override
  public void unbind() {
    FavoriteOrderRenderer target = this.target;
    // A null target means the bindings were already cleared, and a second unbind is treated as an
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favoriteName = null;
    target.menuBtn = null;
    target.gotoIcon = null;
    target.gotoText = null;
    target.errorText = null;
    target.orderDetailsBtn = null;
    target.reorderBtn = null;
    target.viewSwitcher = null;
  }
}
