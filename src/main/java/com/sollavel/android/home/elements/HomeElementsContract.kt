/*
 * Defines the two-way contract for the home screen's category grid: the view reports category and
 * specials taps to the presenter, and the presenter asks the view to list categories or navigate.
 */
package com.sollavel.android.home.elements

import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView
import com.sollavel.android.store.MenuCategory

import com.pedrogomez.renderers.AdapteeCollection

interface HomeElementsContract {
    interface Presenter : MvpPresenter<View> {
        fun onElementalItemClicked(menuCategory: MenuCategory)

        fun onSpecialsElementClicked()
    }

    interface View : MvpView<Presenter> {
        fun displayMenuCategories(menuCategories: AdapteeCollection<MenuCategory>)

        fun showCategoryFocusPage(index: Int)

        fun goToSpecialsTab()
    }
}
