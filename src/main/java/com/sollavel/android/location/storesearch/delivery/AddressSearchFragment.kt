/*
 * Lets the user enter a delivery address, either by typing into a predictive search list or by
 * filling a manual details form, which opens straight away, prefilled, when a DestinationModel
 * arrives in the arguments (edit mode). Text watchers and spinner subscriptions push every field
 * change into the presenter, and the presenter drives the screen back through the setter,
 * validation-error and navigation methods declared here. A search runs through performSearch into
 * presenter.orderDelivery. A successful search opens ChooseStoreSearchActivity. When the presenter
 * asks for the PAO screen, an OK result from it repeats the search with confirmed set to true. The
 * argument keys read here are the ones newInstance writes.
 */
package com.sollavel.android.location.storesearch.delivery

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollavel.android.R
import com.sollavel.android.analytics.ReportScreenNameOnResume
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.cart.OrderType
import com.sollavel.android.databinding.FragmentAddressSearchBinding
import com.sollavel.android.location.Country
import com.sollavel.android.location.DestinationModel
import com.sollavel.android.location.SearchLocationType
import com.sollavel.android.location.autocomplete.AutoCompleteRecyclerAdapter
import com.sollavel.android.location.autocomplete.PredictiveAddressModel
import com.sollavel.android.location.gps.LocationPermissionManager
import com.sollavel.android.location.pao.PAOActivity
import com.sollavel.android.location.pao.PAOData
import com.sollavel.android.location.storesearch.StoreSearchAnalytics
import com.sollavel.android.location.storesearch.carryout.ChooseStoreSearchActivity
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.views.AbstractTextWatcher
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.DelayedTextWatcher
import com.sollavel.android.views.DividerItemDecoration
import com.sollavel.android.views.InformationDialogInteractionListener
import com.sollavel.android.views.KeyboardController
import com.sollavel.android.views.models.CodeSpinnerItem
import com.sollavel.android.views.models.EnumSpinnerItem
import com.sollavel.android.views.models.SpinnerItem
import javax.inject.Inject
import org.parceler.Parcels

@ReportScreenNameOnResume("store search - delivery residential search")
class AddressSearchFragment : DeliverySearchFragment<AddressSearchContract.Presenter>(), AddressSearchContract.View,
    DeliverySearchView,
    StoreSearchPromo {

    /**
     * Has a private setter, so only this fragment assigns the binding. The autoCleaned delegate
     * holds it, and it is assigned first thing in onCreateView.
     */
    var binding: FragmentAddressSearchBinding by autoCleaned()
        private set

    @Inject
    lateinit var presenter: AddressSearchContract.Presenter
    @Inject
    lateinit var keyboardController: KeyboardController
    @Inject
    lateinit var bounceCop: BounceCop
    @Inject
    lateinit var locationPermissionManager: LocationPermissionManager
    @Inject
    lateinit var storeSearchAnalytics: StoreSearchAnalytics

    /**
     * Assigned only in startAutoComplete, which runs only when no destination was passed. Any call
     * that reaches updatePredictiveSearchAddress before that would find this lateinit unset.
     */
    private lateinit var adapter: AutoCompleteRecyclerAdapter

    /**
     * Set once in onViewCreated when a destination was passed. It decides the confirmation toast
     * in updateSuccess and is forwarded to presenter.orderDelivery.
     */
    private var isInEditMode = false

    /**
     * Casts the current country spinner item, so setCountries must have filled the spinner with
     * EnumSpinnerItem<Country> entries before this is read. Otherwise the cast fails.
     */
    private val selectedCountry: Country
        get() = (binding.countrySpinner.spinnerSelectedItem as EnumSpinnerItem<Country>).enumValue

    override fun inject() {
        injector.inject(this)
    }

    override fun retrieveAssociatedPresenterInstance(): AddressSearchContract.Presenter {
        return presenter
    }

    /**
     * The binding is assigned before super.onCreateView runs, and the value super returns is
     * discarded. The view shown is always this binding's root.
     */
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAddressSearchBinding.inflate(inflater, parent, false)
        super.onCreateView(inflater, parent, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val arguments = arguments
        // Reads the wrapped DestinationModel under the "destination" key that newInstance writes.
        // A null result selects the autocomplete path below, and a non-null one selects edit mode.
        val destinationModel = Parcels.unwrap<DestinationModel?>(arguments?.getParcelable<Parcelable>("destination"))
        binding.run {
            // Each field watcher clears its field's inline error and hands the new text to the
            // presenter. Presenter-driven setText calls such as setCity also fire these watchers,
            // so the presenter receives its own values back.
            binding.postalCodeEntry.addTextChangedListener(object : AbstractTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    postalCodeInputLayout.error = null
                    presenter.setPostalCode(s.toString())
                }
            })
            binding.addressLineTwoNumber.addTextChangedListener(object : AbstractTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    this@AddressSearchFragment.presenter.setAddressLineTwoNumber(s.toString())
                    binding.addressLineTwoNumberInputLayout.error = null
                }
            })
            binding.streetAddressView.addTextChangedListener(object : AbstractTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    super.afterTextChanged(s)
                    presenter.setStreet(s.toString())
                    binding.streetAddressInputLayout.error = null
                }
            })
            binding.city.addTextChangedListener(object : AbstractTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    presenter.setCity(s.toString())
                    cityInputLayout.error = null
                }
            })
            // Address name and driver instructions are not stored in the presenter here. An edit
            // only makes the presenter recompute the delivery button state, and the text is read
            // directly when a search is sent.
            binding.driverInstructionsEditText.addTextChangedListener(object : AbstractTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    presenter.setDeliveryButtonStatus()
                }
            })
            binding.addressNameEditText.addTextChangedListener(object : AbstractTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    presenter.setDeliveryButtonStatus()
                }
            })
            // City, postal code and driver instructions all run the same unconfirmed search when
            // the keyboard's search action fires, then hide the keyboard. Returning true marks the
            // action as consumed.
            binding.city.setOnEditorActionListener(bounceCop.watchThisEditorActionListener(EditorInfo.IME_ACTION_SEARCH, TextView.OnEditorActionListener { _, _, _ ->
                performSearch(false)
                closeKeyboard()
                return@OnEditorActionListener true
            }))
            binding.postalCodeEntry.setOnEditorActionListener(bounceCop.watchThisEditorActionListener(EditorInfo.IME_ACTION_SEARCH, TextView.OnEditorActionListener { _, _, _ ->
                performSearch(false)
                closeKeyboard()
                return@OnEditorActionListener true
            }))
            binding.driverInstructionsEditText.setOnEditorActionListener(bounceCop.watchThisEditorActionListener(EditorInfo.IME_ACTION_SEARCH, TextView.OnEditorActionListener { _, _, _ ->
                performSearch(false)
                closeKeyboard()
                return@OnEditorActionListener true
            }))
            binding.driverInstructionsEditText.addTextChangedListener(object : AbstractTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    driverInstructionsLayout.error = null
                }
            })
            binding.addressNameEditText.addTextChangedListener(object : AbstractTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    addressNameLayout.error = null
                }
            })
            binding.territorySpinner.setSpinnerBackground(R.drawable.labeled_spinner_background)
            binding.countrySpinner.makeWidthAsWrapContent()
            // A country change also reconfigures the postal code field with that country's input
            // configuration. The same configuration later supplies the error text in
            // showPostalCodeValidationError.
            binding.countrySpinner.observable
                    .subscribe({ spinnerItem: SpinnerItem ->
                        val country = (spinnerItem as EnumSpinnerItem<Country>).enumValue
                        presenter.setCountry(country)
                        country.postalCodeInputConfiguration.apply(binding.postalCodeInputLayout)
                    })
            // Choosing a real territory (not the prompt entry) while the city is still blank moves
            // focus to the city field and opens the keyboard, leading the user to the next empty
            // field.
            binding.territorySpinner.observable
                    .subscribe({ spinnerItem: SpinnerItem ->
                        val territory = spinnerItem as CodeSpinnerItem
                        presenter.setSelectedTerritory(territory)
                        if (!territory.isPrompt && StringsUtil.isNullOrBlank(binding.city.text.toString())) {
                            binding.city.requestFocus()
                            keyboardController.show(binding.city)
                        }
                    })
        }

        // Clearing the search entry fires its watcher with empty text. afterTextChanged then
        // empties the suggestion list.
        binding.clearText.setOnClickListener(View.OnClickListener { binding.addressSearchEntry.setText("") })

        if (destinationModel == null) {
            setCurrentScreen("store search - delivery residential search")
            startAutoComplete()
        } else {
            // Edit mode skips autocomplete. It hides the search layout, shows the details form,
            // and lets the presenter fill the fields from the passed destination.
            isInEditMode = true
            setCurrentScreen("store search - delivery address details")
            binding.addressSearchLayout.visibility = View.GONE
            binding.addressDetailsView.visibility = View.VISIBLE
            binding.primaryContainer.visibility = View.VISIBLE
            presenter.setLocationDetails(destinationModel)
            setDeliveryButtonText()
        }

        binding.primaryGrey.setOnClickListener(View.OnClickListener { showPrimaryButton() })
    }

    /**
     * Focus goes to the search entry only when arguments exist and contain no "destination" key.
     */
    override fun onResume() {
        super.onResume()
        val arguments = arguments
        if (arguments != null && !arguments.containsKey("destination")) {
            binding.addressSearchEntry.requestFocus()
        }
    }

    override fun getLocationName(): String =
        binding.addressNameEditText.text.toString()

    override fun getDriverInstruction(): String =
        binding.driverInstructionsEditText.text.toString()

    override fun getPromo(): String? =
        arguments?.getString(PROMO_CODE)

    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when the fragment has no
     * arguments. When newInstance received a null orderType, it yields 0.
     */
    override fun getPromoOrderType(): Int? =
        arguments?.getInt(PROMO_ORDER_TYPE)

    override fun isInEditMode(): Boolean {
        return isInEditMode
    }

    /**
     * "Yes" validates the address and selects a store with the current name and instruction text.
     * "No" only reports the action to bounceCop as completed.
     */
    override fun showCurrentAddressEditAlertDialog() {
        userNotifier.notifyUserPersistentWhiteDialog(context, childFragmentManager,
                getString(R.string.alert_header), getString(R.string.deliver_address_edit_message),
                getString(R.string.yes),
                getString(R.string.no), object : InformationDialogInteractionListener {
            override fun onAcceptButton() {
                presenter.validateAddressAndSelectStore(searchLocationType,
                        binding.addressNameEditText.text.toString(),
                        binding.driverInstructionsEditText.text.toString())
            }

            override fun onCancelClick() {
                bounceCop.actionCompleted()
            }
        })
    }

    override fun setTerritoryLabel(@StringRes label: Int) {
        binding.territorySpinner.setLabelText(label)
    }

    /**
     * The spinner gets CodeSpinnerItem.PROMPT_SELECT together with the territories. The selection
     * is then restored from selectedId.
     */
    override fun setTerritories(territories: List<CodeSpinnerItem>, selectedId: String?) {
        binding.territorySpinner.setSpinnerItems(CodeSpinnerItem.PROMPT_SELECT, territories,
                R.layout.spinner_item_small, R.layout.spinner_popup_item_small)
        setTerritory(selectedId)
    }

    private fun setTerritory(territoryId: String?) {
        // A null or blank id selects position 0. Any other id is matched through the spinner's
        // id-based setSelection.
        if (StringsUtil.isNullOrBlank(territoryId)) {
            binding.territorySpinner.setSelection(0)
        } else {
            binding.territorySpinner.setSelection(territoryId)
        }
    }

    override fun setCity(city: String) {
        binding.city.setText(city)
    }

    override fun setPostalCode(postalCode: String) {
        binding.postalCodeEntry.setText(postalCode)
    }

    override fun setAddressLineTwo(addressLineTwo: String) {
        binding.addressLineTwoNumber.setText(addressLineTwo)
    }

    /**
     * The street goes into both the details field and the search entry. When startAutoComplete has
     * attached its watcher, writing the search entry also reaches afterTextChanged and can start a
     * predictive lookup.
     */
    override fun setStreet(streetAddress: String) {
        binding.streetAddressView.setText(streetAddress)
        binding.addressSearchEntry.setText(streetAddress)
    }

    override fun setSelectedCountry(country: Country) {
        binding.countrySpinner.setSelection(country.label)
    }

    override fun setCountries(countries: List<EnumSpinnerItem<Country>>) {
        binding.countrySpinner
                .setSpinnerItems(countries, R.layout.spinner_item_small, R.layout.spinner_popup_item_small)
    }

    override fun setDeliveryButtonStatus(enabled: Boolean) {
        // The button state from the presenter is passed on along with whether the details form is
        // currently visible.
        enableOrderDeliveryButton(enabled, binding.addressDetailsView.visibility == View.VISIBLE)
    }

    override fun searchError() {
        userNotifier.notifyUserErrorWhiteDialog(context, childFragmentManager,
                getString(R.string.store_not_available))
    }

    override fun searchFailed() {
        userNotifier.notifyUserErrorWhiteDialog(context, childFragmentManager,
                getString(R.string.fatal_error))
    }

    /**
     * The "information updated" toast appears only in edit mode. The host activity is finished in
     * both cases.
     */
    override fun updateSuccess() {
        if (isInEditMode) {
            userNotifier.notifyUserTransient(context, getString(R.string.information_updated))
        }
        activity?.finish()
    }

    override fun updateError() {
        userNotifier.notifyUserErrorWhiteDialog(activity, childFragmentManager,
                getString(R.string.error_updating_location))
    }

    /**
     * The required-field label reads "state" for Country.USA and "province" for every other
     * country. The dialog is skipped if the fragment has no context.
     */
    override fun showStateValidationError() {
        val stateOrProvince = getString(
                if (Country.USA == selectedCountry)
                    R.string.state
                else
                    R.string.province)
        if (context != null) {
            userNotifier.notifyUserErrorWhiteDialog(context, childFragmentManager, getString(R.string.is_required_format_string, stateOrProvince))
        }
    }

    override fun showCityValidationError() {
        binding.cityInputLayout.error = getString(R.string.city_required)
        binding.city.requestFocus()
    }

    override fun showPostalCodeValidationError() {
        binding.postalCodeInputLayout
                .error = getString(selectedCountry.postalCodeInputConfiguration.errorTextStringId)
        binding.postalCodeEntry.requestFocus()
    }

    override fun showTooManyDigitsStreetValidationError() {
        binding.streetAddressInputLayout.error = getString(R.string.too_many_digits)
        binding.streetAddressView.requestFocus()
    }

    override fun showInvalidStreetValidationError() {
        binding.streetAddressInputLayout.error = getString(R.string.invalid_street)
        binding.streetAddressView.requestFocus()
    }

    /**
     * Address line two, address name and driver instructions all show the same too-many-digits
     * message and take focus, just like the street length error above.
     */
    override fun addressLineTwoValidationError() {
        binding.addressLineTwoNumberInputLayout.error = getString(R.string.too_many_digits)
        binding.addressLineTwoNumber.requestFocus()
    }

    override fun addressNameValidationError() {
        binding.addressNameLayout.error = getString(R.string.too_many_digits)
        binding.addressNameEditText.requestFocus()
    }

    override fun driverInstructionsValidationError() {
        binding.driverInstructionsLayout.error = getString(R.string.too_many_digits)
        binding.driverInstructionsEditText.requestFocus()
    }

    override fun showDeliveryInstructions(driverInstruction: String?, locationName: String?) {
        if (StringsUtil.isNotNullNorBlank(driverInstruction)) {
            binding.addressNameEditText.setText(driverInstruction)
        }
        if (StringsUtil.isNotNullNorBlank(locationName)) {
            binding.driverInstructionsEditText.setText(locationName)
        }
    }

    override fun showPlaceDetailsProgressSpinner() {
        binding.placeDetailsSwitcher.showSecondary()
    }

    override fun hidePlaceDetailsProgressIndicator() {
        binding.placeDetailsSwitcher.showPrimary()
    }

    /**
     * Informs the presenter first, then flips the primary switch to its secondary child. It is
     * also the click handler for primaryGrey.
     */
    override fun showPrimaryButton() {
        presenter.setPrimary()
        binding.primarySwitch.showSecondary()
    }

    override fun showDetailsView() {
        binding.addressSearchLayout.visibility = View.GONE
        binding.addressDetailsView.visibility = View.VISIBLE
        setCurrentScreen("store search - delivery address details")
    }

    override fun searchSuccess() {
        // The host must be a BaseInjectionActivity, or this cast throws. A detached fragment (null
        // activity) launches nothing.
        val activity = activity as BaseInjectionActivity<*>?
        if (activity != null) {
            // Store selection opens with the pass-through bundle that newInstance stored, or null
            // if none was given.
            ChooseStoreSearchActivity.launch(activity, true,
                    arguments?.getBundle(PASS_THROUGH_ARGS))
        }
    }

    /**
     * An ambiguous response is handled the same way as no stores found: both ask the presenter to
     * search stores again.
     */
    override fun onAmbiguousSearchResponse() {
        onNoStoresFound()
    }


    override fun onNoStoresFound() {
        presenter.searchStores()
    }

    override fun onAddressSelected(addressModel: PredictiveAddressModel) {
        // The suggestion list entry whose primary text equals this literal opens the manual
        // details form. Every other suggestion hides the keyboard, logs the search, and resolves
        // the chosen place through the presenter by its place id.
        if (addressModel.primaryText == "Enter a Custom Address") {
            storeSearchAnalytics.onCustomAddressClicked()
            showDetailsView()
        } else {
            keyboardController.hide(binding.addressSearchEntry)
            storeSearchAnalytics.onDeliverySearchClicked(searchLocationType)
            presenter.onAddressSelected(searchLocationType, addressModel.placeId, addressModel.primaryText)
        }
    }

    override fun showPAOView(paoData: PAOData) {
        // The order type is forced to DELIVERY before launch. Request code 10 is the one
        // onActivityResult matches to repeat the search.
        paoData.orderType = OrderType.DELIVERY

        startActivityForResult(PAOActivity.getIntent(requireContext(), paoData), 10)
    }

    /**
     * Hides the keyboard.
     */
    private fun closeKeyboard() {
        keyboardController.hide(activity)
    }

    /**
     * Called by the DelayedTextWatcher on the search entry. Text longer than
     * PREDICTIVE_SEARCH_MIN_CHAR_LENGTH is stored as the street and queried for predictions, so
     * "12" (length 2) clears the list while "123" (length 3) starts a lookup.
     */
    @VisibleForTesting
    fun afterTextChanged(s: Editable) {
        if (s.toString().length > PREDICTIVE_SEARCH_MIN_CHAR_LENGTH) {
            // The work is posted through the host activity's runOnUiThread. With no activity
            // attached, the text is dropped.
            activity?.runOnUiThread {
                binding.streetAddressView.error = null
                presenter.setStreet(s.toString())
                presenter.getPredictiveResidencyAddresses(s.toString())
            }
        } else {
            updatePredictiveSearchAddress(emptyList())
        }
    }

    private fun startAutoComplete() {
        keyboardController.show(binding.addressSearchEntry)
        binding.addressSearchLayout.visibility = View.VISIBLE
        binding.addressDetailsView.visibility = View.GONE
        // Setup happens only while a context exists. The adapter gets the presenter, and the
        // search entry gets a delayed watcher that forwards to afterTextChanged.
        context?.apply {
            adapter = AutoCompleteRecyclerAdapter(requireContext(), presenter)
            // Divider arguments (context, 0, 0, 1) are passed as they stand to
            // DividerItemDecoration.
            binding.autoCompleteRecyclerView.addItemDecoration(DividerItemDecoration(context, 0, 0, 1))
            binding.autoCompleteRecyclerView.layoutManager = LinearLayoutManager(context)
            binding.autoCompleteRecyclerView.adapter = adapter
            binding.addressSearchEntry.addTextChangedListener(DelayedTextWatcher(DelayedTextWatcher.AfterTextChangedListener { this@AddressSearchFragment.afterTextChanged(it) }))
        }
    }

    /**
     * Replaces the whole suggestion list and redraws every row. It depends on adapter already
     * being assigned by startAutoComplete.
     */
    override fun updatePredictiveSearchAddress(addressModels: List<PredictiveAddressModel>) {
        activity?.runOnUiThread {
            adapter.setAutoCompleteAddressModels(addressModels)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The permission manager is told about the request before the system dialog is shown, and the
     * request uses DELIVERY_SEARCH_LOCATION_PERMISSION_KEY so the result can be matched.
     */
    override fun requestLocationPermission() {
        locationPermissionManager.locationPermissionRequested()
        requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), DELIVERY_SEARCH_LOCATION_PERMISSION_KEY)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The presenter hears about a grant only for this fragment's own request code and only
        // when the grant results include a granted permission.
        if (requestCode == DELIVERY_SEARCH_LOCATION_PERMISSION_KEY && grantResults.contains(PackageManager.PERMISSION_GRANTED)) presenter.locationPermissionGranted()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for the PAO request (code 10) reruns the search, now marked confirmed.
        // Any other result, including a cancel, leaves the screen as it is.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            performSearch(true)
        }
    }

    /**
     * The request always carries the current search type, country, edit flag and the live text of
     * the name and instruction fields. Keyboard search actions pass false here, and the PAO result
     * passes true.
     */
    override fun performSearch(confirmed: Boolean) {
        presenter.orderDelivery(searchLocationType, selectedCountry, isInEditMode,
                binding.addressNameEditText.text.toString(),
                binding.driverInstructionsEditText.text.toString(), confirmed)
    }

    override fun hideProgressIndicator() {
        // The super<DeliverySearchFragment> qualifier chooses that superclass's implementation
        // among the supertypes that declare this method.
        super<DeliverySearchFragment>.hideProgressIndicator()
    }

    companion object {
        /**
         * The request code sent in requestLocationPermission and checked in
         * onRequestPermissionsResult.
         */
        const val DELIVERY_SEARCH_LOCATION_PERMISSION_KEY = 49521

        const val PASS_THROUGH_ARGS = "pass_through_args"

        const val PROMO_CODE = "promo_code"
        const val PROMO_ORDER_TYPE = "promo_order_type"
        private const val PREDICTIVE_SEARCH_MIN_CHAR_LENGTH = 2

        /**
         * Every bundle gets the "destination" key, even when destinationModel is null, and a promo
         * entry, even when promo is null. Pass-through arguments and the order type are added only
         * when they are non-null.
         */
        fun newInstance(searchType: SearchLocationType, destinationModel: DestinationModel? = null, deliveryArgs: Bundle?, promo: String?, orderType: Int?): AddressSearchFragment {
            // The bundle comes from DeliverySearchFragment.createBundle so the base class's search
            // type entry is present before this fragment's keys are added.
            val args = DeliverySearchFragment.createBundle(searchType)
            args.putParcelable("destination", Parcels.wrap(destinationModel))
            deliveryArgs?.apply { args.putBundle(PASS_THROUGH_ARGS, deliveryArgs) }
            args.putString(PROMO_CODE, promo)
            orderType?.let { args.putInt(PROMO_ORDER_TYPE, it) }

            return AddressSearchFragment().apply { arguments = args }
        }
    }
}
