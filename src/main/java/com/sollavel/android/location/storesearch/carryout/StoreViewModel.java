/*
 * Turns a service StoreForm into display-ready store data: address, coordinates, status, one
 * joined availability message, today's carryout, delivery and curbside hour strings, and payment
 * methods. The constructor derives all of these once. The open, valid, closing-soon and
 * opening-soon queries are worked out again on every call, through TimeHelper with today's
 * StoreDayHours, storeZone and storeId. The static factories build the models and assign map pin
 * letters.
 */
package com.sollavel.android.location.storesearch.carryout;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.sollavel.android.app.DayOfWeek;
import com.sollavel.android.app.TimeHelper;
import com.sollavel.android.configuration.ConfigurationModel;
import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.payment.Payment;
import com.sollavel.android.payment.PaymentType;
import com.sollavel.android.service.model.v2.GeoLocationForm;
import com.sollavel.android.service.model.v5.StoreForm;
import com.sollavel.android.service.model.v5.StoreStatusForm;
import com.sollavel.android.store.PaymentMethodTransformer;
import com.sollavel.android.store.StoreDayHours;
import com.sollavel.android.store.StoreTransformer;
import com.sollavel.android.utils.Joiner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

import timber.log.Timber;

public class StoreViewModel {

    public static final String carryoutOnlyStatus = "CARRYOUT_ONLY";
    public static final String deliveryOnlyStatus = "DELIVERY_ONLY";
    public static final String tempUnavailableStatus = "TEMP_UNAVAILABLE";
    public static final String NOT_AVAILABLE = "NOT_AVAILABLE";
    private final Integer storeId;
    private final String phoneNumber;
    private final Double distance;
    private final TimeHelper timeHelper;
    private final String deliveryHoursDetails;
    private final String carryoutHoursDetails;
    private final String curbsideHourDetails;
    private final Boolean allowPlanAheadOrderFlag;
    private final int minutesCloseSoon;
    private final GeoLocationForm storeLocation;
    private final DateTime orderReadyTime;
    private String addressLine1;
    private String city;
    private String state;
    private String zip;
    private String mapPin;
    private LatLng location;
    /**
     * These three start as empty strings so they are not null when the form has no messages or
     * status.
     */
    private String message = "";
    private String statusCode = "";
    private String statusCodeMessage = "";
    private final int minutesOpenSoon;
    private final String storeZone;
    private List<Payment> payments;
    /**
     * Today's entry from storeDayHoursList. It is null when the form lacks hours or a time zone,
     * or when the map has no entry for today; most queries then fall back to a fixed answer.
     */
    private StoreDayHours storeDayHours;
    private Map<DayOfWeek, StoreDayHours> storeDayHoursList;

    public StoreViewModel(StoreForm storeForm, ConfigurationModel configModel, TimeHelper timeHelper, PaymentMethodTransformer paymentTransformer) {
        storeId = storeForm.storeId;
        distance = storeForm.distance;
        this.timeHelper = timeHelper;
        allowPlanAheadOrderFlag = storeForm.allowPlanAheadOrderFlag;
        storeLocation = storeForm.storeLocation;

        // Without a location, address, city, state, zip and the LatLng all stay null.
        if (storeLocation != null) {
            addressLine1 = storeLocation.address1;
            city = storeLocation.city;
            // The state is looked up in the configuration by territoryId rather than read from the
            // form.
            state = configModel.getTerritoryCode(storeLocation.territoryId);
            zip = storeLocation.postalCode;

            // A LatLng is built only when both coordinates are present; otherwise getLatLng
            // returns null.
            if(storeLocation.latitude != null && storeLocation.longitude != null){
                location = new LatLng(storeLocation.latitude, storeLocation.longitude);
            }
        }

        StoreStatusForm statusForm = storeForm.storeStatus;
        if (statusForm != null) {
            statusCode = statusForm.storeStatusCode;
            statusCodeMessage = statusForm.storeStatusReasonMessage;
        }

        // Joins the availability messages into one newline-separated string through the configured
        // Joiner.
        Joiner joiner = Joiner.on("\n").skipBlanks().skipNulls().trimElements();
        message = joiner.join(storeForm.availabilityMessages);

        phoneNumber = storeForm.phoneNumber;
        minutesCloseSoon = configModel.getTimeOffsetClosesSoon();
        minutesOpenSoon = configModel.getTimeOffsetOpensSoon();
        // Default pin; both factories overwrite it.
        mapPin = "A";
        orderReadyTime = timeHelper.parseDateTime(storeForm.orderReadyTime);
        storeZone=storeForm.timeZone;

        // Hours are parsed only when both the hours and the time zone exist; storeZone holds the
        // same value as storeForm.timeZone.
        if (storeForm.storeHours != null && storeZone != null) {
            StoreTransformer storeTransformer = new StoreTransformer(paymentTransformer, timeHelper);
            storeDayHoursList = storeTransformer.getStoreHours(storeForm.storeHours, storeForm.timeZone);
            // The day key comes from the current time in the store's zone, so it is the store's
            // day rather than the device's.
            DayOfWeek currentDay = getCurbsideDayOfWeek(storeForm.timeZone, timeHelper);
            storeDayHours =  storeDayHoursList.get(currentDay);
        }
        // The builders run even when storeDayHours is null, and then each returns an empty string.
        carryoutHoursDetails = buildCarryoutHoursDetails(timeHelper, storeDayHours, storeForm.timeZone);
        deliveryHoursDetails = buildDeliveryHoursDetails(timeHelper, storeDayHours, storeForm.timeZone);
        curbsideHourDetails = buildCurbsideHoursDetails(timeHelper, storeDayHours, storeForm.timeZone);

        // Without a transformer, payments stays null; getMaxPAOData then returns an empty map.
        if (paymentTransformer != null) {
            payments = paymentTransformer.generatePaymentMethods(storeForm, configModel, true);
        }
    }

    @NonNull
    private String buildCarryoutHoursDetails(TimeHelper TimeHelper, StoreDayHours storeDayHours, String storeTimeZone) {
        long localeMillisecondsTimeZone = TimeHelper.getMillisecondLocalTimeZoneOffset();
        // The two offsets decide whether the zone id is appended. For example, a device offset of
        // -18000000 ms and a store offset of -21600000 ms differ, so the store's zone id is added
        // after the hours.
        long storeMillisecondsTimeZone = TimeHelper.getMillisecondTimeZoneOffsetForStore(storeTimeZone, localeMillisecondsTimeZone);

        String carryoutHours = "";
        if (storeDayHours != null) {

            if(storeDayHours.getPickupOpenTime() != null){
                carryoutHours = TimeHelper.preciseToHumanReadable(storeDayHours.getPickupOpenTime().toString())
                        + " - " + TimeHelper.preciseToHumanReadable(storeDayHours.getPickupCloseTime().toString());

            }
            else {
                // Without a pickup opening time, carryout starts when delivery opens
                carryoutHours = TimeHelper.preciseToHumanReadable(storeDayHours.getDeliveryOpenTime().toString())
                        + " - " + TimeHelper.preciseToHumanReadable(storeDayHours.getPickupCloseTime().toString());
            }
            // Show the store's time zone only when it differs from the device's
            if (storeMillisecondsTimeZone != localeMillisecondsTimeZone) {
                carryoutHours = carryoutHours + " " + storeTimeZone;
            }
        }
        return carryoutHours;
    }

    @NonNull
    private String buildDeliveryHoursDetails(TimeHelper TimeHelper, StoreDayHours storeDayHours, String storeTimeZone) {
        long localeMillisecondsTimeZone = TimeHelper.getMillisecondLocalTimeZoneOffset();
        long storeMillisecondsTimeZone = TimeHelper.getMillisecondTimeZoneOffsetForStore(storeTimeZone, localeMillisecondsTimeZone);

        String deliveryHours = "";

        if (storeDayHours != null) {
            deliveryHours = TimeHelper.preciseToHumanReadable(storeDayHours.getDeliveryOpenTime().toString())
                    + " - " + TimeHelper.preciseToHumanReadable(storeDayHours.getDeliveryCloseTime().toString());
            if (storeMillisecondsTimeZone != localeMillisecondsTimeZone) {
                deliveryHours = deliveryHours + " " + storeTimeZone;
            }
        }
        return deliveryHours;
    }

    @NonNull
    private String buildCurbsideHoursDetails(TimeHelper TimeHelper, StoreDayHours storeDayHours, String storeTimeZone) {
        long localeMillisecondsTimeZone = TimeHelper.getMillisecondLocalTimeZoneOffset();
        long storeMillisecondsTimeZone = TimeHelper.getMillisecondTimeZoneOffsetForStore(storeTimeZone, localeMillisecondsTimeZone);

        String curbsideHours = "";

        if (storeDayHours != null && storeDayHours.getCurbsideOpenTime() !=null &&
                storeDayHours.getCurbsideCloseTime() != null && LeanplumVariables.enableCurbsidePickup) {
            curbsideHours = TimeHelper.preciseToHumanReadable(storeDayHours.getCurbsideOpenTime().toString())
                    + " - " + TimeHelper.preciseToHumanReadable(storeDayHours.getCurbsideCloseTime().toString());
            if (storeMillisecondsTimeZone != localeMillisecondsTimeZone) {
                curbsideHours = curbsideHours + " " + storeTimeZone;
            }
        }
        return curbsideHours;
    }

    /**
     * Builds one model without the storeId check that the list factory applies, and always gives
     * it pin "A".
     */
    public static StoreViewModel createStoreViewModel(StoreForm storeForm, ConfigurationModel configurationModel, TimeHelper timeHelper, PaymentMethodTransformer paymentTransformer) {
        StoreViewModel model = new StoreViewModel(storeForm, configurationModel, timeHelper, paymentTransformer);
        model.setMapPin(String.valueOf('A'));
        return model;
    }


    /**
     * Pins are assigned in list order, and the letter advances only for stores that are kept. For
     * example, forms with ids [1, null, 3] yield two models with pins A and B, and the null-id
     * form is logged.
     */
    public static List<StoreViewModel> createStoreViewModels(List<StoreForm> storeForms, ConfigurationModel configurationModel, TimeHelper timeHelper, PaymentMethodTransformer paymentTransformer) {
        // Capacity is sized to the input, but the result is shorter when stores are skipped;
        // storeForms must be non-null.
        List<StoreViewModel> viewModels = new ArrayList<>(storeForms.size());

        // Map pins are lettered A, B, C... in list order; stores without an id are skipped
        char mapIcon = 'A';
        for (int i = 0; i < storeForms.size(); i++) {
            StoreForm storeForm = storeForms.get(i);
            if(storeForm.storeId != null){
                StoreViewModel model = new StoreViewModel(storeForm, configurationModel, timeHelper, paymentTransformer);
                model.setMapPin(String.valueOf(mapIcon));
                viewModels.add(model);
                mapIcon++;
            } else {
                String message = "Store id is not present";
                // The address is added to the log only when a location exists.
                if(storeForm.storeLocation != null){
                    message = "Store id is not present for store address: " + storeForm.storeLocation.address1 + " " + storeForm.storeLocation.city;
                }
                Timber.e(message);
            }
        }

        return viewModels;
    }

    /**
     * Picks the day used for all three hour strings and for every time query.
     */
    private DayOfWeek getCurbsideDayOfWeek(String storeTimeZone, TimeHelper timeHelper) {
        DateTime storeTime = timeHelper.getDateTimeForStoreTimeZone(storeTimeZone);
        return timeHelper.getCurrentShiftedDayOfWeek(storeTime);
    }


    public Double getDistance() {
        return distance;
    }

    public String getDeliveryHoursDetails() {
        return deliveryHoursDetails;
    }

    public String getCarryoutHoursDetails() {
        return carryoutHoursDetails;
    }

    public String getCurbsideHourDetails(){
        return curbsideHourDetails;
    }

    public Boolean getAllowPlanAheadOrderFlag() {
        return allowPlanAheadOrderFlag;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZip() {
        return zip;
    }

    /**
     * Reports open when no hours are known. Otherwise it passes the pickup window, which may have
     * a null open time, to TimeHelper.
     */
    public boolean getCarryoutOpen() {
        boolean isOpen = true;
        if (storeDayHours != null) {
            isOpen = timeHelper.isItCurrentlyOpenWithTimeZone(
                    storeDayHours.getPickupOpenTime(),
                    storeDayHours.getPickupCloseTime(),
                    storeZone,
                    storeId);
        }
        return isOpen;
    }


    /**
     * Same fallback as carryout: true without hours, otherwise the delivery window is checked.
     */
    public boolean getDeliveryOpen() {
        boolean isOpen = true;
        if (storeDayHours != null) {
            isOpen = timeHelper.isItCurrentlyOpenWithTimeZone(
                    storeDayHours.getDeliveryOpenTime(),
                    storeDayHours.getDeliveryCloseTime(),
                    storeZone,
                    storeId);
        }

        return isOpen;
    }

    /**
     * Returns false without hours. Uses the delivery open time when pickup has none, matching
     * buildCarryoutHoursDetails.
     */
    public boolean isValidCarryoutTime() {
        boolean isValid = false;
        if (storeDayHours != null) {
            isValid = storeDayHours.validStoreTimes(
                    storeDayHours.getPickupOpenTime() != null? storeDayHours.getPickupOpenTime() : storeDayHours.getDeliveryOpenTime(),
                    storeDayHours.getPickupCloseTime()
                    );
        }
        return isValid;
    }

    public boolean isValidDeliveryTime() {
        boolean isValid = false;
        if (storeDayHours != null) {
            isValid = storeDayHours.validStoreTimes(
                    storeDayHours.getDeliveryOpenTime(),
                    storeDayHours.getDeliveryCloseTime()
            );
        }
        return isValid;
    }

    public boolean isValidCurbsideTime(){
        boolean isValid = false;
        if (storeDayHours != null) {
            isValid = storeDayHours.validStoreTimes(
                    storeDayHours.getCurbsideOpenTime(),
                    storeDayHours.getCurbsideCloseTime()
            );
        }
        return isValid;
    }

    /**
     * A pickup open time counts only if it is non-null and its string is non-empty; otherwise the
     * window runs from delivery open to pickup close. With no hours, it returns true.
     */
    public boolean isCarryoutAvailable() {
        boolean isAvailable = true;
        if ((storeDayHours != null && storeDayHours.getPickupOpenTime() != null) && !storeDayHours.getPickupOpenTime().toString().isEmpty()) {
            if (storeDayHours != null) {
                isAvailable = timeHelper.isItCurrentlyOpenWithTimeZone(
                        storeDayHours.getPickupOpenTime(),
                        storeDayHours.getPickupCloseTime(),
                        storeZone,storeId).booleanValue();
            }

        }
        else {
            if (storeDayHours != null) {
                isAvailable = timeHelper.isItCurrentlyOpenWithTimeZone(
                        storeDayHours.getDeliveryOpenTime(),
                        storeDayHours.getPickupCloseTime(),
                        storeZone,storeId).booleanValue();
            }
        }

        return isAvailable;
    }

    public String getMapPin() {
        return mapPin;
    }

    public void setMapPin(String mapPin) {
        this.mapPin = mapPin;
    }

    public String getMessage() {
        return message;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public LatLng getLatLng() {
        return location;
    }

    public DateTime getOrderReadyTime() {
        return orderReadyTime;
    }

    /**
     * Passes the configured closes-soon minutes and the delivery close time to TimeHelper. It
     * returns false when either the hours or the close time is missing.
     */
    public boolean isDeliveryClosingSoon() {
        if (storeDayHours != null && storeDayHours.getDeliveryCloseTime() != null) {
            return timeHelper.isTimeInRange(
                    minutesCloseSoon,
                    storeDayHours.getDeliveryCloseTime(),
                    storeZone,
                    storeId);
        }
        else {
            return false;
        }
    }

    /**
     * Checked only while curbside is currently enabled, and measured against the view end time
     * rather than the curbside close time.
     */
    public boolean isCurbsideClosingSoon() {

        boolean isClosingSoon = false;

        if (isCurbsideEnabled()) {

            if (storeDayHours != null && storeDayHours.getCurbsideViewEndTime() != null) {

                isClosingSoon = timeHelper.isTimeInRange(
                        minutesCloseSoon, storeDayHours.getCurbsideViewEndTime(), storeZone, storeId);
            }
        }

        return isClosingSoon;
    }

    public boolean isDeliveryOpeningSoon() {
        if (storeDayHours != null && storeDayHours.getDeliveryOpenTime() != null) {
            return timeHelper.isTimeInRange(
                    minutesOpenSoon,
                    storeDayHours.getDeliveryOpenTime(),
                    storeZone,
                    storeId);
        }
        else {
            return false;
        }
    }

    /**
     * Checked only while curbside is not enabled, so it and isCurbsideClosingSoon are never both
     * true.
     */
    public boolean isCurbsideOpeningSoon(){
        boolean isOpeningSoon = false;

        if (!isCurbsideEnabled()) {

            if (storeDayHours != null && storeDayHours.getCurbsideViewBeginTime() != null) {
                isOpeningSoon =  timeHelper.isTimeInRange(minutesOpenSoon, storeDayHours.getCurbsideViewBeginTime(), storeZone, storeId);
            }
        }
        return isOpeningSoon;

    }

    /**
     * True when now falls inside the curbside view window. The time zone is taken from the
     * day-hours entry, not from storeZone.
     */
    public boolean isCurbsideEnabled(){
        boolean isCurbsideEnabled = false;
        if (storeDayHours != null && storeDayHours.getCurbsideViewBeginTime() != null && storeDayHours.getCurbsideViewEndTime() != null) {
             isCurbsideEnabled = timeHelper.isItCurrentlyOpenWithTimeZone(
                     storeDayHours.getCurbsideViewBeginTime(),
                     storeDayHours.getCurbsideViewEndTime(), storeDayHours.getTimeZone(), storeId);
        }

        return isCurbsideEnabled;
    }

    /**
     * Guards only on storeDayHours and passes the pickup close time as it is.
     */
    public boolean isCarryoutClosingSoon() {
        boolean isCarryoutClosing = false;
        if (storeDayHours != null) {
            isCarryoutClosing =  timeHelper.isTimeInRange(
                    minutesCloseSoon,
                    storeDayHours.getPickupCloseTime(),
                    storeZone,
                    storeId);
        }
        return isCarryoutClosing;
    }

    /**
     * Unlike the hour strings, this has no fallback to the delivery open time: a missing pickup
     * open time gives false.
     */
    public boolean isCarryoutOpeningSoon() {
        boolean isCarryoutOpening = false;
        if (storeDayHours != null && storeDayHours.getPickupOpenTime() != null) {
            isCarryoutOpening =  timeHelper.isTimeInRange(
                    minutesOpenSoon,
                    storeDayHours.getPickupOpenTime(),
                    storeZone,
                    storeId);
        }
        return isCarryoutOpening;
    }

    public String getStoreZone() {
        return storeZone;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusCodeMessage() {
        return statusCodeMessage;
    }

    public GeoLocationForm getStoreLocation() {
        return storeLocation;
    }

    public Map<DayOfWeek, StoreDayHours> getStoreDayHoursList() {
        return storeDayHoursList;
    }

    /**
     * Maps each payment type to its maximum plan-ahead days, and a repeated type keeps the last
     * value. A new map is built on each call and is empty when there are no payments.
     */
    public HashMap<PaymentType, Integer> getMaxPAOData(){
        HashMap<PaymentType, Integer> maxPAOData = new HashMap<>();

        if (payments != null && !payments.isEmpty()) {
            for (Payment payment : payments) {
                maxPAOData.put(payment.getType(), payment.getMaxPlanAheadDays());
            }
        }

        return maxPAOData;
    }

    public List<Payment> getPayments() {
        return payments;
    }
}
