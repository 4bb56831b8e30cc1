/*
 * Binds the bottom_sheet_offer_history layout: a LinearLayout root holding a title, a close
 * button, a NestedScrollView, a RecyclerView, a BetterViewSwitcher and a load-more text view. The
 * inflate overloads produce the view tree and pass it to bind. Bind resolves six child views by id
 * in a fixed order and either builds the binding or throws naming the first missing id. Fields are
 * final and set once by the private constructor, so a binding's references never change.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontTextView;

public final class BottomSheetOfferHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final CustomFontTextView loadMoreView;

  @NonNull
  public final BetterViewSwitcher loadSwitcherView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomFontTextView titleTextView;

  private BottomSheetOfferHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull CustomFontTextView loadMoreView,
      @NonNull BetterViewSwitcher loadSwitcherView, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerView, @NonNull CustomFontTextView titleTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.loadMoreView = loadMoreView;
    this.loadSwitcherView = loadSwitcherView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent: the root gets no parent-specific layout parameters and is
   * left detached.
   */
  @NonNull
  public static BottomSheetOfferHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOfferHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so inflate returns the layout's root rather than
    // parent. The addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_offer_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOfferHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.loadMoreView;
      CustomFontTextView loadMoreView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreView == null) {
        break missingId;
      }

      id = R.id.loadSwitcherView;
      BetterViewSwitcher loadSwitcherView = ViewBindings.findChildViewById(rootView, id);
      if (loadSwitcherView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // BottomSheetListViewBinding looks up the same recycler_view id. Each binding searches only
      // under its own rootView, so the shared name resolves to a view in that layout alone.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      CustomFontTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed. A root of another
      // type therefore passes the id checks and then fails with ClassCastException.
      return new BottomSheetOfferHistoryBinding((LinearLayout) rootView, closeButton, loadMoreView,
          loadSwitcherView, nestedScrollView, recyclerView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
