/*
 * Binds saved_credit_card_entry, a ConstraintLayout root with an icon and two text children.
 * inflate builds the tree and hands it to bind. bind takes card from the root, resolves the three
 * children in order, and either returns the binding or throws naming the first missing id. card
 * and getRoot return the same ConstraintLayout.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class SavedCreditCardEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; it comes from the root cast in bind rather than from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final AppCompatImageView forwardIcon;

  @NonNull
  public final CustomFontTextView paymentMethodExpiryText;

  @NonNull
  public final CustomFontTextView paymentMethodText;

  private SavedCreditCardEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout card, @NonNull AppCompatImageView forwardIcon,
      @NonNull CustomFontTextView paymentMethodExpiryText,
      @NonNull CustomFontTextView paymentMethodText) {
    this.rootView = rootView;
    this.card = card;
    this.forwardIcon = forwardIcon;
    this.paymentMethodExpiryText = paymentMethodExpiryText;
    this.paymentMethodText = paymentMethodText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedCreditCardEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedCreditCardEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params; attachToParent true needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.saved_credit_card_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedCreditCardEntryBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    // id is assigned only before a lookup, and each break follows a lookup, so id always holds the
    // failing lookup's id when it is read below.
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws a
      // ClassCastException at once, whatever children exist.
      ConstraintLayout card = (ConstraintLayout) rootView;

      id = R.id.forward_icon;
      AppCompatImageView forwardIcon = ViewBindings.findChildViewById(rootView, id);
      if (forwardIcon == null) {
        break missingId;
      }

      id = R.id.payment_method_expiry_text;
      CustomFontTextView paymentMethodExpiryText = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodExpiryText == null) {
        break missingId;
      }

      // The lookup searches only within this root, so this id name can also be used in other
      // layouts.
      id = R.id.payment_method_text;
      CustomFontTextView paymentMethodText = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodText == null) {
        break missingId;
      }

      return new SavedCreditCardEntryBinding((ConstraintLayout) rootView, card, forwardIcon,
          paymentMethodExpiryText, paymentMethodText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID: com.sollavel.android:id/forward_icon".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
