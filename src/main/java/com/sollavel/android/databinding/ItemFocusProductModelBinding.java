/*
 * Gives typed access to the views of the item_focus_product_model layout, whose root is a
 * CardView. Either inflate overload inflates that layout and hands the root to bind. bind looks up
 * seven child views by id in a fixed order and returns an instance holding them. The first id it
 * cannot find ends the lookup with an exception that names it. Every field is final and set once
 * by the private constructor, so a binding always reflects the views found at bind time.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class ItemFocusProductModelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout imageFrameLayout;

  @NonNull
  public final AppCompatImageView incrementalPriceMarker;

  @NonNull
  public final CustomFontTextView nutritionInfoTv;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final CustomFontTextView productTitleTv;

  @NonNull
  public final CardView rootLayout;

  @NonNull
  public final CustomFontTextView sizePriceTv;

  @NonNull
  public final LayoutNewRibbonSmallerBinding tagContainer;

  private ItemFocusProductModelBinding(@NonNull CardView rootView,
      @NonNull FrameLayout imageFrameLayout, @NonNull AppCompatImageView incrementalPriceMarker,
      @NonNull CustomFontTextView nutritionInfoTv, @NonNull AppCompatImageView productImage,
      @NonNull CustomFontTextView productTitleTv, @NonNull CardView rootLayout,
      @NonNull CustomFontTextView sizePriceTv,
      @NonNull LayoutNewRibbonSmallerBinding tagContainer) {
    this.rootView = rootView;
    this.imageFrameLayout = imageFrameLayout;
    this.incrementalPriceMarker = incrementalPriceMarker;
    this.nutritionInfoTv = nutritionInfoTv;
    this.productImage = productImage;
    this.productTitleTv = productTitleTv;
    this.rootLayout = rootLayout;
    this.sizePriceTv = sizePriceTv;
    this.tagContainer = tagContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFocusProductModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFocusProductModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent, when given, only supplies layout
    // params. Attaching is done by addView below, so bind receives the layout's own CardView
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_focus_product_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFocusProductModelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup stores its id in id before searching, so on a break id names exactly the view
    // that was missing. For example, if product_image is absent, the first three lookups pass, id
    // holds R.id.product_image, and the message names that resource.
    missingId: {
      id = R.id.image_frame_layout;
      FrameLayout imageFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageFrameLayout == null) {
        break missingId;
      }

      id = R.id.incremental_price_marker;
      AppCompatImageView incrementalPriceMarker = ViewBindings.findChildViewById(rootView, id);
      if (incrementalPriceMarker == null) {
        break missingId;
      }

      id = R.id.nutrition_info_tv;
      CustomFontTextView nutritionInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (nutritionInfoTv == null) {
        break missingId;
      }

      id = R.id.product_image;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_title_tv;
      CustomFontTextView productTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (productTitleTv == null) {
        break missingId;
      }

      // Taking rootLayout here leaves id unchanged, so a later failure still reports a child id.
      // The cast throws ClassCastException if the root is not a CardView.
      CardView rootLayout = (CardView) rootView;

      id = R.id.size_price_tv;
      CustomFontTextView sizePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (sizePriceTv == null) {
        break missingId;
      }

      id = R.id.tag_container;
      View tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }
      // Reached only once tag_container was found, so the nested bind always receives a non-null
      // view.
      LayoutNewRibbonSmallerBinding binding_tagContainer = LayoutNewRibbonSmallerBinding.bind(tagContainer);

      return new ItemFocusProductModelBinding((CardView) rootView, imageFrameLayout,
          incrementalPriceMarker, nutritionInfoTv, productImage, productTitleTv, rootLayout,
          sizePriceTv, binding_tagContainer);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
