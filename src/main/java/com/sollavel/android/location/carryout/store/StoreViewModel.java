/*
 * Turns a StoreForm into the strings and flags a store list row needs. The constructor copies the
 * id, distance, address and phone, looks up the state code from the territory id, and joins the
 * availability messages into one text. It also builds four hour strings for the store's current
 * day. The static factories wrap one form or a whole list and assign map pin letters. Everything
 * is computed once at construction, so the hour strings reflect the moment the model was built,
 * and setMapPin is the only way to change a value afterwards.
 */
package com.sollavel.android.location.carryout.store;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.sollavel.android.app.DayOfWeek;
import com.sollavel.android.app.TimeHelper;
import com.sollavel.android.configuration.ConfigurationModel;
import com.sollavel.android.service.model.v2.GeoLocationForm;
import com.sollavel.android.service.model.v5.StoreForm;
import com.sollavel.android.service.model.v5.StoreHourForm;
import com.sollavel.android.utils.Joiner;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class StoreViewModel {
    private String message = "";
    private String mapPin;
    private boolean isOpen;

    private Double distance;

    /**
     * Kept whole for callers that want the raw location. When it is null, the address parts,
     * state, zip and location all stay null.
     */
    private GeoLocationForm storeLocation;
    private Integer storeId;
    /**
     * Set only when both latitude and longitude are present; otherwise getLatLng returns null.
     */
    private LatLng location;
    private String addressLine1, city, state, zip;
    private String carryoutHours, deliveryHours, carryoutHoursDetails, deliveryHoursDetails;
    private String phoneNumber;

    public String getCarryoutHours() {
        return carryoutHours;
    }

    public String getCarryoutHoursDetails() {
        return carryoutHoursDetails;
    }

    public String getDeliveryHours() {
        return deliveryHours;
    }

    public String getDeliveryHoursDetails() {
        return deliveryHoursDetails;
    }

    /**
     * Wraps a single store. Its pin is always A, the same letter the first store in a list gets.
     */
    public static StoreViewModel createStoreViewModel(StoreForm storeForm, ConfigurationModel configurationModel, TimeHelper timeHelper) {
        StoreViewModel model = new StoreViewModel(storeForm, configurationModel, timeHelper);
        model.setMapPin(String.valueOf('A'));
        return model;
    }

    /**
     * @param storeForms the stores to wrap
     * @return one view model per store, with map pins lettered from A onwards
     */
    public static List<StoreViewModel> createStoreViewModels(List<StoreForm> storeForms, ConfigurationModel configurationModel, TimeHelper timeHelper) {
        // Pins follow list order: the first form gets A, the second B, the third C. The char is
        // incremented once per store.
        List<StoreViewModel> storeViewModels = new ArrayList<>(storeForms.size());
        char pin = 'A';
        StoreViewModel storeViewModel;
        for (int i = 0; i < storeForms.size(); i++) {
            StoreForm storeForm = storeForms.get(i);
            storeViewModel = new StoreViewModel(storeForm, configurationModel, timeHelper);
            storeViewModel.setMapPin(String.valueOf(pin));
            storeViewModels.add(storeViewModel);
            pin += 1;
        }
        return storeViewModels;
    }

    /**
     * @param storeForm The StoreForm model to use for initializing
     */
    public StoreViewModel(StoreForm storeForm, ConfigurationModel configurationModel, TimeHelper timeHelper) {
        // Fields not set here or in the location block keep their defaults, so a form without
        // storeLocation leaves the address, city, state, zip and location null.
        storeId = storeForm.storeId;
        distance = storeForm.distance;
        storeLocation = storeForm.storeLocation;
        if (storeLocation != null) {
            addressLine1 = storeLocation.address1;
            city = storeLocation.city;
            // The state shown is the territory code that the configuration maps from territoryId,
            // not a field of the location itself.
            state = configurationModel.getTerritoryCode(storeLocation.territoryId);
            zip = storeLocation.postalCode;
            if (storeLocation.latitude != null && storeLocation.longitude != null) {
                location = new LatLng(storeLocation.latitude, storeLocation.longitude);
            }
        }
        // The availability messages become the single text the row shows, joined with newline
        // separators. The row hides the message view when this text is empty.
        message = Joiner.on("\n").skipBlanks().skipNulls().trimElements().join(storeForm.availabilityMessages);
        phoneNumber = storeForm.phoneNumber;
        // Carryout strings end at pickupCloseTime and delivery strings at storeCloseTime. The
        // plain forms join the two times with " to ", the details forms with " - ".
        carryoutHours = buildCarryoutHours(timeHelper, storeForm.storeHours, storeForm.timeZone, timeHelper.now());
        deliveryHours = buildDeliveryHours(timeHelper, storeForm.storeHours, storeForm.timeZone, timeHelper.now());
        carryoutHoursDetails = buildCarryoutHoursDetails(timeHelper, storeForm.storeHours, storeForm.timeZone, timeHelper.now());
        deliveryHoursDetails = buildDeliveryHoursDetails(timeHelper, storeForm.storeHours, storeForm.timeZone, timeHelper.now());
        mapPin = "A"; //default to A
        // A missing storeOpen counts as open; only an explicit false marks the store closed.
        isOpen = storeForm.storeOpen != null ? Boolean.TRUE.equals(storeForm.storeOpen) : true;
    }

    /**
     * Finds the first storeHours entry whose day matches today in the store's time zone, and
     * formats its open and pickup close times. With null hours or no matching day the result is
     * the empty string, which keeps the return non-null.
     */
    @NonNull
    private String buildCarryoutHours(TimeHelper timeHelper, List<StoreHourForm> storeHours, String timeZone, DateTime now) {
        long localOffset;
        long timeZoneOffset;
        DayOfWeek todayInLocation;
        String carryoutHours = "";

        localOffset = timeHelper.getMillisecondLocalTimeZoneOffset();
        // The store's offset is computed relative to the device's offset. If the two differ, the
        // zone string is appended after the times; if they are equal, nothing is added.
        timeZoneOffset = timeHelper.getMillisecondTimeZoneOffsetForStore(timeZone, localOffset);
        // Today is taken in the store's zone, so near midnight the store may already be on a
        // different day than the device.
        todayInLocation = timeHelper.getShiftedDayOfWeek(now, timeZone);
        if (storeHours != null) {
            for (StoreHourForm storeHour : storeHours) {
                if (todayInLocation == DayOfWeek.fromString(storeHour.dayOfWeek)) {
                    carryoutHours = timeHelper.preciseToHumanReadable(storeHour.storeOpenTime) + " to " + timeHelper.preciseToHumanReadable(storeHour.pickupCloseTime);
                    if (timeZoneOffset != localOffset) {
                        carryoutHours += " " + timeZone;
                    }
                    // break keeps the first matching entry if a day appears more than once.
                    break;
                }
            }
        }
        return carryoutHours;
    }

    /**
     * Same day lookup and zone suffix as buildCarryoutHours, with " - " between the times instead
     * of " to ".
     */
    @NonNull
    private String buildCarryoutHoursDetails(TimeHelper timeHelper, List<StoreHourForm> storeHours, String timeZone, DateTime now) {
        long localOffset;
        long timeZoneOffset;
        DayOfWeek todayInLocation;
        String carryoutHoursDetails = "";

        localOffset = timeHelper.getMillisecondLocalTimeZoneOffset();
        timeZoneOffset = timeHelper.getMillisecondTimeZoneOffsetForStore(timeZone, localOffset);
        todayInLocation = timeHelper.getShiftedDayOfWeek(now, timeZone);

        if (storeHours != null) {
            for (StoreHourForm storeHour : storeHours) {
                if (todayInLocation == DayOfWeek.fromString(storeHour.dayOfWeek)) {
                    carryoutHoursDetails = timeHelper.preciseToHumanReadable(storeHour.storeOpenTime) + " - " + timeHelper.preciseToHumanReadable(storeHour.pickupCloseTime);
                    if (timeZoneOffset != localOffset) {
                        carryoutHoursDetails += " " + timeZone;
                    }
                    break;
                }
            }
        }

        return carryoutHoursDetails;
    }

    /**
     * Same day lookup, but the closing time is storeCloseTime rather than pickupCloseTime.
     */
    @NonNull
    private String buildDeliveryHours(TimeHelper timeHelper, List<StoreHourForm> storeHours, String timeZone, DateTime now) {
        long localOffset;
        long timeZoneOffset;
        DayOfWeek todayInLocation;
        String deliveryHours = "";

        localOffset = timeHelper.getMillisecondLocalTimeZoneOffset();
        timeZoneOffset = timeHelper.getMillisecondTimeZoneOffsetForStore(timeZone, localOffset);
        todayInLocation = timeHelper.getShiftedDayOfWeek(now, timeZone);
        if (storeHours != null) {
            for (StoreHourForm storeHour : storeHours) {
                if (todayInLocation == DayOfWeek.fromString(storeHour.dayOfWeek)) {
                    deliveryHours = timeHelper.preciseToHumanReadable(storeHour.storeOpenTime) + " to " + timeHelper.preciseToHumanReadable(storeHour.storeCloseTime);
                    if (timeZoneOffset != localOffset) {
                        deliveryHours += " " + timeZone;
                    }
                    break;
                }
            }
        }

        return deliveryHours;
    }

    /**
     * Details form of the delivery hours: it ends at storeCloseTime and joins the times with " -
     * ".
     */
    @NonNull
    private String buildDeliveryHoursDetails(TimeHelper timeHelper, List<StoreHourForm> storeHours, String timeZone, DateTime now) {
        long localOffset;
        long timeZoneOffset;
        DayOfWeek todayInLocation;
        String deliveryHoursDetails = "";

        localOffset = timeHelper.getMillisecondLocalTimeZoneOffset();
        timeZoneOffset = timeHelper.getMillisecondTimeZoneOffsetForStore(timeZone, localOffset);
        todayInLocation = timeHelper.getShiftedDayOfWeek(now, timeZone);

        if (storeHours != null) {
            for (StoreHourForm storeHour : storeHours) {
                if (todayInLocation == DayOfWeek.fromString(storeHour.dayOfWeek)) {
                    deliveryHoursDetails = timeHelper.preciseToHumanReadable(storeHour.storeOpenTime) + " - " + timeHelper.preciseToHumanReadable(storeHour.storeCloseTime);
                    if (timeZoneOffset != localOffset) {
                        deliveryHoursDetails += " " + timeZone;
                    }
                    break;
                }
            }
        }

        return deliveryHoursDetails;
    }

    public Integer getStoreId() { return storeId; }
    public GeoLocationForm getStoreLocation() { return storeLocation; }
    public String getAddressLine1() { return addressLine1; }
    public String getCity() { return city; }
    public String getState() { return state; }
    public String getZip() { return zip; }
    public String getMapPin() {
        return mapPin;
    }

    /**
     * The factories call this after construction to replace the constructor's default pin A.
     */
    public void setMapPin(String pin) {
        this.mapPin = pin;
    }

    public LatLng getLatLng () { return location; }
    public Double getDistance() { return distance; }
    public String getMessage() { return message; }
    public String getPhoneNumber() { return phoneNumber; }
    /**
     * Reflects storeOpen at construction time, with a missing value read as open.
     */
    public boolean getOpen() { return isOpen; }
}
