package com.sollavel.android.favorites;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sollavel.android.R;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.menu.MenuActivity;
import com.sollavel.android.order.CartCheckoutTest;
import com.sollavel.android.order.OrderActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

/** A signed-in customer puts a favorite order, or a favorite item, in the cart from the Favorites tab. */
@RunWith(AppTestRunner.class)
public class FavoriteToCartTest {

    @Rule
    public final Program.Backend backend = new Program.Backend();

    private ActivityController<MenuActivity> menu;

    @After
    public void closeScreen() {
        // Ends the screen's subscriptions, so this program leaves the next test's backend alone.
        if (menu != null) {
            menu.pause().stop().destroy();
        }
    }

    @Test
    public void aFavoriteOrderGoesToTheCart() throws Exception {
        Program.signedIn("ann@example.com", "Secret123");
        FavoritesTest.savedBefore("", FavoritesTest.orderFavorite("Friday night"));
        menu = FavoritesTest.favoritesTab();
        View tab = menu.get().getWindow().getDecorView();
        Program.waitFor(() -> Program.shows(tab, "Friday night"));

        FavoritesTest.row(tab, "Friday night").findViewById(R.id.btn_reorder).performClick();
        // The order's items are in the cart, and the cart opens.
        CartCheckoutTest.started(menu.get(), OrderActivity.class);
        assertTrue(cart().contains("\"2-BRD\""));
    }

    @Test
    public void aFavoriteItemGoesToTheCart() throws Exception {
        Program.signedIn("ann@example.com", "Secret123");
        JsonObject item = new JsonObject();
        item.addProperty("name", "Just sticks");
        item.addProperty("storeId", 101);
        item.addProperty("orderType", "CARRYOUT");
        item.add("cartProductForm", new Gson().toJsonTree(Program.carryoutCartWith("2-BRD").products.get(0)));
        item.add("cartStateForm", new JsonObject());
        FavoritesTest.savedBefore("/cart-product", item);
        menu = FavoritesTest.favoritesTab();
        View tab = menu.get().getWindow().getDecorView();
        TabLayout tabs = tab.findViewById(R.id.tab_fav);
        Program.waitFor(() -> tabs.getTabCount() == 2);
        tabs.getTabAt(1).select();
        Program.waitFor(() -> Program.shows(tab, "Just sticks"));

        FavoritesTest.row(tab, "Just sticks").findViewById(R.id.btn_add_order).performClick();
        // The item is in the cart, and the add-to-order notice shows on the tab.
        String added = menu.get().getString(R.string.add_to_order_success);
        Program.waitFor(() -> Program.shows(tab, added));
        assertTrue(cart().contains("\"2-BRD\""));

        // Each add puts a notice over the tab; a second one leaves no empty bar beside the one that says it.
        ViewGroup content = menu.get().findViewById(android.R.id.content);
        FavoritesTest.row(tab, "Just sticks").findViewById(R.id.btn_add_order).performClick();
        Program.waitFor(() -> notices(content).size() == 2);
        for (View notice : notices(content)) {
            assertTrue(!notice.isShown() || Program.shows(notice, added));
        }
    }

    /** The add-to-order notices put over the screen. */
    private static List<View> notices(ViewGroup content) {
        List<View> notices = new ArrayList<>();
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i).getId() == R.id.progress_container) {
                notices.add(content.getChildAt(i));
            }
        }
        return notices;
    }

    /** The cart as the app keeps it. */
    private static String cart() throws Exception {
        File file = new File(ApplicationProvider.getApplicationContext().getFilesDir(), "CartModel.json");
        return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
    }
}
