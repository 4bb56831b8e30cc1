/*
 * Reads a PatternItem from a tagged-field parcel, taking an int type from field 2 and an optional
 * Float length from field 3; other fields are skipped, and the read must stop exactly at the
 * object's end.
 */
package maps.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;
import com.google.android.m4b.maps.model.PatternItem;

public final class PatternItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        int type = 0;
        // length stays null when field 3 is absent, so the PatternItem gets no length, and type
        // defaults to 0.
        Float length = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = header & 65535;
            if (fieldId == 2) {
                type = ParcelReader.readInt(header, parcel);
            } else if (fieldId == 3) {
                length = ParcelReader.readFloatObject(header, parcel);
            } else {
                ParcelReader.skipField(header, parcel);
            }
        }
        // An object is returned only when the read ends exactly at end; any other position throws.
        if (parcel.dataPosition() == end) {
            return new PatternItem(type, length);
        }
        throw new ParcelReader.ParcelReadException(com.braze.location.d_2.c(37, "Overread allowed size end=", end), parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PatternItem[size];
    }
}
