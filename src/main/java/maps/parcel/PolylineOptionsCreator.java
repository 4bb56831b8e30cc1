/*
 * Reads a PolylineOptions from a parcel of tagged fields. The low 16 bits of each header choose
 * which local gets the value: points, width, color, z-index, three flags, start and end caps,
 * joint type or stroke pattern. Unknown ids are skipped with skipField. The object is built only
 * if reading stopped exactly at the end from the object header; otherwise a ParcelReadException is
 * thrown.
 */
package maps.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;
import com.google.android.m4b.maps.model.Cap;
import com.google.android.m4b.maps.model.LatLng;
import com.google.android.m4b.maps.model.PatternItem;
import com.google.android.m4b.maps.model.PolylineOptions;

import java.util.ArrayList;

public final class PolylineOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        int jointType = 0;
        // Lists and caps stay null when their fields are absent and reach the constructor as null;
        // numbers default to 0 and flags to false.
        ArrayList pattern = null;
        Cap startCap = null;
        Cap endCap = null;
        float zIndex = 0.0f;
        boolean clickable = false;
        boolean geodesic = false;
        int color = 0;
        boolean visible = false;
        float width = 0.0f;
        ArrayList points = null;
        // The loop stops once the position reaches end; a read that jumps past end also stops it,
        // and the check below catches that.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 65535) {
                case 2:
                    // Points and the stroke pattern are typed lists whose elements are built by
                    // LatLng.CREATOR and PatternItem.CREATOR.
                    points = ParcelReader.readTypedList(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    width = ParcelReader.readFloat(header, parcel);
                    break;
                case 4:
                    color = ParcelReader.readInt(header, parcel);
                    break;
                case 5:
                    zIndex = ParcelReader.readFloat(header, parcel);
                    break;
                case 6:
                    visible = ParcelReader.readBoolean(header, parcel);
                    break;
                case 7:
                    geodesic = ParcelReader.readBoolean(header, parcel);
                    break;
                case 8:
                    clickable = ParcelReader.readBoolean(header, parcel);
                    break;
                case 9:
                    // Both caps use the same Cap.CREATOR, so only the field id, 9 or 10, decides
                    // whether the value is the start cap or the end cap.
                    startCap = ParcelReader.readParcelable(parcel, header, Cap.CREATOR);
                    break;
                case 10:
                    endCap = ParcelReader.readParcelable(parcel, header, Cap.CREATOR);
                    break;
                case 11:
                    jointType = ParcelReader.readInt(header, parcel);
                    break;
                case 12:
                    pattern = ParcelReader.readTypedList(parcel, header, PatternItem.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(header, parcel);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            return new PolylineOptions(points, width, color, zIndex, visible, geodesic, clickable, startCap, endCap, jointType, pattern);
        }
        throw new ParcelReader.ParcelReadException(com.braze.location.d_2.c(37, "Overread allowed size end=", end), parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PolylineOptions[size];
    }
}
