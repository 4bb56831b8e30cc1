/*
 * Read-only view of a CustomerDeviceForm that feeds analytics. Getters read the wrapped form's
 * fields on every call instead of copying them, so later changes to the form show through.
 * Equality and hashing delegate entirely to the form.
 */
package com.sollavel.android.device;

import com.sollavel.android.service.model.v3.CustomerDeviceForm;

import java.util.Objects;

public class CustomerDeviceModel {

    /**
     * Shared with whoever built the form; this class never writes to it.
     */
    private final CustomerDeviceForm customerDeviceForm;

    public CustomerDeviceModel(CustomerDeviceForm customerDeviceForm) {
        this.customerDeviceForm = customerDeviceForm;
    }

    public Long getAffiliateId() {
        return customerDeviceForm.affiliateId;
    }

    public String getAppId() {
        return customerDeviceForm.appId;
    }

    public Long getCustomerId() {
        return customerDeviceForm.customerId;
    }

    public String getDeviceAd() {
        return customerDeviceForm.deviceAd;
    }

    public String getDeviceAppVersion() {
        return customerDeviceForm.deviceAppVersion;
    }

    public String getDeviceCarrierCode() {
        return customerDeviceForm.deviceCarrierCode;
    }

    public String getDeviceCountryCode() {
        return customerDeviceForm.deviceCountryCode;
    }

    public double getDeviceHeight() {
        return customerDeviceForm.deviceHeight;
    }

    public String getDeviceIP() {
        return customerDeviceForm.deviceIP;
    }

    public String getDeviceId() {
        return customerDeviceForm.deviceId;
    }

    public String getDeviceLocale() {
        return customerDeviceForm.deviceLocale;
    }

    public String getDeviceManufacturer() {
        return customerDeviceForm.deviceManufacturer;
    }

    public double getDeviceMemory() {
        return customerDeviceForm.deviceMemory;
    }

    public String getDeviceModel() {
        return customerDeviceForm.deviceModel;
    }

    public String getDeviceOrientation() {
        return customerDeviceForm.deviceOrientation;
    }

    public String getDeviceOs() {
        return customerDeviceForm.deviceOs;
    }

    public String getDeviceOsVersion() {
        return customerDeviceForm.deviceOsVersion;
    }

    public double getDeviceRAM() {
        return customerDeviceForm.deviceRAM;
    }

    public String getDeviceType() {
        return customerDeviceForm.deviceType;
    }

    public double getDeviceWidth() {
        return customerDeviceForm.deviceWidth;
    }

    /**
     * Calls toString on the stored date, so a null lastActive throws. Forms built by
     * CustomerDeviceInfoProvider always set it to the current time, and the result is Date's
     * default toString text.
     */
    public String getLastActive() {
        return customerDeviceForm.lastActive.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CustomerDeviceModel that = (CustomerDeviceModel) o;
        // Two models are equal when their forms are equal under CustomerDeviceForm.equals, or when
        // both forms are null.
        return Objects.equals(customerDeviceForm, that.customerDeviceForm);
    }

    @Override
    public int hashCode() {
        // Hashes a one-element array holding the form, which stays consistent with equals above.
        return Objects.hash(customerDeviceForm);
    }
}
