/*
 * Feeds a ViewPager2 one MessageComponentFragment per EamModel, so the page count always equals
 * the list size.
 */
package com.sollavel.android.home.eam

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.sollavel.android.menu.EamModel

class HomeEamAdapter(private val eamModels: List<EamModel>, fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        // The position indexes the list directly, so it must stay below getItemCount.
        return MessageComponentFragment.newInstance(eamModels[position])
    }

    override fun getItemCount(): Int {
        return eamModels.size
    }
}
