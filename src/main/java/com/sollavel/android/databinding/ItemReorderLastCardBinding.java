/*
 * Binds the item_reorder_last_card layout, a CardView root with two image views, a text view and
 * an inner ConstraintLayout. The inflate overloads create the tree and pass it to bind. bind
 * checks the four ids in order and returns a binding only when all of them resolve; otherwise it
 * throws with the resource name of the first missing id.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class ItemReorderLastCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView forwardIcon;

  /**
   * A container inside the card, kept as its own field so it can be addressed separately from the
   * CardView root.
   */
  @NonNull
  public final ConstraintLayout reorderLastContainer;

  @NonNull
  public final AppCompatImageView reorderLastIcon;

  @NonNull
  public final CustomFontTextView reorderLastText;

  private ItemReorderLastCardBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView forwardIcon,
      @NonNull ConstraintLayout reorderLastContainer, @NonNull AppCompatImageView reorderLastIcon,
      @NonNull CustomFontTextView reorderLastText) {
    this.rootView = rootView;
    this.forwardIcon = forwardIcon;
    this.reorderLastContainer = reorderLastContainer;
    this.reorderLastIcon = reorderLastIcon;
    this.reorderLastText = reorderLastText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReorderLastCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReorderLastCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflated card as the returned view, since bind must receive the
    // card and not the parent.
    View root = inflater.inflate(R.layout.item_reorder_last_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReorderLastCardBinding bind(@NonNull View rootView) {
    // Keeps the id of the child being looked up so a missing one can be reported.
    int id;
    // The ids forward_icon, reorder_last_container, reorder_last_icon and reorder_last_text are
    // tried in that order; if, say, the last two are missing, the message names reorder_last_icon.
    missingId: {
      id = R.id.forward_icon;
      AppCompatImageView forwardIcon = ViewBindings.findChildViewById(rootView, id);
      if (forwardIcon == null) {
        break missingId;
      }

      id = R.id.reorder_last_container;
      ConstraintLayout reorderLastContainer = ViewBindings.findChildViewById(rootView, id);
      if (reorderLastContainer == null) {
        break missingId;
      }

      id = R.id.reorder_last_icon;
      AppCompatImageView reorderLastIcon = ViewBindings.findChildViewById(rootView, id);
      if (reorderLastIcon == null) {
        break missingId;
      }

      id = R.id.reorder_last_text;
      CustomFontTextView reorderLastText = ViewBindings.findChildViewById(rootView, id);
      if (reorderLastText == null) {
        break missingId;
      }

      // Casting to CardView requires the layout's top element to be a CardView or a subclass; any
      // other type throws ClassCastException.
      return new ItemReorderLastCardBinding((CardView) rootView, forwardIcon, reorderLastContainer,
          reorderLastIcon, reorderLastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
