/*
 * Registers the device for push alerts about one placed order, as JobIntentService work. Callers
 * build the start Intent with newIntent. The service's onCreate injects the fields, and
 * onHandleWork then unpacks the extras, joins them with the stored device id and push token, and
 * posts the registration through OrderApi. Right after starting that call it reports the latest
 * cart's order response and payload through ConfigurationApi when LeanplumVariables flags allow.
 * Both calls run as RxJava subscriptions whose results are only logged.
 */
package com.sollavel.android.notifications;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.JobIntentService;

import com.sollavel.android.app.SollaVelApp;
import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.cart.OrderResponse;
import com.sollavel.android.cart.OrderType;
import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.rx.BaseSubscriber;
import com.sollavel.android.rx.ImmediateThreadScheduler;
import com.sollavel.android.service.api.ConfigurationApi;
import com.sollavel.android.service.api.OrderApi;
import com.sollavel.android.service.model.v2.SplunkEventForm;
import com.sollavel.android.service.model.v2.SubmitOrderForm;
import com.sollavel.android.utils.StringsUtil;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;

import retrofit2.Response;

import timber.log.Timber;

public class OrderAlertService extends JobIntentService {
    /**
     * Zero seconds, so each timer emits at once; the timer serves to start the network call on the
     * scheduler from ImmediateThreadScheduler, not to delay it.
     */
    private static final int ORDER_ALERT_REGISTRATION_DELAY = 0;
    /**
     * Extra keys written by newIntent and read back in onHandleWork; the two methods must use the
     * same keys.
     */
    private static final String ORDER_NUMBER_KEY = "n";
    private static final String SUBSCRIPTION_ID_KEY = "s";
    private static final String STORE_NUMBER = "store_number";
    private static final String ORDER_TYPE_KEY = "order type";
    /**
     * newIntent encodes the order type as one char: CARRYOUT becomes 'C' and every other OrderType
     * becomes 'D'. onHandleWork also falls back to 'D' when the extra is missing.
     */
    private static final char CARRYOUT_ORDER_TYPE_CHAR = 'C';
    private static final char DELIVERY_ORDER_TYPE_CHAR = 'D';

    /**
     * All injected fields stay null until onCreate runs the component's inject, so no method may
     * use them before that.
     */
    @Inject OrderApi orderApi;
    @Inject ConfigurationApi configurationApi;
    @Inject ImmediateThreadScheduler immediateThreadScheduler;
    @Inject OrderAlertPreferences orderAlertPreferences;
    @Inject NotificationPreferences notificationPreferences;
    @Inject CrashReporting crashReporting;
    @Inject CartRepository cartRepository;

    /**
     * Any Exception thrown while reading the cart or building the form, such as from a null cart
     * model or order response, is caught and dropped, so this reporting cannot throw into
     * onHandleWork.
     */
    private void logSplunkEvent() {
        try {
            final OrderResponse orderResponse = cartRepository.getLatestCartModel().getOrderResponse();
            final SubmitOrderForm submitOrderForm = cartRepository.getLatestCartModel().getSubmitOrderForm();

            if (LeanplumVariables.enableSplunkLogs) {
                final SplunkEventForm splunkEventForm = new SplunkEventForm();
                // Response data and request payload are attached only when their own flags are
                // set; otherwise those fields are null, while status still comes from isSuccess.
                splunkEventForm.orderResponseForm = LeanplumVariables.sendOrderResponseToSlunk ? orderResponse.getData() : null;
                splunkEventForm.submitOrderForm = LeanplumVariables.sendOrderPayloadToSlunk ? submitOrderForm : null;
                splunkEventForm.versionName = "4.76.0";
                splunkEventForm.screenName = "CART_CHECKOUT_SCREEN";
                splunkEventForm.eventtype = "ORDER_API";
                splunkEventForm.status = orderResponse.isSuccess();

                // Failures of the network call are routed to onError and only logged; they do not
                // reach the surrounding catch.
                Observable
                        .timer(ORDER_ALERT_REGISTRATION_DELAY, TimeUnit.SECONDS, immediateThreadScheduler.getScheduler())
                        .flatMap(v -> configurationApi.registerSplunkEvent(splunkEventForm))
                        .subscribe(new BaseSubscriber<Response<Void>>() {
                            @Override
                            public void onError(Throwable e) {
                                Timber.e(e, "Failed to register for order alerts due to exception");
                            }

                            @Override
                            public void onNext(Response<Void> response) {
                                if (response.raw().isSuccessful()) {
                                    Timber.i("Registered for order alerts");
                                }
                            }
                        });
            }
        } catch (Exception ignored) {}
    }

    /**
     * Builds the Intent that onHandleWork expects; the store number is stored as an int and read
     * back with -1 as its default.
     */
    public static Intent newIntent(@NonNull Context context,
                                   @NonNull String orderNumber,
                                   @NonNull String subscriptionId,
                                   @NonNull OrderType orderType,
                                   int storeNumber) {
        final Intent intent = new Intent(context, OrderAlertService.class);
        intent.putExtra(ORDER_NUMBER_KEY, orderNumber);
        intent.putExtra(SUBSCRIPTION_ID_KEY, subscriptionId);
        intent.putExtra(STORE_NUMBER, storeNumber);
        intent.putExtra(ORDER_TYPE_KEY, orderType == OrderType.CARRYOUT ? CARRYOUT_ORDER_TYPE_CHAR : DELIVERY_ORDER_TYPE_CHAR);

        return intent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must happen here, before the framework calls onHandleWork, because
        // onHandleWork uses the injected fields.
        SollaVelApp.get(getApplicationContext()).getApplicationComponent().inject(this);
    }

    @Override
    public void onHandleWork(@Nullable Intent intent) {
        final String deviceId = orderAlertPreferences.getDeviceId();
        final String tokenInfo = notificationPreferences.getFcmPushToken();

        // Registration proceeds only with an intent plus a non-blank device id and push token.
        // Otherwise the current token value, possibly null, goes to crash reporting and nothing is
        // registered.
        if (intent != null  && StringsUtil.isNotNullNorBlank(deviceId) && StringsUtil.isNotNullNorBlank(tokenInfo)) {
            Timber.i("Order alert registration intent received");

            final char orderType = intent.getCharExtra(ORDER_TYPE_KEY, DELIVERY_ORDER_TYPE_CHAR);
            final String orderNumber = intent.getStringExtra(ORDER_NUMBER_KEY);
            final String subscriptionId = intent.getStringExtra(SUBSCRIPTION_ID_KEY);
            // The order type travels as a one-character string, for example 'C' becomes "C"; the
            // store number falls back to -1 when the intent lacks it.
            final FirebaseNotificationAlertRequest request = new FirebaseNotificationAlertRequest(
                    Character.toString(orderType),
                    subscriptionId,
                    deviceId,
                    notificationPreferences.getFcmPushToken(),
                    notificationPreferences.getFcmPushToken(),
                    "",
                    intent.getIntExtra(STORE_NUMBER, -1));//default -1
            Observable
                    .timer(ORDER_ALERT_REGISTRATION_DELAY, TimeUnit.SECONDS, immediateThreadScheduler.getScheduler())
                    .flatMap(v -> orderApi.registerForOrderAlerts(orderNumber, request))
                    .subscribe(new BaseSubscriber<Response<Void>>() {
                        @Override
                        public void onError(Throwable e) {
                            Timber.e(e, "Failed to register for order alerts due to exception");
                        }

                        @Override
                        public void onNext(Response<Void> response) {
                            // response.raw() is the underlying OkHttp response, whose isSuccessful
                            // holds for codes 200 to 299; any other code is logged with the order
                            // number, subscription id and type.
                            if (response.raw().isSuccessful()) {
                                Timber.i("Registered for order alerts");
                            } else {
                                Timber.e("Failed to register for order alerts, order number: %s, subscription id: %s, orderType: %s, response code: %s",
                                        orderNumber,
                                        subscriptionId,
                                        orderType,
                                        response.raw().code());
                            }
                        }
                    });

            // Started after the registration subscription, and it uses the cart's latest state
            // rather than anything from the intent.
            logSplunkEvent();
        } else {
            crashReporting.logMessage("Order Alert Service token info ->" + tokenInfo);
        }
    }
}
