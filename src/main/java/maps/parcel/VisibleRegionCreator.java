/*
 * Reads a VisibleRegion from a parcel of tagged fields: four LatLng corners in fields 2 to 5 and a
 * LatLngBounds in field 6. The low 16 bits of each header choose the local to fill, and unknown
 * ids are skipped. The region is built only if reading ended exactly at the object's end.
 */
package maps.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;
import com.google.android.m4b.maps.model.LatLng;
import com.google.android.m4b.maps.model.LatLngBounds;
import com.google.android.m4b.maps.model.VisibleRegion;

public final class VisibleRegionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        // The locals are declared in a different order from the fields, and only the field id ties
        // each one to its slot: 2 near left, 3 near right, 4 far left, 5 far right.
        LatLng nearLeft = null;
        LatLng nearRight = null;
        LatLngBounds bounds = null;
        LatLng farRight = null;
        LatLng farLeft = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = header & 65535;
            if (fieldId == 2) {
                nearLeft = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
            } else if (fieldId == 3) {
                nearRight = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
            } else if (fieldId == 4) {
                farLeft = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
            } else if (fieldId == 5) {
                farRight = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
            } else if (fieldId == 6) {
                bounds = ParcelReader.readParcelable(parcel, header, LatLngBounds.CREATOR);
            } else {
                ParcelReader.skipField(header, parcel);
            }
        }
        if (parcel.dataPosition() == end) {
            // Absent fields reach the constructor as null.
            return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, bounds);
        }
        throw new ParcelReader.ParcelReadException(com.braze.location.d_2.c(37, "Overread allowed size end=", end), parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new VisibleRegion[size];
    }
}
