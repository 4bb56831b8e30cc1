/*
 * Gives typed access to the views of the item_menu_product_model layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout and pass its root to bind. bind
 * finds four children and the tag container by id in a fixed order, and reuses the root as
 * rootLayout. It also wraps the tag container in a nested LayoutNewRibbonSmallerBinding. The first
 * id not found stops the search with an exception naming it.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class ItemMenuProductModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView imageFrameLayout;

  /**
   * A ConstraintLayout Group, found by id like the other children; a Group refers to other views
   * in the layout rather than drawing content itself.
   */
  @NonNull
  public final Group productGroupItem;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final CustomFontTextView productTitle;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Holds the binding returned by LayoutNewRibbonSmallerBinding.bind for the view under
   * tag_container, not that view itself.
   */
  @NonNull
  public final LayoutNewRibbonSmallerBinding tagContainer;

  private ItemMenuProductModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView imageFrameLayout, @NonNull Group productGroupItem,
      @NonNull AppCompatImageView productImage, @NonNull CustomFontTextView productTitle,
      @NonNull ConstraintLayout rootLayout,
      @NonNull LayoutNewRibbonSmallerBinding tagContainer) {
    this.rootView = rootView;
    this.imageFrameLayout = imageFrameLayout;
    this.productGroupItem = productGroupItem;
    this.productImage = productImage;
    this.productTitle = productTitle;
    this.rootLayout = rootLayout;
    this.tagContainer = tagContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuProductModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuProductModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching with addView keeps root as the layout's ConstraintLayout,
    // the type bind casts it to.
    View root = inflater.inflate(R.layout.item_menu_product_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuProductModelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup sets id before searching, so a break leaves the failing id. With
    // product_group_item absent, image_frame_layout is found, id becomes R.id.product_group_item,
    // and the message names it.
    missingId: {
      id = R.id.image_frame_layout;
      CardView imageFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageFrameLayout == null) {
        break missingId;
      }

      id = R.id.product_group_item;
      Group productGroupItem = ViewBindings.findChildViewById(rootView, id);
      if (productGroupItem == null) {
        break missingId;
      }

      id = R.id.product_image;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_title;
      CustomFontTextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      // Taking rootLayout leaves id unchanged, so the next failure still reports tag_container.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tag_container;
      View tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }
      // Runs only after tag_container was found. An exception thrown inside the nested bind is not
      // caught here and leaves this method unchanged.
      LayoutNewRibbonSmallerBinding binding_tagContainer = LayoutNewRibbonSmallerBinding.bind(tagContainer);

      return new ItemMenuProductModelBinding((ConstraintLayout) rootView, imageFrameLayout,
          productGroupItem, productImage, productTitle, rootLayout, binding_tagContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
