/*
 * Non-cancelable dialog that shows a deal's title and image and reports acceptance back to the
 * hosting Activity. newInstance packs the optional values into arguments, onViewCreated reads them
 * back to fill the views and wire the accept button, and onStart sizes the window. Accepting
 * publishes the deal id as a fragment result on the Activity's fragment manager and then
 * dismisses. The exit button dismisses without publishing anything.
 */
package com.sollavel.android.views

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.sollavel.android.databinding.DealRecommendationModalBinding
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.utils.autoCleaned
import javax.inject.Inject

class DealRecommendationModal
    : ViewBindingDialogBaseFragment() {

    @Inject
    lateinit var imageLoader: ImageLoader
    var binding: DealRecommendationModalBinding by autoCleaned()
        private set

    companion object {
        const val TAG = "DEAL_RECOMMENDATION_MODAL"
        private const val DEAL_TITLE = "DEAL_TITLE"
        private const val DEAL_IMAGE_URL = "DEAL_IMAGE_URL"
        const val DEAL_ID = "DEAL_ID"

        /**
         * Null parameters are simply left out of the Bundle, so for those the dialog leaves the
         * title unset and loads no image.
         */
        fun newInstance(title: String?, imageUrl: String?, dealId: Long?): DealRecommendationModal {
            val newDealRecommendationModal = DealRecommendationModal()
            val args = Bundle()
            title?.let {
                args.putString(DEAL_TITLE, it)
            }
            imageUrl?.let {
                args.putString(DEAL_IMAGE_URL, it)
            }
            dealId?.let {
                args.putLong(DEAL_ID, it)
            }
            newDealRecommendationModal.arguments = args
            return newDealRecommendationModal
        }
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DealRecommendationModalBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here, before onViewCreated uses imageLoader.
        injector.inject(this)
    }

    override fun onStart() {
        super.onStart()
        // Set the dialog width to 75%
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        // For example, a display 1080 px wide gives a dialog width of 810 px; the height follows
        // the content.
        val width = (displayMetrics.widthPixels * 0.75).toInt()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        // Back presses and outside touches no longer dismiss the dialog, so the user closes it
        // through the accept or exit button.
        this.isCancelable = false

        // Make alert modal background transparent
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val args = arguments
        // Without arguments none of the setup below runs, so the accept button gets no click
        // listener.
        if (args != null) {
            val dealTitle: String? = args.getString(DEAL_TITLE)
            dealTitle?.let {
                binding.dealTitle.text = it
            }

            val dealImageUrl: String? = args.getString(DEAL_IMAGE_URL)
            dealImageUrl?.let {
                imageLoader.loadImageIntoView(
                    it,
                    binding.dealImage
                )
            }

            // Bundle.getLong yields 0 when no id was stored, so a modal built with a null dealId
            // reports 0 on accept.
            val dealId: Long = args.getLong(DEAL_ID)
            binding.acceptButton.setOnClickListener({
                    val result = Bundle()
                    result.putLong(
                        DEAL_ID,
                        dealId
                    )
                    // Listeners registered for this key on the Activity's supportFragmentManager
                    // receive the id under DEAL_ID.
                    requireActivity().supportFragmentManager.setFragmentResult(
                        "DEAL_MODAL_LISTENER",
                        result
                    )
                    this.dismiss()
                })
        }

        binding.exitButton.setOnClickListener({ dismiss() })
    }

    // Passes TAG as the fragment tag, so callers can find the dialog by that tag.
    override fun show(fm: FragmentManager) {
        super.show(
            fm,
            TAG
        )
    }
}
