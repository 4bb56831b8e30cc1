/*
 * Formats and parses US dollar amounts. BigDecimal values go through one DecimalFormat pattern
 * with US symbols. The String overloads strip "$", parse with BigDecimals.tryParse, and either
 * pick a text for zero or fall back to the raw string.
 */
package com.sollavel.android.utils;

import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class MoneyFormatter {

  /**
   * Positive 1234.5 gives "$1,234.50" and negative gives "-$1,234.50". DecimalFormat rounds
   * half-even by default, so 2.345 becomes "$2.34".
   */
  private static final String FORMAT = "$#,##0.00;-$#,##0.00";

  private MoneyFormatter(){}

  public static String format(BigDecimal price) {
    DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
    return new DecimalFormat(FORMAT, symbols).format(price);
  }

  public static String formatPrice(BigDecimal price) {
    // compareTo ignores scale, so 0.00 also yields the empty string; a null price throws.
    if(price.compareTo(BigDecimal.ZERO) != 0) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        return new DecimalFormat(FORMAT, symbols).format(price);
    }else return "";
  }

  public static String formatPriceToInt(String priceString, String forZero) {
    // Rounds half-up, so "12.5" gives "$13" and "0.4" gives forZero. The text must be a plain
    // number with no "$", and values beyond int range make intValueExact throw.
    Integer priceInt = priceString != null ? new BigDecimal(priceString).setScale(0, RoundingMode.HALF_UP).intValueExact() : null;
    if(priceInt == null) {
      return StringsUtil.defaultIfNullOrBlank(priceString, "");
    } else {
      return priceInt == 0 ? forZero : "$"+priceInt;
    }
  }

  public static BigDecimal getBigDecimalFromPrice(@Nullable String priceString) {
      BigDecimal resultBiDecimal;
      resultBiDecimal =  priceString != null ?
              BigDecimals.tryParse(stripDollarSign(priceString), BigDecimal.ZERO) :
              BigDecimal.ZERO;
      return resultBiDecimal;
  }

  public static String stripDollarSign(@Nullable String priceString) {
    return priceString != null ? priceString.replace("$", "") : null;
  }

  public static String format(String priceString) {
    return format(stripDollarSign(priceString), "$0.00");
  }

  public static String format(String priceString, String forZero) {
    // "$5" is stripped to "5" and prints "$5.00". Unparseable text falls back to the original
    // string, not the stripped one.
    BigDecimal price = BigDecimals.tryParse(stripDollarSign(priceString), null);
    if(price == null) return StringsUtil.defaultIfNullOrBlank(priceString, "");
    else return BigDecimals.isZero(price) ? forZero : format(price);
  }
}
