/*
 * Reads a StreetViewPanoramaLink from a parcel of tagged fields, with a string id in field 2 and a
 * float bearing in field 3. Unknown ids are skipped. The object is returned only when reading
 * ended exactly at the end from the object header.
 */
package maps.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;
import com.google.android.m4b.maps.model.StreetViewPanoramaLink;

public final class StreetViewPanoramaLinkCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        // Without field 2 the id stays null, and without field 3 the bearing is 0.0.
        String panoId = null;
        float bearing = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = header & 65535;
            if (fieldId == 2) {
                panoId = ParcelReader.readString(header, parcel);
            } else if (fieldId == 3) {
                bearing = ParcelReader.readFloat(header, parcel);
            } else {
                ParcelReader.skipField(header, parcel);
            }
        }
        if (parcel.dataPosition() == end) {
            return new StreetViewPanoramaLink(panoId, bearing);
        }
        throw new ParcelReader.ParcelReadException(com.braze.location.d_2.c(37, "Overread allowed size end=", end), parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StreetViewPanoramaLink[size];
    }
}
