/*
 * Binds the views of the fragment_delivery_saved_locations_list layout, whose root is a
 * CoordinatorLayout, to typed fields. inflate builds the layout and passes its root to bind. bind
 * looks up four child views by ID, throws naming the first one missing, and otherwise builds the
 * binding. The root view fills both the private rootView and the public rootLayout.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;

public final class FragmentDeliverySavedLocationsListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomFontTextView noLocationsFound;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same object as rootView, made public for callers.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final SollaVelButton signInButton;

  @NonNull
  public final ConstraintLayout signInButtonContainer;

  private FragmentDeliverySavedLocationsListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomFontTextView noLocationsFound, @NonNull RecyclerView recyclerView,
      @NonNull CoordinatorLayout rootLayout, @NonNull SollaVelButton signInButton,
      @NonNull ConstraintLayout signInButtonContainer) {
    this.rootView = rootView;
    this.noLocationsFound = noLocationsFound;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.signInButton = signInButton;
    this.signInButtonContainer = signInButtonContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliverySavedLocationsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliverySavedLocationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the new root rather than the parent, so bind receives the
    // layout's CoordinatorLayout. A parent, when given, still supplies the layout parameters.
    View root = inflater.inflate(R.layout.fragment_delivery_saved_locations_list, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliverySavedLocationsListBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the error path reports the view that was not found.
    int id;
    missingId: {
      id = R.id.noLocationsFound;
      CustomFontTextView noLocationsFound = ViewBindings.findChildViewById(rootView, id);
      if (noLocationsFound == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is not looked up by ID, so it can never be the missing view, and id is left
      // unchanged here.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.sign_in_button;
      SollaVelButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.sign_in_button_container;
      ConstraintLayout signInButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (signInButtonContainer == null) {
        break missingId;
      }

      // Reached only when all four looked-up views exist.
      return new FragmentDeliverySavedLocationsListBinding((CoordinatorLayout) rootView, noLocationsFound,
          recyclerView, rootLayout, signInButton, signInButtonContainer);
    }
    // Only the first missing view is named, e.g. "com.sollavel.android:id/recycler_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
