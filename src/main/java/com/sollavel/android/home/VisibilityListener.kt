package com.sollavel.android.home

/**
 * Contains a callback for visibility changes of a view
 */
interface VisibilityListener {
    /**
     * Called when the visibility of the view is changed
     * @param isVisible true if the view is now visible else false
     */
    fun onVisibilityChanged(isVisible: Boolean): Boolean
}
