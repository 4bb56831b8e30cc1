/*
 * Caches the three child views of the item_dupu_list layout, two image views and a text view,
 * under a ConstraintLayout root. Both inflate overloads end in bind. bind finds each child by id
 * in order and builds the binding only when all three exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class ItemDupuListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dupuImageView;

  @NonNull
  public final CustomFontTextView dupuTextView;

  @NonNull
  public final AppCompatImageView tickImageView;

  private ItemDupuListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dupuImageView, @NonNull CustomFontTextView dupuTextView,
      @NonNull AppCompatImageView tickImageView) {
    this.rootView = rootView;
    this.dupuImageView = dupuImageView;
    this.dupuTextView = dupuTextView;
    this.tickImageView = tickImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDupuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDupuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent. The optional
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dupu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDupuListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup leaves id set to that view's id and jumps past the return to the error path,
    // so later ids are never checked.
    missingId: {
      id = R.id.dupuImageView;
      AppCompatImageView dupuImageView = ViewBindings.findChildViewById(rootView, id);
      if (dupuImageView == null) {
        break missingId;
      }

      id = R.id.dupuTextView;
      CustomFontTextView dupuTextView = ViewBindings.findChildViewById(rootView, id);
      if (dupuTextView == null) {
        break missingId;
      }

      id = R.id.tickImageView;
      AppCompatImageView tickImageView = ViewBindings.findChildViewById(rootView, id);
      if (tickImageView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemDupuListBinding((ConstraintLayout) rootView, dupuImageView, dupuTextView,
          tickImageView);
    }
    // Example: if tickImageView is missing, the first two lookups pass, id holds
    // R.id.tickImageView, and the message carries its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
