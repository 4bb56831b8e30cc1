package com.sollavel.android.menu.pizzabuilder

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Pages the builder's tabs. Each page is the tab's own view from the activity layout, so pages are
 * never created or destroyed here; a view without a parent is added to the pager.
 */
class PizzaBuilderPagerAdapter(private val tabs: List<PizzaBuilderTab>) : PagerAdapter() {

    override fun getCount(): Int = tabs.size

    override fun isViewFromObject(view: View, any: Any): Boolean = view === any

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = tabs[position].view
        if (view.parent == null) {
            container.addView(view)
        }
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
    }

    override fun getPageTitle(position: Int): CharSequence = tabs[position].title
}
