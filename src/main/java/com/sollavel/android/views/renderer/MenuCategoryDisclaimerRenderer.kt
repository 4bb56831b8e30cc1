/*
 * Renders a MenuCategoryDisclaimer's text into a message view: inflate builds the disclaimer
 * layout, setUpView binds its root, and render writes the text.
 */
package com.sollavel.android.views.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.sollavel.android.databinding.MenuCategoryDisclaimerBinding
import com.sollavel.android.databinding.MessageWithInfoIconBinding

class MenuCategoryDisclaimerRenderer : BaseTextRenderer<MenuCategoryDisclaimer>(MenuCategoryDisclaimer::class.java, 1) {
    /**
     * Readable from outside, but assigned only in setUpView.
     */
    lateinit var binding: MessageWithInfoIconBinding
        private set
    override fun inflate(layoutInflater: LayoutInflater, viewGroup: ViewGroup): View =
        MenuCategoryDisclaimerBinding.inflate(layoutInflater, viewGroup, false).root

    override fun setUpView(rootView: View) {
        // bind throws unless the disclaimer layout's root holds the views that
        // MessageWithInfoIconBinding expects.
        binding = MessageWithInfoIconBinding.bind(rootView)
    }

    override fun render() {
        binding.message.text = content?.getText(context)
    }
}
