/*
 * Reads a PolygonOptions from a parcel of tagged fields. A switch on the low 16 bits of each
 * header puts the outline points, hole lists, colors, stroke settings, flags and stroke pattern
 * into locals, and skips unknown ids. The holes field is read with the platform list reader, and
 * the position is then realigned to the field's declared size. Once the position matches the
 * object's end, all locals go to the PolygonOptions constructor.
 */
package maps.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;
import com.google.android.m4b.maps.model.LatLng;
import com.google.android.m4b.maps.model.PatternItem;
import com.google.android.m4b.maps.model.PolygonOptions;

import java.util.ArrayList;

public final class PolygonOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        float zIndex = 0.0f;
        int strokeColor = 0;
        int fillColor = 0;
        float strokeWidth = 0.0f;
        boolean visible = false;
        boolean geodesic = false;
        boolean clickable = false;
        int strokeJointType = 0;
        ArrayList strokePattern = null;
        // rings stays null if field 2 is absent, but holes starts as an empty list, so the result
        // always gets a non-null holes list.
        ArrayList rings = null;
        ArrayList holes = new ArrayList<>();
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 65535) {
                case 2:
                    rings = ParcelReader.readTypedList(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    // Field 3 is read with Parcel.readList, which needs a class loader to create
                    // the list's elements, and this class's loader is used.
                    ClassLoader loader = PolygonOptionsCreator.class.getClassLoader();
                    int size = ParcelReader.readSize(header, parcel);
                    // fieldEnd is taken after readSize, so it marks where the payload starts, and
                    // fieldEnd + size is the position just past the field.
                    int fieldEnd = parcel.dataPosition();
                    // With size 0, nothing is read and holes stays empty.
                    if (size != 0) {
                        parcel.readList(holes, loader);
                        // Jumping to fieldEnd + size puts the parcel at the next field header
                        // whatever readList consumed; a payload at 100 with size 40 resumes at
                        // 140.
                        parcel.setDataPosition(fieldEnd + size);
                        break;
                    }
                    break;
                case 4:
                    zIndex = ParcelReader.readFloat(header, parcel);
                    break;
                case 5:
                    strokeColor = ParcelReader.readInt(header, parcel);
                    break;
                case 6:
                    fillColor = ParcelReader.readInt(header, parcel);
                    break;
                case 7:
                    strokeWidth = ParcelReader.readFloat(header, parcel);
                    break;
                case 8:
                    visible = ParcelReader.readBoolean(header, parcel);
                    break;
                case 9:
                    geodesic = ParcelReader.readBoolean(header, parcel);
                    break;
                case 10:
                    clickable = ParcelReader.readBoolean(header, parcel);
                    break;
                case 11:
                    strokeJointType = ParcelReader.readInt(header, parcel);
                    break;
                case 12:
                    strokePattern = ParcelReader.readTypedList(parcel, header, PatternItem.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(header, parcel);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            return new PolygonOptions(rings, holes, zIndex, strokeColor, fillColor, strokeWidth, visible, geodesic, clickable, strokeJointType, strokePattern);
        }
        throw new ParcelReader.ParcelReadException(com.braze.location.d_2.c(37, "Overread allowed size end=", end), parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PolygonOptions[size];
    }
}
