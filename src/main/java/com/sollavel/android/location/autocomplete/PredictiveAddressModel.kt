/*
 * Holds display text and a place id; only secondaryText may be null.
 */
package com.sollavel.android.location.autocomplete

class PredictiveAddressModel(val primaryText: String, val secondaryText: String?, val placeId: String)
