/*
 * Feeds the rewards ViewPager2 with one fragment per tab, keyed by each tab's string resource id.
 * The titles list sets the order, the count and which fragment each position creates, and any
 * unrecognised title falls back to PapaDoughFragment. The title ids also serve as stable item ids.
 * Because of that, after refreshEAMTab inserts or removes the early access tab,
 * FragmentStateAdapter keeps the remaining fragments matched to their tabs.
 */
package com.sollavel.android.menu.loyalty

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sollavel.android.R
import com.sollavel.android.menu.loyalty.eam.EamFragment
import com.sollavel.android.menu.loyalty.history.LoyaltyHistoryFragment
import com.sollavel.android.menu.loyalty.offers.OffersFragment
import com.sollavel.android.menu.loyalty.papadaugh.PapaDoughFragment
import com.sollavel.android.menu.loyalty.requestpoints.RequestRewardPointsFragment

class RewardDetailsAdapter(
    fragment: Fragment, tabTitles: List<Int>,
) : FragmentStateAdapter(fragment) {

    /**
     * Copied into a mutable list, so inserting or removing tabs never changes the list the caller
     * passed in.
     */
    private val titles: MutableList<Int> = tabTitles.toMutableList()

    override fun getItemCount(): Int {
        return titles.size
    }

    override fun createFragment(position: Int): Fragment {
        return when (titles[position]) {
            R.string.offers -> OffersFragment.getInstance()
            R.string.early_access -> EamFragment.getInstance()
            R.string.reward_history -> LoyaltyHistoryFragment()
            R.string.request_points -> RequestRewardPointsFragment()
            else -> PapaDoughFragment.getInstance()
        }
    }

    /**
     * Using the title id rather than the position lets an id survive position shifts. containsItem
     * must agree with it, or FragmentStateAdapter would drop fragments whose ids it believes are
     * gone.
     */
    override fun getItemId(position: Int): Long {
        return titles[position].toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return titles.any { it.toLong() == itemId }
    }

    private fun addTab(@StringRes tabTitle: Int, index: Int) {
        titles.add(index, tabTitle)
        // Refreshes the pages, because tab positions shift after an insert.
        notifyDataSetChanged()
    }

    private fun removeTab(index: Int) {
        titles.removeAt(index)
        notifyDataSetChanged()
    }

    /**
     * Returns -1 when the title is not in the list.
     */
    fun getTabPosition(@StringRes tabTitle: Int): Int {
        return titles.indexOf(tabTitle)
    }

    /**
     * Changes the tabs only when the tab's presence differs from hasEarlyAccess, so repeated calls
     * with the same flag do nothing. For example, if the tab is absent and the flag is true, it is
     * inserted at index 1, and the tab that was at 1 moves to 2.
     */
    fun refreshEAMTab(hasEarlyAccess: Boolean) {
        val pos = getTabPosition(R.string.early_access)
        if (pos < 0 && hasEarlyAccess) {
            addTab(R.string.early_access, RewardFragment.INDEX_EAM_TAB)
        } else if (pos >= 0 && !hasEarlyAccess) {
            removeTab(RewardFragment.INDEX_EAM_TAB)
        }
    }

    fun getTabTitle(position: Int): Int {
        return titles[position]
    }
}
