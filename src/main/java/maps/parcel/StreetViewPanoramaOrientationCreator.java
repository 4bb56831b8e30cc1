/*
 * Reads a StreetViewPanoramaOrientation from a parcel of tagged fields, with tilt in field 2 and
 * bearing in field 3, both floats. Other ids are skipped. The result is returned only if the read
 * position ends exactly at the object's end.
 */
package maps.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;
import com.google.android.m4b.maps.model.StreetViewPanoramaOrientation;

public final class StreetViewPanoramaOrientationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        // Absent fields keep 0.0, so an object with no fields gives tilt 0 and bearing 0.
        float tilt = 0.0f;
        float bearing = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = header & 65535;
            if (fieldId == 2) {
                tilt = ParcelReader.readFloat(header, parcel);
            } else if (fieldId == 3) {
                bearing = ParcelReader.readFloat(header, parcel);
            } else {
                ParcelReader.skipField(header, parcel);
            }
        }
        if (parcel.dataPosition() == end) {
            return new StreetViewPanoramaOrientation(tilt, bearing);
        }
        throw new ParcelReader.ParcelReadException(com.braze.location.d_2.c(37, "Overread allowed size end=", end), parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StreetViewPanoramaOrientation[size];
    }
}
