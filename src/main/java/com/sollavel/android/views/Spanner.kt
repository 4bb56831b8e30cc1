/*
 * Builds styled text by nesting spans. pushSpan marks a start at the current length, popSpan
 * closes the most recent span at the current end, and build closes any spans still open.
 */
package com.sollavel.android.views

import android.text.Spanned
import android.text.SpannableStringBuilder
import java.util.ArrayDeque
import java.util.Deque

class Spanner {
    private val builder = SpannableStringBuilder()
    private val stack: Deque<Span> = ArrayDeque()

    fun append(string: String): Spanner {
        builder.append(string)
        return this
    }

    fun build(): CharSequence {
        while (!stack.isEmpty()) {
            popSpan()
        }

        return builder
    }

    fun popSpan(): Spanner {
        // removeLast throws NoSuchElementException when no span is open.
        stack.removeLast().let {
            builder.setSpan(it.span, it.start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return this
    }

    fun pushSpan(span: Any): Spanner {
        stack.addLast(Span(builder.length, span))
        return this
    }

    data class Span(val start: Int, val span: Any)
}
