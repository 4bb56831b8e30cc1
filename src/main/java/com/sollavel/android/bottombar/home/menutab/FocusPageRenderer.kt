/*
 * Renders one ProductGroup as a focus-page card with a title, a size-and-price line, an optional
 * calorie line, an optional tag and an image. inflate captures the card's views from a single
 * binding, hookListeners forwards taps to the presenter, and render fills every view from the
 * current content. Pizza-category groups get a crust-size label and a price taken either from an
 * auto-deal lookup or from a base price plus the selected modification's price. Other groups show
 * the default size or the plain display price. For buildable groups, calories and the image also
 * follow the selected modification.
 */
package com.sollavel.android.bottombar.home.menutab

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.sollavel.android.R
import com.sollavel.android.app.Feature
import com.sollavel.android.databinding.ItemFocusProductModelBinding
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.menu.CrustSizeModificationPrizeAndCal
import com.sollavel.android.menu.Menu
import com.sollavel.android.menu.nutrition.CalorieFormatter
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.utils.MoneyFormatter
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.utils.Utils
import com.sollavel.android.views.renderer.BaseRenderer

/**
 * menu is used only to find the product behind the default SKU for calories, and calorieFormatter
 * turns that count into the shown label.
 */
class FocusPageRenderer(
    val presenter: FocusPageContract.Presenter,
    private val imageLoader: ImageLoader,
    private val menu: Menu,
    val calorieFormatter: CalorieFormatter) : BaseRenderer<ProductGroup>(ProductGroup::class.java) {

    /**
     * These six views are assigned only in inflate, so inflate must run before render; reading one
     * earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var productTitle : TextView
    internal lateinit var imageView: ImageView
    internal lateinit var sizeAndPrice : TextView
    internal lateinit var nutritionInfo : TextView
    internal lateinit var tagTitleView: TextView
    internal lateinit var tagImageView: ImageView

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        val binding = ItemFocusProductModelBinding.inflate(inflater, parent, false)

        productTitle = binding.productTitleTv
        sizeAndPrice = binding.sizePriceTv
        nutritionInfo = binding.nutritionInfoTv
        tagTitleView = binding.tagContainer.tagTitle
        tagImageView = binding.tagContainer.tagImageView
        imageView= binding.productImage
        return binding.root
    }

    override fun setUpView(rootView: View) {
    }

    override fun hookListeners(rootView: View) {
        // content is read when the tap happens, not when the listener is set, so the presenter
        // gets the group most recently bound to this renderer.
        rootView.setOnClickListener(View.OnClickListener {
            presenter.productGroupTapped(content)
        })
    }

    /**
     * Only the first selected modification code is checked: for a buildable group whose codes
     * start with X, where the default crust size maps X to an image, that image is returned; in
     * every other case the group's own imageUrl is used, which may be null.
     */
    private fun getImageUrl( productGroup: ProductGroup) : String? {
        if (productGroup.isBuildable) {
            if(productGroup.selectedProductModificationCodes?.isNotEmpty() == true && productGroup.defaultCrustSize.productModificationImages.containsKey(productGroup.selectedProductModificationCodes[0])) {
                return productGroup.defaultCrustSize.productModificationImages[productGroup.selectedProductModificationCodes[0]]
            }
        }
        return productGroup.imageUrl
    }

    @SuppressLint("DefaultLocale")
    override fun render() {
        content?.let {
            val isBuildable = it.isBuildable()
            // Modification price and calories apply only to buildable groups; for any other group
            // priceAndCal is null and the base price and calories are shown unchanged.
            val priceAndCal: CrustSizeModificationPrizeAndCal? = if(isBuildable) it.selectedProductModificationPriceAndCal else null
            if (Feature.isPizzaCategory(it)) {

                var sizeId = it.defaultCrustSize?.id

                // Turns the default crust size id into its short label, e.g. id 3 gives M; any
                // other id, or a missing default size, gives an empty label.
                var crustSize = (when(sizeId){
                    2L -> "S"
                    19L -> "8\""
                    3L -> "M"
                    4L -> "L"
                    5L -> "XL"
                    else -> ""
                }) as String

                // With the flag on, an auto-deal price for the default crust and selected
                // modifications is tried first; a null result becomes an empty string so that the
                // fallback below runs.
                var priceFrom: String = if (LeanplumVariables.enableLTOPricingForModifications) {
                    Utils.getAutoEDealPrice(
                        it.defaultCrustSize,
                        it.selectedProductModificationCodes
                    )?.let { MoneyFormatter.format(it) }.orEmpty()
                }else{
                    ""
                }

                // The fallback takes the group's display price first and the default crust's
                // display price second; if neither exists, priceFrom stays blank.
                if(priceFrom.isBlank()){
                    if (!it.defaultDisplayPrice.isNullOrEmpty()) {
                        priceFrom = it.defaultDisplayPrice
                    } else if (it.defaultCrustSize != null) {
                        priceFrom = it.defaultCrustSize.displayPrice.toString()
                    }
                    // The modification price is added only to a fallback price, never to an
                    // auto-deal price: a base of 12.99 with a modification price of 2.00 is
                    // parsed, summed to 14.99 and reformatted.
                    if (StringsUtil.isNotNullNorBlank(priceFrom) && priceAndCal != null) {
                        var calculatePrice =
                            MoneyFormatter.getBigDecimalFromPrice(priceFrom).add(priceAndCal.price)
                        priceFrom = MoneyFormatter.formatPrice(calculatePrice)
                    }
                }




                sizeAndPrice.text = context.getString(
                    R.string.size_price_description_pizza,
                    "$crustSize",
                    "$priceFrom"
                )
            } else {
                val productSizes = it.sizes
                // With more than one size, the size matching the default SKU supplies both
                // description and price; with one size or none, only the group's display price is
                // shown.
                if (productSizes.size > 1) {
                    //show default size
                    val sku = it.defaultSku
                    val defaultSize = it.findDefaultSize(sku)
                    val description = context.getString(
                        R.string.size_price_description_non_pizza,
                        defaultSize.description.toString(),
                        defaultSize.displayPrice.toString()
                    )
                    sizeAndPrice.text = description

                } else {
                    sizeAndPrice.text = it.defaultDisplayPrice
                }
            }

            // Strips spaces and every character at or below U+0020 from both ends.
            productTitle.text = it.title.trim { char -> char <= ' ' }
            val sku = it.defaultSku
            // Cleared and hidden first, so the line shows only when every check below passes and
            // nothing stays from an earlier render.
            nutritionInfo.text = ""
            nutritionInfo.visibility = View.GONE
            // Only show the nutrition information when it is available
            if (!sku.isNullOrEmpty() && !LeanplumVariables.hideMenuCategoryFocusNutrition) {
                var product = menu.getProductBySku(it.defaultSku)
                if (product != null) {
                    var calories = product.calories
                    // The modification's calories are truncated to an Int and added, e.g. 250 plus
                    // 40.7 gives 290; if either value is null the result is null.
                    if (priceAndCal != null) {
                        calories = priceAndCal?.calories?.toInt()?.let { calories?.plus(it) };
                    }
                    var caloriesLabel = calorieFormatter.formatCalories(calories, StringsUtil.defaultIfNullOrBlank(product.servingLabel,""))
                    if (caloriesLabel != null) {
                        nutritionInfo.text = caloriesLabel
                        nutritionInfo.visibility = View.VISIBLE

                    }
                }
            }

            // Early-access tags are enabled only for loyalty users, while other tagged items
            // always show the tag enabled; a null or blank tag hides both tag views in either
            // case.
            if (it.isEarlyAccessMenuItem) {
                if (StringsUtil.isNotNullNorBlank(it.tag)) {
                    tagTitleView.visibility = View.VISIBLE
                    tagImageView.visibility = View.VISIBLE
                    tagTitleView.text = it.tag
                    tagImageView.isEnabled = presenter.isLoyaltyUser()
                    tagTitleView.isEnabled = presenter.isLoyaltyUser()
                }
                else {
                    tagTitleView.visibility = View.GONE
                    tagImageView.visibility = View.GONE
                }
            } else {
                if (StringsUtil.isNullOrBlank(it.tag)) {
                    tagTitleView.visibility = View.GONE
                    tagImageView.visibility = View.GONE
                } else {
                    tagTitleView.text = it.tag
                    tagTitleView.visibility = View.VISIBLE
                    tagImageView.visibility = View.VISIBLE
                    tagImageView.isEnabled = true
                    tagTitleView.isEnabled = true
                }
            }

            // The placeholder is passed along with the URL from getImageUrl, which can be a
            // modification image or the group image.
            imageLoader.loadImageIntoViewForList(
                getImageUrl(it),
                imageView,
                R.drawable.pj_menu_placeholder
            )
        }
    }

    /**
     * Widens the inherited clone to public and returns the result of the superclass copy.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
