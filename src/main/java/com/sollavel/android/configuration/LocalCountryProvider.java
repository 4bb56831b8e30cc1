/*
 * Reads the bundled countries.json asset with Gson and emits its data as a single list, logging
 * how many countries were loaded. The read is deferred to subscription time and runs on the
 * injected IO scheduler, so each subscriber reads the file again.
 */
package com.sollavel.android.configuration;

import android.content.Context;

import com.google.gson.Gson;
import com.sollavel.android.rx.IOThreadScheduler;
import com.sollavel.android.service.model.CountryListWrapper;
import com.sollavel.android.service.model.v2.Country;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

import timber.log.Timber;

public class LocalCountryProvider {

    private final Gson gson;
    private final Context context;
    private final IOThreadScheduler ioThreadScheduler;

    @Inject
    public LocalCountryProvider(Gson gson, @Named("application_context") Context context, IOThreadScheduler ioThreadScheduler) {
        this.gson = gson;
        this.context = context;
        this.ioThreadScheduler = ioThreadScheduler;
    }

    public Observable< List< Country > > getCountries() {
        // defer opens the asset on each subscription rather than when getCountries is called. An
        // IOException becomes an error emission, and try-with-resources closes both the reader and
        // the stream in either case.
        return Observable.defer( () -> {
            try (InputStream countriesInputStream = context.getAssets().open("countries.json");
                 BufferedReader reader = new BufferedReader(new InputStreamReader(countriesInputStream))) {
                final List< Country > countries = gson.fromJson(reader, CountryListWrapper.class).getData();

                // Re-emits the parsed countries as one new list.
                return Observable.from(countries).toList();
            } catch (IOException e) {
                return Observable.error(e);
            }
        }).doOnNext(LocalCountryProvider::logLoadedCountries)
        .subscribeOn(ioThreadScheduler.getScheduler());
    }

    public static void logLoadedCountries(List countries) {
        Timber.i("Loaded [%d] countries from disk.", countries.size());
    }
}
