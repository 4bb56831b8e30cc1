package com.sollavel.android.menu

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A sauce a crust size allows, by id and title. Parcelable because Pizza$$Parcelable writes it with
 * writeParcelable; analytics log it through toString, which gives the title.
 */
@Parcelize
data class Sauce(@JvmField val id: Long, @JvmField var title: String) : Parcelable {
    override fun toString(): String = title
}
