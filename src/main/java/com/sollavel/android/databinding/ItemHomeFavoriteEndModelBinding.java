/*
 * Gives typed access to the single title view in the item_home_favorite_end_model layout, whose
 * root is a ConstraintLayout. The inflate overloads inflate that layout and pass its root to bind.
 * bind finds endcap_title and wraps it together with the root, or throws an exception naming that
 * id when the view is absent.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class ItemHomeFavoriteEndModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView endcapTitle;

  private ItemHomeFavoriteEndModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView endcapTitle) {
    this.rootView = rootView;
    this.endcapTitle = endcapTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFavoriteEndModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFavoriteEndModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the returned root is always the layout's own
    // ConstraintLayout, which the cast in bind depends on.
    View root = inflater.inflate(R.layout.item_home_favorite_end_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFavoriteEndModelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // With only one lookup, a break can only mean endcap_title is missing, so id always names it
    // in the message.
    missingId: {
      id = R.id.endcap_title;
      CustomFontTextView endcapTitle = ViewBindings.findChildViewById(rootView, id);
      if (endcapTitle == null) {
        break missingId;
      }

      return new ItemHomeFavoriteEndModelBinding((ConstraintLayout) rootView, endcapTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
