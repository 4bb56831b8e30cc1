package com.sollavel.android.views.tutorial

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One page of the navigation onboarding tutorial: header text, caption title and message, the
 * bottom button label, and the header and splash images.
 */
@Parcelize
data class NavOnboardTutorialPage(
    val headerText: String, val captionTitleText: String, val captionMessageText: String,
    val bottomButtonText: String, val headerResId: Int, val splashResId: Int
) : Parcelable
