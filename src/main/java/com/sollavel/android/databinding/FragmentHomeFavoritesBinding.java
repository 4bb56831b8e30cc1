/*
 * Wraps the views of the fragment_home_favorites layout in one object so callers read typed fields
 * instead of calling findViewById. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each required child by id, wraps the included error container in its
 * own binding, and calls the private constructor only once every lookup has succeeded. A layout
 * lacking any of these ids makes bind throw a NullPointerException naming the first missing id, so
 * a returned binding never holds a null field.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class FragmentHomeFavoritesBinding implements ViewBinding {
  /**
   * Root of the inflated tree; containerView refers to this same object, cast once in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerView;

  /**
   * Typed binding over the included message layout rather than the bare view found by id.
   */
  @NonNull
  public final LayoutHomeFavMessageBinding favErrorContainer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final CustomFontTextView orderFavoritesTitle;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final CustomFontTextView seeAll;

  private FragmentHomeFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerView, @NonNull LayoutHomeFavMessageBinding favErrorContainer,
      @NonNull RecyclerView list, @NonNull CustomFontTextView orderFavoritesTitle,
      @NonNull ProgressBar progressIndicator, @NonNull CustomFontTextView seeAll) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.favErrorContainer = favErrorContainer;
    this.list = list;
    this.orderFavoritesTitle = orderFavoritesTitle;
    this.progressIndicator = progressIndicator;
    this.seeAll = seeAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater uses parent only for layout params; attaching
    // is done below by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFavoritesBinding bind(@NonNull View rootView) {
    // The root itself is the container, so a root that is not a ConstraintLayout fails here with
    // ClassCastException before any lookup.
    ConstraintLayout containerView = (ConstraintLayout) rootView;

    // id holds the id of the lookup in progress, so after a break it still names the view that was
    // not found; if fav_error_container is found but list is not, id equals R.id.list when control
    // leaves the block.
    int id;
    missingId: {
      id = R.id.fav_error_container;
      View favErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (favErrorContainer == null) {
        break missingId;
      }
      // The included view is handed to LayoutHomeFavMessageBinding.bind, and its result, not the
      // raw view, is what the constructor receives.
      LayoutHomeFavMessageBinding binding_favErrorContainer = LayoutHomeFavMessageBinding.bind(favErrorContainer);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.order_favorites_title;
      CustomFontTextView orderFavoritesTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderFavoritesTitle == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.see_all;
      CustomFontTextView seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      return new FragmentHomeFavoritesBinding((ConstraintLayout) rootView, containerView,
          binding_favErrorContainer, list, orderFavoritesTitle, progressIndicator, seeAll);
    }
    // Reached only through a break, since the block otherwise ends in return; the resource name of
    // the failed id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
