/*
 * Holds a pizza builder section label row, looking up its TextView once at creation; view exposes
 * itemView for tests.
 */
package com.sollavel.android.menu.pizzabuilder

import android.view.View
import android.widget.TextView

import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView

import com.sollavel.android.R

class PizzaBuilderBaseLabelHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var labelView: TextView = itemView.findViewById(R.id.tv_label)

    // Only use for automated testing
    @get:VisibleForTesting
    val view: View
        get() = itemView
}
