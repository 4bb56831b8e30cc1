/*
 * Pairs a LocalTime with its display text and an enabled flag, plus a selected flag that select
 * and unselect toggle. toString returns the text, so default string rendering shows the readable
 * time.
 */
package com.sollavel.android.reservation.datetime;

import org.joda.time.LocalTime;

/**
 * One time in the picker's list, shown by its readable text.
 */
public class TimePickerItem {

    private final LocalTime time;
    private final String text;
    private final boolean enabled;
    /**
     * The only mutable field; it starts false.
     */
    private boolean selected;

    public TimePickerItem(LocalTime time, String text, boolean enabled) {
        this.time = time;
        this.text = text;
        this.enabled = enabled;
    }

    public LocalTime getTime() {
        return time;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isSelected() {
        return selected;
    }

    public void select() {
        selected = true;
    }

    public void unselect() {
        selected = false;
    }

    @Override
    public String toString() {
        return text;
    }
}
