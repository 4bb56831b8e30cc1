/*
 * Two callbacks without arguments, one for accept and one for reject.
 */
package com.sollavel.android.views.tutorial

interface ProgressDialogInfoListener {
    fun onAccept()
    fun onReject()
}
