/*
 * Checks checkout's plain rule classes without opening any screen: card and gift card field
 * validation, the gift card balance left to pay, tip parsing, plan-ahead date limits, and the
 * later times StoreHourCalculator offers from a week of store hours. Robolectric runs with a bare
 * Application, so none of the program's own startup runs. Tests that depend on today set the Joda
 * clock to a fixed instant, and releaseClock puts the system clock back after each test.
 */
package com.sollavel.android.checkout;

import android.app.Application;

import com.sollavel.android.app.DayOfWeek;
import com.sollavel.android.app.TimeHelper;
import com.sollavel.android.cart.PaymentLineItem;
import com.sollavel.android.order.model.CheckoutGiftCardsInformation;
import com.sollavel.android.order.model.CheckoutOrderDetailsInformation;
import com.sollavel.android.order.model.CheckoutPaymentInformation;
import com.sollavel.android.payment.CreditCardDetails;
import com.sollavel.android.payment.CreditCardErrorView;
import com.sollavel.android.payment.CreditCardValidator;
import com.sollavel.android.store.StoreDayHours;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.joda.time.LocalTime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The rules checkout rests on: card and gift card validation, the tip and the amount left after
 * gift cards, and which plan-ahead dates and times an order may take.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckoutRulesTest {

    /**
     * Joda's fixed clock is global, so without this reset one test's instant would carry over into
     * the tests that run after it.
     */
    @After
    public void releaseClock() {
        DateTimeUtils.setCurrentMillisSystem();
    }

    /** Records which fields the validator rejected. */
    private static class Errors implements CreditCardErrorView {
        /**
         * Errors are added in the order the validator reports them; the tests compare the whole
         * list, so each case must report exactly the fields expected.
         */
        final List<String> fields = new ArrayList<>();

        @Override public void showCardHolderNameError() { fields.add("name"); }
        @Override public void showCardNumberError() { fields.add("number"); }
        @Override public void showExpirationError() { fields.add("expiration"); }
        @Override public void showSecurityCodeError() { fields.add("cvv"); }
        @Override public void showPostalCodeError() { fields.add("postal"); }
    }

    /**
     * Only the field values change from case to case; the name on the card is always the same, so
     * a name error never shows up here.
     */
    private static CreditCardDetails card(String number, String month, String year, String cvv, String postalCode) {
        return new CreditCardDetails() {
            @Override public String getNameOnCard() { return "Ana Lopez"; }
            @Override public String getCardNumber() { return number; }
            @Override public String getExpirationMonth() { return month; }
            @Override public String getExpirationYear() { return year; }
            @Override public String getSecurityCode() { return cvv; }
            @Override public String getPostalCode() { return postalCode; }
        };
    }

    /**
     * Builds the validator with a fresh TimeHelper for each call and returns the fields it
     * rejected, empty when the card passes.
     */
    private static List<String> validate(CreditCardDetails card) {
        Errors errors = new Errors();
        new CreditCardValidator(new CreditCardPropertyValidator(new TimeHelper())).validate(errors, card);
        return errors.fields;
    }

    @Test
    public void cardNeedsLuhnNumberBrandCvvFutureExpiryAndPostalCode() {
        // With the clock at 15 May 2024, a card expiring in 05/2024 counts as current and 04/2024
        // as expired.
        DateTimeUtils.setCurrentMillisFixed(new DateTime(2024, 5, 15, 12, 0).getMillis());

        // A card with 16 digits, a three-digit code and a five-digit postal code passes; the
        // second card shows that a letter-and-digit postal code also passes.
        assertEquals(Collections.emptyList(), validate(card("4111111111111111", "05", "2024", "123", "40299")));
        assertEquals(Collections.emptyList(), validate(card("378282246310005", "12", "2030", "1234", "K1A 0B1")));

        // This number differs from the accepted one only in its last digit, and the validator
        // rejects the number alone.
        assertEquals(Collections.singletonList("number"), validate(card("4111111111111112", "05", "2024", "123", "40299")));
        assertEquals(Collections.singletonList("expiration"), validate(card("4111111111111111", "04", "2024", "123", "40299")));
        // An AMEX takes a four digit code.
        assertEquals(Collections.singletonList("cvv"), validate(card("378282246310005", "12", "2030", "123", "40299")));
        // A four-digit postal code is rejected while every other field passes.
        assertEquals(Collections.singletonList("postal"), validate(card("4111111111111111", "05", "2024", "123", "4029")));
    }

    @Test
    public void giftCardTakesNineteenDigitNumberAndFourDigitPin() {
        // 19 digits pass and 18 fail; the PIN must have four digits, and a null PIN returns false
        // instead of throwing.
        assertTrue(GiftCardPaymentValidator.isValidCardNumber("6006491234567890123"));
        assertFalse(GiftCardPaymentValidator.isValidCardNumber("600649123456789012"));
        assertTrue(GiftCardPaymentValidator.isValidLengthPin("1234"));
        assertFalse(GiftCardPaymentValidator.isValidLengthPin("123"));
        assertFalse(GiftCardPaymentValidator.isValidLengthPin(null));
    }

    @Test
    public void giftCardsLeaveTheRemainingAmountToPay() {
        CheckoutGiftCardsInformation giftCards = new CheckoutGiftCardsInformation();
        BigDecimal total = new BigDecimal("31.50");
        // With no gift cards set, the whole total is left to pay.
        assertEquals(total, giftCards.getRemainingOrderAmount(total));

        giftCards.setGiftCards(Collections.singletonList(new PaymentLineItem(BigDecimal.ZERO,
                new BigDecimal("25.00"), new BigDecimal("6.50"), 77L, "0123", 0)));
        assertTrue(giftCards.isPaymentApplied());
        // The amount left, 6.50, is also 31.50 less the 25.00 the gift card covers.
        assertEquals(new BigDecimal("6.50"), giftCards.getRemainingOrderAmount(total));
        // The payment ids are gathered from the applied gift cards, here the single 77.
        assertEquals(Collections.singletonList(77L), giftCards.getOrderPaymentIds());
    }

    @Test
    public void tipIsTruncatedToCentsAndBlankMeansNoTip() {
        CheckoutPaymentInformation payment = new CheckoutPaymentInformation();
        // 3.499 is accepted and cut to 3.49 rather than rounded up to 3.50.
        payment.setTip("3.499");
        assertTrue(payment.isValidTip());
        assertEquals(new BigDecimal("3.49"), payment.getTipAsBigDecimal());

        // A blank tip is not a valid entry, and the amount falls back to 0.00 at scale 2.
        payment.setTip(" ");
        assertFalse(payment.isValidTip());
        assertEquals(new BigDecimal("0.00"), payment.getTipAsBigDecimal());
    }

    @Test
    public void planAheadDateMustBeWithinTheStoresDaysAndHaveATime() {
        CheckoutOrderDetailsInformation details = new CheckoutOrderDetailsInformation();
        DateTime today = new DateTime(2024, 5, 15, 9, 0);
        // The limit is inclusive: three days ahead is allowed and four is not.
        details.setMaxPlanAheadOrderDays(3);
        details.setPlanAheadOrderDate(today.plusDays(3));
        assertTrue(details.isValidPlanAheadOrderDate(today));
        details.setPlanAheadOrderDate(today.plusDays(4));
        assertFalse(details.isValidPlanAheadOrderDate(today));

        // An order for now is valid; one for later needs its time.
        assertTrue(details.isValidPAO());
        details.setPlanAheadOrder(true);
        details.setPlanAheadOrderDate(DateTime.now());
        // Being plan-ahead with a date but no time makes the details invalid until
        // setPlanAheadOrderTime supplies one.
        assertFalse(details.isValidPAO());
        details.setPlanAheadOrderTime(new LocalTime(18, 0));
        assertTrue(details.isValidPAO());
    }

    @Test
    public void laterTimesAreQuarterHoursWithinTheOrderTypesHours() {
        // The clock is set to the day before the day asked for, so the soonest-time rule does not
        // remove any of that day's times.
        DateTimeUtils.setCurrentMillisFixed(new DateTime(2024, 5, 15, 8, 0).getMillis());
        Map<DayOfWeek, StoreDayHours> hours = new EnumMap<>(DayOfWeek.class);
        for (DayOfWeek day : DayOfWeek.values()) {
            // Delivery 10:00-23:00, carryout 11:00-14:00.
            hours.put(day, new StoreDayHours(day, true, new LocalTime(10, 0), new LocalTime(23, 0),
                    new LocalTime(11, 0), new LocalTime(14, 0), null, null, null, null, "UTC"));
        }
        // getAvailableTimes is given the day, the week of hours, a delivery flag, a curbside flag,
        // a number of hours ahead, minutes added after opening and minutes taken off the close.
        StoreHourCalculator calculator = new StoreHourCalculator(new TimeHelper());
        DateTime day = new DateTime(2024, 5, 16, 0, 0);

        // Carryout, 30 minutes to prepare after opening and none taken off the close.
        List<LocalTime> carryout = calculator.getAvailableTimes(day, hours, false, false, 0, 30, 0);
        // 11:00 carryout opening plus 30 minutes gives 11:30 first, and the times after it step by
        // 15 minutes.
        assertEquals(new LocalTime(11, 30), carryout.get(0));
        assertEquals(new LocalTime(11, 45), carryout.get(1));
        assertEquals(new LocalTime(14, 0), carryout.get(carryout.size() - 1));

        // Delivery closes at 23:00, and taking 60 minutes off leaves 22:00 as the last time.
        List<LocalTime> delivery = calculator.getAvailableTimes(day, hours, true, false, 0, 0, 60);
        assertEquals(new LocalTime(10, 0), delivery.get(0));
        assertEquals(new LocalTime(22, 0), delivery.get(delivery.size() - 1));
    }

    @Test
    public void curbsideSoonestAndClosedDaysLimitTheLaterTimes() {
        // The clock is 12:10 on the same day that is asked for, so the two-hour case below is
        // measured from it.
        DateTimeUtils.setCurrentMillisFixed(new DateTime(2024, 5, 16, 12, 10).getMillis());
        Map<DayOfWeek, StoreDayHours> hours = new EnumMap<>(DayOfWeek.class);
        for (DayOfWeek day : DayOfWeek.values()) {
            // Carryout 11:00-22:00, curbside 16:00-20:00; closed on Sundays.
            hours.put(day, new StoreDayHours(day, day != DayOfWeek.SUNDAY, new LocalTime(11, 0), new LocalTime(22, 0),
                    new LocalTime(11, 0), new LocalTime(22, 0), new LocalTime(16, 0), new LocalTime(20, 0), null, null, "UTC"));
        }
        StoreHourCalculator calculator = new StoreHourCalculator(new TimeHelper());
        DateTime today = new DateTime(2024, 5, 16, 0, 0);

        // A curbside pickup takes the curbside hours.
        List<LocalTime> curbside = calculator.getAvailableTimes(today, hours, false, true, 0, 0, 0);
        assertEquals(new LocalTime(16, 0), curbside.get(0));
        assertEquals(new LocalTime(20, 0), curbside.get(curbside.size() - 1));
        // Today, no sooner than two hours from 12:10, on the next quarter hour.
        assertEquals(new LocalTime(14, 15), calculator.getAvailableTimes(today, hours, false, false, 2, 0, 0).get(0));
        // A Sunday offers no times and no opening.
        DateTime sunday = new DateTime(2024, 5, 19, 0, 0);
        assertTrue(calculator.getAvailableTimes(sunday, hours, false, false, 0, 0, 0).isEmpty());
        // getOpenTime returns null rather than a time for a closed day.
        assertEquals(null, calculator.getOpenTime(sunday, hours, false, false));
    }
}
