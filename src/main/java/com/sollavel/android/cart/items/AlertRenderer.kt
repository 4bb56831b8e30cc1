/*
 * Inflates the cart alert layout and shows the bound Alert's message in it; inflate must run
 * before render, since reading the lateinit binding earlier throws.
 */
package com.sollavel.android.cart.items

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import com.sollavel.android.databinding.CartitemAlertBinding
import com.sollavel.android.views.renderer.BaseRenderer

/**
 * Renderer for cart item Alerts
 */
class AlertRenderer : BaseRenderer<Alert>(Alert::class.java) {

    lateinit var binding: CartitemAlertBinding
        private set

    override fun clone(): Any = super.clone()

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        binding = CartitemAlertBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun render() {
        // When content is null the safe call yields null, so the alert text is cleared instead of
        // keeping an old message.
        binding.cartItemAlert.text = content?.message
    }
}
