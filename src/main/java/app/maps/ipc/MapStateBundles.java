/*
 * Keeps map state parcelables inside a nested "map_state" bundle of a caller's Bundle, reading and
 * writing by key with this class's class loader set on both bundles so stored parcelables can be
 * rebuilt.
 */
package app.maps.ipc;

import android.os.Bundle;
import android.os.Parcelable;

public final class MapStateBundles
{
  public static <T extends Parcelable> T getParcelable(Bundle bundle, String key)
  {
    // A null bundle or a missing nested bundle yields null.
    if (bundle == null)
      return null;
    bundle.setClassLoader(MapStateBundles.class.getClassLoader());
    Bundle mapState = bundle.getBundle("map_state");
    if (mapState == null)
      return null;
    mapState.setClassLoader(MapStateBundles.class.getClassLoader());
    return mapState.getParcelable(key);
  }

  public static void putParcelable(Bundle bundle, String key, Parcelable value)
  {
    // The outer bundle must not be null; the nested bundle is created on first write.
    bundle.setClassLoader(MapStateBundles.class.getClassLoader());
    Bundle mapState = bundle.getBundle("map_state");
    if (mapState == null)
      mapState = new Bundle();
    mapState.setClassLoader(MapStateBundles.class.getClassLoader());
    mapState.putParcelable(key, value);
    // Putting it back is what stores a newly created nested bundle.
    bundle.putBundle("map_state", mapState);
  }
}
