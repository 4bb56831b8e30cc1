/*
 * Binds the views of a product-group detail screen onto fields of a ProductGroupDetailActivity:
 * cart and deal controls, price and calorie text, size selector, quantity, tags and description.
 * Either constructor does every lookup at once, and unbind nulls the same fields in the same
 * order. The one-argument constructor searches the activity's window, while the two-argument one
 * searches any root it is given. After unbind both target and every bound field are null, so
 * activity code that touches them must wait for a new binding.
 */
package com.sollavel.android.menu.product.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontTextView;

public class ProductGroupDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the single allowed unbind.
   */
  private ProductGroupDetailActivity target;

  @UiThread
  public ProductGroupDetailActivity_ViewBinding(ProductGroupDetailActivity target) {
    // Searches the window's decor view, which holds the content layout only after the activity has
    // set it. Calling this earlier makes the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductGroupDetailActivity_ViewBinding(ProductGroupDetailActivity target, View source) {
    this.target = target;

    // Every lookup throws if source has no view with the id, using the quoted field name in the
    // message. It also fails when the view it finds cannot be cast to the given class, so changing
    // a widget's type in the layout breaks binding here.
    target.addToCartViewSwitcher = Utils.findRequiredViewAsType(source, R.id.add_to_cart_view_switcher, "field 'addToCartViewSwitcher'", BetterViewSwitcher.class);
    target.addToDealButton = Utils.findRequiredViewAsType(source, R.id.add_to_deal_button, "field 'addToDealButton'", Button.class);
    target.dealViewSwitcher = Utils.findRequiredViewAsType(source, R.id.add_to_deal_view_switcher, "field 'dealViewSwitcher'", BetterViewSwitcher.class);
    target.addToOrderButton = Utils.findRequiredViewAsType(source, R.id.add_to_order, "field 'addToOrderButton'", Button.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.back, "field 'backButton'", AppCompatImageView.class);
    target.sideLayout = Utils.findRequiredViewAsType(source, R.id.complimentary_container, "field 'sideLayout'", ViewGroup.class);
    target.priceField = Utils.findRequiredViewAsType(source, R.id.display_price, "field 'priceField'", TextView.class);
    target.favoriteActionContainer = Utils.findRequiredViewAsType(source, R.id.favorite_action_container, "field 'favoriteActionContainer'", ViewGroup.class);
    target.moreInfoText = Utils.findRequiredViewAsType(source, R.id.more_info_text, "field 'moreInfoText'", TextView.class);
    target.nutritionInfoText = Utils.findRequiredViewAsType(source, R.id.nutrition_info_text, "field 'nutritionInfoText'", TextView.class);
    target.promoRibbonContainer = Utils.findRequiredViewAsType(source, R.id.promo_ribbon_container, "field 'promoRibbonContainer'", LinearLayout.class);
    target.productNestedScrollView = Utils.findRequiredViewAsType(source, R.id.product_nested_scroll_view, "field 'productNestedScrollView'", ScrollView.class);
    target.priceCalorieText = Utils.findRequiredViewAsType(source, R.id.price_calories_text, "field 'priceCalorieText'", TextView.class);
    target.productDescription = Utils.findRequiredViewAsType(source, R.id.product_description, "field 'productDescription'", CustomFontTextView.class);
    target.productImage = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'productImage'", ImageView.class);
    target.productTitleExpanded = Utils.findRequiredViewAsType(source, R.id.product_title_expanded, "field 'productTitleExpanded'", TextView.class);
    target.titleContainer = Utils.findRequiredViewAsType(source, R.id.product_title_layout, "field 'titleContainer'", ConstraintLayout.class);
    target.dealProgress = Utils.findRequiredViewAsType(source, R.id.progress_label, "field 'dealProgress'", TextView.class);
    target.servingLabelField = Utils.findRequiredViewAsType(source, R.id.serving_label, "field 'servingLabelField'", TextView.class);
    target.sizeSpinnerLayout = Utils.findRequiredViewAsType(source, R.id.size_container, "field 'sizeSpinnerLayout'", ViewGroup.class);
    target.sizeLabel = Utils.findRequiredViewAsType(source, R.id.size_spinner, "field 'sizeLabel'", TextView.class);
    // These tag ids are the same ones the product-group row binding uses for its tag image and tag
    // title, so both layouts share them.
    target.tagImageView = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tagImageView'", ImageView.class);
    target.tagTitleView = Utils.findRequiredViewAsType(source, R.id.tagty, "field 'tagTitleView'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    // quantityView here and tagView below go through Utils.a with no class argument, unlike the typed
    // fields around them.
    target.quantityView = Utils.findRequiredView(source, R.id.quantityView, "field 'quantityView'");
    target.quantityTextView = Utils.findRequiredViewAsType(source, R.id.quantityTextView, "field 'quantityTextView'", TextView.class);
    target.tagView = Utils.findRequiredView(source, R.id.tag_ribbon_container, "field 'tagView'");
    // The view under this id only has to be some ViewGroup subclass for the cast to pass.
    target.descriptionContainer = Utils.findRequiredViewAsType(source, R.id.product_description_more_info_button, "field 'descriptionContainer'", ViewGroup.class);
    target.moreInfoButton = Utils.findRequiredViewAsType(source, R.id.more_info_button, "field 'moreInfoButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductGroupDetailActivity target = this.target;
    // Throws on a second unbind, because the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 29 bound fields. A field added to the constructor also needs a matching null
    // here, or the activity keeps that view reference after unbind.
    target.addToCartViewSwitcher = null;
    target.addToDealButton = null;
    target.dealViewSwitcher = null;
    target.addToOrderButton = null;
    target.backButton = null;
    target.sideLayout = null;
    target.priceField = null;
    target.favoriteActionContainer = null;
    target.moreInfoText = null;
    target.nutritionInfoText = null;
    target.promoRibbonContainer = null;
    target.productNestedScrollView = null;
    target.priceCalorieText = null;
    target.productDescription = null;
    target.productImage = null;
    target.productTitleExpanded = null;
    target.titleContainer = null;
    target.dealProgress = null;
    target.servingLabelField = null;
    target.sizeSpinnerLayout = null;
    target.sizeLabel = null;
    target.tagImageView = null;
    target.tagTitleView = null;
    target.titleView = null;
    target.quantityView = null;
    target.quantityTextView = null;
    target.tagView = null;
    target.descriptionContainer = null;
    target.moreInfoButton = null;
  }
}
