/*
 * Maps weekday numbers, 1 for Monday through 7 for Sunday, and weekday names to constants, and
 * steps back one day.
 */
package com.sollavel.android.app;

public enum DayOfWeek {
    MONDAY(1),
    TUESDAY(2),
    WEDNESDAY(3),
    THURSDAY(4),
    FRIDAY(5),
    SATURDAY(6),
    SUNDAY(7);

    private final int dayOfWeek;

    DayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public static DayOfWeek fromInt(int dayOfWeek) {
        for (DayOfWeek day : DayOfWeek.values()) {
            if (day.dayOfWeek == dayOfWeek) {
                return day;
            }
        }

        // Any number outside 1 to 7, such as 0 or 8, ends here with no message.
        throw new IllegalArgumentException();
    }

    public static DayOfWeek fromString(String dayOfWeek) {
        return valueOf(dayOfWeek.toUpperCase());
    }

    /**
     * Steps back by declaration order: MONDAY, at ordinal 0, wraps to index 6, which is SUNDAY.
     */
    public DayOfWeek getPreviousDay() {
        int ord = ordinal() - 1;
        if (ord < 0) {
            ord = values().length - 1;
        }

        return values()[ord];
    }
}
