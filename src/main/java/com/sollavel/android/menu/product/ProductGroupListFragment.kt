/*
 * Shows one menu tab as a list of product groups in one of two modes, chosen by which factory
 * built the arguments: a menu category (category index, prices shown) or a deal step (deal id and
 * step number, prices hidden). onViewCreated hands those arguments to the injected presenter. The
 * overridden view methods below are the contract callbacks through which the presenter draws one
 * of three layouts: a renderer-driven grid, a plain vertical deal list, or a tabbed pager of
 * mix-and-match categories. Product-group taps are forwarded to the hosting activity if it
 * implements OnProductGroupSelectedListener, and the reorder card opens the past order screen.
 */
package com.sollavel.android.menu.product

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.sollavel.android.R
import com.sollavel.android.analytics.ScreenName
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.app.TimeHelper
import com.sollavel.android.databinding.FragmentProductGroupBinding
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.location.storesearch.delivery.SmallSpacerRenderer
import com.sollavel.android.menu.Menu
import com.sollavel.android.menu.MenuTabFragment
import com.sollavel.android.menu.nutrition.CalorieFormatter
import com.sollavel.android.orderdetail.OrderDetailActivity
import com.sollavel.android.orderdetail.OrderDetailContract
import com.sollavel.android.pastorders.PastOrderRowData
import com.sollavel.android.store.MenuCategory
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.views.CustomTextViewHelper
import com.sollavel.android.views.renderer.CompositeRenderer
import com.sollavel.android.views.renderer.HeaderRenderer
import com.sollavel.android.views.renderer.MenuCategoryDisclaimerRenderer
import com.sollavel.android.views.renderer.PapaSansMessageRenderer
import com.sollavel.android.views.renderer.Renderable
import com.pedrogomez.renderers.ListAdapteeCollection
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import java.util.Locale
import javax.inject.Inject

class ProductGroupListFragment : MenuTabFragment<ProductGroupListContract.Presenter>(), ProductGroupListContract.View {
    companion object {
        val TAG: String = ProductGroupListFragment::class.java.name

        @JvmStatic
        fun newInstance(menuCategoryIndex: Int): ProductGroupListFragment {
            val fragment = ProductGroupListFragment()
            val bundle = Bundle()
            // onViewCreated picks category mode from the presence of this key alone, so the deal
            // factory must never set it.
            bundle.putInt("MENU_CATEGORY_INDEX_KEY", menuCategoryIndex)
            bundle.putBoolean("SHOW_PRICES_IN_LIST_KEY", true)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun newInstance(dealId: Long, stepNumber: Int, addToCartFromItemDetails: Boolean, isUpdate: Boolean): ProductGroupListFragment {
            val fragment = ProductGroupListFragment()
            val bundle = Bundle()
            // The deal bundle leaves out MENU_CATEGORY_INDEX_KEY so onViewCreated takes the deal
            // branch; is_update and add_to_cart_from_item_details are stored here but not read in
            // this class.
            bundle.putLong("deal_id", dealId)
            bundle.putBoolean("SHOW_PRICES_IN_LIST_KEY", false)
            bundle.putInt("step_number", stepNumber)
            bundle.putBoolean("is_update", isUpdate)
            bundle.putBoolean("add_to_cart_from_item_details", addToCartFromItemDetails)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var presenter: ProductGroupListContract.Presenter

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var calorieFormatter: CalorieFormatter

    private var listener: OnProductGroupSelectedListener? = null

    private val timeHelper = TimeHelper()

    var binding: FragmentProductGroupBinding by autoCleaned()
        private set

    /**
     * Hands the injected presenter to the MenuTabFragment base class.
     */
    override fun retrieveAssociatedPresenterInstance() = presenter

    override fun inject() {
        injector.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With a safe cast, an activity that does not implement the interface leaves listener
        // null, and productGroupSelected then drops taps.
        listener = activity as? OnProductGroupSelectedListener
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach so the fragment keeps no reference to an activity it has left.
        listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentProductGroupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        if (arguments.containsKey("MENU_CATEGORY_INDEX_KEY")) {
            // The containsKey check guarantees the index is present, so the -1 default is not
            // reached through the category factory; the reorder check runs only in category mode.
            presenter.setMenuCategoryIndex(arguments.getInt("MENU_CATEGORY_INDEX_KEY", -1), arguments.getBoolean("SHOW_PRICES_IN_LIST_KEY", false))
            presenter.checkIfShowReOrderLast()
        } else {
            // No category index means the fragment was opened for a deal step
            presenter.setDealParameters(arguments.getLong("deal_id", -1), arguments.getInt("step_number", -1))
        }
    }

    override fun onVisible() {
        // Runs each time the tab becomes visible; the presenter answers through reportScreenView.
        presenter.requestReportScreenView()
    }

    override fun showDealMenuCategory(productGroups: List<ProductGroup>, menu: Menu) {
        val menuCategoryRecyclerView = binding.menuCategoryRecyclerView
        // Deal steps use a single vertical column instead of the grid used for categories.
        menuCategoryRecyclerView.layoutManager = LinearLayoutManager(menuCategoryRecyclerView.context,
                RecyclerView.VERTICAL,
                false)
        menuCategoryRecyclerView.isNestedScrollingEnabled = false
        val productListViewAdapter = ProductListViewAdapter(imageLoader, productGroups, presenter, menu, calorieFormatter)
        menuCategoryRecyclerView.adapter = productListViewAdapter
    }

    override fun showMenuCategory(menuItems: List<Renderable>, shouldShowPrice: Boolean, name: String) {
        binding.productListTypeSwitcher.showPrimary()
        // The column count is a resource, so it can vary by device configuration.
        val numberColumns = resources.getInteger(R.integer.menu_column_count)
        val rendererRegistry = RendererBuilder<Renderable>()

        val productRenderer = ProductGroupRenderer(presenter, imageLoader).apply {
            showPrice = shouldShowPrice
        }
        val headerRenderer = HeaderRenderer()
        val papaSansMessageRenderer = PapaSansMessageRenderer(2)
        // bindAll registers each renderer with the builder so the adapter can choose a renderer
        // for each item in menuItems.
        val compositeRenderer = CompositeRenderer(listOf(
                headerRenderer,
                productRenderer,
                SmallSpacerRenderer(),
                papaSansMessageRenderer,
                MenuCategoryDisclaimerRenderer()
        ))

        compositeRenderer.bindAll(rendererRegistry)

        with(binding.menuCategoryRecyclerView) {
            // Gives accessibility services the category name for the list.
            this.contentDescription = name
            this.adapter = RVRendererAdapter(rendererRegistry, ListAdapteeCollection(menuItems))
        }

        val layoutManager = GridLayoutManager(binding.menuCategoryRecyclerView.context, numberColumns).apply {
            // The lookup gets the same items and column count so each position can claim 1 to
            // numberColumns spans; with 2 columns, an item given span 2 fills a whole row.
            spanSizeLookup = ProductGroupListSpanSizeLookup(menuItems, numberColumns)
        }
        binding.menuCategoryRecyclerView.layoutManager = layoutManager
    }

    override fun refreshViewItems() {
        // Rebinds every row; if no adapter has been set yet, nothing happens.
        binding.menuCategoryRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun showMixAndMatchCategories(map: Map<String, List<ProductGroup>>, menu: Menu) {
        // Guards requireActivity, which would throw when the fragment is not attached.
        if (activity != null) {
            val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
            val categoryAdapter = CategoryAdapter(fragmentManager, listener)
            categoryAdapter.setData(map, menu)
            binding.categoryViewPager.adapter = categoryAdapter

            // For example, 4 category keys give scrollable tabs and 3 give fixed, evenly sized
            // tabs.
            if (map.keys.size > 3) {
                binding.categoriesTabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            } else {
                binding.categoriesTabLayout.tabMode = TabLayout.MODE_FIXED
            }

            // Creates one tab per pager page, titled from the adapter's page titles.
            binding.categoriesTabLayout.setupWithViewPager(binding.categoryViewPager)
            // The switcher shows the pager here, while showMenuCategory switches back to the
            // primary list.
            binding.productListTypeSwitcher.showSecondary()
            // Fonts are applied after setupWithViewPager because the tabs exist only once that
            // call has run.
            CustomTextViewHelper.setFontOnTabs(binding.categoriesTabLayout, CustomTextViewHelper.papasansRegular)
        }
    }

    override fun showReorderYourLast(pastOrderRowData: PastOrderRowData) {
        binding.reorderContainer.visibility = View.VISIBLE
        // The past order's date is formatted as MM/dd/yyyy and placed into the string resource.
        binding.reorderLastCard.reorderLastText.text = getString(R.string.reorder_your_last_text, timeHelper.parseDateToMMddyyyy(pastOrderRowData.dateTime))
        binding.reorderLastCard.reorderLastContainer.setOnClickListener {
            // The selection is reported to the presenter before the order detail screen opens.
            presenter.reorderYourLastSelected()
            launchPastOrder(pastOrderRowData.orderNumber)
        }
    }

    override fun hideReorderYourLast() {
        binding.reorderLastCard.reorderLastContainer.visibility = View.GONE
    }

    override fun productGroupSelected(productGroup: ProductGroup) {
        listener?.productGroupSelected(productGroup)
    }

    fun launchPastOrder(orderId: Long?) {
        // A null order number launches nothing.
        orderId?.let {
            OrderDetailActivity.launch(activity as BaseInjectionActivity<*>, it, OrderDetailContract.Type.PAST_ORDER)
        }
    }

    override fun reportScreenView(menuCategory: MenuCategory) {
        // Locale.ROOT keeps the lowercase form the same on every device language; for example, a
        // category named "Sides" passes "sides" into the "menu - %s" pattern.
        setCurrentScreenWithMenu(ScreenName.of("menu - %s", menuCategory.name.lowercase(Locale.ROOT)).formattedName, menuCategory.name)
    }
}
