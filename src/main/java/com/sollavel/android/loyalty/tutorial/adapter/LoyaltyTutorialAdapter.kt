/*
 * Pager adapter over a fixed list of pre-built page views: each position adds the existing view
 * object to the container and returns it as its page key, so isViewFromObject only needs an
 * identity check.
 */
package com.sollavel.android.loyalty.tutorial.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.sollavel.android.loyalty.tutorial.customview.LoyaltyTutorialView

class LoyaltyTutorialAdapter(private val tutorialListView: List<LoyaltyTutorialView>) : PagerAdapter() {
    override fun getCount() = tutorialListView.size

    override fun isViewFromObject(view: View, item: Any) =
        view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        tutorialListView[position].also { container.addView(it) }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as LoyaltyTutorialView)
    }
}
