/*
 * A callback for a tapped link, which receives the link as a string.
 */
package com.sollavel.android.views

interface tncTapListener {
    fun onLinkTapped(link : String)
}
