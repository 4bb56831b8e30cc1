/*
 * Pairs the deep-link screen with its presenter: the presenter receives the Uri, and the view
 * routes either to a special or to an external link.
 */
package com.sollavel.android.links

import android.net.Uri
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

interface SpecialDeepLinkContract {
    interface View : MvpView<Presenter> {
        fun queueSpecial(promoId: String?, dealId: String?)
        fun launchExternalLink(uri: Uri)
    }

    interface Presenter : MvpPresenter<View> {
        fun setUri(uri: Uri)
        fun decode(uri: Uri)
    }
}
