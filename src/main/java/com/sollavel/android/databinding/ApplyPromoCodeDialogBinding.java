/*
 * Gives typed access to the promo code dialog's CardView root and nine children found by id: three
 * SollaVelButtons, three CustomFontTextViews, an ImageView, a ProgressBar and a
 * BetterViewSwitcher. Both inflate overloads inflate the dialog layout, optionally add it to a
 * parent, and pass the root to bind. bind resolves the children one by one in a fixed order and
 * either returns a binding with every field set or throws at the first child it cannot find.
 * Nothing else writes the fields, so the references stay as bind found them.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;

public final class ApplyPromoCodeDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SollaVelButton apply;

  @NonNull
  public final BetterViewSwitcher buttonSwitcher;

  @NonNull
  public final SollaVelButton cancel;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CustomFontTextView message1;

  @NonNull
  public final CustomFontTextView message2;

  @NonNull
  public final CustomFontTextView message3;

  @NonNull
  public final SollaVelButton replaceCart;

  @NonNull
  public final ProgressBar replaceCartProgressIndicator;

  /**
   * Private, so bind is the only caller and has already rejected null views; callers keep the
   * argument order in step with the call in bind.
   */
  private ApplyPromoCodeDialogBinding(@NonNull CardView rootView, @NonNull SollaVelButton apply,
      @NonNull BetterViewSwitcher buttonSwitcher, @NonNull SollaVelButton cancel,
      @NonNull ImageView image, @NonNull CustomFontTextView message1,
      @NonNull CustomFontTextView message2, @NonNull CustomFontTextView message3,
      @NonNull SollaVelButton replaceCart, @NonNull ProgressBar replaceCartProgressIndicator) {
    this.rootView = rootView;
    this.apply = apply;
    this.buttonSwitcher = buttonSwitcher;
    this.cancel = cancel;
    this.image = image;
    this.message1 = message1;
    this.message2 = message2;
    this.message3 = message3;
    this.replaceCart = replaceCart;
    this.replaceCartProgressIndicator = replaceCartProgressIndicator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyPromoCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false, so the result is not attached anywhere and its
    // layout params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyPromoCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params while attachToRoot stays
    // false. Attaching happens only in the branch below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.apply_promo_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyPromoCodeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. A full
    // pass returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.apply;
      SollaVelButton apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.button_switcher;
      BetterViewSwitcher buttonSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (buttonSwitcher == null) {
        break missingId;
      }

      id = R.id.cancel;
      SollaVelButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message_1;
      CustomFontTextView message1 = ViewBindings.findChildViewById(rootView, id);
      if (message1 == null) {
        break missingId;
      }

      id = R.id.message_2;
      CustomFontTextView message2 = ViewBindings.findChildViewById(rootView, id);
      if (message2 == null) {
        break missingId;
      }

      id = R.id.message_3;
      CustomFontTextView message3 = ViewBindings.findChildViewById(rootView, id);
      if (message3 == null) {
        break missingId;
      }

      id = R.id.replace_cart;
      SollaVelButton replaceCart = ViewBindings.findChildViewById(rootView, id);
      if (replaceCart == null) {
        break missingId;
      }

      id = R.id.replace_cart_progress_indicator;
      ProgressBar replaceCartProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (replaceCartProgressIndicator == null) {
        break missingId;
      }

      // All nine lookups succeeded here. The root cast throws ClassCastException if the bound view
      // is not a CardView.
      return new ApplyPromoCodeDialogBinding((CardView) rootView, apply, buttonSwitcher, cancel,
          image, message1, message2, message3, replaceCart, replaceCartProgressIndicator);
    }
    // id still holds the lookup that failed. For example, if apply and button_switcher are found
    // but cancel is not, the message names the cancel resource, and the later views are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
