/*
 * Binds the ten CustomFontTextView children of the deal product container layout to final fields
 * on a RelativeLayout root: the title, description, three topping sections and five instruction
 * lines. Both inflate overloads inflate that layout and end in bind, and bind can also wrap a view
 * inflated elsewhere. Lookups run in alphabetical field order. The first one that returns null
 * stops the chain and becomes an exception naming that ID, so a built instance always has all ten
 * views.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class DealProductContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView bakeInstructions;

  @NonNull
  public final CustomFontTextView cheeseInstructions;

  @NonNull
  public final CustomFontTextView cutInstructions;

  @NonNull
  public final CustomFontTextView dealItemDescription;

  @NonNull
  public final CustomFontTextView dealItemSectionOneToppings;

  @NonNull
  public final CustomFontTextView dealItemSectionTwoToppings;

  @NonNull
  public final CustomFontTextView dealItemTitle;

  @NonNull
  public final CustomFontTextView dealItemWholeToppings;

  @NonNull
  public final CustomFontTextView modificationInstructions;

  @NonNull
  public final CustomFontTextView sauceInstructions;

  private DealProductContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView bakeInstructions,
      @NonNull CustomFontTextView cheeseInstructions, @NonNull CustomFontTextView cutInstructions,
      @NonNull CustomFontTextView dealItemDescription,
      @NonNull CustomFontTextView dealItemSectionOneToppings,
      @NonNull CustomFontTextView dealItemSectionTwoToppings,
      @NonNull CustomFontTextView dealItemTitle,
      @NonNull CustomFontTextView dealItemWholeToppings,
      @NonNull CustomFontTextView modificationInstructions,
      @NonNull CustomFontTextView sauceInstructions) {
    this.rootView = rootView;
    this.bakeInstructions = bakeInstructions;
    this.cheeseInstructions = cheeseInstructions;
    this.cutInstructions = cutInstructions;
    this.dealItemDescription = dealItemDescription;
    this.dealItemSectionOneToppings = dealItemSectionOneToppings;
    this.dealItemSectionTwoToppings = dealItemSectionTwoToppings;
    this.dealItemTitle = dealItemTitle;
    this.dealItemWholeToppings = dealItemWholeToppings;
    this.modificationInstructions = modificationInstructions;
    this.sauceInstructions = sauceInstructions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealProductContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). Without a parent, the root's layout_
    // attributes are not turned into LayoutParams, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealProductContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own root. Attaching happens
    // only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.deal_product_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealProductContainerBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block report the right ID. A
      // lookup added without its own id assignment would be reported under the previous ID.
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

      id = R.id.cut_instructions;
      CustomFontTextView cutInstructions = ViewBindings.findChildViewById(rootView, id);
      if (cutInstructions == null) {
        break missingId;
      }

      id = R.id.deal_item_description;
      CustomFontTextView dealItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (dealItemDescription == null) {
        break missingId;
      }

      id = R.id.deal_item_section_one_toppings;
      CustomFontTextView dealItemSectionOneToppings = ViewBindings.findChildViewById(rootView, id);
      if (dealItemSectionOneToppings == null) {
        break missingId;
      }

      // deal_item_section_two_toppings is the sixth lookup. A layout lacking it passes the five
      // earlier checks and throws with this ID, leaving the last four unchecked.
      id = R.id.deal_item_section_two_toppings;
      CustomFontTextView dealItemSectionTwoToppings = ViewBindings.findChildViewById(rootView, id);
      if (dealItemSectionTwoToppings == null) {
        break missingId;
      }

      id = R.id.deal_item_title;
      CustomFontTextView dealItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (dealItemTitle == null) {
        break missingId;
      }

      id = R.id.deal_item_whole_toppings;
      CustomFontTextView dealItemWholeToppings = ViewBindings.findChildViewById(rootView, id);
      if (dealItemWholeToppings == null) {
        break missingId;
      }

      id = R.id.modification_instructions;
      CustomFontTextView modificationInstructions = ViewBindings.findChildViewById(rootView, id);
      if (modificationInstructions == null) {
        break missingId;
      }

      id = R.id.sauce_instructions;
      CustomFontTextView sauceInstructions = ViewBindings.findChildViewById(rootView, id);
      if (sauceInstructions == null) {
        break missingId;
      }

      // All ten views were found; the cast needs a RelativeLayout root or throws
      // ClassCastException.
      return new DealProductContainerBinding((RelativeLayout) rootView, bakeInstructions,
          cheeseInstructions, cutInstructions, dealItemDescription, dealItemSectionOneToppings,
          dealItemSectionTwoToppings, dealItemTitle, dealItemWholeToppings,
          modificationInstructions, sauceInstructions);
    }
    // Reached only through a break. getResourceName expands the saved ID to its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
