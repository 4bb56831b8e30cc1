/*
 * An immutable latitude and longitude pair, with value equality from the data class.
 */
package com.sollavel.android.location.placedetails

data class Location(val lat: Double, val lng: Double)
