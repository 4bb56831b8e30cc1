package com.sollavel.android.cart.items

import com.sollavel.android.views.renderer.Renderable

/**
 * Renderable model class for the PapaTrack cart item
 */
class PapaTrackItem(val url: String?, val storeId: Int, val orderNumber: Long) : Renderable
