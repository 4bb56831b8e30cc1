/*
 * Binds forty-two views of the pizza builder screen and nulls each of them on unbind. They cover
 * the add-to-order and add-to-deal buttons with their view switchers, extra cheese, the
 * complimentary, crust, size and topping-customization rows, price and calorie text, description,
 * image, tag ribbon, quantity and title. The one-argument constructor looks them up under the
 * activity window's decor view, so the content view must be set first. Any missing id or view of
 * the wrong class aborts binding with an exception naming the field.
 */
package com.sollavel.android.menu.pizzabuilder;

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

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.CustomInfoView;

public class PizzaBuilderActivity_ViewBinding implements Unbinder {
  private PizzaBuilderActivity target;

  @UiThread
  public PizzaBuilderActivity_ViewBinding(PizzaBuilderActivity target) {
    // With the decor view as root the lookups see the whole window; before setContentView every
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PizzaBuilderActivity_ViewBinding(PizzaBuilderActivity target, View source) {
    this.target = target;

    // Lookups run in field order; the first that fails throws, leaving earlier fields assigned and
    // later ones untouched.
    target.addExtraCheese = Utils.findRequiredViewAsType(source, R.id.addExtraCheese, "field 'addExtraCheese'", Button.class);
    // Fields typed ViewGroup accept any container class at that id, but only ViewGroup methods are
    // reachable on them without a cast.
    target.addExtraCheeseLayout = Utils.findRequiredViewAsType(source, R.id.addExtraCheeseLayout, "field 'addExtraCheeseLayout'", ViewGroup.class);
    // viewSwitcher and dealViewSwitcher are both BetterViewSwitcher and are told apart only by id,
    // so an id mix-up would bind them crosswise without error.
    target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.add_to_cart_view_switcher, "field 'viewSwitcher'", BetterViewSwitcher.class);
    target.addToDealButton = Utils.findRequiredViewAsType(source, R.id.add_to_deal_button, "field 'addToDealButton'", Button.class);
    target.dealViewSwitcher = Utils.findRequiredViewAsType(source, R.id.add_to_deal_view_switcher, "field 'dealViewSwitcher'", BetterViewSwitcher.class);
    target.addToOrderButton = Utils.findRequiredViewAsType(source, R.id.add_to_order, "field 'addToOrderButton'", Button.class);
    // backButton uses a literal numeric id; the same number serves as the close button in
    // PizzaBuilderCrustSelectionActivity_ViewBinding and the back button in
    // PizzaBuilderCustomizationActivity_ViewBinding.
    target.backButton = Utils.findRequiredViewAsType(source, 2131296427, "field 'backButton'", AppCompatImageView.class);
    // Complimentary, crust and size each bind a container, an information text and a label; the
    // texts and labels are CustomFontTextView, so those layouts must use that class or the lookup
    // throws.
    target.complimentaryLayout = Utils.findRequiredViewAsType(source, R.id.complimentary_container, "field 'complimentaryLayout'", ViewGroup.class);
    target.complimentaryInfoLayout = Utils.findRequiredViewAsType(source, R.id.complimentary_info_container, "field 'complimentaryInfoLayout'", ViewGroup.class);
    target.complimentaryInformation = Utils.findRequiredViewAsType(source, R.id.complimentary_sides_information, "field 'complimentaryInformation'", CustomFontTextView.class);
    target.complimentaryLabel = Utils.findRequiredViewAsType(source, R.id.complimentary_sides_label, "field 'complimentaryLabel'", CustomFontTextView.class);
    // crustModificationContainer is typed LinearLayout, narrower than crustLayout's ViewGroup, so
    // the view at this id must be a LinearLayout or a subclass.
    target.crustModificationContainer = Utils.findRequiredViewAsType(source, R.id.crustModificationContainer, "field 'crustModificationContainer'", LinearLayout.class);
    target.crustLayout = Utils.findRequiredViewAsType(source, R.id.crust_container, "field 'crustLayout'", ViewGroup.class);
    target.crustInformation = Utils.findRequiredViewAsType(source, R.id.crust_information, "field 'crustInformation'", CustomFontTextView.class);
    target.crustLabel = Utils.findRequiredViewAsType(source, R.id.crust_label, "field 'crustLabel'", CustomFontTextView.class);
    target.customizeLayout = Utils.findRequiredViewAsType(source, R.id.topping_customization_row, "field 'customizeLayout'", ViewGroup.class);
    target.customizeInformation = Utils.findRequiredViewAsType(source, R.id.customization_information, "field 'customizeInformation'", CustomFontTextView.class);
    // customInfoViewNew must be a CustomInfoView, while customizeInformation beside it is a
    // CustomFontTextView.
    target.customInfoViewNew = Utils.findRequiredViewAsType(source, R.id.customization_info_view, "field 'customInfoViewNew'", CustomInfoView.class);
    target.priceField = Utils.findRequiredViewAsType(source, R.id.display_price, "field 'priceField'", TextView.class);
    target.favoriteActionContainer = Utils.findRequiredViewAsType(source, R.id.favorite_action_container, "field 'favoriteActionContainer'", ViewGroup.class);
    target.footerContainer = Utils.findRequiredViewAsType(source, R.id.footer_container, "field 'footerContainer'", ViewGroup.class);
    target.moreInfoText = Utils.findRequiredViewAsType(source, R.id.more_info_text, "field 'moreInfoText'", TextView.class);
    target.nutritionInfoText = Utils.findRequiredViewAsType(source, R.id.nutrition_info_text, "field 'nutritionInfoText'", TextView.class);
    // The view at this id must be a ScrollView or a subclass, or binding throws here.
    target.productNestedScrollView = Utils.findRequiredViewAsType(source, R.id.product_nested_scroll_view, "field 'productNestedScrollView'", ScrollView.class);
    target.priceCalorieText = Utils.findRequiredViewAsType(source, R.id.price_calories_text, "field 'priceCalorieText'", TextView.class);
    // productDescription, productImage and the two tag views use literal numeric ids, but each is
    // still checked against its declared class.
    target.productDescription = Utils.findRequiredViewAsType(source, 2131297567, "field 'productDescription'", CustomFontTextView.class);
    // descriptionContainer takes the id product_description_more_info_button and is typed
    // ViewGroup; moreInfoButton is a separate TextView under its own id.
    target.descriptionContainer = Utils.findRequiredViewAsType(source, R.id.product_description_more_info_button, "field 'descriptionContainer'", ViewGroup.class);
    target.moreInfoButton = Utils.findRequiredViewAsType(source, R.id.more_info_button, "field 'moreInfoButton'", TextView.class);
    target.productImage = Utils.findRequiredViewAsType(source, 2131297581, "field 'productImage'", ImageView.class);
    target.productTitleExpanded = Utils.findRequiredViewAsType(source, R.id.product_title_expanded, "field 'productTitleExpanded'", TextView.class);
    target.dealProgress = Utils.findRequiredViewAsType(source, R.id.progress_label, "field 'dealProgress'", TextView.class);
    target.promoRibbonContainer = Utils.findRequiredViewAsType(source, R.id.promo_ribbon_container, "field 'promoRibbonContainer'", LinearLayout.class);
    target.servingLabelField = Utils.findRequiredViewAsType(source, R.id.serving_label, "field 'servingLabelField'", TextView.class);
    target.sizeLayout = Utils.findRequiredViewAsType(source, R.id.size_container, "field 'sizeLayout'", ViewGroup.class);
    target.sizeInformation = Utils.findRequiredViewAsType(source, R.id.size_information, "field 'sizeInformation'", CustomFontTextView.class);
    target.sizeLabel = Utils.findRequiredViewAsType(source, R.id.size_label, "field 'sizeLabel'", CustomFontTextView.class);
    target.tagImageView = Utils.findRequiredViewAsType(source, 2131297882, "field 'tagImageView'", ImageView.class);
    target.tagTitleView = Utils.findRequiredViewAsType(source, 2131297883, "field 'tagTitleView'", TextView.class);
    // tagView and quantityView are plain View lookups, checked only for presence.
    target.tagView = Utils.findRequiredView(source, R.id.tag_ribbon_container, "field 'tagView'");
    target.quantityView = Utils.findRequiredView(source, R.id.quantityView, "field 'quantityView'");
    target.quantityTextView = Utils.findRequiredViewAsType(source, R.id.quantityTextView, "field 'quantityTextView'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PizzaBuilderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above.
    this.target = null;

    // Nulling each field leaves the activity holding no views after unbind; the order of these
    // assignments has no effect.
    target.addExtraCheese = null;
    target.addExtraCheeseLayout = null;
    target.viewSwitcher = null;
    target.addToDealButton = null;
    target.dealViewSwitcher = null;
    target.addToOrderButton = null;
    target.backButton = null;
    target.complimentaryLayout = null;
    target.complimentaryInfoLayout = null;
    target.complimentaryInformation = null;
    target.complimentaryLabel = null;
    target.crustModificationContainer = null;
    target.crustLayout = null;
    target.crustInformation = null;
    target.crustLabel = null;
    target.customizeLayout = null;
    target.customizeInformation = null;
    target.customInfoViewNew = null;
    target.priceField = null;
    target.favoriteActionContainer = null;
    target.footerContainer = null;
    target.moreInfoText = null;
    target.nutritionInfoText = null;
    target.productNestedScrollView = null;
    target.priceCalorieText = null;
    target.productDescription = null;
    target.descriptionContainer = null;
    target.moreInfoButton = null;
    target.productImage = null;
    target.productTitleExpanded = null;
    target.dealProgress = null;
    target.promoRibbonContainer = null;
    target.servingLabelField = null;
    target.sizeLayout = null;
    target.sizeInformation = null;
    target.sizeLabel = null;
    target.tagImageView = null;
    target.tagTitleView = null;
    target.tagView = null;
    target.quantityView = null;
    target.quantityTextView = null;
    target.titleView = null;
  }
}
