/*
 * Parceler wrapper that writes a Crust to an Android Parcel and rebuilds it. write and read must
 * handle fields in the same order: identity key, id, name, sizes, two nullable flags, legal
 * warnings, focus image, sort order, tag text, modification model and code. An IdentityCollection
 * is shared through nested CrustSize reads and writes, so an object seen twice is sent once and
 * rebuilt as one instance.
 */
package com.sollavel.android.menu.product;

import org.parceler.ParcelerRuntimeException;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class Crust$$Parcelable implements Parcelable, ParcelWrapper<Crust> {
    /**
     * Each parcel read starts with a fresh identity registry, so instance sharing holds only
     * inside one parcel.
     */
    public static final Creator<Crust$$Parcelable> CREATOR = new Creator<Crust$$Parcelable>() {
        public Crust$$Parcelable createFromParcel(Parcel parcel) {
            return new Crust$$Parcelable(Crust$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Crust$$Parcelable[] newArray(int size) {
            return new Crust$$Parcelable[size];
        }
    };
    private Crust crust;

    public Crust$$Parcelable(Crust crust) {
        this.crust = crust;
    }

    public static Crust read(Parcel parcel, IdentityCollection identityRegistry) {
        ArrayList<CrustSize> sizes;
        ArrayList<String> legalWarnings;
        // A known identity returns the instance built earlier. A reserved identity means that
        // instance is still being built, so reading stops with an exception instead of recursing.
        int identity = parcel.readInt();
        if (identityRegistry.containsKey(identity)) {
            if (!identityRegistry.isReserved(identity)) {
                return (Crust) identityRegistry.get(identity);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // The reservation holds this crust's slot while nested sizes are read; the slot is filled
        // once the crust is constructed.
        int reservation = identityRegistry.reserve();
        long id = parcel.readLong();
        String name = parcel.readString();
        int sizeCount = parcel.readInt();
        // A negative count stands for a null list, matching the -1 written for it.
        if (sizeCount < 0) {
            sizes = null;
        } else {
            sizes = new ArrayList<>(sizeCount);
            for (int i = 0; i < sizeCount; i++) {
                sizes.add(CrustSize$$Parcelable.read(parcel, identityRegistry));
            }
        }
        // Each nullable Boolean is a flag int, -1 for null, followed by a 0 or 1 value only when
        // present; the second readInt runs only after a non-negative flag.
        Boolean useGraphicalBuilder = parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1);
        Boolean showPizzaSizeInInch = parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1);
        int warningCount = parcel.readInt();
        if (warningCount < 0) {
            legalWarnings = null;
        } else {
            legalWarnings = new ArrayList<>(warningCount);
            for (int i = 0; i < warningCount; i++) {
                legalWarnings.add(parcel.readString());
            }
        }
        String crustFocusImage = parcel.readString();
        // Same flag scheme as the Booleans: the value int follows only after a flag of 1.
        Integer sortOrder = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
        String iconTagText = parcel.readString();
        Crust crust = new Crust(id, name, sizes, useGraphicalBuilder, showPizzaSizeInInch, legalWarnings, crustFocusImage, sortOrder, iconTagText);
        identityRegistry.put(reservation, crust);
        // The modification fields are set after construction because no constructor takes them.
        crust.setProductModificationModel((ProductModificationModel) parcel.readSerializable());
        crust.setModificationCode(parcel.readString());
        // Registering under the read identity lets later references in the same parcel resolve to
        // this instance.
        identityRegistry.put(identity, crust);
        return crust;
    }

    public static void write(Crust crust, Parcel parcel, int flags, IdentityCollection identityRegistry) {
        // A crust already written in this parcel is sent as its key only; otherwise a new key is
        // written before the fields.
        int key = identityRegistry.getKey(crust);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityRegistry.put(crust));
        parcel.writeLong(crust.getId());
        parcel.writeString(crust.getName());
        if (crust.getSizes() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(crust.getSizes().size());
            Iterator<CrustSize> sizeIterator = crust.getSizes().iterator();
            while (sizeIterator.hasNext()) {
                CrustSize$$Parcelable.write(sizeIterator.next(), parcel, flags, identityRegistry);
            }
        }
        if (crust.getUseGraphicalBuilder() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(crust.getUseGraphicalBuilder().booleanValue() ? 1 : 0);
        }
        if (crust.getShowPizzaSizeInInch() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(crust.getShowPizzaSizeInInch().booleanValue() ? 1 : 0);
        }
        if (crust.getLegalWarnings() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(crust.getLegalWarnings().size());
            Iterator<String> warningIterator = crust.getLegalWarnings().iterator();
            while (warningIterator.hasNext()) {
                parcel.writeString(warningIterator.next());
            }
        }
        parcel.writeString(crust.getCrustFocusImage());
        if (crust.getSortOrder() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(crust.getSortOrder().intValue());
        }
        parcel.writeString(crust.getIconTagText());
        parcel.writeSerializable(crust.getProductModificationModel());
        parcel.writeString(crust.getModificationCode());
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public Crust getParcel() {
        return this.crust;
    }

    /**
     * Starts a fresh identity registry for each top-level write.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.crust, parcel, flags, new IdentityCollection());
    }
}
