/*
 * Binder-capable callback for my-location button clicks, returning a boolean to the caller.
 */
package app.maps.ipc;

import android.os.IInterface;

public interface MyLocationButtonClickListener
  extends IInterface
{
  boolean onMyLocationButtonClick();
}
