/*
 * Bottom sheet that asks the user to accept or decline Papa Priority. The host context becomes the
 * action listener on attach and is released on detach. The presenter pushes the price into the
 * description. Each button reports to the listener and then dismisses the sheet. The view binding
 * is created in onCreateView and held through autoCleaned.
 */
package com.sollavel.android.cart.papapriority

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.core.content.ContextCompat

import com.sollavel.android.R
import com.sollavel.android.databinding.PapaPriorityBottomSheetDialogBinding
import com.sollavel.android.mvp.MvpBottomSheetDialogFragment
import com.sollavel.android.utils.autoCleaned

class PapaPriorityBottomSheetDialogFragment : MvpBottomSheetDialogFragment<PapaPriorityBottomSheetContract.Presenter>(), PapaPriorityBottomSheetContract.View {

    /**
     * Null when the host does not implement the listener; the buttons then only dismiss the sheet.
     */
    private var papaPriorityActionListener: OnPapaPriorityActionListener? = null
    var binding by autoCleaned<PapaPriorityBottomSheetDialogBinding>()
        private set

    override fun inject() {
        injector.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The whole step is skipped when there is no context; otherwise the sheet's parent
        // container gets a transparent background and the content plays the enter animation.
        super.onActivityCreated(savedInstanceState)
        context?.let { context ->
            view?.let { view ->
                (view.parent as View?)?.setBackgroundColor(
                        ContextCompat.getColor(context, android.R.color.transparent)
                )
            }
            binding.papaPriorityBottomSheetContent.startAnimation(
                    AnimationUtils.loadAnimation(context, R.anim.enter_animation)
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnPapaPriorityActionListener) {
            papaPriorityActionListener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = PapaPriorityBottomSheetDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the host reference so the detached fragment no longer points at it.
        papaPriorityActionListener = null
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is told first and the sheet closes afterwards; with no listener the button
        // still closes the sheet.
        binding.acceptButton.setOnClickListener({ papaPriorityActionListener?.onAccept(); dismissSheet() })
        binding.denyButton.setOnClickListener({ papaPriorityActionListener?.onDismiss(); dismissSheet() })
    }

    override fun setDescriptionText(displayPrice: String) {
        // Inserts the price into the description string resource.
        binding.descriptionTextView.text = getString(R.string.papa_priority_description_text, displayPrice)
    }

    interface OnPapaPriorityActionListener {
        fun onAccept()
        fun onDismiss()
    }

    private fun dismissSheet(){
        super.dismiss()
    }
}
