/*
 * Value holder for a reward promo: a title, a promo code and the number of points required, all
 * final and set only in the constructor. equals, hashCode and toString all use the same three
 * fields. Two instances with equal fields therefore compare equal and hash alike, so they behave
 * as one key in maps or sets.
 */
package com.sollavel.android.menu.promo;

import java.util.Objects;

public class PapaRewardPromo {

    private final String title;
    private final String promoCode;
    private final int pointsRequired;

    public PapaRewardPromo( String title, String promoCode, int pointsRequired ) {
        this.title = title;
        this.promoCode = promoCode;
        this.pointsRequired = pointsRequired;
    }

    @Override
    public boolean equals( Object o ) {
        if ( this == o ) {
            return true;
        }
        // instanceof rejects null. It also lets a subclass instance with the same fields compare
        // equal to a base instance.
        if ( !(o instanceof PapaRewardPromo) ) {
            return false;
        }
        PapaRewardPromo that = (PapaRewardPromo) o;
        // Objects.equals counts two null titles, or two null promo codes, as equal.
        return pointsRequired == that.pointsRequired && Objects.equals( title, that.title ) && Objects
                .equals( promoCode, that.promoCode );
    }

    public int getPointsRequired() {
        return pointsRequired;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        return Objects.hash( title, promoCode, pointsRequired );
    }

    @Override
    public String toString() {
        return "PapaRewardPromo{" +
                "title='" + title + '\'' +
                ", promoCode='" + promoCode + '\'' +
                ", pointsRequired=" + pointsRequired +
                '}';
    }
}
