/*
 * Rebuilds a MarkerOptions from a parcel that holds a sized object made of tagged fields.
 * createFromParcel reads the object header to learn where the object ends. It then loops over the
 * field headers, stores each known field in a local and skips the unknown ones. Finally it copies
 * the locals into a new MarkerOptions, wrapping the icon binder in a MarkerIcon on the way.
 * newArray supplies typed arrays when the platform reads parcelled arrays.
 */
package maps.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.dynamic.ObjectRef;
import app.parcel.ParcelReader;
import com.google.android.m4b.maps.model.LatLng;
import com.google.android.m4b.maps.model.MarkerOptions;

public final class MarkerOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position just past this object's payload; both the loop and the final
        // check measure against it.
        int end = ParcelReader.readObjectHeader(parcel);
        LatLng position = null;
        String title = null;
        String snippet = null;
        IBinder icon = null;
        float anchorU = 0.0f;
        float anchorV = 0.0f;
        boolean draggable = false;
        boolean visible = false;
        boolean flat = false;
        float rotation = 0.0f;
        // A local keeps its starting value when its field is absent. A parcel without fields 12
        // and 14 gives infoU 0.5 and alpha 1.0, while anchors and rotation stay 0 and the flags
        // stay false.
        float infoU = 0.5f;
        float infoV = 0.0f;
        float alpha = 1.0f;
        float zIndex = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header name the field, so header 0x00040003 gives field 3;
            // the whole header is still passed to each reader.
            int fieldId = header & 65535;
            if (fieldId == 2) {
                position = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
            } else if (fieldId == 3) {
                title = ParcelReader.readString(header, parcel);
            } else if (fieldId == 4) {
                snippet = ParcelReader.readString(header, parcel);
            } else if (fieldId == 5) {
                icon = ParcelReader.readBinder(header, parcel);
            } else if (fieldId == 6) {
                anchorU = ParcelReader.readFloat(header, parcel);
            } else if (fieldId == 7) {
                anchorV = ParcelReader.readFloat(header, parcel);
            } else if (fieldId == 8) {
                draggable = ParcelReader.readBoolean(header, parcel);
            } else if (fieldId == 9) {
                visible = ParcelReader.readBoolean(header, parcel);
            } else if (fieldId == 10) {
                flat = ParcelReader.readBoolean(header, parcel);
            } else if (fieldId == 11) {
                rotation = ParcelReader.readFloat(header, parcel);
            } else if (fieldId == 12) {
                infoU = ParcelReader.readFloat(header, parcel);
            } else if (fieldId == 13) {
                infoV = ParcelReader.readFloat(header, parcel);
            } else if (fieldId == 14) {
                alpha = ParcelReader.readFloat(header, parcel);
            } else if (fieldId == 15) {
                zIndex = ParcelReader.readFloat(header, parcel);
            } else {
                // skipField steps over unknown field ids, so the fields after them stay aligned
                // instead of being misread.
                ParcelReader.skipField(header, parcel);
            }
        }
        // If the loop stops anywhere other than end, a field read ran past the object's bounds,
        // and the parcel is rejected.
        if (parcel.dataPosition() != end) {
            throw new ParcelReader.ParcelReadException(com.braze.location.d_2.c(37, "Overread allowed size end=", end), parcel);
        }
        MarkerOptions options = new MarkerOptions(0);
        // Every assignment in this group is replaced by a parsed value below, so the result's
        // fields come from the parcel or from the local defaults above.
        options.f = 0.5f;
        options.g = 1.0f;
        options.i = true;
        options.j = false;
        options.k = 0.0f;
        options.l = 0.5f;
        options.m = 0.0f;
        options.n = 1.0f;
        options.b = position;
        options.c = title;
        options.d = snippet;
        // If the icon field is missing, the icon stays null; otherwise the binder is turned into
        // an ObjectRef interface and held by a MarkerIcon.
        if (icon == null) {
            options.e = null;
        } else {
            options.e = new MarkerIcon(ObjectRef.Stub.asInterface(icon));
        }
        options.f = anchorU;
        options.g = anchorV;
        options.h = draggable;
        options.i = visible;
        options.j = flat;
        options.k = rotation;
        options.l = infoU;
        options.m = infoV;
        options.n = alpha;
        options.o = zIndex;
        return options;
    }

    @Override
    public final Object[] newArray(int size) {
        return new MarkerOptions[size];
    }
}
