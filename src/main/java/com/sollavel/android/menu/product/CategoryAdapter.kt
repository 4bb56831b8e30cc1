/*
 * Shows one CategoryFragment page for each key of a category map, with the key as the page title
 * and that key's product groups as the page content. setData must run before the pager asks for
 * the count, a title or a page, since both fields are lateinit and throw until set.
 */
package com.sollavel.android.menu.product

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.sollavel.android.menu.Menu

class CategoryAdapter(supportFragmentManager: FragmentManager, private val listener: OnProductGroupSelectedListener?) :
        FragmentStatePagerAdapter(supportFragmentManager,
                BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private lateinit var categoryMap: Map<String, List<ProductGroup>>
    private lateinit var menu: Menu

    override fun getCount(): Int {
        return categoryMap.size
    }

    override fun getItem(position: Int): Fragment {
        // The position picks a key by the map's iteration order, copied on each call, so titles
        // and pages line up only while that order stays stable.
        val productGroups: List<ProductGroup>? = categoryMap[ArrayList(categoryMap.keys)[position]]
        val categoryFragment = CategoryFragment()
        categoryFragment.setProducts(productGroups ?: listOf(), listener, menu)
        return categoryFragment
    }

    override fun getPageTitle(position: Int): CharSequence {
        return ArrayList(categoryMap.keys)[position]
    }

    /**
     * Only stores the map and menu; nothing here tells the pager that pages changed.
     */
    fun setData(categoryMap: Map<String, List<ProductGroup>>, menu: Menu) {
        this.categoryMap = categoryMap
        this.menu = menu
    }

}
