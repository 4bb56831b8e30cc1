/*
 * Describes how the hero banner presenter and its view talk to each other. The presenter tells the
 * view to show a marquee or a video and to start or stop it, and the view reports video
 * preparation, completion and scroll visibility back.
 */
package com.sollavel.android.home

import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView
import com.sollavel.android.store.MarqueeData

interface HeroBannerContract {
    interface View : MvpView<HeroBannerContract.Presenter> {
        fun renderVideo(videoUrl: String?, looping: Boolean)
        fun showMarquee(marqueeData: MarqueeData)
        fun hideMaqueeView()
        fun startVideo()
        fun stopVideo()
    }

    interface Presenter : MvpPresenter<HeroBannerContract.View> {
        fun videoCompleted()
        fun videoPrepared()
        fun viewVisibleInScroll(visible: Boolean)
        fun hasValidVideo(): Boolean
    }
}
