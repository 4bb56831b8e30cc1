package com.sollavel.android.cart;

import maps.parcel.o_2;

import android.os.Parcel;
import android.os.Parcelable;

import qc.a_2;

/**
 * Writes a ToppingPlacement as its placement name and quantity, and reads them back in that order.
 */
public class Pizza$ToppingPlacement$$Parcelable implements Parcelable, qc.b<com.sollavel.android.cart.Pizza.ToppingPlacement> {

    private com.sollavel.android.cart.Pizza.ToppingPlacement toppingPlacement;

    public static final Creator<Pizza$ToppingPlacement$$Parcelable> CREATOR = new Creator<Pizza$ToppingPlacement$$Parcelable>() {
        @Override
        public Pizza$ToppingPlacement$$Parcelable createFromParcel(Parcel parcel) {
            return new Pizza$ToppingPlacement$$Parcelable(read(parcel, new a_2()));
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
        write(toppingPlacement, parcel, flags, new a_2());
    }

    public static void write(com.sollavel.android.cart.Pizza.ToppingPlacement toppingPlacement, Parcel parcel, int flags, a_2 identityRegistry) {
        // As with Pizza, an instance already in the registry is written as its int alone.
        int identity = identityRegistry.c(toppingPlacement);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityRegistry.e(toppingPlacement));
            {
                Pizza.Placement placement;
                placement = toppingPlacement.getPlacement();
                // Stored by enum constant name, with null as a null string. Renaming or removing a
                // Placement constant makes Enum.valueOf throw IllegalArgumentException for parcels
                // written before the change.
                parcel.writeString(placement == null ? null : placement.name());
            }
            {
                parcel.writeInt(toppingPlacement.getQuantity());
            }
        }
    }

    public static com.sollavel.android.cart.Pizza.ToppingPlacement read(Parcel parcel, a_2 identityRegistry) {
        int identity = parcel.readInt();
        if (identityRegistry.a(identity)) {
            if (identityRegistry.d(identity)) {
                throw new o_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (com.sollavel.android.cart.Pizza.ToppingPlacement) identityRegistry.b(identity);
            }
        } else {
            int reservedIdentity = identityRegistry.e(a_2.b);
            com.sollavel.android.cart.Pizza.ToppingPlacement result;
            {
                String placementName = parcel.readString();
                Pizza.Placement placement;
                placement = placementName == null ? null : Enum.valueOf(Pizza.Placement.class, placementName);

                int quantity = parcel.readInt();
                // The two-argument constructor keeps the parceled quantity as written, including
                // 0.
                com.sollavel.android.cart.Pizza.ToppingPlacement created = new com.sollavel.android.cart.Pizza.ToppingPlacement(placement, quantity);
                identityRegistry.f(reservedIdentity, created);
                result = created;
            }

            identityRegistry.f(identity, result);
            return result;
        }
    }

    @Override
    public com.sollavel.android.cart.Pizza.ToppingPlacement getParcel() {
        return toppingPlacement;
    }

}
