/*
 * Inflates the marquee layout into this ConstraintLayout and fills it from one MarqueeData.
 * showMarquee hides blank texts, formats the price through a string resource, shows the topper and
 * price containers only when their values are present, loads the image and sends taps to the promo
 * presenter. The card and text views are only ever set to GONE here, never back to VISIBLE; only
 * the two containers switch both ways.
 */
package com.sollavel.android.menu.marquee

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.sollavel.android.R
import com.sollavel.android.databinding.MarqueeBinding
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.menu.promo.PromoContract
import com.sollavel.android.store.MarqueeData
import com.sollavel.android.utils.StringsUtil

class MarqueeView(
    context: Context,
    private val imageLoader: ImageLoader,
    private val promoPresenter: PromoContract.Presenter
) : ConstraintLayout(context) {

    val binding: MarqueeBinding = MarqueeBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Null or blank text hides the view and leaves whatever text it already had.
     */
    private fun formatTextView(formatString: String?, textView: TextView) {
        if (StringsUtil.isNotNullNorBlank(formatString)) textView.text = formatString else textView.visibility = View.GONE
    }

    fun showMarquee(marqueeData: MarqueeData) {

        binding.apply {
            // hasText() is MarqueeData's own check, and only a false result touches the card.
            if (!marqueeData.hasText()) marqueeCard.visibility = View.GONE

            if (StringsUtil.isNotNullNorBlank(marqueeData.price)) {
                // The price goes through R.string.dollar before being set. A blank price skips
                // this, and marqueePriceContainer is hidden further down instead.
                val priceString = context.getString(R.string.dollar, marqueeData.price)
                formatTextView(priceString, marqueePrice)
            }

            marqueeTopperContainer.visibility = if (!marqueeData.topper.isNullOrBlank()) View.VISIBLE else View.GONE
            formatTextView(marqueeData.topper, marqueeTopper)
            formatTextView(marqueeData.text1, marqueeTextOne)
            formatTextView(marqueeData.text2, marqueeTextTwo)
            formatTextView(marqueeData.text3, marqueeTextThree)
            marqueePriceContainer.visibility = if (!marqueeData.price.isNullOrBlank()) View.VISIBLE else View.GONE

            imageLoader.loadImageIntoView(marqueeData.imageUrl, marqueeImageView)

            // Each call replaces the previous listener, so a tap reports the latest MarqueeData,
            // with both flags false.
            this@MarqueeView.setOnClickListener {
                promoPresenter.marqueeSelected(marqueeData, false, false)
            }
        }
    }
}
