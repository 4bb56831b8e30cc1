/*
 * Binds saved_credit_card_cardview, a CardView root with two ImageView children and one text
 * child. inflate builds the tree and passes it to bind. bind resolves each child by id, takes
 * creditCardCardView from the root itself, and throws naming the first id that is absent. getRoot
 * and creditCardCardView return the same object.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class SavedCreditCardCardviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cardOverflow;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root, with no lookup.
   */
  @NonNull
  public final CardView creditCardCardView;

  @NonNull
  public final ImageView paymentMethodIcon;

  @NonNull
  public final CustomFontTextView paymentMethodText;

  private SavedCreditCardCardviewBinding(@NonNull CardView rootView,
      @NonNull ImageView cardOverflow, @NonNull CardView creditCardCardView,
      @NonNull ImageView paymentMethodIcon, @NonNull CustomFontTextView paymentMethodText) {
    this.rootView = rootView;
    this.cardOverflow = cardOverflow;
    this.creditCardCardView = creditCardCardView;
    this.paymentMethodIcon = paymentMethodIcon;
    this.paymentMethodText = paymentMethodText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedCreditCardCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form without a parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedCreditCardCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params only; attaching happens below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.saved_credit_card_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedCreditCardCardviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    // The root is cast between the first and second lookups. A root of another type therefore
    // throws a ClassCastException only after card_overflow has been found; if card_overflow is
    // missing, the missing-view error comes first.
    missingId: {
      id = R.id.card_overflow;
      ImageView cardOverflow = ViewBindings.findChildViewById(rootView, id);
      if (cardOverflow == null) {
        break missingId;
      }

      CardView creditCardCardView = (CardView) rootView;

      id = R.id.payment_method_icon;
      ImageView paymentMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodIcon == null) {
        break missingId;
      }

      id = R.id.payment_method_text;
      CustomFontTextView paymentMethodText = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodText == null) {
        break missingId;
      }

      // The root is cast again for rootView; it is the same object as creditCardCardView.
      return new SavedCreditCardCardviewBinding((CardView) rootView, cardOverflow, creditCardCardView, paymentMethodIcon, paymentMethodText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID:
    // com.sollavel.android:id/payment_method_icon".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
