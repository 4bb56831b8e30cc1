/*
 * Spinner entries for times of day: each carries a Joda LocalTime and shows it as hour, minutes
 * and AM/PM, while a shared prompt entry has no time. listFrom builds the list a spinner shows,
 * with the prompt first. Equality and hashing compare label, prompt flag and time.
 */
package com.sollavel.android.views.models;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.joda.time.LocalTime;

public class LocalTimeSpinnerItem implements SpinnerItem {

    /**
     * Private, so callers get the prompt only through listFrom.
     */
    private static final LocalTimeSpinnerItem PROMPT_LOCAL_TIME_SPINNER_ITEM = new LocalTimeSpinnerItem("Choose Time", true);

    private final String label;
    private final boolean prompt;
    /**
     * Null for items made with the label constructor, including the prompt.
     */
    private LocalTime localTime;

    public LocalTimeSpinnerItem(String label, boolean prompt) {
        this.label = label;
        this.prompt = prompt;
    }

    public LocalTimeSpinnerItem(LocalTime localTime) {
        // Pattern h:mm a turns 14:05 into "2:05 PM" in an English locale; the label is fixed here
        // and is not recomputed.
        this(localTime.toString("h:mm a"), false);
        this.localTime = localTime;
    }

    public static List<LocalTimeSpinnerItem> listFrom(List<LocalTime> localTimes) {
        // An empty input gives a list holding only the prompt; the list grows one past its initial
        // capacity.
        List<LocalTimeSpinnerItem> spinnerItems = new ArrayList<>(localTimes.size());
        spinnerItems.add(PROMPT_LOCAL_TIME_SPINNER_ITEM);
        for (LocalTime localTime : localTimes) {
            spinnerItems.add(new LocalTimeSpinnerItem(localTime));
        }

        return spinnerItems;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LocalTimeSpinnerItem)) return false;
        LocalTimeSpinnerItem that = (LocalTimeSpinnerItem) o;
        return prompt == that.prompt &&
                Objects.equals(label, that.label) &&
                Objects.equals(localTime, that.localTime);
    }

    public LocalTime get() {
        return localTime;
    }

    @Override
    public String getTagText() {
        return null;
    }

    @Override
    public int hashCode() {
        return Objects.hash(label, prompt, localTime);
    }

    @Override
    public String info() {
        return null;
    }

    @Override
    public boolean isCenteredText() {
        return false;
    }

    @Override
    public boolean isEAM() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isPrompt() {
        return prompt;
    }

    @NonNull
    @Override
    public String toString() {
        return label;
    }
}
