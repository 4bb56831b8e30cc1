/*
 * Renders a Message the same way as MessageRenderer but with its own layout. It keeps the binding
 * from inflate instead of binding again in setUpView.
 */
package com.sollavel.android.views.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.sollavel.android.databinding.PapasansMessageBinding

class PapaSansMessageRenderer(gravity: Int): BaseTextRenderer<Message>(Message::class.java, gravity) {
    private lateinit var binding: PapasansMessageBinding

    override fun inflate(layoutInflater: LayoutInflater, viewGroup: ViewGroup): View {
        binding = PapasansMessageBinding.inflate(layoutInflater, viewGroup, false)
        return binding.root
    }

    override fun render() = with(binding.message) {
        text = content?.message
        // The qualified this reaches the renderer's gravity() rather than the TextView's gravity
        // property.
        gravity = this@PapaSansMessageRenderer.gravity()
        isAllCaps = this@PapaSansMessageRenderer.isAllCaps()
    }
}
