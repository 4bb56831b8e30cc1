/*
 * Supplies three fixed guest pages to a ViewPager2. Each page has its own layout, and nothing is
 * bound.
 */
package com.sollavel.android.menu.loyalty

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.sollavel.android.databinding.ItemRewardGuestFirstBinding
import com.sollavel.android.databinding.ItemRewardGuestSecondBinding
import com.sollavel.android.databinding.ItemRewardGuestThirdBinding

class RewardGuestAdapter(private val context: Context) :
    RecyclerView.Adapter<RewardGuestAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = when (viewType) {
            0 -> ItemRewardGuestFirstBinding.inflate(LayoutInflater.from(context), parent, false)
            1 -> ItemRewardGuestSecondBinding.inflate(LayoutInflater.from(context), parent, false)
            else -> ItemRewardGuestThirdBinding.inflate(LayoutInflater.from(context), parent, false)
        }
        return ViewHolder(view)
    }

    /**
     * Using the position as the view type gives each of the three pages its own layout: 0 and 1
     * map to the first and second, and 2 falls through to the third.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return 3
    }

    /**
     * Left empty because the pages are static layouts with no data to bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {}
    /**
     * Accepts any ViewBinding and keeps only its root view.
     */
    class ViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
}
