/*
 * Binds fragment_home_row, a ConstraintLayout with a title text and a RecyclerView. inflate builds
 * the tree and hands the root to bind. bind requires both children and throws a
 * NullPointerException naming whichever id was not found first.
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

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class FragmentHomeRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private rootView, made public here.
   */
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final CustomFontTextView productTitle;

  private FragmentHomeRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerView, @NonNull RecyclerView list,
      @NonNull CustomFontTextView productTitle) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.list = list;
    this.productTitle = productTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so parent is used
    // only for layout params and must be non-null when attaching.
    View root = inflater.inflate(R.layout.fragment_home_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRowBinding bind(@NonNull View rootView) {
    // The last id assigned before a break names the missing view: if list is present and
    // product_title absent, id is R.id.product_title.
    int id;
    missingId: {
      // Unlike the lookups below, this cast cannot break out of the block; a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.product_title;
      CustomFontTextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      return new FragmentHomeRowBinding((ConstraintLayout) rootView, containerView, list,
          productTitle);
    }
    // Runs only after a break, turning the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
