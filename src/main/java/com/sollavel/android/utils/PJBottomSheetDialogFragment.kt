/*
 * Non-cancelable bottom sheet dialog that shows an image, a title, a description, an optional hint
 * and an accept button. newInstance stores a Parcelable PJBottomSheetDialogInformation in the
 * arguments, and onViewCreated reads it back under the same key to fill the views. The presenter
 * is field-injected through inject(), and the accept button only forwards the click to it, which
 * answers by calling dismiss on this view. Once the activity is created, the sheet's container is
 * made transparent and the content plays an enter animation.
 */
package com.sollavel.android.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.core.content.ContextCompat

import com.sollavel.android.R
import com.sollavel.android.databinding.BottomSheetDialogBinding
import com.sollavel.android.mvp.MvpBottomSheetDialogFragment

import javax.inject.Inject

class PJBottomSheetDialogFragment : MvpBottomSheetDialogFragment<PJBottomSheetContract.Presenter>(),
    PJBottomSheetContract.View {

    @Inject
    internal lateinit var presenter: PJBottomSheetContract.Presenter

    var binding: BottomSheetDialogBinding by autoCleaned()
        private set

    override fun inject() {
        injector.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both steps need a context; the root view's parent gets a transparent background so only
        // the content's own background shows.
        context?.let {
            view?.let { rootView ->
                (rootView.parent as View?)?.setBackgroundColor(ContextCompat.getColor(it, android.R.color.transparent))
            }
            binding.bottomSheetContent.startAnimation(AnimationUtils.loadAnimation(it, R.anim.enter_animation))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps don't close the sheet, which leaves the accept button as
        // the way out.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment attaches the returned root itself.
        binding = BottomSheetDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Without the argument the views keep their layout defaults, but the button listener
            // below is still set.
            arguments?.getParcelable<PJBottomSheetDialogInformation>(KEY_BOTTOM_SHEET_INFO)?.run {
                titleTextView.text = titleString
                descriptionTextView.text = description
                acceptButton.text = buttonName
                bottomSheetImage.setImageResource(drawableId)
                // A null hint hides the hint view instead of showing empty text.
                hint?.let {
                    hintTextView.text = it
                } ?: run {
                    hintTextView.visibility = View.GONE
                }
            }
            acceptButton.setOnClickListener(View.OnClickListener {
                presenter.onAcceptButtonClicked()
            })
        }
    }

    companion object {

        /**
         * Shared by newInstance and onViewCreated, so both must use this constant.
         */
        const val KEY_BOTTOM_SHEET_INFO = "KEY_BOTTOM_SHEET_INFO"

        fun newInstance(pjBottomSheetDialogInformation: PJBottomSheetDialogInformation) =
            PJBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_BOTTOM_SHEET_INFO, pjBottomSheetDialogInformation)
                }
            }
    }
}
