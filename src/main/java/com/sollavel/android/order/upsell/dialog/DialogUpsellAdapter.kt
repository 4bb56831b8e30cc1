/*
 * A renderer-based RecyclerView adapter that exposes its backing collection, so the upsell dialog
 * can read each row's quantity back out of it.
 */
package com.sollavel.android.order.upsell.dialog

import com.pedrogomez.renderers.AdapteeCollection
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder

class DialogUpsellAdapter<T>(rendererBuilder: RendererBuilder<T>, collection: AdapteeCollection<T>) :
    RVRendererAdapter<T>(rendererBuilder, collection) {

    val list: AdapteeCollection<T>?
        get() = getCollection()
}
