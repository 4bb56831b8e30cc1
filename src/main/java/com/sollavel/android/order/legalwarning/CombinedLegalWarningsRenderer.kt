/*
 * Renders a cart's combined legal warnings as a single text line inside a message-with-info-icon
 * layout. inflate must run before render, because it is what assigns messageView. render then
 * copies combinedWarningForCart from the current content into that view.
 */
package com.sollavel.android.order.legalwarning

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.sollavel.android.cart.items.CombinedLegalWarnings
import com.sollavel.android.databinding.CombinedLegalWarningsBinding
import com.sollavel.android.databinding.MessageWithInfoIconBinding
import com.sollavel.android.views.renderer.BaseRenderer

import javax.inject.Inject

class CombinedLegalWarningsRenderer @Inject constructor() : BaseRenderer<CombinedLegalWarnings>(CombinedLegalWarnings::class.java) {
    lateinit var messageView: TextView

    /**
     * Widens clone to public and leaves all of the copying to the base class.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    override fun inflate(layoutInflater: LayoutInflater, viewGroup: ViewGroup): View {
        val binding = CombinedLegalWarningsBinding.inflate(layoutInflater, viewGroup, false)
        messageView = MessageWithInfoIconBinding.bind(binding.root).message
        return binding.root
    }

    override fun render() {
        messageView.text = content.combinedWarningForCart
    }
}
