/*
 * Hosts the store search screen: a ViewPager with a delivery tab and a carryout tab, linked to a
 * tab layout that uses custom tab views. onMyCreate reads the intent extras and builds a
 * StoreSearchAdapter from them. It then opens the tab given by ORDER_TYPE when there is one. It
 * logs a screen-view event for the starting tab and for each tab selected later. The injected
 * presenter is the instance handed back to the base activity.
 */
package com.sollavel.android.location.storesearch

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.databinding.ActivityStoreSearchBinding
import com.sollavel.android.leanplum.events.SimpleLeanplumEvent
import com.sollavel.android.views.CustomTextViewHelper
import javax.inject.Inject

class StoreSearchActivity : BaseInjectionActivity<StoreSearchContract.Presenter>(), StoreSearchContract.View {

    companion object {
        const val ORDER_TYPE = "order_type"
        const val PROMO_CODE = "promo_code"
        const val PASS_THROUGH_ARGS = "pass_through_args"
        /**
         * Tab indexes, matching the page order in StoreSearchAdapter: delivery first, carryout
         * second.
         */
        const val DELIVERY = 0
        const val CARRYOUT = 1
    }

    lateinit var binding: ActivityStoreSearchBinding

    override fun findBridgeFragmentTagName(): String {
        return StoreSearchContract::class.java.name
    }

    override fun inject() {
        injector.inject(this)
    }

    @Inject
    internal lateinit var presenter: StoreSearchContract.Presenter

    override fun retrieveAssociatedPresenterInstance(): StoreSearchContract.Presenter {
        return presenter
    }

    override fun onMyCreate(savedInstanceState: Bundle?) {

        binding = ActivityStoreSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val extras = intent.extras
        // -1 marks a missing order type, whether the extras or the key are absent, and in that
        // case the initial tab is left alone.
        val orderType = extras?.getInt(ORDER_TYPE, -1) ?: -1
        // The last argument is the raw getInt. It yields 0 when extras exist but lack ORDER_TYPE,
        // and null when there are no extras at all.
        val adapter = StoreSearchAdapter(supportFragmentManager,
                this,
                extras?.getBundle(PASS_THROUGH_ARGS),
                extras?.getString(PROMO_CODE),
                extras?.getInt(ORDER_TYPE))

        binding.storeSearchViewPager.adapter = adapter
        binding.storeSearchTabLayout.setupWithViewPager(binding.storeSearchViewPager)

        CustomTextViewHelper.setFontOnTabs(binding.storeSearchTabLayout, CustomTextViewHelper.papasansRegular)

        // Bind our custom tabs to the content for the tab-layout.
        for (tabIndex in 0 until binding.storeSearchTabLayout.tabCount) {
            // This has to run after setupWithViewPager, which creates the tabs from the adapter's
            // pages; getTabAt returns null for any index without a tab.
            binding.storeSearchTabLayout.getTabAt(tabIndex)?.customView = adapter.getTabView(tabIndex)
        }

        if (orderType != -1) {
            // Example: ORDER_TYPE 1 selects the carryout page, and 0 stays on delivery.
            binding.storeSearchViewPager.currentItem = orderType
        }

        // The starting page is logged here because adding the listener afterwards does not report
        // the page that is already selected.
        logScreenView(binding.storeSearchViewPager.currentItem)
        binding.storeSearchViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(pos: Int, posOffSet: Float, posOffSetPixels: Int) {
                // Override method is not used.
            }

            override fun onPageSelected(pos: Int) {
                logScreenView(pos)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Override method is not used.
            }
        })
    }

    /**
     * Any position other than DELIVERY is logged as the carryout tab.
     */
    private fun logScreenView(position: Int) {
        if (position == DELIVERY) {
            SimpleLeanplumEvent("ScreenView-Store-Search-Delivery-Tab").track()
        } else {
            SimpleLeanplumEvent("ScreenView-Store-Search-Carryout-Tab").track()
        }
    }

    override fun onUserInteraction() {
        // Intentionally empty.
    }
}
