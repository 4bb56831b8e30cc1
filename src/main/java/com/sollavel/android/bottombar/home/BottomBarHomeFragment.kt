/*
 * Hosts the home screen's three-tab pager (featured, menu and specials) inside a bottom-bar tab.
 * newInstance packs the target tab id, an optional shortcut action and deep-link values into the
 * arguments bundle. onViewCreated reads these back to build the adapter, wire up the tab strip and
 * jump to the requested tab, and the shortcut action runs after that jump. Selection changes are
 * passed down to child menu-tab fragments, and the injected presenter drives the greeting and the
 * sign-in and past-order launches.
 */
package com.sollavel.android.bottombar.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes

import com.fullstory.FS
import com.google.android.material.tabs.TabLayoutMediator
import com.sollavel.android.R
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.authentication.SignInActivity
import com.sollavel.android.bottombar.home.specialstab.HomeSpecialsTabFragment
import com.sollavel.android.databinding.BottomBarHomeFragmentBinding
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.location.storesearch.StoreSearchActivity
import com.sollavel.android.menu.MenuTabFragment
import com.sollavel.android.orderdetail.OrderDetailActivity
import com.sollavel.android.orderdetail.OrderDetailContract
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.views.CustomTextViewHelper

import javax.inject.Inject

class BottomBarHomeFragment : MenuTabFragment<BottomBarHomeContract.Presenter>(), BottomBarHomeContract.View {

    /**
     * Set in onCreateView and read by onViewCreated, shiftToTabWithTabId and updateGreetingInfo,
     * so those calls need the view to be inflated first.
     */
    var binding by autoCleaned<BottomBarHomeFragmentBinding>()
        private set

    override fun inject() {
        injector.inject(this)
    }

    override fun launchPastOrder(id: Long) {
        OrderDetailActivity.launch(activity as BaseInjectionActivity<*>, id, OrderDetailContract.Type.PAST_ORDER)
    }

    override fun launchSignIn() {
        SignInActivity.launch(activity as BaseInjectionActivity<*>)
    }

    /**
     * Supplied by inject(). It is used for shortcut actions and handed back by
     * retrieveAssociatedPresenterInstance.
     */
    @Inject
    internal lateinit var presenter: BottomBarHomeContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = BottomBarHomeFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Passes deselection down to each child fragment that is a MenuTabFragment. The isAdded check
     * avoids touching childFragmentManager while detached, where it would throw.
     */
    override fun onDeselected() {
        super.onDeselected()
        if (isAdded) {
            childFragmentManager.fragments.forEach { fragment ->
                (fragment as? MenuTabFragment<*>)?.onDeselected()
            }
        }
    }

    /**
     * Mirrors onDeselected, this time passing selection down to the child menu tabs.
     */
    override fun onSelected() {
        super.onSelected()
        if (isAdded) {
            childFragmentManager.fragments.forEach { fragment ->
                (fragment as? MenuTabFragment<*>)?.onSelected()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FS.unmask(view)
        // If there is no activity, this returns early and leaves the pager without an adapter.
        activity ?: return
        // These keys must match the ones newInstance writes. An absent key reads as null, so that
        // tab's value is null. The section value is stored under "menu_section_id".
        val adapter = BottomBarHomeAdapter(
            fragment = this,
            categoryName = arguments?.getString("menu_category_name"),
            sectionName = arguments?.getString("menu_section_id"),
            productGroupId = arguments?.getString("product_group_id"),
            dealId = arguments?.getString("deal_id"),
            dealAction = arguments?.getParcelable("deal_action")
        )

        with(
            binding.menuCategoryViewPager
        ) {
            this.adapter = adapter
            // Swiping is turned off, so pages change only through the tab strip or setCurrentItem.
            isUserInputEnabled = false
            // On attach, this callback runs once for each tab. It labels positions 0 and 1 from
            // resources and all later positions from LeanplumVariables. Each call also moves the
            // pager, without animation, to the tab strip's selected position.
            TabLayoutMediator(binding.homeTabLayout, this) { tab, position ->
                tab.text = when (position) {
                    0 -> resources.getString(R.string.navigation_featured)
                    1 -> resources.getString(R.string.navigation_menu)
                    else -> LeanplumVariables.getSpecialsHeaderTitle(context)
                }
                this.setCurrentItem(binding.homeTabLayout.selectedTabPosition, false)
            }.attach()
        }

        CustomTextViewHelper.setFontOnTabs(binding.homeTabLayout, CustomTextViewHelper.papasansRegular)
        // A missing tab id or missing arguments both become -1, which maps to the featured tab.
        shiftToTabWithTabId(arguments?.getInt("home_tab_id", -1) ?: -1)
    }

    override fun onVisible() {
        setCurrentScreenWithMenu(resources.getString(R.string.navigation_menu), "Home")
    }

    fun shiftToTabWithTabId(tabId: Int) {
        // Turns a public tab id into a pager position. For example, 1002 gives 2, while 1000 or
        // any unknown id gives 0.
        val tabNumber = when (tabId) {
            SPECIALS_TAB_ID -> 2
            MENU_TAB_ID -> 1
            else -> 0
        }

        binding.menuCategoryViewPager.setCurrentItem(tabNumber, false)

        // Run the action requested by an app shortcut, if any
        when (arguments?.getString("action_shortcut", "") ?: "") {
            "reorder_last" -> presenter.showRecentOrder()
            "sign_in_action" -> presenter.showSignIn()
            "store_search_action" -> {
                // getInt returns -1 when the key is absent, so a shortcut without an order type
                // skips the store search.
                val orderType = arguments?.getInt("store_search_type", -1)
                if (orderType != null && orderType != -1) {
                    launchStoreSearch(orderType)
                }
            }
        }
    }

    override fun updateGreetingInfo(@StringRes greetingRes: Int, firstName: String?, timeOfDayIcon: String) {
        // With a null or blank first name, only the greeting string is shown. Otherwise it becomes
        // "greeting, name icon".
        binding.timeBasedGreeting.text = if (StringsUtil.isNullOrBlank(firstName)) {
            "${getString(greetingRes)}"
        } else {
            "${getString(greetingRes)}, $firstName $timeOfDayIcon"
        }
    }

    override fun retrieveAssociatedPresenterInstance(): BottomBarHomeContract.Presenter = presenter

    companion object {
        val TAG: String = BottomBarHomeFragment::class.java.name

        /**
         * The tab id is always stored, but each optional value is stored only when non-null, so
         * the readers fall back to null or -1. JvmOverloads makes these defaults available to Java
         * callers.
         */
        @JvmOverloads
        fun newInstance(
            homeTabId: Int = FEATURED_TAB_ID,
            action: String? = null,
            menuCategoryName: String? = null,
            menuSectionId: String? = null,
            productGroupId: String? = null,
            dealId: String? = null,
            dealAction: HomeSpecialsTabFragment.DealAction? = null,
            orderType: Int? = null,
            promoCode: String? = null
        ): BottomBarHomeFragment = BottomBarHomeFragment().apply {
            arguments = Bundle().apply {
                putInt("home_tab_id", homeTabId)
                if (action != null) {
                    putString("action_shortcut", action)
                }
                if (menuCategoryName != null) {
                    putString("menu_category_name", menuCategoryName)
                }
                if (menuSectionId != null) {
                    putString("menu_section_id", menuSectionId)
                }
                if (productGroupId != null) {
                    putString("product_group_id", productGroupId)
                }
                if (dealId != null) {
                    putString("deal_id", dealId)
                }
                if (dealAction != null) {
                    putParcelable("deal_action", dealAction)
                }
                if (orderType != null) {
                    putInt("store_search_type", orderType)
                }
                if (promoCode != null) {
                    putString("promo_code", promoCode)
                }
            }
        }

        /**
         * These ids are accepted by newInstance and shiftToTabWithTabId. They are not pager
         * positions.
         */
        const val FEATURED_TAB_ID = 1000
        const val MENU_TAB_ID = 1001
        const val SPECIALS_TAB_ID = 1002
    }

    /**
     * Opens store search with the given order type. The promo code is added only if one was passed
     * to newInstance.
     */
    private fun launchStoreSearch(orderType: Int) {
        val intent = Intent(activity as BaseInjectionActivity<*>, StoreSearchActivity::class.java)
            .putExtra("order_type", orderType)
        val promoCode = arguments?.getString("promo_code")
        if (promoCode != null) {
            intent.putExtra("promo_code", promoCode)
        }
        startActivity(intent)
    }

}
