/*
 * Adds even gaps between the items of a grid RecyclerView by working out each item's offsets from
 * its column. spanCount must be above zero because it divides the position. spacing is a dimension
 * resource id that is resolved to pixels on every call.
 */
package com.sollavel.android.views.models

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
        private val context: Context,
        private val spanCount: Int = 0,
        @DimenRes private var spacing: Int = 0,
        private var includeEdge: Boolean = false
       ) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Get the actual value of spacing from dimension value
        val spacingPx = context.resources.getDimensionPixelSize(spacing)
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        // With spacing 12px and 3 columns: column 0 gets left 12 and right 4, column 1 gets 8 and
        // 8, and column 2 gets 4 and 12. Every gap sums to 12, and the outer edges get 12 too.
        if (includeEdge) {
            outRect.left = spacingPx - column * spacingPx / spanCount
            outRect.right = (column + 1) * spacingPx / spanCount
            if (position < spanCount) outRect.top = spacingPx
            outRect.bottom = spacingPx
        } else {
            // Same numbers without edges: column 0 gets left 0 and right 8, column 1 gets 4 and 4,
            // and column 2 gets 8 and 0. The first row gets no top offset.
            outRect.left = column * spacingPx / spanCount
            outRect.right = spacingPx - (column + 1) * spacingPx / spanCount
            if (position >= spanCount) outRect.top = spacingPx
        }
    }
}
