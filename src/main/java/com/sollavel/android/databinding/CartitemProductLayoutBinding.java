/*
 * Binds the cart product item layout, whose root is a LinearLayout, to a typed object exposing
 * twenty views: fourteen CustomFontTextView fields, an image, three RelativeLayout containers, an
 * up-sell view, and the root itself as cartItemContainer. Both inflate methods inflate the layout
 * without attaching and hand the view to bind, which is the one place instances are built. Bind
 * checks the required children one by one in a fixed order and stops at the first missing one,
 * reporting its resource name in a NullPointerException. Fields are final and set once, so a
 * binding stays tied to the view tree it was built from.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.menu.product.FixedRatioImageView;
import com.sollavel.android.views.CartCheckoutUpSellLayout;
import com.sollavel.android.views.CustomFontTextView;

public final class CartitemProductLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView addProductButton;

  @NonNull
  public final CustomFontTextView bakeInstructions;

  /**
   * Refers to the same LinearLayout as rootView, because bind fills it by casting the root instead
   * of looking up an ID. getRoot() and this field are therefore one object.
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
  public final RelativeLayout priceLayout;

  @NonNull
  public final CustomFontTextView sauceInstructions;

  @NonNull
  public final CustomFontTextView showDetails;

  @NonNull
  public final CartCheckoutUpSellLayout upSellView;

  /**
   * Private, so bind is the only way to obtain an instance. Bind passes every view in only after
   * checking it for null, which is what backs the NonNull annotations on the fields.
   */
  private CartitemProductLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView addProductButton,
      @NonNull CustomFontTextView bakeInstructions, @NonNull LinearLayout cartItemContainer,
      @NonNull CustomFontTextView cartItemDescription,
      @NonNull FixedRatioImageView cartItemImage,
      @NonNull CustomFontTextView cartItemQuantity,
      @NonNull CustomFontTextView cartItemSectionOneToppings,
      @NonNull CustomFontTextView cartItemSectionTwoToppings,
      @NonNull CustomFontTextView cartItemWholeToppings,
      @NonNull CustomFontTextView cheeseInstructions, @NonNull CustomFontTextView cutInstructions,
      @NonNull CustomFontTextView itemPrice, @NonNull CustomFontTextView itemTitle,
      @NonNull RelativeLayout layoutImageView, @NonNull RelativeLayout layoutProductDetails,
      @NonNull CustomFontTextView modificationInstructions,
      @NonNull RelativeLayout priceLayout, @NonNull CustomFontTextView sauceInstructions,
      @NonNull CustomFontTextView showDetails, @NonNull CartCheckoutUpSellLayout upSellView) {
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
    this.itemPrice = itemPrice;
    this.itemTitle = itemTitle;
    this.layoutImageView = layoutImageView;
    this.layoutProductDetails = layoutProductDetails;
    this.modificationInstructions = modificationInstructions;
    this.priceLayout = priceLayout;
    this.sauceInstructions = sauceInstructions;
    this.showDetails = showDetails;
    this.upSellView = upSellView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartitemProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartitemProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the layout's own root rather than the
    // parent. The parent is still used to resolve the root's layout params.
    View root = inflater.inflate(R.layout.cartitem_product_layout, parent, false);
    // Because attaching is done by hand here, parent must be non-null whenever attachToParent is
    // true. The one-argument overload passes null and false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartitemProductLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value is still readable after a break, where
    // it names the view that was not found.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the exception
    // below. The block ends in a return, so it can only be left without an exception through that
    // return.
    missingId: {
      id = R.id.addProductButton;
      CustomFontTextView addProductButton = ViewBindings.findChildViewById(rootView, id);
      if (addProductButton == null) {
        break missingId;
      }

      id = R.id.bake_instructions;
      CustomFontTextView bakeInstructions = ViewBindings.findChildViewById(rootView, id);
      if (bakeInstructions == null) {
        break missingId;
      }

      // No lookup is needed because this entry is the root itself. If rootView is not a
      // LinearLayout, this cast throws ClassCastException before any later child is searched.
      LinearLayout cartItemContainer = (LinearLayout) rootView;

      id = R.id.cart_item_description;
      CustomFontTextView cartItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (cartItemDescription == null) {
        break missingId;
      }

      id = R.id.cart_item_image;
      // findChildViewById returns the match typed to the declared variable. A view with the right
      // ID but another class therefore fails with ClassCastException rather than returning null.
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
      RelativeLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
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

      // Arguments must follow the constructor's parameter order. Swapping two views of the same
      // type here would still compile but would bind the wrong widgets.
      return new CartitemProductLayoutBinding((LinearLayout) rootView, addProductButton,
          bakeInstructions, cartItemContainer, cartItemDescription, cartItemImage, cartItemQuantity,
          cartItemSectionOneToppings, cartItemSectionTwoToppings, cartItemWholeToppings,
          cheeseInstructions, cutInstructions, itemPrice, itemTitle, layoutImageView,
          layoutProductDetails, modificationInstructions, priceLayout, sauceInstructions,
          showDetails, upSellView);
    }
    // Example: if the layout holds every view before cut_instructions but lacks that one, id still
    // equals R.id.cut_instructions at the break. The message then ends with that ID's full
    // resource name, of the form package:id/cut_instructions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
