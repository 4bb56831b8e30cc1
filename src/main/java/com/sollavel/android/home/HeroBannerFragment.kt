/*
 * Draws the home hero banner from presenter commands, either as a marquee of image, price, title,
 * description and tag ribbon, or as a video that gives way to the image when it ends. Video and
 * scroll events go back to the banner presenter, while marquee taps go to the promo presenter.
 * Each time the marquee is shown or hidden, any placed special-deal home-screen widgets are asked
 * to update.
 */
package com.sollavel.android.home

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.sollavel.android.R
import com.sollavel.android.app.Feature
import com.sollavel.android.databinding.HeroBannerFragmentBinding
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.menu.NonRetainedMenuTabFragment
import com.sollavel.android.menu.promo.PromoContract
import com.sollavel.android.store.MarqueeData
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.widget.SpecialDealAppWidget
import javax.inject.Inject

class HeroBannerFragment : NonRetainedMenuTabFragment<HeroBannerContract.Presenter>(), HeroBannerContract.View, VisibilityListener {

    /**
     * Only this fragment assigns the binding, and it does so in onCreateView.
     */
    var binding: HeroBannerFragmentBinding by autoCleaned()
        private set
    @Inject
    internal lateinit var imageLoader: ImageLoader
    @Inject
    internal lateinit var presenter: HeroBannerContract.Presenter
    @Inject
    internal lateinit var promoPresenter: PromoContract.Presenter

    override fun hideMaqueeView() {
        binding.marqueeContainer.visibility = View.GONE
        notifyWidget()
    }

    override fun inject() {
        injector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = HeroBannerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The presenter learns the new visibility first, and then its hasValidVideo answer is
     * returned.
     */
    override fun onVisibilityChanged(visible: Boolean): Boolean {
        presenter.viewVisibleInScroll(visible)
        return presenter.hasValidVideo()
    }

    override fun renderVideo(videoUrl: String?, looping: Boolean) {
        // A null URL does nothing, so the image stays as it was.
        videoUrl?.let { url ->
            binding.heroBannerVideoView.let {
                it.setVideoPath(url)
                it.visibility = View.VISIBLE
                binding.imageView.visibility = View.GONE
                // Inside this lambda, `it` is the prepared MediaPlayer, not the view. Looping is
                // set on that player, and then the presenter is told the player is ready.
                it.setOnPreparedListener {
                    it.isLooping = looping
                    presenter.videoPrepared()
                }
                // The still image replaces the video when playback ends. A player with looping set
                // does not report completion.
                it.setOnCompletionListener {
                    presenter.videoCompleted()
                    binding.imageView.visibility = View.VISIBLE
                    binding.heroBannerVideoView.visibility = View.GONE
                }
            }
        }
    }

    override fun retrieveAssociatedPresenterInstance(): HeroBannerContract.Presenter {
        return presenter
    }

    override fun showMarquee(marqueeData: MarqueeData) {
        marqueeData.let {
            // If price, topper and text1 are all blank, the whole text container is hidden.
            if (StringsUtil.isNullOrBlank(it.price) && StringsUtil.isNullOrBlank(it.topper) && StringsUtil.isNullOrBlank(it.text1)) {
                binding.heroTextContainer.visibility = View.GONE
            }
            if (StringsUtil.isNotNullNorBlank(it.price)) {

                // This is null if the fragment has no context. With a label such as "From", the
                // result is "From " followed by the formatted price.
                var priceText = context?.getString(R.string.dollar, marqueeData.price)

                if (StringsUtil.isNotNullNorBlank(LeanplumVariables.homeScreenHeroBannerPriceLabel)) {
                    priceText = String.format("%s %s", LeanplumVariables.homeScreenHeroBannerPriceLabel, priceText)
                }
                formatTextView(priceText, binding.price)
            }

            // Both ribbon views are reset to GONE on every render, so a tag from an earlier
            // marquee does not carry over.
            binding.ribbonLayout.tagImageView.visibility = View.GONE
            binding.ribbonLayout.tagTitle.visibility = View.GONE
            // The Leanplum flag decides whether dealTag or heroTag fills the ribbon. A null or
            // blank tag leaves the ribbon hidden.
            if (LeanplumVariables.heroTagReferenceFromDealOverride) {
                it.dealTag?.let { heroTag ->
                    if (!heroTag.isBlank()) {
                        binding.ribbonLayout.tagImageView.visibility = View.VISIBLE
                        binding.ribbonLayout.tagTitle.visibility = View.VISIBLE
                        binding.ribbonLayout.tagTitle.text = it.dealTag
                    }
                }

            } else {
                it.heroTag?.let { heroTag ->
                    if (!heroTag.isBlank()) {
                        binding.ribbonLayout.tagImageView.visibility = View.VISIBLE
                        binding.ribbonLayout.tagTitle.visibility = View.VISIBLE
                        binding.ribbonLayout.tagTitle.text = it.heroTag
                    }
                }
            }

            formatTextView(it.topper, binding.title)
            // text1 is trimmed, so a description that is only whitespace counts as blank and its
            // view is hidden.
            formatTextView(it.text1?.trim(), binding.description)

            // The pill style uses small_margin, truncated to whole pixels, as equal padding on all
            // four sides.
            if (Feature.isNewPriceDesignForHeroesEnabled()) {
                val padding = requireContext().resources.getDimension(R.dimen.small_margin).toInt()
                binding.price.background = AppCompatResources.getDrawable(requireContext(), R.drawable.discount_pill)
                binding.price.setTextColor(ContextCompat.getColor(requireContext(), R.color.txt_on_primary))
                binding.price.setTypeface(null, Typeface.BOLD)
                binding.price.setPadding(padding, padding, padding, padding)
            }
            // This sets the final price visibility after formatTextView and the styling above.
            binding.price.visibility = if (StringsUtil.isNullOrBlank(it.price)) View.GONE else View.VISIBLE
            imageLoader.loadImageIntoView(it.imageUrl, binding.imageView)
            // The same marqueeData given to this render is passed on when the marquee is tapped.
            binding.marqueeContainer.setOnClickListener(View.OnClickListener {
                promoPresenter.marqueeSelected(marqueeData, true, false)
            })
            binding.marqueeContainer.visibility = View.VISIBLE
            notifyWidget()
        }
    }

    override fun startVideo() {
        binding.heroBannerVideoView.start()
    }

    override fun stopVideo() {
        binding.heroBannerVideoView.pause()
    }

    /**
     * This never sets VISIBLE, so a view hidden by an earlier call stays hidden even when later
     * text is non-blank.
     */
    private fun formatTextView(text: String?, textView: TextView) {
        if (StringsUtil.isNotNullNorBlank(text)) {
            textView.text = text
        } else {
            textView.visibility = View.GONE
        }
    }

    /**
     * The update broadcast is sent only when at least one widget instance is placed.
     * requireContext throws if the fragment is not attached.
     */
    private fun notifyWidget() {
        val appWidgetManager = AppWidgetManager.getInstance(requireContext())
        val appWidgetIds = appWidgetManager.getAppWidgetIds(ComponentName(requireContext(), SpecialDealAppWidget::class.java))
        if (appWidgetIds.isNotEmpty()) {
            SpecialDealAppWidget.sendWidgetUpdateBroadCast(requireContext())
        }
    }

    companion object {
        val TAG = HeroBannerFragment::class.java.name

        fun newInstance(): HeroBannerFragment {
            return HeroBannerFragment()
        }
    }
}
