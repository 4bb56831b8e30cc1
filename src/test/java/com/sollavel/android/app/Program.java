package com.sollavel.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.sollavel.android.customer.CustomerCredentialStorage;
import com.sollavel.android.menu.MenuActivity;
import com.sollavel.android.service.api.CartApi;
import com.sollavel.android.service.api.CustomerApi;
import com.sollavel.android.service.model.v2.AuthenticatedCustomerForm;
import com.sollavel.android.service.model.v2.CartAddItemForm;
import com.sollavel.android.service.model.v2.CustomerForm;
import com.sollavel.android.service.model.v2.CustomerRegistrationForm;
import com.sollavel.android.service.model.v2.RegistrationSignInForm;
import com.sollavel.android.service.model.v3.CartProductForm;
import com.sollavel.android.service.model.v3.CartStateForm;
import com.sollavel.android.welcome.WelcomeActivity;
import com.sollavel.standin.StandInServer;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** What the screen tests share: a previous session's saved state, the way in from the launcher, and waiting. */
public final class Program {

    private Program() {
    }

    /** Runs the main thread until the condition holds, while the network calls finish. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Taps the view showing the text, as a finger does: the nearest clickable view around it. */
    public static void tap(View root, String text) throws InterruptedException {
        waitFor(() -> find(root, text) != null);
        View view = find(root, text);
        while (!view.hasOnClickListeners() && !view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The texts of the views shown, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return texts;
    }

    public static boolean shows(View view, String text) {
        return texts(view).contains(text);
    }

    /** The view shown with this text, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** What the device has: the app may use its location, and its position is the given one. */
    public static void deviceAt(double latitude, double longitude) {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setAccuracy(5);
        here.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);
    }

    /** The backend stand-in on this machine, started before and stopped after what the rule holds. */
    public static final class Backend extends ExternalResource {
        private StandInServer server;

        @Override
        protected void before() throws IOException {
            server = new StandInServer(StandInServer.DEFAULT_PORT).start();
        }

        @Override
        protected void after() {
            server.stop();
        }

        public StandInServer server() {
            return server;
        }
    }

    /** The stand-in's REST backend, as the development build's first environment names it. */
    public static Retrofit backend() {
        return new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + StandInServer.DEFAULT_PORT + "/api/v2/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /** A carryout cart at store 101 holding one of the product, as the backend answers it. */
    public static CartStateForm carryoutCartWith(String sku) {
        CartAddItemForm item = new CartAddItemForm();
        item.state = new CartStateForm();
        item.state.storeId = 101;
        item.state.orderType = "CARRYOUT";
        item.product = new CartProductForm();
        item.product.setSku(sku);
        item.product.setQuantity(1);
        return backend().create(CartApi.class).addCartItem(item).toBlocking().single().getData().state;
    }

    /** What a previous session leaves when it chose carryout at the stand-in's store 101. */
    public static void carryoutStoreChosen() throws IOException {
        destinationChosen("{\"orderType\":\"CARRYOUT\",\"storeNumber\":101,\"singleLine\":\"100 Main St, Louisville, KY\","
                + "\"geoLocationSearchForm\":{\"address1\":\"100 Main St\",\"city\":\"Louisville\",\"state\":\"KY\","
                + "\"postalCode\":\"40202\",\"country\":\"USA\",\"latitude\":38.255,\"longitude\":-85.76}}");
    }

    /** What a previous session leaves when it chose delivery to a home address served by store 101. */
    public static void deliveryAddressChosen() throws IOException {
        destinationChosen("{\"orderType\":\"DELIVERY\",\"storeNumber\":101,\"singleLine\":\"100 Main St, Louisville, KY\","
                + "\"geoLocationSearchForm\":{\"address1\":\"100 Main St\",\"city\":\"Louisville\",\"state\":\"KY\","
                + "\"postalCode\":\"40202\",\"country\":\"USA\",\"latitude\":38.255,\"longitude\":-85.76,\"territoryId\":18,"
                + "\"locationType\":{\"locationTypeId\":1,\"locationTypeEnum\":\"HOME\",\"locationDescription\":\"Residence\"}}}");
    }

    /** What a previous session leaves when it chose the destination that the JSON describes. */
    public static void destinationChosen(String destinationModel) throws IOException {
        Context context = ApplicationProvider.getApplicationContext();
        try (FileWriter writer = new FileWriter(new File(context.getFilesDir(), "DestinationModel.json"))) {
            writer.write(destinationModel);
        }
    }

    /** A customer who signed up before, as the backend answers the sign-up. */
    public static AuthenticatedCustomerForm registered(String email, String password) {
        CustomerRegistrationForm registration = new CustomerRegistrationForm();
        registration.customer = new CustomerForm();
        registration.customer.firstname = "Ann";
        registration.customer.lastname = "Lee";
        registration.signInInfoRequest = new RegistrationSignInForm();
        registration.signInInfoRequest.newEmailAddress1 = email;
        registration.signInInfoRequest.newEmailAddress2 = email;
        registration.signInInfoRequest.newPassword1 = password;
        registration.signInInfoRequest.newPassword2 = password;
        return backend().create(CustomerApi.class).registerCustomer(registration).toBlocking().single().getData();
    }

    /** What a previous session leaves when a customer signed up: their credentials, as the app stores them. */
    public static void signedIn(String email, String password) {
        new CustomerCredentialStorage(ApplicationProvider.getApplicationContext()).storeCredentials(registered(email, password));
    }

    /** What an earlier session of the signed-in customer sent the backend: breadsticks for carryout at store 101, paid at the store. */
    public static void carryoutOrderPlaced() throws IOException {
        String token = new CustomerCredentialStorage(ApplicationProvider.getApplicationContext()).retrieveCredentials().getToken();
        HttpURLConnection post = (HttpURLConnection) new URL("http://127.0.0.1:" + StandInServer.DEFAULT_PORT + "/api/v2/orders").openConnection();
        post.setRequestMethod("POST");
        post.setRequestProperty("pj-authorization", token);
        post.setDoOutput(true);
        post.getOutputStream().write(("{\"cartState\":{\"storeId\":101,\"orderType\":\"CARRYOUT\",\"products\":[{\"sku\":\"2-BRD\",\"quantity\":1}]},"
                + "\"customer\":{},\"selectedPaymentCategories\":[{\"categoryId\":1}]}").getBytes(StandardCharsets.UTF_8));
        assertEquals(200, post.getResponseCode());
    }

    /** Starts the launcher as Android does and follows it to the menu; needs a store chosen before. */
    public static ActivityController<MenuActivity> openMenu() throws InterruptedException {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // A customer who has not accepted the current terms gets the terms screen started first, then the menu.
        ComponentName menu = new ComponentName(welcome, MenuActivity.class);
        waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null && menu.equals(shadowOf(welcome).peekNextStartedActivity().getComponent()));
        return Robolectric.buildActivity(MenuActivity.class, shadowOf(welcome).getNextStartedActivity()).setup();
    }
}
