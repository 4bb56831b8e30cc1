/*
 * Returns the checkout card-art drawable from app resources, or null when ContextCompat cannot
 * load it.
 */
package com.sollavel.android.checkout

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.sollavel.android.R

class VisaCheckoutCardArtStore {
    fun getScaledCardArt(context: Context): Drawable? {
        return ContextCompat.getDrawable(context, R.drawable.ic_visacheckout)
    }
}
