/*
 * Pairs a screen-name format string with its replacement values and compares the arrays by
 * content, so equal names match in sets and maps.
 */
package com.sollavel.android.analytics

class ScreenName(
    private val screenName: String,
    private vararg val replacement: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != ScreenName::class.java) return false
    other as ScreenName
    if (screenName != other.screenName) return false
    if (!replacement.contentEquals(other.replacement)) return false
    return true
  }

  /**
   * Formatted on every read: "menu - %s" with "pizza" gives "menu - pizza", and too few
   * replacements makes String.format throw.
   */
  val formattedName: String
    get() = String.format(screenName, *replacement)

  override fun hashCode(): Int {
    var result = screenName.hashCode()
    result = 31 * result + replacement.contentHashCode()
    return result
  }

  companion object {
    fun of(
      screenName: String,
      vararg replacements: String
    ) = ScreenName(screenName, replacement = replacements)
  }
}
