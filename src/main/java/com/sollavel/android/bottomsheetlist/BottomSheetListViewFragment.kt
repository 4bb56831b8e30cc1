/*
 * Shows a modal bottom sheet list built from a parcelled BottomSheetListViewInformation.
 * newInstance puts that information in the arguments. onActivityCreated reads it to set the title,
 * the stored position and the RecyclerView adapter, which reports taps to the injected presenter.
 * The host activity is captured in onAttach as the item click listener. onItemSelected relays the
 * selection with the stored position and then dismisses. onDetach tells the host the sheet is gone
 * and drops the reference. Back presses and outside taps cannot cancel the sheet; it closes
 * through the close button, a selection or onPause.
 */
package com.sollavel.android.bottomsheetlist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.sollavel.android.R
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.databinding.BottomSheetListViewBinding
import com.sollavel.android.mvp.MvpBottomSheetDialogFragment
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.views.models.SpinnerItem

import javax.inject.Inject

/**
 * The bottom sheet [DialogFragment] that reveals content related to what was clicked.
 */
class BottomSheetListViewFragment : MvpBottomSheetDialogFragment<BottomSheetListViewContract.Presenter>(),
    BottomSheetListViewContract.View {

    var binding: BottomSheetListViewBinding by autoCleaned()
        private set

    // Injections:
    @Inject
    lateinit var presenter: BottomSheetListViewContract.Presenter

    /**
     * Null when the host does not implement the listener interface, in which case selections and
     * dismissals are not reported.
     */
    private var listenerItem: OnBottomSheetItemClickListener? = null

    /**
     * Stays 0 until the arguments are read in onActivityCreated. It is the position handed to the
     * listener on selection.
     */
    private var selectedPos = 0

    interface OnBottomSheetItemClickListener {
        fun onItemSelected(selectedItem: SpinnerItem, unSelectedItem: SpinnerItem, pos: Int)

        fun onDismissBottomSheet()
    }

    companion object {
        const val KEY_BOTTOM_SHEET_INFO = "KEY_BOTTOM_SHEET_INFO"

        /**
         * Arguments are kept in a Bundle, so the information survives the fragment being recreated
         * from its arguments.
         */
        fun newInstance(bottomSheetListViewInformation: BottomSheetListViewInformation): BottomSheetListViewFragment {
            val fragment = BottomSheetListViewFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_BOTTOM_SHEET_INFO, bottomSheetListViewInformation)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun inject() {
        injector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by the base class is discarded. The sheet shows the binding root
        // instead.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = BottomSheetListViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Set here rather than at construction, so the dialog created by this point cannot be
        // cancelled by back or outside touches.
        isCancelable = false
        // When no context is available, the transparent parent and the enter animation are both
        // skipped.
        context?.let { context ->
            // Make the sheet's parent transparent.
            view?.parent?.let {
                (it as View).setBackgroundColor(
                    ContextCompat.getColor(context, android.R.color.transparent)
                )
            }
            binding.bottomSheetContent.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.enter_animation
                )
            )
        }
        // Without the arguments entry the title stays unset and the list gets no adapter.
        arguments?.getParcelable<BottomSheetListViewInformation>(KEY_BOTTOM_SHEET_INFO)?.apply {
            binding.bottomsheetTitle.text = title
            // The qualified receiver makes the assignment go to the fragment's field while the
            // value is read from the arguments object.
            this@BottomSheetListViewFragment.selectedPos = selectedPos
            binding.recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            // The host activity must be a BaseInjectionActivity, or the cast throws here.
            binding.recyclerView.layoutManager = LinearLayoutManager(activity as BaseInjectionActivity<*>)
            binding.recyclerView.adapter = BottomSheetListViewAdapter(
                activity as BaseInjectionActivity<*>,
                layoutId,
                bottomSheetList,
                selectedItemPos,
                presenter,
                plusLabel,
                calorieLabel
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves the listener null instead of throwing when the host does not
        // implement it.
        listenerItem = context as? OnBottomSheetItemClickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the frameless style and the theme are in place before the dialog is
        // created.
        setStyle(
            DialogFragment.STYLE_NO_FRAME,
            R.style.AppBottomSheetDialogTheme
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener(View.OnClickListener {
            dismiss()
        })
    }

    override fun onDetach() {
        super.onDetach()
        // Runs on every detach, so the host hears about the dismissal whether the sheet was
        // closed, paused away or left after a selection.
        listenerItem?.onDismissBottomSheet()
        listenerItem = null
    }

    override fun retrieveAssociatedPresenterInstance(): BottomSheetListViewContract.Presenter = presenter

    override fun onItemSelected(selectedItem: SpinnerItem, unSelectedItem: SpinnerItem) {
        listenerItem?.onItemSelected(selectedItem, unSelectedItem, selectedPos)
        // Closes the sheet right after the host has been told of the selection.
        super.dismiss()
    }

    override fun onPause() {
        super.onPause()
        // Dismisses when the screen pauses, so the sheet does not come back when the user returns.
        dismiss()
    }
}
