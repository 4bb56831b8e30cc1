/*
 * Writes a Pizza into an Android Parcel and rebuilds it, as the Parceler wrapper for that class.
 * writeToParcel and CREATOR each start a fresh Parceler IdentityCollection and pass it to the
 * static write and read. The nested wrappers for crust size, topping placements, instructions,
 * size information and side choices get that same registry. As a result, an instance reached twice
 * within one parcel is written once and restored as one object. read must consume values in
 * exactly the order write emits them, so any change to one side needs the same change to the
 * other.
 */
package com.sollavel.android.cart;

import org.parceler.ParcelerRuntimeException;

import android.os.Parcel;
import android.os.Parcelable;

import com.sollavel.android.menu.Sauce;
import com.sollavel.android.menu.product.CrustSize$$Parcelable;
import com.sollavel.android.menu.product.Instruction$$Parcelable;
import com.sollavel.android.menu.product.SideChoice$$Parcelable;

import org.parceler.MapsUtil;

import org.parceler.IdentityCollection;

public class Pizza$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<com.sollavel.android.cart.Pizza> {

    /**
     * Holds the pizza passed in for writing, or the one CREATOR rebuilt; getParcel hands it back.
     */
    private com.sollavel.android.cart.Pizza pizza;

    public static final Creator<Pizza$$Parcelable> CREATOR = new Creator<Pizza$$Parcelable>() {
        @Override
        public Pizza$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts an empty registry, so back-references only resolve inside
            // the one parcel that writeToParcel produced.
            return new Pizza$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Pizza$$Parcelable[] newArray(int size) {
            return new Pizza$$Parcelable[size];
        }
    };

    public Pizza$$Parcelable(com.sollavel.android.cart.Pizza pizza) {
        this.pizza = pizza;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(pizza, parcel, flags, new IdentityCollection());
    }

    public static void write(com.sollavel.android.cart.Pizza pizza, Parcel parcel, int flags, IdentityCollection identityRegistry) {
        // getKey gives -1 for an object not yet written. Any other value means this same instance
        // was already written earlier in this parcel, so only its key is emitted and read returns
        // the earlier object.
        int identity = identityRegistry.getKey(pizza);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns a new key and records the instance before its fields are written, so
            // nested writes that meet this pizza again emit just the key.
            parcel.writeInt(identityRegistry.put(pizza));
            {
                CrustSize$$Parcelable.write(pizza.getCrustSize(), parcel, flags, identityRegistry);
            }
            {
                // Sauce goes through the platform Parcelable path rather than a registry-aware
                // wrapper, so it is not shared by identity with other parts of the parcel.
                parcel.writeParcelable(pizza.getSauce(), flags);
            }
            {
                // A null map is marked with count -1, kept apart from an empty map's 0; read turns
                // -1 back into null.
                if (pizza.getToppingPlacements() == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(pizza.getToppingPlacements().size());
                    for (java.util.Map.Entry<java.lang.Long, com.sollavel.android.cart.Pizza.ToppingPlacement> entry : pizza.getToppingPlacements().entrySet()) {
                        // Each key carries its own flag, -1 for null or 1 followed by the long
                        // value, because the map may hold a null key.
                        if (entry.getKey() == null) {
                            parcel.writeInt(-1);
                        } else {
                            parcel.writeInt(1);
                            parcel.writeLong(entry.getKey());
                        }
                        Pizza$ToppingPlacement$$Parcelable.write(entry.getValue(), parcel, flags, identityRegistry);
                    }
                }
            }
            {
                Instruction$$Parcelable.write(pizza.getSauceAmount(), parcel, flags, identityRegistry);
            }
            {
                Instruction$$Parcelable.write(pizza.getCheeseAmount(), parcel, flags, identityRegistry);
            }
            {
                Instruction$$Parcelable.write(pizza.getBake(), parcel, flags, identityRegistry);
            }
            {
                Instruction$$Parcelable.write(pizza.getCut(), parcel, flags, identityRegistry);
            }
            {
                parcel.writeInt(pizza.getQuantity());
            }
            {
                // Written after the quantity and before the side choices; read takes the same
                // slot.
                PapaSizeInformation$$Parcelable.write(pizza.getPapaSizeInformation(), parcel, flags, identityRegistry);
            }
            {
                if (pizza.getSideChoices() == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(pizza.getSideChoices().size());
                    for (com.sollavel.android.menu.product.SideChoice sideChoice : pizza.getSideChoices()) {
                        SideChoice$$Parcelable.write(sideChoice, parcel, flags, identityRegistry);
                    }
                }
            }
            {
                if (pizza.getSelectedProductModificationCodes() == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(pizza.getSelectedProductModificationCodes().size());
                    for (java.lang.String string : pizza.getSelectedProductModificationCodes()) {
                        parcel.writeString(string);
                    }
                }
            }
        }
    }

    /**
     * Reads a pizza in the field order that write used. A key already registered returns the
     * earlier instance; a new key reserves a slot, reads all fields, then builds the pizza.
     */
    public static com.sollavel.android.cart.Pizza read(Parcel parcel, IdentityCollection identityRegistry) {
        int identity = parcel.readInt();
        if (identityRegistry.containsKey(identity)) {
            // A key that is reserved but not yet filled means a nested read pointed back at a
            // pizza still being built. Because the pizza is made through a constructor there is no
            // object to return yet, so reading stops with an exception.
            if (identityRegistry.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (com.sollavel.android.cart.Pizza) identityRegistry.get(identity);
            }
        } else {
            // Marks the slot as in progress so that the loop check above can detect a cycle.
            int reservedIdentity = identityRegistry.reserve();
            com.sollavel.android.cart.Pizza result;
            {
                com.sollavel.android.menu.product.CrustSize crustSize = CrustSize$$Parcelable.read(parcel, identityRegistry);

                // Uses this class's class loader so the Sauce Parcelable class can be found.
                com.sollavel.android.menu.Sauce sauce = (Sauce) parcel.readParcelable(Pizza$$Parcelable.class.getClassLoader());

                java.util.Map<java.lang.Long, com.sollavel.android.cart.Pizza.ToppingPlacement> map;
                {
                    int count = parcel.readInt();
                    if (count < 0) {
                        map = null;
                    } else {
                        map = new java.util.HashMap<java.lang.Long, com.sollavel.android.cart.Pizza.ToppingPlacement>(
                                MapsUtil.initialHashMapCapacity(count));
                        for (int i = 0; i < count; i++) {
                            java.lang.Long key;
                            if (parcel.readInt() < 0) {
                                key = null;
                            } else {
                                key = parcel.readLong();
                            }
                            com.sollavel.android.cart.Pizza.ToppingPlacement value;
                            value = Pizza$ToppingPlacement$$Parcelable.read(parcel, identityRegistry);
                            map.put(key, value);
                        }
                    }
                }

                com.sollavel.android.menu.product.Instruction sauceAmount = Instruction$$Parcelable.read(parcel, identityRegistry);

                com.sollavel.android.menu.product.Instruction cheeseAmount = Instruction$$Parcelable.read(parcel, identityRegistry);

                com.sollavel.android.menu.product.Instruction bake = Instruction$$Parcelable.read(parcel, identityRegistry);

                com.sollavel.android.menu.product.Instruction cut = Instruction$$Parcelable.read(parcel, identityRegistry);

                int quantity = parcel.readInt();

                com.sollavel.android.cart.PapaSizeInformation papaSizeInformation = PapaSizeInformation$$Parcelable.read(parcel, identityRegistry);

                java.util.List<com.sollavel.android.menu.product.SideChoice> list;
                {
                    int count = parcel.readInt();
                    if (count < 0) {
                        list = null;
                    } else {
                        list = new java.util.ArrayList<com.sollavel.android.menu.product.SideChoice>(
                                count);
                        for (int i = 0; i < count; i++) {
                            com.sollavel.android.menu.product.SideChoice sideChoice;
                            sideChoice = SideChoice$$Parcelable.read(parcel, identityRegistry);
                            list.add(sideChoice);
                        }
                    }
                }

                java.util.List<java.lang.String> list1;
                {
                    int count = parcel.readInt();
                    if (count < 0) {
                        list1 = null;
                    } else {
                        list1 = new java.util.ArrayList<java.lang.String>(
                                count);
                        for (int i = 0; i < count; i++) {
                            java.lang.String string;
                            string = parcel.readString();
                            list1.add(string);
                        }
                    }
                }
                // Rebuilt through the eleven-argument constructor. It keeps the read map as is,
                // sets defaultSauce to the read sauce and recomputes calories from the crust and
                // codes. It records the read codes as both selected and default. Fields the stream
                // does not carry, such as defaultToppingId, stay unset.
                Pizza created = new Pizza(crustSize, sauce, map, sauceAmount, cheeseAmount, bake, cut, quantity, papaSizeInformation, list, list1);
                identityRegistry.put(reservedIdentity, created);
                result = created;
            }

            // Also registered under the key read from the stream, so later back-references in this
            // parcel resolve to this pizza.
            identityRegistry.put(identity, result);
            return result;
        }
    }

    @Override
    public com.sollavel.android.cart.Pizza getParcel() {
        return pizza;
    }

}
