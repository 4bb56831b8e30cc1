package com.sollavel.android.favorites;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sollavel.android.R;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.customer.CustomerCredentialStorage;
import com.sollavel.android.favorites.action.candidate.FavoriteOrderCandidate;
import com.sollavel.android.favorites.creation.AddFavoriteActivity;
import com.sollavel.android.menu.MenuActivity;
import com.sollavel.android.service.api.CartApi;
import com.sollavel.android.service.api.CustomerApi;
import com.sollavel.android.service.model.v2.CartAddItemForm;
import com.sollavel.android.service.model.v2.CustomerForm;
import com.sollavel.android.service.model.v2.CustomerRegistrationForm;
import com.sollavel.android.service.model.v2.RegistrationSignInForm;
import com.sollavel.android.service.model.v3.CartProductForm;
import com.sollavel.android.service.model.v3.CartStateForm;
import com.sollavel.android.welcome.WelcomeActivity;
import com.sollavel.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A signed-in customer saves the cart as a favorite under a nickname and finds it on the Favorites
 * tab.
 */
@RunWith(AppTestRunner.class)
public class FavoritesTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private StandInServer server;
    private Retrofit backend;

    @Before
    public void startBackend() throws IOException {
        server = new StandInServer(StandInServer.DEFAULT_PORT).start();
        backend = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + StandInServer.DEFAULT_PORT + "/api/v2/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** What a previous session leaves: the customer's credentials and a carryout store. */
    private void signedInAtACarryoutStore() throws IOException {
        CustomerRegistrationForm registration = new CustomerRegistrationForm();
        registration.customer = new CustomerForm();
        registration.customer.firstname = "Ann";
        registration.customer.lastname = "Lee";
        registration.signInInfoRequest = new RegistrationSignInForm();
        registration.signInInfoRequest.newEmailAddress1 = "ann@example.com";
        registration.signInInfoRequest.newEmailAddress2 = "ann@example.com";
        registration.signInInfoRequest.newPassword1 = "Secret123";
        registration.signInInfoRequest.newPassword2 = "Secret123";
        new CustomerCredentialStorage(context).storeCredentials(
                backend.create(CustomerApi.class).registerCustomer(registration).toBlocking().single().getData());
        try (FileWriter writer = new FileWriter(new File(context.getFilesDir(), "DestinationModel.json"))) {
            writer.write("{\"orderType\":\"CARRYOUT\",\"storeNumber\":101,\"singleLine\":\"100 Main St, Louisville, KY\","
                    + "\"geoLocationSearchForm\":{\"address1\":\"100 Main St\",\"city\":\"Louisville\",\"state\":\"KY\","
                    + "\"postalCode\":\"40202\",\"country\":\"USA\",\"latitude\":38.255,\"longitude\":-85.76}}");
        }
    }

    private CartStateForm cartWithBreadsticks() {
        CartAddItemForm item = new CartAddItemForm();
        item.state = new CartStateForm();
        item.state.storeId = 101;
        item.state.orderType = "CARRYOUT";
        item.product = new CartProductForm();
        item.product.setSku("S-BRD");
        item.product.setQuantity(1);
        return backend.create(CartApi.class).addCartItem(item).toBlocking().single().getData().state;
    }

    @Test
    public void aCartSavedUnderANicknameShowsOnTheFavoritesTab() throws Exception {
        signedInAtACarryoutStore();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        ActivityController<MenuActivity> menu = Robolectric.buildActivity(MenuActivity.class, shadowOf(welcome).getNextStartedActivity()).setup();
        menu.pause();

        Activity add = Robolectric.buildActivity(AddFavoriteActivity.class,
                AddFavoriteActivity.newFavoriteIntent(menu.get(), new FavoriteOrderCandidate(cartWithBreadsticks()), 0, 0)).setup().get();
        ((EditText) add.findViewById(R.id.favorite_nickname)).setText("Friday night");
        add.findViewById(R.id.save_favorite).performClick();
        waitFor(add::isFinishing);

        menu.resume();
        ((BottomNavigationView) menu.get().findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_favorite);
        waitFor(() -> shows(menu.get().getWindow().getDecorView(), "Friday night"));
    }
}
