/*
 * Shows a HeaderWithDescription's header and description text in a view-binding layout. inflate
 * creates and stores the binding that render later writes to.
 */
package com.sollavel.android.views.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.sollavel.android.databinding.HomemenuHeaderWithDescriptionBinding

class HeaderWithDescriptionRenderer :
    BaseTextRenderer<HeaderWithDescription>(HeaderWithDescription::class.java, 1) {
    lateinit var binding: HomemenuHeaderWithDescriptionBinding

    /**
     * Must run before render, because binding is lateinit and is assigned only here.
     */
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        binding = HomemenuHeaderWithDescriptionBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun render() {
        binding.homemenuHeader.text = content?.headerText
        binding.homemenuDescription.text = content?.descriptionText
    }
}
