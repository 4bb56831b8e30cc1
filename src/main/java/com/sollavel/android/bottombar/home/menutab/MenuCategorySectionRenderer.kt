/*
 * Renders one menu category as a nested vertical list of its sections, with each section row drawn
 * by MenuCategorySectionRowRenderer. inflate builds the inner RecyclerView with its layout and
 * spacing once for each row view. render then installs a fresh adapter for the current content, so
 * recycled rows show the sections of their new category.
 */
package com.sollavel.android.bottombar.home.menutab

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollavel.android.R
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.store.MenuCategory
import com.sollavel.android.store.MenuCategorySection
import com.sollavel.android.views.models.SpacesItemDecoration
import com.pedrogomez.renderers.ListAdapteeCollection
import com.pedrogomez.renderers.Renderer
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder

class MenuCategorySectionRenderer(val presenter: HomeMenuTabContract.Presenter,
                                  private val imageLoader: ImageLoader,
                                  private val applicationContext: Context) : Renderer<MenuCategory>() {

    /**
     * This is assigned in inflate, and renderRecyclerView depends on it.
     */
    lateinit var recyclerView: RecyclerView

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.fragment_menu_category_section, parent, false).apply {
            recyclerView = findViewById(R.id.menu_category_row_view)

            recyclerView.setHasFixedSize(true)

            // The layout manager refuses both scroll directions, and nested scrolling is off, so
            // the inner list never scrolls itself and leaves scrolling to the outer list.
            val layoutManager = object: LinearLayoutManager(applicationContext, VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }

                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
            recyclerView.layoutManager = layoutManager
            recyclerView.isNestedScrollingEnabled = false

            // The decoration is added once per inflate; adding it in render would stack another
            // spacing decoration each time a recycled row renders.
            recyclerView.addItemDecoration(SpacesItemDecoration(applicationContext, applicationContext.resources.getDimension(R.dimen.product_list_horizontal_space), 1))
        }
    }

    override fun setUpView(rootView: View) {}

    override fun hookListeners(rootView: View) {}

    override fun render() {
        content?.let {
            renderRecyclerView(it)
        }
    }

    private fun renderRecyclerView(menuCategory: MenuCategory) {
        // The row renderer is tied to this category, so a new renderer, builder and adapter are
        // created on every render instead of being reused.
        val renderer = MenuCategorySectionRowRenderer(presenter, imageLoader, applicationContext, menuCategory)
        val registry = RendererBuilder(renderer)
        registry.bind(MenuCategorySection::class.java, renderer)
        val renderableAdapter = RVRendererAdapter(registry, ListAdapteeCollection<MenuCategorySection>().apply {
            // Sections are added in their menu order, and a category with no sections gives an
            // empty inner list.
            menuCategory.menuSections.forEach {
                add(it)
            }
        })
        recyclerView.adapter = renderableAdapter
    }
}
