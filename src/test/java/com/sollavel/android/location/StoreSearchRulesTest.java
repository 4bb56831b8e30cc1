/*
 * Checks two decision rules without screens: how a store search result turns into success, no
 * stores found, or the closed-store warning for each order type, and how TimeHelper decides
 * whether a time falls within opening hours. result builds a minimal search result whose flags
 * control geocoding, delivery stores and storeFound, and each StoreSearchStatus is built from one
 * of them with an order type and a closed flag.
 */
package com.sollavel.android.location;

import android.app.Application;

import com.sollavel.android.app.TimeHelper;
import com.sollavel.android.service.model.StoreSearchResultFormWrapper;
import com.sollavel.android.service.model.StoreType;
import com.sollavel.android.service.model.v2.GeoLocationForm;
import com.sollavel.android.service.model.v5.StoreForm;
import com.sollavel.android.service.model.v5.StoreSearchResultForm;
import com.sollavel.android.store.StoreSearchStatus;

import java.util.Collections;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** What a store search result means for each order type, and when a store's hours make it open. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StoreSearchRulesTest {

    /**
     * geocoded adds one empty geocode result, deliveryStore adds one delivery store with id 101,
     * and storeFound is copied as given.
     */
    private static StoreSearchResultFormWrapper result(boolean geocoded, boolean deliveryStore, Boolean storeFound) {
        StoreSearchResultForm form = new StoreSearchResultForm();
        form.geocodeResults = geocoded ? Collections.singletonList(new GeoLocationForm()) : Collections.emptyList();
        StoreForm store = new StoreForm();
        store.storeId = 101;
        form.deliveryStores = deliveryStore ? Collections.singletonList(store) : Collections.emptyList();
        form.storeFound = storeFound;
        StoreSearchResultFormWrapper wrapper = new StoreSearchResultFormWrapper();
        wrapper.setData(form);
        return wrapper;
    }

    @Test
    public void searchOutcomeFollowsTheOrderType() {
        // The last argument is the closed flag, false here, so a geocoded result with a delivery
        // store succeeds.
        StoreSearchStatus delivery = new StoreSearchStatus(result(true, true, true), StoreType.DELIVERY, false);
        assertTrue(delivery.isSuccess());
        // The delivery store id is read from the first delivery store, 101 here.
        assertEquals(101, delivery.getDeliveryStoreId());

        // Delivery needs a delivery store; carryout only needs a store found near the address.
        StoreSearchStatus noDeliveryStore = new StoreSearchStatus(result(true, false, true), StoreType.DELIVERY, false);
        assertFalse(noDeliveryStore.isSuccess());
        // Without a delivery store the delivery search is reported as finding no stores, even
        // though storeFound is true.
        assertTrue(noDeliveryStore.noStoresFound());
        assertTrue(new StoreSearchStatus(result(true, false, true), StoreType.CARRYOUT, false).isSuccess());
        // With storeFound false, carryout reports no stores as well.
        assertTrue(new StoreSearchStatus(result(true, false, false), StoreType.CARRYOUT, false).noStoresFound());

        // Without a geocoded address nothing succeeds.
        assertFalse(new StoreSearchStatus(result(false, true, true), StoreType.DELIVERY, false).isSuccess());
        assertFalse(new StoreSearchStatus(result(false, true, true), StoreType.CARRYOUT, false).isSuccess());

        // A closed store turns a found store into the plan-ahead warning.
        StoreSearchStatus closed = new StoreSearchStatus(result(true, true, true), StoreType.DELIVERY, true);
        assertFalse(closed.isSuccess());
        // The closed outcome is named by its warning code, store_closed_show_pao, instead of
        // success.
        assertEquals("store_closed_show_pao", closed.getWarningCode());
    }

    @Test
    public void hoursDecideWhetherTheStoreIsOpen() {
        TimeHelper timeHelper = new TimeHelper();
        // All times share one UTC date, so only the hours differ between cases.
        DateTime noon = new DateTime(2024, 5, 15, 12, 0, DateTimeZone.UTC);
        // Noon falls inside hours from 10 to 22, so the store is open.
        assertTrue(timeHelper.isItOpen(noon, noon.withHourOfDay(10), noon.withHourOfDay(22)));
        // With opening at 13, noon comes before it and the store is closed.
        assertFalse(timeHelper.isItOpen(noon, noon.withHourOfDay(13), noon.withHourOfDay(22)));
        // The bounds themselves count as closed, so equal open and close times never open.
        assertFalse(timeHelper.isItOpen(noon, noon, noon.withHourOfDay(22)));
        assertFalse(timeHelper.isItOpen(noon, noon.withHourOfDay(0), noon.withHourOfDay(0)));
        // A close before the open runs past midnight.
        DateTime lateNight = noon.withHourOfDay(23);
        // With hours from 18 to 2, 23 falls between opening and midnight and is open.
        assertTrue(timeHelper.isItOpen(lateNight, noon.withHourOfDay(18), noon.withHourOfDay(2)));
        // Noon falls in the gap from 2 to 18, so the same hours are closed then.
        assertFalse(timeHelper.isItOpen(noon, noon.withHourOfDay(18), noon.withHourOfDay(2)));
    }
}
