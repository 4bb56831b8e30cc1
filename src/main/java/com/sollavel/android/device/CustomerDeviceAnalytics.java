/*
 * Pushes a customer's device snapshot to the app's analytics as user properties and, when the
 * remote enableFullStory flag reports true, identifies the user to FullStory.
 * setCustomerDeviceUserProperties registers a one-shot flag callback and then, in the same call,
 * builds and sends the property set, so the analytics update does not wait for the flag.
 */
package com.sollavel.android.device;

import com.fullstory.FS;
import com.leanplum.Var;
import com.leanplum.callbacks.VariableCallback;
import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.analytics.UserProperties;
import com.sollavel.android.customer.CustomerModel;
import com.sollavel.android.leanplum.LeanplumVariables;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CustomerDeviceAnalytics {

    private final Analytics analytics;

    @Inject
    public CustomerDeviceAnalytics(Analytics analytics) {
        this.analytics = analytics;
    }

    /**
     * Each call registers a new callback, and the properties below are sent synchronously whatever
     * the flag later turns out to be.
     */
    public void setCustomerDeviceUserProperties(CustomerModel customerModel, CustomerDeviceModel customerDeviceModel) {
        final VariableCallback<Boolean> enableFsVariableCallback = new VariableCallback<Boolean>() {
            @Override
            public void handle(Var<Boolean> var) {
                // When the flag is false the user is not identified, but the handler is still
                // removed below.
                if (var.value()) {
                    // The customer id wins as the FullStory user id, so 42 becomes "42"; with no
                    // customer id the form's appId, which holds the Android ID, is used.
                    String userId = (customerDeviceModel.getCustomerId() != null) ? customerDeviceModel.getCustomerId() + "" : customerDeviceModel.getAppId();
                    Map<String, Object> userVars = new HashMap<>();
                    // Only loyalty users get display name and email attached; other users are
                    // identified by id alone with an empty map.
                    if (customerModel.isLoyaltyUser()) {
                        userVars.put("displayName", customerModel.getDisplayName());
                        userVars.put("email", customerModel.getEmail());
                    }

                    FS.identify(userId, userVars);
                }
                // The handler removes itself after its first run, so repeated calls do not stack
                // handlers and later flag changes do not re-identify with the models captured in
                // this closure.
                LeanplumVariables.enableFullStory.removeValueChangedHandler(this);
            }
        };

        LeanplumVariables.enableFullStory.addValueChangedHandler(enableFsVariableCallback);

        UserProperties.Builder attributeBuilder = new UserProperties.Builder();
        // Each attribute mirrors one CustomerDeviceModel getter; lastActive goes through toString,
        // so it needs a non-null time on the form.
        attributeBuilder.withAttribute("lastActive", customerDeviceModel.getLastActive())
                .withAttribute("deviceOsVersion", customerDeviceModel.getDeviceOsVersion())
                .withAttribute("deviceAppVersion", customerDeviceModel.getDeviceAppVersion())
                .withAttribute("affiliateId", customerDeviceModel.getAffiliateId())
                .withAttribute("customerId", customerDeviceModel.getCustomerId())
                .withAttribute("deviceCarrierCode", customerDeviceModel.getDeviceCarrierCode())
                .withAttribute("deviceAd", customerDeviceModel.getDeviceAd())
                .withAttribute("deviceHeight", customerDeviceModel.getDeviceHeight())
                .withAttribute("deviceManufacturer", customerDeviceModel.getDeviceManufacturer())
                .withAttribute("deviceOrientation", customerDeviceModel.getDeviceOrientation())
                .withAttribute("deviceRAM", customerDeviceModel.getDeviceRAM())
                .withAttribute("deviceWidth",customerDeviceModel.getDeviceWidth())
                .withAttribute("deviceMemory", customerDeviceModel.getDeviceMemory())
                .withAttribute("deviceIP", customerDeviceModel.getDeviceIP())
                .withAttribute("deviceCountryCode", customerDeviceModel.getDeviceCountryCode())
                .withAttribute("deviceLocale", customerDeviceModel.getDeviceLocale())
                .withAttribute("deviceModel", customerDeviceModel.getDeviceModel())
                .withAttribute("deviceOs", customerDeviceModel.getDeviceOs())
                .withAttribute("deviceType", customerDeviceModel.getDeviceType())
                .withAttribute("appId", customerDeviceModel.getAppId())
                .withAttribute("deviceId", customerDeviceModel.getDeviceId());

        analytics.setUserProperties(attributeBuilder.build());
    }
}
