/*
 * Wraps the add-to-cart upsell layout so callers get typed references to its views instead of
 * looking each one up by id. Control runs from either inflate overload to bind, which finds every
 * required child under the root and passes them to the private constructor. If any lookup comes
 * back empty, bind throws instead of returning a partly filled object, so a binding that exists
 * holds a view in every field. getRoot hands back the top-level layout for use as the content view
 * or list item.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.upsell.AddToCartUpsellView;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;

public final class ActivityAddToCartUpsellBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot; bind casts the inflated root to ConstraintLayout, so
   * the layout's outermost element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SollaVelButton actionButton;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of looking
   * it up by id.
   */
  @NonNull
  public final ConstraintLayout betterPairingBottomSheetContent;

  @NonNull
  public final View divider;

  @NonNull
  public final CustomFontTextView headLineTextView;

  @NonNull
  public final AddToCartUpsellView primaryUpsellView;

  @NonNull
  public final AddToCartUpsellView secondaryUpsellView1;

  @NonNull
  public final AddToCartUpsellView secondaryUpsellView2;

  @NonNull
  public final CustomFontTextView suggestionHeaderTextView;

  @NonNull
  public final RecyclerView suggesttedItemsList;

  @NonNull
  public final CustomFontTextView textView1;

  @NonNull
  public final CustomFontTextView textWithHandsIcon;

  @NonNull
  public final NestedScrollView upsellContainer;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has succeeded.
   */
  private ActivityAddToCartUpsellBinding(@NonNull ConstraintLayout rootView,
      @NonNull SollaVelButton actionButton,
      @NonNull ConstraintLayout betterPairingBottomSheetContent, @NonNull View divider,
      @NonNull CustomFontTextView headLineTextView, @NonNull AddToCartUpsellView primaryUpsellView,
      @NonNull AddToCartUpsellView secondaryUpsellView1,
      @NonNull AddToCartUpsellView secondaryUpsellView2,
      @NonNull CustomFontTextView suggestionHeaderTextView,
      @NonNull RecyclerView suggesttedItemsList, @NonNull CustomFontTextView textView1,
      @NonNull CustomFontTextView textWithHandsIcon, @NonNull NestedScrollView upsellContainer) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.betterPairingBottomSheetContent = betterPairingBottomSheetContent;
    this.divider = divider;
    this.headLineTextView = headLineTextView;
    this.primaryUpsellView = primaryUpsellView;
    this.secondaryUpsellView1 = secondaryUpsellView1;
    this.secondaryUpsellView2 = secondaryUpsellView2;
    this.suggestionHeaderTextView = suggestionHeaderTextView;
    this.suggesttedItemsList = suggesttedItemsList;
    this.textView1 = textView1;
    this.textWithHandsIcon = textWithHandsIcon;
    this.upsellContainer = upsellContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityAddToCartUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddToCartUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets the inflater use parent to build the root's layout params,
    // while attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_add_to_cart_upsell, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddToCartUpsellBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block, which skips the return and falls through to
    // the error code after it.
    missingId: {
      id = R.id.actionButton;
      SollaVelButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Taken from the root with a cast, not by id, so this step cannot fail a lookup; a root of
      // another type throws ClassCastException instead.
      ConstraintLayout betterPairingBottomSheetContent = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.headLineTextView;
      CustomFontTextView headLineTextView = ViewBindings.findChildViewById(rootView, id);
      if (headLineTextView == null) {
        break missingId;
      }

      id = R.id.primaryUpsellView;
      AddToCartUpsellView primaryUpsellView = ViewBindings.findChildViewById(rootView, id);
      if (primaryUpsellView == null) {
        break missingId;
      }

      id = R.id.secondaryUpsellView1;
      AddToCartUpsellView secondaryUpsellView1 = ViewBindings.findChildViewById(rootView, id);
      if (secondaryUpsellView1 == null) {
        break missingId;
      }

      id = R.id.secondaryUpsellView2;
      AddToCartUpsellView secondaryUpsellView2 = ViewBindings.findChildViewById(rootView, id);
      if (secondaryUpsellView2 == null) {
        break missingId;
      }

      id = R.id.suggestionHeaderTextView;
      CustomFontTextView suggestionHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionHeaderTextView == null) {
        break missingId;
      }

      id = R.id.suggesttedItemsList;
      RecyclerView suggesttedItemsList = ViewBindings.findChildViewById(rootView, id);
      if (suggesttedItemsList == null) {
        break missingId;
      }

      id = R.id.textView1;
      CustomFontTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textWithHandsIcon;
      CustomFontTextView textWithHandsIcon = ViewBindings.findChildViewById(rootView, id);
      if (textWithHandsIcon == null) {
        break missingId;
      }

      id = R.id.upsellContainer;
      NestedScrollView upsellContainer = ViewBindings.findChildViewById(rootView, id);
      if (upsellContainer == null) {
        break missingId;
      }

      // Reached only when all eleven id lookups found a view.
      return new ActivityAddToCartUpsellBinding((ConstraintLayout) rootView, actionButton,
          betterPairingBottomSheetContent, divider, headLineTextView, primaryUpsellView,
          secondaryUpsellView1, secondaryUpsellView2, suggestionHeaderTextView,
          suggesttedItemsList, textView1, textWithHandsIcon, upsellContainer);
    }
    // id still holds the id of the lookup that failed, so the message names the first missing view
    // in lookup order. For example, if divider is absent, the message names divider even when
    // later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
