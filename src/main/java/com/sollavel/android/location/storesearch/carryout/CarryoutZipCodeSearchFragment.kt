/*
 * Lets the user search for carryout stores by postal code: it hands the entered text and each
 * search request to an injected presenter, then shows the presenter's callbacks as dialogs, inline
 * error text, a progress switch or navigation. A search starts from the keyboard's search action,
 * the search button or a successful PAO result, and always goes through search(), which sends the
 * current text before the search request. The bundle built by newInstance (pass-through bundle,
 * promo code, optional promo order type) is read back and forwarded unchanged to either the
 * city/state search or the store chooser. The binding is assigned in onCreateView, so every view
 * method here assumes that has already run.
 */
package com.sollavel.android.location.storesearch.carryout

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.os.bundleOf
import com.sollavel.android.R
import com.sollavel.android.analytics.ReportScreenNameOnResume
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.cart.OrderType
import com.sollavel.android.databinding.FragmentZipCodeSearchBinding
import com.sollavel.android.location.Country
import com.sollavel.android.location.PostalCodeInputConfiguration
import com.sollavel.android.location.pao.PAOActivity
import com.sollavel.android.location.pao.PAOData
import com.sollavel.android.mvp.MvpViewFragment
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.views.AbstractTextWatcher
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.KeyboardController
import com.sollavel.android.views.models.EnumSpinnerItem
import javax.inject.Inject

@ReportScreenNameOnResume("store search - carryout - zip")
class CarryoutZipCodeSearchFragment :
    MvpViewFragment<CarryoutZipCodeSearchContract.Presenter>(),
    CarryoutZipCodeSearchContract.View {

    /**
     * Wraps the search, editor-action and don't-know listeners; the clear button's listener is
     * attached without it.
     */
    @Inject
    lateinit var bounceCop: BounceCop

    @Inject
    lateinit var keyboardController: KeyboardController

    @Inject
    lateinit var presenter: CarryoutZipCodeSearchContract.Presenter

    /**
     * Assigned in onCreateView; the private setter means only this fragment replaces it.
     */
    var binding: FragmentZipCodeSearchBinding by autoCleaned<FragmentZipCodeSearchBinding>()
        private set
    /**
     * Last configuration applied; null until onViewCreated applies the USA default, and used both
     * to detect a configuration change and to pick the validation error text.
     */
    private var postalCodeConfiguration: PostalCodeInputConfiguration? = null

    /**
     * The configuration is applied on every call, but text and error are cleared only when it is
     * not equal to the previous one, so re-sending the same configuration keeps what the user
     * typed, while the first call (previous null) always clears.
     */
    override fun configurePostalCodeEntry(configuration: PostalCodeInputConfiguration) {
        configuration.apply(binding.postalCodeEntry)

        if (configuration != postalCodeConfiguration) {
            // clear old value any time configuration is changed
            binding.postalCodeEntry.setText("")
            removePostalCodeError()
        }

        postalCodeConfiguration = configuration
    }

    override fun hideProgressIndicator() {
        // Reverses showProgressSpinner, which switches to the secondary view.
        binding.betterSwitcher.showPrimary()
    }

    override fun inject() {
        getInjector().inject(this)
    }

    override fun launchSearchByCityState() {
        // Replaces the container with the city/state search and adds the step to the back stack,
        // so Back returns to this postal code screen.
        val transaction = parentFragmentManager.beginTransaction()
        val passThroughArgs = arguments?.getBundle(PASS_THROUGH_ARGS)
        val promoCode = arguments?.getString(PROMO_CODE)
        // A null promo order type passed to newInstance is not stored, so it stays null here.
        var promoOrderType = arguments?.takeIf { it.containsKey(PROMO_ORDER_TYPE) }?.getInt(PROMO_ORDER_TYPE)
        transaction
            .replace(
                R.id.postal_code_search_container,
                CarryoutStateCitySearchFragment.newInstance(
                    passThroughArgs,
                    promoCode,
                    promoOrderType
                ),
                CarryoutStateCitySearchFragment::class.java.name
            )
            .addToBackStack("launchSearchByCityStateTransaction")
            .commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 10 is the request code used when starting the PAO screen
        if (requestCode == 10 && resultCode == Activity.RESULT_OK && data != null) {
            data.getIntExtra("store_id", 0)

            search(true)
        }
    }

    override fun onAmbiguousSearchResponse() {
        // Shows the same store-not-available dialog as onNoStoresFound.
        userNotifier.notifyUserErrorWhiteDialog(
            context,
            childFragmentManager,
            getString(R.string.store_not_available)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentZipCodeSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onFatalError() {
        // Fatal, no-geocode and generic failures all end in the same white error dialog via
        // onWarning.
        onWarning(getString(R.string.fatal_error))
    }

    override fun onNoGeocodeResults(message: String) {
        onWarning(message)
    }

    override fun onNoStoresFound() {
        userNotifier.notifyUserErrorWhiteDialog(
            context,
            childFragmentManager,
            getString(R.string.store_not_available)
        )
    }

    override fun onSearchFailureWithoutWarnings() {
        onWarning(getString(R.string.general_error_searching_for_stores))
    }

    override fun onSearchSuccess() {
        val bundle = arguments?.getBundle(PASS_THROUGH_ARGS)
        val promoCode = arguments?.getString(PROMO_CODE)
        // As in launchSearchByCityState, a missing promo order type stays null.
        var promoOrderType = arguments?.takeIf { it.containsKey(PROMO_ORDER_TYPE) }?.getInt(PROMO_ORDER_TYPE)

        // Requires the host activity to be a BaseInjectionActivity, as the cast fails otherwise;
        // the arguments forwarded are the same three that launchSearchByCityState passes on.
        ChooseStoreSearchActivity.launch(
            activity as BaseInjectionActivity<*>,
            false,
            bundle,
            promoCode,
            promoOrderType
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.countrySpinner.makeWidthAsWrapContent()
        binding.countrySpinner.setUnderlineVisibility(View.GONE)
        binding.countrySpinner.setSpinnerBackground(R.drawable.labeled_spinner_background)

        // Because postalCodeConfiguration is still null, this also clears the field and any error.
        configurePostalCodeEntry(PostalCodeInputConfiguration.USA_ZIP_CODE)

        binding.postalCodeEntry.setOnEditorActionListener(
            bounceCop.watchThisEditorActionListener(
                EditorInfo.IME_ACTION_SEARCH,
                TextView.OnEditorActionListener { _: TextView, _: Int, _: KeyEvent? ->
                    search(false)
                    // Returning true consumes the editor action, so the keyboard does not run its
                    // default handling after the search.
                    true
                }
            )
        )

        binding.searchStoreButton.setOnClickListener(
            bounceCop.watchThisClickListener(View.OnClickListener { _: View ->
                this.search(
                    false
                )
            })
        )
        binding.dontKnowZipButton.setOnClickListener(
            bounceCop.watchThisClickListener(View.OnClickListener { _: View ->
                presenter.dontKnowPostalCodeClicked()
            })
        )
        // Clearing the text fires the watcher below, which hides this button and the error.
        binding.clearButton.setOnClickListener { _: View ->
            binding.postalCodeEntry.text?.clear()
        }

        binding.postalCodeEntry.addTextChangedListener(object : AbstractTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // Trimming every char up to the space character counts whitespace and control
                // characters as blank, so an entry of only spaces still hides the clear button.
                val isBlank = s.toString().trim { it <= ' ' }.isEmpty()

                binding.clearButton.visibility = if (isBlank) View.GONE else View.VISIBLE
                // Any edit removes the validation error, so it stays visible only until the next
                // keystroke.
                removePostalCodeError()
            }
        })
    }

    override fun onWarning(warning: String) {
        userNotifier.notifyUserErrorWhiteDialog(context, childFragmentManager, warning)
    }

    override fun retrieveAssociatedPresenterInstance(): CarryoutZipCodeSearchContract.Presenter {
        return presenter
    }

    override fun setCountries(
        countries: List<EnumSpinnerItem<Country>>,
        selectedIndex: Int
    ) {
        binding.countrySpinner.setSpinnerItems(
            countries,
            R.layout.spinner_item_small,
            R.layout.spinner_popup_item_small
        )

        // Each selection emitted by the spinner is passed to the presenter; the cast cannot check
        // the Country type argument at runtime, hence the suppression.
        binding.countrySpinner.getObservable().subscribe { country ->
            @Suppress("UNCHECKED_CAST")
            presenter.setSelectedCountry(country as EnumSpinnerItem<Country>)
        }

        // The subscription is registered before the initial selection is applied.
        binding.countrySpinner.setSelection(selectedIndex)
    }

    override fun setDontKnowZipButtonText(textId: Int) {
        binding.dontKnowZipButton.setText(textId)
    }

    override fun showPAOView(paoData: PAOData) {
        // Sets the order type on the caller's object itself, and 10 is the request code that
        // onActivityResult checks for.
        paoData.orderType = OrderType.CARRYOUT

        val context = requireContext()
        startActivityForResult(
            PAOActivity.getIntent(context, paoData),
            10
        )
    }

    override fun showProgressSpinner() {
        // Hides the keyboard first so it does not cover the progress view.
        keyboardController.hide(requireActivity())
        binding.betterSwitcher.showSecondary()
    }

    override fun showZipValidationError() {
        // The message comes from the current configuration; with none configured, only the focus
        // request below happens.
        postalCodeConfiguration?.let {
            setPostalCodeError(getString(it.errorTextStringId))
        }
        binding.postalCodeEntry.requestFocus()
    }

    private fun removePostalCodeError() {
        binding.errorText.visibility = View.INVISIBLE
        binding.errorText.text = ""
    }

    private fun search(skipOrderAlternativesCheck: Boolean) {
        // The text is sent before the search request so the presenter searches the value currently
        // in the field.
        presenter.postalCodeEntered(binding.postalCodeEntry.text.toString())
        presenter.searchClicked(skipOrderAlternativesCheck)
    }

    private fun setPostalCodeError(errorMessage: String) {
        binding.errorText.visibility = View.VISIBLE
        binding.errorText.text = errorMessage
    }

    companion object {
        /**
         * Keys used in the argument bundle built by newInstance and read back when navigating
         * onward.
         */
        private const val PASS_THROUGH_ARGS: String = "pass_through_args"
        private const val PROMO_CODE: String = "promo_code"
        private const val PROMO_ORDER_TYPE: String = "promo_order_type"

        fun newInstance(
            passThroughArgs: Bundle?, promoCode: String?, promoOrderType: Int?
        ): CarryoutZipCodeSearchFragment {
            val fragment = CarryoutZipCodeSearchFragment()
            val arguments = bundleOf(PASS_THROUGH_ARGS to passThroughArgs)
            arguments.putString(PROMO_CODE, promoCode)
            // The order type is stored only when non-null, so readers use containsKey to tell
            // "absent" from an int value; a null passThroughArgs or promoCode is still stored as a
            // null entry.
            promoOrderType?.let {
                arguments.putInt(PROMO_ORDER_TYPE, it)
            }
            fragment.arguments = arguments
            return fragment
        }
    }
}
