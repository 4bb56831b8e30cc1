/*
 * Serves inbound Binder transactions for a map view delegate. onTransact checks each call's
 * interface token, then acts on the MapDelegate held by the MapViewDelegateImpl that this class is
 * cast to, so only that subclass can extend it. Code 2 builds that delegate and must run before
 * the codes that use it without a null check. Code 5 destroys it and nulls the field, after which
 * only codes 9, 10 and 11 return quietly. Lifecycle codes 3, 4, 12 and 13 share the delegate's
 * stopped flag to decide which of them drives resume and pause.
 */
package app.maps.ipc;

import android.app.Activity;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import app.maps.IdleTask;
import app.maps.MapDelegate;
import app.maps.MapViewDelegateImpl;
import app.maps.common.ActivityCheck;
import app.maps.common.MapsLog;
import app.maps.device.DeviceSupport;
import app.maps.util.ObjectWrapper;
import maps.parcel.WrappedRemoteException;

/**
 * Inbound 
 */
public abstract class MapViewDelegateStub extends Binder implements IInterface {
  @Override
  public final IBinder asBinder() {
    return this;
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
  {
      switch (code)
      {
      case 6:
        data.enforceInterface("com.google.android.m4b.maps.internal.IMapViewDelegate");
        ((MapViewDelegateImpl)this).delegate.renderer.release();
        reply.writeNoException();
        return true;
      case 8:
      {
        data.enforceInterface("com.google.android.m4b.maps.internal.IMapViewDelegate");
        View view = ((MapViewDelegateImpl)this).delegate.view;
        // A View cannot be written to a Parcel, so the view travels back as an ObjectWrapper
        // binder.
        ObjectWrapper<View> wrapper = new ObjectWrapper<>(view);
        reply.writeNoException();
        reply.writeStrongBinder(wrapper);
        return true;
      }
      case 3:
      {
        data.enforceInterface("com.google.android.m4b.maps.internal.IMapViewDelegate");
        MapDelegate mapDelegate = ((MapViewDelegateImpl)this).delegate;
        boolean stopped = mapDelegate.stopped;
        // While stopped is true (set by code 12), this call is skipped. For example, on API 24
        // after code 12, a later code 3 does nothing.
        if (!stopped)
          mapDelegate.resume();
        reply.writeNoException();
        return true;
      }
      case 4:
      {
        data.enforceInterface("com.google.android.m4b.maps.internal.IMapViewDelegate");
        MapDelegate mapDelegate = ((MapViewDelegateImpl)this).delegate;
        boolean stopped = mapDelegate.stopped;
        if (!stopped)
        {
          IdleTask idleTask = (IdleTask)mapDelegate.idleTask;
          // The idle task is cancelled only if it is unfinished and has an owner: its callback is
          // told, its runnable is removed from the handler and its pending request is dropped.
          // scheduled is cleared in every case before the renderer pauses.
          if (!idleTask.finished && idleTask.owner != null)
          {
            idleTask.callback.onCancel();
            idleTask.handler.removeCallbacks(idleTask);
            idleTask.pendingRequest = null;
          }
          idleTask.scheduled = false;
          mapDelegate.renderer.pause();
        }
        reply.writeNoException();
        return true;
      }
      case 5:
      {
        data.enforceInterface("com.google.android.m4b.maps.internal.IMapViewDelegate");
        MapViewDelegateImpl impl = (MapViewDelegateImpl)this;
        // onDestroy runs before the field is nulled. Afterwards codes 9, 10 and 11 skip their
        // work, while the other delegate codes need a fresh code 2.
        impl.delegate.onDestroy();
        impl.delegate = null;
        reply.writeNoException();
        return true;
      }
      case 11:
      {
        data.enforceInterface("com.google.android.m4b.maps.internal.IMapViewDelegate");
        MapDelegate mapDelegate = ((MapViewDelegateImpl)this).delegate;
        // A null delegate, before code 2 or after code 5, makes this a no-op that still replies
        // with success.
        if (mapDelegate != null)
        {
          try
          {
            mapDelegate.clear();
          }
          catch (RemoteException e)
          {
            // A RemoteException from the delegate leaves as WrappedRemoteException instead of as
            // itself.
            throw new WrappedRemoteException(e);
          }
        }
        reply.writeNoException();
        return true;
      }
      case 9:
      {
        data.enforceInterface("com.google.android.m4b.maps.internal.IMapViewDelegate");
        // The incoming binder is wrapped as an ItemClickListener; if there is no delegate, it is
        // dropped.
        ItemClickListener listener = ItemClickListener.Proxy.asInterface(data.readStrongBinder());
        MapDelegate mapDelegate = ((MapViewDelegateImpl)this).delegate;
        if (mapDelegate != null)
        {
          try
          {
            mapDelegate.setItemClickListener(listener);
          }
          catch (RemoteException e)
          {
            throw new WrappedRemoteException(e);
          }
        }
        reply.writeNoException();
        return true;
      }
      case 1:
      {
        data.enforceInterface("com.google.android.m4b.maps.internal.IMapViewDelegate");
        MapViewDelegateImpl impl = (MapViewDelegateImpl)this;
        MapDelegate mapDelegate;
        // On devices flagged by DeviceSupport, a warning is logged and a null binder is written,
        // so the caller receives no map.
        if (DeviceSupport.isGetMapUnsupported(impl.context))
        {
          MapsLog.warn("This device does not support the use of MapView.getMap(). Please use MapView.getMapAsync() instead.");
          mapDelegate = null;
        }
        else
        {
          mapDelegate = impl.delegate;
        }
        reply.writeNoException();
        reply.writeStrongBinder(mapDelegate);
        return true;
      }
      case 2:
      {
        data.enforceInterface("com.google.android.m4b.maps.internal.IMapViewDelegate");
        Bundle bundle;
        // A nonzero int flags that a Bundle follows; zero means the caller passed null.
        if (data.readInt() != 0)
          bundle = Bundle.CREATOR.createFromParcel(data);
        else
          bundle = null;
        MapViewDelegateImpl impl = (MapViewDelegateImpl)this;
        Context context = impl.context;
        // Only an Activity context lets ActivityCheck decide the second create argument; any other
        // context passes false.
        if (context instanceof Activity)
          impl.delegate = MapDelegate.create(impl.options, ActivityCheck.isEnabled((Activity)context), impl.initCallback);
        else
          impl.delegate = MapDelegate.create(impl.options, false, impl.initCallback);
        // The bundle, possibly null, reaches the new delegate's onCreate right after it replaces
        // the field.
        impl.delegate.onCreate(bundle);
        reply.writeNoException();
        return true;
      }
      case 10:
      {
        data.enforceInterface("com.google.android.m4b.maps.internal.IMapViewDelegate");
        Bundle bundle;
        if (data.readInt() != 0)
          bundle = Bundle.CREATOR.createFromParcel(data);
        else
          bundle = null;
        MapDelegate mapDelegate = ((MapViewDelegateImpl)this).delegate;
        if (mapDelegate != null)
        {
          try
          {
            mapDelegate.applyState(bundle);
          }
          catch (RemoteException e)
          {
            throw new WrappedRemoteException(e);
          }
        }
        reply.writeNoException();
        return true;
      }
      case 7:
      {
        data.enforceInterface("com.google.android.m4b.maps.internal.IMapViewDelegate");
        Bundle bundle;
        if (data.readInt() != 0)
          bundle = Bundle.CREATOR.createFromParcel(data);
        else
          bundle = null;
        if (bundle != null)
          BundleUtil.putParcelable(bundle, "camera", ((MapViewDelegateImpl)this).delegate.cameraManager.getCameraPosition());
        reply.writeNoException();
        // The presence flag is 1 when a bundle was passed and 0 otherwise. Flag 1 on writeToParcel
        // marks the bundle as a return value.
        if (bundle != null)
        {
          reply.writeInt(1);
          bundle.writeToParcel(reply, 1);
        }
        else
          reply.writeInt(0);
        return true;
      }
      case 12:
      {
        data.enforceInterface("com.google.android.m4b.maps.internal.IMapViewDelegate");
        MapDelegate mapDelegate = ((MapViewDelegateImpl)this).delegate;
        // Only above API 23 does this take over resuming: it sets stopped so codes 3 and 4 become
        // no-ops, then resumes. On API 23 or lower nothing happens, and codes 3 and 4 keep
        // control.
        if (Build.VERSION.SDK_INT > 23)
        {
          mapDelegate.stopped = true;
          mapDelegate.resume();
        }
        reply.writeNoException();
        return true;
      }
      case 13:
      {
        data.enforceInterface("com.google.android.m4b.maps.internal.IMapViewDelegate");
        MapDelegate mapDelegate = ((MapViewDelegateImpl)this).delegate;
        // This pauses only if code 12 had set stopped. Clearing the flag first hands pause and
        // resume back to codes 3 and 4, so with stopped false (for example, on API 23) this call
        // does nothing.
        if (mapDelegate.stopped)
        {
          mapDelegate.stopped = false;
          IdleTask idleTask = (IdleTask)mapDelegate.idleTask;
          if (!idleTask.finished && idleTask.owner != null)
          {
            idleTask.callback.onCancel();
            idleTask.handler.removeCallbacks(idleTask);
            idleTask.pendingRequest = null;
          }
          idleTask.scheduled = false;
          mapDelegate.renderer.pause();
        }
        reply.writeNoException();
        return true;
      }
      // interface descriptor query
      case 0x5f4e5446:
        reply.writeString("com.google.android.m4b.maps.internal.IMapViewDelegate");
        return true;
      }
    return super.onTransact(code, data, reply, flags);
  }
}
