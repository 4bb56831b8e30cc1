/*
 * Hosts the delivery-address search screen. It inflates the layout and merges the country and
 * address-type spinners into one criteria stream that goes to the presenter. It shows whichever
 * search form the intent extras and presenter pick, always in the container under FORM_TAG. The
 * presenter drives the screen through the contract's view methods, and the order button asks the
 * current form to search. Removing a saved address goes from the presenter to a confirmation
 * dialog, whose answer returns to the presenter and ends in onRemoveSuccess, which finishes the
 * activity, or onRemoveError; launch writes the extras the form-choosing methods later read.
 */
package com.sollavel.android.location.storesearch.delivery

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import com.sollavel.android.R
import com.sollavel.android.account.locations.RemoveLocationConfirmationDialog
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.databinding.ActivitySearchDeliveryAddressBinding
import com.sollavel.android.location.Country
import com.sollavel.android.location.DestinationModel
import com.sollavel.android.location.SearchLocationType
import com.sollavel.android.location.storesearch.delivery.campus.CampusDeliverySearchFragment
import com.sollavel.android.rx.BaseSubscriber
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.KeyboardController
import com.sollavel.android.views.LabeledSpinner
import com.sollavel.android.views.SollaVelButton
import com.sollavel.android.views.models.EnumSpinnerItem
import org.parceler.Parcels
import rx.Observable
import timber.log.Timber
import javax.inject.Inject

/**
 * Implements the dialog listener so the user's answer to the removal confirmation reaches this
 * activity and then the presenter.
 */
class SearchDeliveryAddressActivity : BaseInjectionActivity<SearchDeliveryAddressContract.Presenter>(), SearchDeliveryAddressContract.View, RemoveLocationConfirmationDialog.OnInteractionListener {

    private lateinit var binding: ActivitySearchDeliveryAddressBinding

    @Inject
    lateinit var injectedPresenter: SearchDeliveryAddressContract.Presenter

    @Inject
    lateinit var bounceCop: BounceCop

    @Inject
    lateinit var keyboardController: KeyboardController

    /**
     * Looks the form up on every read instead of caching it, so it always names the fragment most
     * recently placed by replaceFragment; the non-null cast requires a DeliverySearchView to sit
     * under FORM_TAG when read.
     */
    @VisibleForTesting
    val currentSearchView: DeliverySearchView
        get() = supportFragmentManager.findFragmentByTag(FORM_TAG) as DeliverySearchView

    override fun inject() {
        injector.inject(this)
    }

    override fun retrieveAssociatedPresenterInstance() = injectedPresenter

    override fun findBridgeFragmentTagName(): String = SearchDeliveryAddressActivity::class.java.name

    override fun onMyCreate(savedInstanceState: Bundle?) {

        binding = ActivitySearchDeliveryAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // The casts give both spinners their element types so their observables are typed as
        // Country and SearchLocationType items.
        val localCountrySpinner = binding.countrySpinner as LabeledSpinner<EnumSpinnerItem<Country>>
        val localAddressTypeSpinner = binding.addressTypeSpinner as LabeledSpinner<EnumSpinnerItem<SearchLocationType>>

        val countryObser: Observable<EnumSpinnerItem<Country>> = localCountrySpinner.observable
        val addressTypeObser: Observable<EnumSpinnerItem<SearchLocationType>> = localAddressTypeSpinner.observable

        // combineLatest emits nothing until both spinners have emitted once, then emits the newest
        // pair on every change of either; with country and type already chosen, changing only the
        // type emits the old country with the new type.
        val groupCriteriaObser: Observable<SearchCriteriaTuple> = Observable.combineLatest(countryObser, addressTypeObser, ::groupCriteria)

        groupCriteriaObser.subscribe(object : BaseSubscriber<SearchCriteriaTuple>() {
            override fun onNext(criteriaTuple: SearchCriteriaTuple?) {
                if (criteriaTuple != null) {
                    injectedPresenter.searchCriteriaChanged(criteriaTuple.country, criteriaTuple.searchLocationType)
                }
            }

            override fun onError(throwable: Throwable) {
                Timber.e(throwable, "Failed updating search criteria.")
            }
        })

        val orderDeliveryButton: SollaVelButton = binding.orderDeliveryButton
        // The target form is resolved at click time, so the button follows whichever form last
        // replaced the previous one.
        val clickDispatchListener: View.OnClickListener = View.OnClickListener { currentSearchView.performSearch(false) }
        orderDeliveryButton.setOnClickListener(bounceCop.watchThisClickListener(clickDispatchListener))
    }
    private fun groupCriteria(
        country: EnumSpinnerItem<Country>,
        addressType: EnumSpinnerItem<SearchLocationType>
    ): SearchCriteriaTuple {
        return SearchCriteriaTuple(country.enumValue, addressType.enumValue)
    }

    override fun onUserInteraction() {}

    override fun setCountries(countries: List<EnumSpinnerItem<Country>>) {
        binding.countrySpinner.setSpinnerItems(countries)
    }

    override fun closeKeyboard() {
        keyboardController.hide(this)
    }

    override fun setAddressTypes(addressTypes: List<EnumSpinnerItem<SearchLocationType>>) {
        binding.addressTypeSpinner.setSpinnerItems(addressTypes)

        // Extras are read straight from the launching intent, so the values written by launch
        // decide which form appears.
        val bundle = intent.extras

        // Without extras the activity falls back to the home address search form
        if (bundle == null) {
            val passThroughArgs = intent.extras?.getBundle("pass_through_args")
            val promoCode = intent.extras?.getString("promo_code")
            replaceFragment(AddressSearchFragment.newInstance(SearchLocationType.HOME, null, passThroughArgs, promoCode, intent.extras?.getInt("promo_order_type")))
            return
        }

        val destination = Parcels.unwrap<DestinationModel>(intent.getParcelableExtra<Parcelable>("destination"))
        // The safe cast yields null when address_type is absent or not a SearchLocationType, which
        // sends control to the else branch without any spinner selection.
        val searchLocationType = bundle.getSerializable("address_type") as? SearchLocationType

        // Only HOME gets a form here, built with the stored destination and promo values; every
        // other type, including null, reveals the app bar, picker and switcher and selects the
        // type in the spinner, adding no form in this branch.
        if (searchLocationType === SearchLocationType.HOME) {
            val passThroughArgs = intent.extras?.getBundle("pass_through_args")
            val promoCode = intent.extras?.getString("promo_code")
            // When promo_order_type was never stored, null is passed on.
            replaceFragment(AddressSearchFragment.newInstance(searchLocationType, destination, passThroughArgs, promoCode, intent.extras?.takeIf { it.containsKey("promo_order_type") }?.getInt("promo_order_type")))
        }
        else {
            binding.appBarLayout.visibility = View.VISIBLE
            binding.countryAddressTypePicker.visibility = View.VISIBLE
            binding.betterSwitcher.visibility = View.VISIBLE
            binding.planAheadMessage.visibility = View.GONE
            if (searchLocationType != null) {
                binding.addressTypeSpinner.setSelection(searchLocationType.label)
            }
        }
    }

    override fun showCampusSearchView(country: Country, searchLocationType: SearchLocationType) {
        // The containsKey check matters because Bundle.getInt returns 0 for a missing key, which
        // would look like a real order type; launch writes the key only for a non-null
        // promoOrderType.
        replaceFragment(CampusDeliverySearchFragment.newInstance(country, searchLocationType, intent.extras?.getString("promo_code"), intent.extras?.takeIf { it.containsKey("promo_order_type") }?.getInt("promo_order_type")))
    }

    /**
     * The switcher and plan-ahead message are shown exclusively: true shows the switcher and hides
     * the message, false does the reverse.
     */
    override fun setSearchEnabled(enabled: Boolean, shouldShowSwitcher: Boolean) {
        binding.orderDeliveryButton.isEnabled = enabled
        binding.betterSwitcher.visibility = if (shouldShowSwitcher) View.VISIBLE else View.GONE
        binding.planAheadMessage.visibility = if (shouldShowSwitcher) View.GONE else View.VISIBLE
    }

    override fun showProgressSpinner() {
        binding.betterSwitcher.showSecondary()
    }

    override fun hideProgressSpinner() {
        binding.betterSwitcher.showPrimary()
    }

    override fun confirmLocationRemoval(location: DestinationModel) {
        // A location without an id gets no dialog, so no removal flow starts for it.
        location.locationId?.let { locationId ->
            RemoveLocationConfirmationDialog.newInstance(locationId)
                .show(supportFragmentManager, "RemoveLocationConfirmationDialog")
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        // replace empties the container before adding, so at most one form is there under
        // FORM_TAG; commit runs later, so the new form is found by tag only after the transaction
        // executes.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment, FORM_TAG).commit()
    }

    /**
     * Bundles both spinner values so combineLatest has a single item type to emit.
     */
    class SearchCriteriaTuple(val country: Country, val searchLocationType: SearchLocationType)

    /**
     * Puts the screen into save mode: the button is enabled and relabelled, the switcher shown,
     * and the remove button wired when a destination was passed in.
     */
    fun setSearchText() {
        binding.orderDeliveryButton.isEnabled = true
        binding.betterSwitcher.visibility = View.VISIBLE
        binding.planAheadMessage.visibility = View.GONE
        binding.orderDeliveryButton.text = getString(R.string.save)

        val destination = Parcels.unwrap<DestinationModel>(intent.getParcelableExtra<Parcelable>("destination"))
        if (destination != null){
            val removeButton: SollaVelButton = binding.removeAddress
            val clickDispatchListener: View.OnClickListener = View.OnClickListener { injectedPresenter.removeLocationRequested(destination) }
            removeButton.setOnClickListener(bounceCop.watchThisClickListener(clickDispatchListener))

            // For example, a launch from the account with a non-primary destination shows the
            // button; a primary destination or is_from_account false hides it.
            binding.removeAddress.visibility = if (intent.getBooleanExtra("is_from_account", false) && !destination.isPrimary) View.VISIBLE else View.GONE
        }
    }

    override fun onAccept(locationId: Long) {
        // The dialog hands back the id it was created with in confirmLocationRemoval.
        injectedPresenter.removeLocation(locationId)
    }

    override fun onReject() {
        injectedPresenter.cancelLocationRemoval()
    }

    override fun onRemoveError() {
        userNotifier.notifyUserErrorWhiteDialog(this, supportFragmentManager, getString(R.string.unable_to_remove_item))
    }

    override fun onRemoveSuccess() {
        userNotifier.notifyUserTransient(this, getString(R.string.information_updated))

        // The screen closes only after success; on error it stays open showing the dialog.
        finish()
    }

    companion object {
        private const val PASS_THROUGH_ARGS = "pass_through_args"

        private const val PROMO_CODE = "promo_code"

        private const val PROMO_ORDER_TYPE = "promo_order_type"

        const val FORM_TAG = "FORM"

        fun launch(activity: BaseInjectionActivity<*>, type: SearchLocationType, destinationModel: DestinationModel? = null, isFromAccount: Boolean = false, passThroughArgs: Bundle? = null, promoCode: String? = null, promoOrderType: Int? = null) {
            val intent = Intent(activity, SearchDeliveryAddressActivity::class.java)
            val extras = Bundle()
            // address_type is always written, so an intent built here always carries extras and
            // setAddressTypes takes the lookup path.
            extras.putSerializable("address_type", type)
            extras.putBoolean("is_from_account", isFromAccount)
            extras.putParcelable("destination", Parcels.wrap(destinationModel))
            if (passThroughArgs != null) {
                extras.putBundle(PASS_THROUGH_ARGS, passThroughArgs)
            }

            // A null promoCode is still stored under its key, and reading it back gives null.
            extras.putString(PROMO_CODE, promoCode)

            // Leaving the key out for null lets readers tell "not given" apart from any int value
            // through containsKey.
            if (promoOrderType != null) {
                extras.putInt(PROMO_ORDER_TYPE, promoOrderType)
            }

            intent.putExtras(extras)
            activity.startActivityWhenWeAreInTheForeground(intent)
        }
    }
}
