/*
 * Shows carryout store search by country, territory and city, and forwards input to the injected
 * presenter. It renders what the presenter reports as spinners, dialogs, field errors or a
 * progress switcher. The search button and the keyboard search action push the city text into the
 * presenter before starting a search. An OK result from the PAO activity reruns the search with
 * fromPao true. Arguments stored by newInstance are read back when switching to zip code search or
 * when opening store choice.
 */
package com.sollavel.android.location.storesearch.carryout

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.sollavel.android.R
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.cart.OrderType
import com.sollavel.android.databinding.FragmentCityStateStoreSearchBinding
import com.sollavel.android.location.Country
import com.sollavel.android.location.pao.PAOActivity
import com.sollavel.android.location.pao.PAOData
import com.sollavel.android.mvp.MvpViewFragment
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.ClearErrorAfterTextChangeWatcher
import com.sollavel.android.views.KeyboardController
import com.sollavel.android.views.models.CodeSpinnerItem
import com.sollavel.android.views.models.EnumSpinnerItem
import javax.inject.Inject

class CarryoutStateCitySearchFragment : MvpViewFragment<CarryoutStateCitySearchContractor.Presenter>(), CarryoutStateCitySearchContractor.View {

    /**
     * Assigned in onCreateView, so view methods may only touch it after the view has been
     * inflated.
     */
    var binding: FragmentCityStateStoreSearchBinding by autoCleaned()
        private set

    @Inject
    lateinit var bounceCop: BounceCop

    @Inject
    lateinit var presenter: CarryoutStateCitySearchContractor.Presenter

    @Inject
    lateinit var keyboardController: KeyboardController

    override fun inject() = injector.inject(this)

    /**
     * Returns the lateinit field, so inject must have run first or the access throws.
     */
    override fun retrieveAssociatedPresenterInstance(): CarryoutStateCitySearchContractor.Presenter = presenter

    override fun clearCityFieldFocus() {
        binding.city.clearFocus()
        keyboardController.hide(activity)
    }

    override fun hideProgressIndicator() {
        binding.betterSwitcher.showPrimary()
    }

    override fun launchByZipCode() {
        // Replaces the parent's postal code container and pushes the transaction under TAG, so
        // pressing back returns to this screen.
        parentFragmentManager.beginTransaction()
            .replace(
                R.id.postal_code_search_container,
                CarryoutZipCodeSearchFragment.newInstance(arguments?.getBundle(PASS_THROUGH_ARGS),
                    arguments?.getString(PROMO_CODE),
                    arguments?.takeIf { it.containsKey(PROMO_ORDER_TYPE) }?.getInt(PROMO_ORDER_TYPE)),
                CarryoutZipCodeSearchFragment::class.java.name
            )
            .addToBackStack(TAG)
            .commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 10 matches the one showPAOView starts the PAO activity with.
        if (requestCode == 10) {
            if (resultCode == Activity.RESULT_OK) {
                val storeId = data?.getIntExtra("store_id", 0)
                // This is null only when the result carries no intent, and the store id itself is
                // not passed on. Any OK result with data reruns the search as a PAO follow-up.
                if (storeId != null) {
                    search(true)
                }
            }
        }
    }

    override fun onAmbiguousSearchResponse() {
        getUserNotifier().notifyUserErrorWhiteDialog(context, childFragmentManager, getString(R.string.store_not_available))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentCityStateStoreSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onFatalError() {
        getUserNotifier().notifyUserErrorWhiteDialog(context, childFragmentManager, getString(R.string.fatal_error))
    }

    /**
     * A missing geocode result is shown the same way as any other warning, with the presenter's
     * message as is.
     */
    override fun onNoGeocodeResults(message: String) {
        onWarning(message)
    }

    override fun onNoStoresFound() {
        // Shows the same store-not-available dialog as an ambiguous response.
        getUserNotifier().notifyUserErrorWhiteDialog(context, childFragmentManager, getString(R.string.store_not_available))
    }

    override fun onSearchFailureWithoutWarnings() {
        onWarning(getString(R.string.general_error_searching_for_stores))
    }

    override fun onSearchSuccess() {
        // Forwards the same extras as launchByZipCode. A missing promo order type stays null.
        ChooseStoreSearchActivity.launch(activity as BaseInjectionActivity<*>, false,
            arguments?.getBundle(PASS_THROUGH_ARGS),
            arguments?.getString(PROMO_CODE),
            arguments?.takeIf { it.containsKey(PROMO_ORDER_TYPE) }?.getInt(PROMO_ORDER_TYPE))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.countrySpinner.apply {
            // Set width as wrap content allows the content to lay out correctly in any width | speical to this spinner
            // in this screen
            makeWidthAsWrapContent()
            setUnderlineVisibility(View.GONE)
            setSpinnerBackground(R.drawable.labeled_spinner_background)

        }
        binding.territorySpinner.apply {
            // Set width as wrap content allows the content to lay out correctly in any width | speical to this spinner
            // in this screen
            makeWidthAsWrapContent()
            setUnderlineVisibility(View.GONE)
            setSpinnerBackground(R.drawable.labeled_spinner_background)
        }
        binding.searchStoreButton.setOnClickListener(bounceCop.watchThisClickListener {
            search(false)
        })
        binding.enterZipCodeButton.setOnClickListener(bounceCop.watchThisClickListener {
            presenter.enterZipCodeClicked()
        })
        // Clears the city error once the user edits the text.
        binding.city.addTextChangedListener(ClearErrorAfterTextChangeWatcher(binding.cityInputLayout))
        binding.city.setOnEditorActionListener(
            bounceCop.watchThisEditorActionListener(EditorInfo.IME_ACTION_SEARCH) { _, _, _ ->
                search(false)
                true
            }
        )
    }

    override fun onWarning(warning: String) {
        getUserNotifier().notifyUserErrorWhiteDialog(context, childFragmentManager, warning)
    }

    override fun requestCityFieldFocus() {
        binding.city.requestFocus()
        keyboardController.show(binding.city)
    }

    override fun setCountries(countries: List<EnumSpinnerItem<Country>>, selectedIndex: Int) {
        binding.countrySpinner.apply {
            setSpinnerItems(
                countries,
                R.layout.spinner_item_small,
                R.layout.spinner_popup_item_small
            )
            // The subscription is made before setSelection, so a selection the spinner emits for
            // selectedIndex reaches the presenter as well.
            observable.subscribe {
                presenter.setSelectedCountry(it as EnumSpinnerItem<Country>)
            }
            setSelection(selectedIndex)
        }
    }

    override fun setEnterZipButtonText(@StringRes text: Int) {
        // Changing the button text also clears any city error.
        binding.cityInputLayout.error = null
        binding.enterZipCodeButton.setText(text)
    }

    override fun setTerritories(territories: List<CodeSpinnerItem>, @StringRes labelResourceId: Int) {
        val territoryLabelString = resources.getString(labelResourceId)
        binding.territorySpinner.apply {
            // A "Select" entry built from the territory label is placed before the real
            // territories.
            setSpinnerItems(
                CodeSpinnerItem(-1, null, "Select $territoryLabelString", true),
                territories,
                R.layout.spinner_item_small,
                R.layout.spinner_popup_item_small
            )
            observable.subscribe {
                presenter.setSelectedTerritory(it as CodeSpinnerItem)
            }
        }
        // A new territory list resets the city, since the old city may not belong to it.
        binding.city.setText("")
    }

    override fun showInvalidCity() {
        binding.cityInputLayout.error = getString(R.string.city_required)
    }

    override fun showInvalidTerritory(@StringRes resourceId: Int) {
        val territoryLabelString = getString(resourceId)
        // Formats the territory label into the "is required" string and shows it as a transient
        // notice rather than a dialog.
        val isRequiredString = getString(R.string.is_required_format_string, territoryLabelString)
        getUserNotifier().notifyUserTransient(context?.applicationContext, isRequiredString)
    }

    override fun showPAOView(paoData: PAOData) {
        // Mutates the given PAOData so the PAO screen runs as carryout.
        paoData.orderType = OrderType.CARRYOUT
        startActivityForResult(PAOActivity.getIntent(requireContext(), paoData), 10)
    }

    /**
     * Hides the keyboard, then flips the switcher to its secondary child. hideProgressIndicator
     * flips it back to the primary child.
     */
    override fun showProgressSpinner() {
        keyboardController.hide(requireActivity())
        binding.betterSwitcher.showSecondary()
    }

    private fun search(fromPao: Boolean) {
        // The city is handed over first, so the presenter validates and searches with the current
        // field text.
        presenter.cityEntered(binding.city.text.toString())
        presenter.searchClicked(fromPao)
    }

    companion object {
        /**
         * Back stack name for the switch to zip code search.
         */
        private const val TAG = "launchSearchByZipCodeTransaction"
        private const val PASS_THROUGH_ARGS = "pass_through_args"
        private const val PROMO_CODE = "promo_code"
        private const val PROMO_ORDER_TYPE = "promo_order_type"
        /**
         * Wraps the optional pass-through bundle and promo code. The order type is stored only
         * when it is non-null, which the takeIf reads later rely on to return null for an absent
         * value.
         */
        fun newInstance(passThroughArgs: Bundle?, promoCode: String?, promoOrderType: Int?) = CarryoutStateCitySearchFragment().apply {
            arguments = bundleOf(PASS_THROUGH_ARGS to passThroughArgs).also { bundle ->
                bundle.putString(PROMO_CODE, promoCode)
                promoOrderType?.let {
                    bundle.putInt(PROMO_ORDER_TYPE, it)
                }
            }
        }
    }
}
