/*
 * Submits a checkout order and turns the server's reply into a stream of PaymentStatus values,
 * alongside simple passthroughs for payment tokens and curbside check-in. checkout settles the
 * location form, saves it to a signed-in customer's account through addLocationIfNeeded, writes
 * any returned location id back into the current destination, and then hands off to submitOrder.
 * submitOrder builds the order form and runs the reply through a fixed chain: unpack the HTTP
 * status, patch mobile card digits, record cart state, unwrap and log errors, check for store
 * errors, record analytics and clear the cart on success, refresh the customer, and remember the
 * payment type. The cart, customer, destination and previous-order repositories hold the shared
 * state that this chain reads and changes as each item passes through.
 */
package com.sollavel.android.checkout;

import androidx.annotation.VisibleForTesting;

import com.sollavel.android.app.Feature;
import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.cart.OrderResponse;
import com.sollavel.android.cart.OrderType;
import com.sollavel.android.cart.PaymentStatus;
import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.cart.items.Deal;
import com.sollavel.android.cart.items.ProductViewModel;
import com.sollavel.android.checkout.confirmation.details.PreviousOrderRepository;
import com.sollavel.android.checkout.confirmation.ratings.AppRatingModel;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.location.DestinationModel;
import com.sollavel.android.location.DestinationRepository;
import com.sollavel.android.menu.DUPUCheckInModel;
import com.sollavel.android.order.model.CheckoutCustomerInformation;
import com.sollavel.android.order.model.CheckoutGiftCardsInformation;
import com.sollavel.android.order.model.CheckoutOrderDetailsInformation;
import com.sollavel.android.order.model.CheckoutPaymentInformation;
import com.sollavel.android.pastorders.PastOrderRowData;
import com.sollavel.android.rx.UnwrapMapping;
import com.sollavel.android.service.NetworkErrorUtility;
import com.sollavel.android.service.api.ConfigurationApi;
import com.sollavel.android.service.api.CustomerApi;
import com.sollavel.android.service.api.OrderApi;
import com.sollavel.android.service.model.BraintreeTokenWrapper;
import com.sollavel.android.service.model.CheckInFormWrapper;
import com.sollavel.android.service.model.CustomerLocationFormWrapper;
import com.sollavel.android.service.model.OrderResponseFormWrapper;
import com.sollavel.android.service.model.v1.paypal.PayPalTokenWrapper;
import com.sollavel.android.service.model.v2.CartResponseForm;
import com.sollavel.android.service.model.v2.CustomerLocationForm;
import com.sollavel.android.service.model.v2.MobilePaymentInformation;
import com.sollavel.android.service.model.v2.PayPalCustomerForm;
import com.sollavel.android.service.model.v2.SplunkEventForm;
import com.sollavel.android.service.model.v2.SubmitOrderForm;
import com.sollavel.android.service.model.v3.CartDealForm;
import com.sollavel.android.service.model.v3.CartProductForm;
import com.sollavel.android.service.model.v3.CartStateForm;
import com.sollavel.android.service.model.v3.ResponseMessage;
import com.sollavel.android.utils.MoneyFormatter;
import com.sollavel.android.utils.StringsUtil;
import com.sollavel.android.utils.addLocationFailure;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import rx.Notification;
import rx.Observable;

import retrofit2.Response;
import retrofit2.HttpException;

import timber.log.Timber;

public class CheckoutRepository {
    private final OrderApi orderApi;
    private final CustomerApi customerApi;
    /**
     * One builder instance is reused for every order; submitOrder sets all six parts on it before
     * each build call.
     */
    private final OrderBuilder orderBuilder;
    private final CartRepository cartRepository;
    private final CustomerRepository customerRepository;
    private final NetworkErrorUtility networkErrorUtility;
    private final CustomerLocationFactory customerLocationFactory;
    private final DestinationRepository destinationRepository;
    private final PreviousOrderRepository previousOrderRepository;
    private final AppRatingModel appRatingModel;
    private final CheckoutAnalytics checkoutAnalytics;
    private final LastPaymentPreferences lastPaymentPreferences;
    /**
     * Used as the fixed screen name and event type on every event sent by logSplunkEvent(HashMap).
     */
    public static final String CART_CHECKOUT_SCREEN = "CART_CHECKOUT_SCREEN";
    public static final String ORDER_API_EVENT = "ORDER_API";
    private final ConfigurationApi configurationApi;

    public CheckoutRepository(OrderApi orderApi,
                              CustomerApi customerApi,
                              OrderBuilder orderBuilder,
                              CartRepository cartRepository,
                              CustomerRepository customerRepository,
                              NetworkErrorUtility networkErrorUtility,
                              CustomerLocationFactory customerLocationFactory,
                              DestinationRepository destinationRepository,
                              PreviousOrderRepository previousOrderRepository,
                              AppRatingModel appRatingModel,
                              CheckoutAnalytics checkoutAnalytics,
                              LastPaymentPreferences lastPaymentPreferences,
                              ConfigurationApi configurationApi){
        this.orderApi = orderApi;
        this.customerApi = customerApi;
        this.orderBuilder = orderBuilder;
        this.cartRepository = cartRepository;
        this.customerRepository = customerRepository;
        this.networkErrorUtility = networkErrorUtility;
        this.customerLocationFactory = customerLocationFactory;
        this.destinationRepository = destinationRepository;
        this.previousOrderRepository = previousOrderRepository;
        this.appRatingModel = appRatingModel;
        this.checkoutAnalytics = checkoutAnalytics;
        this.lastPaymentPreferences = lastPaymentPreferences;
        this.configurationApi = configurationApi;
    }

    /**
     * Adapts a check-in model to the private overload, converting the numeric store id to its
     * decimal string with String.valueOf.
     */
    public Observable<CheckInFormWrapper> checkInCurbsideOrder(DUPUCheckInModel dupuCheckInModel) {
        long orderNumber = dupuCheckInModel.getOrderNumber();
        String subId = dupuCheckInModel.getSubId();
        String storeId = String.valueOf(dupuCheckInModel.getStoreId());
        return checkInCurbsideOrder(orderNumber, subId, storeId);
    }

    /**
     * Emits a single PaymentStatus per attempt, but only once the location step has finished,
     * because the order needs the saved location form.
     */
    public Observable<PaymentStatus> checkout(CheckoutCustomerInformation customerInformation, CheckoutPaymentInformation paymentInformation, CheckoutOrderDetailsInformation orderDetailsInformation, CheckoutGiftCardsInformation checkoutGiftCardsInformation){
        DestinationModel destinationModel = destinationRepository.getCurrentDestination();
        // A null result means the current destination has no saved form, so a fresh one is built
        // from the latest cart and the order details.
        CustomerLocationForm locationForm = customerRepository.findCustomerLocationFormById(destinationModel.getLocationId());
        if(locationForm == null){
            locationForm = customerLocationFactory.createLocationForm(cartRepository.getLatestCartModel(), orderDetailsInformation);
        }else{
            CartStateForm cartStateForm = cartRepository.getLatestCartModel().getCartStateForm();
            // valueOf throws if the cart's orderType string matches no OrderType constant.
            // CARRYOUT sets only carryoutStoreId, and any other type sets only deliveryStoreId,
            // leaving the other field as it was saved.
            if (OrderType.valueOf(cartStateForm.orderType) == OrderType.CARRYOUT) {
                locationForm.carryoutStoreId = cartStateForm.storeId;
            } else {
                locationForm.deliveryStoreId = cartStateForm.storeId;
            }
        }

        return addLocationIfNeeded(locationForm).flatMap((form)->{
            // Copies a non-null id and the delivery remarks into the destination, so later reads
            // of the current destination see the saved location.
            if(form.locationId != null){
                DestinationModel updatedLocation = destinationRepository.getCurrentDestination();
                updatedLocation.setLocationId(form.locationId);
                updatedLocation.setDriverNotes(form.deliveryRemarks);

                // Reads the destination again rather than reusing the earlier one, then stores it
                // back so the repository holds the updated copy.
                destinationRepository.setDestinationModel(updatedLocation);
            }

            return submitOrder(customerInformation, paymentInformation, orderDetailsInformation, form, checkoutGiftCardsInformation);
        });
    }

    @VisibleForTesting
    public OrderResponseFormWrapper correctGooglePayLastFour(OrderResponseFormWrapper orderResponseForm, CheckoutPaymentInformation paymentInformation) {
        // Applies only to Google payments whose response has data. It overwrites cardNumber on
        // every mobile payment entry with the locally known last four digits and leaves a null
        // list untouched. It changes the given wrapper in place and returns it.
        if (paymentInformation.isPayWithGoogle() && orderResponseForm.hasData() ) {
            List<MobilePaymentInformation> mobilePaymentInformations = orderResponseForm.getData().paymentInformationSummary.mobilePaymentInformation;
            if (mobilePaymentInformations != null) {
                for (MobilePaymentInformation info : mobilePaymentInformations) {
                    info.cardNumber = paymentInformation.getGooglePaymentInformation().getLastFour();
                }
            }
        }
        return orderResponseForm;
    }

     private Observable<PaymentStatus> submitOrder(CheckoutCustomerInformation customerInformation, CheckoutPaymentInformation paymentInformation, CheckoutOrderDetailsInformation orderDetailsInformation, CustomerLocationForm customerLocationForm, CheckoutGiftCardsInformation checkoutGiftCardsInformation) {
        // All parts must be set before build(); the cart and customer form are read now, at submit
        // time, not when checkout started.
        orderBuilder
                .withLocation(customerLocationForm)
                .withCart(cartRepository.getLatestCartModel())
                .withCustomer(customerRepository.getCustomerFormForCheckout(customerInformation))
                .withOrderDetails(orderDetailsInformation)
                .withGiftCards(checkoutGiftCardsInformation)
                .withPayment(paymentInformation);

        SubmitOrderForm submitOrderForm = orderBuilder.build();

         // The header value is read before the body is unpacked, so both failure paths below can
         // log it even when the order call fails. A network failure has no header and logs null.
         return orderApi.submitOrder(submitOrderForm).materialize().filter(notification -> !notification.isOnCompleted()).flatMap(notification -> {
             Response<OrderResponseFormWrapper> response = notification.getValue();
             String humanStamp = response != null ? response.headers().get("x-acf-sensor-data") : null;
             // A null response means the call failed in transport, so the original throwable is
             // raised again and reaches the same error handlers as an HTTP failure.
             return (response != null ? unpackOrderObservable(response) : Observable.<OrderResponseFormWrapper>error(notification.getThrowable()))
                     .map(wrapper -> correctGooglePayLastFour(wrapper, paymentInformation))
                     .doOnNext(wrapper -> recordCartStateFor(wrapper))
                     .onErrorResumeNext(throwable -> unwrapOrderError(throwable))
                     .onErrorResumeNext(throwable -> {
                         // Reached only by errors that unwrapOrderError passes on as errors. It
                         // logs them and raises them again, so the subscriber still receives the
                         // failure.
                         checkoutAnalytics.logOrderExceptionFailure(throwable);
                         // A missing destination logs a null search term here, while a missing
                         // geoLocation logs an empty address.
                         String originalSearchTerm = destinationRepository.getCurrentDestination() != null ? destinationRepository.getCurrentDestination().getOriginalDeliverySearchAddress() : null;
                         String logTheAddress = (customerLocationForm.geoLocation != null) ? customerLocationForm.geoLocation.toString() : "";
                         logSplunkEvent(SplunkHelperKt.grabFailure(throwable, customerRepository.getCurrentCustomerModel().getCustomerId(), humanStamp, logTheAddress, originalSearchTerm));
                         return Observable.error(throwable);
                     })
                     .map(wrapper -> new OrderResponse(wrapper))
                     .flatMap(orderResponse -> checkForStoreError(orderResponse))
                     .doOnNext(orderResponse -> recordAnalyticsAndClearCart(orderResponse, submitOrderForm, humanStamp))
                     .map(orderResponse -> createPaymentStatus(orderResponse))
                     .flatMap(paymentStatus -> refreshCustomerAfterSuccessfulPurchase(paymentStatus))
                     .doOnNext(paymentStatus -> {
                         // On success, stores the payment method type as the last one used. On
                         // failure, logs the response warning as an OrderCartError and records
                         // failure analytics instead.
                         if (paymentStatus.isSuccess()) {
                             lastPaymentPreferences.store(paymentInformation.getPaymentMethod().getType());
                         } else {
                             Timber.e(new OrderCartError(paymentStatus.getWarning()));
                             checkoutAnalytics.logOrderFailure(paymentStatus);
                         }
                     });
         });
     }

    /**
     * A 2xx reply emits its body. Any other status becomes an HttpException, so it travels the
     * same error path as a transport failure.
     */
    private Observable<OrderResponseFormWrapper> unpackOrderObservable(Response<OrderResponseFormWrapper> response) {
        if (response.isSuccessful()) {
            return Observable.just(response.body());
        } else {
            return Observable.error(new HttpException(response));
        }
    }

    public Observable<BraintreeTokenWrapper> getBraintreeToken(){
        return orderApi.getBraintreeToken();
    }

    /**
     * Builds the token request from the customer, store and total together with the app's fixed
     * success and cancel redirect values.
     */
    public Observable<PayPalTokenWrapper> getPayPalToken(Long customerId, int storeId, Double totalCharge) {
        PayPalCustomerForm payPalCustomerForm = new PayPalCustomerForm(customerId, storeId, totalCharge, "exampleapp://paypal/success", "exampleapp://paypal/cancel");
        return orderApi.getToken(payPalCustomerForm);
    }

    /**
     * Same adaptation as the DUPUCheckInModel overload, but for a past-order row, using its
     * subscription id.
     */
    public Observable<CheckInFormWrapper> checkInCurbsideOrder(PastOrderRowData pastOrderRowData) {
        long orderNumber = pastOrderRowData.getOrderNumber();
        String subscriptionId = pastOrderRowData.getSubscriptionId();
        String storeId = String.valueOf(pastOrderRowData.getStoreId());
        return checkInCurbsideOrder(orderNumber, subscriptionId, storeId);
    }

    private Observable<CheckInFormWrapper> checkInCurbsideOrder(long orderNumber, String subscriptionId, String storeId) {
        return orderApi.checkInCurbsideOrder(orderNumber, subscriptionId, storeId);
    }

    /**
     * Refreshes the customer only after a successful purchase. A refresh error is logged and
     * replaced by an empty RepositoryStatus, so the purchase still reports success. Either way the
     * original payment status is what gets emitted.
     */
    private Observable<PaymentStatus> refreshCustomerAfterSuccessfulPurchase(PaymentStatus paymentStatus){
        if (paymentStatus.isSuccess()) {
                return customerRepository.refreshCustomer().doOnError(throwable -> Timber.e(throwable, "Error refreshing customer after checkout"))
                        .onErrorReturn(throwable -> {
                            return new RepositoryStatus();
                        })
                        .map(repositoryStatus -> paymentStatus);
        }else{
            return Observable.just(paymentStatus);
        }
    }

    private void recordCartStateFor(OrderResponseFormWrapper orderResponseFormWrapper) {
        // Needs both data and cartResponse. It logs deal modifications first, then saves the
        // server cart state, which recordAnalyticsAndClearCart later reads for logEdealPurchase.
        if(orderResponseFormWrapper.getData() != null && orderResponseFormWrapper.getData().cartResponse != null) {
                logModificationInfoForDeal(orderResponseFormWrapper.getData().cartResponse);
                previousOrderRepository.setCartState(orderResponseFormWrapper.getData().cartResponse.state);
        }
    }

    private void recordAnalyticsAndClearCart(OrderResponse orderResponse, SubmitOrderForm submitOrderForm, String humanStamp) {
        // Reads the upsell total and logs analytics before clearCart runs, because these steps
        // read the latest cart model that clearing resets.
        if(orderResponse.isSuccess()){
            BigDecimal totalUpsellAdded = cartRepository.getLatestCartModel().getTotalAddToCartUpsellProfit();
            checkoutAnalytics.logSuccessfulOrder(orderResponse, totalUpsellAdded, customerRepository.getCurrentCustomerModel().isGuestUser(), submitOrderForm.customer != null ? submitOrderForm.customer.email : null);
            checkoutAnalytics.logEdealPurchase(previousOrderRepository.getCartStateForm());
            checkoutAnalytics.logCompletedOrders(customerRepository.getCurrentCustomerModel().getCustomerId());

            // compareTo ignores scale, so a total of 0.00 counts as zero and is skipped; equals
            // would treat 0.00 and 0 as different.
            if(totalUpsellAdded.compareTo(BigDecimal.ZERO) != 0){
                checkoutAnalytics.logTotalUpsellAdded(MoneyFormatter.format(totalUpsellAdded));
            }
            appRatingModel.recordPurchase();
            cartRepository.clearCart();
            logSplunkEvent(orderResponse, submitOrderForm);
        }else{
            // A response that is not successful is logged with the customer id and the header
            // value captured in submitOrder.
            logSplunkEvent(SplunkHelperKt.grabFailure(orderResponse, customerRepository.getCurrentCustomerModel().getCustomerId(), humanStamp));
        }
    }

    private PaymentStatus createPaymentStatus(OrderResponse orderResponse) {
        return new PaymentStatus(orderResponse);
    }

    /**
     * Sends the event without waiting for it and always marks status false. retry(3) resubscribes
     * up to three more times, so a request is tried at most four times before the last error is
     * logged as a SplunkError.
     */
    private void logSplunkEvent(HashMap<String, String> values) {
        SplunkEventForm splunkEventForm = new SplunkEventForm();
        splunkEventForm.values = values;
        splunkEventForm.versionName = "4.76.0";
        splunkEventForm.screenName = CART_CHECKOUT_SCREEN;
        splunkEventForm.eventtype = ORDER_API_EVENT;
        splunkEventForm.status = false;
        configurationApi.registerSplunkEvent(splunkEventForm).retry(3).subscribe(response -> {
            Timber.d("Splunk log was: " + response.isSuccessful());
        }, throwable -> {
            Timber.e(new SplunkError(throwable));
        });
    }
    private void logSplunkEvent(OrderResponse orderResponse, SubmitOrderForm submitOrderForm) {
        // When the enableSplunkLogs flag is on, stores the response and form on the latest cart
        // model; this overload sends nothing itself.
        if(LeanplumVariables.enableSplunkLogs) {
            cartRepository.getLatestCartModel().setOrderResponse(orderResponse);
            cartRepository.getLatestCartModel().setSubmitOrderForm(submitOrderForm);
        }
    }
    // Logs deals whose modification codes in the order response differ from the ones selected in the local cart
    private void logModificationInfoForDeal(CartResponseForm cartResponseForm) {
        // Runs only when the enableModificationLogs flag is on and the response carries a cart
        // state; only deals whose id string appears in getDealIdsToLog are checked.
        if (LeanplumVariables.enableModificationLogs && cartResponseForm.state != null) {
            List<CartDealForm> cartDeals = cartResponseForm.state.deals;
            // The label lets a logged mismatch skip straight to the next cart deal, so each server
            // deal is logged at most once.
            cartDealLoop:
            for (CartDealForm cartDeal : cartDeals) {
                String dealString = cartDeal.dealId != null ? cartDeal.dealId.toString() : "";
                if(Feature.INSTANCE.getDealIdsToLog().contains(dealString)) {
                    List<CartProductForm> cartProducts = cartDeal.products;
                    String responseModificationCodes = "";
                    // Keeps the first product whose codes are non-blank. If every product is
                    // blank, the value left behind is the last product's string.
                    for (CartProductForm cartProduct : cartProducts) {
                        responseModificationCodes = cartProduct.getProductModificationCodes() != null ? cartProduct.getProductModificationCodes().toString() : "";
                        if (StringsUtil.isNotNullNorBlank(responseModificationCodes)) {
                            break;
                        }
                    }
                    List<Deal> deals = cartRepository.getLatestCartModel().getDeals();
                    if (deals != null) {
                        for (Deal deal : deals) {
                            // Server and local deals are matched by the string form of their ids.
                            if (Objects.equals(deal.getDealId().toString(), dealString)) {
                                String selectedModificationCodes = "";
                                String sku = "";
                                // Takes the first selected product with non-blank codes and its
                                // SKU; the SKU stays empty if no product qualifies.
                                for (ProductViewModel productViewModel : deal.getDealProducts()) {
                                    selectedModificationCodes = productViewModel.getSelectedProductModificationCodes() != null ? productViewModel.getSelectedProductModificationCodes().toString() : "";
                                    if (StringsUtil.isNotNullNorBlank(selectedModificationCodes)) {
                                        sku = productViewModel.getSku().getSkuAsString();
                                        break;
                                    }
                                }
                                // For example, if the server deal shows blank codes while the user
                                // chose a non-blank set for the same deal, the strings differ and
                                // a log line is sent.
                                if (!Objects.equals(responseModificationCodes, selectedModificationCodes)) {
                                    // Joined with pipes in this order: integer deal id, selected
                                    // codes, cart store id, customer id, SKU.
                                    String modifiedDealLog = deal.getDealId().intValue() + "|" + selectedModificationCodes + "|" + cartRepository.getLatestCartModel().getStoreId() + "|" + customerRepository.getCurrentCustomerModel().getCustomerId() + "|" + sku;
                                    checkoutAnalytics.logModificationDealInfo(modifiedDealLog);
                                    continue cartDealLoop;
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    // Saves the location to the signed-in customer's account; guests keep the form as is
    private Observable<CustomerLocationForm> addLocationIfNeeded(final CustomerLocationForm locationForm) {
        // Signed-in users get the form saved through the customer API; failures go through
        // unwrapLocationError, and the wrapper is then mapped through UnwrapMapping back to a
        // form.
        if(customerRepository.isUserSignedIn()){
            Long customerId = customerRepository.getCurrentCustomerModel().getCustomerId();
            return customerApi.addLocation(customerId, locationForm)
                          .onErrorResumeNext(throwable -> unwrapLocationError(locationForm, throwable))
                          .map(new UnwrapMapping<>());
        }
        return Observable.just(locationForm);
    }

    /**
     * Logs the failed address and the original search term, using an empty string when either is
     * missing, then leaves the result to networkErrorUtility for the location wrapper type.
     */
    private Observable unwrapLocationError(CustomerLocationForm locationForm, Throwable t) {
        String originalSearchTerm = destinationRepository.getCurrentDestination() != null ? destinationRepository.getCurrentDestination().getOriginalDeliverySearchAddress() : "";
        String logTheAddress = (locationForm.geoLocation != null) ? locationForm.geoLocation.toString() : "";
        Timber.e(new addLocationFailure(t, "Location : " + logTheAddress + " Original Delivery Search Location: " + originalSearchTerm));
        return networkErrorUtility.unwrapError(t, CustomerLocationFormWrapper.class);
    }

    /**
     * Hands order errors to networkErrorUtility for the order wrapper type; whatever it emits
     * continues down the order chain.
     */
    private Observable<OrderResponseFormWrapper> unwrapOrderError(Throwable t) {
        return networkErrorUtility.unwrapError(t, OrderResponseFormWrapper.class);
    }

    // On an invalid store status response, attaches the current store warning to the cart state
    private Observable<OrderResponse> checkForStoreError(OrderResponse orderResponse) {
        // Needs the store error dialog to be enabled, a cart state to be present, and a non-blank
        // response code; the code must equal INVALID_STORE_STATUS_ERROR, ignoring case, before
        // store data is fetched.
        if (cartRepository.isStoreErrorDialogEnabled() && orderResponse.getData() != null
                && orderResponse.getData().cartResponse != null && orderResponse.getData().cartResponse.state != null
                && StringsUtil.isNotNullNorBlank(orderResponse.getData().submitOrderResponseCode)) {
            String submitOrderResponseCode = orderResponse.getData().submitOrderResponseCode;
            if (submitOrderResponseCode != null
                    && submitOrderResponseCode.equalsIgnoreCase("INVALID_STORE_STATUS_ERROR")) {
                return cartRepository.getStoreData().map(status -> addStoreWarning(orderResponse, status));
            }
        }
        return Observable.just(orderResponse);
    }

    /**
     * Replaces any existing status messages with a single immutable entry built from the store
     * status, so later attempts to add to that list would throw.
     */
    private OrderResponse addStoreWarning(OrderResponse response, RepositoryStatus status) {
        ResponseMessage responseMessage = new ResponseMessage();
        responseMessage.code = status.getWarningCode();
        responseMessage.description = status.getWarning();
        response.getData().cartResponse.state.statusMessages = Collections.singletonList(responseMessage);
        return response;
    }

    /**
     * Carries the response warning as its message so failed orders can be logged through Timber.
     */
    public static class OrderCartError extends Throwable {
        public OrderCartError(String warning) {
            super(warning);
        }
    }

    /**
     * Wraps the failure from sending a logging event so it can be reported through Timber.
     */
    public static class SplunkError extends Throwable {
        public SplunkError(Throwable cause) {
            super(cause);
        }
    }

}
