/*
 * Builds a LocationClientImpl from the context, looper, settings and both connection callbacks.
 * Casting the options argument throws ClassCastException for any other type.
 */
package location;

import android.content.Context;
import android.os.Looper;

public final class LocationClientFactory extends i3.a_2.a_3 {
    @Override
    public final i3.a_2.e_2 b(Context context, Looper looper, k3.c_2 clientSettings, Object obj, j3.e_2 connectionCallbacks, j3.m_2 connectionFailedListener) {
        i3.a_2.c_2.c_3 options = (i3.a_2.c_2.c_3) obj;
        return new LocationClientImpl(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
