/*
 * Binds the custom product layout, a LinearLayout holding text views for bake, cheese, cut and
 * sauce instructions, section one, section two and whole toppings, and product modifications. Its
 * root doubles as customItemContainer, so that field and getRoot return the same view. inflate
 * creates the layout, optionally attaches it to a parent, and passes it to bind. bind finds the
 * seven text views by id in order and throws naming the first missing one.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class CustomProductLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView bakeInstructions;

  @NonNull
  public final CustomFontTextView cheeseInstructions;

  /**
   * Same object as rootView. bind fills it with a cast of the root, not with a lookup, so no
   * missing-id error can ever name it.
   */
  @NonNull
  public final LinearLayout customItemContainer;

  @NonNull
  public final CustomFontTextView customItemSectionOneToppings;

  @NonNull
  public final CustomFontTextView customItemSectionTwoToppings;

  @NonNull
  public final CustomFontTextView customItemWholeToppings;

  @NonNull
  public final CustomFontTextView cutInstructions;

  @NonNull
  public final CustomFontTextView productModifications;

  @NonNull
  public final CustomFontTextView sauceInstructions;

  /**
   * Stores references only. rootView and customItemContainer arrive as the same view from bind.
   */
  private CustomProductLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView bakeInstructions,
      @NonNull CustomFontTextView cheeseInstructions,
      @NonNull LinearLayout customItemContainer,
      @NonNull CustomFontTextView customItemSectionOneToppings,
      @NonNull CustomFontTextView customItemSectionTwoToppings,
      @NonNull CustomFontTextView customItemWholeToppings,
      @NonNull CustomFontTextView cutInstructions,
      @NonNull CustomFontTextView productModifications,
      @NonNull CustomFontTextView sauceInstructions) {
    this.rootView = rootView;
    this.bakeInstructions = bakeInstructions;
    this.cheeseInstructions = cheeseInstructions;
    this.customItemContainer = customItemContainer;
    this.customItemSectionOneToppings = customItemSectionOneToppings;
    this.customItemSectionTwoToppings = customItemSectionTwoToppings;
    this.customItemWholeToppings = customItemWholeToppings;
    this.cutInstructions = cutInstructions;
    this.productModifications = productModifications;
    this.sauceInstructions = sauceInstructions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, as addView is called on it.
   */
  @NonNull
  public static CustomProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params, and false leaves the attaching to addView below.
    View root = inflater.inflate(R.layout.custom_product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order follows the field order. If bake_instructions and sauce_instructions are both
   * absent, only bake_instructions is reported.
   */
  @NonNull
  public static CustomProductLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.bake_instructions;
      CustomFontTextView bakeInstructions = ViewBindings.findChildViewById(rootView, id);
      if (bakeInstructions == null) {
        break missingId;
      }

      id = R.id.cheese_instructions;
      CustomFontTextView cheeseInstructions = ViewBindings.findChildViewById(rootView, id);
      if (cheeseInstructions == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, between the cheese and toppings lookups. A root of
      // another type therefore throws a ClassCastException at this line, but only after
      // bake_instructions and cheese_instructions were found.
      LinearLayout customItemContainer = (LinearLayout) rootView;

      id = R.id.custom_item_section_one_toppings;
      CustomFontTextView customItemSectionOneToppings = ViewBindings.findChildViewById(rootView, id);
      if (customItemSectionOneToppings == null) {
        break missingId;
      }

      id = R.id.custom_item_section_two_toppings;
      CustomFontTextView customItemSectionTwoToppings = ViewBindings.findChildViewById(rootView, id);
      if (customItemSectionTwoToppings == null) {
        break missingId;
      }

      id = R.id.custom_item_whole_toppings;
      CustomFontTextView customItemWholeToppings = ViewBindings.findChildViewById(rootView, id);
      if (customItemWholeToppings == null) {
        break missingId;
      }

      id = R.id.cut_instructions;
      CustomFontTextView cutInstructions = ViewBindings.findChildViewById(rootView, id);
      if (cutInstructions == null) {
        break missingId;
      }

      id = R.id.product_modifications;
      CustomFontTextView productModifications = ViewBindings.findChildViewById(rootView, id);
      if (productModifications == null) {
        break missingId;
      }

      id = R.id.sauce_instructions;
      CustomFontTextView sauceInstructions = ViewBindings.findChildViewById(rootView, id);
      if (sauceInstructions == null) {
        break missingId;
      }

      // Repeats the same cast as above, so by this point it cannot fail.
      return new CustomProductLayoutBinding((LinearLayout) rootView, bakeInstructions,
          cheeseInstructions, customItemContainer, customItemSectionOneToppings,
          customItemSectionTwoToppings, customItemWholeToppings, cutInstructions,
          productModifications, sauceInstructions);
    }
    // Converts the failing int id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
