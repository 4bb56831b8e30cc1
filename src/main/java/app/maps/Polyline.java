/*
 * Gives read and write access to a drawn shape's geometry, styling, caps and flags, plus removal;
 * its Listener receives integer steps and then a completion call.
 */
package app.maps;

import com.google.android.m4b.maps.model.LatLng;
import com.google.android.m4b.maps.model.PatternItem;

import java.util.List;

public interface Polyline {
   String getId();

   void setPoints(List<LatLng> points);

   void setHoles(List<List<LatLng>> holes);

   float getStrokeWidth();

   int getStrokeColor();

   int getFillColor();

   float getZIndex();

   boolean isVisible();

   boolean isClickable();

   boolean isGeodesic();

   int getJointType();

   PatternItem[] getStrokePattern();

   CapBitmaps getStartCap();

   CapBitmaps getEndCap();

   void remove();

   public interface Listener {
      void onStep(int step);

      void onDone();
   }
}
