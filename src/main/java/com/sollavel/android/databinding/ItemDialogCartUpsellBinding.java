/*
 * Holds typed references to the views of the item_dialog_cart_upsell layout so callers avoid
 * repeated id lookups. Both inflate overloads end in bind. bind resolves each required child by id
 * in a fixed order and calls the private constructor only after every lookup succeeds. A missing
 * child aborts with a NullPointerException naming its resource. The included tag container is
 * stored as its own LayoutNewRibbonSmallerBinding rather than as a plain view, and every field is
 * final and assigned once.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.QuantityNumberPicker;

public final class ItemDialogCartUpsellBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the given view to ConstraintLayout,
   * so a root of any other type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BetterViewSwitcher addBtnLayout;

  /**
   * This is the same object as rootView, because bind assigns the root itself here instead of
   * searching for a child by id.
   */
  @NonNull
  public final ConstraintLayout betterPairingBottomSheetContent;

  @NonNull
  public final QuantityNumberPicker quantityPicker;

  /**
   * Holds a nested binding for the included ribbon layout, not the raw view, so the ribbon's
   * children are reached through that object.
   */
  @NonNull
  public final LayoutNewRibbonSmallerBinding tagContainer;

  @NonNull
  public final CardView upsellImageContainer;

  @NonNull
  public final ImageView upsellImageView;

  @NonNull
  public final CustomFontTextView upsellPriceTextView;

  @NonNull
  public final AppCompatTextView upsellText;

  @NonNull
  public final CustomFontTextView upsellTitleTextView;

  /**
   * Private, so instances come only from bind, after every view has been found and none is null.
   */
  private ItemDialogCartUpsellBinding(@NonNull ConstraintLayout rootView,
      @NonNull BetterViewSwitcher addBtnLayout,
      @NonNull ConstraintLayout betterPairingBottomSheetContent,
      @NonNull QuantityNumberPicker quantityPicker, @NonNull LayoutNewRibbonSmallerBinding tagContainer,
      @NonNull CardView upsellImageContainer, @NonNull ImageView upsellImageView,
      @NonNull CustomFontTextView upsellPriceTextView, @NonNull AppCompatTextView upsellText,
      @NonNull CustomFontTextView upsellTitleTextView) {
    this.rootView = rootView;
    this.addBtnLayout = addBtnLayout;
    this.betterPairingBottomSheetContent = betterPairingBottomSheetContent;
    this.quantityPicker = quantityPicker;
    this.tagContainer = tagContainer;
    this.upsellImageContainer = upsellImageContainer;
    this.upsellImageView = upsellImageView;
    this.upsellPriceTextView = upsellPriceTextView;
    this.upsellText = upsellText;
    this.upsellTitleTextView = upsellTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogCartUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogCartUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, while the returned
    // view stays the layout's own root rather than parent. Attaching happens below only on
    // request, and attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_dialog_cart_upsell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogCartUpsellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // In this labeled block, any failed lookup breaks out with id still holding the id that
    // failed, so only the first missing view is reported. The return inside is reached only when
    // all lookups succeed.
    missingId: {
      id = R.id.addBtnLayout;
      BetterViewSwitcher addBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (addBtnLayout == null) {
        break missingId;
      }

      // The root view itself fills this field, so it is cast directly; there is no child lookup
      // and no id update that could report it as missing.
      ConstraintLayout betterPairingBottomSheetContent = (ConstraintLayout) rootView;

      id = R.id.quantity_picker;
      QuantityNumberPicker quantityPicker = ViewBindings.findChildViewById(rootView, id);
      if (quantityPicker == null) {
        break missingId;
      }

      id = R.id.tag_container;
      View tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }
      // The included layout's root is handed to LayoutNewRibbonSmallerBinding.bind, and the field
      // stores the binding that call returns.
      LayoutNewRibbonSmallerBinding binding_tagContainer = LayoutNewRibbonSmallerBinding.bind(tagContainer);

      id = R.id.upsellImageContainer;
      CardView upsellImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (upsellImageContainer == null) {
        break missingId;
      }

      id = R.id.upsellImageView;
      ImageView upsellImageView = ViewBindings.findChildViewById(rootView, id);
      if (upsellImageView == null) {
        break missingId;
      }

      id = R.id.upsellPriceTextView;
      CustomFontTextView upsellPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (upsellPriceTextView == null) {
        break missingId;
      }

      id = R.id.upsellText;
      AppCompatTextView upsellText = ViewBindings.findChildViewById(rootView, id);
      if (upsellText == null) {
        break missingId;
      }

      id = R.id.upsellTitleTextView;
      CustomFontTextView upsellTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (upsellTitleTextView == null) {
        break missingId;
      }

      return new ItemDialogCartUpsellBinding((ConstraintLayout) rootView, addBtnLayout,
          betterPairingBottomSheetContent, quantityPicker, binding_tagContainer,
          upsellImageContainer, upsellImageView, upsellPriceTextView, upsellText,
          upsellTitleTextView);
    }
    // Example: if quantity_picker is absent, id still equals R.id.quantity_picker, and
    // getResourceName turns it into the full package:type/entry name that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
