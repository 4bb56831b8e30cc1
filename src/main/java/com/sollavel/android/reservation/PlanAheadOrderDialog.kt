/*
 * Shows a plan-ahead order prompt whose title, message, button labels, image and date/time window
 * all arrive in the arguments Bundle built by newInstance. Accept passes the stored date and times
 * to the presenter, and reject calls the presenter's reject method. The View callbacks onAccept
 * and onReject both dismiss the dialog, and onAccept first opens the reservation date-time picker.
 * The test getters read either the bound views, which exist only after onCreateView, or the
 * arguments directly.
 */
package com.sollavel.android.reservation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import com.sollavel.android.databinding.PlanAheadOrderDialogBinding
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.mvp.MvpDialogFragment
import com.sollavel.android.reservation.datetime.ReservationDateTimeDialog
import com.sollavel.android.utils.autoCleaned
import javax.inject.Inject

class PlanAheadOrderDialog : MvpDialogFragment<PlanAheadOrderContract.Presenter>(),
    PlanAheadOrderContract.View {

    @Inject
    lateinit var presenter: PlanAheadOrderContract.Presenter

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Assigned in onCreateView; every binding access below assumes the view exists.
     */
    var binding by autoCleaned<PlanAheadOrderDialogBinding>()
        private set

    override fun inject() {
        injector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PlanAheadOrderDialogBinding.inflate(inflater, container, false)
        // Turns off back-press and outside-touch dismissal, so the dialog closes only through
        // onAccept or onReject.
        isCancelable = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key gives null, which leaves the text empty.
        binding.title.text = arguments?.getString(TITLE_KEY)
        binding.message.text = arguments?.getString(MESSAGE_KEY)
        binding.acceptButton.text = arguments?.getString(ACCEPT_TEXT)
        binding.rejectButton.text = arguments?.getString(REJECT_TEXT)

        // Arguments are read when the button is clicked, and any missing value reaches the
        // presenter as null.
        binding.acceptButton.setOnClickListener(View.OnClickListener {
            presenter.startOrderPlanning(
                arguments?.getString(DATE_KEY),
                arguments?.getString(START_TIME_KEY),
                arguments?.getString(END_TIME_KEY)
            )
        })
        binding.rejectButton.setOnClickListener(View.OnClickListener { presenter.rejectPlanAheadOrder() })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the image is requested again each time the dialog returns to
        // the foreground; a null URL is passed on as is.
        imageLoader.loadExternalImageIntoView(getImageUrl(), binding.image)
    }

    /**
     * The picker goes on the activity's fragment manager, not this dialog's, so it stays after
     * dismiss() closes this one. If no activity is attached, no picker is shown but the dialog is
     * still dismissed.
     */
    override fun onAccept(date: String, startTime: String, endTime: String) {
        activity?.let {
            ReservationDateTimeDialog.newInstance(date, startTime, endTime)
                .show(it.supportFragmentManager, RESERVATION_DATE_TIME_PICKER)
        }
        dismiss()
    }

    override fun onReject() {
        dismiss()
    }

    /**
     * Reads the bound view, so it works only after onCreateView.
     */
    @VisibleForTesting
    fun getTitle(): String {
        return binding.title.text.toString()
    }

    @VisibleForTesting
    fun getMessage(): String {
        return binding.message.text.toString()
    }

    @VisibleForTesting
    fun getAcceptText(): String {
        return binding.acceptButton.text.toString()
    }

    @VisibleForTesting
    fun getRejectText(): String {
        return binding.rejectButton.text.toString()
    }

    /**
     * Read from arguments, so it works before the view exists and returns null when the key is
     * absent.
     */
    @VisibleForTesting
    fun getImageUrl(): String? {
        return arguments?.getString(IMAGE_KEY)
    }

    @VisibleForTesting
    fun getDate(): String? {
        return arguments?.getString(DATE_KEY)
    }

    @VisibleForTesting
    fun getStartTime(): String? {
        return arguments?.getString(START_TIME_KEY)
    }

    @VisibleForTesting
    fun getEndTime(): String? {
        return arguments?.getString(END_TIME_KEY)
    }

    companion object {
        private const val TITLE_KEY = "title"
        private const val MESSAGE_KEY = "message"
        private const val ACCEPT_TEXT = "accept_text"
        private const val REJECT_TEXT = "reject_text"
        private const val IMAGE_KEY = "image"
        private const val DATE_KEY = "date"
        private const val START_TIME_KEY = "start_time"
        private const val END_TIME_KEY = "end_time"
        /**
         * Tag under which onAccept adds the picker to the activity's fragment manager.
         */
        const val RESERVATION_DATE_TIME_PICKER = "reservation_datetime_picker"

        @JvmStatic
        fun newInstance(title: String?, image: String?, message: String?, accept_text: String?, reject_text: String?, date: String?, startTime: String?, endTime: String?) = PlanAheadOrderDialog().apply {
            arguments = Bundle().apply {
                putString(TITLE_KEY, title)
                putString(IMAGE_KEY, image)
                putString(MESSAGE_KEY, message)
                putString(ACCEPT_TEXT, accept_text)
                putString(REJECT_TEXT, reject_text)
                putString(DATE_KEY, date)
                putString(START_TIME_KEY, startTime)
                putString(END_TIME_KEY, endTime)
            }
        }
    }
}
