/*
 * Turns the service's location and store forms into DestinationModel instances, using
 * AddressTransformer for the address lines and then setting order type, store number and related
 * fields. The overloaded build methods cover a chosen store with an order type, a saved customer
 * location, and a customer's last-used location found through CustomerLocationUtils. getLocations
 * maps a whole saved-location list, and convertToCarryout copies a destination onto a store's
 * address. Saved locations are classed as carryout or delivery by their store ids and by whether
 * the name or first address line contains the text "CARRYOUT CUSTOMER".
 */
package com.sollavel.android.location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollavel.android.cart.OrderType;
import com.sollavel.android.customer.CustomerLocationUtils;
import com.sollavel.android.service.model.v2.CustomerForm;
import com.sollavel.android.service.model.v2.CustomerLocationForm;
import com.sollavel.android.service.model.v2.GeoLocationForm;
import com.sollavel.android.service.model.v5.StoreForm;
import com.sollavel.android.utils.MoreObjects;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DestinationTransformer {
    /**
     * Replaces the name of the location flagged as current in getLocations.
     */
    public static final String LABEL_LAST_LOCATION = "LAST LOCATION";
    private final AddressTransformer addressTransformer;
    private final CustomerLocationUtils customerLocationUtils;

    @Inject
    public DestinationTransformer(final AddressTransformer addressTransformer,
            final CustomerLocationUtils customerLocationUtils) {
        this.addressTransformer = addressTransformer;
        this.customerLocationUtils = customerLocationUtils;
    }

    @NonNull
    private DestinationModel createDestinationModel(CustomerLocationForm customerLocationForm) {
        DestinationModel destinationModel = addressTransformer.transform(customerLocationForm.geoLocation);
        String placeHolderString = MoreObjects.firstNonNull(customerLocationForm.locationName, "");
        String addressLineOne = MoreObjects.firstNonNull(customerLocationForm.geoLocation.address1, "");

        if (customerLocationForm.carryoutStoreId != null
                || placeHolderString.contains("CARRYOUT CUSTOMER") || addressLineOne.contains("CARRYOUT CUSTOMER")) {
            destinationModel.setStoreNumber(customerLocationForm.carryoutStoreId);
            destinationModel.setOrderType(OrderType.CARRYOUT);
        } else if (customerLocationForm.deliveryStoreId != null
                || !placeHolderString.contains("CARRYOUT CUSTOMER") || !addressLineOne.contains("CARRYOUT CUSTOMER")) {
            // E.g. no carryout store id, delivery store id 7 and name "Home" give a DELIVERY model
            // with store 7.
            destinationModel.setStoreNumber(customerLocationForm.deliveryStoreId);
            destinationModel.setOrderType(OrderType.DELIVERY);
        }

        // A null primaryFlag counts as not primary.
        destinationModel.setPrimary(Boolean.TRUE.equals(customerLocationForm.primaryFlag));
        destinationModel.setLocationName(customerLocationForm.locationName);
        destinationModel.setLocationId(customerLocationForm.locationId);
        destinationModel.setDriverNotes(customerLocationForm.deliveryRemarks);

        return destinationModel;
    }

    /**
     * Only DELIVERY takes the delivery path; any other order type, including null, builds a
     * carryout destination. On the delivery path the store number is unboxed to int, so it must be
     * non-null there.
     */
    @NonNull
    public DestinationModel build(Integer selectedStoreNumber,
            OrderType selectedOrderType,
            GeoLocationForm deliveryLocationSearchForm,
            GeoLocationForm carryoutLocationSearchForm) {
        return selectedOrderType == OrderType.DELIVERY
                ? buildDeliveryDestination(selectedStoreNumber, deliveryLocationSearchForm)
                : buildCarryoutDestination(selectedStoreNumber, deliveryLocationSearchForm, carryoutLocationSearchForm);
    }

    /**
     * The first form supplies the address and the second the search form, both handed to
     * AddressTransformer.transformCarryout; the order type and store are set afterwards,
     * overriding anything the transformer set.
     */
    @NonNull
    public DestinationModel buildCarryoutDestination(Integer selectedStoreNumber,
            GeoLocationForm selectedGeoLocation, GeoLocationForm geoLocationSearchForm) {
        final DestinationModel destinationModel = addressTransformer.transformCarryout(selectedGeoLocation,
                geoLocationSearchForm);
        destinationModel.setOrderType(OrderType.CARRYOUT);
        destinationModel.setStoreNumber(selectedStoreNumber);

        return destinationModel;
    }

    /**
     * The address comes from AddressTransformer.transform; the result is always DELIVERY with the
     * given store.
     */
    @NonNull
    public DestinationModel buildDeliveryDestination(int selectedStoreNumber, @NonNull GeoLocationForm selectedGeoLocation) {
        final DestinationModel destinationModel = addressTransformer.transform(selectedGeoLocation);
        destinationModel.setOrderType(OrderType.DELIVERY);
        destinationModel.setStoreNumber(selectedStoreNumber);

        return destinationModel;
    }

    /**
     * Works on a copy, so the passed model is unchanged; the address becomes the store's, lines
     * two and three are hidden from getAddressLineTwoThree, and location id, name, notes, primary
     * flag and geo form carry over from the source.
     */
    @NonNull
    public DestinationModel convertToCarryout(final DestinationModel selectedDestinationModel,
            final StoreForm selectedStoreForm) {
        final DestinationModel destinationModel = new DestinationModel(selectedDestinationModel);
        destinationModel.setOrderType(OrderType.CARRYOUT);
        destinationModel.setHideLinesTwoAndThree(true);
        destinationModel.setSingleLine(selectedStoreForm.storeLocation.address1);
        destinationModel.setAddressLineOne(selectedStoreForm.storeLocation.address1);
        destinationModel.setAddressLineTwo(selectedStoreForm.storeLocation.address2);
        destinationModel.setAddressLineThree(selectedStoreForm.storeLocation.address3);
        destinationModel.setAddressLineFour(addressTransformer.getLineFour(selectedStoreForm.storeLocation));
        destinationModel.setStoreNumber(selectedStoreForm.storeId);

        return destinationModel;
    }

    /**
     * A null list gives an empty list; otherwise each saved location keeps its input order except
     * those flagged current.
     */
    public List<DestinationModel> getLocations(List<CustomerLocationForm> customerLocationFormList) {
        final List<DestinationModel> destinationModels = new ArrayList<>();

        if (customerLocationFormList != null) {
            for (final CustomerLocationForm customerLocationForm : customerLocationFormList) {
                final DestinationModel destinationModel = createDestinationModel(customerLocationForm);

                // A current location is renamed and moved to the front; for [A, B(current), C] the
                // result is [B, A, C], and with several current entries the last one processed
                // ends up first.
                if (Boolean.TRUE.equals(customerLocationForm.currentFlag)) {
                    destinationModel.setLocationName(LABEL_LAST_LOCATION);
                    destinationModels.add(0, destinationModel);
                } else {
                    destinationModels.add(destinationModel);
                }
            }
        }

        return destinationModels;
    }

    /**
     * Stricter than createDestinationModel: carryout needs both a carryout store id and the marker
     * text in the name, delivery needs a delivery store id and no marker, and anything else
     * returns null. A null name becomes "" in the model.
     */
    @Nullable
    public DestinationModel build(@NonNull CustomerLocationForm customerLocationForm,
            GeoLocationForm geoLocationForm) {
        DestinationModel destinationModel = null;
        String placeHolderString = MoreObjects.firstNonNull(customerLocationForm.locationName, "");

        if (customerLocationForm.carryoutStoreId != null && placeHolderString.contains("CARRYOUT CUSTOMER")) {
            destinationModel = addressTransformer.transformCarryout(customerLocationForm.geoLocation, geoLocationForm);
            destinationModel.setOrderType(OrderType.CARRYOUT);
            destinationModel.setStoreNumber(customerLocationForm.carryoutStoreId);
            destinationModel.setLocationId(customerLocationForm.locationId);
            destinationModel.setLocationName(placeHolderString);
        } else if (customerLocationForm.deliveryStoreId != null && !placeHolderString.contains("CARRYOUT CUSTOMER")) {
            // Only the delivery branch copies the delivery remarks into driver notes.
            destinationModel = addressTransformer.transform(customerLocationForm.geoLocation);
            destinationModel.setOrderType(OrderType.DELIVERY);
            destinationModel.setStoreNumber(customerLocationForm.deliveryStoreId);
            destinationModel.setLocationId(customerLocationForm.locationId);
            destinationModel.setDriverNotes(customerLocationForm.deliveryRemarks);
            destinationModel.setLocationName(placeHolderString);
        }

        return destinationModel;
    }

    /**
     * Returns null when CustomerLocationUtils finds no last-used location or when that location
     * fits neither carryout nor delivery.
     */
    @Nullable
    public DestinationModel build(CustomerForm customerForm, GeoLocationForm locationSearchForm) {
        DestinationModel lastUsedCustomerLocation = null;
        CustomerLocationForm customerLocation = customerLocationUtils.findLastUsedCustomerLocation(customerForm);

        if (customerLocation != null) {
            lastUsedCustomerLocation = build(customerLocation, locationSearchForm);
        }

        return lastUsedCustomerLocation;
    }
}
