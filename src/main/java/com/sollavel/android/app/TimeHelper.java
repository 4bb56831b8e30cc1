/*
 * Converts, formats and compares dates and times for store hours, pickup windows, greetings and
 * card expiry, mostly with Joda-Time plus some java.util TimeZone and SimpleDateFormat. Store zone
 * names such as EST or PST are mapped by getTranslatedTimeZone to either a daylight-saving region
 * zone or a fixed-offset zone, picked by whether the device's default zone uses daylight time;
 * getDateTimeZoneForStore adds a fallback to the device zone. The open-hours checks turn LocalTime
 * hours into today's DateTime in the store zone and hand them to isItOpen, which handles hours
 * that run past midnight. The instance holds no state, and most methods read the clock through
 * now().
 */
package com.sollavel.android.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.VisibleForTesting;

import com.sollavel.android.R;
import com.sollavel.android.utils.InvalidTimeException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.DurationFieldType;
import org.joda.time.IllegalFieldValueException;
import org.joda.time.Instant;
import org.joda.time.Interval;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import timber.log.Timber;

/**
 * TimeHelper has a bunch of utility functions to make interacting with DateTime less error
 * prone and easier
 */
public class TimeHelper {

  // Formatting patterns.
  public static final String DATE_FORMAT_PATTERN = "yyyy-MM-dd'T'HH:mm:ss";
  /**
   * The trailing z prints a short zone name, so this pattern carries zone text that
   * DATE_FORMAT_PATTERN lacks.
   */
  public static final String DATE_FORMAT_WITH_TIME_ZONE = "yyyy-MM-dd'T'HH:mm:ssz";
  private static final String DATE_FORMAT_PATTERN_MMDDYY = "MM/dd/yy";
  private static final String DATE_FORMAT_PATTERN_YYYYMMDD = "yyyy-MM-dd";
  private static final String DATE_FORMAT_AT_FORMAT = "EEE MMM dd, h:mm a";
  private static final String DATE_FORMAT_MONTH = "MMM dd, yyyy";
  private static final String DATE_FORMAT_MONTH_TIME = "MMM dd, yyyy h:mm a";
  private static final String DATE_FORMAT_PAO = "EEE MMM dd 'at' h:mm a";
  /**
   * A single M accepts one- or two-digit month numbers on parse, which is what lets parseMonth pad
   * them.
   */
  private static final String MONTH_FORMAT = "M";
  private static final String MONTH_FORMAT_MM = "MM";
  private static final String YEAR_FORMAT = "yyyy";
  /**
   * With SimpleDateFormat a two-digit yy year is placed in the century window that runs from 80
   * years before now to 20 years after.
   */
  private static final String YEAR_FORMAT_YY = "yy";
  public static final String HUMAN_READABLE_TIME = "h:mm a";
  static final String HUMAN_READABLE_DAY = "MMMM d";
  private static final String PRECISE_TIME = "HH:mm:ss.SSS";

  /**
   * Pins a store's LocalTime to today's date in the store zone. toDateTimeToday throws when the
   * time falls in a daylight-saving gap (a wall time the spring-forward skips), so the catch logs
   * it and retries one hour later. A null input is logged and returns null, which isItOpen then
   * treats as closed.
   */
  private DateTime convertLocalTimeToDateTimeWithTimeZone(
      LocalTime localTime, String timeZoneName, int storeId) {
    if (localTime != null) {
      try {
        return localTime.toDateTimeToday(getDateTimeZoneForStore(timeZoneName));
      } catch (Exception e) {
        Timber.e(new InvalidTimeException("Daylight Savings Invalid Time: "
            + localTime + " at store " + storeId));
        return localTime.plusHours(1).toDateTimeToday(getDateTimeZoneForStore(timeZoneName));
      }
    } else {
      Timber.e(new InvalidTimeException("LocalTime Coming as Null at store " + storeId));
      return null;
    }
  }

  /**
   * Parses text such as "2:30 PM" into 14:30 using the default locale's AM/PM markers; text that
   * does not match the pattern throws IllegalArgumentException.
   */
  public LocalTime getLocalTimeFromHumanReadableTime(String humanReadableTime) {
    return DateTimeFormat.forPattern(HUMAN_READABLE_TIME).parseLocalTime(humanReadableTime);
  }

  /**
   * Case-insensitive mapping from a US zone abbreviation to a concrete zone: with daylightSavings
   * the region zone that observes DST, otherwise a fixed offset. Etc/GMT+5 means UTC−5 because the
   * Etc sign is inverted. MST without DST maps to US/Arizona and HST with DST maps to US/Aleutian.
   * Any other name returns null.
   */
  private TimeZone getTranslatedTimeZone(String timeZone, boolean daylightSavings) {
    if (timeZone.equalsIgnoreCase("EST")) {
      return daylightSavings ? TimeZone.getTimeZone("US/Eastern") : TimeZone
          .getTimeZone("Etc/GMT+5");
    } else if (timeZone.equalsIgnoreCase("CST")) {
      return daylightSavings ? TimeZone.getTimeZone("US/Central") : TimeZone
          .getTimeZone("Etc/GMT+6");
    } else if (timeZone.equalsIgnoreCase("MST")) {
      return daylightSavings ? TimeZone.getTimeZone("US/Mountain") : TimeZone
          .getTimeZone("US/Arizona");
    } else if (timeZone.equalsIgnoreCase("PST")) {
      return daylightSavings ? TimeZone.getTimeZone("US/Pacific") : TimeZone
          .getTimeZone("Etc/GMT+8");
    } else if (timeZone.equalsIgnoreCase("AKST")) {
      return daylightSavings ? TimeZone.getTimeZone("US/Alaska") : TimeZone
          .getTimeZone("Etc/GMT+9");
    } else if (timeZone.equalsIgnoreCase("HST")) {
      return daylightSavings ? TimeZone.getTimeZone("US/Aleutian") : TimeZone
          .getTimeZone("US/Hawaii");
    }
    return null;
  }

  /**
   * Interval.contains is start-inclusive and end-exclusive, so this covers tomorrow's midnight up
   * to, but not including, the following midnight; Days.ONE keeps the length right on a 23- or
   * 25-hour day.
   */
  private boolean isTomorrow(DateTime dateTime) {
    Interval tomorrow = new Interval(now().plusDays(1).withTimeAtStartOfDay(), Days.ONE);
    return tomorrow.contains(dateTime);
  }

  /**
   * Subtracts the minutes past the last 15-minute mark and clears seconds and millis; for example
   * 10:37:45 becomes 10:30:00.000.
   */
  private LocalTime roundTimeDown(LocalTime time) {
    return
        time.minusMinutes(time.getMinuteOfHour() % MINUTE_INCREMENT)
            .withSecondOfMinute(0)
            .withMillisOfSecond(0);
  }

  /**
   * Adds the minutes needed to reach the next 15-minute mark; the outer modulo makes that zero on
   * an exact mark. Example: 10:37 adds (15 − 7) % 15 = 8 and gives 10:45, while 10:30:20 adds 0
   * and then drops its seconds to 10:30:00. LocalTime wraps, so 23:50 becomes 00:00.
   */
  private LocalTime roundTimeUp(LocalTime time) {
    int currentMinute = time.getMinuteOfHour();
    return time.plusMinutes((MINUTE_INCREMENT - (currentMinute % MINUTE_INCREMENT))
        % MINUTE_INCREMENT)
        .withSecondOfMinute(0)
        .withMillisOfSecond(0);
  }

  /**
   * Pads a month number to two digits, for example "3" to "03", in the default locale and zone.
   * SimpleDateFormat is lenient by default, so out-of-range numbers roll over instead of failing.
   * A parse failure returns "".
   */
  public static String parseMonth(String sMonth) {
    final Date month;
    final SimpleDateFormat monthWithoutZeroFormatter = new SimpleDateFormat(MONTH_FORMAT);
    try {
      month = monthWithoutZeroFormatter.parse(sMonth);
    } catch (ParseException e) {
      e.printStackTrace();
      return "";
    }

    if (month != null) {
      final SimpleDateFormat monthWithZeroFormatter = new SimpleDateFormat(MONTH_FORMAT_MM);
      return monthWithZeroFormatter.format(month);
    } else {
      return "";
    }
  }

  /**
   * Expands a two-digit year to four digits using the yy century window, for example "24" to
   * "2024". Any exception during parsing returns "".
   */
  public static String parseYear(String sYear) {
    final Date year;
    final SimpleDateFormat yearFormatter = new SimpleDateFormat(YEAR_FORMAT_YY);

    try {
      year = yearFormatter.parse(sYear);
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
    if (year != null) {
      final SimpleDateFormat fourYearFormatter = new SimpleDateFormat(YEAR_FORMAT);
      return fourYearFormatter.format(year);
    } else {
      return "";
    }
  }

  /**
   * convert a unicode value to emoji
   *
   * @param unicode 0x1F600
   * @return 😀
   */
  public String getEmojiByUnicode(int unicode) {
    // Character.toChars gives a surrogate pair for code points above 0xFFFF, so the emoji strings
    // here are two chars long; an invalid code point throws IllegalArgumentException.
    return new String(Character.toChars(unicode));
  }

  /**
   * Prints with the default locale, so day and month names follow the device language; any
   * exception becomes "".
   */
  public String getFormattedDateStringInATFormat(@NonNull DateTime dateTime) {
    try {
      DateTimeFormatter formatter = DateTimeFormat.forPattern(DATE_FORMAT_AT_FORMAT);
      return formatter.print(dateTime);
    } catch (Exception e) {
      return "";
    }
  }

  public String getFormattedDateStringInMonthTimeFormat(@NonNull DateTime dateTime) {
    try {
      DateTimeFormatter formatter = DateTimeFormat.forPattern(DATE_FORMAT_MONTH_TIME);
      return formatter.print(dateTime);
    } catch (@SuppressWarnings("OverlyBroadCatchBlock") Exception e) {
      return "";
    }
  }

  public String getFormattedPlanAheadDate(@NonNull DateTime dateTime) {
    try {
      DateTimeFormatter formatter = DateTimeFormat.forPattern(DATE_FORMAT_PAO);
      return formatter.print(dateTime);
    } catch (Exception e) {
      return "";
    }
  }

  /**
   * The hour bands are [6,12), [12,17) and [17,23); 23 and 0–5 fall to night. getGreetingText uses
   * the same bounds, so a change to one should be made to the other.
   */
  public String getGreetingIcon(int hour) {
    if (hour >= 6 && hour < 12) {
      //morning
      return getEmojiByUnicode(0x1F304);
    } else if (hour >= 12 && hour < 17) {
      //afternoon
      return getEmojiByUnicode(0x2600);
    } else if (hour >= 17 && hour < 23) {
      //evening
      return getEmojiByUnicode(0x1F319);
    } else {
      //night
      return getEmojiByUnicode(0x1F355);
    }

  }

  @StringRes
  public int getGreetingOfTheDay() {
    // Reads the hour from Calendar in the device zone rather than through now().
    return getGreetingText(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
  }

  @StringRes
  @VisibleForTesting
  public int getGreetingText(int hour) {
    if (hour >= 6 && hour < 12) {
      //morning
      return R.string.homeScreenGreetingMorningText;
    } else if (hour >= 12 && hour < 17) {
      //afternoon
      return R.string.homeScreenGreetingAfternoonText;
    } else if (hour >= 17 && hour < 23) {
      //evening
      return R.string.homeScreenGreetingEveningText;
    } else {
      //night
      return R.string.homeScreenGreetingNightText;
    }
  }

  /**
   * The zone comes from now()'s chronology, which is the Joda default zone.
   */
  public long getMillisecondLocalTimeZoneOffset() {
    DateTime rightNow = now();
    return rightNow.getChronology().getZone().getOffset(0);
  }

  /**
   * Get the time zone offset timezone specified.
   *
   * @param storeTimeZone The timezone as a time zone ID or abbreviation.
   * @param offset The fallback value if the storeTimeZone is null.
   * @return The time zone offset of the given timezone, or the offset parameter if the timezone is
   * null.
   */
  public long getMillisecondTimeZoneOffsetForStore(String storeTimeZone, long offset) {
    // getRawOffset excludes daylight saving, so "EST" gives −18,000,000 ms all year.
    // TimeZone.getTimeZone returns GMT for an unrecognised ID, so an unknown non-null name gives 0
    // rather than the fallback.
    if (storeTimeZone != null) {
      return TimeZone.getTimeZone(storeTimeZone).getRawOffset();
    }
    return offset;
  }

  /**
   * Reads System.currentTimeMillis directly, not now(), and formats with Locale.US; an unknown
   * zone ID formats as GMT.
   */
  public String getCurrentDateTime(String pTimeZone, String pDateFormat) {
    Date currentDateTime = new Date(System.currentTimeMillis());
    SimpleDateFormat dateFormat = new SimpleDateFormat(pDateFormat, Locale.US);
    dateFormat.setTimeZone(TimeZone.getTimeZone(pTimeZone));
    return dateFormat.format(currentDateTime);
  }

  public String getTimeOfTheDayIcon() {
    return getGreetingIcon(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
  }

  /**
   * Same instant as now, only re-expressed in the store's zone, so the field values shift but not
   * the millis.
   */
  public DateTime getDateTimeForStoreTimeZone(String timeZone) {
    DateTimeZone dateTimeZone = getDateTimeZoneForStore(timeZone);
    return new DateTime().toDateTime(dateTimeZone);
  }

  /**
   * The DST choice comes from whether the device's default zone uses daylight time at all, not
   * whether it is in effect today. For example, a device in Arizona turns a store's "PST" into
   * Etc/GMT+8. A null or unmapped name falls back to the device zone.
   */
  public DateTimeZone getDateTimeZoneForStore(String timeZoneName) {
    TimeZone timeZone = null;
    if (timeZoneName != null) {
      timeZone =
          getTranslatedTimeZone(
              timeZoneName, now().getChronology().getZone().toTimeZone().useDaylightTime());
    }

    if (timeZone == null) {
      timeZone = TimeZone.getDefault();
    }
    return DateTimeZone.forTimeZone(timeZone);
  }

  /**
   * True while startDate plus servingTime days is still in the future; for example, a start three
   * days ago with servingTime 5 gives true, and with servingTime 2 gives false.
   */
  public boolean isDaysOverOfPassedDate(long startDate, int servingTime) {
    DateTime passedDate = new DateTime(startDate);
    DateTime afterDateAdded = passedDate.plusDays(servingTime);
    return afterDateAdded.isAfter(now());
  }

  /**
   * Most methods here read the clock through this method in the Joda default zone; the exceptions
   * use Calendar, System.currentTimeMillis or new DateTime() directly.
   */
  public DateTime now() {
    return new DateTime();
  }

  /**
   * Prints in the DateTime's own zone, so the date is that zone's calendar day; null passes
   * through as null.
   */
  @Nullable
  public String parseDateToyyyyMMdd(@Nullable DateTime dateTime) {
    if (dateTime == null) {
      return null;
    } else {
      DateTimeFormatter formatter =
          DateTimeFormat.forPattern(DATE_FORMAT_PATTERN_YYYYMMDD);
      return formatter.print(dateTime);
    }
  }

  /**
   * The pattern prints a two-digit year, as MM/dd/yy.
   */
  public String parseDateToMMddyyyy(DateTime dateTime) {
    DateTimeFormatter formatter =
        DateTimeFormat.forPattern(DATE_FORMAT_PATTERN_MMDDYY);
    return formatter.print(dateTime);
  }

  /**
   * Converts the given ISO timestamp to the store's time zone.
   *
   * @param time : ISO timestamp
   *
   * @param storeTimeZone : Store time zone required to be converted to
   *
   * @return : time in the requested timezone : Ex MST
   */
  public String timestampToHumanReadable(String time,String storeTimeZone) {
    // Parses an ISO instant with its offset and re-expresses it in the translated store zone. For
    // example, 03:36 UTC with "EST" on a non-DST device (Etc/GMT+5) prints "10:36 PM" on the
    // previous day.
    TimeZone timeZone = getTranslatedTimeZone(storeTimeZone,now().getChronology().getZone().toTimeZone().useDaylightTime());
    DateTime dateTimePacific = Instant.parse(time, ISODateTimeFormat.dateTimeParser())
        .toDateTime(DateTimeZone.forTimeZone(timeZone));
    // formatter to display the date as "10:36 PM"
    return dateTimePacific.toString(HUMAN_READABLE_TIME);

  }

  /**
   * The millis are read in the device's default zone before formatting, so the printed date is the
   * device's calendar day.
   */
  public String parseDateAsLongToMMddyyyy(Long dateInMilliseconds) {
    DateTime dateTime = new DateTime(dateInMilliseconds, DateTimeZone.getDefault());
    return parseDateToMMddyyyy(dateTime);
  }

  /**
   * Returns whether store specified is in a different time zone than the device.
   *
   * @param storeTimeZone takes in time zone that store belongs to like "EST" etc
   * @return returns true if store time zone is different from what device has. else false
   */
  public boolean isDeviceInDifferentTimeZone(String storeTimeZone) {
    // Compares with the device zone's short standard-time name in the default locale, so a device
    // in New York yields "EST" even in summer. The comparison is case-sensitive, and a null store
    // zone returns false.
    String currentDeviceTimeZone = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
    return (storeTimeZone != null && !storeTimeZone.equals(currentDeviceTimeZone));
  }

  /**
   * Slot size in minutes shared by roundTimeDown, roundTimeUp and roundDateTimeUp.
   */
  private static final int MINUTE_INCREMENT = 15;

  public DateTime roundDateTimeUp(DateTime dateTime) {
    // Minutes are added to the date-time itself, so 23:52 rounds to 00:00 of the next date.
    return dateTime.plusMinutes((MINUTE_INCREMENT - (dateTime.getMinuteOfHour() % MINUTE_INCREMENT))
        % MINUTE_INCREMENT)
        .withSecondOfMinute(0)
        .withMillisOfSecond(0);
  }

  /**
   * Keeps the date and zone and replaces only the time with the rounded-down value.
   */
  public DateTime roundDateTimeDown(DateTime dateTime) {
    return dateTime.withTime(roundTimeDown(dateTime.toLocalTime()));
  }

  /**
   * Example: 10:07 with 15 has remainder 7, so it drops to 10:00 and adds 15 to give 10:15. An
   * exact multiple keeps its minutes. roundFloorCopy on the minute field then clears the seconds
   * and millis in both cases. A divisor of 0 throws ArithmeticException.
   */
  public LocalTime roundTimeUpToNearestMinutes(LocalTime localTime, int nearestMinuteToRoundUp) {

    int remainder = localTime.getMinuteOfHour() % nearestMinuteToRoundUp;

    LocalTime returnLocalTime;

    if (remainder > 0) {
      returnLocalTime = localTime.withMinuteOfHour(localTime.getMinuteOfHour() - remainder)
          .withFieldAdded(DurationFieldType.minutes(), nearestMinuteToRoundUp);
    } else {
      returnLocalTime = localTime;
    }

    return returnLocalTime.minuteOfHour().roundFloorCopy();

  }

  @NonNull
  public String getDateSuffix(int day) {
    // 11, 12 and 13 fall to the default and get "th", as does any out-of-range value.
    switch (day) {
      case 1:
      case 21:
      case 31:
        return "st";
      case 2:
      case 22:
        return "nd";
      case 3:
      case 23:
        return "rd";
      default:
        return "th";
    }
  }

  /**
   * Example: "14:05:00.000" becomes "2:05 PM"; input not in HH:mm:ss.SSS throws
   * IllegalArgumentException.
   */
  public String preciseToHumanReadable(String preciseTime) {

    LocalTime time = DateTimeFormat.forPattern(PRECISE_TIME).parseLocalTime(preciseTime);
    DateTimeFormatter formatter = DateTimeFormat.forPattern(HUMAN_READABLE_TIME);
    return time.toString(formatter);
  }

  /**
   * All three times, including the caller's current time, are placed on today's date in the store
   * zone, so isItOpen's next-day shift can handle overnight hours.
   */
  public Boolean isItOpenWithTimeZone(
      LocalTime currentTime,
      LocalTime startTime,
      LocalTime endTime,
      String timeZoneName,
      int storeId) {
    DateTime start = convertLocalTimeToDateTimeWithTimeZone(startTime, timeZoneName, storeId);
    DateTime end = convertLocalTimeToDateTimeWithTimeZone(endTime, timeZoneName, storeId);
    DateTime now = convertLocalTimeToDateTimeWithTimeZone(currentTime, timeZoneName, storeId);
    return isItOpen(now, start, end);
  }

  /**
   * Determines whether {@code now} lies strictly between the supplied open and close times,
   * treating a close time before the open time as falling on the next day.
   */
  public Boolean isItOpen(DateTime now, DateTime open, DateTime close) {
    // A missing time from a failed conversion counts as closed.
    if (now == null || open == null || close == null) {
      return Boolean.FALSE;
    }

    /*
     * An open-close pair within a normal daily cycle is one where the close time is after the open
     * time. Close-open pairs for stores that stay open beyond midnight of the current date
     * require a one-day offset or addition to their close time to distinguish it from normal
     * daily operation hours.
     */
    DateTime closeAdjusted = close.isBefore(open) ? close.plusDays(1) : close;

    // Identity comparison is deliberate: closeAdjusted is the same object only when the ternary
    // did not shift close by a day.
    if (close == closeAdjusted) {
      /*
       * Normal daily operation hours, simply determining whether the current time is after
       * that posix day's open time and before its close time.
       */
      return now.isAfter(open) && now.isBefore(close);
    } else {
      /*
       * The current day's open time may be later posix day than the current posix day.
       */
      final DateTime nowAdjusted = now.isBefore(open) ? now.plusDays(1) : now;

      // Example: open 18:00 and close 02:00 move close to 02:00 the next day. A now of 01:00 is
      // before open, so it moves to 01:00 the next day, falls in the range, and the result is
      // open. A now of 10:00 moves to 10:00 the next day, is past the shifted close, and the
      // result is closed. Both bounds are strict.
      return nowAdjusted.isAfter(open) && nowAdjusted.isBefore(closeAdjusted);
    }
  }

  /**
   * Unlike isItOpenWithTimeZone, "now" here is the real current instant in the store zone rather
   * than a LocalTime supplied by the caller.
   */
  public Boolean isItCurrentlyOpenWithTimeZone(
      LocalTime localStartTime, LocalTime localEndTime, String timeZoneName, int storeId) {

    DateTime start = convertLocalTimeToDateTimeWithTimeZone(localStartTime, timeZoneName, storeId);
    DateTime end = convertLocalTimeToDateTimeWithTimeZone(localEndTime, timeZoneName, storeId);
    DateTime currentDateTime = getDateTimeForStoreTimeZone(timeZoneName);

    return isItOpen(currentDateTime, start, end);
  }

  public boolean isThisMonthOrLater(String sMonth, String sYear) {
    try {
      int month = Integer.parseInt(sMonth);
      int year = Integer.parseInt(sYear);
      final DateTime now = now();
      // The current month starts at 00:00 and the card month at 00:01, so a card dated this month
      // is one minute later and counts. The year must be four digits, so "26" means year 26 and
      // returns false. Non-numeric input or a month such as 13 returns false.
      DateTime monthYear = new DateTime(now.getYear(), now.getMonthOfYear(), 1, 0, 0);
      DateTime creditCardDate = new DateTime(year, month, 1, 0, 1);
      return creditCardDate.isAfter(monthYear.toInstant());
    } catch (NumberFormatException | IllegalFieldValueException e) {
      return false;
    }
  }

  /**
   * True while the current store-zone time lies strictly between pickupTime minus minutes and
   * pickupTime. For example, 30 minutes and a 12:00 pickup give true from just after 11:30 to just
   * before 12:00. A null pickup returns false.
   */
  public boolean isTimeInRange(int minutes, LocalTime pickupTime, String storeTimeZone,
      int storeId) {
    boolean isWithinRange = false;
    if (pickupTime != null) {
      LocalTime localTime = pickupTime.minusMinutes(minutes);
      isWithinRange
          = isItCurrentlyOpenWithTimeZone(localTime, pickupTime, storeTimeZone, storeId);
    }
    return isWithinRange;
  }

  public boolean isSameDay(DateTime current, DateTime dateTime) {
    // The day is taken in current's own zone, start-inclusive and end-exclusive.
    Interval today = new Interval(current.withTimeAtStartOfDay(), Days.ONE);
    return today.contains(dateTime);
  }

  public boolean isToday(DateTime dateTime) {
    Interval today = new Interval(now().withTimeAtStartOfDay(), Days.ONE);
    return today.contains(dateTime);
  }

  /**
   * Compares the year, month and day of two DateTime objects, ignoring the time of day.
   *
   * @return True if toDataTime's date is later. False otherwise including equal.
   */
  public boolean isSameDayOrLater(DateTime fromDateTime, DateTime toDataTime) {
    try {
      // Set time to 0 so we just compare year, month and day.
      int hour = 0;
      int minuteOfHour = 0;
      // The rebuilt DateTimes use the default zone, but their fields come from each input's own
      // zone, so inputs in different zones are compared by their local calendar days.
      fromDateTime = new DateTime(
          fromDateTime.getYear(),
          fromDateTime.getMonthOfYear(),
          fromDateTime.getDayOfMonth(),
          hour,
          minuteOfHour);

      toDataTime = new DateTime(
          toDataTime.getYear(),
          toDataTime.getMonthOfYear(),
          toDataTime.getDayOfMonth(),
          hour,
          minuteOfHour);

      return toDataTime.isAfter(fromDateTime);
    } catch (@SuppressWarnings("OverlyBroadCatchBlock") NumberFormatException
        | IllegalFieldValueException e) {
      return false;
    }
  }

  /**
   * The pattern has no zone, so the text is read in the default zone, and trailing offset text
   * makes the parse throw IllegalArgumentException; null returns null.
   */
  public DateTime parseDateTime(String datetime) {
    if (datetime == null) {
      return null;
    }
    DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(DATE_FORMAT_PATTERN);
    return dateTimeFormatter.parseDateTime(datetime);
  }

  public DateTime parseDate(String dateStr) {
    if (dateStr == null) {
      return null;
    }
    final String datePart;
    final int timeIndex;
    // Keeps only the text before the first 'T', so both a full timestamp and a bare yyyy-MM-dd
    // parse to midnight in the default zone.
    timeIndex = dateStr.indexOf('T');
    if (timeIndex != -1) {
      datePart = dateStr.substring(0, timeIndex);
    } else {
      datePart = dateStr;
    }
    DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(DATE_FORMAT_PATTERN_YYYYMMDD);
    return dateTimeFormatter.parseDateTime(datePart);
  }

  public String parseDateForReward(String datetime) {
    DateTime dateTime = parseDate(datetime);
    // Formats as MMM dd, yyyy using the default locale.
    return dateTime.toString(DATE_FORMAT_MONTH);
  }

  public DateTime storeTimeNow(String storeTimeZone) {
    // Uses the translated zone directly, without the device-zone fallback that
    // getDateTimeZoneForStore applies.
    TimeZone timeZone = getTranslatedTimeZone(storeTimeZone,
        now().getChronology().getZone().toTimeZone().useDaylightTime());
    return new DateTime().toDateTime(DateTimeZone.forTimeZone(timeZone));
  }

  @NonNull
  public DayOfWeek getShiftedDayOfWeek(DateTime selectedDate, String storeTimeZone) {

    // create new date with tz
    DateTime systemDate = new DateTime();
    // Copies the selected date's local date and time fields into the store zone, so the wall-clock
    // values stay the same and only the zone changes.
    DateTime finalDate = systemDate.withZone(getDateTimeZoneForStore(storeTimeZone));

    // copy selectedDate and set new tz
    finalDate = finalDate.withDate(selectedDate.toLocalDate());
    finalDate = finalDate.withTime(selectedDate.toLocalTime());
    // The 5-hour shift makes times before 05:00 count as the previous day; for example, a pickup
    // at 01:30 on a Tuesday reports Monday.
    finalDate = finalDate.minusHours(5); // adjust to shift date if pickup after midnight

    return DayOfWeek.fromInt(finalDate.getDayOfWeek());
  }

  @NonNull
  public DayOfWeek getCurrentShiftedDayOfWeek(DateTime currentDateTime) {
    // Same 5-hour day shift as getShiftedDayOfWeek, applied in currentDateTime's own zone without
    // any zone change.
    DateTime currentDateTimeShifted = currentDateTime.minusHours(5);
    return DayOfWeek.fromInt(currentDateTimeShifted.getDayOfWeek());
  }

  public String getDay(DateTime dateTime) {
    // Today and Tomorrow are judged against now() in the default zone; other dates print as MMMM d
    // in the default locale.
    if (isToday(dateTime)) {
      return "Today";
    } else if (isTomorrow(dateTime)) {
      return "Tomorrow";
    } else {
      return dateTime.toString(HUMAN_READABLE_DAY);
    }
  }

  public String getDayIsToday(DateTime dateTime) {
    if (isToday(dateTime)) {
      return "Today";
    } else {
      return dateTime.toString(DATE_FORMAT_MONTH);
    }
  }

  /**
   * Same output as getTime: an h:mm a string in the default locale.
   */
  public String toHumanReadable(LocalTime time) {
    return time.toString(HUMAN_READABLE_TIME);
  }

  public String getTime(LocalTime time) {
    return time.toString(HUMAN_READABLE_TIME);
  }

  /**
   * Millis since the epoch from now(); SessionTracker stores and compares its last-active time
   * with this value.
   */
  public long getTimeInMillis() {
    return now().getMillis();
  }
}
