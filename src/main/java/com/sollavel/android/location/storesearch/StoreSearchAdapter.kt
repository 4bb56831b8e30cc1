/*
 * Backs the store search pager with exactly two pages, delivery and then carryout. Each page has a
 * title, an icon and a fragment, all built once in init from the same arguments. getItem returns
 * those stored fragment instances. getTabView inflates a custom tab that shows a page's icon and
 * title.
 */
package com.sollavel.android.location.storesearch

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.sollavel.android.R
import com.sollavel.android.databinding.CustomTabBinding
import com.sollavel.android.location.storesearch.carryout.CarryoutStoreLocationSearchFragment
import com.sollavel.android.location.storesearch.delivery.DeliveryStoreLocationSearchFragment

class StoreSearchAdapter(supportFragmentManager: FragmentManager,
                         private val context: Context,
                         passThroughArgs: Bundle?,
                         promoCode: String?,
                         orderType: Int?
) : FragmentStatePagerAdapter(supportFragmentManager,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The three lists are parallel: index i holds the title, icon and fragment of page i, so they
     * must keep the same length and order.
     */
    private val pageTitles: ArrayList<String> = ArrayList()
    private val pageDrawables: ArrayList<Int> = ArrayList()
    private val pageFragments: ArrayList<Fragment> = ArrayList()

    init {
        pageTitles.addAll(arrayOf(
                context.resources.getString(R.string.search_delivery),
                context.resources.getString(R.string.search_carryout)).asList())

        pageDrawables.addAll(arrayOf(
                R.drawable.ic_search_delivery_icon,
                R.drawable.ic_search_carryout_icon).asList())

        pageFragments.add(DeliveryStoreLocationSearchFragment.newInstance(passThroughArgs, promoCode, orderType))
        pageFragments.add(CarryoutStoreLocationSearchFragment.newInstance(passThroughArgs, promoCode, orderType))
    }

    /**
     * This is two, taken from the size of the titles list.
     */
    override fun getCount(): Int = pageTitles.size

    /**
     * Returns the same stored instance every time rather than building a new fragment.
     */
    override fun getItem(i: Int): Fragment = pageFragments[i]

    /**
     * position must be 0 or 1. The icon is placed at the start edge, so it follows the layout
     * direction.
     */
    fun getTabView(position: Int): View {
        // Manually inflate our custom tab using view-binding.
        val tab: TextView = CustomTabBinding.inflate(LayoutInflater.from(context)).root

        // Update the drawable image to match the current position.
        tab.setCompoundDrawablesRelativeWithIntrinsicBounds(pageDrawables[position], 0, 0, 0)

        // Set the text to match the current position.
        tab.text = pageTitles[position]

        // Return our custom tab view.
        return tab
    }
}
