/*
 * Renders a CartMessage row by inflating a layout that holds one text view and showing the
 * message's text in it on each render.
 */
package com.sollavel.android.order.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sollavel.android.databinding.ItemCartCheckoutMessageBinding
import com.sollavel.android.views.renderer.BaseRenderer
import com.sollavel.android.views.renderer.CartMessage
import javax.inject.Inject

class CartCheckoutMessageRenderer @Inject constructor(
) : BaseRenderer<CartMessage>(CartMessage::class.java) {

    /**
     * Set in inflate, so render must not run before inflate.
     */
    internal lateinit var message: TextView

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        ItemCartCheckoutMessageBinding.inflate(inflater, parent, false).apply {
            message = messageText
            return root
        }
    }

    override fun render() {
        message.text = content.message
    }
}
