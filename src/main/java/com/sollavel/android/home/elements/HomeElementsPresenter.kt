/*
 * Builds the home screen's category tiles and handles taps on them. When a view is attached, the
 * presenter reads the repository menu and drops categories named in a comma-separated remote
 * variable. Unless that variable also names the specials key, it puts a locally built specials
 * tile first. Category taps open that category's page by position, specials taps open the specials
 * tab, and both are sent to analytics by name.
 */
package com.sollavel.android.home.elements

import com.pedrogomez.renderers.ListAdapteeCollection
import com.pedrogomez.renderers.AdapteeCollection
import com.sollavel.android.home.HomeScreenAnalytics
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.menu.Menu
import com.sollavel.android.menu.MenuRepository
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.store.MenuCategory

class HomeElementsPresenter(
    subscriptionManager: SubscriptionManager,
    private val menuRepository: MenuRepository,
    private val analytics: HomeScreenAnalytics,
) : BasePresenter<HomeElementsContract.View>(subscriptionManager), HomeElementsContract.Presenter {

    override fun setView(view: HomeElementsContract.View) {
        super.setView(view)

        // If the repository has no menu, displayMenuCategories is never called for this view.
        val menu = this.menuRepository.menu
        menu?.apply {
            view.displayMenuCategories(generateMenuAdapteeCollection(this))
        }
    }

    private fun generateMenuAdapteeCollection(menu: Menu): AdapteeCollection<MenuCategory> {
        // dropLastWhile removes empty trailing pieces, so "Drinks,Specials," gives [Drinks,
        // Specials]; names are matched exactly, without trimming spaces.
        val excludeCategoriesList =
            LeanplumVariables.excludeMenuCategoryFromFeaturedTiles.split(",").dropLastWhile { it.isEmpty() }
                .toList()

        val menuCategories = menu.menuCategories.filter { !excludeCategoriesList.contains(it.name) }

        // The specials tile, unless excluded, comes before the menu categories
        return ListAdapteeCollection<MenuCategory>().apply {
            if (!excludeCategoriesList.contains(SPECIALS_KEY)) {
                add(generateSpecialsElementTile())
            }
            addAll(menuCategories)
        }
    }

    /**
     * This tile is not in the repository menu, so it never matches in onElementalItemClicked and
     * needs its own click path.
     */
    private fun generateSpecialsElementTile(): MenuCategory {
        return MenuCategory(
            SPECIALS_KEY, LeanplumVariables.featuredTitlesSpecialsImage, listOf(), 1, SPECIALS_KEY
        )
    }

    override fun onElementalItemClicked(menuCategory: MenuCategory) {
        (menuRepository.menu)?.apply {
            // The index comes from the full repository list, so excluded categories still count;
            // if Drinks is excluded and Pizza is third, the position is 2.
            if (menuCategories.contains(menuCategory)) {
                view?.showCategoryFocusPage(menuCategories.indexOf(menuCategory))
            }
        }
        // The tap is logged even when the category or menu is missing.
        logCategoryTapped(menuCategory.name)
    }

    override fun onSpecialsElementClicked() {
        logCategoryTapped(SPECIALS_KEY)
        view?.goToSpecialsTab()
    }

    private fun logCategoryTapped(categoryName: String) {
        analytics.trackTapsElementTile(categoryName)
    }

    companion object {
        const val SPECIALS_KEY = "Specials"
    }
}
