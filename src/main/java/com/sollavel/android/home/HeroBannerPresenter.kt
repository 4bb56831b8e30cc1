/*
 * Drives the home screen's hero banner, which shows the first marquee entry of the current menu,
 * saves it as the special deal and, when it carries an app video, loads and plays that video.
 * setView resets the playback state and takes the menu from the repository. viewResumed starts a
 * periodic refresh loop on the Handler when a marquee's hero deal is not valid in the store's time
 * zone. Each refresh reloads hero forms and sends the result back through displayMarqueeData.
 * VideoState is replaced through copy on every change, and the view's visibility, preparation and
 * completion callbacks together decide when the video starts or stops.
 */
package com.sollavel.android.home

import android.os.Handler

import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.menu.Menu
import com.sollavel.android.menu.MenuRepository
import com.sollavel.android.menu.MenuTransformer
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.IOThreadScheduler
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.store.MarqueeData
import com.sollavel.android.store.StoreRepository
import com.sollavel.android.video.VideoLoader
import com.sollavel.android.widget.SpecialDealPreferences

import timber.log.Timber

class HeroBannerPresenter(
    subscriptionManager: SubscriptionManager,
    private val menuRepository: MenuRepository,
    private val mainThreadScheduler: MainThreadScheduler,
    private val handler: Handler,
    private val storeRepository: StoreRepository,
    private val menuTransformer: MenuTransformer,
    private val specialDealPreferences: SpecialDealPreferences,
    private val videoLoader: VideoLoader,
    private val ioThreadScheduler: IOThreadScheduler
) : BasePresenter<HeroBannerContract.View>(subscriptionManager), HeroBannerContract.Presenter {
    /**
     * Cached from the repository in setView; null until then, and the resume check and hero
     * refresh do nothing while it is null.
     */
    private var menu: Menu? = null
    private val marqueeRefresher = MarqueeRefresher()
    /**
     * Holds the playback flags read by viewVisibleInScroll and hasValidVideo; setView replaces it
     * with defaults so no flags carry over from an earlier view.
     */
    private var videoState: VideoState

    init {
        videoState = VideoState()
    }

    override fun setView(view: HeroBannerContract.View) {
        super.setView(view)
        videoState = VideoState()
        val freshMenu = menuRepository.menu
        menu = freshMenu
        if (freshMenu != null) {
            displayMarqueeData(freshMenu.marqueeDatas)
        }
    }

    override fun viewPaused() {
        marqueeRefresher.stop()
    }

    override fun viewResumed() {
        // Called once per marquee with an invalid hero deal, so it may run more than once; start
        // clears pending posts first, so the loop never stacks.
        menu?.marqueeDatas?.forEach { marqueeData ->
            marqueeData.dealId?.let {
                menu?.getHeroDeal(it.toLong())?.let {
                    if (!it.isCurrentlyValid(storeRepository.getLatestStoreModel().timeZone)) {
                        marqueeRefresher.start()
                    }
                }
            }
        }

        // Re-applies the last known visibility so a prepared, unfinished video resumes after a
        // pause.
        viewVisibleInScroll(videoState.isViewVisible)
    }

    /**
     * Only the first entry is used; a null or empty list hides the marquee and clears the saved
     * special deal.
     */
    private fun displayMarqueeData(list: List<MarqueeData>?) {
        if (!list.isNullOrEmpty()) {
            view.showMarquee(list[0])
            specialDealPreferences.setSpecialDeal(list[0])
            // A missing or empty video URL ends here, after the marquee is shown, and leaves the
            // earlier video state untouched.
            val appVideo = list[0].appVideo?.takeIf { it.isNotEmpty() } ?: return
            // Marks the new video as neither prepared nor completed, so it cannot start until
            // videoPrepared is called for it.
            videoState = videoState.copy(videoUrl = appVideo, isVideoPrepared = false,
                videoCompleted = false)
            val manageViewSubscription = videoLoader.loadVideoWithStandardUrl(appVideo)
                .subscribeOn(ioThreadScheduler.scheduler)
                .observeOn(mainThreadScheduler.scheduler)
                .subscribe({
                    if (!it.isNullOrEmpty()) {
                        videoState = videoState.copy(videoPath = it)
                        // The second argument is true when the entry has no image or appVideoLoop
                        // is true; an entry with an image and no loop flag gets false.
                        view?.renderVideo(it,
                            list[0].imageUrl.isNullOrEmpty() || list[0].appVideoLoop == true)
                    } else {
                        Timber.d("Unable to save video")
                    }
                }, {
                    Timber.e(it)
                })
            manageViewSubscription(manageViewSubscription)
        } else {
            view.hideMaqueeView()
            specialDealPreferences.removeSpecialDealData()
        }
    }

    override fun videoCompleted() {
        videoState = videoState.copy(videoCompleted = true)
    }

    /**
     * Runs the visibility check again so a video that finishes preparing while on screen starts at
     * once.
     */
    override fun videoPrepared() {
        videoState = videoState.copy(isVideoPrepared = true)
        viewVisibleInScroll(videoState.isViewVisible)
    }

    /**
     * Example: visible with prepared true and completed false sets running and starts the video;
     * hidden while running clears running and stops it; other cases only store the visibility.
     */
    override fun viewVisibleInScroll(isVisible: Boolean) {
        videoState = videoState.copy(isViewVisible = isVisible)
        if (videoState.isViewVisible) {
            if (videoState.isVideoPrepared && !videoState.videoCompleted) {
                videoState = videoState.copy(isVideoRunning = true)
                view?.startVideo()
            }
        } else if (videoState.isVideoRunning) {
            videoState = videoState.copy(isVideoRunning = false)
            view?.stopVideo()
        }
    }

    /**
     * Results are observed on the main thread, and a response with null data leaves the banner
     * unchanged.
     */
    private fun refreshHeroForms() {
        menu?.let { menu ->
            val refreshSubscription = storeRepository.refreshHeroForms(menu.storeId)
                .observeOn(mainThreadScheduler.scheduler)
                .subscribe({ storeHeroesFormWrapper ->
                    storeHeroesFormWrapper.data?.let {
                        displayMarqueeData(menu.refreshMarqueeDatas(menuTransformer, it))
                    }
                }, { Timber.e(it, "Failed to Fetch Hero info") })
            manageViewSubscription(refreshSubscription)
        }
    }

    override fun hasValidVideo(): Boolean {
        return !videoState.videoUrl.isNullOrEmpty()
    }

    /**
     * Runs on the injected Handler: run refreshes and reposts itself after
     * LeanplumVariables.heroRefreshInterval, and the loop continues until stop removes it.
     */
    inner class MarqueeRefresher : Runnable {

        override fun run() {
            refreshHeroForms()
            handler.postDelayed(this, LeanplumVariables.heroRefreshInterval)
        }

        internal fun start() {
            // Dropping any pending post before posting again keeps at most one refresh loop
            // queued.
            handler.removeCallbacks(this)
            handler.postDelayed(this, 0)
        }


        internal fun stop() {
            handler.removeCallbacks(this)
        }
    }

    data class VideoState(
        val isViewVisible: Boolean = false,
        val isVideoPrepared: Boolean = false,
        val isVideoRunning: Boolean = false,
        val videoUrl: String? = null,
        val videoPath: String = "/",
        val videoCompleted: Boolean = false
    )
}
