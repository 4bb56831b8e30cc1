/*
 * Presents the carryout postal code search. It keeps the typed postal code, stores the chosen
 * country in the shared search model, and picks that country's postal code rules from a fixed
 * two-entry map. On search it validates the code against the current country's rules, then asks
 * StoreSearchRepository for carryout stores and lets BaseStoreSearchSubscriber report the outcome
 * to the view on the main-thread scheduler. An invalid code shows the validation error instead.
 * The view is first configured from the stored country, then given the configured countries with
 * that country preselected.
 */
package com.sollavel.android.location.carryout;

import com.sollavel.android.R;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.leanplum.events.carryout.CarryoutLocationEventFactory;
import com.sollavel.android.location.Country;
import com.sollavel.android.location.PostalCodeInputConfiguration;
import com.sollavel.android.location.search.BaseStoreSearchSubscriber;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreSearchRepository;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.models.EnumSpinnerItem;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class CarryoutPostalCodeSearchPresenter extends BasePresenter<CarryoutPostalCodeSearchContract.View> implements CarryoutPostalCodeSearchContract.Presenter {

    /**
     * Only USA and CANADA have postal code rules, and the map is read-only once the static block
     * finishes.
     */
    private static final Map<Country, PostalCodeInputConfiguration> POSTAL_CONFIGURATION_MAP;
    static {
        Map<Country, PostalCodeInputConfiguration> map = new HashMap<>();
        map.put(Country.USA, PostalCodeInputConfiguration.USA_ZIP_CODE);
        map.put(Country.CANADA, PostalCodeInputConfiguration.CANADA_POSTAL_CODE);
        POSTAL_CONFIGURATION_MAP = Collections.unmodifiableMap(map);
    }

    private final MainThreadScheduler mainThreadScheduler;
    private final ConfigurationRepository configurationRepository;
    private final BounceCop bounceCop;
    private final CarryoutLocationEventFactory eventFactory;
    private final StoreSearchRepository storeSearchRepository;
    private String postalCode;

    public CarryoutPostalCodeSearchPresenter(SubscriptionManager subscriptionManager,
                                             MainThreadScheduler mainThreadScheduler,
                                             ConfigurationRepository configurationRepository,
                                             BounceCop bounceCop,
                                             CarryoutLocationEventFactory eventFactory,
                                             StoreSearchRepository storeSearchRepository) {
        super(subscriptionManager);
        this.mainThreadScheduler = mainThreadScheduler;
        this.configurationRepository = configurationRepository;
        this.bounceCop = bounceCop;
        this.eventFactory = eventFactory;
        this.storeSearchRepository = storeSearchRepository;
    }

    private boolean isPostalCodeValid() {
        final Country country = storeSearchRepository.getCurrentSearchModel().getSelectedCountry();
        // containsKey is checked first so a country without rules counts as invalid instead of
        // dereferencing a null configuration.
        return POSTAL_CONFIGURATION_MAP.containsKey(country) && POSTAL_CONFIGURATION_MAP.get(country).matches(postalCode);
    }

    private void loadStores(String zip) {
        manageActionSubscription(
                storeSearchRepository.findCarryoutStoresByPostalCode(zip, false)
                        .observeOn(mainThreadScheduler.getScheduler())
                        .subscribe(new BaseStoreSearchSubscriber(this::getView, bounceCop, configurationRepository)));
    }

    @Override
    public void dontKnowPostalCodeClicked() {
        // Nothing asynchronous follows, so the action is ended right after the view switches
        // screens.
        getView().launchSearchByCityState();
        bounceCop.actionCompleted();
    }

    @Override
    public void postalCodeEntered(String zipCode) {
        // Tracked on every call, which from the fragment means once per search attempt.
        eventFactory.newZipCodePressedEvent().track();
        postalCode = zipCode;
    }

    @Override
    public void searchClicked() {
        if (isPostalCodeValid()) {
            eventFactory.newSearchPressedEvent().track();
            getView().showProgressSpinner();
            loadStores(postalCode);
        } else {
            getView().showZipValidationError();
            // No subscriber is created when validation fails, so bounceCop is told here that the
            // action is over.
            bounceCop.actionCompleted();
        }
    }

    @Override
    public void setSelectedCountry(EnumSpinnerItem<Country> countrySpinnerItem) {
        eventFactory.newCountrySelectedEvent(countrySpinnerItem.getEnumValue()).track();

        storeSearchRepository.getCurrentSearchModel().setSelectedCountry(countrySpinnerItem.getEnumValue());

        // USA gets the zip code wording, and every other country gets the postal code wording.
        getView().setDontKnowZipButtonText(Country.USA.equals(countrySpinnerItem.getEnumValue()) ? R.string.dont_know_your_zip_code : R.string.dont_know_your_postal_code);

        PostalCodeInputConfiguration configuration = POSTAL_CONFIGURATION_MAP.get(countrySpinnerItem.getEnumValue());
        getView().configurePostalCodeEntry(configuration);
    }

    @Override
    public void setView(CarryoutPostalCodeSearchContract.View view) {
        super.setView(view);

        final Country country = storeSearchRepository.getCurrentSearchModel().getSelectedCountry();
        // The entry is configured from the stored country before the country list arrives, so the
        // field matches the saved choice from the start.
        getView().configurePostalCodeEntry(POSTAL_CONFIGURATION_MAP.get(country));

        // Countries are sorted by item text in descending, case-insensitive order, because rhs is
        // compared to lhs; indexOf yields -1 if the stored country is missing.
        manageActionSubscription(
                configurationRepository.getCurrentConfiguration().getCountries()
                        .observeOn(mainThreadScheduler.getScheduler())
                        .map(countryObject -> new EnumSpinnerItem<>(Country.valueOf(countryObject.name.toUpperCase())))
                        .toSortedList((lhs, rhs) -> rhs.toString().compareToIgnoreCase(lhs.toString()))
                        .subscribe(items -> getView().setCountries(items, items.indexOf(new EnumSpinnerItem<>(country)))));
    }
}
