/*
 * Runs the carryout tab of store search: it embeds a postal-code search child fragment, shows a
 * Nearby/Saved tab pager, and passes taps on listed stores to the presenter while a progress
 * dialog is shown. The presenter calls back into the view callbacks here, which hide nothing
 * themselves but open the menu, the store chooser or the store details screen, or show a warning
 * dialog. The pass-through bundle and promo values live in the fragment arguments and are
 * forwarded to every child fragment and launched screen. A PAO screen result comes back through
 * onActivityResult and makes the presenter repeat the last search as a retry.
 */
package com.sollavel.android.location.storesearch.carryout

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.sollavel.android.R
import com.sollavel.android.account.ProgressDialogFragment
import com.sollavel.android.analytics.ReportScreenNameOnResume
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.cart.OrderType
import com.sollavel.android.databinding.FragmentCarryoutSearchBinding
import com.sollavel.android.location.DestinationModel
import com.sollavel.android.location.pao.PAOActivity
import com.sollavel.android.location.pao.PAOData
import com.sollavel.android.location.storesearch.LocationTabPagerAdapter
import com.sollavel.android.location.storesearch.OnItemSelectedListener
import com.sollavel.android.location.storesearch.carryout.details.CarryoutLocationsDetailsActivity
import com.sollavel.android.menu.MenuActivity
import com.sollavel.android.mvp.MvpViewFragment
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.views.CustomTextViewHelper
import javax.inject.Inject

@ReportScreenNameOnResume("store search - carryout tab")
class CarryoutStoreLocationSearchFragment : MvpViewFragment<CarryoutStoreLocationSearchContract.Presenter>(), CarryoutStoreLocationSearchContract.View, OnItemSelectedListener {

    /**
     * Filled by createTabViewPagerList when onViewCreated calls presenter.configTabsList, then
     * handed to initAdapter; a title is skipped if the fragment has no context.
     */
    private val tabTitles = ArrayList<String>()
    /**
     * Assigned in onCreateView and read afterwards by onViewCreated and initAdapter.
     */
    var binding: FragmentCarryoutSearchBinding by autoCleaned()
        private set

    companion object {
        private const val PASS_THROUGH_ARGS = "pass_through_args"
        private const val PROMO_CODE = "promo_code"
        private const val PROMO_ORDER_TYPE = "promo_order_type"

        // Request code used when launching the PAO screen
        private const val REQUEST_CODE_PAO = 10

        /**
         * Create an instance of CarryoutStoreLocationSearchFragment.
         *
         * @param passThroughArgs Pass in the bundle to be stored in the fragment args.
         * @param promoCode If a promo is being passed into the search flow, pass its code along.
         * @param promoOrderType If a promo is being passed into the search flow, pass the order type.
         * @return                An instance of CarryoutStoreLocationSearchFragment
         */
        fun newInstance(passThroughArgs: Bundle?, promoCode: String?, promoOrderType: Int?): CarryoutStoreLocationSearchFragment {
            val fragment = CarryoutStoreLocationSearchFragment()
            fragment.arguments = bundleOf(
                    PASS_THROUGH_ARGS to passThroughArgs
            ).also {
                it.putString(PROMO_CODE, promoCode)
                // The key is only written for a non-null order type, so getPromoOrderType can tell
                // absent from zero: newInstance(args, "X", null) gives null, while
                // newInstance(args, "X", 0) gives 0.
                if (promoOrderType != null) {
                    it.putInt(PROMO_ORDER_TYPE, promoOrderType)
                }
            }
            return fragment
        }
    }



    @Inject
    internal lateinit var presenter: CarryoutStoreLocationSearchContract.Presenter

    override fun retrieveAssociatedPresenterInstance(): CarryoutStoreLocationSearchContract.Presenter {
        return presenter
    }

    override fun inject() {
        injector.inject(this)
    }

    override fun createTabViewPagerList() {
        context?.resources?.getString(R.string.nearby_tab)?.let { tabTitles.add(it) }
        context?.resources?.getString(R.string.saved_tab)?.let { tabTitles.add(it) }
    }

    /**
     * Reads the promo code stored by newInstance, or null when none was given.
     */
    override fun getPromo(): String? = arguments?.getString(PROMO_CODE)
    /**
     * Null when the fragment was built with a null order type or has no arguments.
     */
    override fun getPromoOrderType(): Int? = arguments?.takeIf { it.containsKey(PROMO_ORDER_TYPE) }?.getInt(PROMO_ORDER_TYPE)

    override fun hideProgressIndicator() {
        // The tag must match the one used in showProgressIndicator; state loss is allowed so the
        // dialog can still be removed after the fragment state has been saved.
        val fragment = childFragmentManager.findFragmentByTag("PROGRESS_DIALOG_TAG!")

        if (fragment != null) {
            val ft = childFragmentManager.beginTransaction()
            ft.remove(fragment).commitAllowingStateLoss()
        }
    }

    override fun initAdapter(tabTitles: List<String>) {
        // Passing this as the listener makes the pager's lists call onItemSelected and
        // onInfoIconClicked here.
        val passThroughArgs: Bundle? = arguments?.getBundle(PASS_THROUGH_ARGS)
        val promo = arguments?.getString(PROMO_CODE)
        val promoOrderType = getPromoOrderType()
        val adapter = LocationTabPagerAdapter(tabTitles,
                false,
                this,
                passThroughArgs,
                promo,
                promoOrderType,
                childFragmentManager)
        binding.carryoutListViewPager.adapter = adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, a cancelled result or missing data leaves the screen unchanged;
        // on success the presenter reruns its last searched destination with the retry flag set.
        if (requestCode == REQUEST_CODE_PAO && resultCode == Activity.RESULT_OK && data != null) {
            data.getIntExtra("store_id", 0)
            presenter.retryAfterPAOSelection()
        }
    }

    override fun onAmbiguousSearchResponse() {
        onWarning(getString(R.string.store_not_available))
    }

    /**
     * Load the Layout for this Fragment
     *
     * @param inflater           The inflater for this Fragment
     * @param container          The parent container for this Fragment
     * @param savedInstanceState If the Fragment is restored, pass in the saved instance state
     * @return The root view of the inflated layout
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentCarryoutSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onFatalError() {
        onSearchFailureWithoutWarnings()
    }

    /**
     * The presenter selects the store by its number and, if the destination has a location id,
     * calls onStoreSearchSuccess to open the details screen.
     */
    override fun onInfoIconClicked(destinationModel: DestinationModel) {
        showProgressIndicator()
        presenter.searchStores(destinationModel)
    }

    override fun onItemSelected(destinationModel: DestinationModel, signedIn: Boolean) {
        showProgressIndicator()
        // The signedIn value fills the presenter's second parameter, which it forwards to the
        // repository calls as their retry flag.
        presenter.search(destinationModel, signedIn)
    }

    override fun onNoGeocodeResults(message: String) {
        onWarning(message)
    }

    override fun onNoStoresFound() {
        onWarning(getString(R.string.store_not_available))
    }

    override fun onSearchFailureWithoutWarnings() {
        onWarning(getString(R.string.general_error_searching_for_stores))
    }

    /**
     * isStoreLoaded is true when the last search went through store selection by number; then the
     * promo is applied and the menu opens as the new top screen, otherwise the store chooser is
     * opened to pick from the search results.
     */
    override fun onSearchSuccess() {
        if (presenter.isStoreLoaded) {
            presenter.applyPromoOnStoreSelection(getPromo(), getPromoOrderType())
            MenuActivity.launchAsNewTop(activity as BaseInjectionActivity<*>, this.arguments?.getBundle(PASS_THROUGH_ARGS))
        } else {
            ChooseStoreSearchActivity.launch(activity as BaseInjectionActivity<*>, false, this.arguments?.getBundle(PASS_THROUGH_ARGS))
        }
    }

    override fun onStoreSearchSuccess(destinationModel: DestinationModel) {
        CarryoutLocationsDetailsActivity.launch(activity as BaseInjectionActivity<*>, destinationModel, false, this.arguments?.getBundle(PASS_THROUGH_ARGS))
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // After recreation the child manager restores the earlier fragment under this tag, so
        // checking first keeps a second copy from being added.
        if (childFragmentManager.findFragmentByTag(CarryoutZipCodeSearchFragment::class.java.name) == null) {
            childFragmentManager
                    .beginTransaction()
                    .add(R.id.postal_code_search_container, CarryoutZipCodeSearchFragment.newInstance(arguments?.getBundle(PASS_THROUGH_ARGS),
                            arguments?.getString(PROMO_CODE),
                            getPromoOrderType()), CarryoutZipCodeSearchFragment::class.java.name)
                    .commit()
        }

        // Must run before initAdapter, since it is what fills tabTitles.
        presenter.configTabsList()

        initAdapter(tabTitles)
        // Runs after the adapter is set so the tabs are built from its pages and titles.
        binding.carryoutListTabLayout.setupWithViewPager(binding.carryoutListViewPager)
        CustomTextViewHelper.setFontOnTabs(binding.carryoutListTabLayout, CustomTextViewHelper.papasansRegular)
    }

    override fun onWarning(message: String?) {
        userNotifier.notifyUserErrorWhiteDialog(context, childFragmentManager, message)
    }

    override fun showErrorMessage(@StringRes stringRes: Int) {
        userNotifier.notifyUserErrorWhiteDialog(activity, childFragmentManager, getString(stringRes))
    }

    override fun showPAOView(paoData: PAOData) {
        // The order type is set to carryout before launching; the result returns to
        // onActivityResult under REQUEST_CODE_PAO.
        paoData.orderType = OrderType.CARRYOUT
        startActivityForResult(PAOActivity.getIntent(requireContext(), paoData), REQUEST_CODE_PAO)
    }

    /**
     * Added to the child manager under the tag that hideProgressIndicator looks up.
     */
    fun showProgressIndicator() {
        val dialog = ProgressDialogFragment.newInstance()
        dialog.show(childFragmentManager, "PROGRESS_DIALOG_TAG!")
    }
}
