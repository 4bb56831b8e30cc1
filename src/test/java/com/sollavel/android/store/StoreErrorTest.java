package com.sollavel.android.store;

import static com.sollavel.android.app.Program.tap;
import static com.sollavel.android.app.Program.openMenu;
import static com.sollavel.android.app.Program.texts;
import static com.sollavel.android.app.Program.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.sollavel.android.R;
import com.sollavel.android.app.AppTestRunner;
import com.sollavel.android.app.Program;
import com.sollavel.android.location.storesearch.StoreSearchActivity;
import com.sollavel.android.menu.MenuActivity;
import com.sollavel.android.menu.product.detail.ProductGroupDetailActivity;
import com.sollavel.android.store.error.StoreErrorActivity;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The store error screen that a cart screen opens when the backend says the store can't take the order.
 * A tall screen keeps every menu row laid out.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w1200dp-h2400dp")
public class StoreErrorTest {

    @ClassRule
    public static final Program.Backend backend = new Program.Backend();

    @Test
    public void aDeliveryOnlyStoreOffersAnotherCarryoutStore() throws Exception {
        // What a previous session leaves when it chose carryout at the stand-in's store 102, which takes delivery orders only.
        Program.destinationChosen("{\"orderType\":\"CARRYOUT\",\"storeNumber\":102,\"singleLine\":\"2200 Frankfort Ave, Louisville, KY\","
                + "\"geoLocationSearchForm\":{\"address1\":\"2200 Frankfort Ave\",\"city\":\"Louisville\",\"state\":\"KY\","
                + "\"postalCode\":\"40207\",\"country\":\"USA\",\"latitude\":38.26,\"longitude\":-85.65}}");
        MenuActivity menu = openMenu().get();
        tap(menu.getWindow().getDecorView(), "Menu");
        tap(menu.getWindow().getDecorView(), "Breadsticks");
        waitFor(() -> shadowOf(menu).peekNextStartedActivity() != null);
        Activity detail = Robolectric.buildActivity(ProductGroupDetailActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();

        // Adding to a carryout order there meets the store's answer.
        detail.findViewById(R.id.add_to_order).performClick();
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent error = shadowOf(detail).getNextStartedActivity();
        assertEquals(StoreErrorActivity.class.getName(), error.getComponent().getClassName());

        StoreErrorActivity activity = Robolectric.buildActivity(StoreErrorActivity.class, error).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> shown = texts(dialog.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.store_error_title,
                activity.getString(R.string.carryout).toUpperCase())));
        // The store takes orders for later, so the error also offers to plan the carryout order ahead.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.paoButton).getVisibility());

        dialog.findViewById(R.id.tryAnotherCarryoutBtn).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(1, search.getIntExtra(StoreSearchActivity.ORDER_TYPE, -1));
    }
}
