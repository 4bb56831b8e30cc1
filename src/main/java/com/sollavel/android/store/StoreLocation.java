/*
 * Immutable value holding a store's optional coordinates and a directions address string. Equality
 * and hashing use all three fields, so two locations match only when the coordinates and the
 * address all match.
 */
package com.sollavel.android.store;

import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * Pertinent information about the location of a store.
 *
 */
public class StoreLocation {

    /**
     * Null when the store has no known latitude; callers must check it before building a map
     * position from it.
     */
    @Nullable
    private final Double latitude;
    @Nullable
    private final Double longitude;
    private final String getDirectionsAddress;

    /**
     * Creates this object.
     *
     * @param latitude             the latitude of the store
     * @param longitude            the longitude of the store
     * @param getDirectionsAddress get directions to the store address
     */
    public StoreLocation(@Nullable Double latitude, @Nullable Double longitude, String getDirectionsAddress) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.getDirectionsAddress = getDirectionsAddress;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StoreLocation that = (StoreLocation) o;
        // Objects.equals lets two null coordinates compare as equal, and compares non-null ones
        // with Double equality.
        return Objects.equals(latitude, that.latitude) && Objects.equals(longitude, that.longitude) && Objects.equals(getDirectionsAddress, that.getDirectionsAddress);
    }

    public String getGetDirectionsAddress() {
        return getDirectionsAddress;
    }

    @Nullable
    public Double getLatitude() {
        return latitude;
    }

    @Nullable
    public Double getLongitude() {
        return longitude;
    }

    @Override
    public int hashCode() {
        return Objects.hash(latitude, longitude, getDirectionsAddress);
    }

    @Override
    public String toString() {
        return "StoreLocation{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                ", getDirectionsAddress='" + getDirectionsAddress + '\'' +
                '}';
    }
}
