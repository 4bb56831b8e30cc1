/*
 * Binds the views of the dialog_cart_upsell layout, whose root is a CardView, to typed fields.
 * inflate builds the tree and passes its root to bind. bind looks up five required children by id
 * in a fixed order and hands them to the private constructor, or throws naming the first one
 * absent. The instance keeps only these final references, set once.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;

public final class DialogCartUpsellBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not a child lookup: bind sets it to the root itself, so card and getRoot() are the same
   * CardView object.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final SollaVelButton updateOrderBtn;

  @NonNull
  public final ImageButton upsellDismiss;

  /**
   * Typed as plain View, so a view of any class with the id upsellDivider satisfies the lookup.
   */
  @NonNull
  public final View upsellDivider;

  @NonNull
  public final CustomFontTextView upsellHeader;

  @NonNull
  public final RecyclerView upsellItemsRV;

  private DialogCartUpsellBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull SollaVelButton updateOrderBtn, @NonNull ImageButton upsellDismiss,
      @NonNull View upsellDivider, @NonNull CustomFontTextView upsellHeader,
      @NonNull RecyclerView upsellItemsRV) {
    this.rootView = rootView;
    this.card = card;
    this.updateOrderBtn = updateOrderBtn;
    this.upsellDismiss = upsellDismiss;
    this.upsellDivider = upsellDivider;
    this.upsellHeader = upsellHeader;
    this.upsellItemsRV = upsellItemsRV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCartUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCartUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root layout params fitted to it; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_cart_upsell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCartUpsellBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The root doubles as the card field; a root that is not a CardView fails this cast with
      // ClassCastException before any lookup, so no id is reported.
      CardView card = (CardView) rootView;

      id = R.id.updateOrderBtn;
      SollaVelButton updateOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateOrderBtn == null) {
        break missingId;
      }

      id = R.id.upsellDismiss;
      ImageButton upsellDismiss = ViewBindings.findChildViewById(rootView, id);
      if (upsellDismiss == null) {
        break missingId;
      }

      id = R.id.upsellDivider;
      View upsellDivider = ViewBindings.findChildViewById(rootView, id);
      if (upsellDivider == null) {
        break missingId;
      }

      id = R.id.upsellHeader;
      CustomFontTextView upsellHeader = ViewBindings.findChildViewById(rootView, id);
      if (upsellHeader == null) {
        break missingId;
      }

      id = R.id.upsellItemsRV;
      RecyclerView upsellItemsRV = ViewBindings.findChildViewById(rootView, id);
      if (upsellItemsRV == null) {
        break missingId;
      }

      return new DialogCartUpsellBinding((CardView) rootView, card, updateOrderBtn, upsellDismiss,
          upsellDivider, upsellHeader, upsellItemsRV);
    }
    // id holds the last lookup tried, always one of the five child ids since the card needs none;
    // a missing upsellHeader, say, gives a message ending in id/upsellHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
