/*
 * Declares the image-loading operations the app calls. They cover loading into ImageViews, app
 * widgets and callback targets, and clearing a view. The three ImageView load methods default the
 * placeholder to the shared placeholder drawable.
 */
package com.sollavel.android.images

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.request.target.AppWidgetTarget
import com.bumptech.glide.request.target.CustomTarget
import com.sollavel.android.R

interface ImageLoader {

    fun clear(view: ImageView)

    fun loadExternalImageIntoView(url: String?, view: ImageView, @DrawableRes placeholder: Int = DEFAULT_PLACEHOLDER_IMAGE)

    fun loadHeaderImageIntoView(url: String?, heroImage: ImageView)

    fun loadImageIntoAppWidgetTarget(url: String?, appWidgetTarget: AppWidgetTarget)

    fun loadImageIntoCallback(url: String?, target: CustomTarget<Drawable>)

    fun loadImageIntoView(url: String?, view: ImageView, @DrawableRes placeholder: Int = DEFAULT_PLACEHOLDER_IMAGE)

    fun loadImageIntoViewForList(url: String?, view: ImageView, @DrawableRes placeholder: Int = DEFAULT_PLACEHOLDER_IMAGE)

    companion object {
        // Applied whenever a caller omits the placeholder argument of the ImageView load methods.
        @DrawableRes
        private val DEFAULT_PLACEHOLDER_IMAGE: Int = R.drawable.image_placeholder
    }
}
