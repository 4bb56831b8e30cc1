/*
 * Binds the reward_history_item layout, whose root ConstraintLayout holds eight required child
 * views and also serves as specialsCardView. inflate creates the tree and attaches it to parent
 * only through a separate addView. bind then looks up each child in field order and builds the
 * instance through the private constructor. A missing child ends binding with a
 * NullPointerException naming that id's resource.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

/**
 * Holds two references to the same root: rootView, returned by getRoot, and the public
 * specialsCardView field.
 */
public final class RewardHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView historicalDate;

  @NonNull
  public final CustomFontTextView historicalDescription;

  @NonNull
  public final ImageView historicalIcon;

  @NonNull
  public final CustomFontTextView historicalPoints;

  @NonNull
  public final CustomFontTextView historicalRewards;

  /**
   * Typed as a plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View historyItemDivider;

  @NonNull
  public final CustomFontTextView historyPointDelta;

  @NonNull
  public final CustomFontTextView historyPointTitle;

  /**
   * Set from the root instead of from a lookup, so it can never be the id reported missing.
   */
  @NonNull
  public final ConstraintLayout specialsCardView;

  /**
   * Private; only bind calls it, after all eight lookups have passed.
   */
  private RewardHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView historicalDate,
      @NonNull CustomFontTextView historicalDescription, @NonNull ImageView historicalIcon,
      @NonNull CustomFontTextView historicalPoints,
      @NonNull CustomFontTextView historicalRewards, @NonNull View historyItemDivider,
      @NonNull CustomFontTextView historyPointDelta,
      @NonNull CustomFontTextView historyPointTitle,
      @NonNull ConstraintLayout specialsCardView) {
    this.rootView = rootView;
    this.historicalDate = historicalDate;
    this.historicalDescription = historicalDescription;
    this.historicalIcon = historicalIcon;
    this.historicalPoints = historicalPoints;
    this.historicalRewards = historicalRewards;
    this.historyItemDivider = historyItemDivider;
    this.historyPointDelta = historyPointDelta;
    this.historyPointTitle = historyPointTitle;
    this.specialsCardView = specialsCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params without adding it. attachToParent true then adds it through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.reward_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardHistoryItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // The break leaves id equal to the lookup that failed. For example, if only historyPointTitle
    // is absent, the seven earlier checks pass and id is R.id.historyPointTitle when control
    // reaches the throw.
    missingId: {
      id = R.id.historicalDate;
      CustomFontTextView historicalDate = ViewBindings.findChildViewById(rootView, id);
      if (historicalDate == null) {
        break missingId;
      }

      id = R.id.historicalDescription;
      CustomFontTextView historicalDescription = ViewBindings.findChildViewById(rootView, id);
      if (historicalDescription == null) {
        break missingId;
      }

      id = R.id.historicalIcon;
      ImageView historicalIcon = ViewBindings.findChildViewById(rootView, id);
      if (historicalIcon == null) {
        break missingId;
      }

      id = R.id.historicalPoints;
      CustomFontTextView historicalPoints = ViewBindings.findChildViewById(rootView, id);
      if (historicalPoints == null) {
        break missingId;
      }

      id = R.id.historicalRewards;
      CustomFontTextView historicalRewards = ViewBindings.findChildViewById(rootView, id);
      if (historicalRewards == null) {
        break missingId;
      }

      id = R.id.historyItemDivider;
      View historyItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (historyItemDivider == null) {
        break missingId;
      }

      id = R.id.historyPointDelta;
      CustomFontTextView historyPointDelta = ViewBindings.findChildViewById(rootView, id);
      if (historyPointDelta == null) {
        break missingId;
      }

      id = R.id.historyPointTitle;
      CustomFontTextView historyPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyPointTitle == null) {
        break missingId;
      }

      // The root layout itself is the specials card view.
      ConstraintLayout specialsCardView = (ConstraintLayout) rootView;

      // Both arguments cast the same root. If it is not a ConstraintLayout, the earlier cast has
      // already thrown ClassCastException after all lookups passed.
      return new RewardHistoryItemBinding((ConstraintLayout) rootView, historicalDate,
          historicalDescription, historicalIcon, historicalPoints, historicalRewards,
          historyItemDivider, historyPointDelta, historyPointTitle, specialsCardView);
    }
    // getResourceName yields the id's full resource name, so the message identifies the missing
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
