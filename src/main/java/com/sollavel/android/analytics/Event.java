package com.sollavel.android.analytics;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Size;

/**
 * An immutable data object representing one particularly tracked occurrence in an app.
 */
public class Event {

    private final String eventName;
    /**
     * Holds the builder's own bundle, so puts on that builder after construction still show up
     * here.
     */
    private final Bundle parameters;

    /**
     * @param eventName A name for one tracked event, which should be recognized in consuming analytics tools.
     */
    public Event(@NonNull @Size(max = 40, min = 1) String eventName) {
        this(eventName, new AnalyticsParametersBuilder());
    }

    /**
     * The 1 to 40 length is an annotation only; this constructor does not check it.
     */
    public Event(@NonNull @Size(max = 40, min = 1) String eventName, @NonNull AnalyticsParametersBuilder parametersBuilder) {
        this.eventName = eventName;
        this.parameters = parametersBuilder.build();
    }

    @NonNull
    public String getName() {
        return eventName;
    }

    @NonNull
    public Bundle getParameters() {
        return parameters;
    }

    @Override
    public String toString() {
        return "Event{" +
                "eventName='" + eventName + '\'' +
                ", parameters=" + parameters +
                '}';
    }
}
