/*
 * Connects the views of the cart screen's layout to CartActivity's fields and later releases them,
 * following Butterknife's Unbinder contract. Construction looks up each id in a source view and
 * assigns the match, with a class check for fields that need a TextView, Button, RecyclerView or
 * ViewGroup. unbind clears the same nineteen fields and may run only once.
 */
package com.sollavel.android.cart;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public class CartActivity_ViewBinding implements Unbinder {
  private CartActivity target;

  @UiThread
  public CartActivity_ViewBinding(CartActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartActivity_ViewBinding(CartActivity target, View source) {
    this.target = target;

    // Every lookup is required. A missing id fails at bind time, and the quoted field description
    // names the field in the error. The AsType variants also fail when the found view has the
    // wrong class. cartHeader, cartAddressContainer and favoriteView are kept as plain View.
    target.cartHeader = Utils.findRequiredView(source, R.id.cart_header, "field 'cartHeader'");
    target.cartTotal = Utils.findRequiredViewAsType(source, R.id.cart_total, "field 'cartTotal'", TextView.class);
    target.itemCount = Utils.findRequiredViewAsType(source, R.id.item_count, "field 'itemCount'", TextView.class);
    target.orderType = Utils.findRequiredViewAsType(source, R.id.cart_type, "field 'orderType'", TextView.class);
    target.storeId = Utils.findRequiredViewAsType(source, R.id.store_id, "field 'storeId'", TextView.class);
    target.cartAddressContainer = Utils.findRequiredView(source, R.id.cart_address_container, "field 'cartAddressContainer'");
    target.favoriteView = Utils.findRequiredView(source, R.id.favorite_view, "field 'favoriteView'");
    target.addressLine1 = Utils.findRequiredViewAsType(source, R.id.cart_address, "field 'addressLine1'", TextView.class);
    target.addressLine2 = Utils.findRequiredViewAsType(source, R.id.cart_address2, "field 'addressLine2'", TextView.class);
    target.addressLine3 = Utils.findRequiredViewAsType(source, R.id.cart_address3, "field 'addressLine3'", TextView.class);
    target.addressLine4 = Utils.findRequiredViewAsType(source, R.id.cart_address4, "field 'addressLine4'", TextView.class);
    target.cartItemsRecyclerView = Utils.findRequiredViewAsType(source, R.id.cart_items_recyclerview, "field 'cartItemsRecyclerView'", RecyclerView.class);
    target.checkoutButton = Utils.findRequiredViewAsType(source, R.id.checkout_button, "field 'checkoutButton'", Button.class);
    target.footerContainer = Utils.findRequiredViewAsType(source, R.id.footer_container, "field 'footerContainer'", ViewGroup.class);
    target.emptyCartContainer = Utils.findRequiredViewAsType(source, R.id.emptyCartContainer, "field 'emptyCartContainer'", ViewGroup.class);
    target.seeAll = Utils.findRequiredViewAsType(source, R.id.see_all, "field 'seeAll'", TextView.class);
    target.specials = Utils.findRequiredViewAsType(source, R.id.specials_text, "field 'specials'", TextView.class);
    target.goToMenu = Utils.findRequiredViewAsType(source, R.id.go_to_menu_button, "field 'goToMenu'", Button.class);
    target.specialsRecyclerView = Utils.findRequiredViewAsType(source, R.id.specials_recycler, "field 'specialsRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartActivity target = this.target;
    // target doubles as the bound flag. It is cleared before the fields, so a second unbind finds
    // it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so code that runs after
    // unbind must not touch them.
    target.cartHeader = null;
    target.cartTotal = null;
    target.itemCount = null;
    target.orderType = null;
    target.storeId = null;
    target.cartAddressContainer = null;
    target.favoriteView = null;
    target.addressLine1 = null;
    target.addressLine2 = null;
    target.addressLine3 = null;
    target.addressLine4 = null;
    target.cartItemsRecyclerView = null;
    target.checkoutButton = null;
    target.footerContainer = null;
    target.emptyCartContainer = null;
    target.seeAll = null;
    target.specials = null;
    target.goToMenu = null;
    target.specialsRecyclerView = null;
  }
}
