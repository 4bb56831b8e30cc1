/*
 * Binds the better-pairing bottom sheet: a CoordinatorLayout root and eleven child views found by
 * id. The root also serves as betterPairingBottomSheetContent. The children are five
 * CustomFontTextViews, two RecyclerViews, a NestedScrollView, an AppCompatImageView and two plain
 * Views. inflate creates the sheet layout and hands its root to bind. bind looks up the children
 * in a fixed order, casting the root between the first and second lookup. It builds the binding
 * only when all eleven are present and otherwise throws, naming the first absent id.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class BottomSheetBetterPairingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomFontTextView addAnotherPizzaTextView;

  /**
   * Refers to the same CoordinatorLayout as rootView. It is filled by casting the root, not by an
   * id lookup.
   */
  @NonNull
  public final CoordinatorLayout betterPairingBottomSheetContent;

  @NonNull
  public final CustomFontTextView betterPairingsTextView;

  @NonNull
  public final AppCompatImageView imgViewCancel;

  @NonNull
  public final CustomFontTextView makeItMealTextView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView priceRecyclerView;

  @NonNull
  public final RecyclerView sidesRecyclerView;

  @NonNull
  public final CustomFontTextView successTextView;

  @NonNull
  public final CustomFontTextView titleBetterPairingTextView;

  /**
   * Typed only as View, so using anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewBottomHalf;

  /**
   * Private, so bind is the only caller. Several parameters share a type, such as five
   * CustomFontTextViews, two RecyclerViews and two Views. Reordering arguments in the call from
   * bind would still compile but bind the wrong views.
   */
  private BottomSheetBetterPairingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomFontTextView addAnotherPizzaTextView,
      @NonNull CoordinatorLayout betterPairingBottomSheetContent,
      @NonNull CustomFontTextView betterPairingsTextView, @NonNull AppCompatImageView imgViewCancel,
      @NonNull CustomFontTextView makeItMealTextView, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView priceRecyclerView, @NonNull RecyclerView sidesRecyclerView,
      @NonNull CustomFontTextView successTextView,
      @NonNull CustomFontTextView titleBetterPairingTextView, @NonNull View view,
      @NonNull View viewBottomHalf) {
    this.rootView = rootView;
    this.addAnotherPizzaTextView = addAnotherPizzaTextView;
    this.betterPairingBottomSheetContent = betterPairingBottomSheetContent;
    this.betterPairingsTextView = betterPairingsTextView;
    this.imgViewCancel = imgViewCancel;
    this.makeItMealTextView = makeItMealTextView;
    this.nestedScrollView = nestedScrollView;
    this.priceRecyclerView = priceRecyclerView;
    this.sidesRecyclerView = sidesRecyclerView;
    this.successTextView = successTextView;
    this.titleBetterPairingTextView = titleBetterPairingTextView;
    this.view = view;
    this.viewBottomHalf = viewBottomHalf;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBetterPairingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBetterPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added to it below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_better_pairing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBetterPairingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // This lookup runs before the root cast. If this view is missing, the missing-view error is
      // thrown even when the root is not a CoordinatorLayout.
      id = R.id.addAnotherPizzaTextView;
      CustomFontTextView addAnotherPizzaTextView = ViewBindings.findChildViewById(rootView, id);
      if (addAnotherPizzaTextView == null) {
        break missingId;
      }

      // The cast sits between lookups. If the root is another type, ClassCastException is thrown
      // here instead of the missing-view error, after addAnotherPizzaTextView has already been
      // found.
      CoordinatorLayout betterPairingBottomSheetContent = (CoordinatorLayout) rootView;

      id = R.id.betterPairingsTextView;
      CustomFontTextView betterPairingsTextView = ViewBindings.findChildViewById(rootView, id);
      if (betterPairingsTextView == null) {
        break missingId;
      }

      id = R.id.imgViewCancel;
      AppCompatImageView imgViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgViewCancel == null) {
        break missingId;
      }

      id = R.id.makeItMealTextView;
      CustomFontTextView makeItMealTextView = ViewBindings.findChildViewById(rootView, id);
      if (makeItMealTextView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.price_recycler_view;
      RecyclerView priceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (priceRecyclerView == null) {
        break missingId;
      }

      id = R.id.sides_recycler_view;
      RecyclerView sidesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sidesRecyclerView == null) {
        break missingId;
      }

      id = R.id.successTextView;
      CustomFontTextView successTextView = ViewBindings.findChildViewById(rootView, id);
      if (successTextView == null) {
        break missingId;
      }

      id = R.id.titleBetterPairingTextView;
      CustomFontTextView titleBetterPairingTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleBetterPairingTextView == null) {
        break missingId;
      }

      id = R.id.view;
      // Found as a plain View with no narrower type, so any view with this id satisfies the check.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_bottom_half;
      View viewBottomHalf = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomHalf == null) {
        break missingId;
      }

      // Every lookup succeeded. The root is cast again for rootView, so rootView and
      // betterPairingBottomSheetContent are the same object.
      return new BottomSheetBetterPairingBinding((CoordinatorLayout) rootView, addAnotherPizzaTextView, betterPairingBottomSheetContent, betterPairingsTextView, imgViewCancel, makeItMealTextView, nestedScrollView, priceRecyclerView, sidesRecyclerView, successTextView, titleBetterPairingTextView, view, viewBottomHalf);
    }
    // id holds the lookup that broke out. If successTextView and viewBottomHalf are both absent,
    // the lookups stop at successTextView, so its resource name is the one in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
