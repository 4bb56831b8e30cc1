/*
 * Binder server side of a factory for camera-update objects. A caller sends a transaction code
 * plus arguments; onTransact reads them from the Parcel, builds or requests an update object,
 * wraps it in an ObjectWrapper and writes that back as a strong binder. Most codes build the
 * update inline by filling public fields on a new object, while codes 8, 9 and 10 hand their
 * decoded arguments to the three abstract methods a concrete subclass supplies. Parcel reads are
 * positional, so each case must read the same types in the same order the calling side wrote them.
 */
package app.maps.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.maps.CameraUpdateBoundsWithSize;
import app.maps.CameraUpdateFactoryImpl;
import app.maps.CameraUpdateZoomBy;
import app.maps.CameraUpdateZoomByFixing;
import app.maps.CameraUpdateZoomTo;
import app.maps.NewCameraPositionUpdate;
import app.maps.ScrollCameraUpdate;

import com.google.android.m4b.maps.model.CameraPosition;
import com.google.android.m4b.maps.model.LatLng;
import com.google.android.m4b.maps.model.LatLngBounds;

import wrapper.ObjectWrapper;

public interface CameraUpdateFactoryDelegate extends IInterface {
  /**
   * Abstract stub that is itself the Binder object, so asBinder returns this and incoming
   * transactions arrive at onTransact.
   */
  abstract class CameraUpdateFactoryDelegateStub extends Binder implements CameraUpdateFactoryDelegate {
    public final IBinder asBinder() {
      return this;
    }

    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      CameraPosition cp;
      ScrollCameraUpdate scu;
      float x;
      float y;
      // Every code except this one goes to the switch; this one is answered with only the
      // descriptor string, with no exception header, and returns true.
      if (code != 1598968902) {
        CameraUpdateZoomByFixing czbf;
        float amt;
        CameraUpdateBoundsWithSize cbws;
        LatLng latLng;
        LatLngBounds bounds;
        ObjectWrapper result;
        int pad;
        int wd;
        int ht;
        switch (code) {
          case 1:
            // enforceInterface compares the token the caller wrote first against this descriptor
            // and throws SecurityException on a mismatch, so each case calls it before reading any
            // argument.
            data.enforceInterface("com.google.android.m4b.maps.internal.ICameraUpdateFactoryDelegate");
            // Codes 1 and 2 read no arguments and wrap the static ZOOM_IN or ZOOM_OUT field of
            // CameraUpdateFactoryImpl instead of building a new object.
            result = new ObjectWrapper<>(CameraUpdateFactoryImpl.ZOOM_IN);
            // writeNoException goes first so the caller's readException finds a clean header, and
            // the wrapped result follows it as a binder.
            reply.writeNoException();
            reply.writeStrongBinder(result);
            return true;
          case 2:
            data.enforceInterface("com.google.android.m4b.maps.internal.ICameraUpdateFactoryDelegate");
            result = new ObjectWrapper<>(CameraUpdateFactoryImpl.ZOOM_OUT);
            reply.writeNoException();
            reply.writeStrongBinder(result);
            return true;
          case 3:
            data.enforceInterface("com.google.android.m4b.maps.internal.ICameraUpdateFactoryDelegate");
            // Two floats are read in x-then-y order; a payload of 10.0f, -5.0f gives deltaX 10 and
            // deltaY -5.
            x = data.readFloat();
            y = data.readFloat();
            scu = new ScrollCameraUpdate();
            scu.deltaX = x;
            scu.deltaY = y;
            result = new ObjectWrapper<>(scu);
            reply.writeNoException();
            reply.writeStrongBinder(result);
            return true;
          case 4:
            data.enforceInterface("com.google.android.m4b.maps.internal.ICameraUpdateFactoryDelegate");
            amt = data.readFloat();
            // Code 4 stores the float as an absolute zoom, while code 5 below stores the same
            // single float as a relative amount.
            CameraUpdateZoomTo czt = new CameraUpdateZoomTo();
            czt.zoom = amt;
            result = new ObjectWrapper<>(czt);
            reply.writeNoException();
            reply.writeStrongBinder(result);
            return true;
          case 5:
            data.enforceInterface("com.google.android.m4b.maps.internal.ICameraUpdateFactoryDelegate");
            amt = data.readFloat();
            CameraUpdateZoomBy czb = new CameraUpdateZoomBy();
            czb.amount = amt;
            result = new ObjectWrapper<>(czb);
            reply.writeNoException();
            reply.writeStrongBinder(result);
            return true;
          case 6:
            data.enforceInterface("com.google.android.m4b.maps.internal.ICameraUpdateFactoryDelegate");
            amt = data.readFloat();
            // The two focus ints come after the zoom float; reading them first would misalign
            // every value.
            int focusX = data.readInt();
            int focusY = data.readInt();
            czbf = new CameraUpdateZoomByFixing();
            czbf.amount = amt;
            czbf.focusX = focusX;
            czbf.focusY = focusY;
            result = new ObjectWrapper<>(czbf);
            reply.writeNoException();
            reply.writeStrongBinder(result);
            return true;
          case 7:
            data.enforceInterface("com.google.android.m4b.maps.internal.ICameraUpdateFactoryDelegate");
            // A leading int flags presence: nonzero means a CameraPosition follows and its CREATOR
            // builds it, zero means null is used and nothing more is read.
            if (data.readInt() != 0) {
              cp = (CameraPosition)CameraPosition.CREATOR.createFromParcel(data);
            } else {
              cp = null;
            } 
            NewCameraPositionUpdate ncpu = new NewCameraPositionUpdate();
            ncpu.position = cp;
            result = new ObjectWrapper<>(ncpu);
            reply.writeNoException();
            reply.writeStrongBinder(result);
            return true;
          case 8:
            data.enforceInterface("com.google.android.m4b.maps.internal.ICameraUpdateFactoryDelegate");
            // Same presence flag as code 7, here for a LatLng; the value, possibly null, goes to
            // newLatLng, whose wrapper is written as is.
            if (data.readInt() != 0) {
              latLng = (LatLng)LatLng.CREATOR.createFromParcel(data);
            } else {
              latLng = null;
            } 
            result = newLatLng(latLng);
            reply.writeNoException();
            reply.writeStrongBinder(result);
            return true;
          case 9:
            data.enforceInterface("com.google.android.m4b.maps.internal.ICameraUpdateFactoryDelegate");
            if (data.readInt() != 0) {
              latLng = (LatLng)LatLng.CREATOR.createFromParcel(data);
            } else {
              latLng = null;
            } 
            // The zoom float follows the optional LatLng, so with flag 0 the float comes directly
            // after that int.
            amt = data.readFloat();
            result = newLatLngZoom(latLng, amt);
            reply.writeNoException();
            reply.writeStrongBinder(result);
            return true;
          case 10:
            data.enforceInterface("com.google.android.m4b.maps.internal.ICameraUpdateFactoryDelegate");
            // Padding is read after the optional bounds, and both are passed to newLatLngBounds.
            bounds = (data.readInt() != 0) ? (LatLngBounds)LatLngBounds.CREATOR.createFromParcel(data) : null;
            pad = data.readInt();
            result = newLatLngBounds(bounds, pad);
            reply.writeNoException();
            reply.writeStrongBinder(result);
            return true;
          case 11:
            data.enforceInterface("com.google.android.m4b.maps.internal.ICameraUpdateFactoryDelegate");
            bounds = (data.readInt() != 0) ? (LatLngBounds)LatLngBounds.CREATOR.createFromParcel(data) : null;
            // Order is width, height, then padding; a caller that writes bounds, 400, 300, 16 gets
            // width 400, height 300 and padding 16.
            wd = data.readInt();
            ht = data.readInt();
            pad = data.readInt();
            cbws = new CameraUpdateBoundsWithSize();
            cbws.bounds = bounds;
            cbws.width = wd;
            cbws.height = ht;
            cbws.padding = pad;
            result = new ObjectWrapper<>(cbws);
            reply.writeNoException();
            reply.writeStrongBinder(result);
            return true;
        } 
        // Codes outside 1 to 11 are left to Binder's default onTransact.
        return super.onTransact(code, data, reply, flags);
      } 
      reply.writeString("com.google.android.m4b.maps.internal.ICameraUpdateFactoryDelegate");
      return true;
    }
  }

  /**
   * Serves code 10 with the decoded bounds, possibly null, and the padding; the returned wrapper
   * is written straight to the reply as a binder.
   */
  ObjectWrapper newLatLngBounds(LatLngBounds bounds, int padding);

  /**
   * Serves code 9 with a possibly null LatLng and the zoom read after it.
   */
  ObjectWrapper newLatLngZoom(LatLng latLng, float zoom);

  /**
   * Serves code 8 with a possibly null LatLng.
   */
  ObjectWrapper newLatLng(LatLng latLng);
}
