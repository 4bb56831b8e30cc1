/*
 * Renders one home-screen promo card from either an EamModel or a MessageComponentModel passed in
 * the fragment arguments, filling the title, price, description, button, image and tag ribbon, and
 * optionally playing a video. The injected presenter handles button clicks, analytics events and
 * video fetching. It calls back into this fragment through renderVideo, startVideo, stopVideo and
 * selectEamItem. Calls must follow the fragment lifecycle: newInstance sets the arguments, inject
 * fills the @Inject fields, onCreateView creates the binding and onViewCreated binds the model.
 * Scroll visibility arrives through onVisibilityChanged, which the fragment passes on to the
 * presenter.
 */
package com.sollavel.android.home.eam

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.sollavel.android.R
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.databinding.MessageComponentItemBinding
import com.sollavel.android.deal.DealBuilderActivity
import com.sollavel.android.home.VisibilityListener
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.menu.EamModel
import com.sollavel.android.menu.MenuDeepLinkActivity
import com.sollavel.android.menu.MenuTabFragment
import com.sollavel.android.menu.MessageComponentModel
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderActivity
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.menu.product.detail.ProductGroupDetailActivity
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.utils.StringsUtil

import javax.inject.Inject

class MessageComponentFragment : MenuTabFragment<MessageComponentContract.Presenter>(),
    MessageComponentContract.View,
    VisibilityListener {

    /**
     * Used both to load card images and, in onDestroyView, to clear the request tied to the image
     * view.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var presenter: MessageComponentContract.Presenter

    /**
     * Held through the autoCleaned delegate, so read it only while the view exists; the click,
     * focus and video listeners below all read it.
     */
    private var binding: MessageComponentItemBinding by autoCleaned()

    override fun inject() {
        injector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Called for the base class's side effects; its returned view is discarded in favour of
        // the binding root.
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = MessageComponentItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Runs before super so that the view can still be found when the pending image request is
        // cleared.
        clearViewsInImageLoader()
        super.onDestroyView()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(itemView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(itemView, savedInstanceState)
        arguments?.let {
            // Null when newInstance got no eamItem, because a null value was stored under this
            // key; in that case this whole block is skipped.
            val eamItem: EamModel? = it.getParcelable(EAM_ITEM)
            if (eamItem != null) {
                val messageComponentImageView =
                    binding.messageComponentImageView
                val messageComponentTitle = binding.messageComponentTitle
                val messageComponentDescription =
                    binding.messageComponentDescription
                val messageComponentPrice = binding.messageComponentPrice
                val messageComponentButton = binding.messageComponentButton
                val tagTitle = binding.messageComponentRibbon.tagTitle
                val tagIcon = binding.messageComponentRibbon.tagImageView
                val messageComponentRibbon = binding.messageComponentRibbon.root
                // Each field is only ever made visible here, never hidden, so a blank value leaves
                // the view with the visibility the layout gives it.
                if (StringsUtil.isNotNullNorBlank(eamItem.name)) {
                    messageComponentTitle.text = eamItem.name
                    messageComponentTitle.visibility = View.VISIBLE
                }
                if (StringsUtil.isNotNullNorBlank(eamItem.price)) {
                    messageComponentPrice.text = eamItem.price
                    messageComponentPrice.visibility = View.VISIBLE
                }
                if (StringsUtil.isNotNullNorBlank(eamItem.description)) {
                    messageComponentDescription.text = eamItem.description
                    messageComponentDescription.visibility = View.VISIBLE
                }
                // The button label comes from a remote variable, not from the item; if it is
                // blank, no click listener is set and the item cannot be selected from this card.
                if (StringsUtil.isNotNullNorBlank(LeanplumVariables.homeScreenEAMButtonLabel)) {
                    messageComponentButton.text = LeanplumVariables.homeScreenEAMButtonLabel
                    messageComponentButton.visibility = View.VISIBLE
                    messageComponentButton.setOnClickListener { presenter.onEamSelected(eamItem) }
                }
                if (StringsUtil.isNotNullNorBlank(eamItem.image)) {
                    imageLoader.loadImageIntoView(eamItem.image,
                            messageComponentImageView,
                            R.drawable.message_component_placeholder)
                    messageComponentImageView.visibility = View.VISIBLE
                }
                // The ribbon's enabled state, for both the title and the icon, follows
                // presenter.isLoyaltyUser(); the ribbon is hidden outright when the tag is blank.
                if (eamItem.tag.isBlank()) {
                    messageComponentRibbon.visibility = View.GONE
                } else {
                    messageComponentRibbon.visibility = View.VISIBLE
                    tagTitle.text = eamItem.tag
                    tagTitle.isEnabled = presenter.isLoyaltyUser()
                    tagIcon.isEnabled = presenter.isLoyaltyUser()
                }
            }
        }
        // The message model is stored only when eamItem was null, so at most one of the two
        // argument blocks binds the card.
        arguments?.let {
            val messageComponentModel: MessageComponentModel? =
                it.getParcelable(MESSAGE_COMPONENT_ITEM)
            if (messageComponentModel != null) {
                val messageComponentImageView =
                    binding.messageComponentImageView
                val messageComponentTitle = binding.messageComponentTitle
                val messageComponentDescription =
                    binding.messageComponentDescription
                val messageComponentPrice = binding.messageComponentPrice
                val messageComponentButton = binding.messageComponentButton
                if (StringsUtil.isNotNullNorBlank(messageComponentModel.title)) {
                    messageComponentTitle.text = messageComponentModel.title
                    messageComponentTitle.visibility = View.VISIBLE
                }
                // Unlike title and description, the price check uses isNullOrEmpty, so a
                // whitespace-only price such as " " is still shown.
                if (!messageComponentModel.displayPrice.isNullOrEmpty()) {
                    messageComponentPrice.text = messageComponentModel.displayPrice
                    messageComponentPrice.visibility = View.VISIBLE
                }
                if (StringsUtil.isNotNullNorBlank(messageComponentModel.description)) {
                    messageComponentDescription.text = messageComponentModel.description
                    messageComponentDescription.visibility = View.VISIBLE
                }
                // Both the text and the plain URL are required even when a deal URL exists; for
                // example, text "Order" with an empty callToActionURL and a set deal URL gives no
                // button.
                if (!messageComponentModel.callToActionText.isNullOrEmpty()
                    && !messageComponentModel.callToActionURL.isNullOrEmpty()) {
                    messageComponentButton.text = messageComponentModel.callToActionText
                    messageComponentButton.visibility = View.VISIBLE
                    messageComponentButton.setOnClickListener {
                        // A deal link takes precedence over the plain call-to-action link
                        if (messageComponentModel.callToActionDealURL.isNullOrEmpty()) {
                            openCallToActionLinkUrl(messageComponentModel.callToActionURL)
                        } else {
                            openCallToActionLinkUrl(messageComponentModel.callToActionDealURL)
                        }
                        // The analytics event is sent only after navigation has been requested,
                        // and only when an event name is present.
                        if (!messageComponentModel.callToActionEventName.isNullOrEmpty()) {
                            presenter.sendCallToActionEvent(messageComponentModel.callToActionEventName)
                        }
                    }
                }
                // The still image is shown first while the presenter fetches the video; imageURL
                // is passed along too, and renderVideo later swaps the image for the video.
                if (!messageComponentModel.videoURL.isNullOrEmpty()) {
                    renderImageView(messageComponentModel, messageComponentImageView)
                    presenter.fetchVideo(messageComponentModel.videoURL,
                            messageComponentModel.loopVideo,
                            messageComponentModel.imageURL)
                } else if (!messageComponentModel.imageURL.isNullOrEmpty()) {
                    renderImageView(messageComponentModel, messageComponentImageView)
                }
                // When the video view loses focus, it is hidden and the still image is brought
                // back in its place.
                binding.messageComponentVideoView.setOnFocusChangeListener { focusedView, hasFocus ->
                    if (hasFocus) {
                        focusedView.visibility = View.VISIBLE
                    } else {
                        focusedView.visibility = View.GONE
                        messageComponentImageView.visibility = View.VISIBLE
                    }
                }
                // Unlike the EAM branch, the ribbon here is always enabled, whatever the user's
                // loyalty status.
                val messageComponentRibbon = binding.messageComponentRibbon
                if (StringsUtil.isNotNullNorBlank(messageComponentModel.tag)) {
                    messageComponentRibbon.root.visibility = View.VISIBLE
                    messageComponentRibbon.tagTitle.text = messageComponentModel.tag
                    messageComponentRibbon.tagTitle.isEnabled = true
                    messageComponentRibbon.tagImageView.isEnabled = true
                } else {
                    messageComponentRibbon.root.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Forwards the scroll visibility to the presenter, then returns whether the presenter holds a
     * valid video.
     */
    override fun onVisibilityChanged(isVisible: Boolean): Boolean {
        presenter.viewVisibleInScroll(isVisible)
        return presenter.hasValidVideo()
    }

    private fun clearViewsInImageLoader() {
        // Looked up through the fragment's view rather than the binding, and skipped when there is
        // no view or no match.
        view?.findViewById<ImageView>(R.id.messageComponentImageView)?.let {
            imageLoader.clear(it)
        }
    }

    /**
     * Shows the video in place of the image. Looping can only be set on the MediaPlayer handed to
     * the prepared listener. When playback completes, the still image comes back.
     */
    override fun renderVideo(videoPath: String, looping: Boolean) {
        val sollavelVideoView = binding.messageComponentVideoView
        sollavelVideoView.setVideoPath(videoPath)
        sollavelVideoView.visibility = View.VISIBLE
        binding.messageComponentImageView.visibility = View.GONE
        sollavelVideoView.setOnPreparedListener { mp ->
            mp.isLooping = looping
            presenter.videoPrepared()
        }
        sollavelVideoView.setOnCompletionListener {
            presenter.videoCompleted()
            binding.messageComponentImageView.visibility = View.VISIBLE
            binding.messageComponentVideoView.visibility = View.GONE
        }
    }

    /**
     * Does nothing unless the context is a BaseInjectionActivity; otherwise it launches the deal
     * builder for the given id.
     */
    override fun selectEamItem(itemId: Long) {
        context?.let {
            if (it is BaseInjectionActivity<*>) {
                DealBuilderActivity.launchDeal(itemId, null, it, false)
            }
        }
    }

    private fun launchActivity(productGroup: ProductGroup, intentClass: Class<*>) {
        context?.let {
            val deepLinkIntent = Intent(it, intentClass)
            // The receiving activities must read the "PRODUCT_GROUP" extra, which is wrapped with
            // Parceler.
            deepLinkIntent.putExtra("PRODUCT_GROUP",
                    org.parceler.Parcels.wrap(productGroup))
            it.startActivity(deepLinkIntent)
        }
    }

    /**
     * Both callers pass a non-empty link, which was checked before the button was shown.
     */
    private fun openCallToActionLinkUrl(callToActionLink: String?) {
        context?.let {
            MenuDeepLinkActivity.launch(it, callToActionLink)
        }
    }

    override fun startVideo() {
        binding.messageComponentVideoView.start()
    }

    override fun stopVideo() {
        // Uses pause rather than stop, so a later startVideo continues from the current position.
        binding.messageComponentVideoView.pause()
    }

    override fun retrieveAssociatedPresenterInstance(): MessageComponentContract.Presenter {
        return presenter
    }

    override fun selectEamItem(productGroup: ProductGroup) {
        // Buildable groups open the pizza builder; all others open the product group detail
        // screen.
        if (productGroup.isBuildable) {
            launchActivity(productGroup, PizzaBuilderActivity::class.java)
        } else {
            launchActivity(productGroup, ProductGroupDetailActivity::class.java)
        }
    }

    private fun renderImageView(messageModel: MessageComponentModel, imageView: ImageView) {
        // The view is made visible before loading, so the placeholder drawable shows while the
        // image downloads.
        imageView.visibility = View.VISIBLE
        imageLoader.loadImageIntoView(messageModel.imageURL,
                imageView,
                R.drawable.message_component_placeholder)
    }

    companion object {
        /**
         * The fully qualified class name, usable as a fragment or log tag.
         */
        val TAG: String = MessageComponentFragment::class.java.name
        const val EAM_ITEM = "eam_item"
        const val MESSAGE_COMPONENT_ITEM = "message_component_item"

        /**
         * Both models default to null; if both are null, neither block in onViewCreated binds
         * anything.
         */
        fun newInstance(
            eamItem: EamModel? = null,
            messageComponentModel: MessageComponentModel? = null,
        ): MessageComponentFragment {
            return MessageComponentFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EAM_ITEM, eamItem)
                    // When eamItem is given, messageComponentModel is dropped, so the EAM model
                    // wins.
                    if (eamItem == null) {
                        putParcelable(MESSAGE_COMPONENT_ITEM, messageComponentModel)
                    }
                }
            }
        }
    }
}
