/*
 * Renders a Header into one TextView: inflate builds the layout, setUpView finds the TextView, and
 * render copies the text, gravity and all-caps setting onto it. render needs setUpView to have run
 * first.
 */
package com.sollavel.android.views.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.sollavel.android.R

class HeaderRenderer @JvmOverloads constructor(
    gravity: Int = 1,
    @LayoutRes val layoutResId: Int = R.layout.cartitem_header
) : BaseTextRenderer<Header>(Header::class.java, gravity) {
    /**
     * Lateinit, assigned only in setUpView, so reading it earlier throws.
     */
    lateinit var header: TextView

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View =
        inflater.inflate(layoutResId, parent, false)

    override fun setUpView(rootView: View) {
        header = rootView.findViewById(R.id.cart_item_header)
    }

    override fun render() {
        // Null content sets null text, which TextView shows as empty.
        header.text = content?.getText(context)
        header.gravity = gravity()
        header.isAllCaps = isAllCaps()
    }
}
