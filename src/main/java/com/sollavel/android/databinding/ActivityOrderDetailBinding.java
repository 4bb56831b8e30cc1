/*
 * Gives typed references to the views of the activity_order_detail layout: toolbar, app bar, an
 * order detail list, an alert list, a reorder control, a container and an included layout wrapped
 * in PastOrderDetailViewBinding. Both inflate methods end in bind, which finds each required child
 * by id and constructs the binding only when every lookup succeeded. Otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.PJToolBar;

public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Same object as rootView; bind casts the root to ConstraintLayout rather than looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final FrameLayout favContainer;

  @NonNull
  public final PastOrderDetailViewBinding orderDetailContainer;

  @NonNull
  public final RecyclerView orderDetailRecyclerview;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final RecyclerView recylerviewAlert;

  @NonNull
  public final LinearLayout reorderButton;

  @NonNull
  public final PJToolBar toolBar;

  /**
   * Private so that only bind, after its null checks, creates instances.
   */
  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout coordinatorLayout,
      @NonNull FrameLayout favContainer,
      @NonNull PastOrderDetailViewBinding orderDetailContainer,
      @NonNull RecyclerView orderDetailRecyclerview, @NonNull ProgressBar progressIndicator,
      @NonNull RecyclerView recylerviewAlert, @NonNull LinearLayout reorderButton,
      @NonNull PJToolBar toolBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.favContainer = favContainer;
    this.orderDetailContainer = orderDetailContainer;
    this.orderDetailRecyclerview = orderDetailRecyclerview;
    this.progressIndicator = progressIndicator;
    this.recylerviewAlert = recylerviewAlert;
    this.reorderButton = reorderButton;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places getRoot() into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; attaching happens below and only when asked, in which
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was searched
    // for.
    missingId: {
      // The app bar is looked up before the root is cast. A missing appBarLayout is therefore
      // reported by id even when the root is not a ConstraintLayout, while a root of another type
      // fails at the cast only after the app bar was found.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

      id = R.id.fav_container;
      FrameLayout favContainer = ViewBindings.findChildViewById(rootView, id);
      if (favContainer == null) {
        break missingId;
      }

      id = R.id.order_detail_container;
      // Fetched as a plain View and wrapped by PastOrderDetailViewBinding.bind only after the null
      // check.
      View orderDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailContainer == null) {
        break missingId;
      }
      PastOrderDetailViewBinding binding_orderDetailContainer = PastOrderDetailViewBinding.bind(orderDetailContainer);

      id = R.id.order_detail_recyclerview;
      RecyclerView orderDetailRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailRecyclerview == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.recylerview_alert;
      RecyclerView recylerviewAlert = ViewBindings.findChildViewById(rootView, id);
      if (recylerviewAlert == null) {
        break missingId;
      }

      id = R.id.reorder_button;
      LinearLayout reorderButton = ViewBindings.findChildViewById(rootView, id);
      if (reorderButton == null) {
        break missingId;
      }

      // Example: if the layout has every other view but none with R.id.tool_bar, id equals
      // R.id.tool_bar at the break and the message ends with that id's resource name.
      id = R.id.tool_bar;
      PJToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // orderDetailRecyclerview and recylerviewAlert share a type, so their argument positions
      // must follow the constructor's parameter order; a swap would still compile.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, appBarLayout,
          coordinatorLayout, favContainer, binding_orderDetailContainer, orderDetailRecyclerview,
          progressIndicator, recylerviewAlert, reorderButton, toolBar);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
