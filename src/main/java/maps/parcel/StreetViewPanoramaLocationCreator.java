/*
 * Reads a StreetViewPanoramaLocation from a parcel of tagged fields: an array of links in field 2,
 * a LatLng position in field 3 and a string id in field 4. Unknown ids are skipped. Reading must
 * end exactly at the object's end, or a ParcelReadException is thrown.
 */
package maps.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;
import com.google.android.m4b.maps.model.LatLng;
import com.google.android.m4b.maps.model.StreetViewPanoramaLink;
import com.google.android.m4b.maps.model.StreetViewPanoramaLocation;

public final class StreetViewPanoramaLocationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        LatLng position = null;
        String panoId = null;
        StreetViewPanoramaLink[] links = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = header & 65535;
            if (fieldId == 2) {
                // Each array element is built by StreetViewPanoramaLink.CREATOR.
                links = ParcelReader.readTypedArray(parcel, header, StreetViewPanoramaLink.CREATOR);
            } else if (fieldId == 3) {
                position = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
            } else if (fieldId == 4) {
                panoId = ParcelReader.readString(header, parcel);
            } else {
                ParcelReader.skipField(header, parcel);
            }
        }
        if (parcel.dataPosition() == end) {
            // The constructor takes the links first, matching field order 2, 3, 4, and any field
            // missing from the parcel is passed as null.
            return new StreetViewPanoramaLocation(links, position, panoId);
        }
        throw new ParcelReader.ParcelReadException(com.braze.location.d_2.c(37, "Overread allowed size end=", end), parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StreetViewPanoramaLocation[size];
    }
}
