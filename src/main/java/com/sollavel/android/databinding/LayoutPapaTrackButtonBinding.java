/*
 * Binds the layout_papa_track_button layout, a CardView containing two icons, a button and a
 * ConstraintLayout container, to typed fields. Both inflate overloads inflate the layout without
 * attaching and hand its root to bind. bind resolves the four children in a fixed order and
 * returns the binding only when all are found. Otherwise it throws, naming the first absent child.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontButton;

public final class LayoutPapaTrackButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Both icon fields are AppCompatImageView, so each lookup below is typed as such.
   */
  @NonNull
  public final AppCompatImageView papaTrackForwardIcon;

  @NonNull
  public final AppCompatImageView papaTrackIcon;

  @NonNull
  public final CustomFontButton trackMyPizza;

  /**
   * A descendant view found by id under the CardView, distinct from the root returned by
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout trackMyPizzaContainer;

  private LayoutPapaTrackButtonBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView papaTrackForwardIcon,
      @NonNull AppCompatImageView papaTrackIcon, @NonNull CustomFontButton trackMyPizza,
      @NonNull ConstraintLayout trackMyPizzaContainer) {
    this.rootView = rootView;
    this.papaTrackForwardIcon = papaTrackForwardIcon;
    this.papaTrackIcon = papaTrackIcon;
    this.trackMyPizza = trackMyPizza;
    this.trackMyPizzaContainer = trackMyPizzaContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPapaTrackButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPapaTrackButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the CardView root rather than parent; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_papa_track_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPapaTrackButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run icon, icon, button, container; the first null one stops the block and leaves
      // its id for the error.
      id = R.id.papa_track_forward_icon;
      AppCompatImageView papaTrackForwardIcon = ViewBindings.findChildViewById(rootView, id);
      if (papaTrackForwardIcon == null) {
        break missingId;
      }

      id = R.id.papa_track_icon;
      AppCompatImageView papaTrackIcon = ViewBindings.findChildViewById(rootView, id);
      if (papaTrackIcon == null) {
        break missingId;
      }

      id = R.id.track_my_pizza;
      CustomFontButton trackMyPizza = ViewBindings.findChildViewById(rootView, id);
      if (trackMyPizza == null) {
        break missingId;
      }

      id = R.id.track_my_pizza_container;
      // Found like the others, by searching under rootView, so it can be missing and reported like
      // any leaf view.
      ConstraintLayout trackMyPizzaContainer = ViewBindings.findChildViewById(rootView, id);
      if (trackMyPizzaContainer == null) {
        break missingId;
      }

      // Requires the root to be a CardView or the cast throws ClassCastException.
      return new LayoutPapaTrackButtonBinding((CardView) rootView, papaTrackForwardIcon,
          papaTrackIcon, trackMyPizza, trackMyPizzaContainer);
    }
    // For example, if both icons and track_my_pizza are found but track_my_pizza_container is not,
    // the message names track_my_pizza_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
