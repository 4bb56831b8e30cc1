/*
 * Installs process-wide factories taken from the map Creator, once per process, via initialize.
 * installProviders sets the camera update factory each time it runs. It sets the bitmap descriptor
 * factory only while none is registered. Remote failures are rethrown as WrappedRemoteException.
 */
package maps;

import android.app.Activity;
import android.os.RemoteException;

import app.maps.BitmapFactoryImpl;
import app.maps.CameraUpdateFactoryDelegate;
import app.maps.ipc.Creator;
import app.maps.ipc.MapCreatorLoader;

import com.braintreepayments.api.i1_2;

import descriptors.BitmapDescriptorRegistry;

import init.Initializer;

import maps.parcel.WrappedRemoteException;

public final class MapsInitializer implements Initializer {
    public static boolean initialized;
    public static boolean inProgress;

    /**
     * Synchronized on the class so two threads cannot both see initialized as false and install
     * the providers twice.
     */
    public static synchronized void initialize(Activity activity) {
        if (activity == null) {
            throw new NullPointerException("Context is null");
        } else if (!initialized) {
            installProviders(MapCreatorLoader.getCreator(activity));
            // Set only after installProviders returns normally, so a thrown exception leaves the
            // flag false and the next call tries again.
            initialized = true;
        }
    }

    public static void installProviders(Creator creator) {
        try {
            CameraUpdateFactoryDelegate cameraUpdateFactory = creator.getCameraUpdateFactoryDelegate();
            if (cameraUpdateFactory == null) {
                throw new NullPointerException("null reference");
            }
            // Replaced on every call, unlike the bitmap factory below, and a null factory throws
            // before anything is stored.
            i1_2.a = cameraUpdateFactory;
            BitmapFactoryImpl bitmapFactory = creator.getBitmapDescriptorFactory();
            // The bitmap descriptor factory is only installed once
            if (BitmapDescriptorRegistry.factoryDelegate == null) {
                if (bitmapFactory == null) {
                    throw new NullPointerException("null reference");
                }
                BitmapDescriptorRegistry.factoryDelegate = bitmapFactory;
            }
        } catch (RemoteException e) {
            throw new WrappedRemoteException(e);
        }
    }
}
