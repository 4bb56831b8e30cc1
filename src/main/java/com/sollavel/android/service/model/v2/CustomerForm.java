/*
 * Plain serializable holder of public fields with no methods, so nothing here checks or fills
 * values; nested forms carry the saved locations, communication preferences and points.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;
import java.util.List;

/**
 * A customer's profile, locations, preferences and points. Boxed values may be null.
 */
public class CustomerForm implements Serializable {
    public Long customerId;
    public String firstname;
    public String lastname;
    public String email;
    public String phone;
    public String cellphone;
    /**
     * Birth month and day are kept as separate boxed integers, with no year.
     */
    public Integer birthMonth;
    public Integer birthDayOfMonth;
    public Boolean over13;
    public String signupCoupon;
    public String segment;
    public Integer eligibleSignUpBonus;
    /**
     * Epoch milliseconds.
     */
    public Long lastRewardToDollarDate;
    public Boolean savedCardRemoved;
    /**
     * The accepted version is plain text and the latest-version flag is a separate boxed value;
     * nothing here derives one from the other.
     */
    public String tcAcceptedVersion;
    public Boolean isLatestTCVersionAccepted;
    public Long lastLocationId;
    public Integer lastStoreId;
    public List<CustomerLocationForm> customerLocations;
    public CustomerCommunicationPreferencesForm customerCommunicationPreferences;
    public CustomerPointsForm customerPoints;
}
