/*
 * Rebuilds a GoogleMapOptions from a Parcel written as a sequence of tagged fields. The reader
 * first gets the end position of the object. Each loop pass reads one header int, takes the field
 * id from it and stores the value in a local. Ids with no case, including 1 and 13, are skipped.
 * Reading must stop exactly at the end position. Only then are the locals copied into a new
 * GoogleMapOptions, with the boolean-like bytes converted by BooleanConverter.
 */
package maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.m4b.maps.GoogleMapOptions;
import com.google.android.m4b.maps.model.CameraPosition;
import com.google.android.m4b.maps.model.LatLngBounds;

import app.parcel.ParcelReader;
import com.braze.location.d_2;
import convert.BooleanConverter;

public final class GoogleMapOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // This is an absolute end position in the parcel, not a length, since the loop compares it
        // directly with dataPosition().
        int size = ParcelReader.readObjectHeader(parcel);
        // Flag bytes start at -1, so a field absent from the parcel keeps -1 and BooleanConverter
        // receives that value instead of a 0 or 1 read from the parcel.
        byte mapType = -1;
        byte zOrderOnTop = -1;
        // Stays 0 when field 4 is missing, and that 0 then replaces the -1 set on d below.
        int one = 0;
        CameraPosition camera = null;
        byte compassEnabled = -1;
        byte zoomControlsEnabled = -1;
        byte scrollGesturesEnabled = -1;
        byte zoomGesturesEnabled = -1;
        byte tiltGesturesEnabled = -1;
        byte rotateGesturesEnabled = -1;
        byte zOrderOnTop1fields = -1;
        byte useViewLifecycleInFragment = -1;
        byte selected2 = -1;
        // Left null when fields 16, 17 or 18 are absent, so o, p and q stay null.
        Float min = null;
        Float max = null;
        LatLngBounds bounds = null;
        // Low 16 bits of each header hold the field id
        while (parcel.dataPosition() < size) {
            int readInt = parcel.readInt();
            // For example, the header 0x00080005 masked with 65535 gives 5 and reads a
            // CameraPosition. Headers are also passed to each read helper so it can find the
            // field's size.
            switch (65535 & readInt) {
                case 2:
                    zOrderOnTop = ParcelReader.readByte(readInt, parcel);
                    break;
                case 3:
                    mapType = ParcelReader.readByte(readInt, parcel);
                    break;
                case 4:
                    one = ParcelReader.readInt(readInt, parcel);
                    break;
                case 5:
                    camera = ParcelReader.readParcelable(parcel, readInt, CameraPosition.CREATOR);
                    break;
                case 6:
                    compassEnabled = ParcelReader.readByte(readInt, parcel);
                    break;
                case 7:
                    zoomControlsEnabled = ParcelReader.readByte(readInt, parcel);
                    break;
                case 8:
                    scrollGesturesEnabled = ParcelReader.readByte(readInt, parcel);
                    break;
                case 9:
                    zoomGesturesEnabled = ParcelReader.readByte(readInt, parcel);
                    break;
                case 10:
                    tiltGesturesEnabled = ParcelReader.readByte(readInt, parcel);
                    break;
                case 11:
                    rotateGesturesEnabled = ParcelReader.readByte(readInt, parcel);
                    break;
                case 12:
                    zOrderOnTop1fields = ParcelReader.readByte(readInt, parcel);
                    break;
                case 14:
                    useViewLifecycleInFragment = ParcelReader.readByte(readInt, parcel);
                    break;
                case 15:
                    selected2 = ParcelReader.readByte(readInt, parcel);
                    break;
                case 16:
                    min = ParcelReader.readFloatObject(readInt, parcel);
                    break;
                case 17:
                    max = ParcelReader.readFloatObject(readInt, parcel);
                    break;
                case 18:
                    bounds = ParcelReader.readParcelable(parcel, readInt, LatLngBounds.CREATOR);
                    break;
                default:
                    // Skipping uses the header's size, so the stream stays aligned on the next
                    // header even for ids this reader does not know.
                    ParcelReader.skipField(readInt, parcel);
                    break;
            }
        }
        // The loop stops once the position reaches or passes the end. A field that runs past the
        // end leaves the position greater than size, and this check turns that into a
        // ParcelReadException.
        int errorWriting = parcel.dataPosition();
        if (errorWriting != size) {
            throw new ParcelReader.ParcelReadException(d_2.c(37, "Overread allowed size end=", size), parcel);
        }
        GoogleMapOptions googleMapOptions = new GoogleMapOptions(0);
        // These resets are replaced by the assignments below, which copy every local.
        googleMapOptions.d = -1;
        googleMapOptions.o = null;
        googleMapOptions.p = null;
        googleMapOptions.q = null;
        googleMapOptions.b = BooleanConverter.toBoolean(zOrderOnTop);
        googleMapOptions.c = BooleanConverter.toBoolean(mapType);
        googleMapOptions.d = one;
        googleMapOptions.e = camera;
        googleMapOptions.f = BooleanConverter.toBoolean(compassEnabled);
        googleMapOptions.g = BooleanConverter.toBoolean(zoomControlsEnabled);
        googleMapOptions.h = BooleanConverter.toBoolean(scrollGesturesEnabled);
        googleMapOptions.i = BooleanConverter.toBoolean(zoomGesturesEnabled);
        googleMapOptions.j = BooleanConverter.toBoolean(tiltGesturesEnabled);
        googleMapOptions.k = BooleanConverter.toBoolean(rotateGesturesEnabled);
        googleMapOptions.l = BooleanConverter.toBoolean(zOrderOnTop1fields);
        googleMapOptions.m = BooleanConverter.toBoolean(useViewLifecycleInFragment);
        googleMapOptions.n = BooleanConverter.toBoolean(selected2);
        googleMapOptions.o = min;
        googleMapOptions.p = max;
        googleMapOptions.q = bounds;
        return googleMapOptions;
    }

    /**
     * Gives Parcelable.Creator a typed array of the requested length, with every element null.
     */
    @Override
    public final Object[] newArray(int i) {
        return new GoogleMapOptions[i];
    }
}
