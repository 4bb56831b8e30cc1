/*
 * The two carry-out choices; optionName is the string kept in CarryoutOptionsData.
 */
package com.sollavel.android.checkout.carryoutoptions

enum class CarryoutOptionsType(val optionName: String) {
    IN_STORE("In Store"), CURBSIDE("Drive-Up Pickup")
}
