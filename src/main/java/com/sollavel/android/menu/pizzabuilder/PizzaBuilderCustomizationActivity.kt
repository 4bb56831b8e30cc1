/*
 * Runs the pizza customization screen: a ViewPager whose pages are a base tab, which lists size,
 * crust, crust modifications, sauce, bake and cut in one ConcatAdapter, and cheese, meat and
 * veggie topping tabs. onPostCreate reads the product group, the pizza and the CYO flag from the
 * Intent, builds the tabs and section adapters, then passes everything to the presenter. Data
 * comes back through the View contract methods, which fill adapters, badges, footers and dialogs.
 * Adapters, dialog listeners and the done button report user actions to the presenter. The screen
 * ends with RESULT_OK carrying the edited pizza, or with a back-press result code.
 */
package com.sollavel.android.menu.pizzabuilder

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.sollavel.android.R
import com.sollavel.android.analytics.AnalyticsParametersBuilder
import com.sollavel.android.analytics.ScreenName
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.cart.Pizza
import com.sollavel.android.cart.items.CombinedLegalWarnings
import com.sollavel.android.databinding.ActivityPizzaBuilderCustomizationBinding
import com.sollavel.android.deal.DealAnalytics
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.leanplum.dagger.toppings.Cheese
import com.sollavel.android.leanplum.dagger.toppings.Meat
import com.sollavel.android.leanplum.dagger.toppings.Veggie
import com.sollavel.android.leanplum.events.toppings.PizzaBuilderToppingEventFactory
import com.sollavel.android.menu.Sauce
import com.sollavel.android.menu.ToppingCategory
import com.sollavel.android.menu.ToppingDisclaimer
import com.sollavel.android.menu.ToppingHeader
import com.sollavel.android.menu.pizzabuilder.customization.adapter.BaseAdapter
import com.sollavel.android.menu.pizzabuilder.customization.adapter.CrustAdapter
import com.sollavel.android.menu.pizzabuilder.customization.adapter.CrustModificationAdapter
import com.sollavel.android.menu.pizzabuilder.customization.adapter.CutAndBakeAdapter
import com.sollavel.android.menu.pizzabuilder.customization.adapter.SauceAdapter
import com.sollavel.android.menu.pizzabuilder.customization.adapter.SizeAdapter
import com.sollavel.android.menu.product.Crust
import com.sollavel.android.menu.product.CrustSize
import com.sollavel.android.menu.product.Instruction
import com.sollavel.android.menu.product.InstructionGroup
import com.sollavel.android.menu.product.ModificationModel
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.menu.product.ProductModificationModel
import com.sollavel.android.menu.product.ToppingItem
import com.sollavel.android.utils.ArrowPosition
import com.sollavel.android.utils.Utils
import com.sollavel.android.views.AbstractTabSelectedListener
import com.sollavel.android.views.BaseInformationDialogInteractionListener
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.CustomTextViewHelper
import com.sollavel.android.views.models.SpinnerItem
import com.sollavel.android.views.notifier.DialogAssistant
import org.parceler.Parcels
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

/**
 * The activity is the presenter's View and also the click listener for both cut and bake adapters;
 * setupTabs must run before any View method that touches the section adapters or mergerAdapter,
 * because those are lateinit and created there.
 */
class PizzaBuilderCustomizationActivity : BaseInjectionActivity<PizzaBuilderCustomizationContract.Presenter>(),
    PizzaBuilderCustomizationContract.View, CutAndBakeAdapter.CutAndBakeClickListener {

    /**
     * Dependencies are filled by inject(); the presenter is also handed to every adapter so row
     * interactions reach it directly.
     */
    @Inject
    internal lateinit var presenter: PizzaBuilderCustomizationContract.Presenter

    @Inject
    internal lateinit var dialogAssistant: DialogAssistant

    @Inject
    internal lateinit var imageLoader: ImageLoader

    @Inject
    internal lateinit var bounceCop: BounceCop

    @Inject
    internal lateinit var dealAnalytics: DealAnalytics

    /**
     * The three topping factories share one type and are told apart only by their qualifier, each
     * going to the adapter of its own tab.
     */
    @Veggie
    @Inject
    internal lateinit var veggieEventFactory: PizzaBuilderToppingEventFactory

    @Meat
    @Inject
    internal lateinit var meatEventFactory: PizzaBuilderToppingEventFactory

    @Cheese
    @Inject
    internal lateinit var cheeseEventFactory: PizzaBuilderToppingEventFactory

    /**
     * Created by createToppingAdapters; showMeats, showVeggies and showCheeses throw if called
     * before it.
     */
    private lateinit var tabMeatsAdapter: ToppingAdapter
    private lateinit var tabVeggiesAdapter: ToppingAdapter
    private lateinit var tabCheesesAdapter: ToppingAdapter

    /**
     * Base-tab section adapters, all created in setupTabs and concatenated into mergerAdapter in
     * the order size, crust, sauce, bake, cut.
     */
    private lateinit var sizeAdapter: SizeAdapter
    private lateinit var crustAdapter: CrustAdapter
    private lateinit var cutAdapter: CutAndBakeAdapter
    private lateinit var bakeAdapter: CutAndBakeAdapter
    private lateinit var sauceAdapter: SauceAdapter

    /**
     * One CrustModificationAdapter per modification type id; its size also sets where the next new
     * adapter is inserted in mergerAdapter.
     */
    private val modificationAdapterMap = HashMap<String, CrustModificationAdapter>()

    /**
     * Backs the base tab's single RecyclerView; positions in it span all section adapters in
     * order.
     */
    private lateinit var mergerAdapter: ConcatAdapter

    /**
     * Holds the dialog returned by the last showInformationDialog call.
     */
    private var mostRecentDialog: Dialog? = null
    private lateinit var productGroup: ProductGroup
    private lateinit var pizza: Pizza
    /**
     * Read from the "cyo" Intent extra (false when absent); it picks the back-press result code
     * and the close icon in the toolbar.
     */
    private var isCYO = false

    /**
     * Set by showPriceCalView and cleared by setFormattedPriceAsNull; saveCustomization adds it to
     * the result only when it is non-null.
     */
    @VisibleForTesting
    var formattedPrice: String? = null
    lateinit var binding: ActivityPizzaBuilderCustomizationBinding
    /**
     * Calorie text paired with formattedPrice; null means the footer shows the price alone and the
     * result has no DISPLAY_CAL extra.
     */
    private var formattedCal: String? = null

    companion object {
        /**
         * Pager positions; they match tabs only when all four are built in default order, and only
         * BASE_TAB_ID is used in this class.
         */
        const val BASE_TAB_ID = 0
        const val CHEESES_TAB_ID = 1
        const val MEATS_TAB_ID = 2
        const val VEGGIES_TAB_ID = 3
        /**
         * Result code for a non-CYO back press; 2 differs from RESULT_OK (-1), RESULT_CANCELED (0)
         * and RESULT_FIRST_USER (1), so the caller can tell it apart.
         */
        const val RESULT_BACK_PRESS = 2
    }


    lateinit var listener: BaseInformationDialogInteractionListener

    override fun inject() {
        injector.inject(this)
    }

    override fun setSizes(
        sizes: List<CrustSize>,
        totalSizes: List<CrustSize>,
        selectedSize: CrustSize,
        showAlways: Boolean
    ) {
        // The size section is shown only when there is a choice (more than one size in total) or
        // the caller forces it; a single-size product otherwise gets no size rows.
        if (totalSizes.size > 1 || showAlways) {
            sizeAdapter.show(totalSizes, sizes, selectedSize)
            // Index 0 places sizes first in the base list, ahead of crust at index 1.
            mergerAdapter.addAdapter(0, sizeAdapter)
            notifyBaseMergeAdapter(sizeAdapter)
        }
    }

    /**
     * Rebinds the whole size section after a size pick; unlike setSizes it does not re-check the
     * count or add the adapter.
     */
    override fun notifyBaseTabOnSizeSelected(
        availableSizes: List<CrustSize>,
        applicableSizes: List<CrustSize>,
        currentCrustSize: CrustSize
    ) {
        sizeAdapter.show(availableSizes, applicableSizes, currentCrustSize)
        notifyBaseMergeAdapter(sizeAdapter)
    }

    override fun onSizeChanged(position: Int) {
        // Posting delays the refresh to a later pass, since RecyclerView refuses notify calls made
        // while it is computing a layout or scrolling.
        binding.tabBase.baseRecyclerView.post {
            notifyBaseMergeAdapter(sizeAdapter, position)
        }
    }

    override fun setCrusts(
        crusts: List<Crust>,
        selectedCrust: Crust,
        showAlways: Boolean
    ) {
        // Same rule as sizes: crusts appear only with more than one option or when showAlways is
        // true.
        if (crusts.size > 1 || showAlways) {
            crustAdapter.show(crusts, selectedCrust)
            mergerAdapter.addAdapter(1, crustAdapter)
            notifyBaseMergeAdapter(crustAdapter)
        }
    }

    override fun notifyBaseTabOnCrustSelected(crusts: List<Crust>, currentCrust: Crust) {
        crustAdapter.show(crusts, currentCrust)
        notifyBaseMergeAdapter(crustAdapter)
    }

    override fun onCrustChanged(position: Int) {
        binding.tabBase.baseRecyclerView.post {
            notifyBaseMergeAdapter(crustAdapter, position)
        }
    }

    override fun onBackPressed() {
        // CYO cancels outright; any other flow returns RESULT_BACK_PRESS so the caller can tell a
        // back press from a cancel. Neither path returns a pizza.
        if (isCYO) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        } else {
            setResult(RESULT_BACK_PRESS)
            finish()
        }

    }

    /**
     * Hides the footer switcher that holds both the price text and the progress view.
     */
    override fun hidePriceCalView() {
        binding.maxToppingFooter.priceCalSwitcher.visibility = View.GONE
    }

    /**
     * Clears only the price; formattedCal is kept.
     */
    override fun setFormattedPriceAsNull() {
        formattedPrice = null
    }

    /**
     * Asks the user to confirm a size change that conflicts with the current crust or crust
     * modification; on accept the presenter applies it, otherwise nothing changes.
     */
    override fun showUserSelectionAlertSize(
        selectedItem: SpinnerItem,
        addedModification: ProductModificationModel?,
        removedModification: ProductModificationModel?,
        modificationTypeId: String?,
        @StringRes modificationLabel: Int,
        @StringRes modificationValue: Int,
        crustValue: String?,
        label: String?,
        defaultCrustValue: String?,
        selectedCrustValue: String?
    ) {
        // The dialog shows the modification line built from modificationLabel and label, then a
        // crust line.
        userNotifier.notifyUserPersistentWhiteDialog(
            this,
            supportFragmentManager,
            getString(R.string.alert_header),
            getString(R.string.alert_message),
            getString(R.string.alert_description, getString(modificationLabel), label),
            if (modificationValue != 0) {
                // A modificationValue of 0 means no string resource, so crustValue is shown as it
                // is instead of being formatted.
                getString(R.string.alert_description, getString(modificationValue), crustValue)
            } else {
                crustValue
            },
            getString(R.string.okay),
            getString(R.string.cancel),
            object : BaseInformationDialogInteractionListener {
                override fun onAcceptButton() {
                    // No added modification means only the crust is changing; otherwise
                    // removedModification and modificationTypeId must be non-null, as the !! below
                    // throws on null.
                    if (addedModification == null) {
                        presenter.setCrustOnAlert(selectedItem, getString(R.string.none))
                    } else {
                        presenter.confirmOnUserAlertForDisabledCrustModification(
                            selectedItem,
                            addedModification,
                            removedModification!!,
                            modificationTypeId!!,
                            getString(R.string.none)
                        )
                    }
                }
            },
            defaultCrustValue,
            selectedCrustValue
        )
    }

    /**
     * Confirms a size change that alters a crust modification; crustInfoMessage is shown as given,
     * and the last argument labels the warning with the size's toString().
     */
    override fun showUserSelectionAlertForModificationChangedWhenSizeChanged(
        size: SpinnerItem,
        crustInfoMessage: String
    ) {
        userNotifier.notifyUserPersistentWhiteDialog(
            this,
            supportFragmentManager,
            getString(R.string.alert_header),
            getString(R.string.alert_message),
            crustInfoMessage,
            null,
            getString(R.string.okay),
            getString(R.string.cancel),
            object : BaseInformationDialogInteractionListener {
                override fun onAcceptButton() {
                    // The cast requires the SpinnerItem passed in to be a CrustSize; any other
                    // type throws ClassCastException on accept.
                    presenter.confirmationOnCrustModificationAlert(size as CrustSize, getString(R.string.none))
                }
            }, null,
            getString(R.string.crust_label_warning, size.toString())
        )
    }

    /**
     * Confirms a crust change that needs other selections adjusted; message and infoMessage go to
     * the dialog as given.
     */
    override fun showUserSelectionAlertCrust(
        selectedItem: SpinnerItem,
        label: String,
        message: String?,
        infoMessage: String?
    ) {
        // A blank label yields null, so no size line is shown; for example, label "" gives null
        // while a non-blank label is formatted under the size heading.
        val sizeInformationText: String? =
            if (label.isNotBlank()) {
                getString(R.string.alert_description, getString(R.string.size_label), label)
            } else {
                null
            }
        userNotifier.notifyUserPersistentWhiteDialog(
            this,
            supportFragmentManager,
            getString(R.string.alert_header),
            getString(R.string.alert_message),
            sizeInformationText,
            infoMessage,
            getString(R.string.okay),
            getString(R.string.cancel),
            object : BaseInformationDialogInteractionListener {
                override fun onAcceptButton() {
                    // Requires selectedItem to be a Crust; the "none" string is passed along for
                    // the presenter's empty choice.
                    presenter.crustChanged(selectedItem as Crust, getString(R.string.none))
                }

            }, message,
            getString(R.string.crust_label_warning, selectedItem.toString())
        )
    }

    /**
     * Unknown type ids are ignored, since no adapter has been created for them yet.
     */
    override fun onCrustModificationChanged(position: Int, modificationTypeId: String) {
        modificationAdapterMap[modificationTypeId]?.let { adapter ->
            binding.tabBase.baseRecyclerView.post {
                notifyBaseMergeAdapter(adapter, position)
            }
        }
    }

    /**
     * Refreshes one row in the section adapter and then the same index in the concatenated list.
     */
    private fun notifyBaseMergeAdapter(baseAdapter: BaseAdapter, position: Int) {
        baseAdapter.notifyItemChanged(position)
        mergerAdapter.notifyItemChanged(position)
    }

    /**
     * Full refresh of a section and of the whole base list, used after a section's data is
     * replaced.
     */
    private fun notifyBaseMergeAdapter(baseAdapter: BaseAdapter) {
        baseAdapter.notifyDataSetChanged()
        mergerAdapter.notifyDataSetChanged()
    }

    /**
     * Returns the class name of PizzaBuilderContract as this screen's fragment tag.
     */
    override fun findBridgeFragmentTagName(): String {
        return PizzaBuilderContract::class.java.name
    }

    override fun onCutChanged(position: Int) {
        binding.tabBase.baseRecyclerView.post {
            notifyBaseMergeAdapter(cutAdapter, position)
        }
    }

    override fun onSauceChanged(position: Int) {
        binding.tabBase.baseRecyclerView.post {
            notifyBaseMergeAdapter(sauceAdapter, position)

        }
    }

    override fun onBakeChanged(position: Int) {
        binding.tabBase.baseRecyclerView.post {
            notifyBaseMergeAdapter(bakeAdapter, position)
        }
    }

    /**
     * Sends the screen name with deal and product group ids under the keys DEAL_ID and
     * PRODUCT_GROUP_ID.
     */
    override fun sendScreenName(dealId: Long, productGroupId: String) {
        val analyticParameters = AnalyticsParametersBuilder()
            .putLong("DEAL_ID", dealId)
            .putString("PRODUCT_GROUP_ID", productGroupId)
        setCurrentScreen(PizzaBuilderCustomizationActivity::class.java.name, analyticParameters)
    }

    /**
     * The hint arrow is always centered and showBelow is not passed to the hint view; it goes only
     * to the presenter together with the preference key.
     */
    override fun showHintView(view: View, text: String, prefKeyForHintView: String, showBelow: Boolean) {
        binding.tooltipHintView.hintOnView(
            view,
            text,
            ArrowPosition.CENTER,
            false
        )
        presenter.onHintViewClicked(showBelow, prefKeyForHintView)
    }

    override fun getNestedScrollView(): NestedScrollView {
        return binding.tabBase.root
    }

    /**
     * Matches the title against the localized tab titles; any title that is neither cheeses nor
     * meats, base included, returns the veggies list.
     */
    override fun getTabRecyclerView(title: String): RecyclerView {
        return if (title == getString(R.string.cheeses)) {
            binding.tabCheeses.tabCheesesRecycler
        } else if (title == getString(R.string.meats)) {
            binding.tabMeats.tabMeatsRecycler
        } else {
            binding.tabVeggies.tabVeggiesRecycler
        }
    }

    /**
     * Size and crust occupy indices 0 and 1, so with no modification adapters the first goes to 2,
     * ahead of sauce, and the second to 3; each new type lands after the earlier ones.
     */
    private fun getCrustModificationPosition(): Int {
        return (modificationAdapterMap.size + 2)
    }

    /**
     * Builds one adapter per topping tab with the same visible and context keys, differing only in
     * target list and event factory.
     */
    override fun createToppingAdapters(visibleKeys: String?, contextKeys: String?) {
        binding.tabMeats.tabMeatsRecycler.also {
            tabMeatsAdapter = createAndBindToppingTabAdapter(it, visibleKeys, contextKeys, meatEventFactory)
        }
        binding.tabVeggies.tabVeggiesRecycler.also {
            tabVeggiesAdapter = createAndBindToppingTabAdapter(it, visibleKeys, contextKeys, veggieEventFactory)
        }
        binding.tabCheeses.tabCheesesRecycler.also {
            tabCheesesAdapter = createAndBindToppingTabAdapter(it, visibleKeys, contextKeys, cheeseEventFactory)
        }
    }

    /**
     * Creates a ToppingAdapter and attaches it to the list with a vertical linear layout; the
     * activity is passed to it as its context.
     */
    private fun createAndBindToppingTabAdapter(
        toppingRecyclerView: RecyclerView,
        visibleKeys: String?,
        contextKeys: String?,
        eventFactory: PizzaBuilderToppingEventFactory
    ): ToppingAdapter {
        val toppingAdapter = ToppingAdapter(
            imageLoader,
            presenter.pizzaToppingValidator(),
            presenter,
            eventFactory,
            bounceCop,
            visibleKeys,
            contextKeys,
            dealAnalytics,
            this
        )
        toppingRecyclerView.adapter = toppingAdapter
        toppingRecyclerView.layoutManager = LinearLayoutManager(this)
        // Fixed size lets item changes skip a full relayout of the RecyclerView.
        toppingRecyclerView.setHasFixedSize(true)
        (toppingRecyclerView.itemAnimator as SimpleItemAnimator).also {
            // Turning off change animations keeps rebound rows from cross-fading; the cast relies
            // on the default DefaultItemAnimator, which is a SimpleItemAnimator.
            it.supportsChangeAnimations = false
        }
        return toppingAdapter
    }


    /**
     * Only inflates and sets the layout; all wiring waits for onPostCreate, when the injected
     * fields and the binding are both ready.
     */
    override fun onMyCreate(savedInstanceState: Bundle?) {
        binding = ActivityPizzaBuilderCustomizationBinding.inflate(layoutInflater)

        setContentView(binding.root)
    }

    @Suppress("MagicNumber")
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        binding.maxToppingFooter.doneButton.setOnClickListener { presenter.onClickDone() }
        binding.papaActionBar.backButton.setImageResource(R.drawable.ic_arrow_back_black)
        binding.papaActionBar.backButton.setOnClickListener { onBackPressed() }

        // Parcels.unwrap restores the ProductGroup stored under "PRODUCT_GROUP"; the tabs depend
        // on its hide list and customization flag.
        productGroup = Parcels.unwrap(intent.getParcelableExtra<Parcelable>("PRODUCT_GROUP"))

        val productBuilderSectionsHideList = productGroup.productBuilderSectionsHideList
        val isCustomizationDisabled = productGroup.isCustomizationDisabled
        // setupTabs creates the pager adapter, tabs and base adapters, so it must run before
        // tabCount is read and before the presenter is given its arguments.
        setupTabs(productBuilderSectionsHideList, isCustomizationDisabled)

        // The pizza being edited; showBadges counts toppings against this same field.
        pizza = Parcels.unwrap(intent.getParcelableExtra<Parcelable>("pizza argument"))

        isCYO = intent.getBooleanExtra("cyo", false)

        // Counts only the tabs that survived the hide list, because setupWithViewPager has already
        // built them.
        val totalTabs = binding.tabLayout.tabCount
        val emptyString = getString(R.string.none)
        // The "none" string is passed so the presenter can label empty choices.
        presenter.setArguments(productGroup, pizza, totalTabs, isCYO, emptyString)
        setCurrentScreen("pizza builder - base")
        setSupportActionBar(binding.papaActionBar.toolBar)
        // Opens on the first page whatever the previous state.
        binding.viewPager.currentItem = BASE_TAB_ID
    }

    /**
     * Returns tab metadata in display order; each entry pairs a page view with its title and
     * analytics screen name.
     */
    private fun buildTabMetadata(hideList: List<String>?, isCustomizationDisabled: Boolean): List<PizzaBuilderTab>{
        val tabList = mutableListOf<PizzaBuilderTab>()
        // Disabled customization or a null or empty hide list gives all four tabs in the fixed
        // order base, cheeses, meats, veggies.
        if (isCustomizationDisabled || hideList.isNullOrEmpty()) {
            tabList.add(
                PizzaBuilderTab(
                    binding.tabBase.root, getString(R.string.base), ScreenName.of("pizza builder - base")
                )
            )
            tabList.add(
                PizzaBuilderTab(
                    binding.tabCheeses.tabCheeses,
                    getString(R.string.cheeses),
                    ScreenName.of("pizza builder - cheese")
                )
            )
            tabList.add(
                PizzaBuilderTab(
                    binding.tabMeats.tabMeats, getString(R.string.meats), ScreenName.of("pizza builder - meats")
                )
            )
            tabList.add(
                PizzaBuilderTab(
                    binding.tabVeggies.tabVeggies, getString(R.string.veggies), ScreenName.of("pizza builder - veggies")
                )
            )
        } else {
            // Otherwise the order comes from Utils.getCustomizeTabsList, and only names that match
            // a known title add a tab.
            for(tab in Utils.getCustomizeTabsList(this)) {
                // For example, an entry "veggies" becomes "Veggies" for the title match below,
                // while the hide-list check uses the raw "veggies".
                val screenTitle = tab.replaceFirstChar { it.uppercase(Locale.ROOT) }

                if (!hideList.contains(tab)) {
                    // Names whose capitalized form equals none of the four title strings are
                    // dropped silently.
                    when(screenTitle) {
                        getString(R.string.base) -> {
                            tabList.add(
                                PizzaBuilderTab(
                                    binding.tabBase.root, getString(R.string.base), ScreenName.of("pizza builder - base")
                                )
                            )
                        }
                        getString(R.string.cheeses) -> {
                            tabList.add(
                                PizzaBuilderTab(
                                    binding.tabCheeses.tabCheeses,
                                    getString(R.string.cheeses),
                                    ScreenName.of("pizza builder - cheese")
                                )
                            )

                        }
                        getString(R.string.meats)  -> {
                            tabList.add(
                                PizzaBuilderTab(
                                    binding.tabMeats.tabMeats, getString(R.string.meats), ScreenName.of("pizza builder - meats")
                                )
                            )
                        }
                        getString(R.string.veggies) -> {
                            tabList.add(
                                PizzaBuilderTab(
                                    binding.tabVeggies.tabVeggies, getString(R.string.veggies), ScreenName.of("pizza builder - veggies")
                                )
                            )

                        }
                    }
                }
            }
        }
        // Returns a read-only copy so the pager and listener share a list that no longer changes.
        return tabList.toList()
    }

    private fun setupTabs(hideList: List<String>?, isCustomizationDisabled: Boolean) {
        val tabMetaData = buildTabMetadata(hideList, isCustomizationDisabled)
        binding.viewPager.adapter = PizzaBuilderPagerAdapter(tabMetaData)

        // The listener indexes tabMetaData by tab position, so tab order must match the metadata
        // order.
        binding.tabLayout.addOnTabSelectedListener(object : AbstractTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Logs the analytics screen name of the tab just selected.
                setCurrentScreen(tabMetaData[tab.position].screenName.formattedName)
                val title = getPageTitle(binding.viewPager.currentItem)
                // The second argument is true only for the base tab.
                presenter.scrollToPosition(title, getString(R.string.base) == title)
                // Selected tabs get primary badge colors; onTabUnselected restores the neutral
                // ones.
                setSelectedTab(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                super.onTabUnselected(tab)
                setUnSelectedTab(tab.position)
            }
        })
        // Keeps every page attached, so topping lists and the base list survive tab switches
        // without rebuilding.
        binding.viewPager.offscreenPageLimit = tabMetaData.size
        // Creates the tabs from the pager adapter's page titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        CustomTextViewHelper.setFontOnTabs(binding.tabLayout, CustomTextViewHelper.papasansRegular)
        // The first tab never shows a count; creating its badge hidden keeps it out of view. The
        // !! throws if no tab exists.
        binding.tabLayout.getTabAt(BASE_TAB_ID)!!.also { tab ->
            tab.orCreateBadge.also {
                it.isVisible = false
            }
        }

        CustomTextViewHelper.setFontOnTabs(binding.tabLayout, CustomTextViewHelper.papasansRegular)
        sauceAdapter = SauceAdapter(presenter, this, bounceCop)
        bakeAdapter = CutAndBakeAdapter(presenter, this, true)
        bakeAdapter.setListener(this)
        cutAdapter = CutAndBakeAdapter(presenter, this, false)
        cutAdapter.setListener(this)
        crustAdapter = CrustAdapter(presenter, this)
        sizeAdapter = SizeAdapter(presenter, this)
        // Initial order is size, crust, sauce, bake, cut; modification adapters are inserted later
        // from index 2.
        mergerAdapter = ConcatAdapter(
            sizeAdapter, crustAdapter, sauceAdapter, bakeAdapter, cutAdapter
        )

        binding.tabBase.baseRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@PizzaBuilderCustomizationActivity, RecyclerView.VERTICAL, false)
            // Off because the list sits inside the base tab's NestedScrollView, which does the
            // scrolling.
            isNestedScrollingEnabled = false
            adapter = mergerAdapter

        }
    }

    override fun getViewPager(): ViewPager {
        return binding.viewPager
    }

    /**
     * Unsubscribes the presenter before the activity stops.
     */
    override fun onStop() {
        presenter.unsubscribe()
        super.onStop()
    }

    /**
     * With a null group the adapter keeps its old data but is still added and refreshed; a
     * non-null group requires a non-null selected instruction, or !! throws.
     */
    override fun showBake(bakeInstructions: InstructionGroup?, selected: Instruction?) {
        bakeInstructions?.also {
            bakeAdapter.show(it.instructions, selected!!)
        }
        mergerAdapter.addAdapter(bakeAdapter)
        notifyBaseMergeAdapter(bakeAdapter)
    }

    override fun showCut(cutInstructions: InstructionGroup?, selected: Instruction?) {
        cutInstructions?.also {
            cutAdapter.show(it.instructions, selected!!)
        }
        mergerAdapter.addAdapter(cutAdapter)
        notifyBaseMergeAdapter(cutAdapter)
    }

    /**
     * Sauces show only when the list is non-empty and a sauce is selected; otherwise the section
     * is left unchanged.
     */
    override fun showSauces(
        sauces: List<Sauce>,
        selected: Sauce?,
        placements: List<Instruction>,
        selectedPlacement: Instruction?,
        extent: Instruction?
    ) {
        if (!sauces.isEmpty() && selected != null) {
            sauceAdapter.show(sauces, selected, placements, selectedPlacement, extent)
            mergerAdapter.addAdapter(sauceAdapter)
            sauceAdapter.notifyDataSetChanged()
            mergerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Creates or refreshes one modification section per type key in crustModificationMap.
     */
    override fun showCrustModifications(
        crustModificationMap: Map<String, ModificationModel>?,
        crustModificationAdapterApplicableMap: Map<String, List<ProductModificationModel>>?,
        selectedCrustModificationIds: List<String>?,
        defaultCrustValue: String?,
        selectedCrustValue: String?
    ) {
        // Null or empty means there are no modifications, so no section is created.
        if (crustModificationMap.isNullOrEmpty()) {
            return
        }
        for (type in crustModificationMap.keys) {
            // The applicable map must be non-null once modifications exist, since !! on
            // containsKey throws otherwise; a missing key gives an empty list.
            val productModificationModels =
                if (crustModificationAdapterApplicableMap?.containsKey(type)!!) {
                    crustModificationAdapterApplicableMap[type]
                } else {
                    emptyList()
                }
            // selectedCrustModificationIds must be non-null here; its first match, or the none
            // model, becomes the selection.
            productModificationModels?.let {
                updateCrustModificationAdapter(
                    type, crustModificationMap[type],
                    it,
                    getSelectedModificationFromApplicable(
                        it,
                        selectedCrustModificationIds!!
                    ),
                    defaultCrustValue,
                    selectedCrustValue
                )
            }
        }
    }

    /**
     * Updates the footer under the pager: a minimum-toppings prompt takes priority, otherwise
     * whole or half counters appear only when a maximum is reached.
     */
    override fun showToppingCounter(toppingCounter: ToppingCounter, maxToppingCount: Int, minToppingCount: Int?) {
        val currentItem = binding.viewPager.currentItem
        // The current page's badge is refreshed first, whichever footer branch follows.
        showBadges(getPageTitle(currentItem), currentItem)
        // The minimum check runs only when the remote flag is on and a minimum is given; half
        // counters are hidden in advance.
        if (LeanplumVariables.enableMinToppingFeatureForCartButton && minToppingCount != null) {
            binding.maxToppingFooter.toppingsCounterLeft.isVisible = false
            binding.maxToppingFooter.toppingsCounterRight.isVisible = false
            // While the minimum is not met, the footer shows "toppings required" and returns,
            // skipping the maximum checks.
            if (!hideMinToppingsFooter(toppingCounter, minToppingCount)) {
                binding.maxToppingFooter.toppingCounterLayout.visibility = View.VISIBLE
                binding.maxToppingFooter.toppingsCounterWhole.visibility = View.VISIBLE
                binding.maxToppingFooter.toppingsCounterWhole.setCompoundDrawable(R.drawable.ic_min_toppings)
                binding.maxToppingFooter.toppingsCounterWhole.text = getString(
                    R.string.toppings_required,
                    minToppingCount
                )
                return
            }
            // Minimum met: the prompt is hidden and the maximum logic below may show counters
            // again.
            binding.maxToppingFooter.toppingsCounterWhole.isVisible = false
            binding.maxToppingFooter.toppingCounterLayout.isVisible = false
        }
        // With no half toppings, only the whole counter applies; for example, max 5 and whole 5
        // show the maximum text, while whole 4 hides it.
        if (toppingCounter.leftTopping == 0 && toppingCounter.rightTopping == 0) {
            binding.maxToppingFooter.toppingsCounterLeft.isVisible = false
            binding.maxToppingFooter.toppingsCounterRight.isVisible = false
            if (maxToppingCount == toppingCounter.wholeTopping) {
                binding.maxToppingFooter.toppingCounterLayout.visibility = View.VISIBLE
                binding.maxToppingFooter.toppingsCounterWhole.visibility = View.VISIBLE
                binding.maxToppingFooter.toppingsCounterWhole.setCompoundDrawable(R.drawable.ic_whole_yellow)
                binding.maxToppingFooter.toppingsCounterWhole.text =
                    getString(R.string.topping_count_maximum)
            } else {
                binding.maxToppingFooter.toppingsCounterWhole.isVisible = false
            }
        } else {
            binding.maxToppingFooter.toppingsCounterWhole.isVisible = false
            // Both halves at the maximum show both half counters; for example, max 5 with left 5
            // and right 5.
            if (maxToppingCount == toppingCounter.leftTopping && maxToppingCount == toppingCounter.rightTopping) {
                binding.maxToppingFooter.toppingCounterLayout.visibility = View.VISIBLE
                binding.maxToppingFooter.toppingsCounterLeft.visibility = View.VISIBLE
                binding.maxToppingFooter.toppingsCounterRight.visibility = View.VISIBLE
                binding.maxToppingFooter.toppingsCounterLeft.text =
                    getString(R.string.topping_count)
                binding.maxToppingFooter.toppingsCounterRight.text =
                    getString(R.string.topping_count)
                binding.maxToppingFooter.toppingsCounterLeft.setCompoundDrawableRight(R.drawable.ic_left_half_yellow)
                binding.maxToppingFooter.toppingsCounterRight.setCompoundDrawable(R.drawable.ic_right_half_yellow)
            } else if (maxToppingCount == toppingCounter.leftTopping) {
                binding.maxToppingFooter.toppingCounterLayout.visibility = View.VISIBLE
                binding.maxToppingFooter.toppingsCounterLeft.visibility = View.VISIBLE
                binding.maxToppingFooter.toppingsCounterRight.visibility = View.GONE
                binding.maxToppingFooter.toppingsCounterLeft.setCompoundDrawable(R.drawable.ic_left_half_yellow)
                binding.maxToppingFooter.toppingsCounterLeft.text =
                    getString(R.string.topping_count_maximum)
            } else if (maxToppingCount == toppingCounter.rightTopping) {
                binding.maxToppingFooter.toppingCounterLayout.visibility = View.VISIBLE
                binding.maxToppingFooter.toppingsCounterRight.visibility = View.VISIBLE
                binding.maxToppingFooter.toppingsCounterLeft.visibility = View.GONE
                binding.maxToppingFooter.toppingsCounterRight.setCompoundDrawable(R.drawable.ic_right_half_yellow)
                binding.maxToppingFooter.toppingsCounterRight.text =
                    getString(R.string.topping_count_maximum)
            } else {
                // Neither half has reached the maximum, so both half counters are hidden.
                binding.maxToppingFooter.toppingsCounterLeft.isVisible = false
                binding.maxToppingFooter.toppingsCounterRight.isVisible = false
            }
        }
    }

    // Half toppings count by their average, whole toppings only when no half toppings are placed
    private fun hideMinToppingsFooter(toppingCounter: ToppingCounter, minToppings: Int) =
        if (toppingCounter.leftTopping <= 0 && toppingCounter.rightTopping <= 0) {
            // True means the minimum is met and the prompt is hidden; the average uses integer
            // division, so left 3 and right 2 give 5 / 2 = 2, which fails a minimum of 3.
            toppingCounter.wholeTopping >= minToppings
        } else {
            (toppingCounter.leftTopping + toppingCounter.rightTopping) / 2 >= minToppings
        }

    /**
     * Sets the icon at the left and clears the other three drawables; the padding is in pixels.
     */
    private fun TextView.setCompoundDrawable(drawableRes: Int) {
        setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
        // 30 pixels between icon and text, the same in both helpers.
        compoundDrawablePadding = 30
    }

    private fun TextView.setCompoundDrawableRight(drawableRes: Int) {
        setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)
        compoundDrawablePadding = 30
    }

    /**
     * show() runs before findViewById because the custom view is inflated only when the dialog is
     * shown; the !! throws if the layout has no message view.
     */
    override fun showToppingDisclaimer(toppingDisclaimer: ToppingDisclaimer) {
        val dialog = AlertDialog.Builder(this).setView(R.layout.general_help_dialog)
            .show()
        dialog.findViewById<TextView>(R.id.message)!!.text = toppingDisclaimer.message
    }

    /**
     * Shows the same fixed message whatever maxToppings is.
     */
    override fun showMaximumToppingsExceeded(maxToppings: Int) {
        showInformationDialog(
            getString(R.string.max_toppings_title),
            getString(R.string.max_toppings_selected)
        )
    }

    /**
     * The message names the crust and the topping limit it allows.
     */
    override fun showBadCrustDialog(maxToppings: Int, selectedCrustLabel: String) {
        showInformationDialog(
            getString(R.string.too_many_toppings),
            getString(R.string.remove_some_toppings_for_crust, maxToppings, selectedCrustLabel)
        )
    }

    override fun showMinimumToppingsNeeded(productName: String, minToppings: Int) {
        showInformationDialog(
            getString(R.string.min_toppings_needed_title),
            getString(R.string.min_toppings_message, productName, minToppings)
        )
    }

    /**
     * The empty view hides when there is at least one topping.
     */
    override fun showMeats(toppingItems: List<ToppingItem>, pizza: Pizza) {
        tabMeatsAdapter.setData(toppingItems, pizza)

        binding.tabMeats.emptyToppingView.emptyToppingView.isGone = toppingItems.isNotEmpty()
    }

    /**
     * Mutates the given list so instruction rows come first, then a cheese header, then the cheese
     * toppings.
     */
    override fun showCheeses(toppingItems: MutableList<ToppingItem>, instructionGroup: InstructionGroup?, pizza: Pizza) {
        instructionGroup?.instructions?.let {
            if (toppingItems.isNotEmpty()) {
                // The header goes in only when there are toppings to head; it is inserted before
                // the instructions, so it ends up after them.
                toppingItems.add(0, ToppingHeader(getString(R.string.cheese_tab_header_cheese)))
            }
            // For example, toppings [c1, c2] with instructions [i1] become [H, c1, c2] and then
            // [i1, H, c1, c2].
            toppingItems.addAll(0, it)
        }
        tabCheesesAdapter.setData(toppingItems, pizza)

        // Instruction rows alone are enough to hide the empty view.
        binding.tabCheeses.emptyToppingView.emptyToppingView.isGone = !toppingItems.isEmpty()
    }

    override fun showVeggies(toppingItems: List<ToppingItem>, pizza: Pizza) {
        tabVeggiesAdapter.setData(toppingItems, pizza)

        binding.tabVeggies.emptyToppingView.emptyToppingView.isGone = toppingItems.isNotEmpty()
    }

    /**
     * Counts toppings of the titled category that have a placement on the pizza; any other title,
     * the base tab for example, counts 0, which hides the badge.
     */
    private fun showBadges(title: String, position: Int) {
        val meats = presenter.getToppingsByCategory(ToppingCategory.MEATS)
        val cheeses = presenter.getToppingsByCategory(ToppingCategory.CHEESES)
        val veggies = presenter.getToppingsByCategory(ToppingCategory.VEGGIES)
        var toppingCount = 0
        // All three category lists are fetched every time, though only one is counted.
        if (title == getString(R.string.cheeses)) {
            toppingCount = cheeses.count { pizza.toppingPlacements.containsKey(it.toppingId) }
        } else if (title == getString(R.string.meats)) {
            toppingCount = meats.count { pizza.toppingPlacements.containsKey(it.toppingId) }
        } else if (title == getString(R.string.veggies)) {
            toppingCount = veggies.count { pizza.toppingPlacements.containsKey(it.toppingId) }
        }
        setBadges(toppingCount, position)
    }

    /**
     * Starts at pager index 1, so index 0 gets no badge.
     */
    override fun showAllBadgeCount() {
        // Requires the pager adapter to be set, as !! throws otherwise.
        for (i in 1 until binding.viewPager.adapter!!.count) {
            showBadges(getPageTitle(i), i)
        }
    }

    /**
     * The tab at position must exist, or !! throws.
     */
    override fun setBadges(count: Int, position: Int) {
        val tab = binding.tabLayout.getTabAt(position)!!
        val badgeDrawable = tab.orCreateBadge
        // A count of 0 hides the badge instead of showing zero.
        if (count == 0) {
            badgeDrawable.isVisible = false
        } else {
            badgeDrawable.isVisible = true
            badgeDrawable.number = count
            // A badge on a tab that is not current gets the unselected colors; the current tab
            // keeps the colors set on selection.
            if (binding.viewPager.currentItem != position) {
                setUnSelectedTab(position)
            }

        }
    }

    /**
     * Builds the message from the error code sign.
     */
    override fun showRemoveToppingLimitExceeded(errorCode: Int) {
        showInformationDialog(
            getString(R.string.max_toppings_title),
            if (errorCode > 0) {
                getString(R.string.remove_toppings_limit, errorCode)
            } else {
                getString(R.string.remove_toppings_limit_zero)
            }
        )
    }

    /**
     * Creates the section for a modification type once, then refreshes it with the given models
     * and selection.
     */
    private fun updateCrustModificationAdapter(
        type: String,
        model: ModificationModel?,
        productModificationModelList: List<ProductModificationModel>,
        productModificationModel: ProductModificationModel,
        selectedCrustValue: String?,
        previousSelectedSizeValue: String?
    ) {
        // A null or empty model means there are no choices, so no adapter is created or added.
        if (model == null || model.productModificationModels.isEmpty()) {
            return
        }

        // Reusing the mapped adapter keeps one section per type on later calls instead of
        // inserting duplicates.
        val adapter = if (modificationAdapterMap.containsKey(type)) {
            modificationAdapterMap[type]
        } else {
            // A new adapter is inserted after the existing modification sections and stored under
            // its type.
            CrustModificationAdapter(presenter, this).also {
                mergerAdapter.addAdapter(
                    getCrustModificationPosition(),
                    it
                )
                modificationAdapterMap[type] = it
            }
        }
        adapter?.let {
            it.show(
                type,
                model.name,
                model.productModificationModels,
                productModificationModelList,
                productModificationModel,
                selectedCrustValue,
                previousSelectedSizeValue
            )
            // Full refresh, because show replaces the section's whole data.
            notifyBaseMergeAdapter(it)
        }
    }

    /**
     * Combines the warnings into one text and shows it in a persistent dialog under an
     * informational title.
     */
    override fun showLegalWarnings(warnings: List<String>) {
        val legalWarnings = CombinedLegalWarnings(warnings)
        val warningText = legalWarnings.combinedWarningForProduct
        userNotifier.notifyUserPersistentWhiteDialog(
            this,
            supportFragmentManager,
            getString(R.string.for_your_information),
            warningText
        )
    }

    /**
     * Shows the price on the switcher's primary view and keeps price and calories for
     * saveCustomization.
     */
    override fun showPriceCalView(formattedPrice: String, formattedCal: String?) {
        binding.maxToppingFooter.priceCalSwitcher.visibility = View.VISIBLE
        this.formattedPrice = formattedPrice
        this.formattedCal = formattedCal
        // With calories the text combines both values; otherwise the price is shown alone.
        if (formattedCal != null) {
            binding.maxToppingFooter.priceCalText.text =
                getString(R.string.price_cal_text, formattedPrice, formattedCal)
        } else {
            binding.maxToppingFooter.priceCalText.text = formattedPrice
        }
        binding.maxToppingFooter.priceCalSwitcher.showPrimary()
    }

    /**
     * Switches the footer to the progress view until showPriceCalView shows the primary view
     * again.
     */
    override fun startProgressIndicator() {
        binding.maxToppingFooter.priceCalSwitcher.visibility = View.VISIBLE
        binding.maxToppingFooter.priceCalSwitcher.showSecondary()
    }

    /**
     * Colors the badge of the selected tab; a missing tab is ignored.
     */
    private fun setSelectedTab(position: Int) {
        val badge = binding.tabLayout.getTabAt(position)?.orCreateBadge
        badge?.setBackgroundColor(ContextCompat.getColor(this, R.color.primary))
        badge?.setBadgeTextColor(ContextCompat.getColor(this, R.color.txt_on_primary))
    }

    /**
     * Restores neutral badge colors for a tab that is not selected.
     */
    private fun setUnSelectedTab(position: Int) {
        val badge = binding.tabLayout.getTabAt(position)?.orCreateBadge
        badge?.setBackgroundColor(ContextCompat.getColor(this, R.color.surface_variant))
        badge?.setBadgeTextColor(ContextCompat.getColor(this, R.color.txt_on_background))
    }

    /**
     * In the CYO flow the back button becomes a close button, with a matching accessibility label.
     */
    override fun setToolbarTitle(productGroupTitle: String) {
        binding.papaActionBar.toolBar.title = productGroupTitle
        if (isCYO) {
            binding.papaActionBar.backButton.setImageResource(R.drawable.ic_close_black)
            binding.papaActionBar.backButton.contentDescription = getString(R.string.close)
        }
    }

    /**
     * Returns the edited pizza under "pizza argument" and finishes.
     */
    override fun saveCustomization(pizza: Pizza) {
        val intent = Intent()
        intent.putExtra("pizza argument", Parcels.wrap(pizza))
        // Price and calories are added only when non-null, so the caller must allow these extras
        // to be absent.
        formattedPrice?.apply { intent.putExtra("DISPLAY_PRICE", this) }
        formattedCal?.apply { intent.putExtra("DISPLAY_CAL", this) }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Stores the dialog in mostRecentDialog; the lambda passed to the dialog assistant calls
     * bounceCop.actionCompleted().
     */
    private fun showInformationDialog(title: String, message: String) {
        mostRecentDialog = dialogAssistant
            .showInformationDialog(this, title, message) {
                bounceCop.actionCompleted()
            }
    }

    /**
     * Picks the first applicable model whose code is among the selected ids, checked in the
     * applicable list's order.
     */
    private fun getSelectedModificationFromApplicable(
        productModificationModelList: List<ProductModificationModel>?,
        selectedModificationId: List<String>
    ): ProductModificationModel {

        // For example, applicable codes [A, B] with selected [B, C] give B; a null list or no
        // match gives the none model.
        return productModificationModelList?.firstOrNull { modificationModel ->
            selectedModificationId.any {
                it == modificationModel.modificationCode
            }
        } ?: ProductModificationModel.getNone()
    }

    /**
     * Returns an empty string when the pager has no adapter, which matches no tab title.
     */
    private fun getPageTitle(position: Int): String {
        return binding.viewPager.adapter?.let { it.getPageTitle(position).toString() } ?: ""
    }

    /**
     * Returns the injected presenter to the base activity.
     */
    override fun retrieveAssociatedPresenterInstance(): PizzaBuilderCustomizationContract.Presenter = presenter
}
