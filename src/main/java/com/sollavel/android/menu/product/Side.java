/*
 * Holds one default side choice and the list of choices on offer, with value equality over both.
 * Objects.equals lets either field be null in comparisons. List equality depends on order, so the
 * same choices in a different order are not equal.
 */
package com.sollavel.android.menu.product;

import java.util.List;
import java.util.Objects;

import org.parceler.Parcel;

@Parcel
public class Side {
    private final SideChoice defaultSideChoice;
    private final List<SideChoice> sideChoices;

    public Side(SideChoice defaultSideChoice, List<SideChoice> sideChoices) {
        this.defaultSideChoice = defaultSideChoice;
        this.sideChoices = sideChoices;
    }

    public SideChoice getDefaultSideChoice() {
        return defaultSideChoice;
    }

    public List<SideChoice> getSideChoices() {
        return sideChoices;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Side)) return false;
        Side side = (Side) o;
        return Objects.equals(defaultSideChoice, side.defaultSideChoice) && Objects.equals(sideChoices, side.sideChoices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(defaultSideChoice, sideChoices);
    }

    @Override
    public String toString() {
        return "Side{" + "defaultSideChoice=" + defaultSideChoice + ", sideChoices=" + sideChoices + '}';
    }
}
