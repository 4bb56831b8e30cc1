/*
 * Fixed palette of vehicle colors, each with a display name, a hex code and an isSelected flag.
 * The flag lives on the enum constant, so every user of these values shares one selection.
 */
package com.sollavel.android.checkout.carryoutoptions

enum class VehicleColor(val colorName: String, val hexCode: String, var isSelected: Boolean) {

    WHITE("White", "#F3F4F3", false),
    SILVER("Silver", "#D8D8D8", false),
    BLACK("Black", "#1D1F1D", false),
    GRAY("Gray", "#A2A3A2", false),
    BLUE("Blue", "#000FA0", false),
    RED("Red", "#CE0000", false),
    GREEN("Green", "#007A53", false),
    BROWN("Brown", "#6E4306", false),
    GOLD("Gold", "#D7B422", false),
    ORANGE("Orange", "#ED8B00", false),
    OTHER("Other", "#979797", false);

    companion object {

        /**
         * Length of the longest colorName; 6 here, from Silver or Orange.
         */
        val maxLengthOfColorName get() = values().maxOfOrNull { it.colorName.length } ?: 0

        fun resetVehicleColor() {
            // Clears only the first flag it finds. setVehicleColorSelected leaves at most one set.
            values().firstOrNull { it.isSelected }?.let { it.isSelected = false }
        }

        fun setVehicleColorSelected(color: String) {
            // The match is exact and case-sensitive. An unknown name clears every flag.
            values().forEach { it.isSelected = it.colorName == color }
        }
    }
}
