package com.sollavel.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.app.SollaVelApp;
import com.sollavel.android.authentication.SessionExpirationPreferences;
import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.cart.OrderType;
import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.menu.Menu;
import com.sollavel.android.store.MenuCategory;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.specials.SpecialsRepository;

import java.io.FileReader;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The program's own network layer against the backend stand-in: the repositories as SollaVelApp's
 * Dagger graph builds them for the screens, on the base URL of the development build's servers.json.
 * The screens' tests drive the jobs (stores, menu, cart, checkout, account); these cover the whole
 * seed menu's mapping and the error paths that the jobs rest on.
 */
@RunWith(AppTestRunner.class)
public class StandInBackendTest {

    @ClassRule
    public static final Program.Backend backend = new Program.Backend();

    /** What the application's graph provides for the type, the same object the presenters get. */
    @SuppressWarnings("unchecked")
    public static <T> T graph(Class<T> type) throws IllegalAccessException {
        Object component = SollaVelApp.get(ApplicationProvider.getApplicationContext()).getApplicationComponent();
        for (Field field : component.getClass().getDeclaredFields()) {
            if (field.getGenericType() instanceof ParameterizedType && field.getType() == Provider.class
                    && ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0] == type) {
                field.setAccessible(true);
                return ((Provider<T>) field.get(component)).get();
            }
        }
        throw new AssertionError("the graph provides no " + type);
    }

    @Test
    public void theDevelopmentBuildLoadsTheWholeSeedMenuFromTheFirstEnvironment() throws Exception {
        assertEquals("local", graph(ServerConfiguration.class).getServerConfiguration().name);

        graph(ConfigurationRepository.class).loadConfiguration().toBlocking().single();
        Menu menu = graph(MenuRepository.class).fetchMenu(101, OrderType.CARRYOUT).toBlocking().first();
        JsonElement seed;
        try (FileReader reader = new FileReader("stubs/com/sollavel/standin/seed.json")) {
            seed = JsonParser.parseReader(reader).getAsJsonObject().get("menu");
        }
        for (JsonElement product : seed.getAsJsonObject().getAsJsonArray("products")) {
            String sku = product.getAsJsonObject().get("sku").getAsString();
            assertNotNull(sku, menu.getProductBySku(sku));
        }
        List<String> categories = new ArrayList<>();
        for (MenuCategory category : menu.getMenuCategories()) {
            categories.add(category.getCategoryId());
        }
        for (JsonElement category : seed.getAsJsonObject().getAsJsonArray("categories")) {
            assertTrue(categories.contains(category.getAsJsonObject().get("categoryId").getAsString()));
        }
        for (JsonElement deal : seed.getAsJsonObject().getAsJsonArray("deals")) {
            assertNotNull(menu.getDeal(deal.getAsJsonObject().get("dealId").getAsLong()));
        }
    }

    @Test
    public void anExpiredSessionIsReportedToTheScreens() throws Exception {
        Program.signedIn("ann@example.com", "Secret123");
        backend.server().expireSessions();
        // The call gives its caller nothing: every screen shows the session-expired dialog instead.
        graph(CustomerRepository.class).refreshCustomerOrSignOut().subscribe();
        SessionExpirationPreferences expiration = graph(SessionExpirationPreferences.class);
        Program.waitFor(expiration::isSessionExpired);
    }

    @Test
    public void anUnknownPromoIsRejected() throws Exception {
        graph(CartRepository.class).initializeCart(101, OrderType.CARRYOUT, null).toBlocking().single();
        RepositoryStatus rejected = graph(SpecialsRepository.class).validatePromo("NOPE").toBlocking().single();
        assertEquals("PROMO_NOT_FOUND_ERROR", rejected.getWarningCode());
    }
}
