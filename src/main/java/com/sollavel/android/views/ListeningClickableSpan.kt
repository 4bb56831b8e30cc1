/*
 * Adapts a View.OnClickListener into a ClickableSpan, forwarding each span click with the clicked
 * widget.
 */
package com.sollavel.android.views

import android.text.style.ClickableSpan
import android.view.View

class ListeningClickableSpan(private val onClickListener: View.OnClickListener) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClickListener.onClick(widget)
    }
}
