/*
 * Gives typed access to the fourteen child views of the activity_duplicate_order layout under a
 * LinearLayout root. inflate creates the view tree and hands its root to bind, which looks up each
 * required child by id in declaration order and stops at the first one absent, throwing with its
 * resource name. On success every field is non-null and fixed for the life of the binding. The
 * class holds no other state and sets nothing on the views it finds.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.PJToolBar;
import com.sollavel.android.views.SollaVelButton;

/**
 * Instances exist only through bind, so holding one means every listed view was found and had the
 * expected class.
 */
public final class ActivityDuplicateOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SollaVelButton cancel;

  @NonNull
  public final SollaVelButton completeAction;

  @NonNull
  public final CustomFontTextView duplicateMessage;

  @NonNull
  public final CustomFontTextView header;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set here, so the caller
   * has to supply both before any items appear.
   */
  @NonNull
  public final RecyclerView pastOrderItemsRecyclerview;

  @NonNull
  public final CustomFontTextView pastOrderNumber;

  @NonNull
  public final CustomFontTextView pastOrderNumberLabel;

  @NonNull
  public final CustomFontTextView pastOrderTime;

  @NonNull
  public final CustomFontTextView pastOrderTimeLabel;

  /**
   * Bound by its exact class, NestedScrollView; if the layout switches to another scroll
   * container, the lookup for scroll_view fails with ClassCastException rather than a missing-view
   * error.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PJToolBar toolBar;

  @NonNull
  public final AppBarLayout toolBarLayout;

  @NonNull
  public final SollaVelButton viewOrderDetails;

  /**
   * Typed as a plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewOrderDivider;

  /**
   * Private so that only bind, after all its null checks, can create an instance; the annotations
   * add no runtime check.
   */
  private ActivityDuplicateOrderBinding(@NonNull LinearLayout rootView,
      @NonNull SollaVelButton cancel, @NonNull SollaVelButton completeAction,
      @NonNull CustomFontTextView duplicateMessage, @NonNull CustomFontTextView header,
      @NonNull RecyclerView pastOrderItemsRecyclerview,
      @NonNull CustomFontTextView pastOrderNumber,
      @NonNull CustomFontTextView pastOrderNumberLabel,
      @NonNull CustomFontTextView pastOrderTime, @NonNull CustomFontTextView pastOrderTimeLabel,
      @NonNull NestedScrollView scrollView, @NonNull PJToolBar toolBar,
      @NonNull AppBarLayout toolBarLayout, @NonNull SollaVelButton viewOrderDetails,
      @NonNull View viewOrderDivider) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.completeAction = completeAction;
    this.duplicateMessage = duplicateMessage;
    this.header = header;
    this.pastOrderItemsRecyclerview = pastOrderItemsRecyclerview;
    this.pastOrderNumber = pastOrderNumber;
    this.pastOrderNumberLabel = pastOrderNumberLabel;
    this.pastOrderTime = pastOrderTime;
    this.pastOrderTimeLabel = pastOrderTimeLabel;
    this.scrollView = scrollView;
    this.toolBar = toolBar;
    this.toolBarLayout = toolBarLayout;
    this.viewOrderDetails = viewOrderDetails;
    this.viewOrderDivider = viewOrderDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuplicateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuplicateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching; attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.activity_duplicate_order, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuplicateOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      SollaVelButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.complete_action;
      SollaVelButton completeAction = ViewBindings.findChildViewById(rootView, id);
      if (completeAction == null) {
        break missingId;
      }

      id = R.id.duplicate_message;
      CustomFontTextView duplicateMessage = ViewBindings.findChildViewById(rootView, id);
      if (duplicateMessage == null) {
        break missingId;
      }

      id = R.id.header;
      CustomFontTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.past_order_items_recyclerview;
      // The generic lookup takes its type from this variable, so a view with this id but another
      // class throws ClassCastException instead of counting as missing.
      RecyclerView pastOrderItemsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (pastOrderItemsRecyclerview == null) {
        break missingId;
      }

      id = R.id.past_order_number;
      CustomFontTextView pastOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (pastOrderNumber == null) {
        break missingId;
      }

      id = R.id.past_order_number_label;
      CustomFontTextView pastOrderNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (pastOrderNumberLabel == null) {
        break missingId;
      }

      id = R.id.past_order_time;
      CustomFontTextView pastOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (pastOrderTime == null) {
        break missingId;
      }

      id = R.id.past_order_time_label;
      CustomFontTextView pastOrderTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (pastOrderTimeLabel == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // tool_bar and tool_bar_layout are separate required lookups; both must exist even if one
      // contains the other.
      PJToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tool_bar_layout;
      AppBarLayout toolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.view_order_details;
      SollaVelButton viewOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderDetails == null) {
        break missingId;
      }

      id = R.id.view_order_divider;
      View viewOrderDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderDivider == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed; the cast requires the layout root to be a
      // LinearLayout, and any other root type throws ClassCastException here.
      return new ActivityDuplicateOrderBinding((LinearLayout) rootView, cancel, completeAction,
          duplicateMessage, header, pastOrderItemsRecyclerview, pastOrderNumber,
          pastOrderNumberLabel, pastOrderTime, pastOrderTimeLabel, scrollView, toolBar,
          toolBarLayout, viewOrderDetails, viewOrderDivider);
    }
    // id still holds the lookup that failed, so the message names the first missing view, for
    // example "com.sollavel.android:id/cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
