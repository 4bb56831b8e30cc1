/*
 * Runs a cascading delivery-location form: country, then territory, then campus or military base,
 * then building, then an optional building number and room, and finally a search that picks the
 * delivery store. Each selection stores the choice, clears and disables every field below it, and
 * disables the order button. A real (non-prompt) choice then loads the next level's options from
 * the repository, sorts them by display text and hands them to the view on the main thread. The
 * isUniversity flag, set from the address type, picks the labels, events and campus list.
 * orderDeliveryClicked validates the entries, then chains the store search into store selection
 * and reports the outcome to analytics.
 */
package com.sollavel.android.location.storesearch.delivery.campus;

import androidx.annotation.Nullable;

import com.sollavel.android.R;
import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.leanplum.events.delivery.DeliveryLocationEventFactory;
import com.sollavel.android.location.Country;
import com.sollavel.android.location.SearchLocationType;
import com.sollavel.android.location.storesearch.BaseStoreSearchSubscriber;
import com.sollavel.android.location.storesearch.StoreSearchAnalytics;
import com.sollavel.android.location.storesearch.delivery.DeliveryStoreSearchRepository;
import com.sollavel.android.location.storesearch.delivery.StoreSearchPromoProcessorDelegate;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.notifications.PendingSpecialQueue;
import com.sollavel.android.reservation.ReservationRepository;
import com.sollavel.android.rx.BaseSubscriber;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.service.model.v2.Campus;
import com.sollavel.android.service.model.v2.CampusBuilding;
import com.sollavel.android.service.model.v2.Territory;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.store.StoreSearchRepository;
import com.sollavel.android.utils.ChooseDeliveryStoreException;
import com.sollavel.android.utils.StringsUtil;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.models.BuildingSpinnerItem;
import com.sollavel.android.views.models.CodeSpinnerItem;
import com.sollavel.android.views.models.IdSpinnerItem;

import java.util.List;

import rx.Observable;

import timber.log.Timber;

public class CampusDeliverySearchPresenter
    extends BasePresenter<CampusDeliverySearchContract.View> implements CampusDeliverySearchContract.Presenter {

    private final BounceCop bounceCop;
    private final ConfigurationRepository configurationRepository;
    private final DeliveryLocationEventFactory eventFactory;
    /**
     * False until setSelectedAddressType runs, so every address type other than university is
     * handled as a military base.
     */
    private boolean isUniversity;
    private final MainThreadScheduler mainThreadScheduler;
    private final DeliveryStoreSearchRepository repo;
    private final ReservationRepository reservationRepository;
    private final StoreRepository storeRepo;
    private final StoreSearchAnalytics storeSearchAnalytics;
    private final StoreSearchRepository storeSearchRepository;
    private final StoreSearchPromoProcessorDelegate delegate;

    /**
     * Selections start at the prompt placeholders and the text entries start empty, so none of
     * them is null before the user picks anything.
     */
    private String buildingNumber = "";
    private IdSpinnerItem selectedCampus = IdSpinnerItem.PROMPT_SELECT;
    private BuildingSpinnerItem selectedCampusBuilding = BuildingSpinnerItem.PROMPT_SELECT;
    private CodeSpinnerItem selectedTerritory = CodeSpinnerItem.PROMPT_SELECT;
    private String room = "";

    public CampusDeliverySearchPresenter(
        SubscriptionManager subscriptionManager,
        DeliveryStoreSearchRepository campusRepository,
        StoreRepository storeRepository,
        MainThreadScheduler mainThreadScheduler,
        ConfigurationRepository configurationRepository,
        BounceCop bounceCop,
        DeliveryLocationEventFactory eventFactory,
        StoreSearchRepository storeSearchRepository,
        StoreSearchAnalytics storeSearchAnalytics,
        ReservationRepository reservationRepository,
        PendingSpecialQueue pendingSpecialQueue
    ) {
        super(subscriptionManager);
        this.repo = campusRepository;
        this.storeRepo = storeRepository;
        this.mainThreadScheduler = mainThreadScheduler;
        this.configurationRepository = configurationRepository;
        this.bounceCop = bounceCop;
        this.eventFactory = eventFactory;
        this.storeSearchRepository = storeSearchRepository;
        this.storeSearchAnalytics = storeSearchAnalytics;
        this.reservationRepository = reservationRepository;
        // Built here rather than injected; promo handling goes through this delegate with the
        // pending special queue.
        this.delegate = new StoreSearchPromoProcessorDelegate(pendingSpecialQueue);
    }

    private static CodeSpinnerItem toCodeSpinnerItem(Territory territory) {
        return new CodeSpinnerItem(territory.territoryId, territory.code, territory.name);
    }

    /**
     * Used when the campus changes or its buildings fail to load. It stops the building spinner's
     * progress, then disables and clears the building, room and building-number fields, leaving
     * the campus field alone.
     */
    private void clearBuildingAndBelow() {
        CampusDeliverySearchContract.View view = getView();
        view.showFieldProgressSpinner(R.id.building_spinner, false);
        view.setFieldEnabled(R.id.building_spinner, false);
        view.clearField(R.id.building_spinner);
        view.setFieldEnabled(R.id.room_number, false);
        view.clearField(R.id.room_number);
        view.onBuildingNumberNotRequired();
        view.clearField(R.id.building_number);
    }

    /**
     * Same as clearBuildingAndBelow but starts one level higher, so it also disables and clears
     * the campus spinner. It runs on every address-type or territory change and when campuses fail
     * to load.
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

    private static IdSpinnerItem toIdSpinnerItem(Campus campus) {
        return new IdSpinnerItem(campus.campusId, campus.name);
    }

    /**
     * Orders by toString with String.compareTo, which is case-sensitive, so "North Hall" sorts
     * before "east wing". It returns Integer to fit toSortedList's comparator function.
     */
    private static Integer compareIdSpinnerItems(IdSpinnerItem item1, IdSpinnerItem item2) {
        return item1.toString().compareTo(item2.toString());
    }

    private static Integer compareBuildingSpinnerItems(BuildingSpinnerItem item1, BuildingSpinnerItem item2) {
        return item1.toString().compareTo(item2.toString());
    }

    private static BuildingSpinnerItem toBuildingSpinnerItem(CampusBuilding building) {
        return new BuildingSpinnerItem(building.campusBuildingId, building.campusBuildingName, building.campusBuildingFlag);
    }

    @Override
    public void applyPromoOnStoreSelection(@Nullable String promotion, @Nullable Integer orderType) {
        delegate.applyPromoOnStoreSelection(promotion, orderType);
    }

    @Override
    public void buildingNumberEntered(String buildingNumber) {
        // The order button reacts to typing only when the chosen building requires a number. A
        // blank value such as "   " disables the button and any other text enables it.
        this.buildingNumber = buildingNumber;
        if (selectedCampusBuilding.isBuildingNumberRequired()) {
            getView().enableOrderDeliveryButton(StringsUtil.isNotNullNorBlank(buildingNumber));
        }
    }

    @Override
    public void onSuggestCampusClicked() {
        storeSearchAnalytics.onSuggestCampusClicked();
        getView().launchSuggestionActivity();
    }

    @Override
    public void orderDeliveryClicked(final SearchLocationType searchLocationType, boolean reservationSearch) {
        // The spinner is shown before validation, so each failed-validation path must reach the
        // cleanup at the end of this method.
        getView().showProgressSpinner();

        // Every check runs even after one fails, so several errors can show at once.
        boolean valid = true;
        if (selectedCampusBuilding.isBuildingNumberRequired() && StringsUtil.isNullOrBlank(buildingNumber)) {
            getView().showInvalidBuildingNumberValidationError();
            valid = false;
        }

        // The digit-run check on the building number is skipped when it is blank; the
        // required-number check above covers that case.
        if (StringsUtil.isNotNullNorBlank(buildingNumber) &&
            StringsUtil.containMoreThanElevenConsecutiveDigits(buildingNumber)) {
            getView().showTooManyDigitsBuildingNumberValidationError();
            valid = false;
        }

        // The room result ends the if/else chain. A bad room falls through to the cleanup;
        // otherwise the search starts only when the earlier checks passed.
        if (StringsUtil.containMoreThanElevenConsecutiveDigits(room)) {
            getView().showRoomValidationError();
            valid = false;
        } else if (valid) {

            // Tracked before the search runs, so the event records the attempt whatever the search
            // outcome.
            eventFactory.newLocationSavedEvent(selectedCampusBuilding.toString(), buildingNumber).track();

            getView().closeKeyboard();
            // search for the delivery store of the selected campus building, then select it
            Observable<RepositoryStatus> operation = storeSearchRepository
                .findStoresByCampusBuilding(com.sollavel.android.service.model.StoreType.DELIVERY,
                    searchLocationType,
                    selectedCampusBuilding.getId(),
                    buildingNumber,
                    room,
                    reservationSearch)
                .flatMap(result -> {
                    // A failed search status passes through unchanged, so the subscriber still
                    // gets it in onNext and reports a failure. A successful one is replaced by
                    // what selectDeliveryStore emits.
                    if (result.isSuccess()) {
                        return storeRepo.selectDeliveryStore(
                            result.getDeliveryStoreId(),
                            result.getSearchAddress(),
                            reservationSearch);
                    } else {
                        return Observable.just(result);
                    }
                });

            // Results are observed on the main thread because the subscriber reads and updates the
            // view.
            manageActionSubscription(operation.observeOn(mainThreadScheduler.getScheduler()).subscribe(
                new BaseStoreSearchSubscriber(this::getView, bounceCop, configurationRepository, reservationRepository) {
                @Override
                public void onError(Throwable throwable) {
                    // The base subscriber's error handling runs first. The selected territory,
                    // campus and building are then logged and sent to analytics as "territory :
                    // campus building".
                    super.onError(throwable);
                    Timber.e(new ChooseDeliveryStoreException(throwable,
                        String.format("%s : %s %s ",
                            selectedTerritory,
                            selectedCampus,
                            selectedCampusBuilding)));
                    storeSearchAnalytics.onDeliverySearchFailure(searchLocationType,
                        String.format("%s : %s %s ",
                            selectedTerritory,
                            selectedCampus,
                            selectedCampusBuilding));
                }

                @Override
                public void onNext(RepositoryStatus repositoryStatus) {
                    super.onNext(repositoryStatus);
                    if (repositoryStatus.isSuccess()) {
                        // The promo and its order type are read from the view and applied only
                        // once a store was selected successfully.
                        applyPromoOnStoreSelection(getView().getPromo(), getView().getPromoOrderType());
                        storeSearchAnalytics.onDeliverySearchSuccess(searchLocationType,
                            String.format("%s : %s %s ",
                                selectedTerritory,
                                selectedCampus,
                                selectedCampusBuilding));
                    } else {
                        storeSearchAnalytics.onDeliverySearchFailure(searchLocationType,
                            String.format("%s : %s %s ",
                                selectedTerritory,
                                selectedCampus,
                                selectedCampusBuilding));
                    }
                }
            }));
            // Leaves the method so the failed-validation cleanup below never runs after a search
            // has started.
            return;
        }
        // validation failed: stop the progress indicator and release the action lock
        getView().hideProgressIndicator();
        bounceCop.actionCompleted();
    }

    @Override
    public void roomEntered(String room) {
        this.room = room;
    }

    @Override
    public void setSelectedAddressType(SearchLocationType addressType) {
        // Comparing from the constant keeps a null addressType from throwing; null counts as
        // military.
        isUniversity = SearchLocationType.UNIVERSITY.equals(addressType);
        getView().setCampusLabel(isUniversity
                                 ? R.string.campus
                                 : R.string.base);

        // Clears the campus fields, then replays the current territory so its campuses reload for
        // the new address type. If the territory is still the prompt, setSelectedTerritory stops
        // after clearing.
        clearCampusAndBelow();
        setSelectedTerritory(selectedTerritory);
    }

    @Override
    public void setSelectedCampusBase(IdSpinnerItem item) {
        // Picking the prompt only clears and disables the fields below; no buildings are loaded.
        selectedCampus = item;
        clearBuildingAndBelow();
        getView().enableOrderDeliveryButton(false);

        if (!item.isPrompt()) {
            if (isUniversity) {
                eventFactory.newUniversityCampusSelectedEvent(item.toString()).track();
            } else {
                eventFactory.newMilitaryBaseSelectedEvent(item.toString()).track();
            }

            // Analytics logs the search click here, when a campus or base is chosen, not when the
            // order button is pressed.
            storeSearchAnalytics.onDeliverySearchClicked(isUniversity
                                                         ? SearchLocationType.UNIVERSITY
                                                         : SearchLocationType.MILITARY);
            getView().showFieldProgressSpinner(R.id.building_spinner, true);

            // loadCampusBuildings emits a list. It is flattened into single buildings, mapped to
            // spinner items and collected back into one sorted list.
            manageActionSubscription(repo.loadCampusBuildings(item.getId())
                .flatMap(Observable::from)
                .map(CampusDeliverySearchPresenter::toBuildingSpinnerItem)
                .toSortedList(CampusDeliverySearchPresenter::compareBuildingSpinnerItems)
                .observeOn(mainThreadScheduler.getScheduler())
                .subscribe(new BaseSubscriber<List<BuildingSpinnerItem>>() {
                        @Override
                        public void onError(Throwable throwable) {
                            // On failure the building fields are reset and the view is told
                            // whether a campus or a base failed, so it can choose its message.
                            Timber.e(throwable, "Error loading buildings for campus: %s", item.getId());
                            CampusDeliverySearchContract.View view = getView();
                            clearBuildingAndBelow();
                            view.buildingSearchFailed(isUniversity);
                        }

                        @Override
                        public void onNext(List<BuildingSpinnerItem> buildingSpinnerItems) {
                            getView().showFieldProgressSpinner(R.id.building_spinner, false);
                            getView().setFieldEnabled(R.id.building_spinner, true);
                            // The current building selection is passed along with the new list.
                            getView().setCampusBuildings(selectedCampusBuilding, buildingSpinnerItems);
                        }
                    }));
        }
    }

    @Override
    public void setSelectedCampusBuilding(BuildingSpinnerItem item) {
        selectedCampusBuilding = item;
        // The room field is usable only once a real building is chosen.
        getView().setFieldEnabled(R.id.room_number, !item.isPrompt());
        if (item.isPrompt()) {  // if the prompt is selected, prevent clicking of order button
            getView().clearField(R.id.room_number);
            getView().enableOrderDeliveryButton(false);
        } else {  // this is not the prompt, so enable the order button unless
            // the campus building requires a building number
            getView().enableOrderDeliveryButton(!selectedCampusBuilding.isBuildingNumberRequired());
        }
        // The building number field is cleared on every building change. The building's own flag
        // then decides whether the view shows it as required.
        getView().clearField(R.id.building_number);
        if (selectedCampusBuilding.isBuildingNumberRequired()) {
            getView().onBuildingNumberRequired();
        } else {
            getView().onBuildingNumberNotRequired();
        }
    }

    @Override
    public void setSelectedCountry(Country country) {
        getView().enableOrderDeliveryButton(false);
        // USA gets the "state" label and every other country gets "province".
        getView().setTerritoryLabel(Country.USA.equals(country) ? R.string.state : R.string.province);
        // Territories come from the current configuration keyed by the country's string form. Each
        // is mapped to a spinner item and the view gets them as one list.
        manageActionSubscription(configurationRepository.getCurrentConfiguration()
                                                        .getTerritories(country.toString())
                                                        .map(CampusDeliverySearchPresenter::toCodeSpinnerItem)
                                                        .toList()
                                                        .subscribe(territories -> getView().setTerritories(territories)));

    }

    @Override
    public void setSelectedTerritory(CodeSpinnerItem item) {
        // The territory is stored even when it is the prompt, so a later address-type change
        // replays it.
        selectedTerritory = item;
        clearCampusAndBelow();
        getView().enableOrderDeliveryButton(false);
        if (item.isPrompt()) {
            return;
        }
        eventFactory.newStateSelectedEvent(item.toString()).track();
        getView().showFieldProgressSpinner(R.id.campus_spinner, true);
        // Campuses depend on both the territory id and isUniversity, so the same territory gives
        // different lists for campuses and bases.
        manageActionSubscription(repo.loadCampuses(item.getId(), isUniversity)
            .flatMap(Observable::from)
            .map(CampusDeliverySearchPresenter::toIdSpinnerItem)
            .toSortedList(CampusDeliverySearchPresenter::compareIdSpinnerItems)
            .observeOn(mainThreadScheduler.getScheduler())
            .subscribe(new BaseSubscriber<List<IdSpinnerItem>>() {
                @Override
                public void onError(Throwable throwable) {
                    // Logs the territory code, while the load itself used the territory id.
                    Timber.e(throwable, "Error loading campus/base for territory: %s", item.getCode());
                    CampusDeliverySearchContract.View view = getView();
                    clearCampusAndBelow();
                    view.territorySearchFailed(isUniversity);
                }

                @Override
                public void onNext(List<IdSpinnerItem> idSpinnerItems) {
                    getView().showFieldProgressSpinner(R.id.campus_spinner, false);
                    getView().setFieldEnabled(R.id.campus_spinner, true);
                    getView().setCampuses(selectedCampus, idSpinnerItems);
                }
            }));
    }

    @Override
    public void setView(CampusDeliverySearchContract.View view) {
        // The order button starts disabled as soon as a view is attached, before any field is
        // filled.
        super.setView(view);
        getView().enableOrderDeliveryButton(false);
    }
}
