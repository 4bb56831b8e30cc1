/*
 * Holds a customer's loyalty point totals. Each total is optional in the XML and read from CDATA
 * text.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class CustomerPoints implements Serializable {

    @Element(data = true, required = false)
    private Integer pointsAvailable;

    @Element(data = true, required = false)
    private Integer pointsEarned;

    @Element(data = true, required = false)
    private Integer pointsRedeemed;

    @Element(data = true, required = false)
    private Integer pointsToBeEarned;

    public int getPointsAvailable() {
        // Maps null to 0 before unboxing, so a missing pointsAvailable reads as 0 and callers
        // cannot tell absent from zero. The other three getters work the same way.
        return pointsAvailable == null ? 0 : pointsAvailable;
    }

    public int getPointsEarned() {
        return pointsEarned == null ? 0 : pointsEarned;
    }

    public int getPointsRedeemed() {
        return pointsRedeemed == null ? 0 : pointsRedeemed;
    }

    public int getPointsToBeEarned() {
        return pointsToBeEarned == null ? 0 : pointsToBeEarned;
    }

}
