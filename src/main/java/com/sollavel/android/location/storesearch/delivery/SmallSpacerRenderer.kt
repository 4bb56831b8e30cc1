/*
 * Renders a Spacer item with the small_spacer layout, inflated without attaching it to the parent.
 * render does nothing, since the spacer has no data to bind.
 */
package com.sollavel.android.location.storesearch.delivery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sollavel.android.R
import com.sollavel.android.cart.items.Spacer
import com.sollavel.android.views.renderer.BaseRenderer

class SmallSpacerRenderer : BaseRenderer<Spacer>(Spacer::class.java) {
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.small_spacer, parent, false)
    }

    override fun render() {}
}
