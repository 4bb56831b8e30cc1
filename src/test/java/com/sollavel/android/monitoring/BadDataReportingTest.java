package com.sollavel.android.monitoring;

import android.app.Application;
import android.os.Bundle;

import com.google.gson.Gson;
import com.sollavel.android.analytics.Event;
import com.sollavel.android.analytics.rx.RxAnalyticsBus;
import com.sollavel.android.service.api.ConfigurationApi;
import com.sollavel.android.utils.BadDataException;
import com.sollavel.android.utils.CartUpdateException;
import com.sollavel.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import timber.log.Timber;

import static org.junit.Assert.assertEquals;

/**
 * Errors logged through Timber reach crash reporting; bad backend data of the listed kinds is also
 * reported as an analytics event for its store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BadDataReportingTest {

    private StandInServer server;
    private final List<Event> events = new ArrayList<>();
    private final List<String> crashes = new ArrayList<>();

    @Before
    public void plantTree() throws IOException {
        // Started with port 0, so the real port is read back from server.port() when the base URL
        // is built.
        server = new StandInServer(0).start();
        ConfigurationApi configurationApi = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.port() + "/api/v2/")
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(ConfigurationApi.class);
        // One subscriber copies every analytics event into events, which the test inspects after
        // logging.
        RxAnalyticsBus bus = new RxAnalyticsBus().register(Collections.singleton(stream -> stream.events().subscribe(events::add)));
        // A dynamic proxy replaces crash reporting: each logException call is stored as its
        // argument list in text, and every other method does nothing and returns null.
        CrashReporting crashReporting = (CrashReporting) Proxy.newProxyInstance(CrashReporting.class.getClassLoader(),
                new Class<?>[]{CrashReporting.class}, (proxy, method, args) -> {
                    if (method.getName().equals("logException")) {
                        crashes.add(Arrays.toString(args));
                    }
                    return null;
                });
        Timber.plant(new CrashReportingTree(crashReporting, new ExceptionLogger(configurationApi, bus)));
    }

    @After
    public void uproot() {
        // Removes every planted tree so logging in later tests does not reach this test's
        // recorders.
        Timber.uprootAll();
        server.stop();
    }

    @Test
    public void aBadDealIsReportedForItsStoreAndOtherErrorsOnlyAsCrashes() {
        Timber.e(new BadDataException.BadDealConfigurationException("101", "Bad Deal in Deals API 7", null));
        Timber.e(new CartUpdateException("101", "Cart update failed", "PUT /api/v4/cart", null));

        // Only the bad deal yields an event; its action carries the store id given as the
        // exception's first argument, and its label carries the message.
        assertEquals(1, events.size());
        Bundle parameters = events.get(0).getParameters();
        assertEquals("ECM API Failures", parameters.getString("event_category"));
        assertEquals("101", parameters.getString("event_action"));
        assertEquals("Bad Deal in Deals API 7", parameters.getString("event_label"));
        // Both exceptions reach crash reporting; the recorded calls become the failure message.
        assertEquals(crashes.toString(), 2, crashes.size());
    }
}
