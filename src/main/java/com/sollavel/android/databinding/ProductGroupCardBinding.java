/*
 * Binds the product_group_card layout, which is inflated straight into a caller-supplied parent
 * rather than as a standalone root. inflate requires that parent, adds the layout's views to it,
 * then binds against the parent itself, so getRoot returns the parent. bind resolves the
 * new-ribbon include into its own binding, then looks up the card, image, price and title views,
 * throwing on the first id it cannot find.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.menu.product.FixedRatioImageView;
import com.sollavel.android.views.CustomFontTextView;

public final class ProductGroupCardBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whichever parent the layout was inflated into, not a
   * view the layout defines.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LayoutNewRibbonBinding layoutNewRibbon;

  @NonNull
  public final CardView productGroupCard;

  @NonNull
  public final FixedRatioImageView productGroupImage;

  @NonNull
  public final CustomFontTextView productGroupPrice;

  @NonNull
  public final CustomFontTextView productGroupTitle;

  private ProductGroupCardBinding(@NonNull View rootView, @NonNull LayoutNewRibbonBinding layoutNewRibbon,
      @NonNull CardView productGroupCard, @NonNull FixedRatioImageView productGroupImage,
      @NonNull CustomFontTextView productGroupPrice,
      @NonNull CustomFontTextView productGroupTitle) {
    this.rootView = rootView;
    this.layoutNewRibbon = layoutNewRibbon;
    this.productGroupCard = productGroupCard;
    this.productGroupImage = productGroupImage;
    this.productGroupPrice = productGroupPrice;
    this.productGroupTitle = productGroupTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other bindings there is no parent-less overload; the layout's views end up as
   * children of the given group.
   */
  @NonNull
  public static ProductGroupCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so bind below searches the parent's
    // children, which may also include views that were there before.
    inflater.inflate(R.layout.product_group_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ProductGroupCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      View layoutNewRibbon;
      id = R.id.layout_new_ribbon;
      layoutNewRibbon = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewRibbon == null) {
        break missingId;
      }
      LayoutNewRibbonBinding binding_layoutNewRibbon = LayoutNewRibbonBinding.bind(layoutNewRibbon);

      id = R.id.product_group_card;
      CardView productGroupCard = ViewBindings.findChildViewById(rootView, id);
      if (productGroupCard == null) {
        break missingId;
      }

      id = R.id.product_group_image;
      FixedRatioImageView productGroupImage = ViewBindings.findChildViewById(rootView, id);
      if (productGroupImage == null) {
        break missingId;
      }

      id = R.id.product_group_price;
      CustomFontTextView productGroupPrice = ViewBindings.findChildViewById(rootView, id);
      if (productGroupPrice == null) {
        break missingId;
      }

      id = R.id.product_group_title;
      CustomFontTextView productGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (productGroupTitle == null) {
        break missingId;
      }

      // rootView is passed through unchanged, so getRoot gives back the same view that bind was
      // called with.
      return new ProductGroupCardBinding(rootView, binding_layoutNewRibbon, productGroupCard,
          productGroupImage, productGroupPrice, productGroupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
