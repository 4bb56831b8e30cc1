/*
 * Writes a Pizza.ToppingPlacement into a Parcel and rebuilds it, as its Parceler wrapper. Pizza's
 * wrapper calls the static write and read for each topping map entry and passes its shared
 * IdentityCollection. As a result, one placement object stored under several topping ids is
 * written once and restored as one object. Each record is the identity key, then the placement
 * enum name, then the quantity, and read consumes them in that order.
 */
package com.sollavel.android.cart;

import org.parceler.ParcelerRuntimeException;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public class Pizza$ToppingPlacement$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<com.sollavel.android.cart.Pizza.ToppingPlacement> {

    private com.sollavel.android.cart.Pizza.ToppingPlacement toppingPlacement;

    public static final Creator<Pizza$ToppingPlacement$$Parcelable> CREATOR = new Creator<Pizza$ToppingPlacement$$Parcelable>() {
        @Override
        public Pizza$ToppingPlacement$$Parcelable createFromParcel(Parcel parcel) {
            return new Pizza$ToppingPlacement$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Pizza$ToppingPlacement$$Parcelable[] newArray(int size) {
            return new Pizza$ToppingPlacement$$Parcelable[size];
        }
    };

    public Pizza$ToppingPlacement$$Parcelable(com.sollavel.android.cart.Pizza.ToppingPlacement toppingPlacement) {
        this.toppingPlacement = toppingPlacement;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A standalone write starts its own registry; nested writes reuse the caller's.
        write(toppingPlacement, parcel, flags, new IdentityCollection());
    }

    public static void write(com.sollavel.android.cart.Pizza.ToppingPlacement toppingPlacement, Parcel parcel, int flags, IdentityCollection identityRegistry) {
        int identity = identityRegistry.getKey(toppingPlacement);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityRegistry.put(toppingPlacement));
            {
                Pizza.Placement placement;
                placement = toppingPlacement.getPlacement();
                // The enum is written by its constant name, or null when there is no placement, so
                // the stored form does not depend on constant order.
                parcel.writeString(placement == null ? null : placement.name());
            }
            {
                parcel.writeInt(toppingPlacement.getQuantity());
            }
        }
    }

    public static com.sollavel.android.cart.Pizza.ToppingPlacement read(Parcel parcel, IdentityCollection identityRegistry) {
        int identity = parcel.readInt();
        if (identityRegistry.containsKey(identity)) {
            // A reserved but unfilled key means a nested read looped back to this placement before
            // it was built.
            if (identityRegistry.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (com.sollavel.android.cart.Pizza.ToppingPlacement) identityRegistry.get(identity);
            }
        } else {
            int reservedIdentity = identityRegistry.reserve();
            com.sollavel.android.cart.Pizza.ToppingPlacement result;
            {
                String placementName = parcel.readString();
                Pizza.Placement placement;
                // Enum.valueOf throws IllegalArgumentException when the name matches no current
                // Placement constant.
                placement = placementName == null ? null : Enum.valueOf(Pizza.Placement.class, placementName);

                int quantity = parcel.readInt();
                // Built through the two-argument constructor, so the quantity is taken exactly as
                // written, including zero.
                com.sollavel.android.cart.Pizza.ToppingPlacement created = new com.sollavel.android.cart.Pizza.ToppingPlacement(placement, quantity);
                identityRegistry.put(reservedIdentity, created);
                result = created;
            }

            identityRegistry.put(identity, result);
            return result;
        }
    }

    @Override
    public com.sollavel.android.cart.Pizza.ToppingPlacement getParcel() {
        return toppingPlacement;
    }

}
