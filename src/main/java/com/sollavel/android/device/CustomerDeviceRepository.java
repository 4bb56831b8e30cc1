/*
 * Registers the current customer's device: it builds the device form, reports it to analytics, and
 * emits the form's customerDeviceId as text. Errors anywhere in the chain are logged and replaced
 * by an empty string, so subscribers never see onError.
 */
package com.sollavel.android.device;

import com.sollavel.android.customer.CustomerModel;
import com.sollavel.android.service.model.v3.CustomerDeviceForm;

import rx.Observable;

import timber.log.Timber;

public class CustomerDeviceRepository {
    private final CustomerDeviceInfoProvider customerDeviceInfoProvider;
    private final CustomerDeviceAnalytics customerDeviceAnalytics;

    public CustomerDeviceRepository(CustomerDeviceInfoProvider customerDeviceInfoProvider, CustomerDeviceAnalytics customerDeviceAnalytics) {
        this.customerDeviceInfoProvider = customerDeviceInfoProvider;
        this.customerDeviceAnalytics = customerDeviceAnalytics;
    }

    public Observable<String> storeCustomerInfo(CustomerModel customerModel) {
        return customerDeviceInfoProvider
                .getDeviceForm(customerModel.getCustomerId(), customerModel.getPhoneNumber())
                .doOnNext(form -> customerDeviceAnalytics.setCustomerDeviceUserProperties(customerModel, new CustomerDeviceModel(form)))
                .map(CustomerDeviceRepository::getCustomerDeviceIdString)
                .doOnError(CustomerDeviceRepository::logRegistrationError)
                .onErrorReturn(CustomerDeviceRepository::errorToEmptyString);
    }

    /**
     * A null id becomes "" and 7 becomes "7". The method is package-visible so IdExtractor can
     * reuse it.
     */
    static String getCustomerDeviceIdString(CustomerDeviceForm form) {
        return (form.customerDeviceId != null) ? form.customerDeviceId.toString() : "";
    }

    private static void logRegistrationError(Throwable error) {
        Timber.e(error, "Error during device registration");
    }

    private static String errorToEmptyString(Throwable throwable) {
        return "";
    }

}
