/*
 * Builds a promotional lightbox as a FrameLayout, with a close icon, a banner image, a title, a
 * description and an action button taken from view_light_box. The constructor inflates the layout,
 * keeps the child views and injects an ImageLoader from the application component. A caller fills
 * the box with setUpData, which fills and shows each optional part only when its value is not null
 * or blank. Clicks on the button or the close icon are reported to an OnLightBoxClickListener,
 * together with the vendorRewardId.
 */
package com.sollavel.android.home.lightbox

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.sollavel.android.R
import com.sollavel.android.app.SollaVelApp
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.utils.StringsUtil
import javax.inject.Inject

class LightBoxView @JvmOverloads constructor(context: Context,
                                             attributeSet: AttributeSet? = null,
                                             defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    @Inject
    internal lateinit var imageLoader: ImageLoader

    private var onLightBoxClickListener: OnLightBoxClickListener? = null
    private val closeImageView: ImageView
    private val bannerImageView: ImageView
    private val titleTextView: TextView
    private val desTextView: TextView
    private val lightBoxButton: Button


    /**
     * Inflating with this as the root attaches the layout straight to this FrameLayout. Injection
     * runs last, so imageLoader is set before any call to setUpData can use it.
     */
    init {
        val rootView = inflate(getContext(), R.layout.view_light_box, this)
        closeImageView = rootView.findViewById(R.id.close_image_view)
        bannerImageView = rootView.findViewById(R.id.lightbox_image_view)
        titleTextView = rootView.findViewById(R.id.title_txt)
        desTextView = rootView.findViewById(R.id.description_txt)
        lightBoxButton = rootView.findViewById(R.id.lightbox_btn)

        SollaVelApp.get(getContext()).applicationComponent.inject(this)
    }

    /**
     * The click lambdas read this field when a click happens, so the listener may be set before or
     * after setUpData.
     */
    fun setOnLightBoxClickListener(onLightBoxClickListener: OnLightBoxClickListener) {
        this.onLightBoxClickListener = onLightBoxClickListener
    }

    /**
     * A null or blank value leaves its view's text and visibility as they were, so calling this
     * again with a blank field does not hide a part that an earlier call showed.
     */
    fun setUpData(title: String? = null,
                  description: String? = null,
                  buttonText: String? = null,
                  imageUrl: String? = null,
                  vendorRewardId: String,
                  dealId: Long?) {

        if (StringsUtil.isNotNullNorBlank(title)) {
            titleTextView.text = title
            titleTextView.visibility = View.VISIBLE
        }
        if (StringsUtil.isNotNullNorBlank(description)) {
            desTextView.text = description
            desTextView.visibility = View.VISIBLE
        }
        if (StringsUtil.isNotNullNorBlank(buttonText)) {
            lightBoxButton.text = buttonText
            lightBoxButton.visibility = View.VISIBLE
            lightBoxButton.setOnClickListener {
                // dealId is passed on as given, including null.
                onLightBoxClickListener?.onClickTryItButton(vendorRewardId, dealId)
            }
        }
        if (StringsUtil.isNotNullNorBlank(imageUrl)) {
            imageLoader.loadImageIntoView(imageUrl, bannerImageView)
            bannerImageView.visibility = View.VISIBLE
        }

        // The close handler is set on every call, even when all the optional values are blank.
        closeImageView.setOnClickListener {
            onLightBoxClickListener?.onClickCloseButton(vendorRewardId)
        }
    }

    /**
     * Interface for listening to [LightBoxView] clicks.
     */
    interface OnLightBoxClickListener {
        /**
         * Callback interface for on try it button click.
         *
         * @param dealId deal id of the item promoted in lightbox
         */
        fun onClickTryItButton(vendorRewardId: String, dealId: Long?)

        /**
         * Callback interface for on close button click.
         */
        fun onClickCloseButton(vendorRewardId: String)
    }
}
