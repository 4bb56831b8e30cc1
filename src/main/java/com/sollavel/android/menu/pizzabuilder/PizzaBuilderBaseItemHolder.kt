/*
 * Holds one pizza builder option row, looking up its radio button, calorie text, picker, container
 * and tooltip button once, when the holder is created, so binding code reuses them. view only
 * exposes itemView, for tests.
 */
package com.sollavel.android.menu.pizzabuilder

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.sollavel.android.R
import com.sollavel.android.views.TextItemViewPicker

class PizzaBuilderBaseItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * These fields are declared non-null, so a layout missing any of these ids fails when the
     * holder is constructed.
     */
    var topView: View = itemView.findViewById(R.id.topView)
    var itemRadioButton: RadioButton = itemView.findViewById(R.id.itemRadioButton)
    var itemCalorie: TextView = itemView.findViewById(R.id.itemCalories)
    var textItemViewPicker: TextItemViewPicker = itemView.findViewById(R.id.bottomView)
    var rowContainer: ConstraintLayout = itemView.findViewById(R.id.productListCardView)
    var tooltipButton: ImageView = itemView.findViewById(R.id.tooltipBtn)

    // Only use for automated testing
    @get:VisibleForTesting
    val view: View
        get() = itemView
}
