/*
 * Renders a MessageComponentModel into the message component item layout. inflate creates and
 * stores the binding, render fills it from content, and onRecycle clears the image load. Each
 * optional part (title, image, description, button and ribbon tag) is shown only when its text is
 * present, and is set to GONE otherwise, so a reused view never shows a part left over from an
 * earlier model. Button clicks go back to the presenter, which opens the link and, when an event
 * name is set, sends the analytics event.
 */
package com.sollavel.android.bottombar.home.specialstab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sollavel.android.R
import com.sollavel.android.databinding.MessageComponentItemBinding
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.menu.MessageComponentModel
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.views.renderer.BaseRenderer

class MessageComponentModelRenderer(private val presenter: HomeSpecialsTabContract.Presenter, private val imageLoader: ImageLoader) : BaseRenderer<MessageComponentModel>(MessageComponentModel::class.java) {

    /**
     * Assigned in inflate and read by render and onRecycle. inflate must run first, or reading
     * this lateinit property throws.
     */
    lateinit var binding: MessageComponentItemBinding
        private set

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        binding = MessageComponentItemBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun render() {
        content.also {
            if (!it.title.isNullOrEmpty()) {
                binding.messageComponentTitle.visibility = View.VISIBLE
                binding.messageComponentTitle.text = it.title
            } else {
                binding.messageComponentTitle.visibility = View.GONE
            }
            if (!it.imageURL.isNullOrEmpty()) {
                // The placeholder drawable is passed to the loader for this view, and onRecycle
                // clears the same view.
                imageLoader.loadImageIntoView(it.imageURL, binding.messageComponentImageView, R.drawable.message_component_placeholder)
                binding.messageComponentImageView.visibility = View.VISIBLE
            } else {
                binding.messageComponentImageView.visibility = View.GONE
            }
            if (!it.description.isNullOrEmpty()) {
                binding.messageComponentDescription.visibility = View.VISIBLE
                binding.messageComponentDescription.text = it.description
            } else {
                binding.messageComponentDescription.visibility = View.GONE
            }
            // The button appears only when it has both text and a URL. The event name is optional
            // and is sent after the link is loaded.
            if (!it.callToActionText.isNullOrEmpty() && !it.callToActionURL.isNullOrEmpty()) {
                binding.messageComponentButton.visibility = View.VISIBLE
                binding.messageComponentButton.text = it.callToActionText
                binding.messageComponentButton.setOnClickListener(View.OnClickListener { _ ->
                    presenter.loadCallToActionLink(it.callToActionURL)
                    if (!it.callToActionEventName.isNullOrEmpty()) {
                        presenter.sendCallToActionEvent(it.callToActionEventName)
                    }
                })
            } else {
                binding.messageComponentButton.visibility = View.GONE
            }

            with(binding.messageComponentRibbon) {
                // The tag must be non-null and not blank, while the other fields only need to be
                // non-empty. A tag made only of whitespace therefore hides the ribbon.
                if (StringsUtil.isNotNullNorBlank(it.tag)) {
                    root.visibility = View.VISIBLE
                    tagTitle.text = it.tag
                    tagTitle.isEnabled = true
                    tagImageView.isEnabled = true
                } else {
                    root.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Clears the image view through the loader before the base class recycling runs.
     */
    override fun onRecycle(model: MessageComponentModel) {
        imageLoader.clear(binding.messageComponentImageView)
        super.onRecycle(model)
    }
}
