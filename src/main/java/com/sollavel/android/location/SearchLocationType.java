/*
 * Lists the four location types a search can carry, each pairing the string sent to the API with
 * the text shown in a spinner. getLabel widens HOME's text so that it also covers business and
 * hotel.
 */
package com.sollavel.android.location;

import com.sollavel.android.views.models.EnumSpinnerItem;

public enum SearchLocationType implements EnumSpinnerItem.LabeledEnum {
  HOME("HOME", "Residence"),
  BUSINESS("BUSINESS", "Business"),
  UNIVERSITY("UNIVERSITY", "University"),
  MILITARY("MILITARY", "Military");

  private final String apiEnumStringValue;
  private final String displayValue;

  SearchLocationType(String apiEnumStringValue, String displayValue) {
    this.apiEnumStringValue = apiEnumStringValue;
    this.displayValue = displayValue;
  }

  public String getApiEnumStringValue() {
    return apiEnumStringValue;
  }

  @Override
  public String getLabel() {
    // HOME is labelled as a combined residence/business/hotel option
    if (displayValue.equalsIgnoreCase(HOME.displayValue)) {
      return "Residence/Business/Hotel";
    }
    return displayValue;
  }
}
