package com.sollavel.android.utils

/**
 * Where along the hint bubble its arrow points: near the left edge, in the middle or near the
 * right edge (HintView turns each into a horizontal bias).
 */
enum class ArrowPosition {
    LEFT,
    CENTER,
    RIGHT
}
