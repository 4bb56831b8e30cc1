/*
 * Drives the carryout store search by city and state or province. It fills the country spinner
 * from the current configuration, loads the territories of whichever country is picked, and
 * records the city text and territory that the view reports. On search it checks both inputs and
 * shows an error for each one that is missing. Otherwise it resolves the territory code and asks
 * StoreSearchRepository for carryout stores, handing the results to BaseStoreSearchSubscriber on
 * the main-thread scheduler. The selected country is kept in the repository's current search
 * model, which the postal code screen also uses, while city and territory live only in this
 * presenter.
 */
package com.sollavel.android.location.carryout;

import androidx.annotation.NonNull;

import com.sollavel.android.R;
import com.sollavel.android.configuration.ConfigurationModel;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.leanplum.events.carryout.CarryoutLocationEventFactory;
import com.sollavel.android.location.Country;
import com.sollavel.android.location.search.BaseStoreSearchSubscriber;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreSearchRepository;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.models.CodeSpinnerItem;
import com.sollavel.android.views.models.EnumSpinnerItem;

public class CarryoutCityStateSearchPresenter extends BasePresenter<CarryoutCityStateSearchContract.View> implements CarryoutCityStateSearchContract.Presenter {

    private final MainThreadScheduler mainThreadScheduler;
    private final ConfigurationRepository configurationRepository;
    private final BounceCop bounceCop;
    private final CarryoutLocationEventFactory eventFactory;
    private final StoreSearchRepository storeSearchRepository;
    /**
     * Starts at the prompt entry, which territoryInvalid treats as no choice made.
     */
    private CodeSpinnerItem selectedTerritory = CodeSpinnerItem.PROMPT_SELECT;
    @NonNull private String selectedCity = "";

    public CarryoutCityStateSearchPresenter(SubscriptionManager subscriptionManager,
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

    /**
     * Blank means empty after trimming, so "   " is rejected the same as "".
     */
    private boolean cityInvalid() {
        return selectedCity.trim().isEmpty();
    }

    private ConfigurationModel getConfigModel() {
        return configurationRepository.getCurrentConfiguration();
    }

    private boolean territoryInvalid() {
        return selectedTerritory.isPrompt();
    }

    /**
     * Both checks always run, so a search with neither city nor territory shows both errors at
     * once instead of stopping at the first.
     */
    private boolean validate() {
        boolean isValid = true;

        if (cityInvalid()) {
            getView().showInvalidCity();
            isValid = false;
        }

        if (territoryInvalid()) {
            getView().showInvalidTerritory();
            isValid = false;
        }

        return isValid;
    }

    @Override
    public void cityEntered(@NonNull String city) {
        // Stored exactly as given; only the emptiness check trims, so the untrimmed text is what
        // gets searched.
        selectedCity = city;
    }

    @Override
    public void searchClicked() {
        // Only a valid search builds a subscriber that receives bounceCop; the rejected path below
        // must end the action itself.
        if (validate()) {
            eventFactory.newSearchPressedEvent().track();

            getView().showProgressSpinner();

            final Country country = storeSearchRepository.getCurrentSearchModel().getSelectedCountry();
            // The territory code is looked up in the configuration by the text of the stored
            // country and of the chosen territory item.
            final String territoryCode = selectedTerritory.isPrompt()
                    ? "" : getConfigModel().getTerritoryCode(country.toString(), selectedTerritory.toString());

            manageActionSubscription(
                    storeSearchRepository.findCarryoutStoresByCityTerritory(selectedCity, territoryCode, false)
                            .observeOn(mainThreadScheduler.getScheduler())
                            .subscribe(new BaseStoreSearchSubscriber(this::getView, bounceCop, configurationRepository)));
        } else {
            // No subscriber is created on this path, so bounceCop is told here that the action is
            // over.
            bounceCop.actionCompleted();
        }
    }

    @Override
    public void setSelectedCountry(EnumSpinnerItem<Country> countrySpinnerItem) {
        eventFactory.newCountrySelectedEvent(countrySpinnerItem.getEnumValue()).track();

        storeSearchRepository.getCurrentSearchModel().setSelectedCountry(countrySpinnerItem.getEnumValue());

        // The label reads "state" for USA and "province" for every other country.
        getView().setTerritoryLabel(Country.USA.equals(countrySpinnerItem.getEnumValue()) ? R.string.state : R.string.province);

        // Each configured territory becomes a spinner item built from its code and name, and all
        // of them are collected into one list for the view.
        manageActionSubscription(
                getConfigModel().getTerritories(countrySpinnerItem.toString())
                        .observeOn(mainThreadScheduler.getScheduler())
                        .map(territoryObject -> new CodeSpinnerItem(territoryObject.code, territoryObject.name))
                        .toList()
                        .subscribe(items -> getView().setTerritories(items)));
    }

    @Override
    public void setSelectedTerritory(CodeSpinnerItem codeSpinnerItem) {
        selectedTerritory = codeSpinnerItem;

        // Choosing a real territory moves focus to the city field; going back to the prompt drops
        // that focus.
        if (selectedTerritory.isPrompt()) {
            getView().clearCityFieldFocus();
        } else {
            getView().requestCityFieldFocus();
        }
    }

    @Override
    public void setView(CarryoutCityStateSearchContract.View view) {
        super.setView(view);

        // After upper-casing, a configured country name with no matching Country constant makes
        // valueOf throw IllegalArgumentException. The comparator compares rhs to lhs, so the list
        // is ordered by item text in descending, case-insensitive order.
        manageViewSubscription(
                getConfigModel().getCountries()
                        .observeOn(mainThreadScheduler.getScheduler())
                        .map(countryObject -> new EnumSpinnerItem<>(Country.valueOf(countryObject.name.toUpperCase())))
                        .toSortedList((lhs, rhs) -> rhs.toString().compareToIgnoreCase(lhs.toString()))
                        .subscribe(items -> {
                            // The country stored in the shared search model is preselected;
                            // indexOf gives -1 when it is not in the list.
                            final Country country = storeSearchRepository.getCurrentSearchModel().getSelectedCountry();
                            getView().setCountries(items, items.indexOf(new EnumSpinnerItem<>(country)));
                        }));
    }
}
