/*
 * Backs the campus suggestion form. Each field setter writes into one SuggestionRequestForm, and
 * the setters for required fields re-check whether the send button may be enabled. setCountry must
 * run before sendClicked or validatePostalCode, because both read the lateinit country. It also
 * relabels the state and postal code inputs and loads that country's territories into the state
 * spinner. sendClicked runs every check so all errors show at once, and posts the form only when
 * they all pass, reporting progress, result or failure back to the view.
 */
package com.sollavel.android.location.storesearch.delivery.campus.suggest

import android.text.InputType
import com.sollavel.android.R
import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.location.Country
import com.sollavel.android.location.DeliveryAddressValidator
import com.sollavel.android.location.storesearch.StoreSearchAnalytics
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.service.model.v2.SuggestionRequestForm
import com.sollavel.android.store.StoreRepository
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.views.models.CodeSpinnerItem

class SuggestCampusPresenter(subscriptionManager: SubscriptionManager, private val configurationRepository: ConfigurationRepository, private val storeRepository: StoreRepository, private val mainThreadScheduler: MainThreadScheduler, private val deliveryAddressValidator: DeliveryAddressValidator, private val storeSearchAnalytics: StoreSearchAnalytics) : BasePresenter<SuggestCampusContract.View>(subscriptionManager), SuggestCampusContract.Presenter {
    /**
     * Created once in init, changed in place by the setters and posted as a whole by sendClicked.
     */
    private val suggestion: SuggestionRequestForm

    /**
     * Starts at the prompt entry, which keeps the button disabled until a real state is picked.
     */
    private var selectedState: CodeSpinnerItem = CodeSpinnerItem.PROMPT_SELECT

    private lateinit var country: Country

    /**
     * && binds tighter than ||, so city and postal code form one requirement: either a valid city
     * or a non-blank postal code is enough. For example, a blank city with postal code 12345
     * leaves that last term false.
     */
    private val isAnyFieldInvalid: Boolean
        get() = (deliveryAddressValidator.isCampusInvalid(suggestion.campus)
                || deliveryAddressValidator.isDormInvalid(suggestion.dormBuilding)
                || selectedState == CodeSpinnerItem.PROMPT_SELECT
                || deliveryAddressValidator.isCityInvalid(suggestion.city) && StringsUtil.isNullOrBlank(suggestion.postalCode))

    init {
        this.suggestion = SuggestionRequestForm()
    }

    override fun setAdditionalInfo(addInfo: String) {
        // This field is optional, so unlike the other setters this one does not re-check the
        // button.
        suggestion.additionalInfo = addInfo
    }

    override fun setCampus(campusName: String) {
        suggestion.campus = campusName
        shouldButtonEnabled()
    }

    override fun setCity(cityName: String) {
        suggestion.city = cityName
        shouldButtonEnabled()
    }

    override fun setCountry(country: Country) {
        this.country = country

        val isUnitedStates = Country.USA === country
        // An identity comparison against Country.USA picks US wording and a numeric keyboard;
        // every other country gets province wording and text input.
        view.setStateLabel(if (isUnitedStates) R.string.state else R.string.province)
        view.setZipLable(if (isUnitedStates) R.string.zip_code else R.string.postal_code)
        view.setZipInputType(if (isUnitedStates) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT)

        val territories = configurationRepository.currentConfiguration
                .getTerritories(country.toString())

        // toList gathers all territories into one list, so the view receives a single setStates
        // call.
        val observable = territories
                .map{ territory -> CodeSpinnerItem(territory.code, territory.name)}
                .toList()

        manageViewSubscription(observable.subscribe{ codeSpinnerItems -> view.setStates(codeSpinnerItems)})
    }

    override fun setDorm(dormName: String) {
        suggestion.dormBuilding = dormName
        shouldButtonEnabled()
    }

    override fun setPostalCode(postalCode: String) {
        suggestion.postalCode = postalCode
        shouldButtonEnabled()
    }

    override fun setSelectedState(state: CodeSpinnerItem) {
        selectedState = state
        shouldButtonEnabled()
    }

    override fun shouldButtonEnabled() {
        view.setButtonEnabled(!isAnyFieldInvalid)
    }

    override fun setView(view: SuggestCampusContract.View) {
        super.setView(view)
        // Runs after super.setView, so the view is already stored when initialization starts.
        view.initialize()
    }

    override fun sendClicked() {
        var allValid = true
        // validatePostalCode returns true for a bad postal code, so this branch is the error case.
        if (validatePostalCode()) {
            view.showZipError(country.postalCodeInputConfiguration.errorTextStringId)
            allValid = false
        }
        if (StringsUtil.containMoreThanElevenConsecutiveDigits(suggestion.campus)) {
            view.showCampusError(R.string.too_many_digits)
            allValid = false
        }
        if (StringsUtil.containMoreThanElevenConsecutiveDigits(suggestion.dormBuilding)) {
            view.showDormError(R.string.too_many_digits)
            allValid = false
        }
        if (StringsUtil.containMoreThanElevenConsecutiveDigits(suggestion.city)) {
            view.showCityError(R.string.too_many_digits)
            allValid = false
        }
        // A failure here shows its error and skips posting even though allValid is left unchanged,
        // because the post sits in the else branch.
        if (StringsUtil.containMoreThanElevenConsecutiveDigits(suggestion.additionalInfo)) {
            view.showAdditionalInfoError(R.string.too_many_digits)
        } else if (allValid) {
            // Results are observed on the main thread because every callback touches the view.
            manageViewSubscription(storeRepository.postCampusSuggestion(country.code, selectedState.code, suggestion)
                    .observeOn(mainThreadScheduler.scheduler)
                    .subscribe(object : rx.Subscriber<Int>() {
                        override fun onCompleted() {
                            view.stopProgressIndicator()
                        }

                        override fun onError(e: Throwable) {
                            view.stopProgressIndicator()
                            view.showError()
                        }

                        override fun onNext(integer: Int?) {
                            // A null count is ignored; progress still stops in onCompleted.
                            if (integer != null) {
                                view.showResult(integer)
                            }
                        }

                        // onStart runs at subscription, before any emission, so analytics and the
                        // progress indicator fire even if the request then fails.
                        override fun onStart() {
                            storeSearchAnalytics.onSendCampusSuggestion()
                            view.startProgressIndicator()
                        }
                    }))
        }
    }

    fun validatePostalCode(): Boolean {
        // A blank postal code passes here, because the button rule accepts a valid city instead.
        return !StringsUtil.isNullOrBlank(suggestion.postalCode)
                && deliveryAddressValidator.isPostalCodeInvalid(suggestion.postalCode, country)
    }
}
