/*
 * Drives a cascading delivery-search form for a campus or military base: country, then territory,
 * then campus or base, then building, then an optional building number and room, and finally a
 * store search. Each setSelected* method stores its choice, clears and disables every field below
 * it, disables the order button, and for a real choice loads the next list on the main thread into
 * the view. The isUniversity flag, set by setSelectedAddressType, chooses between university and
 * military repository calls, events and labels. setSelectedCountry must run before a territory or
 * campus is chosen, because those loads read selectedCountry.code. Search outcomes go to analytics
 * with a territory, campus and building summary.
 */
package com.sollavel.android.location.delivery;

import com.sollavel.android.R;
import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.leanplum.events.delivery.DeliveryLocationEventFactory;
import com.sollavel.android.location.Country;
import com.sollavel.android.location.SearchLocationType;
import com.sollavel.android.location.search.BaseStoreSearchSubscriber;
import com.sollavel.android.location.storesearch.StoreSearchAnalytics;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.rx.BaseSubscriber;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.rx.UnwrapMapping;
import com.sollavel.android.service.model.StoreType;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.store.StoreSearchRepository;
import com.sollavel.android.utils.StringsUtil;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.models.BuildingSpinnerItem;
import com.sollavel.android.views.models.CodeSpinnerItem;
import com.sollavel.android.views.models.IdSpinnerItem;

import java.util.List;

import rx.Observable;

import timber.log.Timber;

public class CampusDeliverySearchPresenter extends BasePresenter<CampusDeliverySearchContract.View> implements CampusDeliverySearchContract.Presenter {

    private final DeliveryStoreSearchRepository repo;
    private final StoreSearchRepository storeSearchRepository;
    private final StoreRepository storeRepo;
    private final MainThreadScheduler mainThreadScheduler;
    private final ConfigurationRepository configurationRepository;
    private final BounceCop bounceCop;
    private final DeliveryLocationEventFactory eventFactory;
    private final StoreSearchAnalytics storeSearchAnalytics;

    /**
     * Null until setSelectedCountry runs; dereferenced whenever a territory or campus list is
     * loaded.
     */
    private Country selectedCountry;
    /**
     * False by default, so military lists, events and labels are used until setSelectedAddressType
     * passes UNIVERSITY.
     */
    private boolean isUniversity;

    /**
     * Each selection holds a prompt placeholder rather than null until the user picks a real item,
     * so orderDeliveryClicked and the analytics strings can read all three at any time; only the
     * setters replace them, and clearing a field in the view does not.
     */
    private CodeSpinnerItem selectedTerritory = CodeSpinnerItem.PROMPT_SELECT;
    private IdSpinnerItem selectedCampus = IdSpinnerItem.PROMPT_SELECT;
    private BuildingSpinnerItem selectedCampusBuilding = BuildingSpinnerItem.PROMPT_SELECT;

    /**
     * Free-text values typed by the user; both start empty and are sent as they are with the
     * campus-building store search.
     */
    private String buildingNumber = "";
    private String room = "";

    public CampusDeliverySearchPresenter(
            SubscriptionManager subscriptionManager,
            DeliveryStoreSearchRepository repo,
            StoreRepository storeRepo,
            MainThreadScheduler mainThreadScheduler,
            ConfigurationRepository configurationRepository,
            BounceCop bounceCop,
            DeliveryLocationEventFactory eventFactory,
            StoreSearchRepository storeSearchRepository,
            StoreSearchAnalytics storeSearchAnalytics) {

        super(subscriptionManager);
        this.repo = repo;
        this.storeRepo = storeRepo;
        this.mainThreadScheduler = mainThreadScheduler;
        this.configurationRepository = configurationRepository;
        this.bounceCop = bounceCop;
        this.eventFactory = eventFactory;
        this.storeSearchRepository = storeSearchRepository;
        this.storeSearchAnalytics = storeSearchAnalytics;
    }

    /**
     * Call to clear entered building number and any other sub-fields which are invalidated by a parent field changing
     */
    private void clearBuildingAndBelow() {
        CampusDeliverySearchContract.View view = getView();
        // Stops any building-load indicator first, so a cleared field does not keep showing
        // progress for a list it will no longer receive.
        view.showFieldProgressSpinner(R.id.building_spinner, false);
        view.setFieldEnabled(R.id.building_spinner, false);
        view.clearField(R.id.building_spinner);
        view.setFieldEnabled(R.id.room_number, false);
        view.clearField(R.id.room_number);
        // With no building selected, the building-number requirement no longer applies, so its
        // prompt is removed before the field is emptied.
        view.onBuildingNumberNotRequired();
        view.clearField(R.id.building_number);
    }

    /**
     * Same cascade as clearBuildingAndBelow, but one level higher: the campus spinner is also
     * stopped, disabled and emptied, while the building spinner is only disabled and emptied.
     */
    private void clearCampusAndBelow() {
        CampusDeliverySearchContract.View view = getView();
        view.showFieldProgressSpinner(R.id.campus_spinner, false);
        view.setFieldEnabled(R.id.campus_spinner, false);
        view.clearField(R.id.campus_spinner);
        view.setFieldEnabled(R.id.building_spinner, false);
        view.clearField(R.id.building_spinner);
        view.setFieldEnabled(R.id.room_number, false);
        view.clearField(R.id.room_number);
        view.onBuildingNumberNotRequired();
        view.clearField(R.id.building_number);
    }

    /**
     * Only buildings that require a number let this input change the order button: blank or
     * whitespace-only text such as "  " disables it and "12" enables it. For other buildings, the
     * state set by setSelectedCampusBuilding stays.
     */
    @Override
    public void buildingNumberEntered(String num) {
        buildingNumber = num;
        if (selectedCampusBuilding.isBuildingNumberRequired()) {
            getView().enableOrderDeliveryButton(StringsUtil.isNotNullNorBlank(buildingNumber));
        }
    }

    @Override
    public void onSuggestCampusClicked() {
        storeSearchAnalytics.onSuggestCampusClicked();
        getView().launchSuggestionActivity();
    }

    /**
     * Validates the building number again, because the button state alone is not relied on here.
     * Then it searches stores by the selected building id, number and room, and for a successful
     * result selects that delivery store before reporting to the view and to analytics.
     */
    @Override
    public void orderDeliveryClicked(final SearchLocationType searchLocationType) {
        CampusDeliverySearchContract.View view = getView();
        view.showProgressSpinner();

        if (selectedCampusBuilding.isBuildingNumberRequired() && !StringsUtil.isNotNullNorBlank(buildingNumber)) {
            view.hideProgressIndicator(); // dismiss before attending to the buildingNumber validation error dialog
            // This path starts no search, so bounceCop is told the action has finished here rather
            // than through a subscriber.
            bounceCop.actionCompleted();
            view.showBuildingNumberValidationError();
        } else {
            eventFactory.newLocationSavedEvent(selectedCampusBuilding.toString(), buildingNumber).track();
            view.closeKeyboard();
            manageActionSubscription(
                    storeSearchRepository.findStoresByCampusBuilding(StoreType.ALL, searchLocationType, selectedCampusBuilding.getId(), buildingNumber, room, false)
                            .flatMap(status -> {
                                if (status.isSuccess()) {
                                    return storeRepo.selectDeliveryStore(status.getDeliveryStoreId(), status.getSearchAddress(), false);
                                } else {
                                    return Observable.just(status);
                                }
                            })
                            .observeOn(mainThreadScheduler.getScheduler())
                            .subscribe(new BaseStoreSearchSubscriber(this::getView, bounceCop, configurationRepository) {

                                @Override
                                public void onError(Throwable e) {
                                    // The base subscriber's error handling runs first; the failure
                                    // is then logged with the selections' toString values, joined
                                    // as "territory : campus building" followed by a trailing
                                    // space.
                                    super.onError(e);
                                    storeSearchAnalytics.onDeliverySearchFailure(searchLocationType, String.format(
                                            "%s : %s %s ",
                                            selectedTerritory,
                                            selectedCampus,
                                            selectedCampusBuilding));
                                }

                                @Override
                                public void onNext(RepositoryStatus status) {
                                    // The base handling runs for every status; analytics then
                                    // records a success or failure using the same summary string
                                    // as onError.
                                    super.onNext(status);
                                    if (status.isSuccess()) {
                                        storeSearchAnalytics.onDeliverySearchSuccess(searchLocationType, String.format(
                                                "%s : %s %s ",
                                                selectedTerritory,
                                                selectedCampus,
                                                selectedCampusBuilding));
                                    } else {
                                        storeSearchAnalytics.onDeliverySearchFailure(searchLocationType, String.format(
                                                "%s : %s %s ",
                                                selectedTerritory,
                                                selectedCampus,
                                                selectedCampusBuilding));
                                    }
                                }
                            })
            );
        }
    }

    @Override
    public void roomEntered(String num) {
        // Stored only: the room is optional and is never validated or used to enable the button.
        room = num;
    }

    @Override
    public void setSelectedAddressType(SearchLocationType searchLocationType) {
        // Switching between university and military clears everything below the territory, then
        // re-applies the held territory so the campus list reloads for the new type; a prompt
        // territory loads nothing.
        isUniversity = SearchLocationType.UNIVERSITY.equals(searchLocationType);
        getView().setCampusLabel(isUniversity ? R.string.campus : R.string.base);
        clearCampusAndBelow();
        setSelectedTerritory(selectedTerritory);
    }

    @Override
    public void setSelectedCampusBase(IdSpinnerItem campus) {
        // The campus is stored even when it is the prompt, so a later building load or analytics
        // string sees the current choice.
        selectedCampus = campus;

        clearBuildingAndBelow();
        getView().enableOrderDeliveryButton(false);
        if (!campus.isPrompt()) {
            if (isUniversity) {
                eventFactory.newUniversityCampusSelectedEvent(campus.toString()).track();
            } else {
                eventFactory.newMilitaryBaseSelectedEvent(campus.toString()).track();
            }
            // The search-clicked analytics type is derived from the isUniversity flag, not from
            // any argument passed in.
            storeSearchAnalytics.onDeliverySearchClicked(isUniversity ? SearchLocationType.UNIVERSITY : SearchLocationType.MILITARY);
            // The building spinner shows progress until onNext or onError stops it.
            getView().showFieldProgressSpinner(R.id.building_spinner, true);
            manageActionSubscription(
                    (isUniversity ? repo.loadUniversityBuildings(selectedCountry.code, selectedTerritory.getCode(), campus.getId())
                            : repo.loadMilitaryBuildings(selectedCountry.code, selectedTerritory.getCode(), campus.getId()))
                            .map(new UnwrapMapping<>())
                            .flatMap(Observable::from)
                            .map(building -> new BuildingSpinnerItem(building.id, building.name, building.buildingNumberRequired))
                            .toSortedList((campusBuilding, campusBuilding2) -> campusBuilding.toString().compareTo(campusBuilding2.toString()))
                            .observeOn(mainThreadScheduler.getScheduler())
                            .subscribe(new BaseSubscriber<List<BuildingSpinnerItem>>() {
                                @Override
                                public void onError(Throwable e) {
                                    Timber.e(e, "Error loading buildings for campus: %s", campus.getId());
                                    CampusDeliverySearchContract.View view = getView();
                                    // Clearing also stops the building spinner's progress, so only
                                    // the view's failure message is added afterwards.
                                    clearBuildingAndBelow();
                                    view.buildingSearchFailed(isUniversity);
                                }

                                @Override
                                public void onNext(List<BuildingSpinnerItem> campusBuildings) {
                                    getView().showFieldProgressSpinner(R.id.building_spinner, false);
                                    getView().setFieldEnabled(R.id.building_spinner, true);
                                    // The held building selection is passed together with the
                                    // sorted list.
                                    getView().setCampusBuildings(selectedCampusBuilding, campusBuildings);
                                }
                            })
            );
        }
    }

    @Override
    public void setSelectedCampusBuilding(BuildingSpinnerItem building) {
        selectedCampusBuilding = building;
        // The room field is enabled only for a real building; for the prompt it is also emptied.
        getView().setFieldEnabled(R.id.room_number, !building.isPrompt());
        if (building.isPrompt()) {
            getView().clearField(R.id.room_number);
            getView().enableOrderDeliveryButton(false);
        } else {
            // A building that needs no number can be ordered right away; otherwise
            // buildingNumberEntered enables the button once a non-blank number is typed.
            getView().enableOrderDeliveryButton(!building.isBuildingNumberRequired());
        }
        // The building-number field is emptied on every building change, whether or not the new
        // building needs one.
        getView().clearField(R.id.building_number);

        if (building.isBuildingNumberRequired()) {
            getView().onBuildingNumberRequired();
        } else {
            getView().onBuildingNumberNotRequired();
        }
    }

    @Override
    public void setSelectedCountry(final Country country) {
        selectedCountry = country;
        getView().enableOrderDeliveryButton(false);
        // USA uses the "state" label; every other country uses "province".
        getView().setTerritoryLabel(Country.USA.equals(country) ? R.string.state : R.string.province);

        // Territories keep the order the current configuration gives them, unlike the campus and
        // building lists, which are sorted. Fields below the territory are not cleared here.
        manageActionSubscription(
                configurationRepository.getCurrentConfiguration()
                        .getTerritories(country.toString())
                        .map(territory -> new CodeSpinnerItem(territory.code, territory.name))
                        .toList()
                        .subscribe(territories -> getView().setTerritories(territories))
        );
    }

    @Override
    public void setSelectedTerritory(final CodeSpinnerItem territory) {
        // Stored before clearing, so setSelectedAddressType can later re-apply this territory.
        selectedTerritory = territory;

        clearCampusAndBelow();
        getView().enableOrderDeliveryButton(false);
        if (!territory.isPrompt()) {
            eventFactory.newStateSelectedEvent(territory.toString()).track();
            getView().showFieldProgressSpinner(R.id.campus_spinner, true);
            manageActionSubscription(
                    (isUniversity ? repo.loadUniversities(selectedCountry.code, territory.getCode()) :
                            repo.loadMilitaryBases(selectedCountry.code, territory.getCode()))
                            .flatMap(Observable::from)
                            .map(campus -> new IdSpinnerItem(campus.id, campus.name))
                            .toSortedList((campusLocation, campusLocation2) -> campusLocation.toString().compareTo(campusLocation2.toString()))
                            .observeOn(mainThreadScheduler.getScheduler())
                            .subscribe(new BaseSubscriber<List<IdSpinnerItem>>() {
                                @Override
                                public void onError(Throwable e) {
                                    Timber.e(e, "Error loading campus/base for territory: %s", territory.getCode());
                                    CampusDeliverySearchContract.View view = getView();
                                    // Clears from the campus down, which stops the campus progress
                                    // indicator, before the view reports the failure.
                                    clearCampusAndBelow();
                                    view.territorySearchFailed(isUniversity);
                                }

                                @Override
                                public void onNext(List<IdSpinnerItem> idSpinnerItems) {
                                    getView().showFieldProgressSpinner(R.id.campus_spinner, false);
                                    getView().setFieldEnabled(R.id.campus_spinner, true);
                                    // The held campus selection is passed together with the sorted
                                    // list.
                                    getView().setCampuses(selectedCampus, idSpinnerItems);
                                }
                            })
            );
        }
    }

    @Override
    public void setView(CampusDeliverySearchContract.View view) {
        super.setView(view);
        // No building is selected when the view attaches, so ordering starts disabled.
        getView().enableOrderDeliveryButton(false);
    }
}
