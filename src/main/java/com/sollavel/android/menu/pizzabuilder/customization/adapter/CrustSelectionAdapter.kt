/*
 * Shows the crusts of one product group as a list, one row per crust, with a tag, name, price or
 * upcharge marker, calories and image, and sends a tapped crust to the presenter. Price and
 * calories come from the crust size whose id matches the group's default crust size, falling back
 * to the crust's first size. When isDeal is true the price text is hidden and a dollar marker
 * appears only for crusts whose modification costs more than zero. Recycled rows have their image
 * load cleared so an old picture does not reappear.
 */
package com.sollavel.android.menu.pizzabuilder.customization.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollavel.android.R
import com.sollavel.android.databinding.ItemFocusProductModelBinding
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderCrustSelectionContract
import com.sollavel.android.menu.product.Crust
import com.sollavel.android.menu.product.CrustSize
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.utils.MoneyFormatter
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.utils.Utils
import java.math.BigDecimal
import kotlin.math.roundToInt

/**
 * isDeal decides whether rows show a size and price label or only the upcharge marker.
 */
class CrustSelectionAdapter(private val presenter: PizzaBuilderCrustSelectionContract.Presenter,
                            private val imageLoader: ImageLoader,
                            private val productGroup: ProductGroup,
                            private val caloriesLabel: String,
                            val isDeal: Boolean)
    : RecyclerView.Adapter<CrustSelectionAdapter.CrustSelectionViewHolder>() {

    override fun getItemCount(): Int = productGroup.crusts.size

    override fun onBindViewHolder(holder: CrustSelectionViewHolder, position: Int) {
        val item = productGroup.crusts[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CrustSelectionViewHolder {
        val binding = ItemFocusProductModelBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        return CrustSelectionViewHolder(binding)
    }

    /**
     * Clears the image request on the row's image view before reuse, so a slow load for the
     * previous crust cannot land in the new row.
     */
    override fun onViewRecycled(holder: CrustSelectionViewHolder) {
        val binding = ItemFocusProductModelBinding.bind(holder.itemView)
        imageLoader.clear(binding.productImage)
        super.onViewRecycled(holder)
    }

    inner class CrustSelectionViewHolder(binding: ItemFocusProductModelBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(crust: Crust) {
            val binding = ItemFocusProductModelBinding.bind(itemView)
            // Expects every crust to have at least one size; the first size drives the size-level
            // tag check below.
            val defaultSize = crust.sizes[0]
            // Tag priority: a crust-level EAM tag, then a first-size EAM tag, then any plain crust
            // tag. EAM tags are enabled only for loyalty users, a plain tag is always enabled, and
            // with no tag the container is hidden so a recycled row loses the previous crust's
            // tag.
            if (crust.isEAM && StringsUtil.isNotNullNorBlank(crust.tagText)) {
                binding.tagContainer.root.visibility = View.VISIBLE
                binding.tagContainer.tagTitle.text = crust.tagText
                binding.tagContainer.tagTitle.isEnabled = presenter.isLoyaltyUser()
                binding.tagContainer.tagImageView.isEnabled = presenter.isLoyaltyUser()
            } else if (defaultSize.isEamFlag && StringsUtil.isNotNullNorBlank(defaultSize.tag)) {
                binding.tagContainer.root.visibility = View.VISIBLE
                binding.tagContainer.tagTitle.text = defaultSize.tag
                binding.tagContainer.tagTitle.isEnabled = presenter.isLoyaltyUser()
                binding.tagContainer.tagImageView.isEnabled = presenter.isLoyaltyUser()
            } else if (crust.tagText?.isNotBlank() == true) {
                binding.tagContainer.root.visibility = View.VISIBLE
                binding.tagContainer.tagTitle.text = crust.tagText
                binding.tagContainer.tagTitle.isEnabled = true
                binding.tagContainer.tagImageView.isEnabled = true
            } else {
                binding.tagContainer.root.visibility = View.GONE
            }
            binding.productTitleTv.text = crust.name.let { it }
            // Uses the size whose id equals the group's default crust size id; if none matches,
            // the first size stays in place.
            var crustSize = crust.sizes[0]
            for (size: CrustSize? in crust.sizes) {
                if (productGroup.defaultCrustSize.id != size!!.id) {
                    continue
                } else {
                    crustSize = size
                    break
                }
            }
            if (isDeal) {
                binding.sizePriceTv.visibility = View.GONE
                if (shouldShowPriceUpchargeIcon(crust)) {
                    binding.incrementalPriceMarker.visibility = View.VISIBLE
                    binding.incrementalPriceMarker.setImageResource(R.drawable.ic_dollar_increase)
                } else {
                    binding.incrementalPriceMarker.visibility = View.GONE
                }
            } else {
                binding.sizePriceTv.text = priceLabelCreator(crustSize!!, crust)
            }
            // A null calorie label (no calorie number on the size) leaves the text empty rather
            // than stale.
            binding.nutritionInfoTv.text = calorieLabelCreator(crustSize!!, crust) ?: ""
            binding.nutritionInfoTv.visibility =
                    if (LeanplumVariables.hideMenuCategoryFocusNutrition) View.GONE else View.VISIBLE
            imageLoader.loadImageIntoView(
                    crust.crustFocusImage,
                    binding.productImage,
                    R.drawable.pj_menu_placeholder)

            // Rebinds the click on each bind so the listener always reports the crust currently
            // shown in this row.
            binding.rootLayout.setOnClickListener(View.OnClickListener {
                presenter.crustSelected(crust)
            })
        }

        /**
         * Adds the rounded calories of the crust's modification on this size to the size's own
         * calorie number. Example: calorieNumber 240, modification calories 29.6 rounded to 30,
         * caloriesLabel "Cal" and servingLabel "/slice" give "270 Cal/slice". A blank modification
         * code adds 0; a null calorie number returns null.
         */
        private fun calorieLabelCreator(size: CrustSize, crust: Crust): String? {
            var modificationCalorie = 0
            var returnCal: String? = null

            val modPriceCal = if (crust.modificationCode.isNullOrBlank()) {
                null
            } else {
                productGroup.getSelectedProductModificationPriceAndCal(
                        listOf(crust.modificationCode), size.crustSizeModifications)
            }

            if (modPriceCal != null) {
                modificationCalorie = modPriceCal.calories.roundToInt()
            }

            if (size.calorieNumber != null) {
                returnCal = String.format("%s %s%s", size.calorieNumber!!.toInt() + modificationCalorie, caloriesLabel, size.servingLabel ?: "")
            }

            return returnCal
        }

        /**
         * Builds "<size name> <price>", mapping size ids 2, 3, 4, 5 and 19 to short names and any
         * other id to an empty name. When the modifications flag is on and an auto deal price
         * exists, that price is shown as is; otherwise the modification price is added to the
         * size's display price.
         */
        private fun priceLabelCreator(size: CrustSize, crust: Crust): String {
            val sizeName = when (size.id) {
                2L -> "S"
                3L -> "M"
                4L -> "L"
                5L -> "XL"
                19L -> "8\""
                else -> ""
            }

            val autoDealPriceString = if (LeanplumVariables.enableLTOPricingForModifications) {
                Utils.getAutoEDealPrice(size, crust.modificationCode?.let { mutableListOf(it) } ?: ArrayList())?.let {
                    MoneyFormatter.format(it)
                }.orEmpty()
            } else {
                ""
            }

            // Example: size id 3, display price "12.99", modification price 1.50 gives "M "
            // followed by the formatted 14.49. A blank display price or a missing modification
            // entry leaves the display price unchanged.
            val priceString = if (autoDealPriceString.isNullOrBlank()) {
                var price = size.displayPrice.orEmpty()
                crust.modificationCode?.let {
                    val modPriceCal = productGroup.getSelectedProductModificationPriceAndCal(
                            listOf(it), size.crustSizeModifications)
                    if (modPriceCal != null && StringsUtil.isNotNullNorBlank(price)) {
                        val crustPrice = MoneyFormatter.getBigDecimalFromPrice(price)
                        val modPrice = modPriceCal.price
                        price = MoneyFormatter.formatPrice(crustPrice.add(modPrice))
                    }
                }
                price
            } else {
                autoDealPriceString
            }

            // An unmapped size id still leaves a leading space before the price.
            return "$sizeName $priceString"
        }

        /**
         * Shows the marker only when a modification model exists and its parsed price is above
         * zero.
         */
        private fun shouldShowPriceUpchargeIcon(crust: Crust): Boolean {
            return crust.productModificationModel != null &&
                    MoneyFormatter.getBigDecimalFromPrice(crust.productModificationModel.price) > BigDecimal.ZERO
        }
    }
}
