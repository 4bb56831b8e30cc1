/*
 * Non-cancelable dialog that shows a message supplied at creation and sends each of its three
 * buttons to the presenter. When the presenter chooses to rate, it calls launchAppRating, which
 * opens the store and dismisses the dialog. The message travels in the fragment arguments, so
 * newInstance is the way to build it.
 */
package com.sollavel.android.checkout.confirmation.ratings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.sollavel.android.app.PlayStore
import com.sollavel.android.databinding.AppRatingDialogBinding
import com.sollavel.android.mvp.MvpDialogFragment

import javax.inject.Inject

class AppRatingDialog: MvpDialogFragment<AppRatingContract.Presenter>(), AppRatingContract.View {

    @Inject
    lateinit var presenter: AppRatingContract.Presenter
    @Inject
    lateinit var playStore: PlayStore

    override fun inject() {
        injector.inject(this)
    }

    override fun launchAppRating() {
        playStore.launch(context)
        // The dialog cannot be cancelled, so it closes only here or through the presenter's other
        // paths.
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = AppRatingDialogBinding.inflate(inflater, container, false);
        // Back and outside taps do not close the dialog, so the user has to pick one of the three
        // buttons.
        isCancelable = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with (AppRatingDialogBinding.bind(view)) {
            // requireArguments throws if the dialog was created without arguments, which is why
            // newInstance always sets a bundle.
            message.text = requireArguments().getString(MESSAGE_KEY)
            rateNowButton.setOnClickListener { _ -> presenter.rateAppNow() }
            remindToRateLaterButton.setOnClickListener { _ -> presenter.rateAppLater() }
            dismissWithoutRatingButton.setOnClickListener { _ -> presenter.neverPromptRatingsAgain() }
        }
    }

    companion object {

        private const val MESSAGE_KEY = "MESSAGE_KEY"

        /**
         * JvmStatic lets Java callers write AppRatingDialog.newInstance without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance(message: String) : AppRatingDialog {
            return AppRatingDialog().apply {
                arguments = Bundle().apply {
                    putString(MESSAGE_KEY, message)
                }
            }
        }
    }
}
