/*
 * Holds one nullable bitlink id string, which stays null until assigned.
 */
package com.sollavel.android.bitly

class BitlyForm {
    var bitlink_id: String? = null
}
