/*
 * Gives typed access to the views of the activity_deal_item_choice layout. inflate builds the view
 * tree and passes its root to bind, which looks up four required children by id and keeps them in
 * final fields. The header area is wrapped in its own DealHeaderBinding, so its children are
 * reached through headerContainer rather than through a raw View. If any required view is absent,
 * bind throws instead of returning a partial binding.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.PJToolBar;

public final class ActivityDealItemChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout container;

  /**
   * Holds a nested binding built from the view found under header_container, not that view itself.
   */
  @NonNull
  public final DealHeaderBinding headerContainer;

  @NonNull
  public final PJToolBar toolBar;

  private ActivityDealItemChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout container,
      @NonNull DealHeaderBinding headerContainer, @NonNull PJToolBar toolBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.container = container;
    this.headerContainer = headerContainer;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealItemChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealItemChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching; attaching is left to
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_deal_item_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealItemChoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.header_container;
      View headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }
      // Wraps the header view as soon as it is found, so the field keeps the nested binding and
      // the raw View is dropped.
      DealHeaderBinding binding_headerContainer = DealHeaderBinding.bind(headerContainer);

      id = R.id.tool_bar;
      PJToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the cast requires the layout root to be a
      // LinearLayout, and any other root type throws ClassCastException here.
      return new ActivityDealItemChoiceBinding((LinearLayout) rootView, appBar, container,
          binding_headerContainer, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
