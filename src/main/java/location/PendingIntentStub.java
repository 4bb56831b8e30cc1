/*
 * Server-side stub for status replies from geofence and pending-intent calls. Codes 1, 2 and 3
 * each read an int status, keep or replace it, and complete the listener of the owning
 * GeofenceStatusCallback through r_2.a with no value. Any other code returns false.
 */
package location;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import j3.r_2;

public abstract class PendingIntentStub extends BinderStub {

    public PendingIntentStub(String descriptor) {
        super(descriptor);
    }

    // Status codes other than 0 and 1000..1005 are reported as 13.
    @Override // location.BinderStub
    public final boolean dispatchTransaction(int code, Parcel parcel) throws RemoteException {
        if (code == 1) {
            int readInt = parcel.readInt();
            // The string array is read to keep the parcel in step, and its contents are not passed
            // on.
            parcel.createStringArray();
            ParcelHelper.finish(parcel);
            // The cast requires each subclass to be a GeofenceStatusCallback; any other subclass
            // throws ClassCastException.
            GeofenceStatusCallback callback = (GeofenceStatusCallback) this;
            // For example, 1003 passes through unchanged, while 7 or 1006 becomes 13.
            r_2.a(new Status(readInt == 0 || readInt >= 1000 && readInt < 1006 ? readInt : 13, null), null, callback.listener);
        } else if (code != 2) {
            if (code != 3) {
                return false;
            }
            int readInt = parcel.readInt();
            // Code 3 has a PendingIntent after the status where codes 1 and 2 have a string array;
            // only the status reaches the listener.
            PendingIntent pendingIntent = (PendingIntent) ParcelHelper.readParcelable(parcel, PendingIntent.CREATOR);
            ParcelHelper.finish(parcel);
            GeofenceStatusCallback callback = (GeofenceStatusCallback) this;
            r_2.a(new Status(readInt == 0 || readInt >= 1000 && readInt < 1006 ? readInt : 13, null), null, callback.listener);
        } else {
            int readInt = parcel.readInt();
            parcel.createStringArray();
            ParcelHelper.finish(parcel);
            GeofenceStatusCallback callback = (GeofenceStatusCallback) this;
            r_2.a(new Status(readInt == 0 || readInt >= 1000 && readInt < 1006 ? readInt : 13, null), null, callback.listener);
        }
        return true;
    }
}
