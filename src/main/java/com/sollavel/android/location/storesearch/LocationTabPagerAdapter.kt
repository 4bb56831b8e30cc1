/*
 * Supplies the fragments and titles for a tabbed pager of locations, with one page per entry in
 * tabTitles. The first page depends on isDelivery: delivery shows the saved locations and carryout
 * shows nearby stores. Every later page is the saved-locations list. Each getItem call builds a
 * fresh fragment, and every page reports POSITION_NONE, so a data-set change rebuilds all pages
 * with the current constructor arguments.
 */
package com.sollavel.android.location.storesearch

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.sollavel.android.location.storesearch.carryout.nearby.NearbyLocationFragment
import com.sollavel.android.location.storesearch.carryout.saved.SavedLocationExpandableListFragment

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED and the other
 * pages stop at STARTED.
 */
class LocationTabPagerAdapter(private val tabTitles: List<String>,
                              private val isDelivery: Boolean,
                              private val listener: OnItemSelectedListener,
                              private val passThroughArgs: Bundle?,
                              private val promoCode: String?,
                              private val promoOrderType: Int?,
                              supportFragmentManager: FragmentManager)
    : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = tabTitles.size

    /**
     * Example with isDelivery false and two titles: position 0 gives NearbyLocationFragment, and
     * position 1 gives the saved list with isDelivery false.
     */
    override fun getItem(i: Int): Fragment =
            when(i) {
                0 -> {
                    if (isDelivery) {
                        SavedLocationExpandableListFragment.newInstance(listener, isDelivery, passThroughArgs)
                    } else {
                        NearbyLocationFragment.newInstance(passThroughArgs, promoCode, promoOrderType)
                    }
                }
                else -> {
                    SavedLocationExpandableListFragment.newInstance(listener, isDelivery, passThroughArgs)
                }
            }

    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    /**
     * The pager only asks for positions below getCount, which keeps this index inside tabTitles.
     */
    override fun getPageTitle(position: Int): CharSequence? = tabTitles[position]

}
