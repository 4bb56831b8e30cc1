/*
 * Binds the store error dialog layout, whose root is itself a CardView, to typed fields for its
 * buttons, texts, close button and progress bar. Inflate builds the tree from the layout and
 * passes it to bind. Bind looks up eight children by id in a fixed order and throws a
 * NullPointerException naming the first one absent; otherwise it builds the instance. The card
 * field and the private root field hold the same object.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;

public final class DialogStoreErrorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SollaVelButton callStoreBtn;

  /**
   * Not a child view: bind assigns it the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final CustomFontTextView errorMsgText;

  @NonNull
  public final CustomFontTextView errorTitleText;

  @NonNull
  public final SollaVelButton paoButton;

  @NonNull
  public final ProgressBar storeSearchProgress;

  @NonNull
  public final SollaVelButton switchToBtn;

  @NonNull
  public final SollaVelButton tryAnotherCarryoutBtn;

  /**
   * Private; bind calls it only after all eight lookups have succeeded, which keeps every field
   * non-null.
   */
  private DialogStoreErrorBinding(@NonNull CardView rootView,
      @NonNull SollaVelButton callStoreBtn, @NonNull CardView card,
      @NonNull ImageButton closeButton, @NonNull CustomFontTextView errorMsgText,
      @NonNull CustomFontTextView errorTitleText, @NonNull SollaVelButton paoButton,
      @NonNull ProgressBar storeSearchProgress, @NonNull SollaVelButton switchToBtn,
      @NonNull SollaVelButton tryAnotherCarryoutBtn) {
    this.rootView = rootView;
    this.callStoreBtn = callStoreBtn;
    this.card = card;
    this.closeButton = closeButton;
    this.errorMsgText = errorMsgText;
    this.errorTitleText = errorTitleText;
    this.paoButton = paoButton;
    this.storeSearchProgress = storeSearchProgress;
    this.switchToBtn = switchToBtn;
    this.tryAnotherCarryoutBtn = tryAnotherCarryoutBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStoreErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoreErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params without adding the
    // view. The addView below does the attaching, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_store_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStoreErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // For example, if errorTitleText is absent, the first three lookups pass and the break leaves
    // id equal to R.id.errorTitleText. The views already found are discarded and nothing is built.
    missingId: {
      id = R.id.callStoreBtn;
      SollaVelButton callStoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (callStoreBtn == null) {
        break missingId;
      }

      // This cast runs only after callStoreBtn is found. A root that is not a CardView then fails
      // with ClassCastException, not the missing-view message.
      CardView card = (CardView) rootView;

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.errorMsgText;
      CustomFontTextView errorMsgText = ViewBindings.findChildViewById(rootView, id);
      if (errorMsgText == null) {
        break missingId;
      }

      id = R.id.errorTitleText;
      CustomFontTextView errorTitleText = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleText == null) {
        break missingId;
      }

      id = R.id.paoButton;
      SollaVelButton paoButton = ViewBindings.findChildViewById(rootView, id);
      if (paoButton == null) {
        break missingId;
      }

      id = R.id.storeSearchProgress;
      ProgressBar storeSearchProgress = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchProgress == null) {
        break missingId;
      }

      id = R.id.switchToBtn;
      SollaVelButton switchToBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchToBtn == null) {
        break missingId;
      }

      id = R.id.tryAnotherCarryoutBtn;
      SollaVelButton tryAnotherCarryoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAnotherCarryoutBtn == null) {
        break missingId;
      }

      return new DialogStoreErrorBinding((CardView) rootView, callStoreBtn, card, closeButton,
          errorMsgText, errorTitleText, paoButton, storeSearchProgress, switchToBtn,
          tryAnotherCarryoutBtn);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
