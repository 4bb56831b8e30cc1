// Stand-in for the map renderer that Google Play services loads behind the maps SDK's classes (the
// map, camera-update, marker-icon, marker and UI-settings delegates): a device without Play
// services (Robolectric, the app's host here) has none. It draws nothing; it keeps the markers and
// the camera moves that a screen asks for, keeps what is set on the map, and reports the map
// loaded once its view is on screen, as a renderer does when it has drawn it.
package device;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zze;
import com.google.android.gms.internal.maps.zzt;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.internal.zzal;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.sollavel.android.views.MySupportMapFragment;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapRenderer {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The markers put on the map, as the SDK's own Marker reads them. */
    public final List<Marker> markers = new ArrayList<>();
    /** The camera updates the map was moved by, each as the factory method and arguments that made it. */
    public final List<Object> cameraMoves = new ArrayList<>();

    private View view;

    /** The map over this renderer, drawn in the view; the SDK's factories make their camera updates and icons with it too. */
    public GoogleMap map(View view) {
        this.view = view;
        CameraUpdateFactory.zza(delegate(ICameraUpdateFactoryDelegate.class, new HashMap<>()));
        BitmapDescriptorFactory.zza(delegate(zze.class, new HashMap<>()));
        return new GoogleMap(delegate(IGoogleMapDelegate.class, new HashMap<>()));
    }

    private <T> T delegate(Class<T> kind, Map<String, Object> properties) {
        return kind.cast(Proxy.newProxyInstance(kind.getClassLoader(), new Class<?>[] {kind},
                (proxy, method, args) -> answer(kind, proxy, method, args == null ? new Object[0] : args, properties)));
    }

    /** setX keeps a value that getX and isX give back; what makes a camera update or an icon gives a description of it. */
    private Object answer(Class<?> kind, Object proxy, Method method, Object[] args, Map<String, Object> properties) {
        String name = method.getName();
        if (method.getDeclaringClass() == Object.class || name.equals("zzj") && args.length == 1) {
            return name.equals("toString") ? kind.getSimpleName() : name.equals("hashCode") ? System.identityHashCode(proxy) : proxy == args[0];
        }
        switch (name) {
            case "addMarker":
                MarkerOptions options = (MarkerOptions) args[0];
                Map<String, Object> marker = new HashMap<>();
                marker.put("Id", "m" + markers.size());
                marker.put("Position", options.getPosition());
                marker.put("Title", options.getTitle());
                marker.put("Visible", options.isVisible());
                zzt markerDelegate = delegate(zzt.class, marker);
                markers.add(new Marker(markerDelegate));
                return markerDelegate;
            case "moveCamera":
            case "animateCamera":
            case "animateCameraWithCallback":
            case "animateCameraWithDurationAndCallback":
                cameraMoves.add(ObjectWrapper.unwrap((IObjectWrapper) args[0]));
                return null;
            case "getUiSettings":
                return properties.computeIfAbsent("UiSettings", key -> delegate(IUiSettingsDelegate.class, new HashMap<>()));
            case "setOnMapLoadedCallback":
                if (args[0] != null) {
                    whenShown(() -> loaded((zzal) args[0]));
                }
                return null;
            default:
        }
        if (method.getReturnType() == IObjectWrapper.class) {
            return ObjectWrapper.wrap(name + Arrays.toString(args));
        }
        if (name.startsWith("set") && args.length == 1) {
            properties.put(name.substring(3), args[0]);
            return null;
        }
        Object kept = properties.get(name.replaceFirst("^(get|is)", ""));
        return kept != null ? kept : nothing(method.getReturnType());
    }

    private void whenShown(Runnable action) {
        if (view.isShown()) {
            MAIN.post(action);
            return;
        }
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (view.isShown()) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    action.run();
                }
            }
        });
    }

    private static void loaded(zzal callback) {
        try {
            callback.onMapLoaded();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object nothing(Class<?> type) {
        if (type == boolean.class) {
            return false;
        }
        if (type == int.class) {
            return 0;
        }
        if (type == float.class) {
            return 0f;
        }
        if (type == long.class) {
            return 0L;
        }
        return type == double.class ? 0d : null;
    }

    /** The map fragment over this renderer: the map is ready once the screen asks for it. */
    public static class Fragment extends MySupportMapFragment {
        public final MapRenderer renderer = new MapRenderer();

        /** As SupportMapFragment.newInstance: the map's starting options kept in the arguments. */
        public static Fragment newInstance(GoogleMapOptions options) {
            Fragment fragment = new Fragment();
            Bundle arguments = new Bundle();
            arguments.putParcelable("MapOptions", options);
            fragment.setArguments(arguments);
            return fragment;
        }

        @Override
        public void getMapAsync(OnMapReadyCallback callback) {
            MAIN.post(() -> callback.onMapReady(renderer.map(getView())));
        }
    }
}
