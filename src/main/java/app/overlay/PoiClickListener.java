/*
 * Turns map feature clicks into point-of-interest callbacks: for a point label it converts the
 * label's integer position to a LatLng, builds a PointOfInterest with the place id and name, and
 * forwards it to the listener, rethrowing remote failures as WrappedRemoteException.
 */
package app.overlay;

import android.os.RemoteException;

import com.google.android.m4b.maps.model.LatLng;
import com.google.android.m4b.maps.model.PointOfInterest;

import app.map.overlay.Feature2;
import app.map.overlay.PoiClickDispatcher;
import app.maps.ipc.OnPoiClickListener;
import app.render.PointLabel;
import diagnostics.Tracing;
import geometry.AngleMath;
import geometry.IntPoint;
import maps.parcel.WrappedRemoteException;
import outline.LabelSource;

public final class PoiClickListener implements PoiClickDispatcher.Listener
{

	public OnPoiClickListener listener;

	@Override
	public final void onPoiClick(Feature2 paramFeature2) {
		Tracing.current.checkpoint();
		// Clicks on features that are not point labels are ignored.
		if((paramFeature2 instanceof PointLabel))
		{
			LabelSource ls = ((PointLabel) paramFeature2).labelSource;
			String placeId = ls.getPlaceId();
			IntPoint position = ls.position;
			LatLng latLng = new LatLng(AngleMath.toLatitude(position.y), AngleMath.toLongitude(position.x));
			PointOfInterest poi = new PointOfInterest(latLng, placeId, paramFeature2.getName());
			try{
				listener.onPoiClick(poi);
			}catch (RemoteException e)
			{
				throw new WrappedRemoteException(e);
			}
		}
	}

}
