/*
 * Binds the rewards card layout's views to typed fields so callers reach them without repeated
 * lookups. inflate builds the view tree from the layout and hands its root to bind. bind finds
 * each view by id under the root in a fixed order, then either builds the binding or throws,
 * naming the first id it could not find. The binding holds only the views and no other state;
 * every field is final and set once by the private constructor.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontTextInputLayout;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.PrefixEditText;
import com.sollavel.android.views.SollaVelButton;

/**
 * Typed references to the views of R.layout.available_rewards_card, the rewards card of the redeem screen.
 */
public final class AvailableRewardsCardBinding implements ViewBinding {
  /**
   * The layout's root; bind casts the view it is given to ConstraintLayout, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView amountLabelAvailable;

  @NonNull
  public final CustomFontTextView appliedConfirmTextView;

  @NonNull
  public final SollaVelButton applyRewardsButton;

  @NonNull
  public final BetterViewSwitcher balanceProgressSwitcher;

  @NonNull
  public final PrefixEditText customAmountEditText;

  @NonNull
  public final CustomFontTextInputLayout customAmountInputLayout;

  @NonNull
  public final CustomFontTextView customAmountTextView;

  @NonNull
  public final LinearLayout customEditLayout;

  @NonNull
  public final ConstraintLayout customInputLayout;

  @NonNull
  public final CustomFontTextView description;

  @NonNull
  public final CustomFontTextView enterCustomAmountTitle;

  /**
   * ConstraintLayout Groups set the visibility of the views they reference together, so showing or
   * hiding errorGroup or initialBalanceGroup switches several views at once.
   */
  @NonNull
  public final Group errorGroup;

  @NonNull
  public final LinearLayout flexiblePapaDoughLayout;

  @NonNull
  public final Group initialBalanceGroup;

  /**
   * The papadough buttons are bound as plain Buttons, unlike applyRewardsButton, which is a
   * SollaVelButton.
   */
  @NonNull
  public final Button papadoughFullButton;

  @NonNull
  public final Space papadoughFullSpacer;

  @NonNull
  public final Button papadoughHalfButton;

  @NonNull
  public final Button papadoughInitialButton;

  @NonNull
  public final Button papadoughLimitButton;

  @NonNull
  public final Space papadoughLimitSpacer;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field of a
   * built binding is ever null.
   */
  private AvailableRewardsCardBinding(@NonNull ConstraintLayout rootView, @NonNull CustomFontTextView amountLabelAvailable, @NonNull CustomFontTextView appliedConfirmTextView, @NonNull SollaVelButton applyRewardsButton, @NonNull BetterViewSwitcher balanceProgressSwitcher, @NonNull PrefixEditText customAmountEditText, @NonNull CustomFontTextInputLayout customAmountInputLayout, @NonNull CustomFontTextView customAmountTextView, @NonNull LinearLayout customEditLayout, @NonNull ConstraintLayout customInputLayout, @NonNull CustomFontTextView description, @NonNull CustomFontTextView enterCustomAmountTitle, @NonNull Group errorGroup, @NonNull LinearLayout flexiblePapaDoughLayout, @NonNull Group initialBalanceGroup, @NonNull Button papadoughFullButton, @NonNull Space papadoughFullSpacer, @NonNull Button papadoughHalfButton, @NonNull Button papadoughInitialButton, @NonNull Button papadoughLimitButton, @NonNull Space papadoughLimitSpacer) {
    this.rootView = rootView;
    this.amountLabelAvailable = amountLabelAvailable;
    this.appliedConfirmTextView = appliedConfirmTextView;
    this.applyRewardsButton = applyRewardsButton;
    this.balanceProgressSwitcher = balanceProgressSwitcher;
    this.customAmountEditText = customAmountEditText;
    this.customAmountInputLayout = customAmountInputLayout;
    this.customAmountTextView = customAmountTextView;
    this.customEditLayout = customEditLayout;
    this.customInputLayout = customInputLayout;
    this.description = description;
    this.enterCustomAmountTitle = enterCustomAmountTitle;
    this.errorGroup = errorGroup;
    this.flexiblePapaDoughLayout = flexiblePapaDoughLayout;
    this.initialBalanceGroup = initialBalanceGroup;
    this.papadoughFullButton = papadoughFullButton;
    this.papadoughFullSpacer = papadoughFullSpacer;
    this.papadoughHalfButton = papadoughHalfButton;
    this.papadoughInitialButton = papadoughInitialButton;
    this.papadoughLimitButton = papadoughLimitButton;
    this.papadoughLimitSpacer = papadoughLimitSpacer;
  }

  /**
   * Returns the same root that bind received, the view to add to a hierarchy or set as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and its layout parameters from
   * the XML are not applied until it is added to a parent.
   */
  @NonNull
  public static AvailableRewardsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvailableRewardsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that it supplies layout parameters for the
    // root, and attaching is done by hand below. When attachToParent is true, parent must not be
    // null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.available_rewards_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so the returned binding's root is the inflated view whether or not
    // it was attached.
    return bind(root);
  }

  /** Throws NullPointerException naming the first bound view the layout lacks. */
  @NonNull
  public static AvailableRewardsCardBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and the block is left, id still holds the id
    // that was not found.
    int id;
    // Each break leaves this labelled block at once and skips the remaining lookups; only a run in
    // which all twenty lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.amountLabelAvailable;
      // findChildViewById searches the views under the root for the id and returns null when none
      // has it. A view of a different class would throw ClassCastException at this assignment.
      CustomFontTextView amountLabelAvailable = ViewBindings.findChildViewById(rootView, id);
      if (amountLabelAvailable == null) {
        break missingId;
      }

      id = R.id.appliedConfirmTextView;
      CustomFontTextView appliedConfirmTextView = ViewBindings.findChildViewById(rootView, id);
      if (appliedConfirmTextView == null) {
        break missingId;
      }

      id = R.id.applyRewardsButton;
      SollaVelButton applyRewardsButton = ViewBindings.findChildViewById(rootView, id);
      if (applyRewardsButton == null) {
        break missingId;
      }

      id = R.id.balanceProgressSwitcher;
      BetterViewSwitcher balanceProgressSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (balanceProgressSwitcher == null) {
        break missingId;
      }

      id = R.id.customAmountEditText;
      PrefixEditText customAmountEditText = ViewBindings.findChildViewById(rootView, id);
      if (customAmountEditText == null) {
        break missingId;
      }

      id = R.id.customAmountInputLayout;
      CustomFontTextInputLayout customAmountInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (customAmountInputLayout == null) {
        break missingId;
      }

      id = R.id.customAmountTextView;
      CustomFontTextView customAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (customAmountTextView == null) {
        break missingId;
      }

      id = R.id.customEditLayout;
      LinearLayout customEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (customEditLayout == null) {
        break missingId;
      }

      id = R.id.customInputLayout;
      ConstraintLayout customInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (customInputLayout == null) {
        break missingId;
      }

      id = R.id.description;
      CustomFontTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.enterCustomAmountTitle;
      CustomFontTextView enterCustomAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterCustomAmountTitle == null) {
        break missingId;
      }

      // With errorGroup missing, id is R.id.errorGroup when the block is left; if description were
      // missing too, the earlier description lookup would be the one reported.
      id = R.id.errorGroup;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.flexiblePapaDoughLayout;
      LinearLayout flexiblePapaDoughLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexiblePapaDoughLayout == null) {
        break missingId;
      }

      id = R.id.initialBalanceGroup;
      Group initialBalanceGroup = ViewBindings.findChildViewById(rootView, id);
      if (initialBalanceGroup == null) {
        break missingId;
      }

      id = R.id.papadoughFullButton;
      Button papadoughFullButton = ViewBindings.findChildViewById(rootView, id);
      if (papadoughFullButton == null) {
        break missingId;
      }

      id = R.id.papadoughFullSpacer;
      Space papadoughFullSpacer = ViewBindings.findChildViewById(rootView, id);
      if (papadoughFullSpacer == null) {
        break missingId;
      }

      id = R.id.papadoughHalfButton;
      Button papadoughHalfButton = ViewBindings.findChildViewById(rootView, id);
      if (papadoughHalfButton == null) {
        break missingId;
      }

      id = R.id.papadoughInitialButton;
      Button papadoughInitialButton = ViewBindings.findChildViewById(rootView, id);
      if (papadoughInitialButton == null) {
        break missingId;
      }

      id = R.id.papadoughLimitButton;
      Button papadoughLimitButton = ViewBindings.findChildViewById(rootView, id);
      if (papadoughLimitButton == null) {
        break missingId;
      }

      id = R.id.papadoughLimitSpacer;
      Space papadoughLimitSpacer = ViewBindings.findChildViewById(rootView, id);
      if (papadoughLimitSpacer == null) {
        break missingId;
      }

      // The root itself is not looked up; it is the view passed in, cast to the layout's root
      // type.
      return new AvailableRewardsCardBinding((ConstraintLayout) rootView, amountLabelAvailable, appliedConfirmTextView, applyRewardsButton, balanceProgressSwitcher, customAmountEditText, customAmountInputLayout, customAmountTextView, customEditLayout, customInputLayout, description, enterCustomAmountTitle, errorGroup, flexiblePapaDoughLayout, initialBalanceGroup, papadoughFullButton, papadoughFullSpacer, papadoughHalfButton, papadoughInitialButton, papadoughLimitButton, papadoughLimitSpacer);
    }
    // getResourceName gives the full resource name of the id, with package, type and entry, so the
    // message names the view as it is declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than returning a binding with
    // null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
