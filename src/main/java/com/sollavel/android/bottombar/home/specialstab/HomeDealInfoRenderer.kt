/*
 * Binds a DealInfo to a home specials card. inflate creates the view binding, which must happen
 * before render or onRecycle, since both use the lateinit binding. render fills the title,
 * description, price, image and tag ribbon from content. It picks one of two price styles from the
 * deal's primary status and feature flags, and installs a click handler that either prompts the
 * user or asks the promo presenter to load the deal.
 */
package com.sollavel.android.bottombar.home.specialstab

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.sollavel.android.R
import com.sollavel.android.app.Feature
import com.sollavel.android.databinding.HomespecialsCardBinding
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.menu.promo.PromoContract
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.views.renderer.BaseRenderer

class HomeDealInfoRenderer(
        val presenter: HomeSpecialsTabContract.Presenter,
        private val imageLoader: ImageLoader,
        private val promoPresenter: PromoContract.Presenter) : BaseRenderer<DealInfo>(DealInfo::class.java) {

    @VisibleForTesting
    lateinit var binding: HomespecialsCardBinding

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        binding = HomespecialsCardBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun render() {
        val item = content
        binding.title.text = item.title
        binding.description.text = item.description
        // Only an empty string hides the price; a null displayPrice leaves it visible with no
        // text.
        binding.price.visibility = if ("" == item.displayPrice) View.GONE else View.VISIBLE
        binding.price.text = item.displayPrice

        // The dimension is truncated to whole pixels and is used by both price styles.
        val padding = context.resources.getDimension(R.dimen.small_margin).toInt()

        val primaryDealIds = Feature.primaryStyleDealIds()

        // A non-empty id list from the feature config overrides isPrimaryDeal: with ids ["42"],
        // deal 42 counts as primary and deal 7 does not, even if deal 7 has isPrimaryDeal set;
        // with an empty list, isPrimaryDeal alone decides.
        if ((primaryDealIds.isNotEmpty() && primaryDealIds.contains(item.dealId.toString())) || (primaryDealIds.isEmpty() && item.isPrimaryDeal)) {
            // Check if we are rendering for a deal that is from primaryDealIds list mentioned in feature config
            if (Feature.isNewPriceDesignForPrimaryDealsEnabled()) {
                // Both style helpers set background, color, typeface and padding, so a reused card
                // never keeps the previous deal's price style.
                applyRedBackgroundDesign(padding)
            } else {
                applyDefaultDesign(padding)
            }
        } else {
            if (Feature.isNewPriceDesignForSecondaryDealsEnabled()) {
                applyRedBackgroundDesign(padding)
            } else {
                applyDefaultDesign(padding)
            }
        }

        val suffix = item.imageSuffix

        imageLoader.loadImageIntoViewForList(suffix, binding.imageView, R.drawable.message_component_placeholder)

        val promptMsg = item.mismatchedOrderTypeMessage
        // The prompt decision is fixed when render runs, while the click handler reads content
        // again at click time.
        val showPrompt = promptMsg != null

        rootView.setOnClickListener(View.OnClickListener {
            if (!showPrompt) {
                // Party deals load through a separate promo call and skip dealSelected.
                if (content.isPartyDeal) {
                    promoPresenter.loadDealFromParties(content.dealId)
                } else {
                    promoPresenter.loadDeal(content.dealId)
                    presenter.dealSelected(content)
                }
            } else if (promptMsg != null) {
                presenter.promptUser(promptMsg)
            }
        })

        if (StringsUtil.isNotNullNorBlank(item.tag)) {
            // Display tag ribbon and toggle ribbon based on isEnabled
            val isEnabled = if (item.isEam) {
                presenter.isLoyaltyUser()
            } else {
                true
            }

            // Visibility is set on both paths because a reused card may have had its ribbon hidden
            // for an earlier deal.
            binding.ribbonLayout.tagTitle.visibility = View.VISIBLE
            binding.ribbonLayout.tagImageView.visibility = View.VISIBLE

            binding.ribbonLayout.tagTitle.text = item.tag
            binding.ribbonLayout.tagImageView.isEnabled = isEnabled
            binding.ribbonLayout.tagTitle.isEnabled = isEnabled
        } else {
            // Tag should not be displayed. Hide tag ribbon
            binding.ribbonLayout.tagTitle.visibility = View.GONE
            binding.ribbonLayout.tagImageView.visibility = View.GONE
        }
    }

    override fun onRecycle(content: DealInfo) {
        // The image view is cleared through the loader before the base recycle handling runs.
        imageLoader.clear(binding.imageView)
        super.onRecycle(content)
    }

    private fun applyDefaultDesign(padding: Int) {
        // Removing the background drops the discount pill that the other style may have set.
        binding.price.background = null
        binding.price.setTextColor(ContextCompat.getColor(context, R.color.txt_on_background))
        binding.price.setTypeface(null, Typeface.NORMAL)
        binding.price.setPadding(0, padding, 0, padding)
    }

    private fun applyRedBackgroundDesign(padding: Int) {
        binding.price.background = AppCompatResources.getDrawable(context, R.drawable.discount_pill)
        binding.price.setTextColor(ContextCompat.getColor(context, R.color.txt_on_primary))
        binding.price.setTypeface(null, Typeface.BOLD)
        binding.price.setPadding(padding, padding, padding, padding)
    }
}
