/*
 * Turns a Size into an Android Parcel and rebuilds it through Parceler's wrapper contract.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to the static write
 * and read. write emits an identity int, then, for an object not seen before, its fields in a
 * fixed order, handing nested Side and InstructionGroup values to their own write methods with the
 * same registry. read consumes that sequence in the same order. Because one registry is shared
 * across the whole tree, an instance met twice is written once and later referenced only by its
 * identity, so any change to field order in one method must be mirrored in the other.
 */
package com.sollavel.android.menu.product;

import org.parceler.ParcelerRuntimeException;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.MapsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class Size$$Parcelable
        implements Parcelable, ParcelWrapper<Size>
{
    /**
     * Android calls createFromParcel to rebuild the wrapper; a new registry per call means
     * identities never carry over between separate parcels.
     */
    public static final Parcelable.Creator<Size$$Parcelable> CREATOR = new Parcelable.Creator<Size$$Parcelable>() {
        @Override
        public Size$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Size$$Parcelable(Size$$Parcelable.read(parcel$$2, new IdentityCollection()));

        }

        @Override
        public Size$$Parcelable[] newArray(int size) {
            return new Size$$Parcelable[size];
        }

    };
    private Size size$$0;

    public Size$$Parcelable(Size size$$2) {
        this.size$$0 = size$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(size$$0, parcel$$0, flags, new IdentityCollection());

    }

    public static void write(Size size, Parcel parcel, int flags, IdentityCollection registry) {
        // getKey returns -1 for an object not yet registered; otherwise only the existing identity
        // is written, so a Size shared by several parents costs one int after its first
        // appearance.
        final int identity$$0 = registry.getKey(size);
        if (identity$$0 != -1) {
            parcel.writeInt(identity$$0);
        } else {
            int identity$$1 = registry.put(size);
            parcel.writeInt(identity$$1);
            parcel.writeString(size.getDisplayPrice());
            parcel.writeString(size.getDescription());
            parcel.writeString(size.getCode());
            parcel.writeString(size.getSku());
        // Collections are written with a length prefix, and -1 stands for null, so read can tell a
        // null list from an empty one (count 0).
        if (size.getSides() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(size.getSides().size());
            for(Side side : size.getSides()) {
                Side$$Parcelable.write(side, parcel, flags, registry);
            }
        }
            parcel.writeString(size.getServingLabel());
        // A nullable Integer is written as a presence flag followed by the value. For a Size with
        // two sides, 250 calories and no instructions, the stream after sku is: 2, two side
        // records, the serving label, 1, 250, -1.
        if (size.getCalorieNumber() == null) {
            parcel.writeInt(-1);
            } else {
            parcel.writeInt(1);
            parcel.writeInt(size.getCalorieNumber());
        }
        if (size.getInstructions() == null) {
            parcel.writeInt(-1);
            } else {
            parcel.writeInt(size.getInstructions().size());
            for(Map.Entry<java.lang.Long, com.sollavel.android.menu.product.InstructionGroup> entry : size.getInstructions().entrySet()) {
                // Each map entry is written as a key flag, then the long key when present, then
                // the InstructionGroup record.
                if (entry.getKey() == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    parcel.writeLong(entry.getKey());
                }
                InstructionGroup$$Parcelable.write(entry.getValue(), parcel, flags, registry);
            }
        }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Size getParcel() {
        return size$$0;
    }

    public static Size read(Parcel parcel, IdentityCollection registry) {
        final int identity$$0 = parcel.readInt();
        if(registry.containsKey(identity$$0)) {
            // A reserved identity means this Size is still being built higher up the call stack
            // and contains itself. Size is only constructed after all its fields are read, so that
            // cycle cannot be resolved and reading stops.
            if (registry.isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Size) registry.get(identity$$0);
            }
        }
        // The slot is reserved before children are read, so a nested reference back to this
        // identity is caught above instead of recursing forever.
        int identity$$1 = registry.reserve();
        Size size;
            // Strings are read in exactly the write order (display price, description, code, sku);
            // swapping any two would silently assign wrong values.
            final java.lang.String displayPrice$$1 = parcel.readString();
            final java.lang.String description$$1 = parcel.readString();
            final java.lang.String code$$1 = parcel.readString();
            final java.lang.String sku$$1 = parcel.readString();
            final int sides$$1$$1 = parcel.readInt();
            java.util.List<com.sollavel.android.menu.product.Side> sides$$1;
            // A negative count restores null; 0 gives an empty list.
            if (sides$$1$$1 < 0) {
                sides$$1 = null;
            } else {
                sides$$1 = new ArrayList<>(sides$$1$$1);
                Side side;
                for(int sides$$1$$2 = 0; sides$$1$$2 < sides$$1$$1; ++sides$$1$$2) {
                    side = Side$$Parcelable.read(parcel, registry);
                    sides$$1.add(side);
                }
            }
            final java.lang.String servingLabel$$1 = parcel.readString();
            final java.lang.Integer calorieNumber$$1;
            // The flag is read first; the value int follows only when the flag was non-negative.
            if (parcel.readInt() < 0) {
                calorieNumber$$1 = null;
            } else {
                calorieNumber$$1 = parcel.readInt();
            }
            final int instructions$$1$$1 = parcel.readInt();
            java.util.Map<java.lang.Long, com.sollavel.android.menu.product.InstructionGroup> instructions$$1;
            if (instructions$$1$$1 < 0) {
                instructions$$1 = null;
            } else {
                // Capacity comes from MapsUtil based on the entry count read just above.
                instructions$$1 = new HashMap<>(MapsUtil.initialHashMapCapacity(instructions$$1$$1));
                for(int instructions$$1$$2 = 0; instructions$$1$$2 < instructions$$1$$1; ++instructions$$1$$2) {
                    final int instructions$$1$$2$key$$1$$0 = parcel.readInt();
                    final java.lang.Long instructions$$1$$2$key$$1;
                    // A negative key flag restores a null map key, which HashMap accepts.
                    if (instructions$$1$$2$key$$1$$0 < 0) {
                        instructions$$1$$2$key$$1 = null;
                    } else {
                        instructions$$1$$2$key$$1 = parcel.readLong();
                    }
                    InstructionGroup instructions$$1$$2$value$$1 = InstructionGroup$$Parcelable.read(parcel, registry);
                    instructions$$1.put(instructions$$1$$2$key$$1, instructions$$1$$2$value$$1);
                }
            }
            size = new Size(displayPrice$$1, description$$1, code$$1, sku$$1, sides$$1, servingLabel$$1, calorieNumber$$1, instructions$$1);
        // Registering the finished object replaces the reservation, so later back-references to
        // this identity return this same instance rather than a copy.
        registry.put(identity$$1, size);
        registry.put(identity$$0, size);
        return size;
    }
}
