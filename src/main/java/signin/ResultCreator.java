/*
 * Rebuilds a z.a_2 from a parcel by reading tagged fields up to an end position. It keeps a
 * version code, a result code and an optional Intent, and skips any field id it does not know.
 */
package signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int newEnd = c7.a_2.b(parcel);
        int versionCode = 0;
        int resultCode = 0;
        Intent resultData = null;
        while (parcel.dataPosition() < newEnd) {
            int resultField = parcel.readInt();
            // The field id sits in the low 16 bits of the header int, so a header of 0x00050002
            // goes to case 2 and sets resultCode.
            switch (0xffff & resultField) {
                case 1:
                    versionCode = c7.a_2.k(resultField, parcel);
                    break;
                case 2:
                    resultCode = c7.a_2.k(resultField, parcel);
                    break;
                case 3:
                    resultData = c7.a_2.c(parcel, resultField, Intent.CREATOR);
                    break;
                default:
                    c7.a_2.e(resultField, parcel);
            }
        }
        // Stopping anywhere other than exactly newEnd throws, so an overread is not silently
        // accepted.
        if (parcel.dataPosition() != newEnd) {
            throw new c7.a_2.a_3(com.braze.location.d_2.c(37, "Overread allowed size end=", newEnd), parcel);
        }
        return new com.google.android.m4b.maps.z.a_2(versionCode, resultCode, resultData);
    }

    @Override
    public final Object[] newArray(int size) {
        return new com.google.android.m4b.maps.z.a_2[size];
    }
}
