/*
 * Reads a TileOverlayOptions from a parcel of tagged fields, then fills a new options object. The
 * tile provider arrives as a binder and is turned into a TileProviderDelegate, either the
 * in-process object or a proxy over the binder. A TileOverlayAdapter is then built from the
 * options. Visibility, z-index, fade-in and transparency are copied from the parsed locals.
 */
package maps.parcel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.map.internal.TileProviderDelegate;
import app.parcel.ParcelReader;
import com.google.android.m4b.maps.model.TileOverlayOptions;

public final class TileOverlayOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        boolean visible = false;
        float zIndex = 0.0f;
        float transparency = 0.0f;
        IBinder provider = null;
        // fadeIn starts true, so a parcel without field 5 keeps fade-in on; the other values
        // default to false or 0.0.
        boolean fadeIn = true;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = header & 65535;
            if (fieldId == 2) {
                provider = ParcelReader.readBinder(header, parcel);
            } else if (fieldId == 3) {
                visible = ParcelReader.readBoolean(header, parcel);
            } else if (fieldId == 4) {
                zIndex = ParcelReader.readFloat(header, parcel);
            } else if (fieldId == 5) {
                fadeIn = ParcelReader.readBoolean(header, parcel);
            } else if (fieldId == 6) {
                transparency = ParcelReader.readFloat(header, parcel);
            } else {
                ParcelReader.skipField(header, parcel);
            }
        }
        if (parcel.dataPosition() != end) {
            throw new ParcelReader.ParcelReadException(com.braze.location.d_2.c(37, "Overread allowed size end=", end), parcel);
        }
        TileOverlayOptions options = new TileOverlayOptions(0);
        // Each of these defaults is replaced by a parsed value below.
        options.d = true;
        options.f = true;
        options.g = 0.0f;
        int stubCode = TileProviderDelegate.Stub.code;
        TileProviderDelegate delegate;
        if (provider == null) {
            delegate = null;
        } else {
            // Use the local delegate when in-process, otherwise proxy the binder.
            IInterface local = provider.queryLocalInterface("com.google.android.m4b.maps.model.internal.ITileProviderDelegate");
            // The lookup uses the delegate's descriptor string, and only an object of the matching
            // type is used directly; anything else is reached through the Proxy.
            if (local != null && local instanceof TileProviderDelegate) {
                delegate = (TileProviderDelegate) local;
            } else {
                TileProviderDelegate.Stub.Proxy proxy = new TileProviderDelegate.Stub.Proxy();
                delegate = proxy;
                proxy.remote = provider;
            }
        }
        options.b = delegate;
        // The adapter reads options.b in its constructor, so b must be assigned first; with no
        // provider, this field is left null.
        options.c = delegate != null ? new TileOverlayAdapter(options) : null;
        options.d = visible;
        options.e = zIndex;
        options.f = fadeIn;
        options.g = transparency;
        return options;
    }

    @Override
    public final Object[] newArray(int size) {
        return new TileOverlayOptions[size];
    }
}
