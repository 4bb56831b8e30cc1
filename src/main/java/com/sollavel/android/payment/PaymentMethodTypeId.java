/*
 * Groups integer ids for card and wallet payment method types as constants of an annotation that
 * is kept only in source.
 */
package com.sollavel.android.payment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PaymentMethodTypeId {
  int MASTERCARD = 7;
  int VISA = 8;
  int DISCOVER = 5;
  int AMEX = 6;
  int JCB = 9;
  int PAY_PAL = 13;
  int VISA_CHECKOUT = 14;
  int APPLE_PAY = 15;
  int PAY_WITH_GOOGLE = 16;
  int CHINA_UNION_PAY = 19;
}
