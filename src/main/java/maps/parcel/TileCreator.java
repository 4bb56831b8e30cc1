/*
 * Reads a Tile from a parcel of tagged fields: an int width (field 2), an int height (field 3) and
 * a byte array (field 4). Unknown ids are skipped, and the tile is returned only if reading ended
 * at the object's end.
 */
package maps.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;
import com.google.android.m4b.maps.model.Tile;

public final class TileCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        int width = 0;
        int height = 0;
        byte[] data = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = header & 65535;
            if (fieldId == 2) {
                width = ParcelReader.readInt(header, parcel);
            } else if (fieldId == 3) {
                height = ParcelReader.readInt(header, parcel);
            } else if (fieldId == 4) {
                // The array is read with Parcel.createByteArray, and the position is then set to
                // fieldEnd + size so the next header comes from the field's declared end; a
                // payload at 64 with size 24 resumes at 88.
                int size = ParcelReader.readSize(header, parcel);
                int fieldEnd = parcel.dataPosition();
                // A zero size leaves data null.
                if (size != 0) {
                    data = parcel.createByteArray();
                    parcel.setDataPosition(fieldEnd + size);
                } else {
                    data = null;
                }
            } else {
                ParcelReader.skipField(header, parcel);
            }
        }
        if (parcel.dataPosition() == end) {
            return new Tile(width, height, data);
        }
        throw new ParcelReader.ParcelReadException(com.braze.location.d_2.c(37, "Overread allowed size end=", end), parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Tile[size];
    }
}
