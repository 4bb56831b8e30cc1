/*
 * Wraps the views of the fragment_cart_checkout_tip layout, whose root is a FrameLayout, in one
 * object with seventeen typed child fields. Either inflate overload builds the tree and hands it
 * to bind, which finds each child by ID in declaration order. If any child is absent, bind throws
 * at once naming that ID, so a binding is returned only when every field could be filled. The
 * binding stores references only and sets no listeners, adapters or visibility; callers work with
 * the views through these public fields and getRoot.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextInputLayout;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;
import com.sollavel.android.views.PrefixEditText;

/**
 * Instances come only from bind, since the constructor is private; every field is final and
 * non-null once built.
 */
public final class FragmentCartCheckoutTipBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as FrameLayout because bind casts the root to
   * it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomFontTextView appliedConfirmTextView;

  /**
   * A ConstraintLayout Group changes the visibility of the views it references together, so
   * showing or hiding this group affects several views at once.
   */
  @NonNull
  public final Group appliedTipGroup;

  @NonNull
  public final SollaVelButton applyTipAmount;

  @NonNull
  public final CustomFontTextView customAmountTextView;

  /**
   * Typed as the custom PrefixEditText; bind fails with ClassCastException if the view under this
   * ID is of another class.
   */
  @NonNull
  public final PrefixEditText customTipEntryInputField;

  @NonNull
  public final CustomFontTextInputLayout customTipEntryInputLayout;

  @NonNull
  public final Group customTipGroup;

  @NonNull
  public final CustomFontTextView customTipToggle;

  @NonNull
  public final Group dialogTipHeaderGroup;

  @NonNull
  public final ConstraintLayout headerView;

  /**
   * Found with no adapter or layout manager set here; the caller has to supply both before it
   * shows items.
   */
  @NonNull
  public final RecyclerView quicktipRecyclerView;

  @NonNull
  public final ConstraintLayout tipAmountLayout;

  @NonNull
  public final CustomFontTextView tipDesc;

  @NonNull
  public final ConstraintLayout tipPrimaryContainer;

  @NonNull
  public final CustomFontTextView tipTitle;

  @NonNull
  public final CustomFontTextView tipTitleCenter;

  @NonNull
  public final View view6;

  private FragmentCartCheckoutTipBinding(@NonNull FrameLayout rootView,
      @NonNull CustomFontTextView appliedConfirmTextView, @NonNull Group appliedTipGroup,
      @NonNull SollaVelButton applyTipAmount, @NonNull CustomFontTextView customAmountTextView,
      @NonNull PrefixEditText customTipEntryInputField,
      @NonNull CustomFontTextInputLayout customTipEntryInputLayout, @NonNull Group customTipGroup,
      @NonNull CustomFontTextView customTipToggle, @NonNull Group dialogTipHeaderGroup,
      @NonNull ConstraintLayout headerView, @NonNull RecyclerView quicktipRecyclerView,
      @NonNull ConstraintLayout tipAmountLayout, @NonNull CustomFontTextView tipDesc,
      @NonNull ConstraintLayout tipPrimaryContainer, @NonNull CustomFontTextView tipTitle,
      @NonNull CustomFontTextView tipTitleCenter, @NonNull View view6) {
    this.rootView = rootView;
    this.appliedConfirmTextView = appliedConfirmTextView;
    this.appliedTipGroup = appliedTipGroup;
    this.applyTipAmount = applyTipAmount;
    this.customAmountTextView = customAmountTextView;
    this.customTipEntryInputField = customTipEntryInputField;
    this.customTipEntryInputLayout = customTipEntryInputLayout;
    this.customTipGroup = customTipGroup;
    this.customTipToggle = customTipToggle;
    this.dialogTipHeaderGroup = dialogTipHeaderGroup;
    this.headerView = headerView;
    this.quicktipRecyclerView = quicktipRecyclerView;
    this.tipAmountLayout = tipAmountLayout;
    this.tipDesc = tipDesc;
    this.tipPrimaryContainer = tipPrimaryContainer;
    this.tipTitle = tipTitle;
    this.tipTitleCenter = tipTitleCenter;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the inflated layout root, which a fragment can return from onCreateView.
    return rootView;
  }

  @NonNull
  public static FragmentCartCheckoutTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartCheckoutTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, since with attach set LayoutInflater returns the parent
    // and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_cart_checkout_tip, parent, false);
    // When true, parent must not be null, as addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartCheckoutTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, and the normal path returns
    // from inside it.
    missingId: {
      // The ID is stored before every lookup so the error path can report which view is missing;
      // the first gap in this order is the one named.
      id = R.id.appliedConfirmTextView;
      CustomFontTextView appliedConfirmTextView = ViewBindings.findChildViewById(rootView, id);
      if (appliedConfirmTextView == null) {
        break missingId;
      }

      id = R.id.appliedTipGroup;
      Group appliedTipGroup = ViewBindings.findChildViewById(rootView, id);
      if (appliedTipGroup == null) {
        break missingId;
      }

      id = R.id.applyTipAmount;
      SollaVelButton applyTipAmount = ViewBindings.findChildViewById(rootView, id);
      if (applyTipAmount == null) {
        break missingId;
      }

      id = R.id.customAmountTextView;
      CustomFontTextView customAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (customAmountTextView == null) {
        break missingId;
      }

      id = R.id.customTipEntryInputField;
      PrefixEditText customTipEntryInputField = ViewBindings.findChildViewById(rootView, id);
      if (customTipEntryInputField == null) {
        break missingId;
      }

      id = R.id.customTipEntryInputLayout;
      CustomFontTextInputLayout customTipEntryInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTipEntryInputLayout == null) {
        break missingId;
      }

      id = R.id.customTipGroup;
      Group customTipGroup = ViewBindings.findChildViewById(rootView, id);
      if (customTipGroup == null) {
        break missingId;
      }

      id = R.id.customTipToggle;
      CustomFontTextView customTipToggle = ViewBindings.findChildViewById(rootView, id);
      if (customTipToggle == null) {
        break missingId;
      }

      id = R.id.dialogTipHeaderGroup;
      Group dialogTipHeaderGroup = ViewBindings.findChildViewById(rootView, id);
      if (dialogTipHeaderGroup == null) {
        break missingId;
      }

      // This headerView is a ConstraintLayout, unlike the RelativeLayout of the same name in the
      // promo binding; each binding follows its own layout.
      id = R.id.headerView;
      ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.quicktipRecyclerView;
      RecyclerView quicktipRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quicktipRecyclerView == null) {
        break missingId;
      }

      id = R.id.tipAmountLayout;
      ConstraintLayout tipAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipAmountLayout == null) {
        break missingId;
      }

      id = R.id.tipDesc;
      CustomFontTextView tipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tipDesc == null) {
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

      id = R.id.tipTitleCenter;
      CustomFontTextView tipTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tipTitleCenter == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a FrameLayout fails
      // here with ClassCastException.
      return new FragmentCartCheckoutTipBinding((FrameLayout) rootView, appliedConfirmTextView,
          appliedTipGroup, applyTipAmount, customAmountTextView, customTipEntryInputField,
          customTipEntryInputLayout, customTipGroup, customTipToggle, dialogTipHeaderGroup,
          headerView, quicktipRecyclerView, tipAmountLayout, tipDesc, tipPrimaryContainer, tipTitle,
          tipTitleCenter, view6);
    }
    // This is reached only through a break. The message carries the full resource name, for
    // example "com.sollavel.android:id/tipTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so no binding with some fields unset can exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
