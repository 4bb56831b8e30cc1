/*
 * Adds accept and reject callbacks, each given the page's infoType, to dismiss handling.
 */
package com.sollavel.android.views.tutorial

interface OnBoardingListener : NavDialogDismissListener {
    fun onBoardAccept(infoType : String)
    fun onBoardReject(infoType : String)
}
