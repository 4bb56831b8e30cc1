/*
 * Builds the upsell deal card on the home specials tab. inflate creates the view binding and keeps
 * it, render fills the card from the content the base renderer holds, and onRecycle cancels the
 * image load. The content supplies the title, the description, an optional scrolling hint, the
 * image and a grid of price cells. The binding is lateinit, so inflate must run before render or
 * onRecycle, or accessing it throws.
 */
package com.sollavel.android.bottombar.home.specialstab

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.sollavel.android.databinding.HomeSpecialUpsellDealCardBinding
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.menu.promo.PromoContract
import com.sollavel.android.menu.specials.upsell.UpsellDealsAdapter
import com.sollavel.android.views.renderer.BaseRenderer

class UpsellDealRenderer(
    val imageLoader: ImageLoader,
    private val promoPresenter: PromoContract.Presenter
) : BaseRenderer<UpsellDealInfo>(UpsellDealInfo::class.java) {
    private lateinit var binding: HomeSpecialUpsellDealCardBinding

    /**
     * Makes clone public. The copy itself comes from the superclass, which throws
     * CloneNotSupportedException if it refuses.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): View {
        binding = HomeSpecialUpsellDealCardBinding.inflate(inflater, parent, false)
        return binding.root
    }

    // render the view with the previously set content
    override fun render() {
        // setup titles
        binding.dealCardTitle.text = content.title
        binding.dealCardDescription.text = content.description
        // Both branches set visibility because a recycled card may still show the hint from
        // earlier content.
        if (content.isHintEnabled) {
            binding.marqueeTextHint.text = content.textHint
            binding.marqueeTextHint.visibility = View.VISIBLE
        } else {
            binding.marqueeTextHint.visibility = View.GONE
        }
        // setup image
        val image = content.image
        imageLoader.loadImageIntoView(image, binding.dealCardImage)
        binding.priceRecyclerView.apply {
            // The grid sits inside a scrolling parent, so it passes no scroll to it and lays out
            // at full size.
            isNestedScrollingEnabled = false
            // The span count equals the number of deals, so every price sits in one row: 3 deals
            // give 3 columns. An empty list gives a span count of 0, which GridLayoutManager
            // rejects with an exception.
            layoutManager = GridLayoutManager(context, content.upsellDealModel.size)
            // A fresh adapter is built on each render, so rebinding never shows the previous
            // card's deals.
            adapter =
                UpsellDealsAdapter(content.upsellDealModel, promoPresenter, false)
        }
    }

    override fun onRecycle(content: UpsellDealInfo?) {
        // Clears the pending or shown image first, so a reused card cannot flash the old deal's
        // picture.
        imageLoader.clear(binding.dealCardImage)

        super.onRecycle(content)
    }
}
