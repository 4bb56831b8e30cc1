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
import butterknife.a.c;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontTextView;

public class ProductGroupDetailActivity_ViewBinding implements Unbinder {
  private ProductGroupDetailActivity target;

  @UiThread
  public ProductGroupDetailActivity_ViewBinding(ProductGroupDetailActivity target) {
    // With no source given, the window's decor view serves as the source for every field, so the
    // layout holding these ids must already be in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductGroupDetailActivity_ViewBinding(ProductGroupDetailActivity target, View source) {
    this.target = target;

    target.addToCartViewSwitcher = c.b(source, R.id.add_to_cart_view_switcher, "field 'addToCartViewSwitcher'", BetterViewSwitcher.class);
    target.addToDealButton = c.b(source, R.id.add_to_deal_button, "field 'addToDealButton'", Button.class);
    target.dealViewSwitcher = c.b(source, R.id.add_to_deal_view_switcher, "field 'dealViewSwitcher'", BetterViewSwitcher.class);
    target.addToOrderButton = c.b(source, R.id.add_to_order, "field 'addToOrderButton'", Button.class);
    target.backButton = c.b(source, R.id.back, "field 'backButton'", AppCompatImageView.class);
    target.sideLayout = c.b(source, R.id.complimentary_container, "field 'sideLayout'", ViewGroup.class);
    target.priceField = c.b(source, R.id.display_price, "field 'priceField'", TextView.class);
    target.favoriteActionContainer = c.b(source, R.id.favorite_action_container, "field 'favoriteActionContainer'", ViewGroup.class);
    target.moreInfoText = c.b(source, R.id.more_info_text, "field 'moreInfoText'", TextView.class);
    target.nutritionInfoText = c.b(source, R.id.nutrition_info_text, "field 'nutritionInfoText'", TextView.class);
    target.promoRibbonContainer = c.b(source, R.id.promo_ribbon_container, "field 'promoRibbonContainer'", LinearLayout.class);
    target.productNestedScrollView = c.b(source, R.id.product_nested_scroll_view, "field 'productNestedScrollView'", ScrollView.class);
    target.priceCalorieText = c.b(source, R.id.price_calories_text, "field 'priceCalorieText'", TextView.class);
    target.productDescription = c.b(source, R.id.product_description, "field 'productDescription'", CustomFontTextView.class);
    target.productImage = c.b(source, R.id.product_image, "field 'productImage'", ImageView.class);
    target.productTitleExpanded = c.b(source, R.id.product_title_expanded, "field 'productTitleExpanded'", TextView.class);
    target.titleContainer = c.b(source, R.id.product_title_layout, "field 'titleContainer'", ConstraintLayout.class);
    target.dealProgress = c.b(source, R.id.progress_label, "field 'dealProgress'", TextView.class);
    target.servingLabelField = c.b(source, R.id.serving_label, "field 'servingLabelField'", TextView.class);
    target.sizeSpinnerLayout = c.b(source, R.id.size_container, "field 'sizeSpinnerLayout'", ViewGroup.class);
    // sizeLabel is bound as a TextView from R.id.size_spinner; the class passed must match the
    // field's declared type, whatever the id is called.
    target.sizeLabel = c.b(source, R.id.size_spinner, "field 'sizeLabel'", TextView.class);
    target.tagImageView = c.b(source, R.id.tag, "field 'tagImageView'", ImageView.class);
    target.tagTitleView = c.b(source, R.id.tagty, "field 'tagTitleView'", TextView.class);
    target.titleView = c.b(source, R.id.titleView, "field 'titleView'", TextView.class);
    // quantityView here and tagView below go through c.a with no class argument, unlike the typed
    // fields around them.
    target.quantityView = c.a(source, R.id.quantityView, "field 'quantityView'");
    target.quantityTextView = c.b(source, R.id.quantityTextView, "field 'quantityTextView'", TextView.class);
    target.tagView = c.a(source, R.id.tag_ribbon_container, "field 'tagView'");
    // descriptionContainer is bound as a ViewGroup from the more-info button container's id,
    // separately from moreInfoButton on the next line.
    target.descriptionContainer = c.b(source, R.id.product_description_more_info_button, "field 'descriptionContainer'", ViewGroup.class);
    target.moreInfoButton = c.b(source, R.id.more_info_button, "field 'moreInfoButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductGroupDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a second unbind throws at the check above rather than clearing the
    // fields twice.
    this.target = null;

    // Every field set in the constructor is cleared here. A field added there needs a matching
    // line here, or the activity keeps holding that view after unbind.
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
