/*
 * Parceler wrapper that writes a LastOrder into an Android Parcel and reads it back. write() and
 * read() each use an IdentityCollection. An object already written in the same operation is stored
 * again only as its key, and read() returns the cached instance when a key repeats. Fields are
 * written and read in the same order: identity key, null marker for the order number, the number
 * itself, then the time as a Serializable.
 */
package com.sollavel.android.cart;

import org.parceler.ParcelerRuntimeException;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

import org.parceler.IdentityCollection;

public class LastOrder$$Parcelable implements Parcelable, ParcelWrapper<com.sollavel.android.cart.LastOrder> {

    private com.sollavel.android.cart.LastOrder lastOrder$$0;

    public LastOrder$$Parcelable(com.sollavel.android.cart.LastOrder lastOrder$$0) {
        this.lastOrder$$0 = lastOrder$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(lastOrder$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.sollavel.android.cart.LastOrder lastOrder$$1, Parcel parcel$$1, int flags1, IdentityCollection identityRegistry$$0) {
        int identity$$0 = identityRegistry$$0.getKey(lastOrder$$1);
        // This instance was already written with this registry, so only its key is written.
        // Writing the same LastOrder twice gives the key and fields, then just the key.
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityRegistry$$0.put(lastOrder$$1));
            if (lastOrder$$1.getLastOrderNumber() == null) {
                // -1 marks a null order number; read() treats any negative marker as null and
                // reads no long.
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeLong(lastOrder$$1.getLastOrderNumber().longValue());
            }
            parcel$$1.writeSerializable(lastOrder$$1.getLastOrderTime());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.sollavel.android.cart.LastOrder getParcel() {
        return lastOrder$$0;
    }

    public static final Parcelable.Creator<LastOrder$$Parcelable> CREATOR = new Parcelable.Creator<LastOrder$$Parcelable>() {
        @Override
        public LastOrder$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new LastOrder$$Parcelable(LastOrder$$Parcelable.read(parcel$$1, new IdentityCollection()));
        }

        @Override
        public LastOrder$$Parcelable[] newArray(int size) {
            return new LastOrder$$Parcelable[size];
        }
    };

    public static com.sollavel.android.cart.LastOrder read(Parcel parcel$$3, IdentityCollection identityRegistry$$2) {
        int identity$$2 = parcel$$3.readInt();
        if (identityRegistry$$2.containsKey(identity$$2)) {
            // A reserved key belongs to an instance that is still being built, so meeting it again
            // is treated as a loop.
            if (identityRegistry$$2.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.sollavel.android.cart.LastOrder) identityRegistry$$2.get(identity$$2);
        }
        // The key is reserved before the fields are read, so a reference back to this object while
        // it is being built hits the reserved check above.
        int assignedId$$2 = identityRegistry$$2.reserve();
        Long long$$0 = parcel$$3.readInt() < 0 ? null : parcel$$3.readLong();
        org.joda.time.DateTime dateTime$$0 = (org.joda.time.DateTime) parcel$$3.readSerializable();
        com.sollavel.android.cart.LastOrder lastOrder$$2 = new LastOrder(
                long$$0,
                dateTime$$0
        );
        identityRegistry$$2.put(assignedId$$2, lastOrder$$2);
        // Stored under both the reserved key and the key from the parcel, so later occurrences of
        // the parcel key resolve to this same instance.
        identityRegistry$$2.put(identity$$2, lastOrder$$2);
        return lastOrder$$2;
    }

}
