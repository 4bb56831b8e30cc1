/*
 * Shows the home menu tab as a vertical list of menu categories, which may start with one
 * promotional message, kept in step with a category TabLayout. Tapping a tab smooth-scrolls the
 * list so that category's section snaps to the top, shifted by the number of promotional items.
 * Dragging the list does the reverse and selects the tab of the first visible category. The shared
 * isUserScrolling flag, driven by the list's scroll state, keeps these two directions from
 * triggering each other. Arguments built by newInstance can preselect a category, open a see-all
 * section, or ask the presenter to show a product group, and selections are passed on to the host
 * activity.
 */
package com.sollavel.android.bottombar.home.menutab

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.sollavel.android.R
import com.sollavel.android.databinding.FragmentHomeMenuTabBinding
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.menu.MenuDeepLinkActivity
import com.sollavel.android.menu.MenuTabFragment
import com.sollavel.android.menu.MessageComponentModel
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.store.MenuCategory
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.views.CustomTextViewHelper
import com.sollavel.android.views.renderer.Renderable

import javax.inject.Inject

import com.pedrogomez.renderers.ListAdapteeCollection
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder

class HomeMenuTabFragment : MenuTabFragment<HomeMenuTabContract.Presenter>(), HomeMenuTabContract.View {

    /**
     * Set in onAttach and cleared in onDetach; the safe calls drop any selection made outside that
     * window.
     */
    private var listener: OnItemSelectedListener? = null

    @Inject
    internal lateinit var presenter: HomeMenuTabContract.Presenter

    @Inject
    internal lateinit var imageLoader: ImageLoader

    /**
     * Assigned in onCreateView, so every method that touches views must run after that point.
     */
    private var binding: FragmentHomeMenuTabBinding by autoCleaned()

     /**
      * True from the start of a drag until the list goes idle. While it is true, tab changes come
      * from scrolling, so onTabSelected neither logs nor scrolls, which stops the list from being
      * pulled back to the tab it just selected.
      */
     private var isUserScrolling: Boolean= false

    override fun inject() {
        injector.inject(this)
    }

    override fun retrieveAssociatedPresenterInstance(): HomeMenuTabContract.Presenter {
        return presenter
    }

    override fun launchUrl(callToActionURL: String) {
        context?.let { MenuDeepLinkActivity.launch(it, callToActionURL) }
    }

    /**
     * Tabs are added, and possibly selected, before the listener below is attached, so the initial
     * selection is not logged and scrolls only through the explicit scroller that follows. The
     * promotional offset reads the adapter, so displayMenuCategories should already have run; with
     * no adapter the offset is 0.
     */
    override fun setupTabsInTabLayout(menuCategories: List<MenuCategory>) {
        for (menuCategory in menuCategories) {
            val tab = binding.categoryTabLayout.newTab()
            tab.text = menuCategory.name
            binding.categoryTabLayout.addTab(tab)

            val intent = arguments
            if (intent != null) {
                val categoryToShow = intent.getString(MENU_CATEGORY_NAME)

                // The match ignores case, so "drinks" selects a tab named "Drinks". If several
                // names match, each is selected in turn and the last one stays selected.
                if (categoryToShow != null && menuCategory.name.equals(categoryToShow, ignoreCase = true)) {
                    tab.select()
                    val sectionId = intent.getString(MENU_SECTION_ID, null)
                    if (sectionId != null) {
                        // The position passed on is the category's index in menuCategories, which
                        // is also its tab index, since tabs are added in list order.
                        showSeeAll(menuCategories.indexOf(menuCategory), sectionId)
                    }
                }
            }
        }

        val intent = arguments
        if (intent != null ) {
            val smoothScroller = object: LinearSmoothScroller(context) {
                override fun getVerticalSnapPreference(): Int {
                    return LinearSmoothScroller.SNAP_TO_START
                }
            }
            val categoryToShow = intent.getString(MENU_CATEGORY_NAME)
            if (categoryToShow != null) {
                for (menuCategory in menuCategories) {

                    if (menuCategory.name.equals(categoryToShow, ignoreCase = true)) {
                        // Uses the currently selected tab rather than the loop item. For example,
                        // with one promotional item and the third tab selected (position 2), the
                        // list scrolls to adapter position 3.
                        smoothScroller.targetPosition = binding.categoryTabLayout.selectedTabPosition + getPromotionalItemCount()
                        if(binding.menuCategoryRecyclerView.layoutManager is LinearLayoutManager) {
                            (binding.menuCategoryRecyclerView.layoutManager as LinearLayoutManager).startSmoothScroll(smoothScroller)
                        }
                    }
                }
            }
        }

        // Handles taps on tabs and also programmatic selection, so the isUserScrolling guard is
        // what tells the two apart.
        binding.categoryTabLayout.addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        if(!isUserScrolling) {
                            menuCategories.forEach{
                                // Compares the tab text with each name exactly, so duplicate
                                // category names would log more than once.
                                if(tab?.text == it.name) { presenter.logCategoryTapped(it.name) }
                            }
                            val smoothScroller = object : LinearSmoothScroller(context) {
                                override fun getVerticalSnapPreference(): Int {
                                    return LinearSmoothScroller.SNAP_TO_START
                                }
                            }
                            val position = binding.categoryTabLayout.selectedTabPosition
                            // Adds the promotional offset because promotional rows come before the
                            // category rows in the adapter.
                            smoothScroller.targetPosition = position + getPromotionalItemCount()

                            if (binding.menuCategoryRecyclerView.layoutManager is LinearLayoutManager) {
                                (binding.menuCategoryRecyclerView.layoutManager as LinearLayoutManager).startSmoothScroll(smoothScroller);
                            }
                        }
                    }
                    override fun onTabReselected(tab: TabLayout.Tab?) {}
                    override fun onTabUnselected(tab: TabLayout.Tab?) {}
                })

        CustomTextViewHelper.setFontOnTabs(binding.categoryTabLayout, CustomTextViewHelper.papasansRegular)

        val arguments = arguments

        if (arguments != null) {
            val productGroupId = arguments.getString(PRODUCT_GROUP_ID)
            if (productGroupId != null) {
                // A blank id is treated the same as a missing one, so the presenter is not asked
                // to search for it.
                val id = if (!productGroupId.isBlank()) productGroupId else null
                if (id != null) {
                    presenter.findAndShowProductGroup(id)
                }
            }
        }
    }

    override fun displayMenuCategories(menuCategories: List<MenuCategory>){
        // Does nothing when the fragment has no context, which leaves the list without an adapter
        // or layout manager.
        context?.let {
            binding.menuCategoryRecyclerView.adapter = composeAdapter(it, menuCategories)
            var layoutManager = object: LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return true
                }
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
            binding.menuCategoryRecyclerView.layoutManager = layoutManager
            binding.menuCategoryRecyclerView.isNestedScrollingEnabled = true

            binding.menuCategoryRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if(isUserScrolling) {
                       // Turns the first visible adapter position back into a tab index. With one
                       // promotional item, position 4 maps to tab 3. While the promotional row is
                       // at the top, the index is -1, getTabAt returns null, and no tab changes.
                       val itemCount = layoutManager.findFirstVisibleItemPosition() - getPromotionalItemCount()
                        binding.categoryTabLayout.getTabAt(itemCount)?.select()
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    when(newState) {
                        // SETTLING is ignored, so a fling started by a drag keeps updating tabs
                        // until the list comes to rest.
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            isUserScrolling = false
                        }
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            isUserScrolling = true
                        }
                    }
                }
            })
        }
    }

    // Promotional items sit before the categories in the list, shifting tab positions.
    private fun getPromotionalItemCount(): Int {
        // Counts by scanning every adapter item. The cast holds because composeAdapter always
        // builds an RVRendererAdapter. composeAdapter adds at most one promotional item, so the
        // result is 0 or 1, and 0 when there is no adapter yet.
        return binding.menuCategoryRecyclerView.adapter?.let{
            var count = 0
            for(index in 0 until it.itemCount){
               if((it as RVRendererAdapter<*>).getItem(index) is MessageComponentModel){
                   count++
               }
            }
            return@let count
        } ?: 0
    }

    private fun composeAdapter(
            context: Context,
            menuCategories: List<MenuCategory>
    ): RVRendererAdapter<Renderable> {
        // Item order sets adapter positions: the optional promotional item comes first, then the
        // categories in the order given, which matches tab order.
        val alertItems = ListAdapteeCollection<Renderable>()

        val promotionalItem = presenter.getPromotionalItem()
        val showPromotional = showPromotionalComponent(promotionalItem, menuCategories)
        val sectionRenderer = MenuCategorySectionRenderer(presenter, imageLoader, context)

        val rendererRegistry: RendererBuilder<Renderable>
        // The promotional renderer and its binding are registered only when the item is actually
        // added.
        if(showPromotional) {
            val promotionalRenderer = MenuCategoryPromotionalItemRenderer(presenter, imageLoader, context)
            rendererRegistry = RendererBuilder<Renderable>(listOf(promotionalRenderer, sectionRenderer))
            rendererRegistry.bind(MessageComponentModel::class.java, MenuCategoryPromotionalItemRenderer::class.java)
            alertItems.add(promotionalItem)
        } else {
            rendererRegistry = RendererBuilder<Renderable>(listOf(sectionRenderer))
        }

        rendererRegistry.bind(MenuCategory::class.java, MenuCategorySectionRenderer::class.java)

        for (category in menuCategories) {
            alertItems.add(category)
        }

        return RVRendererAdapter(rendererRegistry, alertItems)
    }

    /**
     * Returns false when there is no model or no URL. If the URL carries a category query
     * parameter, the component shows only when a category of that name exists, ignoring case:
     * "?category=pizza" with a "Pizza" category gives true. A URL without that parameter always
     * shows.
     */
    private fun showPromotionalComponent(model: MessageComponentModel?, categories: List<MenuCategory>): Boolean {
        model?.callToActionURL?.let { url ->
            val category = Uri.parse(url).getQueryParameter("category")
            if (category != null) {
              return categories.any{ category.equals(it.name, ignoreCase = true) }
            }
            return true
        } ?: return false
    }

    override fun refreshMenu() {
        // Rebinds every row, including the promotional one, without rebuilding the adapter or the
        // tabs.
        binding.menuCategoryRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun productGroupSelected(productGroup: ProductGroup) {
        listener?.productGroupSelected(productGroup)
    }

    override fun showSeeAll(position: Int, sectionId: String) {
        listener?.seeAllProductGroupSelected(position, sectionId)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement OnItemSelectedListener; otherwise this cast throws when
        // the fragment attaches.
        listener = activity as OnItemSelectedListener
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, parent, savedInstanceState)
        binding = FragmentHomeMenuTabBinding.inflate(inflater, parent, false)

        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onVisible() {
        setCurrentScreenWithMenu(resources.getString(R.string.navigation_menu), "Menu")
    }

    companion object {
        val TAG: String = HomeMenuTabFragment::class.java.name

        /**
         * The name of the menu category that needs to be shown.
         */
        private const val MENU_CATEGORY_NAME: String = "menu_category_name"

        private const val MENU_SECTION_ID: String = "menu_section_id"

        private const val PRODUCT_GROUP_ID: String = "product_group_id"

        /**
         * Only non-null values are stored, so an omitted argument reads back as null and the
         * matching step in setupTabsInTabLayout is skipped.
         */
        fun newInstance(
                menuCategoryName: String?,
                menuSectionId: String? = null,
                productGroupId: String? = null
        ): HomeMenuTabFragment {
            val fragment = HomeMenuTabFragment()
            val arguments = Bundle()

            menuCategoryName?.let { arguments.putString(MENU_CATEGORY_NAME, menuCategoryName) }
            menuSectionId?.let { arguments.putString(MENU_SECTION_ID, menuSectionId) }
            productGroupId?.let{ arguments.putString(PRODUCT_GROUP_ID, productGroupId) }

            fragment.arguments = arguments

            return fragment
        }
    }
}
