/*
 * Defines how one message page and its presenter talk to each other. The view renders, starts and
 * stops video and selects a linked product by ID or by group. The presenter takes video, scroll,
 * selection and call-to-action events.
 */
package com.sollavel.android.home.eam

import com.sollavel.android.menu.EamModel
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

interface MessageComponentContract {
  interface View : MvpView<Presenter> {
    fun renderVideo(videoLink: String, hasLocalVideo: Boolean)
    fun startVideo()
    fun stopVideo()
    fun selectEamItem(linkedProductID: Long)
    fun selectEamItem(linkedProductGroup: ProductGroup)
  }

  interface Presenter : MvpPresenter<View> {
    fun videoPrepared()
    fun isLoyaltyUser(): Boolean
    fun onEamSelected(model: EamModel)
    fun viewVisibleInScroll(atLeastHalfOfScreen: Boolean)
    fun videoCompleted()
    fun sendCallToActionEvent(callToActionEvent: String)
    fun hasValidVideo(): Boolean
    /**
     * imageURL may be null, while the video URL is always required.
     */
    fun fetchVideo(videoURL: String, loopVideo: Boolean, imageURL: String?)
  }
}
