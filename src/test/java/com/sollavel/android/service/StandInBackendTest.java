package com.sollavel.android.service;

import android.app.Application;

import com.google.gson.Gson;
import com.sollavel.android.service.api.CartApi;
import com.sollavel.android.service.api.CustomerApi;
import com.sollavel.android.service.api.OrderApi;
import com.sollavel.android.service.api.PromoApi;
import com.sollavel.android.service.api.StoreApi;
import com.sollavel.android.service.model.AuthenticatedCustomerFormWrapper;
import com.sollavel.android.service.model.CartResponseFormWrapper;
import com.sollavel.android.service.model.CustomerFormWrapper;
import com.sollavel.android.service.model.OrderResponseFormWrapper;
import com.sollavel.android.service.model.StoreSearchResultFormWrapper;
import com.sollavel.android.service.model.ValidatePromoResponseFormWrapper;
import com.sollavel.android.service.model.Wrapper;
import com.sollavel.android.service.model.v2.AuthenticatedCustomerForm;
import com.sollavel.android.service.model.v2.CartAddItemForm;
import com.sollavel.android.service.model.v2.CartRemoveMultiItemForm;
import com.sollavel.android.service.model.v2.CartResponseForm;
import com.sollavel.android.service.model.v2.CreditCardPaymentForm;
import com.sollavel.android.service.model.v2.CustomerAuthenticationForm;
import com.sollavel.android.service.model.v2.CustomerForm;
import com.sollavel.android.service.model.v2.CustomerRegistrationForm;
import com.sollavel.android.service.model.v2.PaymentCategoryForm;
import com.sollavel.android.service.model.v2.PaymentSummaryForm;
import com.sollavel.android.service.model.v2.RegistrationSignInForm;
import com.sollavel.android.service.model.v2.SubmitOrderForm;
import com.sollavel.android.service.model.v3.CartDealForm;
import com.sollavel.android.service.model.v3.CartProductForm;
import com.sollavel.android.service.model.v3.CartSectionForm;
import com.sollavel.android.service.model.v3.CartStateForm;
import com.sollavel.android.service.model.v5.MenuCategoryForm;
import com.sollavel.android.service.model.v5.Product;
import com.sollavel.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.HttpException;
import rx.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The app's Retrofit interfaces against the stand-in backend, with the client and converters that
 * RestServiceModule gives them. The repositories and the Dagger graph that would sit above these
 * calls are not in the build yet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StandInBackendTest {

    private StandInServer server;
    private String sessionToken;
    private StoreApi storeApi;
    private CartApi cartApi;
    private CustomerApi customerApi;
    private OrderApi orderApi;
    private PromoApi promoApi;
    private final NetworkErrorUtility errors = new NetworkErrorUtility(new Gson());

    @Before
    public void startServer() throws IOException {
        server = new StandInServer(0).start();
        OkHttpClient client = OkHttpClientBuilder.createDefaultBuilder()
                .addNetworkInterceptor(new AddHeaderInterceptor("pj-client-app", "ANDROID"))
                .addNetworkInterceptor(chain -> chain.proceed(sessionToken == null ? chain.request()
                        : chain.request().newBuilder().addHeader("pj-authorization", sessionToken).build()))
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.port() + "/api/v2/")
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .build();
        storeApi = retrofit.create(StoreApi.class);
        cartApi = retrofit.create(CartApi.class);
        customerApi = retrofit.create(CustomerApi.class);
        orderApi = retrofit.create(OrderApi.class);
        promoApi = retrofit.create(PromoApi.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void findsStoresForAnAddressOrPosition() {
        StoreSearchResultFormWrapper byPostalCode = storeApi.getStores(query("searchType", "CARRYOUT", "postalCode", "40202")).toBlocking().single();
        assertTrue(byPostalCode.getData().storeFound);
        assertEquals(Integer.valueOf(101), byPostalCode.getData().carryoutStores.get(0).storeId);
        assertEquals("40202", byPostalCode.getData().geocodeResults.get(0).postalCode);

        StoreSearchResultFormWrapper byPosition = storeApi.getStores(query("searchType", "DELIVERY",
                "latitude", "39.77", "longitude", "-86.16")).toBlocking().single();
        assertEquals(Integer.valueOf(201), byPosition.getData().deliveryStores.get(0).storeId);

        StoreSearchResultFormWrapper unknown = storeApi.getStores(query("searchType", "CARRYOUT", "postalCode", "99999")).toBlocking().single();
        assertFalse(unknown.getData().storeFound);
        assertEquals("NO_GEOCODE_RESULTS", unknown.getMessages().get(0).code);
    }

    @Test
    public void loadsStoreMenuAndDeals() {
        List<String> categories = new ArrayList<>();
        for (MenuCategoryForm category : storeApi.getMenuCategories(101, false).toBlocking().single().getData().menuCategories) {
            categories.add(category.name);
        }
        assertEquals(Arrays.asList("Pizza", "Sides", "Drinks"), categories);
        List<String> skus = new ArrayList<>();
        for (Product product : storeApi.getProducts(101).toBlocking().single().getData()) {
            skus.add(product.sku);
        }
        assertTrue(skus.contains("P-CHZ-OR-L"));
        assertEquals("13.99", storeApi.getStoreDeals(101).toBlocking().single().getData().deals.get(0).displayPrice);
        assertEquals(Long.valueOf(601), storeApi.getLoyaltyStoreDeals(101).toBlocking().single().getData().deals.get(0).dealId);
    }

    @Test
    public void buildsAndPricesACart() {
        // Two large pizzas with pepperoni and mushrooms: (12.99 + 1.50 + 1.25) x 2.
        CartResponseForm cart = add(emptyCart("DELIVERY"), pizza("P-CHZ-OR-L", 2, 1001L, 1003L), null, null).getData();
        assertEquals(31.48, cart.price.productTotal, 0.001);
        // The deal's one free topping covers the pepperoni: 13.99 + 1.25.
        CartDealForm deal = new CartDealForm();
        deal.dealId = 501L;
        deal.quantity = 1;
        deal.products = Collections.singletonList(pizza("P-CHZ-TH-L", 1, 1001L, 1003L));
        cart = add(cart.state, null, deal, "SAVE10").getData();
        assertEquals(46.72, cart.price.productTotal, 0.001);
        assertEquals(4.67, cart.price.discountTotal, 0.001);
        assertEquals(2.52, cart.price.taxTotal, 0.001);
        assertEquals(3.99, cart.price.feeTotal, 0.001);
        assertEquals(48.56, cart.price.grandTotal, 0.001);

        CartRemoveMultiItemForm remove = new CartRemoveMultiItemForm();
        remove.state = cart.state;
        remove.shopcartItemIds = Collections.singletonList(cart.state.products.get(0).getShopcartItemId());
        cart = cartApi.removeCartItem(remove).toBlocking().single().getData();
        assertTrue(cart.state.products.isEmpty());
        assertEquals(15.24, cart.price.productTotal, 0.001);
    }

    @Test
    public void signsUpSignsInRefreshesAndSignsOut() {
        long customerId = signUp("ann@example.com").customer.customerId;
        sessionToken = signIn("ann@example.com", "secret123").getData().customerToken;
        CustomerFormWrapper refreshed = customerApi.getCustomer(customerId).toBlocking().single();
        assertEquals("Ann", refreshed.getData().firstname);
        assertEquals(Integer.valueOf(25), refreshed.getData().customerPoints.pointsAvailable);

        assertEquals(204, customerApi.signOut(sessionToken).toBlocking().single().code());
        assertEquals("UNAUTHORIZED", failure(customerApi.getCustomer(customerId), CustomerFormWrapper.class).getMessages().get(0).code);
        assertEquals("INVALID_PASSWORD_ERROR", signIn("ann@example.com", "wrong123").getMessages().get(0).code);
        assertEquals("CUSTOMER_NOT_FOUND_ERROR", signIn("bob@example.com", "secret123").getMessages().get(0).code);
    }

    @Test
    public void placesAnOrderAndReadsItsStatus() {
        sessionToken = signUp("ann@example.com").customerToken;
        CartResponseForm cart = add(emptyCart("CARRYOUT"), pizza("P-PEP-OR-M", 1), null, null).getData();

        SubmitOrderForm byCard = order(cart.state, 3);
        byCard.paymentSummary.creditCardPayment = Collections.singletonList(new CreditCardPaymentForm());
        OrderResponseFormWrapper declined = failure(submit(byCard), OrderResponseFormWrapper.class);
        assertEquals("CREDITCARD_FAILED_AUTH_ERROR", declined.getMessages().get(0).code);

        OrderResponseFormWrapper placed = submit(order(cart.state, 1)).toBlocking().single();
        Long orderNumber = placed.getData().orderNumber;
        assertNotNull(orderNumber);
        assertEquals(cart.price.grandTotal, placed.getData().paymentInformationSummary.cashPaymentAmount);
        String minutes = orderApi.getOrderReadyEstimate(orderNumber, placed.getData().subscriptionId).toBlocking().single()
                .getData().orderReadyEstimateMinutesMin;
        assertTrue(Integer.parseInt(minutes) > 0);

        OrderResponseFormWrapper empty = failure(submit(order(emptyCart("CARRYOUT"), 1)), OrderResponseFormWrapper.class);
        assertEquals("EMPTY_CART_ERROR", empty.getMessages().get(0).code);
    }

    @Test
    public void expiredSessionAnswersUnauthorized() {
        AuthenticatedCustomerForm customer = signUp("ann@example.com");
        sessionToken = customer.customerToken;
        server.expireSessions();
        CustomerFormWrapper expired = failure(customerApi.getCustomer(customer.customer.customerId), CustomerFormWrapper.class);
        assertEquals("UNAUTHORIZED", expired.getMessages().get(0).code);
        assertTrue(errors.isHttpExceptionWithResponseCode(lastError, 401));
    }

    @Test
    public void outageAnswersServiceUnavailable() {
        server.setOutage(true);
        StoreSearchResultFormWrapper outage = failure(storeApi.getStores(query("postalCode", "40202")), StoreSearchResultFormWrapper.class);
        assertEquals("SITE_OUTAGE", outage.getMessages().get(0).code);
        assertTrue(errors.isHttpExceptionWithResponseCode(lastError, 503));
    }

    @Test
    public void unknownPromoIsRejected() {
        CartStateForm cart = add(emptyCart("CARRYOUT"), pizza("S-BRD", 1), null, null).getData().state;
        assertEquals("OK_INFO", promoApi.validatePromoCode("SAVE10", cart).toBlocking().single().getData().status);
        ValidatePromoResponseFormWrapper rejected = failure(promoApi.validatePromoCode("NOPE", cart), ValidatePromoResponseFormWrapper.class);
        assertEquals("PROMO_NOT_FOUND_ERROR", rejected.getMessages().get(0).code);
        assertTrue(errors.isHttpExceptionWithResponseCode(lastError, 400));
    }

    // Helpers

    private Throwable lastError;

    /** The error body of a failed call, read back the way the repositories read it. */
    private <T extends Wrapper<?>> T failure(Observable<T> call, Class<T> type) {
        return call.onErrorResumeNext(error -> {
            lastError = error;
            return errors.unwrapError(error, type);
        }).toBlocking().single();
    }

    private static Map<String, String> query(String... pairs) {
        Map<String, String> query = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            query.put(pairs[i], pairs[i + 1]);
        }
        return query;
    }

    private static CartStateForm emptyCart(String orderType) {
        CartStateForm cart = new CartStateForm();
        cart.storeId = 101;
        cart.orderType = orderType;
        return cart;
    }

    private static CartProductForm pizza(String sku, int quantity, Long... toppings) {
        CartProductForm product = new CartProductForm();
        product.setSku(sku);
        product.setQuantity(quantity);
        CartSectionForm whole = new CartSectionForm();
        whole.toppings = Arrays.asList(toppings);
        product.setSectionWhole(whole);
        return product;
    }

    private CartResponseFormWrapper add(CartStateForm state, CartProductForm product, CartDealForm deal, String promo) {
        CartAddItemForm form = new CartAddItemForm();
        form.state = state;
        form.product = product;
        form.deal = deal;
        form.discountPromo = promo;
        return cartApi.addCartItem(form).toBlocking().single();
    }

    private AuthenticatedCustomerForm signUp(String email) {
        CustomerRegistrationForm form = new CustomerRegistrationForm();
        form.customer = new CustomerForm();
        form.customer.firstname = "Ann";
        form.customer.lastname = "Lee";
        form.signInInfoRequest = new RegistrationSignInForm();
        form.signInInfoRequest.newEmailAddress1 = email;
        form.signInInfoRequest.newEmailAddress2 = email;
        form.signInInfoRequest.newPassword1 = "secret123";
        form.signInInfoRequest.newPassword2 = "secret123";
        return customerApi.registerCustomer(form).toBlocking().single().getData();
    }

    private AuthenticatedCustomerFormWrapper signIn(String email, String password) {
        CustomerAuthenticationForm form = new CustomerAuthenticationForm();
        form.email = email;
        form.password = password;
        form.rememberMe = true;
        return failure(customerApi.signIn(form), AuthenticatedCustomerFormWrapper.class);
    }

    /** The order call as CheckoutRepository reads it: a response that is not successful becomes an error. */
    private Observable<OrderResponseFormWrapper> submit(SubmitOrderForm order) {
        return orderApi.submitOrder(order).flatMap(response -> response.isSuccessful()
                ? Observable.just(response.body()) : Observable.<OrderResponseFormWrapper>error(new HttpException(response)));
    }

    private static SubmitOrderForm order(CartStateForm cart, int paymentCategoryId) {
        SubmitOrderForm order = new SubmitOrderForm();
        order.cartState = cart;
        order.customer = new CustomerForm();
        order.customer.email = "ann@example.com";
        order.paymentSummary = new PaymentSummaryForm();
        PaymentCategoryForm category = new PaymentCategoryForm();
        category.categoryId = paymentCategoryId;
        order.selectedPaymentCategories = Collections.singletonList(category);
        return order;
    }
}
