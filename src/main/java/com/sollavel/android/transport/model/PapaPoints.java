/*
 * Holds two loyalty point counts parsed from XML: points earned and points redeemed.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class PapaPoints implements Serializable {
    /**
     * Both elements are required and stored as primitive ints, so parsing fails when either is
     * missing rather than yielding 0.
     */
    @Element
    private int pointsEarned;
    @Element
    private int pointsRedeemed;

    public int getPointsEarned() {
        return pointsEarned;
    }

    public int getPointsRedeemed() {
        return pointsRedeemed;
    }

    @Override
    public String toString() {
        return "PapaPoints{" +
                "pointsEarned=" + pointsEarned +
                ", pointsRedeemed=" + pointsRedeemed +
                '}';
    }
}
