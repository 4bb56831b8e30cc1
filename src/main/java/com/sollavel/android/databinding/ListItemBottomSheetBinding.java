/*
 * Gives typed access to one bottom-sheet list row, with a FrameLayout root, a checkmark image,
 * title and subtitle texts, and an included tag view wrapped in its own
 * LayoutNewRibbonSmallerBinding. Both inflate overloads end in bind. bind looks up the four
 * children in a fixed order and throws a NullPointerException naming the first id it cannot find,
 * so a returned binding has every field set.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class ListItemBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView selectedCheckmark;

  @NonNull
  public final CustomFontTextView subTitleTextView;

  @NonNull
  public final LayoutNewRibbonSmallerBinding tagView;

  @NonNull
  public final CustomFontTextView titleTextView;

  private ListItemBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView selectedCheckmark,
      @NonNull CustomFontTextView subTitleTextView, @NonNull LayoutNewRibbonSmallerBinding tagView,
      @NonNull CustomFontTextView titleTextView) {
    this.rootView = rootView;
    this.selectedCheckmark = selectedCheckmark;
    this.subTitleTextView = subTitleTextView;
    this.tagView = tagView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent can still supply layout params, then adds the row only when
    // asked; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.list_item_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBottomSheetBinding bind(@NonNull View rootView) {
    // Lookup order is checkmark, subtitle, tag view, title; id tracks the current step, so if both
    // subtitle and title are absent the error names only subTitleTextView.
    int id;
    missingId: {
      id = R.id.selectedCheckmark;
      AppCompatImageView selectedCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (selectedCheckmark == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      CustomFontTextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.tagView;
      // The tag view is found as a plain View because it is handed to
      // LayoutNewRibbonSmallerBinding.bind on the next line to get its typed children.
      View tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }
      LayoutNewRibbonSmallerBinding binditagView = LayoutNewRibbonSmallerBinding.bind(tagView);

      id = R.id.titleTextView;
      CustomFontTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the row root to be a FrameLayout; any other root type throws
      // ClassCastException after every lookup has succeeded.
      return new ListItemBottomSheetBinding((FrameLayout) rootView, selectedCheckmark,
          subTitleTextView, binditagView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
