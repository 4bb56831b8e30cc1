/*
 * Supplies the two pages of a ViewPager2 favorites screen, building a fresh fragment each time a
 * page is needed. Orders sit at position 0 and items at position 1.
 */
package com.sollavel.android.favorites.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.sollavel.android.favorites.ui.item.FavoriteItemsFragment
import com.sollavel.android.favorites.ui.order.FavoriteOrdersFragment
import com.sollavel.android.mvp.MvpViewFragment

class FavoritesTabPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): MvpViewFragment<*> {
        // Any position other than 0 gives the items page, including one out of range.
        return if (position == FAVORITE_ORDERS_FRAGMENT_POSITION) {
            FavoriteOrdersFragment.newInstance()
        } else {
            FavoriteItemsFragment.newInstance()
        }
    }

    companion object {
        const val FAVORITE_ORDERS_FRAGMENT_POSITION = 0
        const val FAVORITE_ITEMS_FRAGMENT_POSITION = 1
    }
}
