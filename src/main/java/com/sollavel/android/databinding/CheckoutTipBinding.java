/*
 * Binds the checkout tip layout, whose root is a CardView, to typed references for its nine child
 * views. Both inflate overloads end in bind, and callers can also pass bind a view that is already
 * inflated. bind looks up each child by id under the root and throws on the first one it cannot
 * find. The private constructor only stores what bind found, so every instance holds non-null
 * views taken from one root, and getRoot hands back that root for placing in a window or parent.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontEditText;
import com.sollavel.android.views.CustomFontTextInputLayout;
import com.sollavel.android.views.CustomFontTextView;

public final class CheckoutTipBinding implements ViewBinding {
  /**
   * Root of the layout, typed as CardView because bind casts the given view to it. A root of any
   * other type fails that cast with a ClassCastException, after all the child lookups have
   * succeeded.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout customTipContainer;

  @NonNull
  public final CustomFontEditText customTipEntryInputField;

  @NonNull
  public final CustomFontTextInputLayout customTipEntryInputLayout;

  @NonNull
  public final CustomFontTextView customTipToggle;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final RecyclerView quicktipRecyclerView;

  @NonNull
  public final ConstraintLayout tipPrimaryContainer;

  @NonNull
  public final CustomFontTextView tipTitle;

  /**
   * Only stores the references. bind, its sole caller here, has already checked that each one is
   * non-null.
   */
  private CheckoutTipBinding(@NonNull CardView rootView, @NonNull LinearLayout customTipContainer,
      @NonNull CustomFontEditText customTipEntryInputField,
      @NonNull CustomFontTextInputLayout customTipEntryInputLayout,
      @NonNull CustomFontTextView customTipToggle, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull RecyclerView quicktipRecyclerView,
      @NonNull ConstraintLayout tipPrimaryContainer, @NonNull CustomFontTextView tipTitle) {
    this.rootView = rootView;
    this.customTipContainer = customTipContainer;
    this.customTipEntryInputField = customTipEntryInputField;
    this.customTipEntryInputLayout = customTipEntryInputLayout;
    this.customTipToggle = customTipToggle;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.quicktipRecyclerView = quicktipRecyclerView;
    this.tipPrimaryContainer = tipPrimaryContainer;
    this.tipTitle = tipTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static CheckoutTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   * Parent may be null only when attachToParent is false.
   */
  @NonNull
  public static CheckoutTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent,
    // while the attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.checkout_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a layout missing a required child still throws even
    // though its root has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up the children in field order, each with ViewBindings.findChildViewById under rootView.
   * Only the first missing id is reported: if guideline2 and tipTitle were both absent, the
   * message names guideline2.
   */
  @NonNull
  public static CheckoutTipBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.customTipContainer;
      LinearLayout customTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (customTipContainer == null) {
        break missingId;
      }

      id = R.id.customTipEntryInputField;
      CustomFontEditText customTipEntryInputField = ViewBindings.findChildViewById(rootView, id);
      if (customTipEntryInputField == null) {
        break missingId;
      }

      id = R.id.customTipEntryInputLayout;
      CustomFontTextInputLayout customTipEntryInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTipEntryInputLayout == null) {
        break missingId;
      }

      id = R.id.customTipToggle;
      CustomFontTextView customTipToggle = ViewBindings.findChildViewById(rootView, id);
      if (customTipToggle == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.quicktipRecyclerView;
      RecyclerView quicktipRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quicktipRecyclerView == null) {
        break missingId;
      }

      id = R.id.tipPrimaryContainer;
      ConstraintLayout tipPrimaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipPrimaryContainer == null) {
        break missingId;
      }

      id = R.id.tipTitle;
      CustomFontTextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new CheckoutTipBinding((CardView) rootView, customTipContainer,
          customTipEntryInputField, customTipEntryInputLayout, customTipToggle, guideline2,
          guideline3, quicktipRecyclerView, tipPrimaryContainer, tipTitle);
    }
    // getResourceName turns the int id into its full resource name, of the form package:id/entry,
    // so the message names the view. Callers see a NullPointerException for a layout that lacks a
    // required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
