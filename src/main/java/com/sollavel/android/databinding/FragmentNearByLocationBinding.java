/*
 * Binds the views of the fragment_near_by_location layout, whose root is a LinearLayout, to typed
 * fields: view switchers, two buttons, frame layouts, a scroll view, a RecyclerView, progress bars
 * and text views. Callers either inflate the layout or pass an inflated root to bind, and both
 * paths build the object only inside bind. bind looks up fourteen views by id in a fixed order and
 * reuses the root for the fifteenth field, rootLayout. If any lookup fails, no object is built and
 * an exception names the missing id. The fields never change after construction.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontTextView;

public final class FragmentNearByLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BetterViewSwitcher betterSwitcherMap;

  @NonNull
  public final Button collapseMap;

  @NonNull
  public final Button expandMap;

  @NonNull
  public final BetterViewSwitcher locationBetterSwitcher;

  @NonNull
  public final FrameLayout mapContainer;

  /**
   * Declared as FrameLayout; bind checks only that a view with this id exists, and the assignment
   * fails with ClassCastException if that view is of another type.
   */
  @NonNull
  public final FrameLayout mapFragment;

  @NonNull
  public final AppCompatImageView nearbyIcon;

  @NonNull
  public final NestedScrollView nearbyStoreContainer;

  @NonNull
  public final CustomFontTextView noLocations;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not a separate child: bind casts the root itself into this field, so it always equals
   * getRoot().
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CustomFontTextView turnOnLocationButton;

  @NonNull
  public final ConstraintLayout turnOnLocationButtonContainer;

  @NonNull
  public final ProgressBar turnOnLocationProgressIndicator;

  /**
   * Private, so every instance comes from bind with all fifteen views resolved and non-null.
   */
  private FragmentNearByLocationBinding(@NonNull LinearLayout rootView,
      @NonNull BetterViewSwitcher betterSwitcherMap, @NonNull Button collapseMap,
      @NonNull Button expandMap, @NonNull BetterViewSwitcher locationBetterSwitcher,
      @NonNull FrameLayout mapContainer, @NonNull FrameLayout mapFragment,
      @NonNull AppCompatImageView nearbyIcon, @NonNull NestedScrollView nearbyStoreContainer,
      @NonNull CustomFontTextView noLocations, @NonNull ProgressBar progressIndicator,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootLayout,
      @NonNull CustomFontTextView turnOnLocationButton,
      @NonNull ConstraintLayout turnOnLocationButtonContainer,
      @NonNull ProgressBar turnOnLocationProgressIndicator) {
    this.rootView = rootView;
    this.betterSwitcherMap = betterSwitcherMap;
    this.collapseMap = collapseMap;
    this.expandMap = expandMap;
    this.locationBetterSwitcher = locationBetterSwitcher;
    this.mapContainer = mapContainer;
    this.mapFragment = mapFragment;
    this.nearbyIcon = nearbyIcon;
    this.nearbyStoreContainer = nearbyStoreContainer;
    this.noLocations = noLocations;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.turnOnLocationButton = turnOnLocationButton;
    this.turnOnLocationButtonContainer = turnOnLocationButtonContainer;
    this.turnOnLocationProgressIndicator = turnOnLocationProgressIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearByLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearByLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here so the inflater only uses parent to build layout
    // params; attaching happens through addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_near_by_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearByLocationBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its id before looking it up, so a break leaves id on the view that failed.
    // For example, if better_switcher_map and collapse_map are missing, the search stops at
    // better_switcher_map and only that id is reported.
    missingId: {
      id = R.id.better_switcher_map;
      BetterViewSwitcher betterSwitcherMap = ViewBindings.findChildViewById(rootView, id);
      if (betterSwitcherMap == null) {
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

      id = R.id.location_better_switcher;
      BetterViewSwitcher locationBetterSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (locationBetterSwitcher == null) {
        break missingId;
      }

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.map_fragment;
      FrameLayout mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.nearby_icon;
      AppCompatImageView nearbyIcon = ViewBindings.findChildViewById(rootView, id);
      if (nearbyIcon == null) {
        break missingId;
      }

      id = R.id.nearby_store_container;
      NestedScrollView nearbyStoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (nearbyStoreContainer == null) {
        break missingId;
      }

      id = R.id.no_locations;
      CustomFontTextView noLocations = ViewBindings.findChildViewById(rootView, id);
      if (noLocations == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is done here; the root is reused as rootLayout, and the cast throws
      // ClassCastException if the inflated root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // These constant names mix camelCase and snake_case and must match the ids declared in the
      // layout exactly, or the code does not compile against R.
      id = R.id.turnOnLocationButton;
      CustomFontTextView turnOnLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (turnOnLocationButton == null) {
        break missingId;
      }

      id = R.id.turnOnLocationButtonContainer;
      ConstraintLayout turnOnLocationButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (turnOnLocationButtonContainer == null) {
        break missingId;
      }

      id = R.id.turn_on_location_progress_indicator;
      ProgressBar turnOnLocationProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (turnOnLocationProgressIndicator == null) {
        break missingId;
      }

      // The root is cast again here for the private rootView field, so rootView and rootLayout end
      // up as the same object.
      return new FragmentNearByLocationBinding((LinearLayout) rootView, betterSwitcherMap,
          collapseMap, expandMap, locationBetterSwitcher, mapContainer, mapFragment, nearbyIcon,
          nearbyStoreContainer, noLocations, progressIndicator, recyclerView, rootLayout,
          turnOnLocationButton, turnOnLocationButtonContainer, turnOnLocationProgressIndicator);
    }
    // Only a break reaches this line; getResourceName turns the stored numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
