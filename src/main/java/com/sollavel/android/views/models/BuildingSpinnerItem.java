/*
 * Spinner entry that adds a building-number-required flag to an id and label item. Its shared
 * prompt entry gets id -1 and the prompt flag through a private constructor chain that ends in the
 * parent constructor. Equality and hashing extend the parent's with the flag, and the class check
 * keeps these items from equalling plain parent items.
 */
package com.sollavel.android.views.models;

import java.util.Objects;

public class BuildingSpinnerItem extends IdSpinnerItem {

    public static final BuildingSpinnerItem PROMPT_SELECT = new BuildingSpinnerItem("Select");

    private final Boolean buildingNumberRequired;

    public BuildingSpinnerItem(Long id, String label, Boolean buildingNumberRequired) {
        this(id, label, buildingNumberRequired, false);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        BuildingSpinnerItem that = (BuildingSpinnerItem) o;
        return Objects.equals(buildingNumberRequired, that.buildingNumberRequired);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), buildingNumberRequired);
    }

    public Boolean isBuildingNumberRequired() {
        // Null counts as not required, so this never returns null.
        return Boolean.TRUE.equals(buildingNumberRequired);
    }

    private BuildingSpinnerItem(String label) {
        this(-1L, label, false, true);
    }

    private BuildingSpinnerItem(Long id, String label, Boolean buildingNumberRequired, boolean isPrompt) {
        super(id, label, isPrompt);
        this.buildingNumberRequired = buildingNumberRequired;
    }
}
