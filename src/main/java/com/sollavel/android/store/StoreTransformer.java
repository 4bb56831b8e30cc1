/*
 * Converts store forms from the service into app models. build combines StoreDetails (a full week
 * of opening hours, a StoreLocation and availability flags) with payment methods from
 * PaymentMethodTransformer into a StoreModel. Hours are parsed per weekday from the form list, and
 * any day without an entry is marked closed. buildStore offers the StoreViewModel path using the
 * same payment transformer.
 */
package com.sollavel.android.store;

import androidx.annotation.NonNull;

import com.sollavel.android.app.DayOfWeek;
import com.sollavel.android.app.TimeHelper;
import com.sollavel.android.configuration.ConfigurationModel;
import com.sollavel.android.location.storesearch.carryout.StoreViewModel;
import com.sollavel.android.payment.Payment;
import com.sollavel.android.service.model.v2.GeoLocationForm;
import com.sollavel.android.service.model.v5.StoreAvailableForm;
import com.sollavel.android.service.model.v5.StoreForm;
import com.sollavel.android.service.model.v5.StoreHourForm;
import com.sollavel.android.utils.Joiner;
import com.sollavel.android.utils.MoreObjects;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import timber.log.Timber;

public class StoreTransformer {

    private final PaymentMethodTransformer paymentMethodTransformer;
    private final TimeHelper timeHelper;

    @Inject
    public StoreTransformer(final PaymentMethodTransformer paymentMethodTransformer, final TimeHelper timeHelper) {
        this.paymentMethodTransformer = paymentMethodTransformer;
        this.timeHelper = timeHelper;
    }

    @NonNull
    private StoreDetails generateStoreDetails(final StoreForm storeForm, final StoreAvailableForm storeAvailabilityForm) {
        StoreDetails storeDetails;

        final GeoLocationForm geoLocationForm = storeForm.storeLocation;
        if (MoreObjects.isNull(geoLocationForm.latitude) ||
                MoreObjects.isNull(geoLocationForm.longitude)) {
            // Null coordinates are only logged; the StoreLocation below is still built with them.
            Timber.e("Store %s has null values for lattitude and longitude", storeForm.storeId);
        }
        storeDetails = new StoreDetails(storeForm.storeId,
                geoLocationForm,
                storeForm.phoneNumber,
                getStoreHours(storeForm.storeHours,storeForm.timeZone),
                Boolean.TRUE.equals(storeAvailabilityForm.planAheadOrderAllowed),
                Boolean.TRUE.equals(storeAvailabilityForm.availableForDelivery) || Boolean.TRUE.equals(storeAvailabilityForm.availableForPickup),
                storeForm.timeZone,
                new StoreLocation(geoLocationForm.latitude, geoLocationForm.longitude, getDirectionsAddress(geoLocationForm)),
                Boolean.TRUE.equals(storeForm.trackDeliveryOrders),
                Boolean.TRUE.equals(storeForm.trackCarryoutOrders),
                storeForm.orderReadyTime);
        return storeDetails;
    }

    /**
     * Uses only the street line and postal code, not city or state. For example, "12 Main St" and
     * "90210" give "12 Main St 90210".
     */
    private String getDirectionsAddress(final GeoLocationForm geoLocationForm) {
        return Joiner.on(" ").skipNulls().skipBlanks().join(Arrays.asList(geoLocationForm.address1, geoLocationForm.postalCode));
    }

    private StoreDayHours getHoursForDay(DayOfWeek dayOfWeek, List<StoreHourForm> storeHours, String timeZone) {

        // Times must look like "10:30:00.000"; any other shape makes parseLocalTime throw
        // IllegalArgumentException.
        final DateTimeFormatter DATE_TIME_FORMAT = DateTimeFormat.forPattern("HH:mm:ss.SSS");

        // storeHours must be non-null. The first entry whose day string maps to dayOfWeek wins,
        // and later entries for the same day are ignored.
        for(StoreHourForm storeHourForm : storeHours) {

            if(dayOfWeek == DayOfWeek.fromString(storeHourForm.dayOfWeek)) {

                // Store open, store close and pickup close are parsed unconditionally, so every
                // listed day is expected to carry them. Pickup open and all curbside times may be
                // absent and become null.
                LocalTime storeOpen = DATE_TIME_FORMAT.parseLocalTime(storeHourForm.getStoreOpenTime()); //TODO null check
                LocalTime storeClose = DATE_TIME_FORMAT.parseLocalTime(storeHourForm.getStoreCloseTime());

                final LocalTime pickupOpensAt;
                if(storeHourForm.getPickupOpenTime() == null) {
                    pickupOpensAt = null;
                } else {
                    pickupOpensAt = DATE_TIME_FORMAT.parseLocalTime(storeHourForm.getPickupOpenTime());
                }
                final LocalTime pickupClosesAt = DATE_TIME_FORMAT.parseLocalTime(storeHourForm.getPickupCloseTime());

                final LocalTime curbsideOpensAt;
                final LocalTime curbsideClosesAt;
                if(storeHourForm.getCurbsideOpenTime() == null) {
                    curbsideOpensAt = null;
                } else {
                    curbsideOpensAt = DATE_TIME_FORMAT.parseLocalTime(storeHourForm.getCurbsideOpenTime());
                }
                if(storeHourForm.getCurbsideCloseTime() == null) {
                    curbsideClosesAt = null;
                } else {
                    curbsideClosesAt = DATE_TIME_FORMAT.parseLocalTime(storeHourForm.getCurbsideCloseTime());
                }

                final LocalTime curbsideViewBeginTime;
                final LocalTime curbsideViewEndTime;
                if(storeHourForm.getCurbsideViewBeginTime() == null) {
                    curbsideViewBeginTime = null;
                } else {
                    curbsideViewBeginTime = DATE_TIME_FORMAT.parseLocalTime(storeHourForm.getCurbsideViewBeginTime());
                }
                if(storeHourForm.getCurbsideViewEndTime() == null) {
                    curbsideViewEndTime = null;
                } else {
                    curbsideViewEndTime = DATE_TIME_FORMAT.parseLocalTime(storeHourForm.getCurbsideViewEndTime());
                }
                return new StoreDayHours(dayOfWeek, true, storeOpen, storeClose, pickupOpensAt, pickupClosesAt, curbsideOpensAt, curbsideClosesAt, curbsideViewBeginTime, curbsideViewEndTime, timeZone);
            }

        }
        // A day with no entry is marked closed, with every time null but the time zone kept.
        return new StoreDayHours(dayOfWeek, false,  null, null, null, null, null, null, null, null, timeZone);
    }

    @NonNull
    public StoreModel build(final StoreForm storeForm, final StoreAvailableForm storeAvailabilityForm, final ConfigurationModel configurationModel, boolean isStoreClosed) {
        final StoreDetails storeDetails = generateStoreDetails(storeForm, storeAvailabilityForm);
        // isStoreClosed reaches only the payment generator; the store details do not depend on it.
        final List<Payment> payments = paymentMethodTransformer.generatePaymentMethods(storeForm, configurationModel, isStoreClosed);

        return new StoreModel(storeDetails, payments, timeHelper);
    }

    /**
     * Unlike build, this uses the timeHelper argument instead of the injected one.
     */
    public StoreViewModel buildStore(StoreForm storeForm, ConfigurationModel configurationModel, TimeHelper timeHelper){
        return StoreViewModel.createStoreViewModel(storeForm, configurationModel, timeHelper, paymentMethodTransformer);
    }

    @NonNull
    public Map<DayOfWeek, StoreDayHours> getStoreHours(List<StoreHourForm> storeHourForms, final String timeZone) {
        // Holds one entry per DayOfWeek value, closed days included, because getHoursForDay never
        // returns null. Callers can therefore look up any day without a null check.
        Map<DayOfWeek, StoreDayHours> storeDayHoursList = new HashMap<>(7);
        for (DayOfWeek dayOfWeek : DayOfWeek.values()) {
            StoreDayHours storeHours = getHoursForDay(dayOfWeek, storeHourForms, timeZone);
            storeDayHoursList.put(dayOfWeek, storeHours);
        }

        return storeDayHoursList;
    }
}
