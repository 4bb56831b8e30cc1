package com.sollavel.android.menu

import com.sollavel.android.utils.StringsUtil

import java.io.Serializable
import java.util.Comparator

/**
 * Encapsulates the image asset URLs for a specific topping.
 */
class ToppingImage(
        val toppingId: Long,
        /** The z-order used to layer multiple topping images.  */
        val zOrder: Int,
        private val leftSingleImage: String?,
        private val leftDoubleImage: String?,
        private val rightSingleImage: String?,
        private val rightDoubleImage: String?,

        /** Optional left single image, preferred over leftSingleImage when not blank  */
        private val leftSingleOverrideImage: String?,

        /** Optional right single image, preferred over rightSingleImage when not blank  */
        private val rightSingleOverrideImage: String?) {

    /**
     * Only a count of exactly 1 picks the single image. Any other value, including 0 or a
     * negative, picks the double image.
     */
    fun getLeftImage(numberOfImages: Int): String? {
        return if (numberOfImages == 1) leftSingleImage else leftDoubleImage
    }

    fun getRightImage(numberOfImages: Int): String? {
        return if (numberOfImages == 1) rightSingleImage else rightDoubleImage
    }

    /**
     * Returns the override unless it is null or blank, then falls back to the plain single image.
     * The result can still be null.
     */
    fun getSingleToppingLeftImage(): String? {
        return StringsUtil.firstNotNullNorBlank(leftSingleOverrideImage, leftSingleImage)
    }

    fun getSingleToppingRightImage(): String? {
        return StringsUtil.firstNotNullNorBlank(rightSingleOverrideImage, rightSingleImage)
    }

    /**
     * Compares ToppingImages based on their zOrder values.
     */
    class ZOrderComparator : Comparator<ToppingImage>, Serializable {
        /**
         * Sorts ascending by zOrder, so lower values come first. Equal zOrders compare as 0.
         */
        override fun compare(lhs: ToppingImage, rhs: ToppingImage): Int {
            return lhs.zOrder.compareTo(rhs.zOrder)
        }

        companion object {
            private const val serialVersionUID = 1L
        }
    }
}
