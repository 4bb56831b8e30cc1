/*
 * Writes a Side into an Android Parcel and reads it back with Parceler, passing the default choice
 * and each listed choice through SideChoice$$Parcelable. Every object gets an id from an
 * IdentityCollection. An object that was already written costs only its id, and reading that id
 * again returns the same instance. read must consume fields in the order write produces them: id,
 * default choice, choice count, then each choice.
 */
package com.sollavel.android.menu.product;

import org.parceler.ParcelerRuntimeException;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class Side$$Parcelable implements Parcelable, ParcelWrapper<Side> {
    private Side side;

    public static final Parcelable.Creator<Side$$Parcelable> CREATOR = new Parcelable.Creator<Side$$Parcelable>() {
        public Side$$Parcelable createFromParcel(Parcel parcel) {
            return new Side$$Parcelable(Side$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Side$$Parcelable[] newArray(int size) {
            return new Side$$Parcelable[size];
        }
    };

    public Side$$Parcelable(Side side) {
        this.side = side;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(side, parcel, flags, new IdentityCollection());
    }

    public int describeContents() {
        return 0;
    }

    public Side getParcel() {
        return side;
    }

    public static Side read(Parcel parcel, IdentityCollection registry) {
        int id = parcel.readInt();
        // A known id means the object was already read. If it is still only reserved, it is being
        // built higher up this same read, so there is no finished instance to return and an
        // exception is thrown.
        if (registry.containsKey(id)) {
            if (registry.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Side) registry.get(id);
        }

        // Reserving a slot before the nested choices are read is what lets a nested read of the
        // same id be caught as a loop.
        int reservation = registry.reserve();
        SideChoice defaultSideChoice = SideChoice$$Parcelable.read(parcel, registry);
        List<SideChoice> sideChoices;
        int count = parcel.readInt();
        // A count of -1 marks a null list, which keeps null apart from an empty list. A Side with
        // two choices reads 2, then two SideChoice records.
        if (count < 0) {
            sideChoices = null;
        } else {
            sideChoices = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                sideChoices.add(SideChoice$$Parcelable.read(parcel, registry));
            }
        }
        Side element = new Side(defaultSideChoice, sideChoices);
        // The finished Side replaces the reservation and is filed under its written id, so later
        // references resolve to this instance.
        registry.put(reservation, element);
        registry.put(id, element);
        return element;
    }

    public static void write(Side someSide, Parcel parcel, int flags, IdentityCollection registry) {
        int id = registry.getKey(someSide);
        // Any id other than -1 means this Side was already written to this parcel, so only the id
        // is written.
        if (id != -1) {
            parcel.writeInt(id);
            return;
        }

        parcel.writeInt(registry.put(someSide));
        SideChoice$$Parcelable.write(someSide.getDefaultSideChoice(), parcel, flags, registry);
        if (someSide.getSideChoices() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(someSide.getSideChoices().size());
            for (SideChoice item : someSide.getSideChoices()) {
                SideChoice$$Parcelable.write(item, parcel, flags, registry);
            }
        }
    }
}
