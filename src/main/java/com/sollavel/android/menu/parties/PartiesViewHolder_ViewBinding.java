/*
 * Looks up each view of a parties card by id, stores it in the matching public field of a
 * PartiesViewHolder, and clears those fields again on unbind. The constructor does every lookup at
 * once. Utils.findRequiredViewAsType throws, naming the field, when an id is missing or the view
 * has another type, so no field is left silently null. unbind can run once per instance.
 */
package com.sollavel.android.menu.parties;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;
import com.sollavel.android.menu.product.FixedRatioImageView;

public final class PartiesViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as released.
   */
  private PartiesViewHolder target;

  @UiThread
  public PartiesViewHolder_ViewBinding(PartiesViewHolder target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.parties_card_title, "field 'titleTextView'", AppCompatTextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.parties_card_description, "field 'descriptionTextView'", AppCompatTextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.parties_card_price, "field 'priceTextView'", AppCompatTextView.class);
    target.mismatchedOrderTypeTextView = Utils.findRequiredViewAsType(source, R.id.mismatched_order_type, "field 'mismatchedOrderTypeTextView'", AppCompatTextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.parties_card_image, "field 'imageView'", FixedRatioImageView.class);
    target.tagTitle = Utils.findRequiredViewAsType(source, R.id.tagTitle, "field 'tagTitle'", TextView.class);
    target.tagImageView = Utils.findRequiredViewAsType(source, R.id.tagImageView, "field 'tagImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    PartiesViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer keeps the
    // holder reachable and the guard above trips on any later call.
    this.target = null;

    target.titleTextView = null;
    target.descriptionTextView = null;
    target.priceTextView = null;
    target.mismatchedOrderTypeTextView = null;
    target.imageView = null;
    target.tagTitle = null;
    target.tagImageView = null;
  }
}
