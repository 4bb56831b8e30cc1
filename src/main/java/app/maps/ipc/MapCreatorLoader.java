/*
 * Builds one shared Creator on first request and hands back the cached one afterwards. The first
 * call instantiates DynamicCreator by reflection, stores it in the static field, then initializes
 * it with the application's resources wrapped in an ObjectWrapper. Reflection failures become
 * IllegalStateException naming the class, and a RemoteException from initialization becomes
 * WrappedRemoteException. The application context is also kept statically for reuse.
 */
package app.maps.ipc;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.RemoteException;

import com.fullstory.FS;

import common.BuildInfo;
import dynamic.ObjectWrapper;
import maps.parcel.WrappedRemoteException;

public final class MapCreatorLoader
{
  /**
   * Set when the creator is first instantiated; any later call returns it without reflection or
   * another initialize.
   */
  public static Creator instance = null;
  /**
   * Filled once from the first activity's application context and reused for the resources passed
   * to initialize.
   */
  public static Context appContext = null;

  public static Creator getCreator(Activity activity)
  {
    com.braintreepayments.api.i1_2.b(activity);

    if (instance != null)
      return instance;

    int versionCode = BuildInfo.versionCode;

    FS.log_i(MapCreatorLoader.class.getSimpleName(), "Making Creator statically");

    try
    {
      // The creator class is linked directly, so this lookup can no longer fail.
      if (false)
        throw (ClassNotFoundException) null;
      int version = DynamicCreator.version;
    }
    catch (ClassNotFoundException cnfe)
    {
      throw new RuntimeException(cnfe);
    }

    Creator creator;
    try
    {
      // newInstance needs an accessible no-argument constructor; otherwise one of the two catches
      // below turns the failure into an IllegalStateException.
      creator = instance = (Creator)DynamicCreator.class.newInstance();
    }
    catch (InstantiationException e)
    {
      Class creatorClass = DynamicCreator.class;
      throw new IllegalStateException(new StringBuilder(54 + String.valueOf(creatorClass.getName()).length()).append("Unable to instantiate the dynamic class ").append(creatorClass.getName()).toString());
    }
    catch (IllegalAccessException e)
    {
      Class creatorClass = DynamicCreator.class;
      throw new IllegalStateException(new StringBuilder(55 + String.valueOf(creatorClass.getName()).length()).append("Unable to call the default constructor of ").append(creatorClass.getName()).toString());
    }

    try
    {
      // Keeps the remote failure path declared even where the call does not declare it.
      if (false)
        throw (RemoteException) null;
      if (appContext == null)
        appContext = activity.getApplicationContext();
      Resources resources = appContext.getResources();
      // Resources travel to the creator wrapped in an ObjectWrapper, together with a fixed int
      // argument.
      creator.initialize(new ObjectWrapper<>(resources), 8300000);

      return instance;
    }
    catch (RemoteException remoteException)
    {
      // A remote failure during initialize leaves as the unchecked WrappedRemoteException.
      throw new WrappedRemoteException(remoteException);
    }
  }
}
