/*
 * Notifier that hands one fixed LocationResult to a d4.c_2 through its a method, and throws
 * ClassCastException for other types; b() does nothing.
 */
package location;

import com.google.android.gms.location.LocationResult;

public final class LocationResultNotifier implements j3.j_2.b {
    public final LocationResult locationResult;

    public LocationResultNotifier(LocationResult locationResult) {
        this.locationResult = locationResult;
    }

    @Override
    public final void a(Object obj) {
        ((d4.c_2) obj).a(this.locationResult);
    }

    @Override
    public final void b() {
    }
}
