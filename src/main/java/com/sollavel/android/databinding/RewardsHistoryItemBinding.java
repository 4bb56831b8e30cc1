/*
 * Binds rewards_history_item, whose root is a CardView, to seven child views plus the root itself.
 * inflate builds the tree from the layout and hands it to bind. bind resolves the children in
 * declaration order and either returns the binding or throws a NullPointerException naming the
 * first absent id. specialsCardView is not looked up: it is the root cast to CardView, so it and
 * getRoot return the same object.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class RewardsHistoryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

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

  @NonNull
  public final CustomFontTextView historyPointTitle;

  @NonNull
  public final ConstraintLayout loyaltyCardItems;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root rather than by a
   * child lookup.
   */
  @NonNull
  public final CardView specialsCardView;

  private RewardsHistoryItemBinding(@NonNull CardView rootView,
      @NonNull CustomFontTextView historicalDate,
      @NonNull CustomFontTextView historicalDescription, @NonNull ImageView historicalIcon,
      @NonNull CustomFontTextView historicalPoints,
      @NonNull CustomFontTextView historicalRewards,
      @NonNull CustomFontTextView historyPointTitle,
      @NonNull ConstraintLayout loyaltyCardItems, @NonNull CardView specialsCardView) {
    this.rootView = rootView;
    this.historicalDate = historicalDate;
    this.historicalDescription = historicalDescription;
    this.historicalIcon = historicalIcon;
    this.historicalPoints = historicalPoints;
    this.historicalRewards = historicalRewards;
    this.historyPointTitle = historyPointTitle;
    this.loyaltyCardItems = loyaltyCardItems;
    this.specialsCardView = specialsCardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false lets the parent shape the root's layout params without
    // attaching it. The addView below does the attaching, and it needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rewards_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsHistoryItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    // Seven lookups run in a fixed order, and each stores its id in id first. For example, if
    // historicalDate and historicalIcon were both absent, the error would name historicalDate,
    // because the break happens at the first null.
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

      id = R.id.historyPointTitle;
      CustomFontTextView historyPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyPointTitle == null) {
        break missingId;
      }

      id = R.id.loyalty_card_items;
      // findChildViewById is generic and returns whatever type this assignment asks for. A view of
      // another class under this id therefore fails with a ClassCastException here, not with the
      // missing-view message.
      ConstraintLayout loyaltyCardItems = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardItems == null) {
        break missingId;
      }

      // No lookup is needed for this field: the root itself fills it, and the cast requires the
      // layout's root to be a CardView.
      CardView specialsCardView = (CardView) rootView;

      // The root is cast again for rootView; because it is the same object as above, both casts
      // succeed or fail together.
      return new RewardsHistoryItemBinding((CardView) rootView, historicalDate,
          historicalDescription, historicalIcon, historicalPoints, historicalRewards,
          historyPointTitle, loyaltyCardItems, specialsCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the full resource, e.g. "Missing required view with ID:
    // com.sollavel.android:id/historicalIcon".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
