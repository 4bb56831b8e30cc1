/*
 * Shows one menu category as a scrollable list of section headers and product groups, and can jump
 * to a section by its id. The fragment reads a category index and an optional section id from its
 * arguments. In onViewCreated it first hands the index to the presenter, which calls back into
 * displayCategoryMenu to build the RecyclerView adapter; only then is the section id looked up, so
 * the list has positions to scroll to. productGroupSelected, called by the presenter, is passed on
 * to the host activity. sectionId is kept so the scroll can be repeated whenever the fragment is
 * shown again.
 */
package com.sollavel.android.bottombar.home.menutab

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager

import com.sollavel.android.R
import com.sollavel.android.app.Feature
import com.sollavel.android.databinding.FragmentFocusPageBinding
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.menu.Menu
import com.sollavel.android.menu.MenuTabFragment
import com.sollavel.android.menu.nutrition.CalorieFormatter
import com.sollavel.android.menu.product.OnProductGroupSelectedListener
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.store.MenuCategory
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.views.models.SpacesItemDecoration
import com.sollavel.android.views.renderer.CompositeRenderer
import com.sollavel.android.views.renderer.Header
import com.sollavel.android.views.renderer.HeaderRenderer
import com.sollavel.android.views.renderer.HeaderWithDescription
import com.sollavel.android.views.renderer.HeaderWithDescriptionRenderer
import com.sollavel.android.views.renderer.Renderable

import javax.inject.Inject

import com.pedrogomez.renderers.AdapteeCollection
import com.pedrogomez.renderers.ListAdapteeCollection
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder

class FocusPageFragment : MenuTabFragment<FocusPageContract.Presenter>(), FocusPageContract.View {

    companion object {

        val TAG: String = FocusPageFragment::class.java.name
        private const val MENU_CATEGORY_INDEX_KEY = "MENU_CATEGORY_INDEX_KEY"
        private const val MENU_CATEGORY_SECTION_ID = "MENU_CATEGORY_SECTION_ID"

        /**
         * Both values go into the arguments bundle. A null section id is still stored under its
         * key, so containsKey in onViewCreated is true and scrollToSection then returns early on
         * the null.
         */
        fun newInstance(menuCategoryIndex: Int, menuCategorySectionId: String? = null): FocusPageFragment {
            val fragment = FocusPageFragment()

            val args = Bundle()
            args.putInt(MENU_CATEGORY_INDEX_KEY, menuCategoryIndex)
            args.putString(MENU_CATEGORY_SECTION_ID, menuCategorySectionId)
            fragment.arguments = args

            return fragment
        }
    }

    var binding: FragmentFocusPageBinding by autoCleaned()
        private set

    @Inject
    internal lateinit var imageLoader: ImageLoader

    @Inject
    internal lateinit var presenter: FocusPageContract.Presenter

    /**
     * Section to scroll to. It is set from the arguments or by the presenter through setSectionId,
     * and reused by onHiddenChanged.
     */
    @VisibleForTesting
    var sectionId: String? = null
        private set

    /**
     * Holds the host activity when it implements the interface, otherwise null, in which case
     * selections are dropped.
     */
    private var listener: OnProductGroupSelectedListener? = null

    /*====================================== Fragment Lifecycle Methods ==================================================*/
    override fun inject() {
        injector.inject(this)
    }

    /**
     * A fragment that is hidden and shown again does not run onViewCreated again, so showing it
     * re-applies the stored section scroll here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            scrollToSection(sectionId)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = activity as? OnProductGroupSelectedListener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View {
        super.onCreateView(inflater, container, savedState)

        binding = FragmentFocusPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stops before reading arguments when the fragment has no activity.
        val activity = activity ?: return

        arguments?.let {
            if (it.containsKey(MENU_CATEGORY_INDEX_KEY)) {
                // -1 is only the fallback default, since the key was just checked to exist.
                val menuCategoryIndex = it.getInt(MENU_CATEGORY_INDEX_KEY, -1)
                // This must run before scrollToSection. When a menu is loaded, the presenter calls
                // displayCategoryMenu right away, which installs the adapter that
                // getSectionPosition searches. With no menu there is no adapter, the section is
                // not found and the fragment backs out to the menu.
                presenter.setMenuCategoryIndex(menuCategoryIndex)
            }

            if (it.containsKey(MENU_CATEGORY_SECTION_ID)) {
                sectionId = it.getString(MENU_CATEGORY_SECTION_ID)
                scrollToSection(sectionId)
            }
        }

        binding.backButton.setOnClickListener(View.OnClickListener {
            returnToMenu()
        })
    }

    private fun returnToMenu() {
        // Leaving the page goes through the activity's back handling, the same as pressing back.
        requireActivity().onBackPressed()
    }

    /**
     * Rebuilds the whole list on each call. Groups are bucketed under the header before them, then
     * only headers with at least one visible group are emitted.
     */
    override fun displayCategoryMenu(menuCategory: MenuCategory, menu: Menu, calorieFormatter: CalorieFormatter) {

        // Skips binding when the fragment has no context, since resources and requireContext below
        // need one.
        if (context == null) {
            return
        }

        binding.toolBar.title = menuCategory.name

        // Each header paired with the visible product groups that follow it
        val topLevelItems = mutableListOf<Pair<Renderable, MutableList<Renderable>>>()

        // For [H1, P1 hidden by Feature, H2, P2, P3] the buckets are H1 to [] and H2 to [P2, P3],
        // so the list shows H2, P2, P3. A product group before the first header has no bucket and
        // is dropped, and items of other types are ignored.
        for (menuItem in menuCategory.menuItems) {
            if (menuItem is Header || menuItem is HeaderWithDescription) {
                topLevelItems.add(Pair(menuItem, mutableListOf<Renderable>()))
            } else if (menuItem is ProductGroup && Feature.isProductGroupShown(menuItem.idTitle)) {
                topLevelItems.lastOrNull()?.second?.add(menuItem)
            }
        }

        val presentedItems: AdapteeCollection<Renderable> = ListAdapteeCollection<Renderable>()
        for (topLevelItem in topLevelItems) {
            if (topLevelItem.second.isNotEmpty()) {
                presentedItems.add(topLevelItem.first)
                presentedItems.addAll(topLevelItem.second)
            }
        }

        val renderer = FocusPageRenderer(presenter, imageLoader, menu, calorieFormatter)
        val compositeRenderer = CompositeRenderer(listOf(
                /* Section headers for FocusPageFragment. */
                HeaderRenderer(1, R.layout.homemenu_header),
                HeaderWithDescriptionRenderer(),
                renderer
        ))

        // bindAll fills this builder from the composite renderer, and the adapter below draws each
        // item through it.
        val registry = RendererBuilder<Renderable>()
        compositeRenderer.bindAll(registry)

        binding.productGroupRecyclerView.layoutManager = LinearLayoutManager(context)

        val verticalSpace = resources.getDimension(R.dimen.focus_page_vertical_space)
        val decoration = SpacesItemDecoration(requireContext(), verticalSpace, LinearLayoutManager.VERTICAL)
        binding.productGroupRecyclerView.addItemDecoration(decoration)

        binding.productGroupRecyclerView.adapter = RVRendererAdapter(registry, presentedItems)
        binding.productGroupRecyclerView.isNestedScrollingEnabled = true
    }

    override fun retrieveAssociatedPresenterInstance(): FocusPageContract.Presenter = presenter

    @VisibleForTesting
    fun scrollToSection(sectionId: String?) {
        // A null or blank id means there is no section to look for, so the list stays where it is.
        if (sectionId == null || !StringsUtil.isNotNullNorBlank(sectionId)) return

        val adapterPosition = getSectionPosition(sectionId)
        if (adapterPosition != -1) {
            // Offset in pixels from the top of the list, so the matched header sits below the top
            // edge rather than flush against it.
            val paddingTop = 150
            (binding.productGroupRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(adapterPosition, paddingTop)
        } else {
            // An id that matches no header sends the user back, as does a missing or empty
            // adapter.
            returnToMenu()
        }
    }

    override fun productGroupSelected(product: ProductGroup) {
        listener?.productGroupSelected(product)
    }

    /**
     * Redraws the existing items without rebuilding the list; the presenter calls this each time
     * the customer model emits.
     */
    override fun refreshMenu() {
        binding.productGroupRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun setSectionId(sectionId: String) {
        this.sectionId = sectionId
    }

    /**
     * Walks the adapter items in order and returns the index of the first Header or
     * HeaderWithDescription whose sectionId tag equals the id, ignoring case, so a tag of SALADS
     * matches salads. Returns -1 when nothing matches or there is no adapter.
     */
    private fun getSectionPosition(sectionId: String): Int {
        var position = -1
        val adapter = binding.productGroupRecyclerView.adapter as RVRendererAdapter<*>?
        val imax = adapter?.itemCount ?: 0
        for (i in 0 until imax - 1) {
            val item = adapter?.getItem(i)
            if (item is Header) {
                if (!item.headerTags.isNullOrEmpty() &&
                        item.headerTags.containsKey("sectionId") &&
                        item.headerTags["sectionId"].equals(sectionId, ignoreCase = true)) {
                    return i
                }
            }

            if (item is HeaderWithDescription) {
                if (!item.headerTags.isEmpty() &&
                        item.headerTags.containsKey("sectionId") &&
                        item.headerTags["sectionId"].equals(sectionId, ignoreCase = true)) {
                    return i
                }
            }
        }
        return position
    }
}
