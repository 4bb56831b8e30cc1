/*
 * Base for lists whose row at position 0 is a section label and whose other rows are selectable
 * items. It picks the row type by position and inflates the label holder itself. Subclasses supply
 * the item holder and do all binding, so they must count the label row in getItemCount and bind
 * position 0 as a label.
 */
package com.sollavel.android.menu.pizzabuilder.customization.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sollavel.android.R
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderBaseItemHolder
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderBaseLabelHolder

abstract class BaseAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Both colours are resolved once, when the adapter is built, and are shared by every item row
     * that subclasses bind.
     */
    val selectedTextColor = ContextCompat.getColor(context, R.color.txt_on_background)
    val unselectedTextColor = ContextCompat.getColor(context, R.color.txt_on_surface)

    /**
     * With LABEL_COUNT at 1, only position 0 is TYPE_LABEL and every later position is TYPE_ITEM.
     */
    override fun getItemViewType(position: Int) = if (position == LABEL_COUNT - 1) TYPE_LABEL else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_LABEL) {
            PizzaBuilderBaseLabelHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_pizza_builder_base_type, parent, false
                )
            )
        } else {
            getItemViewHolder(parent)
        }

    abstract fun getItemViewHolder(parent: ViewGroup): PizzaBuilderBaseItemHolder

    companion object {
        const val TYPE_LABEL = 0
        const val TYPE_ITEM = 1
        const val LABEL_COUNT = 1
    }
}
