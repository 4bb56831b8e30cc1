/*
 * Renders a Message into a single TextView and applies the base renderer's gravity and all-caps
 * settings. setUpView stores the TextView so that render can update it without binding again.
 */
package com.sollavel.android.views.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.sollavel.android.databinding.MessageBinding

/**
 * gravity defaults to 1 and is passed on to the base class.
 */
class MessageRenderer(
    gravity: Int = 1
) : BaseTextRenderer<Message>(Message::class.java, gravity) {
    lateinit var message: TextView

    override fun inflate(layoutInflater: LayoutInflater, viewGroup: ViewGroup): View =
        MessageBinding.inflate(layoutInflater, viewGroup, false).root

    override fun setUpView(rootView: View) {
        message = MessageBinding.bind(rootView).message
    }

    override fun render() {
        message.text = content?.message
        message.gravity = gravity()
        message.isAllCaps = isAllCaps()
    }
}
