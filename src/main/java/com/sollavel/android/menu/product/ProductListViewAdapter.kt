package com.sollavel.android.menu.product

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sollavel.android.databinding.ProductListViewCardBinding
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.menu.Menu
import com.sollavel.android.menu.nutrition.CalorieFormatter
import com.sollavel.android.utils.StringsUtil

class ProductListViewAdapter(
    private val imageLoader: ImageLoader,
    private val productGroups: List<ProductGroup>,
    private val presenter: ProductGroupPresenter?,
    private val menu: Menu?,
    private val calorieFormatter: CalorieFormatter,
) : RecyclerView.Adapter<ProductListViewHolder>() {

    override fun getItemCount(): Int = productGroups.size

    override fun onBindViewHolder(
        holder: ProductListViewHolder,
        position: Int,
    ) {
        val productGroup = productGroups[position]

        holder.titleTextView.text = productGroup.title

        holder.productCalories.visibility = View.GONE
        if (productGroup.defaultSku != null) {
            // A group with a defaultSku needs a non-null menu here; when the SKU has no product,
            // the calorie view stays hidden.
            val defaultProduct = menu!!.getProductBySku(productGroup.defaultSku)
            if (defaultProduct != null) {
                val formattedCalories =
                    calorieFormatter.formatCalories(
                        defaultProduct.calories,
                        StringsUtil.defaultIfNullOrBlank(defaultProduct.servingLabel, ""),
                    )
                if (formattedCalories != null) {
                    holder.productCalories.setText(formattedCalories)
                    holder.productCalories.visibility = View.VISIBLE
                }
            }
        }

        /*
         * The arrow icon tells the customer that a selection can be made for the product group.
         * It is hidden only when there is nothing to choose: the product is not configurable
         * (or is single-click add to cart) AND the group has a single size (or is single-click add to cart).
         */
        if (theChoiceHasOnlyOneProduct(productGroup) && theProductIsNotConfigurable(productGroup)) {
            // INVISIBLE keeps the arrow's space, so titles line up across rows with and without
            // the arrow.
            holder.arrowIcon.visibility = View.INVISIBLE
        } else {
            holder.arrowIcon.visibility = View.VISIBLE
        }

        imageLoader.loadImageIntoViewForList(getProductGroupImage(productGroup), holder.imageView)

        holder.itemView.setOnClickListener(View.OnClickListener {
                // With no presenter, tapping a row does nothing.
                presenter?.productGroupTapped(productGroup)
            })

        // setup promo icon
        val productModificationModel = getEamRequiredProductModification(productGroup)
        // Blank when the group has no default crust size or no selected modification carries EAM
        // data.
        val tag = productModificationModel?.iconTagText ?: ""

        // Without a presenter the user counts as signed out, so early access tags show disabled.
        val signInUser = presenter != null && presenter.isLoyaltyUser
        // Branch order sets precedence: the early access group tag wins over the modification tag,
        // and the plain group tag is used only when neither applies.
        if (productGroup.isEarlyAccessMenuItem && productGroup.tag.isNotBlank()) {
            // NOTE: EarlyAccess functionality: show the tagImageView & tagTitle, enabled for loyalty users
            // case where it's an Early Access Menu Item
            holder.tagTitle.visibility = View.VISIBLE
            holder.tagImageView.visibility = View.VISIBLE
            holder.tagImageView.isEnabled = signInUser
            holder.tagTitle.isEnabled = signInUser
            holder.tagTitle.text = productGroup.tag
        } else if (tag.isNotBlank()) {
            // NOTE: EamRequired functionality: show the tagImageView & tagTitle, enabled for loyalty users
            // case where the selected product modification requires early access
            holder.tagTitle.visibility = View.VISIBLE
            holder.tagImageView.visibility = View.VISIBLE
            holder.tagImageView.isEnabled = signInUser
            holder.tagTitle.isEnabled = signInUser
            holder.tagTitle.text = tag
        } else if (productGroup.tag.isNotBlank()) {
            // NOTE: ProductGroupTag functionality: show and enable the tagImageView & tagTitle
            // case of product has eamRequired=false; no need to log in to see product
            holder.tagTitle.visibility = View.VISIBLE
            holder.tagImageView.visibility = View.VISIBLE
            // A plain group tag stays enabled whether or not the user is signed in.
            holder.tagImageView.isEnabled = true
            holder.tagTitle.isEnabled = true
            holder.tagTitle.text = productGroup.tag
        } else {
            // tag is blank
            holder.tagTitle.visibility = View.GONE
            // Holders are recycled, so a row without a tag must hide views that an earlier binding
            // made visible.
            holder.tagImageView.visibility = View.GONE
        }
    }

    private fun getProductGroupImage(productGroup: ProductGroup): String {
        // The first selected modification code is taken as the crust code. The group image is used
        // when there are no codes, no menu, no crust size for the default SKU, or no image for
        // that code.
        val combination = productGroup.selectedProductModificationCodes
        combination.getOrNull(0)?.let { crustCode ->
            val crust = menu?.findCrustSizeBySku(productGroup.defaultSku)
            crust?.productModificationImages?.get(crustCode)?.let {
                return it
            }
        }

        return productGroup.imageUrl
    }

    /**
     * Single-click add to cart passes both checks, so its arrow is always hidden.
     */
    private fun theChoiceHasOnlyOneProduct(productGroup: ProductGroup): Boolean =
        productGroup.sizes.size == 1 || productGroup.isSingleClickAddToCart

    private fun theProductIsNotConfigurable(productGroup: ProductGroup): Boolean =
        !productGroup.isConfigurable || productGroup.isSingleClickAddToCart

    /**
     * Null when the group has no default crust size.
     */
    private fun getEamRequiredProductModification(productGroup: ProductGroup): ProductModificationModel? {
        productGroup.defaultCrustSize?.let { size ->
            return size.getSelectedEamProductModificationModel(productGroup.selectedProductModificationCodes)
        }
        return null
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ProductListViewHolder =
        ProductListViewHolder(ProductListViewCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onViewRecycled(holder: ProductListViewHolder) {
        // Clears the image before the holder is bound to another group, so the old picture does
        // not stay visible.
        imageLoader.clear(holder.imageView)
        super.onViewRecycled(holder)
    }
}
