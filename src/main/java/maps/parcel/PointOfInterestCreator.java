/*
 * Reads a PointOfInterest from a parcel of tagged fields: a LatLng position built with
 * LatLng.CREATOR (field 2), a name (field 3) and a place id (field 4). Unknown fields are skipped.
 * The object is returned only if reading stopped exactly at the end given by the object header.
 */
package maps.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;
import com.google.android.m4b.maps.model.LatLng;
import com.google.android.m4b.maps.model.PointOfInterest;

public final class PointOfInterestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        // Any field missing from the parcel reaches the constructor as null.
        LatLng position = null;
        String name = null;
        String placeId = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = header & 65535;
            if (fieldId == 2) {
                position = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
            } else if (fieldId == 3) {
                name = ParcelReader.readString(header, parcel);
            } else if (fieldId == 4) {
                placeId = ParcelReader.readString(header, parcel);
            } else {
                ParcelReader.skipField(header, parcel);
            }
        }
        if (parcel.dataPosition() == end) {
            return new PointOfInterest(position, name, placeId);
        }
        throw new ParcelReader.ParcelReadException(com.braze.location.d_2.c(37, "Overread allowed size end=", end), parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PointOfInterest[size];
    }
}
