/*
 * Supplies the confirmation pager's tabs: the tracking tab when the third argument is non-null,
 * then always the overview tab and the order-details tab, giving two or three pages. Each Tab
 * holds a title and a provider, and getItem builds the page's fragment from that provider when the
 * pager asks for it.
 */
package com.sollavel.android.checkout.confirmation

import android.content.res.Resources
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.sollavel.android.R
import com.sollavel.android.checkout.confirmation.details.ConfirmedOrderDetailFragment
import com.sollavel.android.checkout.confirmation.overview.ConfirmationOverviewFragment
import com.sollavel.android.checkout.confirmation.papatrack.PapaTrackFragment
import com.sollavel.android.views.pager.Tab
import java.util.ArrayList

class CheckoutConfirmationPagerAdapter(
    fragmentManager: FragmentManager,
    completedOrderDetails: CompletedOrderDetails,
    email: String?,
    var resources: Resources
) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val tabs: ArrayList<Tab> = ArrayList()

    init {
        email?.also {
            tabs.add(Tab(resources.getString(R.string.papa_track)) {
                PapaTrackFragment.newInstance(completedOrderDetails, it)
            })
        }
        tabs.add(Tab(resources.getString(R.string.overview)) {
            ConfirmationOverviewFragment.newInstance(completedOrderDetails)
        })
        tabs.add(Tab(resources.getString(R.string.order_details)) {
            ConfirmedOrderDetailFragment.newInstance(completedOrderDetails)
        })
    }

    private fun getTab(position: Int): Tab = tabs[position]

    override fun getCount(): Int = tabs.size

    override fun getItem(position: Int): Fragment = getTab(position).tabProvider.create()

    /**
     * Reporting POSITION_NONE makes the pager rebuild every fragment whenever it refreshes its
     * data.
     */
    override fun getItemPosition(item: Any): Int = POSITION_NONE

    /**
     * The titles come from resources when the adapter is built, so the tab layout and the tracked
     * tab names match these strings.
     */
    override fun getPageTitle(position: Int): CharSequence = getTab(position).title
}
