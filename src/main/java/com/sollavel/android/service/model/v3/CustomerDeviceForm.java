/*
 * Serializable device profile linking customer, device and affiliate ids to OS, app, hardware,
 * carrier and locale details, plus first and last active dates.
 */
package com.sollavel.android.service.model.v3;

import java.io.Serializable;
import java.util.Date;

public class CustomerDeviceForm implements Serializable {

    public Long customerDeviceId;
    public Long customerId;
    public Long affiliateId;

    public String deviceId;
    public String deviceIP;
    public String deviceOs;
    public String deviceOsVersion;
    public String deviceAppVersion;
    public String deviceLocale;
    public String deviceModel;
    public Long deviceCellNo;
    public String deviceCarrierCode;
    public String deviceCountryCode;
    public Long deviceAppsInstalled;
    public String appId;
    public String deviceType;
    public String deviceManufacturer;
    public String deviceCPU;
    /**
     * These four are primitive doubles, so when unset they hold 0.0 rather than null, unlike the
     * boxed fields around them.
     */
    public double deviceMemory;
    public double deviceRAM;
    public double deviceHeight;
    public double deviceWidth;
    public String deviceOrientation;
    public String deviceAd;
    public Boolean deviceApplePayEnabled;
    public Boolean deviceAndroidPayEnabled;
    public Date firstActive;
    public Date lastActive;
}
