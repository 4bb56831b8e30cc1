/*
 * Accumulates typed key-value pairs into one Bundle for an analytics event. Every key passes
 * through StringsUtil.limitLength with a cap of 40, and string values with a cap of 100. Each put
 * method returns the builder for chaining. build hands back the same live Bundle rather than a
 * copy, so puts made after build still change it. Numeric input given as BigDecimal or text goes
 * through putAsDouble, which skips the key when the value is null.
 */
package com.sollavel.android.analytics;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.sollavel.android.BuildConfig;
import com.sollavel.android.utils.BigDecimals;
import com.sollavel.android.utils.StringsUtil;

import java.math.BigDecimal;
import java.util.Currency;

import timber.log.Timber;

/**
 * Provide structured parameters to an {@link Event}.
 */
public class AnalyticsParametersBuilder {

    /**
     * Cap passed to StringsUtil.limitLength for every key.
     */
    private static final int FIREBASE_KEY_LIMIT = 40;
    /**
     * Cap applied to string values only; numeric and boolean values are stored unchanged.
     */
    private static final int FIREBASE_VALUE_LIMIT = 100;

    /**
     * The currency for the US, as "USD".
     */
    public static final Currency USD = Currency.getInstance("USD");

    /**
     * Sole state of the builder, and the same object that any Event built from it holds.
     */
    private final Bundle bundle = new Bundle();

    private static String limitKeyLength(@NonNull String value) {
        return StringsUtil.limitLength(value, FIREBASE_KEY_LIMIT);
    }

    /**
     * Returns the internal bundle itself, so an Event built from this builder sees any later puts.
     */
    public Bundle build() {
        return bundle;
    }

    public AnalyticsParametersBuilder putBoolean(String key, boolean value) {
        bundle.putBoolean(limitKeyLength(key), value);
        return this;
    }

    public AnalyticsParametersBuilder putString(@NonNull String key, @NonNull String value) {
        bundle.putString(
                limitKeyLength(key),
                StringsUtil.limitLength(value, FIREBASE_VALUE_LIMIT)
        );

        return this;
    }

    public AnalyticsParametersBuilder putCurrencyCode(String key, @NonNull Currency currency) {
        return putString(key, currency.getCurrencyCode());
    }

    /**
     * Uses the fixed key "Action"; the value is capped like any other string.
     */
    public AnalyticsParametersBuilder putAction(@NonNull String action) {
        return putString("Action", action);
    }

    public AnalyticsParametersBuilder putLabel(@NonNull String label) {
        return putString("Label", label);
    }

    public AnalyticsParametersBuilder putInt(String key, int value) {
        bundle.putInt(limitKeyLength(key), value);

        return this;
    }

    public AnalyticsParametersBuilder putDouble(String key, double value) {
        bundle.putDouble(limitKeyLength(key), value);

        return this;
    }

    /**
     * A null value leaves the bundle untouched; a warning is logged only in builds that enable
     * debug tools.
     */
    public AnalyticsParametersBuilder putAsDouble(String key, BigDecimal value) {
        if (value != null) {
            putDouble(key, value.doubleValue());
        } else {
            if (BuildConfig.ENABLE_DEBUG_TOOLS) {
                Timber.w("Analytics omitted for key %s, due to null value", key);
            }
        }

        return this;
    }

    public AnalyticsParametersBuilder putDoubleFromString(String key, String value) {
        // Whatever BigDecimals.tryParse returns, including its null fallback, goes to putAsDouble,
        // which skips a null value.
        return putAsDouble(key, BigDecimals.tryParse(value, null));
    }

    /** Price String formats such as $1.99 will not parse as double. Use this. **/
    public AnalyticsParametersBuilder putPriceDoubleFromString(String key, String price) {
        // Example: "$1.99" becomes "1.99" and is stored as the double 1.99. A null price stays
        // null, so the key is skipped. Only "$" characters are removed.
        final String noDollar = price != null ? price.replace("$", "") : null;

        return putDoubleFromString(key, noDollar);
    }


    public AnalyticsParametersBuilder putLong(String key, long value) {
        bundle.putLong(limitKeyLength(key), value);

        return this;
    }

    @Override
    public String toString() {
        return "AnalyticsParametersBuilder{" +
                "bundle=" + bundle +
                '}';
    }
}
