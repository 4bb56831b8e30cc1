/*
 * Callbacks for a bottom button click and for a view pager child being dismissed.
 */
package com.sollavel.android.views.tutorial

interface OnItemSelectedListener {
    fun onBottomButtonClicked()
    fun onViewpagerChildDismiss()
}
