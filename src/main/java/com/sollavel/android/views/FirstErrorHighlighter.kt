/*
 * Scrolls a ScrollView or NestedScrollView so that a given view, or the first input showing an
 * error, comes into view and takes focus. getRelativeTop sums top offsets up the parent chain. The
 * scroll is posted so it runs after the current layout pass, while focus is requested at once.
 */
package com.sollavel.android.views

import android.content.res.Resources
import android.view.View
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import com.google.android.material.textfield.TextInputLayout
import com.sollavel.android.R

class FirstErrorHighlighter {

    /**
     * myView must sit inside scrollView, or the walk reaches a parent that is not a View and the
     * cast throws. For example, a field at top 40 inside a group at top 200 gives 40 plus 200
     * minus the label text size and small margin, leaving room above the field for its label.
     */
    private fun getRelativeTop(scrollView: ScrollView, myView: View): Int {
        return if (myView.parent === scrollView) {
            // If the myView parent is the scroll view
            val resources = scrollView.context.resources
            myView.top - resources.getDimensionPixelSize(R.dimen.input_label_text_size) - resources.getDimensionPixelSize(R.dimen.small_margin)
        } else myView.top + getRelativeTop(scrollView, (myView.parent as View)) // Otherwise add the 'top' value of the parent to its own.
    }

    private fun getRelativeTop(scrollView: NestedScrollView, myView: View): Int {
        return if (myView.parent === scrollView) {
            // If the myView parent is the scroll view
            val resources = scrollView.context.resources
            myView.top - resources.getDimensionPixelSize(R.dimen.input_label_text_size) - resources.getDimensionPixelSize(R.dimen.small_margin)
        } else myView.top + getRelativeTop(scrollView, (myView.parent as View)) // Otherwise add the 'top' value of the parent to its own.
    }

    /**
     * Only the first input with a non-null error, in the collection's iteration order, is scrolled
     * to and focused.
     */
    fun highlightFirstError(scrollView: ScrollView, inputs: Collection<TextInputLayout>) {
        for (th in inputs) {
            if (th.error != null) {
                scrollView.post { scrollView.smoothScrollTo(0, getRelativeTop(scrollView, th)) }
                th.requestFocus()
                break
            }
        }
    }

    fun scrollTo(scrollView: ScrollView, down: View) {
        scrollView.post { scrollView.smoothScrollTo(0, getRelativeTop(scrollView, down)) }
        down.requestFocus()
    }

    fun scrollTo(scrollView: NestedScrollView, down: View) {
        scrollView.post { scrollView.smoothScrollTo(0, getRelativeTop(scrollView, down)) }
        down.requestFocus()
    }

    fun highlightFirstError(scrollView: NestedScrollView, inputs: Collection<TextInputLayout>) {
        for (th in inputs) {
            if (th.error != null) {
                scrollView.post { scrollView.smoothScrollTo(0, getRelativeTop(scrollView, th)) }
                th.requestFocus()
                break
            }
        }
    }

}
