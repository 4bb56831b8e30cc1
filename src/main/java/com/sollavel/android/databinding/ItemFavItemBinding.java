/*
 * Gives typed access to the twenty-one views of the item_fav_item layout, whose root is a
 * CardView. Callers get an instance from inflate, which inflates R.layout.item_fav_item and passes
 * its root to bind, or by calling bind on a root inflated elsewhere. bind looks up twenty child
 * ids in a fixed order and reuses the root itself as cvFav. It constructs the binding only after
 * every lookup returns non-null; otherwise it throws a NullPointerException naming the first id
 * not found.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.menu.product.FixedRatioImageView;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontButton;
import com.sollavel.android.views.CustomFontTextView;

public final class ItemFavItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the given view to CardView, so a root of any other type
   * throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomFontTextView bakeInstructions;

  @NonNull
  public final CustomFontButton btnAddOrder;

  @NonNull
  public final CustomFontTextView cartItemDescription;

  @NonNull
  public final CustomFontTextView cartItemModification;

  @NonNull
  public final CustomFontTextView cartItemSectionOneToppings;

  @NonNull
  public final CustomFontTextView cartItemSectionTwoToppings;

  @NonNull
  public final CustomFontTextView cartItemTitle;

  @NonNull
  public final CustomFontTextView cartItemWholeToppings;

  @NonNull
  public final CustomFontTextView cheeseInstructions;

  @NonNull
  public final CustomFontTextView cutInstructions;

  /**
   * Refers to the same CardView as rootView, since bind assigns the root here instead of looking
   * up a child.
   */
  @NonNull
  public final CardView cvFav;

  /**
   * Typed only as View, so the lookup of divider_view accepts any view class without a cast
   * failure; view3 is handled the same way.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView ibMenu;

  /**
   * The lookup of item_image is cast to FixedRatioImageView, so the view under that id must be
   * that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final FixedRatioImageView itemImage;

  @NonNull
  public final FrameLayout layContainer;

  @NonNull
  public final LinearLayout layDetails;

  @NonNull
  public final CustomFontTextView sauceInstructions;

  @NonNull
  public final CustomFontTextView tvErrorMsg;

  @NonNull
  public final CustomFontTextView tvItemName;

  @NonNull
  public final View view3;

  @NonNull
  public final BetterViewSwitcher viewSwitcher;

  /**
   * Private and called only from bind, which passes the cast root twice: once as rootView and once
   * as cvFav.
   */
  private ItemFavItemBinding(@NonNull CardView rootView,
      @NonNull CustomFontTextView bakeInstructions, @NonNull CustomFontButton btnAddOrder,
      @NonNull CustomFontTextView cartItemDescription,
      @NonNull CustomFontTextView cartItemModification,
      @NonNull CustomFontTextView cartItemSectionOneToppings,
      @NonNull CustomFontTextView cartItemSectionTwoToppings,
      @NonNull CustomFontTextView cartItemTitle,
      @NonNull CustomFontTextView cartItemWholeToppings,
      @NonNull CustomFontTextView cheeseInstructions, @NonNull CustomFontTextView cutInstructions,
      @NonNull CardView cvFav, @NonNull View dividerView, @NonNull ImageView ibMenu,
      @NonNull FixedRatioImageView itemImage, @NonNull FrameLayout layContainer,
      @NonNull LinearLayout layDetails, @NonNull CustomFontTextView sauceInstructions,
      @NonNull CustomFontTextView tvErrorMsg, @NonNull CustomFontTextView tvItemName,
      @NonNull View view3, @NonNull BetterViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.bakeInstructions = bakeInstructions;
    this.btnAddOrder = btnAddOrder;
    this.cartItemDescription = cartItemDescription;
    this.cartItemModification = cartItemModification;
    this.cartItemSectionOneToppings = cartItemSectionOneToppings;
    this.cartItemSectionTwoToppings = cartItemSectionTwoToppings;
    this.cartItemTitle = cartItemTitle;
    this.cartItemWholeToppings = cartItemWholeToppings;
    this.cheeseInstructions = cheeseInstructions;
    this.cutInstructions = cutInstructions;
    this.cvFav = cvFav;
    this.dividerView = dividerView;
    this.ibMenu = ibMenu;
    this.itemImage = itemImage;
    this.layContainer = layContainer;
    this.layDetails = layDetails;
    this.sauceInstructions = sauceInstructions;
    this.tvErrorMsg = tvErrorMsg;
    this.tvItemName = tvItemName;
    this.view3 = view3;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout's CardView as the returned root while letting parent
    // supply layout params. Attaching happens below only when asked, and a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_fav_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id naming the view that failed. Later ids are not
    // checked, so a layout missing several views reports only the earliest one in this order.
    missingId: {
      id = R.id.bake_instructions;
      CustomFontTextView bakeInstructions = ViewBindings.findChildViewById(rootView, id);
      if (bakeInstructions == null) {
        break missingId;
      }

      id = R.id.btn_add_order;
      CustomFontButton btnAddOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnAddOrder == null) {
        break missingId;
      }

      id = R.id.cart_item_description;
      CustomFontTextView cartItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (cartItemDescription == null) {
        break missingId;
      }

      id = R.id.cart_item_modification;
      CustomFontTextView cartItemModification = ViewBindings.findChildViewById(rootView, id);
      if (cartItemModification == null) {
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

      id = R.id.cart_item_title;
      CustomFontTextView cartItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartItemTitle == null) {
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

      // No lookup and no id update happen here, so the error path can never report the root. The
      // same view becomes both cvFav and rootView.
      CardView cvFav = (CardView) rootView;

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.ib_menu;
      ImageView ibMenu = ViewBindings.findChildViewById(rootView, id);
      if (ibMenu == null) {
        break missingId;
      }

      id = R.id.item_image;
      FixedRatioImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.lay_container;
      FrameLayout layContainer = ViewBindings.findChildViewById(rootView, id);
      if (layContainer == null) {
        break missingId;
      }

      id = R.id.lay_details;
      LinearLayout layDetails = ViewBindings.findChildViewById(rootView, id);
      if (layDetails == null) {
        break missingId;
      }

      id = R.id.sauce_instructions;
      CustomFontTextView sauceInstructions = ViewBindings.findChildViewById(rootView, id);
      if (sauceInstructions == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      CustomFontTextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      CustomFontTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.viewSwitcher;
      BetterViewSwitcher viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null, so every @NonNull field receives a
      // real view.
      return new ItemFavItemBinding((CardView) rootView, bakeInstructions, btnAddOrder,
          cartItemDescription, cartItemModification, cartItemSectionOneToppings,
          cartItemSectionTwoToppings, cartItemTitle, cartItemWholeToppings, cheeseInstructions,
          cutInstructions, cvFav, dividerView, ibMenu, itemImage, layContainer, layDetails,
          sauceInstructions, tvErrorMsg, tvItemName, view3, viewSwitcher);
    }
    // Example: with cart_item_title absent, the six earlier lookups succeed, id holds
    // R.id.cart_item_title, and the message names that entry in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
