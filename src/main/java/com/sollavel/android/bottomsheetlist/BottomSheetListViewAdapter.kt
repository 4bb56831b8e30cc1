/*
 * Binds a list of SpinnerItem rows into a bottom sheet and tracks which row is selected. Each
 * row's title and subtitle depend on the item's concrete type. A checkmark marks the selected
 * position, and a tag is shown when the item has tag text. Tapping a row tells the presenter which
 * item was picked and which one was selected before. The adapter then moves its own selection and
 * redraws every row.
 */
package com.sollavel.android.bottomsheetlist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.sollavel.android.R
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.menu.product.Crust
import com.sollavel.android.menu.product.Instruction
import com.sollavel.android.menu.product.ProductModificationModel
import com.sollavel.android.menu.product.Size
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.views.models.SpinnerItem

/**
 * selectedItemPos is a var because a tap moves the selection inside the adapter, not only through
 * a new adapter. layoutId picks the row layout, and that layout may or may not contain the tag
 * views.
 */
class BottomSheetListViewAdapter(
    private val context: Context,
    private val layoutId: Int,
    private val spinnerItems: List<SpinnerItem>,
    private var selectedItemPos: Int,
    private val presenter: BottomSheetListViewContract.Presenter,
    private val plusLabel: String?,
    private val calorieLabel: String?
) : RecyclerView.Adapter<BottomSheetListViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) =
        BottomSheetListViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(layoutId, parent, false)
        )

    override fun getItemCount() = spinnerItems.size

    override fun onBindViewHolder(
        holder: BottomSheetListViewHolder,
        position: Int
    ) {
        val item = spinnerItems[position]
        // Each known type sets only the views it needs. Any other SpinnerItem falls back to its
        // toString for the title.
        when (item) {
            is ProductModificationModel -> {
                // A disabled modification shows the subtitle view emptied, so a reused holder
                // keeps no other row's label. An enabled one gets the price/calorie label, which
                // hides the subtitle when empty.
                if (!item.isEnabled) {
                    holder.subTitleTextView.visibility = View.VISIBLE
                    holder.subTitleTextView.text = ""
                } else {
                    setPriceCalorieLabel(holder.subTitleTextView, item.getPriceCalorieLabel(context, plusLabel, calorieLabel))
                }
                holder.titleTextView.text = item.name.orEmpty()
            }
            is Instruction -> {
                holder.titleTextView.text = item.name
            }
            is Size -> {
                // The size row shows the description and the display price in a single formatted
                // title line.
                holder.titleTextView.text = context.getString(
                    R.string.size_price_description,
                    item.description, item.displayPrice
                )
            }
            is Crust -> {
                // A remote flag decides whether a crust row also shows the price difference that
                // the presenter computes for it.
                if (LeanplumVariables.showCrustModifierInfo) {
                    val priceDifference = presenter.getPriceDifference(item)
                    holder.titleTextView.text = context.getString(
                        R.string.crust_modification_price_difference,
                        item.name, priceDifference
                    )
                } else {
                    holder.titleTextView.text = item.name
                }
            }
            else -> {
                holder.titleTextView.text = item.toString()
            }
        }

        // Both branches are set because holders are reused, so a stale checkmark would otherwise
        // stay visible.
        if (selectedItemPos == position) {
            holder.selectedCheckmark.visibility = View.VISIBLE
        } else {
            holder.selectedCheckmark.visibility = View.GONE
        }

        // The tag views are nullable because some row layouts lack them. The ?. calls then do
        // nothing for those layouts.
        if (StringsUtil.isNotNullNorBlank(item.tagText)) {
            holder.tagTextView?.text = item.tagText
            holder.tagView?.visibility = View.VISIBLE

            // Items flagged isEAM show an enabled tag only for loyalty users and a
            // disabled-looking one for everyone else. Other items always show the tag enabled.
            if (item.isEAM) {
                holder.tagTextView?.isEnabled = presenter.isLoyaltyUser()
                holder.tagImageView?.isEnabled = presenter.isLoyaltyUser()
            } else {
                holder.tagTextView?.isEnabled = true
                holder.tagImageView?.isEnabled = true
            }
        } else {
            holder.tagTextView?.text = ""
            holder.tagView?.visibility = View.GONE
        }
        // position is captured at bind time. notifyDataSetChanged rebinds every row, so the old
        // row loses its checkmark and the tapped row gains it.
        holder.itemView.setOnClickListener(View.OnClickListener {
            // this helps us indicate which item in the recycler view was clicked
            presenter.onItemSelected(item, spinnerItems[selectedItemPos])
            this.selectedItemPos = position
            notifyDataSetChanged()
        })
    }

    /**
     * Shows the label in the on-background text color, or hides the view when the label is empty.
     */
    private fun setPriceCalorieLabel(view: TextView, label: String) {
        // when no modifiers available, we won't have plus/calorie label
        if (label.isNotEmpty()) {
            view.visibility = View.VISIBLE
            view.text = label
            view.setTextColor(ContextCompat.getColor(context, R.color.txt_on_background))
        } else {
            view.visibility = View.GONE
        }
    }
}
