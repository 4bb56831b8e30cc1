package com.sollavel.android.views.renderer

/**
 * A line of text in a renderer list, drawn by MessageRenderer.
 */
data class Message(
    val message: String
) : Renderable
