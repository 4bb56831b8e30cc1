package com.sollavel.android.loyalty.tutorial.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.sollavel.android.R
import com.sollavel.android.databinding.LoyaltyTutorialViewBinding
import com.sollavel.android.service.model.v2.SliderModalPageContent
import com.sollavel.android.utils.URLUtil
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Shows one tutorial page. It inflates its own layout, loads an optional image through Glide into
 * a reusable custom target, and shows or hides the header, the description and the Next button
 * based on a SliderModalPageContent. The image switcher starts on its secondary child and flips to
 * the primary child when the image arrives or the request is cleared. When the request is cleared,
 * a placeholder drawable is shown. Next clicks go to the listener given to setNextOnClickListener,
 * and clicks before one is set are ignored.
 */
class LoyaltyTutorialView : ConstraintLayout {
    lateinit var binding: LoyaltyTutorialViewBinding
    private var listener: LoyaltyTutorialViewListener? = null
    /**
     * Created in initialize, so it exists before any load; the same target is reused, and a new
     * load into it replaces the previous request.
     */
    lateinit var imageTarget: CustomTarget<Drawable>

    constructor(context: Context) : super(context) {
        initialize(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initialize(context)
    }

    fun initialize(context: Context) {
        binding = LoyaltyTutorialViewBinding.inflate(LayoutInflater.from(context), this)
        // If the page has no image no request is started, so the switcher stays on its secondary
        // child.
        binding.imageSwitcher.showSecondary()
        binding.nextButton.setOnClickListener(View.OnClickListener { listener?.onNextClicked() })

        imageTarget = object : CustomTarget<Drawable>() {
            override fun onResourceReady(
                bitmap: Drawable,
                transition: Transition<in Drawable>?
            ) {
                binding.imageSwitcher.showPrimary()
                binding.image.setImageDrawable(bitmap)
            }

            // Glide calls this when the request is cleared; the loaded drawable must not be kept,
            // so the placeholder replaces it.
            override fun onLoadCleared(placeholder: Drawable?) {
                binding.imageSwitcher.showPrimary()
                binding.image.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.image_placeholder
                    )
                )
            }
        }
    }

    override fun onViewRemoved(view: View?) {
        super.onViewRemoved(view)
        // Runs whenever a child view is removed from this layout; clearing the target cancels or
        // releases the image and triggers onLoadCleared.
        Glide.with(context).clear(imageTarget)
    }

    /**
     * Null or blank text hides the view with GONE, collapsing its space: "  " hides it, "Hi" is
     * shown.
     */
    private fun formatTextView(textToFormat: String?, textViewToFormat: TextView) {
        textToFormat?.let {
            if (it.isBlank()) {
                textViewToFormat.visibility = View.GONE
            } else {
                textViewToFormat.text = it
                textViewToFormat.visibility = View.VISIBLE
            }
        } ?: run {
            textViewToFormat.visibility = View.GONE
        }
    }

    fun setLoyaltyTutorialInformation(
        loyaltyTutorialInformation: SliderModalPageContent,
        isLastTutorialInformation: Boolean
    ) {
        loyaltyTutorialInformation.image?.let { image ->
            val imageRequest = Glide.with(context)
                .load(URLUtil.prependStaticAssetPrefix(image))

            // Scaled to fit inside the target, keeping the aspect ratio.
            val scaledRequest = imageRequest.fitCenter()
            scaledRequest.into(imageTarget)
        }

        loyaltyTutorialInformation.header.let {
            formatTextView(it, binding.titleTextView)
        }

        loyaltyTutorialInformation.description.let {
            formatTextView(it, binding.descriptionTextView)
        }

        // NOTE: INVISIBLE keeps the next button's space in the layout.
        if (loyaltyTutorialInformation.nextButtonText == null && !isLastTutorialInformation) {
            // Hidden only when the text is null on a page that is not last; blank text on such a
            // page still shows the button with the fallback label.
            binding.nextButton.visibility = View.INVISIBLE
        } else {
            // Null or blank text becomes the got_it string, for example on a last page with no
            // text; any other text is used as given.
            binding.nextButton.text = loyaltyTutorialInformation.nextButtonText.let {
                if (it.isNullOrBlank()) {
                    context.resources.getString(R.string.got_it)
                } else {
                    it
                }
            }
            binding.nextButton.visibility = View.VISIBLE
        }
    }

    fun setNextOnClickListener(listener: LoyaltyTutorialViewListener) {
        // Only one listener is held; a later call replaces the earlier one.
        this.listener = listener
    }

    interface LoyaltyTutorialViewListener {
        fun onNextClicked()
    }
}
