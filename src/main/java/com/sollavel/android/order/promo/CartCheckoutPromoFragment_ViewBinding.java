/*
 * Binds CartCheckoutPromoFragment's views from a root view and releases them on unbind. These are
 * the promo-code input, apply button, toggle icon, two containers, applied-promo list,
 * applied-card text and header. All lookups happen in the constructor in one pass. A layout that
 * lacks any of these ids, or holds a view of a different class under one, fails construction with
 * an error naming the field.
 */
package com.sollavel.android.order.promo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

/**
 * Left open for subclassing. Because of CallSuper, an overriding unbind must call this one.
 */
public class CartCheckoutPromoFragment_ViewBinding implements Unbinder {
  private CartCheckoutPromoFragment target;

  @UiThread
  public CartCheckoutPromoFragment_ViewBinding(CartCheckoutPromoFragment target, View source) {
    this.target = target;

    target.promoCode = Utils.findRequiredViewAsType(source, R.id.promo_code_entry, "field 'promoCode'", AppCompatEditText.class);
    target.applyPromo = Utils.findRequiredViewAsType(source, R.id.apply_promo, "field 'applyPromo'", Button.class);
    target.openPromoBtn = Utils.findRequiredViewAsType(source, R.id.openPromoBtn, "field 'openPromoBtn'", ImageView.class);
    // The lookup takes the first view with the container id that it finds under source.
    target.promoContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'promoContainer'", ViewGroup.class);
    target.progressContainer = Utils.findRequiredViewAsType(source, R.id.progressContainer, "field 'progressContainer'", ViewGroup.class);
    target.appliedPromoList = Utils.findRequiredViewAsType(source, R.id.appliedPromoList, "field 'appliedPromoList'", RecyclerView.class);
    target.cardAppliedText = Utils.findRequiredViewAsType(source, R.id.cardAppliedText, "field 'cardAppliedText'", TextView.class);
    target.headerView = Utils.findRequiredViewAsType(source, 2131297009, "field 'headerView'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartCheckoutPromoFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the old view tree. They stay null
    // until a new binding is constructed.
    target.promoCode = null;
    target.applyPromo = null;
    target.openPromoBtn = null;
    target.promoContainer = null;
    target.progressContainer = null;
    target.appliedPromoList = null;
    target.cardAppliedText = null;
    target.headerView = null;
  }
}
