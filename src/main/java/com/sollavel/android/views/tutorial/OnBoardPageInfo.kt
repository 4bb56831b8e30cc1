/*
 * Parcelable description of one onboarding page: its type, caption, button labels and splash image
 * resource.
 */
package com.sollavel.android.views.tutorial

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnBoardPageInfo(
    val infoType : String, val captionMessageText : String, val bottomButtonAcceptText: String,
    val bottomButtonRejectText : String, val splashResId: Int
) : Parcelable
