/*
 * Renders a message component as a menu list item that shows either a looping promotional video
 * or, when there is no video URL, an optional image and shadowed title. A tap on the item forwards
 * the call-to-action URL to the presenter. Video playback follows scrolling through a listener on
 * the parent's ViewTreeObserver. The listener starts the video when the video view becomes shown
 * and pauses it when the view is hidden. It is added in inflate, re-added on attach and in render
 * when there is a video, and removed on detach or when the content has no video.
 */
package com.sollavel.android.bottombar.home.menutab

import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import com.sollavel.android.R
import com.sollavel.android.databinding.MenuPromotionalItemBinding
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.menu.MessageComponentModel
import com.pedrogomez.renderers.Renderer

class MenuCategoryPromotionalItemRenderer(private val presenter: HomeMenuTabContract.Presenter,
                                          private val imageLoader: ImageLoader,
                                          private val applicationContext: Context) : Renderer<MessageComponentModel>() {
    /**
     * This is set in setUpView from the inflated root, and render, the scroll listener and
     * onRecycle all read it.
     */
    internal lateinit var binding: MenuPromotionalItemBinding
    /**
     * This holds the last seen shown state of the video view, so that start and pause run once per
     * change instead of on every scroll event.
     */
    private var isItemVisible = false
    /**
     * Both this and scrollListener are assigned in inflate, before any other method uses them.
     */
    private lateinit var parentView: ViewGroup
    private lateinit var scrollListener: ViewTreeObserver.OnScrollChangedListener

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        // Setup the scrolling to lazy load the video playback and register listener
        initScrollAndRegisterListener(parent)
        val rootView = MenuPromotionalItemBinding.inflate(inflater, parent, false).root
        // The scroll listener is held only while the item is attached to the window
        rootView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Null content or content without a video URL leaves the listener unregistered
                // after reattach.
                if (!content?.videoURL.isNullOrEmpty()) registerScrollListener()
            }

            override fun onViewDetachedFromWindow(v: View) {
                // The flag is reset so that the first scroll after the item is reattached and
                // shown starts the video again.
                isItemVisible = false
                parentView.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
            }
        })
        return rootView
    }

    private fun initScrollAndRegisterListener(parentView: ViewGroup) {
        this.parentView = parentView
        scrollListener = ViewTreeObserver.OnScrollChangedListener {
                if (binding.promotionVideoView.isShown && !isItemVisible) {
                    // The video view became shown
                    isItemVisible = true
                    startVideo()
                } else if (!binding.promotionVideoView.isShown && isItemVisible) {
                    // The video view is no longer shown
                    isItemVisible = false
                    stopVideo()
                }
            }
        parentView.viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    private fun registerScrollListener() {
        // Removing the listener first keeps render and attach from stacking a second registration
        // of the same listener.
        parentView.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        parentView.viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    override fun setUpView(rootView: View) {
        binding = MenuPromotionalItemBinding.bind(rootView)
    }

    override fun hookListeners(rootView: View) {
    }

    private fun isInternetActive(): Boolean {
        val connectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.isDefaultNetworkActive
    }

    private fun startVideo() {
        // Without an active default network the video stays paused; it is only retried on the next
        // change from hidden to shown.
        if(isInternetActive()){
            binding.promotionVideoView.start()
        }
    }

    private fun stopVideo() {
        binding.promotionVideoView.pause()
    }

    override fun render() {
        content?.let {
            // Display the promotional video when there is one
            if (!it.videoURL.isNullOrEmpty()) {
                val uri = Uri.parse(it.videoURL)
                binding.promotionVideoView.setVideoURI(uri)
                // This keeps the image view drawn above the video view inside the container.
                binding.promotionImageView.bringToFront()
                binding.promotionVideoView.visibility = View.VISIBLE
                registerScrollListener()
                // Set the Listener for the videoView once loaded, so we can repeat the video
                binding.promotionVideoView.setOnPreparedListener { mp ->
                    mp.isLooping = true
                    mp.seekTo(1)
                    if (binding.promotionVideoView.isShown) {
                        startVideo()
                    }
                }
            } else { // No message video to load so remove scroll listener
                // Removing the listener stops scrolling from starting or pausing a hidden video
                // view.
                parentView.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
                binding.promotionVideoView.visibility = View.GONE
                // Load a promotional image if there is no video
                if (!it.imageURL.isNullOrEmpty()) {
                    // The placeholder drawable stays visible until the image loads.
                    imageLoader.loadImageIntoView(it.imageURL, binding.promotionImageView, R.drawable.pj_menu_placeholder)
                    binding.promotionImageView.visibility = View.VISIBLE
                }
                // Show the promotional message title, if there is one
                if (!it.title.isNullOrEmpty()) {
                    // A missing titleShadowLevel falls back to the default. The value is used as
                    // both the x and y offset with a radius of 3, so a level of 2 puts the shadow
                    // 2 px right and 2 px down.
                    val shadowLevel = it.titleShadowLevel?.toFloat() ?: LeanplumVariables.titleShadowLevelDefault.toFloat()
                    binding.promotionTitle.visibility = View.VISIBLE
                    binding.promotionTitle.setShadowLayer(3.0f,
                        shadowLevel,
                        shadowLevel,
                        ContextCompat.getColor(applicationContext, R.color.always_black))
                    binding.promotionTitle.text = it.title
                }
            }

            // A call-to-action URL was defined, so make the container clickable
            if (!it.callToActionURL.isNullOrEmpty()) {
                // The presenter passes the URL on to the view's launchUrl.
                binding.promotionMediaContainer.setOnClickListener(View.OnClickListener { _ ->
                    presenter.loadCallToActionLink(it.callToActionURL)
                })
            } else {
                // setOnClickListener marks the view clickable even when given null, so clickable
                // is turned off afterwards. Otherwise a recycled item would keep responding to
                // taps.
                binding.promotionMediaContainer.setOnClickListener(null)
                binding.promotionMediaContainer.isClickable = false
            }
        }
    }

    override fun onRecycle(model: MessageComponentModel?) {
        // Clearing the image loader stops a pending load from the previous content from landing on
        // the reused image view.
        imageLoader.clear(binding.promotionImageView)
        super.onRecycle(model)
    }

}
