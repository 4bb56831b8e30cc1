/*
 * Pages a ViewPager through a fixed list of ready-made marquee views, using each list entry itself
 * as its page: it is added to the container when created and removed when destroyed.
 */
package com.sollavel.android.menu.marquee

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

class MarqueePagerAdapter
    (private var marqueeViews: List<MarqueeView>) : PagerAdapter() {
    
    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as MarqueeView)
    }

    override fun getCount(): Int = marqueeViews.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val marqueeView = marqueeViews[position]
        container.addView(marqueeView)
        return marqueeView
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // The identity check works because instantiateItem returns the view itself as the page
        // object.
        return view === obj
    }
}
