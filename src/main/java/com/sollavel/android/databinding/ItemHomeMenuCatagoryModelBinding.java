/*
 * Gives typed access to the views of the item_home_menu_catagory_model layout, whose root is a
 * ConstraintLayout. Either inflate overload inflates the layout and passes the root to bind. bind
 * looks up four children by id in a fixed order, reuses the root as rootLayout, and builds the
 * binding. If a child is missing, it throws an exception naming the first id not found. The fields
 * are final and set once, so a binding keeps the views found when it was bound.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class ItemHomeMenuCatagoryModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout imageFrameLayout;

  @NonNull
  public final AppCompatImageView menuCategoryImage;

  @NonNull
  public final AppCompatImageView menuCategoryShader;

  @NonNull
  public final CustomFontTextView menuCategoryTitle;

  /**
   * The same object as the private root field; bind fills both from one cast of the passed view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private ItemHomeMenuCatagoryModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout imageFrameLayout, @NonNull AppCompatImageView menuCategoryImage,
      @NonNull AppCompatImageView menuCategoryShader,
      @NonNull CustomFontTextView menuCategoryTitle, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.imageFrameLayout = imageFrameLayout;
    this.menuCategoryImage = menuCategoryImage;
    this.menuCategoryShader = menuCategoryShader;
    this.menuCategoryTitle = menuCategoryTitle;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMenuCatagoryModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is created without a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMenuCatagoryModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. When attachToParent is true, the root is then added
    // with addView, so bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.item_home_menu_catagory_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMenuCatagoryModelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step sets id before searching, so a break leaves the failing id behind. With
    // menu_category_shader absent, image_frame_layout and menu_category_image are found, id
    // becomes R.id.menu_category_shader, and the message names it.
    missingId: {
      id = R.id.image_frame_layout;
      FrameLayout imageFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageFrameLayout == null) {
        break missingId;
      }

      id = R.id.menu_category_image;
      AppCompatImageView menuCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (menuCategoryImage == null) {
        break missingId;
      }

      id = R.id.menu_category_shader;
      AppCompatImageView menuCategoryShader = ViewBindings.findChildViewById(rootView, id);
      if (menuCategoryShader == null) {
        break missingId;
      }

      id = R.id.menu_category_title;
      CustomFontTextView menuCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuCategoryTitle == null) {
        break missingId;
      }

      // This cast comes after all four lookups, so a root of the wrong type only fails once every
      // child was found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ItemHomeMenuCatagoryModelBinding((ConstraintLayout) rootView, imageFrameLayout,
          menuCategoryImage, menuCategoryShader, menuCategoryTitle, rootLayout);
    }
    // Reachable only through a break, which always follows setting id to the id just searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
