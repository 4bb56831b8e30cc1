/*
 * Pairs a Cap with its IconCache and, when the cap carries a bitmap, keeps the BitmapSource
 * unwrapped from the cap and the bitmap the cache returns for it; for every other cap both stay
 * null. A null cap or cache throws NullPointerException.
 */
package app.maps;

import android.graphics.Bitmap;

import com.google.android.m4b.maps.model.Cap;
import wrapper.ObjectWrapper;

public final class CapBitmaps {
   public final BitmapSource bitmapDescriptor;
   public final Bitmap bitmap;
   public final Cap cap;
   public final IconCache bitmapManager;

   public CapBitmaps(Cap cap, IconCache bitmapManager) {
      if (cap == null) {
         throw new NullPointerException("clientCap");
      }
      this.cap = cap;
      if (bitmapManager == null) {
         throw new NullPointerException("bitmapManager");
      }
      this.bitmapManager = bitmapManager;
      // Only a cap of type 3 carries a bitmap.
      if (cap.b_3 == 3) {
         BitmapSource source = (BitmapSource) ObjectWrapper.unwrap(cap.c.a);
         this.bitmapDescriptor = source;
         // The source is registered with the cache before its bitmap is requested from it.
         bitmapManager.register(source);
         this.bitmap = bitmapManager.getBitmap(source);
         return;
      }

      this.bitmap = null;
      this.bitmapDescriptor = null;
   }
}
