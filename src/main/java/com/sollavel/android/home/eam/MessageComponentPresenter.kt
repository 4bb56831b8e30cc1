/*
 * Drives a message component's video: it downloads a video by URL off the main thread, hands the
 * local file path to the view, and starts or stops playback as the component scrolls in or out of
 * sight. Every step reads the current VideoState snapshot and replaces it with a copy that has the
 * changed field. Playback starts only once both videoPrepared and a visible scroll position have
 * been reported, in either order, and only if videoCompleted has not been called. Taps on EAM
 * items are sent to analytics and, when the menu has a match, to deal or product-group selection
 * on the view.
 */
package com.sollavel.android.home.eam

import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.home.HomeScreenAnalytics
import com.sollavel.android.menu.EamModel
import com.sollavel.android.menu.MenuRepository
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.IOThreadScheduler
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.video.VideoLoader

import timber.log.Timber

class MessageComponentPresenter (
    manager: SubscriptionManager,
    private val menuRepository: MenuRepository,
    private val analytics: HomeScreenAnalytics,
    private val customerRepository: CustomerRepository,
    private val videoLoader: VideoLoader,
    private val mainThreadScheduler: MainThreadScheduler,
    private val ioThreadScheduler: IOThreadScheduler
) : BasePresenter<MessageComponentContract.View>(manager),
    MessageComponentContract.Presenter {

    private var videoState = VideoState()

    override fun fetchVideo(videoURL: String, loopVideo: Boolean, imageURL: String?) {
        // The URL is stored before the download starts, so hasValidVideo returns true even if the
        // download later fails or returns an empty path.
        videoState = videoState.copy(videoUrl = videoURL)
        val observable = videoLoader.loadVideoWithCustomUrl(videoURL)
            .subscribeOn(ioThreadScheduler.getScheduler())
            .observeOn(mainThreadScheduler.getScheduler())
        manageViewSubscription(observable.subscribe({ path: String? ->
            if (path?.isNotEmpty() == true) {
                videoState = videoState.copy(videoPath = path)
                // The second argument is true when there is no image URL or looping is requested;
                // for example, imageURL null and loopVideo false gives true.
                getView()?.renderVideo(
                    path,
                    imageURL.isNullOrEmpty() || loopVideo
                )
            } else {
                // A null or empty path leaves videoPath at its default "/" and nothing is
                // rendered.
                Timber.d("Unable to save video")
            }
        }, { error: Throwable ->
            Timber.e(error)
        }))
    }

    override fun hasValidVideo(): Boolean {
        return videoState.videoUrl.isNullOrEmpty().not()
    }

    override fun isLoyaltyUser(): Boolean {
        return customerRepository.currentCustomerModel.isLoyaltyUser
    }

    override fun onEamSelected(eamItem: EamModel) {
        // The deal and product-group checks are independent, so an item carrying both IDs logs two
        // analytics events and can call selectEamItem twice.
        val dealId = eamItem.dealId
        if (dealId != null) {
            val longDealId = dealId.toLong()
            // The tap is tracked before the menu lookup, so it is counted even when the menu is
            // not loaded or the deal is not found.
            analytics.trackOnHomeViewClicked("taps eam deal", longDealId.toString())
            val menu = menuRepository.menu
            if (menu != null) {
                val deal = menu.getDeal(longDealId)
                if (deal != null) {
                    getView()?.selectEamItem(longDealId)
                }
            }
        }
        val productGroupId = eamItem.productGroupIdTitle
        if (productGroupId != null) {
            analytics.trackOnHomeViewClicked("taps eam product", productGroupId)
            val menu = menuRepository.menu
            if (menu != null) {
                val productGroup = menu.findProductGroupById(productGroupId)
                if (productGroup != null) {
                    getView()?.selectEamItem(productGroup)
                }
            }
        }
    }

    override fun sendCallToActionEvent(eventLabel: String) {
        analytics.trackCallToActionEvent(eventLabel)
    }

    override fun videoCompleted() {
        videoState = videoState.copy(videoCompleted = true)
    }

    override fun videoPrepared() {
        videoState = videoState.copy(isVideoPrepared = true)
        // Replays the last reported visibility, so a component that became visible before
        // preparation finished starts playing now.
        viewVisibleInScroll(videoState.isViewVisible)
    }

    override fun viewVisibleInScroll(isViewVisible: Boolean) {
        videoState = videoState.copy(isViewVisible = isViewVisible)
        if (isViewVisible) {
            // For example, visible, prepared and not completed sets isVideoRunning and starts the
            // view; a completed video does not restart when scrolled back into view.
            if (videoState.isVideoPrepared && !videoState.videoCompleted) {
                videoState = videoState.copy(isVideoRunning = true)
                getView()?.startVideo()
            }
        } else {
            // Stopping depends on isVideoRunning, so repeated off-screen reports call stopVideo
            // only once.
            if (videoState.isVideoRunning) {
                videoState = videoState.copy(isVideoRunning = false)
                getView()?.stopVideo()
            }
        }
    }

    /**
     * fetchVideo replaces only the URL and path, so the visibility, prepared and completed flags
     * carry over to a newly fetched video.
     */
    data class VideoState(
        val isViewVisible: Boolean = false,
        val isVideoPrepared: Boolean = false,
        val isVideoRunning: Boolean = false,
        val videoUrl: String? = null,
        val videoPath: String = "/",
        val videoCompleted: Boolean = false
    )
}
