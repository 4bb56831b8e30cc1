/*
 * Holds an optional location that only this class can set; it starts as null.
 */
package com.sollavel.android.location.placedetails

class GeoMetrics {
    var location: Location? = null
        private set
}
