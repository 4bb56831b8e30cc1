/*
 * Drives the favorites flow through the app's screens against the local backend. Favorites are
 * either saved from AddFavoriteActivity or seeded by posting straight to the customer's favorites
 * endpoint, and are then found on MenuActivity's Favorites tab. The package-visible helpers
 * orderFavorite, savedBefore, favoritesTab and row are shared with FavoriteToCartTest. Each test
 * signs in first because savedBefore takes the customer id and token from the stored credentials.
 * The menu controller is kept in a field so closeScreen can destroy it after each test.
 */
package com.sollavel.android.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.sollavel.android.app.Program.find;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sollavel.android.R;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.customer.CustomerCredentialStorage;
import com.sollavel.android.customer.CustomerCredentials;
import com.sollavel.android.favorites.action.candidate.FavoriteOrderCandidate;
import com.sollavel.android.favorites.creation.AddFavoriteActivity;
import com.sollavel.android.menu.MenuActivity;
import com.sollavel.android.order.CartCheckoutTest;
import com.sollavel.android.order.OrderActivity;
import com.sollavel.standin.StandInServer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * A signed-in customer saves the cart as a favorite under a nickname and finds it on the Favorites
 * tab, and removes a favorite from there once they confirm it.
 */
@RunWith(AppTestRunner.class)
public class FavoritesTest {

    @Rule
    public final Program.Backend backend = new Program.Backend();

    /**
     * Stays null until a test opens the menu, which is why closeScreen checks it before use.
     */
    private ActivityController<MenuActivity> menu;

    @After
    public void closeScreen() {
        // Ends the screen's subscriptions, so this program leaves the next test's backend alone.
        if (menu != null) {
            // Moves the activity through its remaining lifecycle states in order.
            menu.pause().stop().destroy();
        }
    }

    @Test
    public void aCartSavedUnderANicknameShowsOnTheFavoritesTab() throws Exception {
        Program.signedIn("ann@example.com", "Secret123");
        Program.carryoutStoreChosen();
        menu = Program.openMenu();
        // The menu is paused while AddFavoriteActivity is in front and resumed after the save, as
        // when the customer returns to it.
        menu.pause();

        // setup runs create, start and resume, so the screen's views exist before the nickname is
        // typed; the candidate wraps a carryout cart holding one product.
        Activity add = Robolectric.buildActivity(AddFavoriteActivity.class,
                AddFavoriteActivity.newFavoriteIntent(menu.get(), new FavoriteOrderCandidate(Program.carryoutCartWith("2-BRD")), 0, 0)).setup().get();
        ((EditText) add.findViewById(R.id.favorite_nickname)).setText("Friday night");
        add.findViewById(R.id.save_favorite).performClick();
        // The save click finishes the activity only after the save completes, so the test polls
        // for that.
        Program.waitFor(add::isFinishing);

        menu.resume();
        ((BottomNavigationView) menu.get().findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_favorite);
        View tab = menu.get().getWindow().getDecorView();
        // Polls until the tab's view tree shows the nickname, since the list fills after a load.
        Program.waitFor(() -> Program.shows(tab, "Friday night"));

        // The saved favorite is ordered from the tab: the cart opens.
        row(tab, "Friday night").findViewById(R.id.btn_reorder).performClick();
        CartCheckoutTest.started(menu.get(), OrderActivity.class);
    }

    @Test
    public void aNicknameAlreadyUsedIsRefusedOnItsField() throws Exception {
        Program.signedIn("ann@example.com", "Secret123");
        savedBefore("", orderFavorite("Friday night"));
        Program.carryoutStoreChosen();
        menu = Program.openMenu();
        menu.pause();

        Activity add = Robolectric.buildActivity(AddFavoriteActivity.class,
                AddFavoriteActivity.newFavoriteIntent(menu.get(), new FavoriteOrderCandidate(Program.carryoutCartWith("3-COLA-2L")), 0, 0)).setup().get();
        ((EditText) add.findViewById(R.id.favorite_nickname)).setText("friday night");
        add.findViewById(R.id.save_favorite).performClick();
        TextInputLayout field = add.findViewById(R.id.favorites_nickname_input_layout);
        // The error is set after the save attempt rather than on the click itself, so the test
        // waits for it to be non-null before reading its text.
        Program.waitFor(() -> field.getError() != null);
        assertTrue(field.getError().toString().contains("already"));
        // A refused save keeps the screen open with its save button still shown.
        assertTrue(!add.isFinishing() && add.findViewById(R.id.save_favorite).isShown());
    }

    @Test
    public void aFavoriteIsRemovedOnlyOnceTheCustomerConfirms() throws Exception {
        Program.signedIn("ann@example.com", "Secret123");
        savedBefore("", orderFavorite("Friday night"));
        menu = favoritesTab();
        View tab = menu.get().getWindow().getDecorView();
        Program.waitFor(() -> Program.shows(tab, "Friday night"));

        // The first pass is rejected and the second accepted, so the row must survive the reject
        // for the test to reach the accept.
        pickFromRowMenu(menu.get(), "Friday night", R.id.remove_favorite);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(Program.shows(confirm.getWindow().getDecorView(),
                menu.get().getString(R.string.remove_favorite_message, "Friday night")));
        confirm.findViewById(R.id.rejectButton).performClick();
        Program.waitFor(() -> !confirm.isShowing());
        // After the reject the favorite is still listed.
        assertTrue(Program.shows(tab, "Friday night"));

        pickFromRowMenu(menu.get(), "Friday night", R.id.remove_favorite);
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.acceptButton).performClick();
        // The emptied list shows its no-favorites view.
        Program.waitFor(() -> !again.isShowing() && Program.shows(tab, menu.get().getString(R.string.fav_no_order)));
    }

    /** A favorite order holding breadsticks at store 101, as the app saves one. */
    static JsonObject orderFavorite(String name) {
        // The cart state is Gson's tree of a carryout cart holding one product, so reordering this
        // favorite puts that product in the cart.
        JsonObject favorite = new JsonObject();
        favorite.addProperty("name", name);
        favorite.addProperty("storeId", 101);
        favorite.addProperty("setAsGoToFave", false);
        favorite.add("cartStateForm", new Gson().toJsonTree(Program.carryoutCartWith("2-BRD")));
        return favorite;
    }

    /** What a previous session leaves when the signed-in customer saved a favorite (path "/cart-product": one item). */
    static void savedBefore(String path, JsonObject favorite) throws Exception {
        // Program.signedIn must have run first, because the customer id and token come from the
        // credentials stored on the device.
        CustomerCredentials ann = new CustomerCredentialStorage(ApplicationProvider.getApplicationContext()).retrieveCredentials();
        // With path "" this posts an order favorite to the favorites collection; "/cart-product"
        // appends a segment to post a single item instead.
        HttpURLConnection post = (HttpURLConnection) new URL("http://127.0.0.1:" + StandInServer.DEFAULT_PORT
                + "/api/v2/customers/" + ann.getCustomerId() + "/favorites" + path).openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        // The stored token goes in the pj-authorization header so the backend accepts the post for
        // this customer.
        post.setRequestProperty("pj-authorization", ann.getToken());
        post.getOutputStream().write(favorite.toString().getBytes(StandardCharsets.UTF_8));
        // getResponseCode sends the request and waits for the answer; any status but 200 fails
        // here instead of later on the tab.
        assertEquals(200, post.getResponseCode());
    }

    /** The program from its start to the Favorites tab, with carryout at store 101 chosen before. */
    static ActivityController<MenuActivity> favoritesTab() throws Exception {
        // The carryout store is chosen before the menu opens.
        Program.carryoutStoreChosen();
        ActivityController<MenuActivity> menu = Program.openMenu();
        ((BottomNavigationView) menu.get().findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_favorite);
        return menu;
    }

    /** The list row that shows the text. */
    static View row(View tab, String text) {
        View view = find(tab, text);
        // Climbs from the matched text to the direct child of the RecyclerView, which is the whole
        // row, so the row's buttons can be found by id.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Opens the row's overflow menu and taps the entry in the popup list, then waits for the dialog it opens. */
    private static void pickFromRowMenu(MenuActivity menu, String text, int entry) throws InterruptedException {
        row(menu.getWindow().getDecorView(), text).findViewById(R.id.ib_menu).performClick();
        // Idling the main looper lets the popup window be added before the windows are searched.
        shadowOf(Looper.getMainLooper()).idle();
        AdapterView<?> list = null;
        // The popup list lives in its own window rather than the activity's decor view, so every
        // window the shadow window manager holds is searched and the first list found is kept.
        for (View window : ((ShadowWindowManagerImpl) Shadow.extract(menu.getWindowManager())).getViews()) {
            list = list != null ? list : listIn(window);
        }
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Matches the entry by menu item id; performItemClick passes no view and uses the
            // position as both position and id.
            if (((MenuItem) list.getAdapter().getItem(i)).getItemId() == entry) {
                list.performItemClick(null, i, i);
            }
        }
        // Returns only once the confirmation dialog is showing, so callers can take ShadowDialog's
        // latest dialog.
        Program.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Depth-first search that returns the first shown AdapterView under the view, or null when
     * none is shown.
     */
    private static AdapterView<?> listIn(View view) {
        // The closed debug drawer's spinners are not shown; the row's menu is.
        if (view instanceof AdapterView && view.isShown()) {
            return (AdapterView<?>) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AdapterView<?> found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Null lets the caller go on to the next window.
        return null;
    }
}
