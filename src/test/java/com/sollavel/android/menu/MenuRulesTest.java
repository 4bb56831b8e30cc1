/*
 * Checks the label a stuffed-crust modification shows: empty while the static remote flag is off,
 * price plus calories once it is on, and price alone when calories are null.
 */
package com.sollavel.android.menu;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.sollavel.android.R;
import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.menu.product.ProductModificationModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/**
 * The price a crust modification shows in the pizza builder: price and calories, price alone, or
 * nothing while the remote flag hides it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MenuRulesTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @After
    public void resetFlag() {
        // The flag is static and outlives this test instance, so it is switched back off here or
        // later tests would see it on.
        LeanplumVariables.showCrustModifierInfo = false;
    }

    /**
     * Only price and calories vary between cases; the other constructor arguments stay fixed.
     */
    private static ProductModificationModel stuffedCrust(String price, Double calories) {
        return new ProductModificationModel("STUFFED", "Stuffed crust", calories, price, 1, true, null, false, "Crust", "");
    }

    @Test
    public void crustModificationShowsPriceAndCaloriesOnlyWhenTheFlagIsOn() {
        ProductModificationModel model = stuffedCrust("$1.50", 149.9);
        // The flag starts off, so the label is empty even though both price and calories are set.
        assertEquals("", model.getPriceCalorieLabel(context, "+", "cal"));

        LeanplumVariables.showCrustModifierInfo = true;
        // Expects 149.9 calories to appear as 149, so the value is cut to a whole number, not
        // rounded.
        assertEquals(context.getString(R.string.subtitle_price_calories, "$1.50", 149, "+", "cal"),
                model.getPriceCalorieLabel(context, "+", "cal"));
        assertEquals(context.getString(R.string.subtitle_price, "$1.50"),
                stuffedCrust("$1.50", null).getPriceCalorieLabel(context, "+", "cal"));
    }
}
