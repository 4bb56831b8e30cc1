/*
 * Rebuilds a StreetViewPanoramaOptions from a tagged-field Parcel. It first reads the object's end
 * position, then reads headers until it reaches that position and dispatches on the low 16 bits of
 * each one. Ids without a case, such as 1, are skipped by size. The final position must equal the
 * end exactly. The collected values are then copied into a new options object, with five flag
 * bytes converted by BooleanConverter.
 */
package maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.m4b.maps.StreetViewPanoramaOptions;
import com.google.android.m4b.maps.model.LatLng;
import com.google.android.m4b.maps.model.StreetViewPanoramaCamera;

import app.parcel.ParcelReader;
import com.braze.location.d_2;
import convert.BooleanConverter;

public final class StreetViewPanoramaOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int size = ParcelReader.readObjectHeader(parcel);
        // Stays null unless field 5 is present with a non-zero size.
        Integer panningGesturesEnabled = null;
        StreetViewPanoramaCamera camera = null;
        String panoramaId = null;
        LatLng position = null;
        // Unlike the map options reader, flag bytes default to 0 here, so a missing field passes 0
        // to BooleanConverter.
        byte streetNamesEnabled = 0;
        byte userNavigationEnabled = 0;
        byte zoomGesturesEnabled = 0;
        byte useViewLifecycleInFragment = 0;
        byte streetViewSourceDefault = 0;
        // Low 16 bits of each header hold the field id
        while (parcel.dataPosition() < size) {
            int readInt = parcel.readInt();
            switch (65535 & readInt) {
                case 2:
                    camera = ParcelReader.readParcelable(parcel, readInt, StreetViewPanoramaCamera.CREATOR);
                    break;
                case 3:
                    panoramaId = ParcelReader.readString(readInt, parcel);
                    break;
                case 4:
                    position = ParcelReader.readParcelable(parcel, readInt, LatLng.CREATOR);
                    break;
                case 5: {
                    // A zero-length field encodes a null Integer
                    int fieldSize = ParcelReader.readSize(readInt, parcel);
                    if (fieldSize == 0) {
                        panningGesturesEnabled = null;
                        break;
                    }
                    ParcelReader.ensureSize(parcel, fieldSize);
                    panningGesturesEnabled = parcel.readInt();
                    break;
                }
                case 6:
                    streetNamesEnabled = ParcelReader.readByte(readInt, parcel);
                    break;
                case 7:
                    userNavigationEnabled = ParcelReader.readByte(readInt, parcel);
                    break;
                case 8:
                    zoomGesturesEnabled = ParcelReader.readByte(readInt, parcel);
                    break;
                case 9:
                    useViewLifecycleInFragment = ParcelReader.readByte(readInt, parcel);
                    break;
                case 10:
                    streetViewSourceDefault = ParcelReader.readByte(readInt, parcel);
                    break;
                default:
                    // Unknown fields are consumed by their size so the next header read lines up.
                    ParcelReader.skipField(readInt, parcel);
                    break;
            }
        }
        int errorWriting = parcel.dataPosition();
        // A final position beyond size means some field read past the object's end, which is
        // reported with the end position.
        if (errorWriting != size) {
            throw new ParcelReader.ParcelReadException(d_2.c(37, "Overread allowed size end=", size), parcel);
        }
        StreetViewPanoramaOptions streetViewPanoramaOptions = new StreetViewPanoramaOptions(0);
        Boolean bool = Boolean.TRUE;
        streetViewPanoramaOptions.f = bool;
        streetViewPanoramaOptions.g = bool;
        streetViewPanoramaOptions.h = bool;
        streetViewPanoramaOptions.i = bool;
        streetViewPanoramaOptions.b = camera;
        streetViewPanoramaOptions.d = position;
        streetViewPanoramaOptions.e = panningGesturesEnabled;
        streetViewPanoramaOptions.c = panoramaId;
        streetViewPanoramaOptions.f = BooleanConverter.toBoolean(streetNamesEnabled);
        streetViewPanoramaOptions.g = BooleanConverter.toBoolean(userNavigationEnabled);
        streetViewPanoramaOptions.h = BooleanConverter.toBoolean(zoomGesturesEnabled);
        streetViewPanoramaOptions.i = BooleanConverter.toBoolean(useViewLifecycleInFragment);
        // Field j gets no preset and is set only from field 10's byte.
        streetViewPanoramaOptions.j = BooleanConverter.toBoolean(streetViewSourceDefault);
        return streetViewPanoramaOptions;
    }

    @Override
    public final Object[] newArray(int i) {
        return new StreetViewPanoramaOptions[i];
    }
}
