package com.sollavel.android.store.error

/**
 * Enum defining store errors.
 * The possible errors include
 * (NOT_AVAILABLE, TEMP_UNAVAILABLE, CARRYOUT_ONLY, DELIVERY_ONLY)
 */
enum class StoreError(val errorCode: String) {
    /**
     * Each errorCode equals its constant's name, so contains() accepts exactly these four strings.
     */
    NOT_AVAILABLE(errorCode = "NOT_AVAILABLE"),
    TEMP_UNAVAILABLE(errorCode = "TEMP_UNAVAILABLE"),
    CARRYOUT_ONLY(errorCode = "CARRYOUT_ONLY"),
    DELIVERY_ONLY(errorCode = "DELIVERY_ONLY");

    companion object {
        /**
         * check whether the string matches one of the error codes
         * @return true if the string value is available in the enum and otherwise false.
         */
        fun contains(value: String?): Boolean {
            // Matching is exact and case-sensitive. Null and any other string return false.
            return when (value) {
                NOT_AVAILABLE.errorCode,
                TEMP_UNAVAILABLE.errorCode,
                CARRYOUT_ONLY.errorCode,
                DELIVERY_ONLY.errorCode -> {
                    true
                }
                else -> false
            }
        }
    }
}
