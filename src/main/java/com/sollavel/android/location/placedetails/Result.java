/*
 * Holds one place result that Gson parses from JSON keys such as address_components and geometry.
 * Callers look up address parts by type through findAddressComponent and its two name helpers.
 * They read coordinates through getLatitude and getLongitude, which reach into the nested
 * geometry.
 */
package com.sollavel.android.location.placedetails;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result {

    @SerializedName("address_components")
    private List<AddressComponent> addressComponents = null;
    @SerializedName("geometry")
    private GeoMetrics geoMetrics;
    @SerializedName("icon")
    private String icon;
    @SerializedName("id")
    private String id;
    @SerializedName("place_id")
    private String placeId;
    @SerializedName("name")
    private String name;

    /**
     * Returns the first component, in list order, whose types list contains componentType; null
     * entries and components without types are skipped. For types ["locality", "political"],
     * asking for "locality" matches. Returns null when the list is absent or nothing matches.
     */
    @Nullable
    public AddressComponent findAddressComponent(String componentType) {
        if (addressComponents != null) {
            for (AddressComponent addressComponent : addressComponents) {
                if (addressComponent != null && addressComponent.getTypes() != null && addressComponent.getTypes().contains(componentType)) {
                    return addressComponent;
                }
            }
        }
        return null;
    }

    /**
     * Yields the empty string instead of null when no component matches the type.
     */
    @NonNull
    public String findAddressComponentLongName(String componentType) {
        AddressComponent addressComponent = findAddressComponent(componentType);
        return addressComponent != null ? addressComponent.getLongName() : "";
    }

    @NonNull
    public String findAddressComponentShortName(String componentType) {
        AddressComponent addressComponent = findAddressComponent(componentType);
        return addressComponent != null ? addressComponent.getShortName() : "";
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns a boxed Double that is null when the geometry or its location is missing, so callers
     * must check it before unboxing.
     */
    public Double getLatitude() {
        if (geoMetrics != null && geoMetrics.getLocation() != null) {
            return geoMetrics.getLocation().getLat();
        } else {
            return null;
        }
    }

    public Double getLongitude() {
        if (geoMetrics != null && geoMetrics.getLocation() != null) {
            return geoMetrics.getLocation().getLng();
        } else {
            return null;
        }
    }

    public String getName() {
        return name;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setAddressComponents(List<AddressComponent> addressComponents) {
        this.addressComponents = addressComponents;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
