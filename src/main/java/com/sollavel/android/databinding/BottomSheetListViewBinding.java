/*
 * Binds the bottom_sheet_list_view layout, whose root LinearLayout carries a title, a close button
 * and a RecyclerView. inflate builds the tree and hands it to bind. Bind checks the three child
 * ids in order and throws naming the first absent one; otherwise it returns a binding over that
 * tree.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class BottomSheetListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetContent;

  @NonNull
  public final CustomFontTextView bottomsheetTitle;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final RecyclerView recyclerView;

  private BottomSheetListViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetContent, @NonNull CustomFontTextView bottomsheetTitle,
      @NonNull AppCompatImageView closeButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomSheetContent = bottomSheetContent;
    this.bottomsheetTitle = bottomsheetTitle;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is used only for layout parameters during inflation. The root is added to it afterwards
   * only when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static BottomSheetListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetListViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // bottomSheetContent is the root view itself rather than a looked-up child, so it and
      // getRoot() return the same object and no id check is made for it. A root that is not a
      // LinearLayout fails here with ClassCastException, before any lookup.
      LinearLayout bottomSheetContent = (LinearLayout) rootView;

      id = R.id.bottomsheet_title;
      CustomFontTextView bottomsheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetTitle == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new BottomSheetListViewBinding((LinearLayout) rootView, bottomSheetContent,
          bottomsheetTitle, closeButton, recyclerView);
    }
    // For example, a layout that has bottomsheet_title but lacks close_button leaves id at
    // R.id.close_button. The message then names close_button, and the recycler_view lookup never
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
