/*
 * Notifier that calls onLocationChanged with one fixed Location on a d4.d_2 listener; b() does
 * nothing.
 */
package location;

import android.location.Location;

public final class LocationChangeNotifier implements j3.j_2.b {
    public final Location location;

    public LocationChangeNotifier(Location location) {
        this.location = location;
    }

    @Override
    public final void a(Object obj) {
        ((d4.d_2) obj).onLocationChanged(this.location);
    }

    @Override
    public final void b() {
    }
}
