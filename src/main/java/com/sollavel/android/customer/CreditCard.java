/*
 * Holds one saved payment card as an immutable value, with equality and hashing over all nine
 * fields. It also derives display values: the last four digits, a two-digit expiry year, and a
 * brand icon looked up from the payment type id. CreditCard$$Parcelable rebuilds it through the
 * nine-argument constructor and reads it back through the getters.
 */
package com.sollavel.android.customer;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollavel.android.checkout.CreditCardBrand;
import com.sollavel.android.views.renderer.Renderable;

import java.util.Objects;

import org.parceler.Parcel;

/**
 * The Parcel wrapper calls the constructor below with its arguments in declaration order, so
 * adding or reordering fields means changing the wrapper's read and write to match.
 */
@Parcel
public class CreditCard implements Renderable
{
    private final Integer cardId;
    private final String nameOnCard;
    private final String cardNumber;
    private final String expMonth;
    private final String expYear;
    private final Integer paymentTypeId;
    private final boolean expired;
    private final String paymentTypeName;
    private final String postalCode;

    /**
     * Every argument may be null except expired, and none is checked; the getters return them
     * unchanged.
     */
    public CreditCard( final Integer cardId, final String nameOnCard, final String cardNumber, final String expMonth,
                       final String expYear, final Integer paymentTypeId, final boolean expired,
                       final String paymentTypeName, final String postalCode )
    {
        this.cardId = cardId;
        this.nameOnCard = nameOnCard;
        this.cardNumber = cardNumber;
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.paymentTypeId = paymentTypeId;
        this.expired = expired;
        this.paymentTypeName = paymentTypeName;
        this.postalCode = postalCode;
    }

    @Override
    public boolean equals( Object obj )
    {
        if( this == obj ) { return true; }

        if( !(obj instanceof CreditCard) ) { return false; }

        CreditCard creditCard = (CreditCard)obj;

        // Each field is compared with Objects.equals, so two cards whose matching fields are both
        // null still count as equal.
        return (expired == creditCard.expired) &&
                Objects.equals( cardId, creditCard.cardId ) &&
                Objects.equals( nameOnCard, creditCard.nameOnCard ) &&
                Objects.equals( cardNumber, creditCard.cardNumber ) &&
                Objects.equals( expMonth, creditCard.expMonth ) &&
                Objects.equals( expYear, creditCard.expYear ) &&
                Objects.equals( paymentTypeId, creditCard.paymentTypeId ) &&
                Objects.equals( paymentTypeName, creditCard.paymentTypeName ) &&
                Objects.equals( postalCode, creditCard.postalCode );
    }

    @Nullable
    public Integer getCardId()
    {
        return cardId;
    }

    @Nullable
    public String getCardNumber()
    {
        return cardNumber;
    }

    @Nullable
    public String getExpMonth()
    {
        return expMonth;
    }

    @Nullable
    public String getExpYear()
    {
        return expYear;
    }

    /**
     * Returns the last two digits of the expiration year as a string
     */
    @NonNull
    public String getExpYearLastTwo()
    {
        // For example, "2027" gives "27", a one- or two-character year such as "7" comes back
        // unchanged, and a null year gives an empty string.
        return expYear == null ? "" : expYear.length() <= 2 ? expYear : expYear.substring( expYear.length() - 2 );
    }

    @DrawableRes
    public int getIconResId()
    {
        // When no brand is found for the payment type id, the icon of CreditCardBrand.UNKNOWN is
        // used instead, so a drawable id is always returned.
        CreditCardBrand brand = CreditCardBrand.getBrandById( paymentTypeId );
        return (brand == null ? CreditCardBrand.UNKNOWN : brand).getIconResourceId();
    }

    /**
     * Returns the last four digits of the card as a string
     */
    @NonNull
    public String getLastFour()
    {
        // For example, "4111111111111111" gives "1111", a number of four characters or fewer such
        // as "123" comes back whole, and a null number gives an empty string.
        return cardNumber == null ? "" : cardNumber.length() <= 4 ? cardNumber : cardNumber.substring( cardNumber.length() - 4 );
    }

    @Nullable
    public String getNameOnCard()
    {
        return nameOnCard;
    }

    @Nullable
    public Integer getPaymentTypeId()
    {
        return paymentTypeId;
    }

    @Nullable
    public String getPaymentTypeName()
    {
        return paymentTypeName;
    }

    @Nullable
    public String getPostalCode()
    {
        return postalCode;
    }

    @Override
    public int hashCode()
    {
        // Hashes exactly the fields equals compares, so equal cards get equal hash codes.
        return Objects.hash( cardId, nameOnCard, cardNumber, expMonth, expYear, paymentTypeId, expired, paymentTypeName, postalCode );
    }

    public boolean isExpired()
    {
        return expired;
    }

    @Override
    public String toString()
    {
        // Returns the full stored card number, or null when there is none.
        return cardNumber;
    }
}
