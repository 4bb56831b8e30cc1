/*
 * Inflates the fragment_stores_expandable_list layout and binds its CoordinatorLayout root plus
 * four required descendants: a CustomFontTextView, an ExpandableListView, a SollaVelButton and a
 * ConstraintLayout. Callers use one of the inflate overloads or pass an existing root to bind.
 * Either way the result is a fully populated instance or a NullPointerException naming the first
 * missing id. The root is reachable both through getRoot and through the public rootLayout field,
 * which hold the same object.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;

public final class FragmentStoresExpandableListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomFontTextView noLocationsFound;

  /**
   * Same object as the private rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ExpandableListView savedCarryoutList;

  @NonNull
  public final SollaVelButton signInButton;

  @NonNull
  public final ConstraintLayout signInButtonContainer;

  /**
   * Private; only bind calls it, and only once every view has been found.
   */
  private FragmentStoresExpandableListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomFontTextView noLocationsFound, @NonNull CoordinatorLayout rootLayout,
      @NonNull ExpandableListView savedCarryoutList, @NonNull SollaVelButton signInButton,
      @NonNull ConstraintLayout signInButtonContainer) {
    this.rootView = rootView;
    this.noLocationsFound = noLocationsFound;
    this.rootLayout = rootLayout;
    this.savedCarryoutList = savedCarryoutList;
    this.signInButton = signInButton;
    this.signInButtonContainer = signInButtonContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoresExpandableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoresExpandableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps bind working on the layout root rather than the parent. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_stores_expandable_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoresExpandableListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.noLocationsFound;
      CustomFontTextView noLocationsFound = ViewBindings.findChildViewById(rootView, id);
      if (noLocationsFound == null) {
        break missingId;
      }

      // This cast sits after the noLocationsFound lookup, so a missing noLocationsFound is
      // reported first. Otherwise a root of the wrong type fails here with ClassCastException
      // before the remaining ids are checked.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.savedCarryoutList;
      ExpandableListView savedCarryoutList = ViewBindings.findChildViewById(rootView, id);
      if (savedCarryoutList == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      SollaVelButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      // Checked last, so this id is reported only when the three earlier lookups succeeded.
      id = R.id.sign_in_button_container;
      ConstraintLayout signInButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (signInButtonContainer == null) {
        break missingId;
      }

      // All four lookups succeeded; rootView and rootLayout are passed as the same object.
      return new FragmentStoresExpandableListBinding((CoordinatorLayout) rootView, noLocationsFound,
          rootLayout, savedCarryoutList, signInButton, signInButtonContainer);
    }
    // id still holds the value assigned just before the lookup that came back null.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
