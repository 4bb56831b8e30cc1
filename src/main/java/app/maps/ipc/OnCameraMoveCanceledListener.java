/*
 * Declares a Binder interface with one no-argument callback, onCameraMoveCanceled.
 */
package app.maps.ipc;

import android.os.IInterface;

public abstract interface OnCameraMoveCanceledListener extends IInterface
{
  public abstract void onCameraMoveCanceled();
  
  
}
