/*
 * Adapts BrazeInternalLocationApi.a to a java.util.function.Consumer by passing the stored API and
 * callback along with each accepted value, which must be a Location.
 */
package com.braze.location;

import android.location.Location;

import java.util.function.Consumer;

import kotlin.jvm.functions.Function1;

public final class CurrentLocationConsumer implements Consumer {
    public final BrazeInternalLocationApi b;
    public final Function1 c;

    public CurrentLocationConsumer(BrazeInternalLocationApi brazeInternalLocationApi, Function1 callback) {
        this.b = brazeInternalLocationApi;
        this.c = callback;
    }

    @Override
    public final void accept(Object location) {
        BrazeInternalLocationApi.a(this.b, this.c, (Location) location);
    }
}
