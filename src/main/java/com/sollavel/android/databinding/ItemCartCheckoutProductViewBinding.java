/*
 * Wraps the view tree inflated from the item_cart_checkout_product_view layout for one cart
 * product row, and exposes each required child as a typed final field. The inflate overloads
 * create the tree and hand its root to bind. bind finds every child by id and passes them all to
 * the private constructor, and it can also be called directly on a root inflated elsewhere.
 * Nothing is looked up again after construction, so the fields stay tied to that one tree. A
 * missing child makes bind throw rather than leave a null field.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.menu.product.FixedRatioImageView;
import com.sollavel.android.views.CartCheckoutUpSellLayout;
import com.sollavel.android.views.CustomFontTextView;

/**
 * Instances come only from bind, because the constructor is private, and each one holds references
 * to views it does not create itself.
 */
public final class ItemCartCheckoutProductViewBinding implements ViewBinding {
  /**
   * The LinearLayout root of the tree; getRoot returns it, and the same object is also stored in
   * cartItemContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView addProductButton;

  @NonNull
  public final CustomFontTextView bakeInstructions;

  /**
   * Not found by a child lookup: bind fills this by casting the root itself, so it is the same
   * view as getRoot().
   */
  @NonNull
  public final LinearLayout cartItemContainer;

  @NonNull
  public final CustomFontTextView cartItemDescription;

  @NonNull
  public final FixedRatioImageView cartItemImage;

  @NonNull
  public final CustomFontTextView cartItemQuantity;

  @NonNull
  public final CustomFontTextView cartItemSectionOneToppings;

  @NonNull
  public final CustomFontTextView cartItemSectionTwoToppings;

  @NonNull
  public final CustomFontTextView cartItemWholeToppings;

  @NonNull
  public final CustomFontTextView cheeseInstructions;

  @NonNull
  public final CustomFontTextView cutInstructions;

  /**
   * Typed only as View, so bind accepts a view of any class under the dividerView id.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final CustomFontTextView itemPrice;

  @NonNull
  public final CustomFontTextView itemTitle;

  @NonNull
  public final RelativeLayout layoutImageView;

  @NonNull
  public final RelativeLayout layoutProductDetails;

  @NonNull
  public final CustomFontTextView modificationInstructions;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final CustomFontTextView sauceInstructions;

  @NonNull
  public final CustomFontTextView showDetails;

  @NonNull
  public final CartCheckoutUpSellLayout upSellView;

  /**
   * Declared as AppCompatTextView rather than CustomFontTextView, so bind accepts any
   * AppCompatTextView under the upsellText id.
   */
  @NonNull
  public final AppCompatTextView upsellText;

  /**
   * Stores the views as given; bind has already checked every lookup before calling this, so each
   * argument arrives non-null.
   */
  private ItemCartCheckoutProductViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView addProductButton, @NonNull CustomFontTextView bakeInstructions,
      @NonNull LinearLayout cartItemContainer, @NonNull CustomFontTextView cartItemDescription,
      @NonNull FixedRatioImageView cartItemImage, @NonNull CustomFontTextView cartItemQuantity,
      @NonNull CustomFontTextView cartItemSectionOneToppings,
      @NonNull CustomFontTextView cartItemSectionTwoToppings,
      @NonNull CustomFontTextView cartItemWholeToppings,
      @NonNull CustomFontTextView cheeseInstructions, @NonNull CustomFontTextView cutInstructions,
      @NonNull View dividerView, @NonNull CustomFontTextView itemPrice,
      @NonNull CustomFontTextView itemTitle, @NonNull RelativeLayout layoutImageView,
      @NonNull RelativeLayout layoutProductDetails,
      @NonNull CustomFontTextView modificationInstructions,
      @NonNull ConstraintLayout priceLayout, @NonNull CustomFontTextView sauceInstructions,
      @NonNull CustomFontTextView showDetails, @NonNull CartCheckoutUpSellLayout upSellView,
      @NonNull AppCompatTextView upsellText) {
    this.rootView = rootView;
    this.addProductButton = addProductButton;
    this.bakeInstructions = bakeInstructions;
    this.cartItemContainer = cartItemContainer;
    this.cartItemDescription = cartItemDescription;
    this.cartItemImage = cartItemImage;
    this.cartItemQuantity = cartItemQuantity;
    this.cartItemSectionOneToppings = cartItemSectionOneToppings;
    this.cartItemSectionTwoToppings = cartItemSectionTwoToppings;
    this.cartItemWholeToppings = cartItemWholeToppings;
    this.cheeseInstructions = cheeseInstructions;
    this.cutInstructions = cutInstructions;
    this.dividerView = dividerView;
    this.itemPrice = itemPrice;
    this.itemTitle = itemTitle;
    this.layoutImageView = layoutImageView;
    this.layoutProductDetails = layoutProductDetails;
    this.modificationInstructions = modificationInstructions;
    this.priceLayout = priceLayout;
    this.sauceInstructions = sauceInstructions;
    this.showDetails = showDetails;
    this.upSellView = upSellView;
    this.upsellText = upsellText;
  }

  /**
   * Returns the LinearLayout type rather than plain View, so callers can use LinearLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; the caller must
   * set them or add the view with its own params.
   */
  @NonNull
  public static ItemCartCheckoutProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView below throws a
   * NullPointerException.
   */
  @NonNull
  public static ItemCartCheckoutProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed only so the root's layout params
    // are built for that container, and attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.item_cart_checkout_product_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown after the root
    // is already in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemCartCheckoutProductViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Every successful lookup falls through to the return inside this block. Any break skips that
    // return and reaches the error path with id still holding the id that just failed. For
    // example, if cart_item_image is absent, id equals R.id.cart_item_image when the block exits.
    missingId: {
      id = R.id.addProductButton;
      // findChildViewById returns null when no view has this id. Its result is cast to the
      // variable's type, so a view of another class under this id fails with ClassCastException
      // instead of the missing-id error.
      CustomFontTextView addProductButton = ViewBindings.findChildViewById(rootView, id);
      if (addProductButton == null) {
        break missingId;
      }

      id = R.id.bake_instructions;
      CustomFontTextView bakeInstructions = ViewBindings.findChildViewById(rootView, id);
      if (bakeInstructions == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a LinearLayout throws ClassCastException,
      // but only after the first two lookups have succeeded.
      LinearLayout cartItemContainer = (LinearLayout) rootView;

      id = R.id.cart_item_description;
      CustomFontTextView cartItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (cartItemDescription == null) {
        break missingId;
      }

      id = R.id.cart_item_image;
      FixedRatioImageView cartItemImage = ViewBindings.findChildViewById(rootView, id);
      if (cartItemImage == null) {
        break missingId;
      }

      id = R.id.cart_item_quantity;
      CustomFontTextView cartItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (cartItemQuantity == null) {
        break missingId;
      }

      id = R.id.cart_item_section_one_toppings;
      CustomFontTextView cartItemSectionOneToppings = ViewBindings.findChildViewById(rootView, id);
      if (cartItemSectionOneToppings == null) {
        break missingId;
      }

      id = R.id.cart_item_section_two_toppings;
      CustomFontTextView cartItemSectionTwoToppings = ViewBindings.findChildViewById(rootView, id);
      if (cartItemSectionTwoToppings == null) {
        break missingId;
      }

      id = R.id.cart_item_whole_toppings;
      CustomFontTextView cartItemWholeToppings = ViewBindings.findChildViewById(rootView, id);
      if (cartItemWholeToppings == null) {
        break missingId;
      }

      id = R.id.cheese_instructions;
      CustomFontTextView cheeseInstructions = ViewBindings.findChildViewById(rootView, id);
      if (cheeseInstructions == null) {
        break missingId;
      }

      id = R.id.cut_instructions;
      CustomFontTextView cutInstructions = ViewBindings.findChildViewById(rootView, id);
      if (cutInstructions == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.item_price;
      CustomFontTextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_title;
      CustomFontTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.layoutImageView;
      RelativeLayout layoutImageView = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageView == null) {
        break missingId;
      }

      id = R.id.layout_product_details;
      RelativeLayout layoutProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductDetails == null) {
        break missingId;
      }

      id = R.id.modification_instructions;
      CustomFontTextView modificationInstructions = ViewBindings.findChildViewById(rootView, id);
      if (modificationInstructions == null) {
        break missingId;
      }

      id = R.id.price_layout;
      ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.sauce_instructions;
      CustomFontTextView sauceInstructions = ViewBindings.findChildViewById(rootView, id);
      if (sauceInstructions == null) {
        break missingId;
      }

      id = R.id.show_details;
      CustomFontTextView showDetails = ViewBindings.findChildViewById(rootView, id);
      if (showDetails == null) {
        break missingId;
      }

      id = R.id.upSellView;
      CartCheckoutUpSellLayout upSellView = ViewBindings.findChildViewById(rootView, id);
      if (upSellView == null) {
        break missingId;
      }

      id = R.id.upsellText;
      AppCompatTextView upsellText = ViewBindings.findChildViewById(rootView, id);
      if (upsellText == null) {
        break missingId;
      }

      // Reached only when all twenty-one child lookups have returned non-null; the root is passed
      // both as rootView and as cartItemContainer.
      return new ItemCartCheckoutProductViewBinding((LinearLayout) rootView, addProductButton,
          bakeInstructions, cartItemContainer, cartItemDescription, cartItemImage,
          cartItemQuantity, cartItemSectionOneToppings, cartItemSectionTwoToppings,
          cartItemWholeToppings, cheeseInstructions, cutInstructions, dividerView, itemPrice,
          itemTitle, layoutImageView, layoutProductDetails, modificationInstructions, priceLayout,
          sauceInstructions, showDetails, upSellView, upsellText);
    }
    // Turns the numeric id into its resource name, so the message names the layout entry rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a missing view fails here at bind time instead of as a
    // null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
