/*
 * Binds the fragment_fav_list layout, whose root must be a ConstraintLayout, to typed fields for a
 * disabled view, a progress bar, a RecyclerView and an included no-data layout. bind checks the
 * four IDs in order and throws with the first missing resource name. The included layout is
 * wrapped in its own LayoutFavNoDataBinding, so callers reach its inner views through
 * viewFavNoData.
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

public final class FragmentFavListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View disabledView;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final RecyclerView rvFavOrder;

  /**
   * Holds a nested binding rather than a view. It is built by passing the view found under
   * view_fav_no_data to LayoutFavNoDataBinding.bind.
   */
  @NonNull
  public final LayoutFavNoDataBinding viewFavNoData;

  private FragmentFavListBinding(@NonNull ConstraintLayout rootView, @NonNull View disabledView,
      @NonNull ProgressBar progressIndicator, @NonNull RecyclerView rvFavOrder,
      @NonNull LayoutFavNoDataBinding viewFavNoData) {
    this.rootView = rootView;
    this.disabledView = disabledView;
    this.progressIndicator = progressIndicator;
    this.rvFavOrder = rvFavOrder;
    this.viewFavNoData = viewFavNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching is done below if asked, so bind receives the inflated
    // root and not the parent.
    View root = inflater.inflate(R.layout.fragment_fav_list, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.disabled_view;
      // Typed as a plain View, so any widget class carrying this ID is accepted.
      View disabledView = ViewBindings.findChildViewById(rootView, id);
      if (disabledView == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rv_fav_order;
      RecyclerView rvFavOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvFavOrder == null) {
        break missingId;
      }

      id = R.id.view_fav_no_data;
      View viewFavNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewFavNoData == null) {
        break missingId;
      }
      // Runs only after the included view was found. Any exception from the nested bind propagates
      // out of this method unchanged.
      LayoutFavNoDataBinding binding_viewFavNoData = LayoutFavNoDataBinding.bind(viewFavNoData);

      return new FragmentFavListBinding((ConstraintLayout) rootView, disabledView, progressIndicator,
          rvFavOrder, binding_viewFavNoData);
    }
    // Example: if rv_fav_order is missing, id still holds R.id.rv_fav_order, and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
