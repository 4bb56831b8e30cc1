/*
 * Gives typed access to the seven child views of the item_location_managment layout, whose root is
 * a ConstraintLayout: five text views and two images. The inflate overloads create the root and
 * pass it to bind. bind finds each child by id in a fixed order and builds the binding from them.
 * A missing child ends the search at once and raises a NullPointerException whose message names
 * that id, so later ids are not checked.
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

public final class ItemLocationManagmentBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. Unlike the public fields, it is not found by id but
   * taken from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView address1TextView;

  @NonNull
  public final CustomFontTextView address2TextView;

  @NonNull
  public final AppCompatImageView arrowImageView;

  @NonNull
  public final CustomFontTextView labelTextView;

  @NonNull
  public final AppCompatImageView orderTypeImage;

  @NonNull
  public final CustomFontTextView orderTypeTextView;

  @NonNull
  public final CustomFontTextView primaryTextView;

  private ItemLocationManagmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView address1TextView, @NonNull CustomFontTextView address2TextView,
      @NonNull AppCompatImageView arrowImageView, @NonNull CustomFontTextView labelTextView,
      @NonNull AppCompatImageView orderTypeImage, @NonNull CustomFontTextView orderTypeTextView,
      @NonNull CustomFontTextView primaryTextView) {
    this.rootView = rootView;
    this.address1TextView = address1TextView;
    this.address2TextView = address2TextView;
    this.arrowImageView = arrowImageView;
    this.labelTextView = labelTextView;
    this.orderTypeImage = orderTypeImage;
    this.orderTypeTextView = orderTypeTextView;
    this.primaryTextView = primaryTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationManagmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller then places the returned
    // root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationManagmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater, so root is the layout's own ConstraintLayout. With
    // attachToParent true, the root is then added through parent.addView, so that case needs a
    // parent.
    View root = inflater.inflate(R.layout.item_location_managment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationManagmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Every lookup writes id first, so on a break id holds the id that failed. With orderTypeImage
    // missing, the four earlier lookups pass, id equals R.id.orderTypeImage, and the message names
    // it.
    missingId: {
      id = R.id.address1TextView;
      CustomFontTextView address1TextView = ViewBindings.findChildViewById(rootView, id);
      if (address1TextView == null) {
        break missingId;
      }

      id = R.id.address2TextView;
      CustomFontTextView address2TextView = ViewBindings.findChildViewById(rootView, id);
      if (address2TextView == null) {
        break missingId;
      }

      id = R.id.arrowImageView;
      AppCompatImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      CustomFontTextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.orderTypeImage;
      AppCompatImageView orderTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeImage == null) {
        break missingId;
      }

      id = R.id.orderTypeTextView;
      CustomFontTextView orderTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTextView == null) {
        break missingId;
      }

      id = R.id.primaryTextView;
      CustomFontTextView primaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryTextView == null) {
        break missingId;
      }

      // Reached only when all seven children were found; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemLocationManagmentBinding((ConstraintLayout) rootView, address1TextView,
          address2TextView, arrowImageView, labelTextView, orderTypeImage, orderTypeTextView,
          primaryTextView);
    }
    // getResourceName turns the numeric id into its resource name. The NullPointerException
    // signals that the layout lacks a view this binding requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
