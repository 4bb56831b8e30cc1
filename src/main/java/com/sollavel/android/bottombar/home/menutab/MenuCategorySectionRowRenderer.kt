/*
 * Shows one menu category section as a row: a title, an optional description, an optional section
 * icon, a "see all" link and a horizontal list of product groups that can end with a see-all end
 * cap. inflate looks up and sets up the views once. Each render fills them from the content and
 * builds a new adapter for the nested list through renderRecyclerView. hookListeners wires the
 * link, which finds the section again by matching the displayed title against the category's
 * sections. When no product group is shown, the row collapses to zero height.
 */
package com.sollavel.android.bottombar.home.menutab

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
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
import com.sollavel.android.store.MenuCategorySection
import com.sollavel.android.views.models.SpacesItemDecoration
import com.sollavel.android.views.renderer.CompositeRenderer
import com.sollavel.android.views.renderer.Renderable
import com.pedrogomez.renderers.ListAdapteeCollection
import com.pedrogomez.renderers.Renderer
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder

class MenuCategorySectionRowRenderer(
    val presenter: HomeMenuTabContract.Presenter,
    private val imageLoader: ImageLoader,
    private val applicationContext: Context,
    private val menuCategory: MenuCategory
) : Renderer<MenuCategorySection>() {

    lateinit var recyclerView: RecyclerView
    lateinit var fragmentTitleImageView: ImageView
    lateinit var fragmentDescriptionImageView: ImageView
    lateinit var fragmentTitle: TextView
    lateinit var fragmentDescription: TextView
    lateinit var fragmentDescriptionContainer: View
    lateinit var seeAllTextView: TextView
    lateinit var containerView: ConstraintLayout

    /**
     * Makes clone public; Object.clone makes a shallow copy, so the copy shares the presenter,
     * image loader, context and category.
     */
    public override fun clone(): Any = super.clone()

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): View = inflater.inflate(R.layout.fragment_menu_category_row, parent, false).also {
        recyclerView = it.findViewById(R.id.recycler_view)
        recyclerView.setHasFixedSize(true)
        // The nested list scrolls sideways, and nested scrolling is turned off so this list does
        // not take part in the outer list's nested scrolling.
        recyclerView.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.addItemDecoration(
            SpacesItemDecoration(
                applicationContext,
                applicationContext.resources.getDimension(R.dimen.product_list_horizontal_space),
                0
            )
        )

        fragmentTitle = it.findViewById(R.id.category_title)
        fragmentTitleImageView = it.findViewById(R.id.titleImage)
        fragmentDescription = it.findViewById(R.id.category_description)
        fragmentDescriptionContainer = it.findViewById(R.id.descriptionContainer)
        fragmentDescriptionImageView = it.findViewById(R.id.descriptionImage)
        seeAllTextView = it.findViewById(R.id.see_all)
        containerView = it.findViewById(R.id.container_view)
    }

    /**
     * Nothing to do here because inflate already finds and configures every view.
     */
    override fun setUpView(rootView: View) = Unit

    override fun render() {
        getContent()?.also {
        fragmentTitle.text = it.name
        fragmentDescription.text = it.sectionDescription
        // isNullOrBlank treats null, empty and whitespace-only text as no description, and then
        // the whole description container is hidden.
        val isDescriptionValid = !it.sectionDescription.isNullOrBlank()

        if (!isDescriptionValid) {
            fragmentDescriptionContainer.visibility = View.GONE
        } else {
            fragmentDescriptionContainer.visibility = View.VISIBLE
        }

        // feature flag
        if (LeanplumVariables.enableSectionIcon && !it.sectionIconImage.isNullOrBlank()) {
            fragmentDescription.maxLines = 3
            if (!isDescriptionValid) {
                fragmentTitleImageView.visibility = View.VISIBLE
                fragmentDescriptionImageView.visibility = View.GONE
                imageLoader.loadImageIntoViewForList(it.sectionIconImage, fragmentTitleImageView)
            } else {
                fragmentTitleImageView.visibility = View.GONE
                fragmentDescriptionImageView.visibility = View.VISIBLE
                imageLoader.loadImageIntoViewForList(it.sectionIconImage, fragmentDescriptionImageView)
            }
        } else {
            fragmentDescription.maxLines = 2
            fragmentTitleImageView.visibility = View.GONE
            fragmentDescriptionImageView.visibility = View.GONE
        }

        // Restores the normal height on every render, because an earlier render of this view may
        // have collapsed it to zero in hideMenuCategorySection.
        containerView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        renderRecyclerView(it)
        }
    }

    override fun hookListeners(rootView: View) {
        seeAllTextView.setOnClickListener(View.OnClickListener {
            // Needs a section whose name matches the shown title, ignoring case; first takes the
            // earliest match and throws if none exists.
            presenter.seeAllTapped(menuCategory, menuCategory.menuSections.first {
                it.name.equals(fragmentTitle.text.toString(), true)
            }.sectionId)
        })
    }

    private fun hideMenuCategorySection() {
        containerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
    }

    private fun renderRecyclerView(content: MenuCategorySection) {

        // A new registry and new renderers are created on each render, and the end cap and product
        // group renderers are bound into the same builder.
        val menuProductGroupRenderer = HomeMenuProductGroupRenderer(presenter, imageLoader)
        val seeAllRenderer = EndCapRenderer(presenter, menuCategory)
        val items = ListAdapteeCollection<Renderable>()
        val sectionItemsList = mutableListOf(seeAllRenderer, menuProductGroupRenderer)
        val baseRenderer = CompositeRenderer(sectionItemsList)
        val rendererRegistry = RendererBuilder<Renderable>()

        baseRenderer.bindAll(rendererRegistry)

        // Example: a limit of 5 keeps 4 product groups and leaves the fifth slot for the end cap;
        // a limit of 0 or less allows as many as the section holds.
        var initialEndingItemCountToRender = LeanplumVariables.menuSeeAllMaxQuantityInSwimlane.let {
            if (it <= 0) {
                // no quantity set in Leanplum, render all
                content.menuSectionItems.size
            } else {
                // render the quantity set and accommodate see-all item
                it - 1
            }
        }

        // counts every shown product group, even those beyond the swimlane limit
        var totalCountItemsToRender = 0
        // Only product groups whose feature is shown are counted or added; other item types are
        // skipped.
        content.menuSectionItems.asSequence()
            .filter { it is ProductGroup && Feature.isProductGroupShown(it.idTitle) }
            .forEach {
                totalCountItemsToRender++
                if (initialEndingItemCountToRender > 0) {
                    initialEndingItemCountToRender--
                    items.add(it)
                }
            }

        // Example: with a minimum of 3, two shown groups hide the link and add no end cap; seven
        // groups with a limit of 5 give four groups, then the end cap.
        seeAllTextView.visibility = if (totalCountItemsToRender >= LeanplumVariables.menuSeeAllMinQuantity) {
            items.add(
                EndCap("see all " + menuCategory.name,
                    R.drawable.ic_see_all_arrow,
                    content.sectionId
                )
            )
            View.VISIBLE
        } else {
            View.GONE
        }

        val renderableAdapter = RVRendererAdapter(rendererRegistry, items)
        recyclerView.adapter = renderableAdapter
        // With nothing shown, the row still gets an empty adapter, then collapses to zero height
        // until a later render restores it.
        if (totalCountItemsToRender == 0) {
            hideMenuCategorySection()
        }
    }
}
