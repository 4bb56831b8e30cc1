/*
 * Three topping categories, each paired with the name the server sends for it.
 */
package com.sollavel.android.menu;

public enum ToppingCategory {
  MEATS("Meats"),
  VEGGIES("Fresh-Veggies"),
  CHEESES("Cheeses")
  ;

  private String serverName; //name as returned by the server

  ToppingCategory(String serverName) {
    this.serverName = serverName;
  }

  /**
   * Matches exactly and case-sensitively against each category's server name; unknown or null
   * input gives null rather than an exception, e.g. "Meats" gives MEATS but "meats" gives null.
   */
  public static ToppingCategory findByServerName(String serverName) {
    if (MEATS.serverName.equals(serverName)) {
      return MEATS;
    } else if (VEGGIES.serverName.equals(serverName)) {
      return VEGGIES;
    } else if (CHEESES.serverName.equals(serverName)) {
      return CHEESES;
    }

    return null;
  }
}
