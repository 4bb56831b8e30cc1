/*
 * Drives the delivery side of store search: a one-tab pager of saved locations, an address-type
 * spinner and a deliver button, all backed by an injected presenter through the contract's View
 * callbacks. User actions (picking a saved item, tapping the button, changing the spinner) go to
 * the presenter. The presenter answers by calling methods here that show error dialogs, open the
 * delivery address search activity, start the PAO activity for a result, or open the menu on
 * success. The pass-through bundle, promo code and promo order type live only in the fragment
 * arguments written by newInstance, and are forwarded to each activity launched from here.
 */
package com.sollavel.android.location.storesearch.delivery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import com.sollavel.android.R
import com.sollavel.android.account.ProgressDialogFragment
import com.sollavel.android.analytics.ReportScreenNameOnResume
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.cart.OrderType
import com.sollavel.android.databinding.FragmentDeliveryStoreSearchBinding
import com.sollavel.android.location.DestinationModel
import com.sollavel.android.location.SearchLocationType
import com.sollavel.android.location.gps.LocationPermissionManager
import com.sollavel.android.location.pao.PAOActivity
import com.sollavel.android.location.pao.PAOData
import com.sollavel.android.location.storesearch.LocationTabPagerAdapter
import com.sollavel.android.location.storesearch.carryout.saved.SavedLocationExpandableListFragment
import com.sollavel.android.menu.MenuActivity
import com.sollavel.android.mvp.MvpViewFragment
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.CustomTextViewHelper
import com.sollavel.android.views.LabeledSpinner
import com.sollavel.android.views.models.EnumSpinnerItem
import javax.inject.Inject

@ReportScreenNameOnResume(value = "store search - delivery tab")
class DeliveryStoreLocationSearchFragment :
    MvpViewFragment<DeliveryStoreLocationSearchContract.Presenter>(),
    DeliveryStoreLocationSearchContract.View {

    /**
     * Set in onCreateView; onViewCreated, onResume and the later callbacks read it only after that
     * point.
     */
    var binding: FragmentDeliveryStoreSearchBinding by autoCleaned()
        private set

    /**
     * Null when there are no arguments or no promo was given; newInstance stores the key even for
     * a null promo.
     */
    override fun getPromo(): String? {
        return arguments?.getString(DeliveryStoreLocationSearchFragment.PROMO_CODE)
    }

    /**
     * Null when the fragment was built with a null promoOrderType or has no arguments.
     */
    override fun getPromoOrderType(): Int? {
        // The containsKey check is needed because Bundle.getInt returns 0 for a missing key, so
        // without it an absent order type would read as 0 instead of null.
        return arguments?.takeIf { it.containsKey(PROMO_ORDER_TYPE) }?.getInt(PROMO_ORDER_TYPE)
    }

    @Inject internal lateinit var presenter: DeliveryStoreLocationSearchContract.Presenter
    @Inject internal lateinit var bounceCop: BounceCop
    @Inject internal lateinit var locationPermissionManager: LocationPermissionManager

    /**
     * hideProgressIndicator looks the dialog up by this same tag, so the two strings must stay
     * identical or the dialog can never be removed.
     */
    private fun showProgressIndicator() {
        ProgressDialogFragment.newInstance().show(
            childFragmentManager,
            "PROGRESS_DIALOG_TAG!",
        )
    }

    override fun hideProgressIndicator() {
        // When no dialog with the tag exists, nothing happens. commitAllowingStateLoss lets the
        // removal go through even after the fragment's state has been saved, where a plain commit
        // would throw.
        val savedStoreDialog = childFragmentManager.findFragmentByTag("PROGRESS_DIALOG_TAG!")
        if (savedStoreDialog != null) {
            childFragmentManager
                .beginTransaction()
                .remove(savedStoreDialog)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Builds a pager adapter with a single saved-locations tab, giving it this fragment as
     * listener plus the same argument values used for launches. It must run before
     * setupWithViewPager and before onResume, which both rely on the adapter being set.
     */
    fun initTabAdapter() {
        val tabTitles = listOf(
            getString(R.string.saved_tab),
        )

        val encodedPassThroughArgs = arguments?.getBundle(DeliveryStoreLocationSearchFragment.PASS_THROUGH_ARGS)
        val promoCode = arguments?.getString(DeliveryStoreLocationSearchFragment.PROMO_CODE)
        val promoOrderType = getPromoOrderType()

        val adapter = LocationTabPagerAdapter(
            tabTitles = tabTitles,
            isDelivery = true,
            listener = this,
            passThroughArgs = encodedPassThroughArgs,
            promoCode = promoCode,
            promoOrderType = promoOrderType,
            supportFragmentManager = childFragmentManager
        )
        binding.savedStoreListViewPager.adapter = adapter

    }

    /**
     * Returns the lateinit injected presenter, so inject() has to run before this is called or
     * access throws.
     */
    override fun retrieveAssociatedPresenterInstance(): DeliveryStoreLocationSearchContract.Presenter {
        return presenter
    }

    override fun inject() {
        injector.inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 10 is the request code used when starting the PAO activity
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                data.getIntExtra("store_id", 0)
                // Shows the same progress dialog as a normal search before the presenter retries.
                showProgressIndicator()
                presenter.retryAfterPAOSeelection()

            }
        }

    }

    /**
     * Ambiguous responses and onNoStoresFound end in the same store-not-available dialog.
     */
    override fun onAmbiguousSearchResponse() {
        userNotifier.notifyUserErrorWhiteDialog(context, childFragmentManager, getString(R.string.store_not_available))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentDeliveryStoreSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Fatal errors fall through to the generic search error text via onWarning.
     */
    override fun onFatalError() {
        onSearchFailureWithoutWarnings()
    }

    /**
     * Opens the address search for HOME with the given destination filled in, forwarding
     * pass-through args, promo code and promo order type unchanged.
     */
    override fun onInfoIconClicked(destinationModel: DestinationModel) {
        SearchDeliveryAddressActivity.launch(
            activity = (activity as BaseInjectionActivity<*>),
            type = SearchLocationType.HOME,
            destinationModel = destinationModel,
            isFromAccount = false,
            passThroughArgs = arguments?.getBundle(DeliveryStoreLocationSearchFragment.PASS_THROUGH_ARGS),
            promoCode = arguments?.getString(DeliveryStoreLocationSearchFragment.PROMO_CODE),
            promoOrderType = getPromoOrderType()
        )
    }

    override fun onItemSelected(item: DestinationModel, skipValidation: Boolean) {
        // The progress dialog goes up before the presenter runs; skipValidation is handed on as
        // received.
        showProgressIndicator()
        presenter.search(item, skipValidation)
    }

    override fun onNoGeocodeResults(message: String) {
        onWarning(message)
    }

    override fun onNoStoresFound() {
        userNotifier.notifyUserErrorWhiteDialog(context, childFragmentManager, getString(R.string.store_not_available))
    }

    override fun onSearchFailureWithoutWarnings() {
        onWarning(getString(R.string.general_error_searching_for_stores))
    }

    override fun onSearchSuccess() {
        // The promo is applied before the menu is opened as the new top, and either promo value
        // may be null.
        presenter.applyPromoOnStoreSelection(getPromo(), getPromoOrderType())
        MenuActivity.launchAsNewTop(
            (activity as BaseInjectionActivity<*>),
            arguments?.getBundle(DeliveryStoreLocationSearchFragment.PASS_THROUGH_ARGS)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must be set before the tab layout is linked, because setupWithViewPager
        // builds the tabs from the adapter's page titles.
        initTabAdapter()

        binding.savedStoreListTabLayout.setupWithViewPager(binding.savedStoreListViewPager)
        CustomTextViewHelper.setFontOnTabs(
            binding.savedStoreListTabLayout,
            CustomTextViewHelper.papasansRegular
        )

        binding.deliverSearchBtn.setOnClickListener {
            presenter.deliverToButtonClicked()
        }

        binding.addressTypeSpinner.setUnderlineVisibility(View.GONE)
        binding.addressTypeSpinner.makeWidthAsWrapContent()
        binding.addressTypeSpinner
            .setSpinnerBackground(R.drawable.labeled_spinner_background)

        (binding.addressTypeSpinner as LabeledSpinner<EnumSpinnerItem<SearchLocationType>>).observable.subscribe {
            presenter.searchCriteriaChanged((it.enumValue as SearchLocationType))
        }

        // Reports the saved-locations screen name whenever a page change lands on a
        // SavedLocationExpandableListFragment; other pages report nothing extra.
        binding.savedStoreListViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                val adapter = binding.savedStoreListViewPager.adapter as LocationTabPagerAdapter
                val selectedFragment = adapter.getItem(binding.savedStoreListViewPager.currentItem)
                if (selectedFragment is SavedLocationExpandableListFragment) {
                    setCurrentScreen("store search - delivery tab - saved locations")
                }
            }
        })

    }

    override fun onResume() {
        super.onResume()
        // Repeats the page check on resume, so coming back to this fragment reports the
        // saved-locations name again, not only page swipes.
        val adapter = binding.savedStoreListViewPager.adapter as LocationTabPagerAdapter
        val selectedFragment = adapter.getItem(binding.savedStoreListViewPager.currentItem)
        if (selectedFragment is SavedLocationExpandableListFragment) {
            setCurrentScreen("store search - delivery tab - saved locations")
        }
    }

    override fun onWarning(warning: String) {
        userNotifier.notifyUserErrorWhiteDialog(context, childFragmentManager, warning)
    }

    /**
     * Opens the address search for HOME with no destination, then tells bounceCop the action
     * completed; this is the only place here that calls it.
     */
    override fun searchDeliveryAddress() {
        SearchDeliveryAddressActivity.launch(
            activity = (activity as BaseInjectionActivity<*>),
            type = SearchLocationType.HOME,
            destinationModel = null,
            isFromAccount = false,
            passThroughArgs = arguments?.getBundle(DeliveryStoreLocationSearchFragment.PASS_THROUGH_ARGS),
            promoCode = arguments?.getString(DeliveryStoreLocationSearchFragment.PROMO_CODE),
            promoOrderType = getPromoOrderType()
        )
        bounceCop.actionCompleted()
    }

    override fun setAddressTypes(addressTypes: List<EnumSpinnerItem<SearchLocationType>>) {
        // Uses the small spinner item and popup layouts for the address types list.
        binding.addressTypeSpinner.setSpinnerItems(addressTypes, R.layout.spinner_item_small, R.layout.spinner_popup_item_small)
    }

    /**
     * Launches the search for the given type, then sets the spinner back to HOME, so returning
     * here shows HOME rather than the type that triggered this launch.
     */
    override fun showCampusSearchView(locationType: SearchLocationType) {
        SearchDeliveryAddressActivity.launch(
            activity = (activity as BaseInjectionActivity<*>),
            type = locationType,
            destinationModel = null,
            isFromAccount = false,
            passThroughArgs = arguments?.getBundle(DeliveryStoreLocationSearchFragment.PASS_THROUGH_ARGS),
            promoCode = arguments?.getString(DeliveryStoreLocationSearchFragment.PROMO_CODE),
            promoOrderType = getPromoOrderType()
        )
        binding.addressTypeSpinner.setSelection(EnumSpinnerItem(SearchLocationType.HOME))
    }

    override fun showPAOView(paoData: PAOData) {
        // Writes DELIVERY into the caller's PAOData before building the intent; code 10 is the one
        // onActivityResult checks.
        paoData.orderType = OrderType.DELIVERY
        startActivityForResult(
            PAOActivity.getIntent(requireContext(), paoData),
            10,
        )
    }

    companion object {

        /**
         * Argument keys shared by newInstance and the getters that read the bundle back.
         */
        private const val PASS_THROUGH_ARGS = "pass_through_args"
        private const val PROMO_CODE = "promo_code"
        private const val PROMO_ORDER_TYPE = "promo_order_type"

        /**
         * A new instance of the DeliveryStoreLocationSearchFragment
         *
         * @param encodedPassThroughArgs The arguments to be passed on to the Menu Activity
         * @return A new instance of the fragment
         */
        fun newInstance(encodedPassThroughArgs: Bundle?, promo: String?, promoOrderType: Int?): DeliveryStoreLocationSearchFragment {
            // bundleOf stores the pass-through bundle even when null, and the promo string is
            // stored even when null. promoOrderType is put only when non-null, so
            // getPromoOrderType can tell absent from 0: newInstance(null, "X", null) gives
            // getPromo "X" and getPromoOrderType null, while passing 0 gives 0.
            val fragment = DeliveryStoreLocationSearchFragment()
            val args = bundleOf(
                PASS_THROUGH_ARGS to encodedPassThroughArgs
            )
            args.putString(PROMO_CODE, promo)
            if(promoOrderType != null) {
                args.putInt(
                    PROMO_ORDER_TYPE, promoOrderType
                )
            }

            fragment.arguments = args
            return fragment
        }
    }

}
