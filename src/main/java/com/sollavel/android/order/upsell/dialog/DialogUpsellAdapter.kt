package com.sollavel.android.order.upsell.dialog

import wa.a_2
import wa.d_2
import wa.f_2

class DialogUpsellAdapter<T>(rendererBuilder: f_2<T>, collection: a_2<T>) :
    d_2<T>(rendererBuilder, collection) {

    /**
     * Read by UpsellDialog to gather every row's quantity. It may be null.
     */
    val list: a_2<T>?
        get() = getCollection()
}
