package com.sollavel.android.favorites;

import android.app.Activity;
import android.widget.EditText;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sollavel.android.R;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.favorites.action.candidate.FavoriteOrderCandidate;
import com.sollavel.android.favorites.creation.AddFavoriteActivity;
import com.sollavel.android.menu.MenuActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * A signed-in customer saves the cart as a favorite under a nickname and finds it on the Favorites
 * tab.
 */
@RunWith(AppTestRunner.class)
public class FavoritesTest {

    @Rule
    public final Program.Backend backend = new Program.Backend();

    @Test
    public void aCartSavedUnderANicknameShowsOnTheFavoritesTab() throws Exception {
        Program.signedIn("ann@example.com", "Secret123");
        Program.carryoutStoreChosen();
        ActivityController<MenuActivity> menu = Program.openMenu();
        menu.pause();

        Activity add = Robolectric.buildActivity(AddFavoriteActivity.class,
                AddFavoriteActivity.newFavoriteIntent(menu.get(), new FavoriteOrderCandidate(Program.carryoutCartWith("2-BRD")), 0, 0)).setup().get();
        ((EditText) add.findViewById(R.id.favorite_nickname)).setText("Friday night");
        add.findViewById(R.id.save_favorite).performClick();
        Program.waitFor(add::isFinishing);

        menu.resume();
        ((BottomNavigationView) menu.get().findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_favorite);
        Program.waitFor(() -> Program.shows(menu.get().getWindow().getDecorView(), "Friday night"));
    }
}
