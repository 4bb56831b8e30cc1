/*
 * Writes a SideChoice into an Android Parcel and reads it back with Parceler. An
 * IdentityCollection makes an already written choice cost only its id, and reading that id again
 * returns the same instance. Fields go in the order id, description, sku, a presence marker with
 * the complimentary side id, then tag text, and read must follow that order exactly.
 */
package com.sollavel.android.menu.product;

import org.parceler.ParcelerRuntimeException;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class SideChoice$$Parcelable implements Parcelable, ParcelWrapper<SideChoice> {
    private SideChoice sideChoice;

    public static final Parcelable.Creator<SideChoice$$Parcelable> CREATOR = new Parcelable.Creator<SideChoice$$Parcelable>() {
        public SideChoice$$Parcelable createFromParcel(Parcel parcel) {
            return new SideChoice$$Parcelable(SideChoice$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public SideChoice$$Parcelable[] newArray(int size) {
            return new SideChoice$$Parcelable[size];
        }
    };

    public SideChoice$$Parcelable(SideChoice sideChoice) {
        this.sideChoice = sideChoice;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(sideChoice, parcel, flags, new IdentityCollection());
    }

    public int describeContents() {
        return 0;
    }

    public SideChoice getParcel() {
        return sideChoice;
    }

    public static SideChoice read(Parcel parcel, IdentityCollection registry) {
        int id = parcel.readInt();
        // A reserved id means this choice is still being built further up the same read, which is
        // reported as an instance loop.
        if (registry.containsKey(id)) {
            if (registry.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SideChoice) registry.get(id);
        }

        int reservation = registry.reserve();
        String description = parcel.readString();
        String sku = parcel.readString();
        // The marker is -1 for a null complimentary side id and 1 otherwise. Any negative marker
        // reads as null; a non-negative marker is followed by the id itself, so an id of 7 is
        // stored as 1, 7.
        Integer complimentarySideId = null;
        if (parcel.readInt() < 0) {
            complimentarySideId = null;
        } else {
            complimentarySideId = parcel.readInt();
        }
        String tagText = parcel.readString();
        // The constructor takes complimentarySideId before tagText, even though tagText is read
        // last from the parcel.
        SideChoice element = new SideChoice(description, sku, complimentarySideId, tagText);
        registry.put(reservation, element);
        registry.put(id, element);
        return element;
    }

    public static void write(SideChoice someSideChoice, Parcel parcel, int flags, IdentityCollection registry) {
        // An id other than -1 means this choice was already written to this parcel, so only that
        // id is written.
        int id = registry.getKey(someSideChoice);
        if (id != -1) {
            parcel.writeInt(id);
            return;
        }

        parcel.writeInt(registry.put(someSideChoice));
        parcel.writeString(someSideChoice.getDescription());
        parcel.writeString(someSideChoice.getSku());
        if (someSideChoice.getComplimentarySideId() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(someSideChoice.getComplimentarySideId());
        }
        parcel.writeString(someSideChoice.getTagText());
    }
}
