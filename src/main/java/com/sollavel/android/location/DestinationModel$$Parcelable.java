/*
 * Wraps a DestinationModel so it can travel through an Android Parcel, writing its fields in a
 * fixed order and reading them back in that same order. The static write and read methods carry an
 * IdentityCollection, so a model met twice in one parcel is written once and read back as one
 * shared instance. writeToParcel and the CREATOR each start a fresh registry for a top-level call.
 * Nullable numbers are written as a flag int followed by the value, and the enum order type is
 * written as its constant name.
 */
package com.sollavel.android.location;

import org.parceler.ParcelerRuntimeException;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class DestinationModel$$Parcelable implements Parcelable, ParcelWrapper<com.sollavel.android.location.DestinationModel> {

    /**
     * The wrapped model, kept as the same reference; getParcel hands it back unchanged.
     */
    private com.sollavel.android.location.DestinationModel destinationModel$$0;

    public DestinationModel$$Parcelable(com.sollavel.android.location.DestinationModel destinationModel$$2) {
        destinationModel$$0 = destinationModel$$2;
    }

    @Override
    public com.sollavel.android.location.DestinationModel getParcel() {
        return destinationModel$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new IdentityCollection per top-level write means identities are numbered afresh for
        // each parcel.
        write(destinationModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.sollavel.android.location.DestinationModel destinationModel$$1, Parcel parcel$$1, int flags, IdentityCollection parcelIdentityRegistry$$0) {
        // getKey gives -1 for a model not yet written in this parcel; a model already written is
        // stored as just its identity int, so read can return the instance it already built.
        int identity$$0 = parcelIdentityRegistry$$0.getKey(destinationModel$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // put registers the model and returns its new identity, which is written ahead of the
            // fields; every field after this must be written in exactly the order read consumes
            // them.
            parcel$$1.writeInt(parcelIdentityRegistry$$0.put(destinationModel$$1));
            // The order type goes out as its enum constant name, with a null string standing for
            // no order type.
            if (destinationModel$$1.getOrderType() == null) {
                parcel$$1.writeString(null);
            } else {
                parcel$$1.writeString(((Enum) destinationModel$$1.getOrderType()).name());
            }
            // A nullable Integer is stored as a flag int and then the value: store number 42
            // writes 1 then 42, while null writes only -1.
            if (destinationModel$$1.getStoreNumber() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt((int)(destinationModel$$1.getStoreNumber()));
            }
            parcel$$1.writeString(destinationModel$$1.getLocationName());
            parcel$$1.writeString(destinationModel$$1.getAddressLineOne());
            parcel$$1.writeString(destinationModel$$1.getSingleLine());
            // The geo search form goes through Java serialization instead of field-by-field
            // writes.
            parcel$$1.writeSerializable(destinationModel$$1.getGeoLocationSearchForm());
            parcel$$1.writeString(destinationModel$$1.getAddressLineTwo());
            // The Long location id uses the same flag scheme: -1 alone for null, otherwise 1
            // followed by the long.
            if (destinationModel$$1.getLocationId() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeLong((long)(destinationModel$$1.getLocationId()));
            }
            parcel$$1.writeString(destinationModel$$1.getDriverNotes());
            parcel$$1.writeString(destinationModel$$1.getOriginalDeliverySearchAddress());
            parcel$$1.writeString(destinationModel$$1.getAddressLineThree());
            parcel$$1.writeString(destinationModel$$1.getAddressLineFour());
            // The boolean is written as 1 or 0; read treats only 1 as true.
            parcel$$1.writeInt(destinationModel$$1.isPrimary() ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    /**
     * Reads the identity int first; a known identity returns the instance already built, otherwise
     * a new model is filled from the stream. hideLinesTwoAndThree is not part of the stream, so a
     * model built here keeps its default of false.
     */
    public static com.sollavel.android.location.DestinationModel read(Parcel parcel$$2, IdentityCollection parcelIdentityRegistry$$1) {
        com.sollavel.android.location.DestinationModel destinationModel$$5;
        int identity$$1 = parcel$$2.readInt();
        if (parcelIdentityRegistry$$1.containsKey(identity$$1)) {
            // A reserved identity whose object is still being filled means the stream points back
            // into an object under construction, so reading stops with an exception.
            if (parcelIdentityRegistry$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException(
                    "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            destinationModel$$5 = (com.sollavel.android.location.DestinationModel) parcelIdentityRegistry$$1.get(identity$$1);
        } else {
            // The slot is reserved and the empty model registered before any field is read, so
            // nested lookups during the read see it.
            int id$$0 = parcelIdentityRegistry$$1.reserve();
            com.sollavel.android.location.DestinationModel destinationModel$$4 = new com.sollavel.android.location.DestinationModel();
            parcelIdentityRegistry$$1.put(id$$0, destinationModel$$4);
            String id$$1 = parcel$$2.readString();
            // Enum.valueOf throws IllegalArgumentException if the stored name is not an OrderType
            // constant.
            destinationModel$$4.setOrderType(id$$1 == null ? null : (com.sollavel.android.cart.OrderType) Enum.valueOf(com.sollavel.android.cart.OrderType.class, (String) id$$1));
            // The first readInt is the flag; only a non-negative flag leads to the second readInt
            // holding the value, keeping the stream aligned with write.
            destinationModel$$4.setStoreNumber(parcel$$2.readInt() < 0 ? null : (java.lang.Integer) parcel$$2.readInt());
            destinationModel$$4.setLocationName(parcel$$2.readString());
            destinationModel$$4.setAddressLineOne(parcel$$2.readString());
            destinationModel$$4.setSingleLine(parcel$$2.readString());
            destinationModel$$4.setGeoLocationSearchForm((com.sollavel.android.service.model.v2.GeoLocationForm) parcel$$2.readSerializable());
            destinationModel$$4.setAddressLineTwo(parcel$$2.readString());
            destinationModel$$4.setLocationId(parcel$$2.readInt() < 0 ? null : (java.lang.Long) parcel$$2.readLong());
            destinationModel$$4.setDriverNotes(parcel$$2.readString());
            destinationModel$$4.setOriginalDeliverySearchAddress(parcel$$2.readString());
            destinationModel$$4.setAddressLineThree(parcel$$2.readString());
            destinationModel$$4.setAddressLineFour(parcel$$2.readString());
            // Any value other than 1 reads back as false.
            destinationModel$$4.setPrimary(parcel$$2.readInt() == 1);
            // Registers the finished model under the identity from the stream so later references
            // to that identity resolve to it.
            parcelIdentityRegistry$$1.put(identity$$1, destinationModel$$4);
            destinationModel$$5 = destinationModel$$4;
        }
        return destinationModel$$5;
    }

    /**
     * Each createFromParcel builds its own IdentityCollection, so identities from separate parcels
     * never mix.
     */
    public static final Parcelable.Creator<com.sollavel.android.location.DestinationModel$$Parcelable> CREATOR = new Parcelable.Creator<com.sollavel.android.location.DestinationModel$$Parcelable>() {

        @Override
        public com.sollavel.android.location.DestinationModel$$Parcelable createFromParcel(Parcel parcel$$9) {
            return new com.sollavel.android.location.DestinationModel$$Parcelable(
                read(parcel$$9, new IdentityCollection()));
        }

        @Override
        public com.sollavel.android.location.DestinationModel$$Parcelable[] newArray(int size$$0) {
            return new com.sollavel.android.location.DestinationModel$$Parcelable[size$$0];
        }
    };
}
