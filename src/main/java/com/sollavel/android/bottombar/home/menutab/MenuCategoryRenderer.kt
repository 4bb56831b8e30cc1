/*
 * Renders one menu category as a row with a title, a "see all" link and a horizontal list of its
 * product groups. inflate caches the child views in lateinit fields, which hookListeners and
 * render use, so inflate must run first. Each render builds a new adapter. It caps how many groups
 * are listed, appends an end cap when enough groups qualify, and collapses the row when none do.
 */
package com.sollavel.android.bottombar.home.menutab

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView


import com.sollavel.android.R
import com.sollavel.android.app.Feature
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.store.MenuCategory
import com.sollavel.android.views.models.SpacesItemDecoration
import com.sollavel.android.views.renderer.CompositeRenderer
import com.sollavel.android.views.renderer.Renderable

import com.pedrogomez.renderers.ListAdapteeCollection
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.Renderer
import com.pedrogomez.renderers.RendererBuilder

class MenuCategoryRenderer(
    val presenter: HomeMenuTabContract.Presenter,
    private val imageLoader: ImageLoader,
    private val applicationContext: Context
) : Renderer<MenuCategory>() {

    /**
     * The inner list scrolls horizontally, does not join nested scrolling with its parent, and
     * gets a horizontal space between items from a dimension resource.
     */
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        val view = inflater.inflate(R.layout.fragment_menu_category_row, parent, false)
        recyclerView = view.findViewById(R.id.recycler_view)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.setNestedScrollingEnabled(false)
        recyclerView.addItemDecoration(
            SpacesItemDecoration(
                applicationContext,
                applicationContext.resources.getDimension(R.dimen.product_list_horizontal_space),
                0
            )
        )
        fragmentTitle = view.findViewById(R.id.category_title)
        seeAllTextView = view.findViewById(R.id.see_all)
        containerView = view.findViewById(R.id.container_view)
        return view
    }

    override fun setUpView(rootView: View) = Unit

    override fun hookListeners(rootView: View) {
        seeAllTextView.setOnClickListener {
            // The second argument passed to the presenter is always an empty string.
            presenter.seeAllTapped(content as MenuCategory, "")
        }
    }

    override fun render() {
        content?.let { content ->
            fragmentTitle.text = content.name
            // Height goes back to wrap content on every render because a reused row may have been
            // collapsed to zero height by an earlier render.
            containerView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            renderRecyclerView(content as MenuCategory)
        }
    }

    // Hide the containerView if there are no product groups.
    private fun hideMenuCategorySection() {
        containerView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
    }

    private fun renderRecyclerView(content: MenuCategory) {
        val productGroupRenderer = HomeMenuProductGroupRenderer(presenter, imageLoader)
        val endCapRenderer = EndCapRenderer(presenter, content)
        val items = ListAdapteeCollection<Renderable>()
        val rendererBinder = RendererBuilder<Renderable>()
        // Both renderers are bound into one builder so the adapter can pick a renderer for each
        // item, whether it is a product group or the end cap.
        CompositeRenderer(
            listOf(endCapRenderer, productGroupRenderer)
        ).bindAll(
            rendererBinder
        )

        val menuSeeAllMaxQuantityInSwimlane: Int = LeanplumVariables.menuSeeAllMaxQuantityInSwimlane
        // A setting of zero or less means the cap is the category's menuItems size. Otherwise the
        // cap is one less than the setting. For example, a setting of 10 keeps up to 9 groups, and
        // the list holds 10 items once the end cap is added.
        val maxQuantityInSwimlane = if (menuSeeAllMaxQuantityInSwimlane <= 0) {
            content.menuItems.size
        } else {
            menuSeeAllMaxQuantityInSwimlane - 1
        }

        // The count includes groups past the cap, because the post-increment compares before
        // adding. For example, with a cap of 9 and 12 shown groups, 9 are added and the count ends
        // at 12, which the see-all check then uses.
        var numberOfProductGroups = 0
        content.menuSections.forEach { categorySection ->
            categorySection.menuSectionItems
                .filter { it is ProductGroup && Feature.isProductGroupShown(it.idTitle) }
                .forEach { productGroup ->
                    if (numberOfProductGroups++ < maxQuantityInSwimlane) {
                        items.add(productGroup)
                    }
                }
        }

        // The link and the end cap item appear together, only when the full count reaches the
        // minimum setting.
        seeAllTextView.visibility = if (numberOfProductGroups >= LeanplumVariables.menuSeeAllMinQuantity) {
            val label = "see all ${content.name}"
            items.add(EndCap(label, R.drawable.ic_see_all_arrow, ""))
            View.VISIBLE
        } else {
            View.GONE
        }

        val adapter = RVRendererAdapter(rendererBinder, items)
        recyclerView.setAdapter(adapter)

        // The adapter is still set before collapsing, so the list holds only a possible end cap.
        if (numberOfProductGroups == 0) {
            hideMenuCategorySection()
        }
    }

    /**
     * These fields are assigned in inflate. Reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView
    lateinit var fragmentTitle: TextView
    lateinit var seeAllTextView: TextView
    lateinit var containerView: ConstraintLayout
}
