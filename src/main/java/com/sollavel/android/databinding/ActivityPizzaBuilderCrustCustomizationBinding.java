/*
 * Binds the views of the crust customization layout to final fields, resolving them by id in a
 * fixed order and refusing to return a partial object. Callers inflate through either inflate
 * method or pass an existing root to bind. The root must be a ConstraintLayout, and the view at
 * action_bar_container is wrapped in its own nested binding rather than stored directly.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class ActivityPizzaBuilderCrustCustomizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PapaActionBarContainerBinding actionBarContainer;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView crustCustomizationRecycerlview;

  @NonNull
  public final CustomFontTextView crustCustomizationTitle;

  private ActivityPizzaBuilderCrustCustomizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull PapaActionBarContainerBinding actionBarContainer, @NonNull AppBarLayout appBar,
      @NonNull RecyclerView crustCustomizationRecycerlview,
      @NonNull CustomFontTextView crustCustomizationTitle) {
    this.rootView = rootView;
    this.actionBarContainer = actionBarContainer;
    this.appBar = appBar;
    this.crustCustomizationRecycerlview = crustCustomizationRecycerlview;
    this.crustCustomizationTitle = crustCustomizationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPizzaBuilderCrustCustomizationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPizzaBuilderCrustCustomizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate, the inflater is never told to attach, so it returns this layout's
    // root. Attaching happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pizza_builder_crust_customization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPizzaBuilderCrustCustomizationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_bar_container;
      View actionBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionBarContainer == null) {
        break missingId;
      }
      // The only lookup here that becomes a nested binding. Exceptions from that binding's bind
      // are not caught and reach the caller directly.
      PapaActionBarContainerBinding binding_actionBarContainer = PapaActionBarContainerBinding.bind(actionBarContainer);

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.crust_customization_recycerlview;
      RecyclerView crustCustomizationRecycerlview = ViewBindings.findChildViewById(rootView, id);
      if (crustCustomizationRecycerlview == null) {
        break missingId;
      }

      id = R.id.crust_customization_title;
      CustomFontTextView crustCustomizationTitle = ViewBindings.findChildViewById(rootView, id);
      if (crustCustomizationTitle == null) {
        break missingId;
      }

      // The root is cast here rather than looked up. A top view that is not a ConstraintLayout
      // throws ClassCastException at this point, after all four lookups have already succeeded.
      return new ActivityPizzaBuilderCrustCustomizationBinding((ConstraintLayout) rootView,
          binding_actionBarContainer, appBar, crustCustomizationRecycerlview,
          crustCustomizationTitle);
    }
    // id still holds the value set just before the failing lookup, so the message names the first
    // absent view. For example, it names app_bar if the action bar container was found but the app
    // bar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
