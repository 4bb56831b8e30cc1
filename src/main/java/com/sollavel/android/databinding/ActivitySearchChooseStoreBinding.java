/*
 * Binds the activity_search_choose_store layout, rooted in a FrameLayout, to typed references for
 * its app bar, map container, expand and collapse buttons, map switcher, store list, progress
 * spinner, out-of-delivery-area text and a background view. inflate creates the tree and passes
 * its root to bind. bind requires all ten child IDs to be present, stops at the first missing one,
 * and only then builds the binding through the private constructor.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontTextView;

public final class ActivitySearchChooseStoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BetterViewSwitcher betterSwitcherMap;

  @NonNull
  public final CoordinatorLayout chooseStoreActivityContainer;

  @NonNull
  public final Button collapseMap;

  @NonNull
  public final Button expandMap;

  /**
   * Held as a FrameLayout, the type bind asks for; a view with this ID of another class makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final FrameLayout mapFragment;

  @NonNull
  public final CustomFontTextView outOfDeliveryAreaText;

  @NonNull
  public final ProgressBar progressSpinner;

  @NonNull
  public final RecyclerView selectStoreRecyclerView;

  /**
   * Declared as a plain View, so a view of any class carrying this ID satisfies bind.
   */
  @NonNull
  public final View whiteBackground;

  private ActivitySearchChooseStoreBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull BetterViewSwitcher betterSwitcherMap,
      @NonNull CoordinatorLayout chooseStoreActivityContainer, @NonNull Button collapseMap,
      @NonNull Button expandMap, @NonNull FrameLayout mapFragment,
      @NonNull CustomFontTextView outOfDeliveryAreaText, @NonNull ProgressBar progressSpinner,
      @NonNull RecyclerView selectStoreRecyclerView, @NonNull View whiteBackground) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.betterSwitcherMap = betterSwitcherMap;
    this.chooseStoreActivityContainer = chooseStoreActivityContainer;
    this.collapseMap = collapseMap;
    this.expandMap = expandMap;
    this.mapFragment = mapFragment;
    this.outOfDeliveryAreaText = outOfDeliveryAreaText;
    this.progressSpinner = progressSpinner;
    this.selectStoreRecyclerView = selectStoreRecyclerView;
    this.whiteBackground = whiteBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchChooseStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root has no parent until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchChooseStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root for bind, not the parent;
    // attaching, when asked, is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_choose_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchChooseStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block funnels every failed lookup to one exit. id keeps the ID just tried, so
    // with both collapse_map and progress_spinner missing the error names collapse_map.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.better_switcher_map;
      BetterViewSwitcher betterSwitcherMap = ViewBindings.findChildViewById(rootView, id);
      if (betterSwitcherMap == null) {
        break missingId;
      }

      id = R.id.choose_store_activity_container;
      CoordinatorLayout chooseStoreActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (chooseStoreActivityContainer == null) {
        break missingId;
      }

      id = R.id.collapse_map;
      Button collapseMap = ViewBindings.findChildViewById(rootView, id);
      if (collapseMap == null) {
        break missingId;
      }

      id = R.id.expand_map;
      Button expandMap = ViewBindings.findChildViewById(rootView, id);
      if (expandMap == null) {
        break missingId;
      }

      id = R.id.map_fragment;
      FrameLayout mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.out_of_delivery_area_text;
      CustomFontTextView outOfDeliveryAreaText = ViewBindings.findChildViewById(rootView, id);
      if (outOfDeliveryAreaText == null) {
        break missingId;
      }

      id = R.id.progress_spinner;
      ProgressBar progressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progressSpinner == null) {
        break missingId;
      }

      id = R.id.select_store_recycler_view;
      RecyclerView selectStoreRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectStoreRecyclerView == null) {
        break missingId;
      }

      id = R.id.white_background;
      // Last lookup in the order; getting past this check means none of the ten IDs was missing.
      View whiteBackground = ViewBindings.findChildViewById(rootView, id);
      if (whiteBackground == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind received a root that is not a FrameLayout.
      return new ActivitySearchChooseStoreBinding((FrameLayout) rootView, appBar, betterSwitcherMap,
          chooseStoreActivityContainer, collapseMap, expandMap, mapFragment, outOfDeliveryAreaText,
          progressSpinner, selectStoreRecyclerView, whiteBackground);
    }
    // getResourceName converts the failing integer ID to its resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
