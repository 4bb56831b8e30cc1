/*
 * Reads a StreetViewPanoramaCamera from a parcel of tagged fields: zoom (field 2), tilt (field 3)
 * and bearing (field 4), each a float. Other ids are skipped. A read that does not stop exactly at
 * the object's end throws instead of returning.
 */
package maps.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;
import com.google.android.m4b.maps.model.StreetViewPanoramaCamera;

public final class StreetViewPanoramaCameraCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        // A float whose field is absent stays 0.0, so a parcel with only field 4 gives zoom 0,
        // tilt 0 and the parsed bearing.
        float zoom = 0.0f;
        float tilt = 0.0f;
        float bearing = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = header & 65535;
            if (fieldId == 2) {
                zoom = ParcelReader.readFloat(header, parcel);
            } else if (fieldId == 3) {
                tilt = ParcelReader.readFloat(header, parcel);
            } else if (fieldId == 4) {
                bearing = ParcelReader.readFloat(header, parcel);
            } else {
                ParcelReader.skipField(header, parcel);
            }
        }
        if (parcel.dataPosition() == end) {
            return new StreetViewPanoramaCamera(zoom, tilt, bearing);
        }
        throw new ParcelReader.ParcelReadException(com.braze.location.d_2.c(37, "Overread allowed size end=", end), parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StreetViewPanoramaCamera[size];
    }
}
