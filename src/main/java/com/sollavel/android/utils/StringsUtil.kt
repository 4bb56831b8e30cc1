/*
 * String helpers that accept null, for blank checks, defaults, truncation, word capitalization and
 * formatting, with several of them built on isNullOrBlank.
 */
package com.sollavel.android.utils

import androidx.annotation.Size

import java.util.IllegalFormatException
import java.util.regex.Pattern

object StringsUtil {

    @JvmStatic
    fun containMoreThanElevenConsecutiveDigits(word: String?): Boolean {
        // Each [\d\D\s] matches any character and matches() must cover the whole string, so the
        // result is true whenever a run of twelve or more digits appears: "ab123456789012" passes,
        // eleven digits do not.
        val specialRegex = Pattern.compile("^[\\d\\D\\s]+\\d{12,}|\\d{12,}|\\d{12,}[\\d\\D\\s]+|[\\d\\D\\s]+\\d{12,}[\\d\\D\\s]+$")
        return isNotNullNorBlank(word) && specialRegex.matcher(word).matches()
    }

    @JvmStatic
    fun limitLength(s: String?, @Size(min = 0) maxLength: Int): String? {
        // maxLength must be at least zero, because a negative value makes substring throw;
        // "abcdef" with 3 gives "abc".
        if (s != null && s.length > maxLength) {
            return s.substring(0, maxLength)
        }
        return s
    }

    @JvmStatic
    fun defaultIfNull(input: String?, default: String?): String {
        return if (input != null) {
            input
        } else {
            // When input and default are both null, the !! throws NullPointerException.
            default!!
        }
    }

    @JvmStatic
    fun defaultIfNullOrBlank(input: String?, default: String?): String? {
        return if (isNotNullNorBlank(input)) {
            input
        } else {
            default
        }
    }

    @JvmStatic
    fun firstNotNullNorBlank(vararg values: String?): String? {
        for (input in values) {
            if (isNotNullNorBlank(input)) {
                return input
            }
        }
        // Returns an empty string, not null, when no value is non-blank.
        return ""
    }

    // Blank means only characters up to and including the space character
    @JvmStatic
    fun isNullOrBlank(input: String?): Boolean {
        return input == null || input.trim { it <= ' ' }.length == 0
    }

    @JvmStatic
    fun isNotNullNorBlank(input: String?): Boolean {
        return !isNullOrBlank(input)
    }

    @JvmStatic
    fun isNotNullNorBlank(sequence: CharSequence?): Boolean {
        // Applies the same blank rule as isNullOrBlank to any CharSequence through toString.
        return sequence != null && sequence.length > 0 && sequence.toString().trim { it <= ' ' }.length > 0
    }

    @JvmStatic
    fun capitalizeWords(stringToCapitalize: String): String {
        // Splitting on single spaces keeps the empty words that repeated spaces create, so spacing
        // is preserved: "hELLO  wORLD" becomes "Hello  World".
        val stringSplit = stringToCapitalize.lowercase().split(" ")
        return stringSplit.joinToString(" ") { word ->
            if (word.isNotEmpty()) {
                val firstWordFirstChar = word[0].toString().uppercase()
                val firstWordFirstCharUpperCase =
                    if (firstWordFirstChar.length > 1) {
                        when (word[0]) {
                            '\u0149' -> firstWordFirstChar
                            else -> firstWordFirstChar[0] + firstWordFirstChar.substring(1)
                                .lowercase()
                        }
                    } else {
                        word[0].titlecase()
                    }
                "$firstWordFirstCharUpperCase${word.substring(1)}"
            } else {
                word
            }
        }
    }

    @JvmStatic
    fun format(format: String?, input: String, defaultText: String): String {
        if (format == null) {
            return defaultText
        }
        return try {
            // Only one argument is passed, so "%s %s" throws and the method returns defaultText.
            // "%d" with text input also falls back.
            String.format(format, input)
        } catch (e: IllegalFormatException) {
            defaultText
        }
    }

    @JvmStatic
    fun firstLetter(value: String?): String {
        if (value != null && value.length > 0) {
            return value.substring(0, 1)
        }
        return ""
    }

    @JvmStatic
    fun lastNCharacters(value: String?, @Size(min = 0) n: Int): String {
        if (value == null) return ""
        if (value.length > n) {
            // n must be at least zero. "abcdef" with 2 gives "ef", and values no longer than n
            // come back whole.
            return value.substring(value.length - n)
        }
        return value
    }
}
