/*
 * Collects device, locale, memory, screen, network and install-time facts into a
 * CustomerDeviceForm for a customer. getDeviceForm waits until subscription to build the form on
 * the main-thread scheduler. It then moves to the IO scheduler to add the advertising id, which
 * AdvertisingIdClient cannot fetch on the main thread.
 */
package com.sollavel.android.device;

import android.content.res.Configuration;

import androidx.annotation.Nullable;

import com.sollavel.android.rx.IOThreadScheduler;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.service.IpAddressLookup;
import com.sollavel.android.service.model.v3.CustomerDeviceForm;

import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;

public class CustomerDeviceInfoProvider {
    /**
     * Sent as affiliateId on every form this class builds.
     */
    private static final long ANDROID_AFFILIATE_ID = 18L;

    private final DeviceInfo deviceInfo;
    private final IpAddressLookup ipAddressLookup;
    private final IOThreadScheduler ioThreadScheduler;
    private final MainThreadScheduler mainThreadScheduler;

    @Inject
    public CustomerDeviceInfoProvider(DeviceInfo deviceInfo,
                                      IpAddressLookup ipAddressLookup,
                                      IOThreadScheduler ioThreadScheduler,
                                      MainThreadScheduler mainThreadScheduler) {
        this.deviceInfo = deviceInfo;
        this.ipAddressLookup = ipAddressLookup;
        this.ioThreadScheduler = ioThreadScheduler;
        this.mainThreadScheduler = mainThreadScheduler;
    }

    private CustomerDeviceForm buildInitialCustomerDeviceForm(Long customerId, @Nullable String phoneNumber) {
        Locale locale = deviceInfo.getLocale();

        CustomerDeviceForm form = new CustomerDeviceForm();
        form.deviceOs = "Android";
        form.customerId = customerId;
        form.affiliateId = ANDROID_AFFILIATE_ID;
        form.deviceType = deviceInfo.isTablet() ? "Tablet" : "Mobile";
        // Any orientation other than portrait, including undefined, is reported as "Landscape".
        form.deviceOrientation = (deviceInfo.getOrientation() == Configuration.ORIENTATION_PORTRAIT) ? "Portrait" : "Landscape";
        form.appId = deviceInfo.getAndroidSecureId();
        form.deviceManufacturer = deviceInfo.getManufacturer();
        form.deviceModel = deviceInfo.getModel();
        // Both values are in megabytes: RAM is total memory and Memory is total minus available,
        // for example 4096 and 2560.
        form.deviceRAM = (double) deviceInfo.getTotalRamInMegabytes();
        form.deviceMemory = (double) deviceInfo.getUsedRamInMegabytes();
        // For a default locale of en_US these give "US" and "en".
        form.deviceCountryCode = locale.getCountry();
        form.deviceLocale = locale.getLanguage();
        form.deviceCarrierCode = deviceInfo.getCarrierCode();
        form.deviceAppVersion = deviceInfo.getDeviceAppVersion();
        form.deviceWidth = (double) deviceInfo.getScreenWidth();
        form.deviceHeight = (double) deviceInfo.getScreenHeight();
        form.deviceOsVersion = deviceInfo.getAndroidReleaseVersion();
        form.deviceIP = ipAddressLookup.lookupIpAddress();
        form.firstActive = deviceInfo.getFirstActiveTime();
        form.lastActive = deviceInfo.getLastActiveTime();
        // A null number leaves deviceCellNo unset. Text that Long.parseLong rejects, such as
        // "555-1234", throws NumberFormatException, which defer turns into an onError.
        if (phoneNumber != null) {
            form.deviceCellNo = Long.parseLong(phoneNumber);
        }
        return form;
    }

    public Observable<CustomerDeviceForm> getDeviceForm(Long customerId, @Nullable String phoneNumber) {
        // defer postpones every read until subscribe, so each subscription gets fresh values such
        // as lastActive.
        return Observable.defer(() -> Observable.just(buildInitialCustomerDeviceForm(customerId, phoneNumber)))
                .subscribeOn(mainThreadScheduler.getScheduler())
                .observeOn(ioThreadScheduler.getScheduler())
                .map(form -> applyAdvertisingId(this, form));
    }

    /**
     * Static so it can run as the map step. deviceId and deviceAd both receive the advertising id,
     * or null when it cannot be fetched.
     */
    public static CustomerDeviceForm applyAdvertisingId(CustomerDeviceInfoProvider provider, CustomerDeviceForm form) {
        form.deviceId = provider.deviceInfo.getAdvertisingId();
        form.deviceAd = form.deviceId;
        return form;
    }
}
