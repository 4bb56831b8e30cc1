/*
 * Holds the views of one topping row so that an adapter can bind data without looking views up
 * again. Every field is found once, with findViewById, when the holder is built. The row layout
 * must contain each id with a matching view type. If an id is missing or its view has another
 * type, construction fails. The class is open, so subclasses can add views of their own.
 */
package com.sollavel.android.menu.pizzabuilder

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.sollavel.android.R

open class ToppingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    internal val toppingTitle: AppCompatCheckBox = itemView.findViewById(R.id.topping_title)
    internal val toppingQuantityTitle: TextView = itemView.findViewById(R.id.quantity_title)
    internal val calories: TextView = itemView.findViewById(R.id.topping_calories)
    internal val plusImage: View = itemView.findViewById(R.id.topping_plus)
    internal val minusImage: View = itemView.findViewById(R.id.topping_minus)
    /**
     * The left, whole and right radio buttons are each looked up by their own id, apart from this
     * group.
     */
    internal val placementGroup: RadioGroup = itemView.findViewById(R.id.topping_placement_group)
    internal val leftHalf: RadioButton = itemView.findViewById(R.id.topping_left)
    internal val whole: RadioButton = itemView.findViewById(R.id.topping_whole)
    internal val rightHalf: RadioButton = itemView.findViewById(R.id.topping_right)
    /**
     * The quantity block is a separate view from the plus and minus views, so the whole block can
     * be handled as one.
     */
    internal val toppingQuantity: ConstraintLayout = itemView.findViewById(R.id.topping_quantity)
    internal val toppingRow: ConstraintLayout = itemView.findViewById(R.id.topping_row)
    internal val disclaimerIcon: ImageView = itemView.findViewById(R.id.topping_disclaimer_icon)
}
