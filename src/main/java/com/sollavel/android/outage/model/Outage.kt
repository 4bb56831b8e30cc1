/*
 * Parcelable outage payload; null fields get per-code defaults when shown, and an omitted code
 * means technical difficulties.
 */
package com.sollavel.android.outage.model

import android.os.Parcelable

import com.sollavel.android.outage.ui.OutageContract

import kotlinx.parcelize.Parcelize

@Parcelize
data class Outage(
    val title: String? = null,
    val description: String? = null,
    val imagePath: String? = null,
    val outageCode: String = OutageContract.CODE_TECHNICAL_DIFFICULTIES
) : Parcelable
