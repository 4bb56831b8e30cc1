/*
 * Gives typed access to the reorder-last-button layout: a LinearLayout root, a title text and an
 * included card that is wrapped in its own ItemReorderLastCardBinding. Both inflate overloads end
 * in bind. bind finds the card, binds it, then finds the title, and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class LayoutReorderLastButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemReorderLastCardBinding itemReorderLastCard;

  @NonNull
  public final CustomFontTextView reorderLastTitle;

  private LayoutReorderLastButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ItemReorderLastCardBinding itemReorderLastCard,
      @NonNull CustomFontTextView reorderLastTitle) {
    this.rootView = rootView;
    this.itemReorderLastCard = itemReorderLastCard;
    this.reorderLastTitle = reorderLastTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReorderLastButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReorderLastButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent still supplies layout params, and adds the view only when
    // asked; a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.layout_reorder_last_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReorderLastButtonBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a check breaks out the message names the view that
    // was missing, for example reorder_last_title when only the title is absent.
    int id;
    missingId: {
      id = R.id.item_reorder_last_card;
      View itemReorderLastCard = ViewBindings.findChildViewById(rootView, id);
      if (itemReorderLastCard == null) {
        break missingId;
      }
      // The nested binding is built before the title lookup, so if the title turns out to be
      // missing this work is discarded and the error still names the title.
      ItemReorderLastCardBinding binditemReorderLastCard = ItemReorderLastCardBinding.bind(itemReorderLastCard);

      id = R.id.reorder_last_title;
      CustomFontTextView reorderLastTitle = ViewBindings.findChildViewById(rootView, id);
      if (reorderLastTitle == null) {
        break missingId;
      }

      return new LayoutReorderLastButtonBinding((LinearLayout) rootView, binditemReorderLastCard,
          reorderLastTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
