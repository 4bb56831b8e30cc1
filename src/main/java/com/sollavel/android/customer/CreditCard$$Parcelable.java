/*
 * Wraps a CreditCard so it can be written to and read from an Android Parcel, storing its nine
 * fields in one fixed order. writeToParcel passes the card to the static write method with a fresh
 * IdentityCollection, and CREATOR passes the parcel to the static read method with another fresh
 * one. The read and write methods must therefore stay in step, field by field. Each record begins
 * with an identity key, and a card already in the registry is written as that key alone and is
 * read back from the registry.
 */
package com.sollavel.android.customer;

import org.parceler.ParcelerRuntimeException;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public class CreditCard$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<CreditCard>
{
    public static final Parcelable.Creator<CreditCard$$Parcelable> CREATOR = new Parcelable.Creator<CreditCard$$Parcelable>()
    {
        @Override
        public CreditCard$$Parcelable createFromParcel( Parcel parcel )
        {
            // Each top-level read starts an empty registry, so identities are only shared within
            // one parcel read.
            return new CreditCard$$Parcelable( read( parcel, new IdentityCollection() ) );
        }

        @Override
        public CreditCard$$Parcelable[] newArray( int i )
        {
            return new CreditCard$$Parcelable[i];
        }
    };
    private CreditCard creditCard$$0;

    public CreditCard$$Parcelable( CreditCard creditCard$$1 )
    {
        creditCard$$0 = creditCard$$1;
    }

    public static CreditCard read( Parcel parcel, IdentityCollection identityRegistry )
    {
        // Every record starts with the identity key that write put first.
        int identity = parcel.readInt();
        // A known key is either a finished card, which is returned so both references share one
        // instance, or a slot still reserved while that same card is being built, which means a
        // card refers back to itself and is rejected.
        if( identityRegistry.containsKey( identity ) )
        {
            if( !identityRegistry.isReserved( identity ) )
            {
                return (CreditCard)identityRegistry.get( identity );
            }
            throw new ParcelerRuntimeException(
                "An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                    "  This error is most likely due to using @ParcelConstructor or @ParcelFactory." );
        }
        // Reserving before any field is read means a nested read that meets this identity sees it
        // as reserved and throws instead of recursing.
        int localPositionInMap = identityRegistry.reserve();
        // Nullable integers are stored as a flag and then a value. A flag of -1 means null and no
        // value follows; otherwise the second readInt is the value. For example, cardId 42 is
        // stored as 1, 42 and a null id as -1.
        Integer cardId = parcel.readInt() < 0 ? null : Integer.valueOf( parcel.readInt() );
        String nameOnCard = parcel.readString();
        String cardNumber = parcel.readString();
        String expMonth = parcel.readString();
        String expYear = parcel.readString();
        Integer paymentTypeId = parcel.readInt() < 0 ? null : Integer.valueOf( parcel.readInt() );
        // Booleans are stored as 1 or 0, and any value other than 1 reads back as false.
        boolean expired = parcel.readInt() == 1;
        String paymentTypeName = parcel.readString();
        String postalCode = parcel.readString();
        CreditCard creditCard$$0 = new CreditCard( cardId, nameOnCard, cardNumber, expMonth, expYear, paymentTypeId, expired, paymentTypeName,
                                                   postalCode );
        // The card is stored under both the reserved slot and the identity key, so later lookups
        // of the identity return this finished instance.
        identityRegistry.put( localPositionInMap, creditCard$$0 );
        identityRegistry.put( identity, creditCard$$0 );
        return creditCard$$0;
    }

    public static void write( CreditCard creditCard$$1, Parcel parcel, int parcelLocal, IdentityCollection identityRegistry )
    {
        // A result of -1 means this card has not been registered in this write yet.
        int identity = identityRegistry.getKey( creditCard$$1 );
        if( identity != -1 )
        {
            parcel.writeInt( identity );
        }
        else
        {
            // put registers the card and returns its new key, which goes first so read can
            // register it under the same key.
            parcel.writeInt( identityRegistry.put( creditCard$$1 ) );
            if( creditCard$$1.getCardId() == null )
            {
                parcel.writeInt( -1 );
            }
            else
            {
                parcel.writeInt( 1 );
                parcel.writeInt( creditCard$$1.getCardId().intValue() );
            }
            parcel.writeString( creditCard$$1.getNameOnCard() );
            parcel.writeString( creditCard$$1.getCardNumber() );
            parcel.writeString( creditCard$$1.getExpMonth() );
            parcel.writeString( creditCard$$1.getExpYear() );
            if( creditCard$$1.getPaymentTypeId() == null )
            {
                parcel.writeInt( -1 );
            }
            else
            {
                parcel.writeInt( 1 );
                parcel.writeInt( creditCard$$1.getPaymentTypeId().intValue() );
            }
            parcel.writeInt( creditCard$$1.isExpired() ? 1 : 0 );
            parcel.writeString( creditCard$$1.getPaymentTypeName() );
            parcel.writeString( creditCard$$1.getPostalCode() );
        }
    }

    @Override
    public int describeContents()
    {
        // Returns 0 because the parcel holds only plain integers and strings.
        return 0;
    }

    @Override
    public CreditCard getParcel()
    {
        return creditCard$$0;
    }

    @Override
    public void writeToParcel( Parcel parcel, int i )
    {
        // A fresh registry per write, so identity keys only mark repeats within this one parcel.
        write( creditCard$$0, parcel, i, new IdentityCollection() );
    }
}
