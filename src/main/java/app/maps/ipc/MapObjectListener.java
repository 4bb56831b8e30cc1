/*
 * Binder-capable callback receiving a circle delegate when a map-object event fires.
 */
package app.maps.ipc;

import android.os.IInterface;

import app.map.internal.CircleDelegate;

public interface MapObjectListener extends IInterface
{
	void onMapObjectEvent(CircleDelegate delegate);
}
