package com.sollavel.android.deal

/**
 * Enumerated list of options that determine how a mix and match deal is rendered.
 */
enum class MixMatchDealRenderOptions(val option: String) {

    OPTION_EMPTY(""),
    OPTION_0("0"),
    OPTION_1("1"),
    OPTION_2("2"),
    OPTION_3("3");

    fun isDefaultOption(): Boolean {
        // An empty option and "0" both count as the default rendering.
        return option == OPTION_0.option || option == OPTION_EMPTY.option
    }

    companion object {
        /**
         * Null or any unknown value, such as "4", maps to OPTION_EMPTY and so to the default.
         */
        fun fromString(s: String?) = when (s) {
            OPTION_0.option -> OPTION_0
            OPTION_1.option -> OPTION_1
            OPTION_2.option -> OPTION_2
            OPTION_3.option -> OPTION_3
            else -> OPTION_EMPTY
        }
    }
}
