/*
 * Feeds three fragments to a ViewPager2: the featured home page at position 0, the menu tab at 1
 * and the specials tab at any other position. Each optional constructor value is forwarded only to
 * the tab that uses it.
 */
package com.sollavel.android.bottombar.home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.sollavel.android.bottombar.home.menutab.HomeMenuTabFragment
import com.sollavel.android.bottombar.home.specialstab.HomeSpecialsTabFragment
import com.sollavel.android.home.HomeFragment

class BottomBarHomeAdapter(
    fragment: Fragment,
    val categoryName: String? = null,
    val sectionName: String? = null,
    val productGroupId: String? = null,
    val dealId: String? = null,
    val dealAction: HomeSpecialsTabFragment.DealAction? = null
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> HomeFragment.newInstance()
            // The menu tab gets the category, section and product group; the specials tab gets the
            // deal id and action.
            1 -> HomeMenuTabFragment.newInstance(categoryName, sectionName, productGroupId)
            else -> HomeSpecialsTabFragment.newInstance(dealId, dealAction)
        }
    }

    override fun getItemCount(): Int = 3
}
