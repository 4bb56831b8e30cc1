package com.sollavel.android.views.models

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts space pixels between the items of a list laid out in the given orientation
 * (LinearLayoutManager.HORIZONTAL or VERTICAL); none after the last item.
 */
class SpacesItemDecoration(
        private val context: Context?,
        private val space: Float,
        private val orientation: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val lastPosition = state.itemCount - 1
        if (position == RecyclerView.NO_POSITION || position >= lastPosition) {
            return
        }
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.right = space.toInt()
        } else {
            outRect.bottom = space.toInt()
        }
    }
}
