/*
 * Gives typed access to the add_to_order_toast layout. bind looks up the added-to-order message,
 * the order info text, the progress icon and the inner progress_info layout by ID. The root itself
 * serves as both rootView and progressContainer. A missing ID stops bind at that lookup and throws
 * with the resource name; otherwise the views go to the private constructor together.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class AddToOrderToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView addedToOrderMessage;

  @NonNull
  public final CustomFontTextView orderInfo;

  @NonNull
  public final ConstraintLayout progressContainer;

  @NonNull
  public final AppCompatImageView progressIcon;

  @NonNull
  public final ConstraintLayout progressInfo;

  /**
   * Private, so instances exist only after bind has resolved all four looked-up views.
   */
  private AddToOrderToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView addedToOrderMessage, @NonNull CustomFontTextView orderInfo,
      @NonNull ConstraintLayout progressContainer, @NonNull AppCompatImageView progressIcon,
      @NonNull ConstraintLayout progressInfo) {
    this.rootView = rootView;
    this.addedToOrderMessage = addedToOrderMessage;
    this.orderInfo = orderInfo;
    this.progressContainer = progressContainer;
    this.progressIcon = progressIcon;
    this.progressInfo = progressInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToOrderToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null for addView to succeed; the binding is
   * built from the root after attaching.
   */
  @NonNull
  public static AddToOrderToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_to_order_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddToOrderToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.added_to_order_message;
      CustomFontTextView addedToOrderMessage = ViewBindings.findChildViewById(rootView, id);
      if (addedToOrderMessage == null) {
        break missingId;
      }

      id = R.id.order_info;
      CustomFontTextView orderInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderInfo == null) {
        break missingId;
      }

      // No lookup: progressContainer is the root view cast to ConstraintLayout, so it is the same
      // object getRoot() returns.
      ConstraintLayout progressContainer = (ConstraintLayout) rootView;

      id = R.id.progress_icon;
      AppCompatImageView progressIcon = ViewBindings.findChildViewById(rootView, id);
      if (progressIcon == null) {
        break missingId;
      }

      id = R.id.progress_info;
      // Unlike progressContainer, progressInfo is a ConstraintLayout found by ID under the root,
      // so the two fields hold different views.
      ConstraintLayout progressInfo = ViewBindings.findChildViewById(rootView, id);
      if (progressInfo == null) {
        break missingId;
      }

      return new AddToOrderToastBinding((ConstraintLayout) rootView, addedToOrderMessage, orderInfo,
          progressContainer, progressIcon, progressInfo);
    }
    // Example: if progress_icon is absent, the two text lookups succeed, id is R.id.progress_icon,
    // and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
