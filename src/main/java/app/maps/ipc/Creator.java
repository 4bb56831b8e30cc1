/*
 * Binder server side of a creator service. onTransact decodes each code and either forwards it to
 * the abstract methods (initialize, newMapViewDelegate and the two factory getters) or, for codes
 * 3, 7 and 8, builds a map view, street-view panorama or activity map delegate itself. Those three
 * build paths follow one sequence: get the ObjectRef from n_2.b, cast this stub to CreatorImpl,
 * pass its initState to n6_2.d, unwrap the ref to a Context, call CreatorImpl.verifyContext, then
 * build a ClientContext from the application context. Each result goes back as a strong binder
 * after writeNoException.
 */
package app.maps.ipc;

import android.app.Activity;
import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.maps.ActivityMapDelegate;
import app.maps.BitmapFactoryImpl;
import app.maps.CameraUpdateFactoryImpl;
import app.maps.ClientContext;
import app.maps.MapViewDelegate;
import app.maps.MapViewDelegateImpl;
import app.maps.StreetViewPanoramaDelegateImpl;

import com.google.android.gms.internal.measurement.n6_2;
import com.google.android.m4b.maps.GoogleMapOptions;
import com.google.android.m4b.maps.StreetViewPanoramaOptions;

import gl.GlCapabilities;
import wrapper.ObjectRef;
import wrapper.ObjectWrapper;

public interface Creator extends IInterface {
  abstract class CreatorStub extends Binder implements Creator {
    public final IBinder asBinder() {
      return this;
    }

    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Every code except this one goes to the switch; this one is answered with only the
      // descriptor string and returns true.
      if (code != 1598968902) {
        Context ctx;
        CreatorImpl impl;
        ObjectRef ref;
        switch (code) {
          case 1:
            ref = androidx.room.n_2.b(data, "com.google.android.m4b.maps.internal.ICreator");
            // Codes 1 and 6 both call initialize; code 1 carries no version and passes 0, while
            // code 6 reads the version as an int after the ref.
            initialize(ref, 0);
            reply.writeNoException();
            return true;
          case 2:
            ref = androidx.room.n_2.b(data, "com.google.android.m4b.maps.internal.ICreator");
            // newMapViewDelegate receives only the ref, whereas code 3 below also reads
            // GoogleMapOptions and builds the delegate here.
            MapViewDelegate newMapViewDelegate = newMapViewDelegate(ref);
            reply.writeNoException();
            reply.writeStrongBinder(newMapViewDelegate);
            return true;
          case 3:
            ref = androidx.room.n_2.b(data, "com.google.android.m4b.maps.internal.ICreator");
            GoogleMapOptions googleMapOptions;
            // A presence int comes first: nonzero means a GoogleMapOptions parcel follows, zero
            // means null options go to the delegate.
            if (data.readInt() != 0) {
              googleMapOptions = (GoogleMapOptions)GoogleMapOptions.CREATOR.createFromParcel(data);
            } else {
              googleMapOptions = null;
            }
            // The cast means codes 3, 7 and 8 rely on this stub being a CreatorImpl, whose
            // initState and createClientContext they use.
            impl = (CreatorImpl) this;
            n6_2.d("CreatorImpl not initialized properly.", impl.initState);
            // The ref is unwrapped and cast to Context, and verifyContext runs on it before any
            // delegate is built.
            ctx = (Context) ObjectWrapper.unwrap(ref);
            CreatorImpl.verifyContext(ctx);
            // The delegate gets the caller's own context but a ClientContext made from that
            // context's application context.
            MapViewDelegateImpl m = new MapViewDelegateImpl(ctx, googleMapOptions, impl.createClientContext(ctx.getApplicationContext()));
            reply.writeNoException();
            reply.writeStrongBinder(m);
            return true;
          case 4:
            // Codes 4 and 5 carry nothing after the descriptor token and reply with the factory
            // object as a binder.
            data.enforceInterface("com.google.android.m4b.maps.internal.ICreator");
            CameraUpdateFactoryImpl cameraUpdateFactoryDelegate = getCameraUpdateFactoryDelegate();
            reply.writeNoException();
            reply.writeStrongBinder(cameraUpdateFactoryDelegate);
            return true;
          case 5:
            data.enforceInterface("com.google.android.m4b.maps.internal.ICreator");
            BitmapFactoryImpl bitmapDescriptorFactory = getBitmapDescriptorFactory();
            reply.writeNoException();
            reply.writeStrongBinder(bitmapDescriptorFactory);
            return true;
          case 6:
            ref = androidx.room.n_2.b(data, "com.google.android.m4b.maps.internal.ICreator");
            initialize(ref, data.readInt());
            reply.writeNoException();
            return true;
          case 7:
            ref = androidx.room.n_2.b(data, "com.google.android.m4b.maps.internal.ICreator");
            StreetViewPanoramaOptions streetViewPanoramaOptions;
            // Same presence flag as code 3, here for StreetViewPanoramaOptions.
            if (data.readInt() != 0) {
              streetViewPanoramaOptions = (StreetViewPanoramaOptions)StreetViewPanoramaOptions.CREATOR.createFromParcel(data);
            } else {
              streetViewPanoramaOptions = null;
            }
            impl = (CreatorImpl) this;
            n6_2.d("CreatorImpl not initialized properly.", impl.initState);
            ctx = (Context) ObjectWrapper.unwrap(ref);
            CreatorImpl.verifyContext(ctx);
            StreetViewPanoramaDelegateImpl obj = new StreetViewPanoramaDelegateImpl(ctx, streetViewPanoramaOptions, impl.createClientContext(ctx.getApplicationContext()));
            reply.writeNoException();
            reply.writeStrongBinder(obj);
            return true;
          case 8:
            ref = androidx.room.n_2.b(data, "com.google.android.m4b.maps.internal.ICreator");
            impl = (CreatorImpl) this;
            n6_2.d("CreatorImpl not initialized properly.", impl.initState);
            // Code 8 casts the unwrapped ref to Activity, not just Context, so the caller must
            // send a wrapped Activity.
            Activity ctx2 = (Activity)ObjectWrapper.unwrap(ref);
            CreatorImpl.verifyContext(ctx2);
            ClientContext ctxImpl = impl.createClientContext(ctx2.getApplicationContext());
            // The GL support result and the client context go into ActivityMapParams, and the
            // client context's config is passed separately.
            boolean value = GlCapabilities.isSupported(ctx2);
            ActivityMapDelegate container = new ActivityMapDelegate(new ActivityMapDelegate.ActivityMapParams(value, ctxImpl), ctxImpl.config);
            reply.writeNoException();
            reply.writeStrongBinder(container);
            return true;
        } 
        // Codes outside 1 to 8 are left to Binder's default onTransact.
        return super.onTransact(code, data, reply, flags);
      } 
      reply.writeString("com.google.android.m4b.maps.internal.ICreator");
      return true;
    }
  }

  BitmapFactoryImpl getBitmapDescriptorFactory();

  CameraUpdateFactoryImpl getCameraUpdateFactoryDelegate();

  MapViewDelegate newMapViewDelegate(ObjectRef objectRef);

  /**
   * Reached from code 1 with version 0 and from code 6 with a version read from the parcel.
   */
  void initialize(ObjectRef objectRef, int version);
}
