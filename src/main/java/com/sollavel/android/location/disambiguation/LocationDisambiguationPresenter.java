/*
 * Presents the geocode matches of an ambiguous store search as a pick list and, once the user
 * chooses one, reruns the store search for that location. setView builds the list from the search
 * model currently held by storeSearchRepository. selectedLocation stores the pick in
 * currentLocation and shows or hides street-number entry; continueWithLocation reads the same
 * field, so selectedLocation must run first or currentLocation is null. Block addresses go through
 * numeric or non-numeric validation before continueWithSearch. A failed check shows an error and
 * releases bounceCop, while a started search hands its outcome to BaseStoreSearchSubscriber.
 */
package com.sollavel.android.location.disambiguation;

import com.sollavel.android.cart.OrderType;
import com.sollavel.android.configuration.ConfigurationModel;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.location.LocationSpinnerItem;
import com.sollavel.android.location.search.BaseStoreSearchSubscriber;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.service.model.StoreType;
import com.sollavel.android.service.model.v2.GeoLocationForm;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.store.StoreSearchRepository;
import com.sollavel.android.store.StoreSearchStatus;
import com.sollavel.android.utils.StringsUtil;
import com.sollavel.android.views.BounceCop;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class LocationDisambiguationPresenter extends BasePresenter<LocationDisambiguationContract.View> implements LocationDisambiguationContract.Presenter {
    private final StoreRepository storeRepository;
    private final MainThreadScheduler mainThreadScheduler;
    private final ConfigurationRepository configurationRepository;
    private final StoreSearchRepository storeSearchRepository;
    private final BounceCop bounceCop;
    /**
     * Last item passed to selectedLocation; null until the first selection, and replaced on each
     * later one.
     */
    private LocationSpinnerItem currentLocation;

    public LocationDisambiguationPresenter(SubscriptionManager subscriptionManager, StoreRepository storeRepository,
                                           MainThreadScheduler mainThreadScheduler, ConfigurationRepository configurationRepository,
                                           BounceCop bounceCop, StoreSearchRepository storeSearchRepository) {
        super(subscriptionManager);
        this.storeRepository = storeRepository;
        this.mainThreadScheduler = mainThreadScheduler;
        this.configurationRepository = configurationRepository;
        this.bounceCop = bounceCop;
        this.storeSearchRepository = storeSearchRepository;
    }

    @Override
    public void continueWithLocation(OrderType searchType, String streetAddressNumber) {
        // Block addresses need a user-entered street number validated against the block; any other
        // address is searched as it stands.
        if (currentLocation.isBlockAddress()) {
            continueWithBlockAddressSearchDelivery(searchType, streetAddressNumber);
        } else {
            continueWithSearch(currentLocation, searchType);
        }
    }

    @Override
    public void selectedLocation(LocationSpinnerItem selectedItem) {
        currentLocation = selectedItem;
        // The entry field matches the block's kind: a numeric range gets numeric entry, any other
        // block gets free-text entry.
        if (currentLocation.isBlockAddress()) {
            if (currentLocation.isNumericBlockRange()) {
                getView().showNumericStreetBlockEntry();
            } else {
                getView().showNonNumericStreetBlockEntry();
            }
        } else {
            getView().hideStreetBlockEntry();
        }
    }

    @Override
    public void setView(LocationDisambiguationContract.View view) {
        super.setView(view);
        // The list is built once, when the view attaches, and the view's order type decides which
        // geocode results survive the filter.
        view.setAmbiguousSearchLocations(generateLocationSpinnerItems(storeSearchRepository.getCurrentSearchModel().getStoreSearchResult().geocodeResults, view.getOrderType()));
    }

    private void continueWithBlockAddressSearchDelivery(OrderType searchType, String streetAddressNumber) {
        if (currentLocation.isNumericBlockRange()) {
            validateAndPerformNumericBlockSearch(searchType, streetAddressNumber);
        } else {
            validateAndPerformNonNumericBlockSearch(searchType, streetAddressNumber);
        }
    }

    /**
     * Always searches with StoreType.DELIVERY, whatever searchType is; searchType only decides,
     * further down, whether a delivery store gets selected.
     */
    private void continueWithSearch(LocationSpinnerItem item, OrderType searchType) {
        getView().showProgress();
        String postalCode = item.getPostalCode();
        Observable observable;
        // A non-blank postal code is sent in place of city and territory. For example, an item
        // with a postal code sends empty strings for city and territory, while an item with a
        // blank postal code sends its city and territory and a null postal code. Latitude and
        // longitude go as strings via String.valueOf.
        if (StringsUtil.isNotNullNorBlank(postalCode)) {
            observable = storeSearchRepository.findStoresByStreetPostalCode(StoreType.DELIVERY, item.getLocationType(), item.getAddress1(), "", "", postalCode, item.getRoomType(), item.getAddress2(), String.valueOf(item.getLatitude()), String.valueOf(item.getLongitude()), false);
        } else {
            observable = storeSearchRepository.findStoresByStreetPostalCode(StoreType.DELIVERY, item.getLocationType(), item.getAddress1(), item.getCity(), item.getTerritory(), null, item.getRoomType(), item.getAddress2(), String.valueOf(item.getLatitude()), String.valueOf(item.getLongitude()), false);
        }
        // Only a successful search with order type DELIVERY chains into selectDeliveryStore, whose
        // emission then replaces the search status downstream; any other status passes through
        // unchanged. Results move to the main-thread scheduler before the subscriber touches the
        // view.
        manageActionSubscription(observable
                .flatMap((Func1<StoreSearchStatus, Observable>) storeSearchStatus -> {
                    if (OrderType.DELIVERY.equals(searchType) && storeSearchStatus.isSuccess()) {
                        return storeRepository.selectDeliveryStore(storeSearchStatus.getDeliveryStoreId(), storeSearchStatus.getSearchAddress(), false);
                    }
                    return Observable.just(storeSearchStatus);
                })
                .observeOn(mainThreadScheduler.getScheduler())
                .subscribe(new BaseStoreSearchSubscriber(this::getView, bounceCop, configurationRepository))
        );
    }

    /**
     * Delivery searches drop results with a blank address1, while other order types keep all of
     * them. For example, three results with one blank address1 give two items for DELIVERY and
     * three for carryout. Each kept item gets the territory code looked up from the configuration
     * by territoryId.
     */
    private List<LocationSpinnerItem> generateLocationSpinnerItems(List<GeoLocationForm> geocodeResults, OrderType searchType) {
        ConfigurationModel configuration = configurationRepository.getCurrentConfiguration();
        List<LocationSpinnerItem> spinnerItemList = new ArrayList<>();
        for (GeoLocationForm geoLocationForm : geocodeResults) {
            String address1 = geoLocationForm.address1;
            String territory = configuration.getTerritoryCode(geoLocationForm.territoryId);
            boolean hasAddress = StringsUtil.isNotNullNorBlank(address1);
            if (!OrderType.DELIVERY.equals(searchType) || hasAddress) {
                spinnerItemList.add(new LocationSpinnerItem(geoLocationForm, territory));
            }
        }
        return spinnerItemList;
    }

    /**
     * A blank number and a number outside the block give the same empty-street-number error here.
     * Only a number the block contains leads to a search on a copy of the item carrying that
     * number.
     */
    private void validateAndPerformNonNumericBlockSearch(OrderType searchType, String streetAddressNumber) {
        if (StringsUtil.isNotNullNorBlank(streetAddressNumber) && currentLocation.blockContains(streetAddressNumber)) {
            continueWithSearch(currentLocation.copyWithReplacedBlockStreetAddress(streetAddressNumber), searchType);
        } else {
            getView().showEmptyStreetNumberError();
            // No search subscription starts on this path, so bounceCop is released directly rather
            // than through the subscriber's onUnsubscribe.
            bounceCop.actionCompleted();
        }
    }

    /**
     * Unlike the non-numeric case, a blank entry and an out-of-range entry get separate errors,
     * and the range error reports the block's minimum and maximum.
     */
    private void validateAndPerformNumericBlockSearch(OrderType searchType, String streetAddressNumber) {
        if (!StringsUtil.isNotNullNorBlank(streetAddressNumber)) {
            getView().showEmptyStreetNumberError();
            bounceCop.actionCompleted();
        } else if (currentLocation.blockContains(streetAddressNumber)) {
            continueWithSearch(currentLocation.copyWithReplacedBlockStreetAddress(streetAddressNumber), searchType);
        } else {
            getView().showStreetNumberRangeError(currentLocation.getBlockMin(), currentLocation.getBlockMax());
            bounceCop.actionCompleted();
        }
    }
}
