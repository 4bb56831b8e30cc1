/*
 * Formats a number as an ordinal: small counts get words, and others get an English suffix.
 */
package com.sollavel.android.views

class TextHelper {

    companion object {

        /**
         * Calculates the ordinal form of the supplied value, e.g.,
         * ```
         *   intToOrdinalText(1, 4) // "first"
         *   intToOrdinalText(5, 5) // "5th"
         * ```
         */
        fun intToOrdinalText(value: Int, max: Int): String {
            // Words are used only when max is below 5 and value is in 1..max, so the else branch
            // covers only 4.
            if (value > 0 && value <= max && max < 5) {
                return when (value) {
                    1 -> "first"
                    2 -> "second"
                    3 -> "third"
                    else -> "fourth"
                }
            }

            val truncatedValue = value % 100
            val tensDigit = truncatedValue / 10
            val onesDigit = truncatedValue % 10
            // A tens digit of 1 forces th, e.g. 12 gives 12th and 112 gives 112th, while 22 gives
            // 22nd.
            return if (onesDigit in 1..3 && tensDigit != 1) {
                when (onesDigit) {
                    1 -> "${value}st"
                    2 -> "${value}nd"
                    else -> "${value}rd"
                }
            } else {
                "${value}th"
            }
        }
    }
}
