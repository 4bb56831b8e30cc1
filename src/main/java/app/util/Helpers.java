package app.util;

import android.content.Context;

import com.google.android.gms.internal.ads.b2_2;
import com.google.android.gms.internal.ads.dx0;
import com.google.android.gms.internal.ads.gy1;
import com.google.android.gms.internal.ads.hu0;
import com.google.android.gms.internal.ads.jw0;
import com.google.android.gms.internal.ads.lt0;
import com.google.android.gms.internal.ads.lw0;
import com.google.android.gms.internal.ads.m2_2;
import com.google.android.gms.internal.ads.pw0;
import com.google.android.gms.internal.ads.qt0;
import com.google.android.gms.internal.ads.vt0;
import com.google.android.gms.internal.ads.vw0;
import com.google.android.gms.internal.ads.wj;
import com.google.android.gms.internal.ads.ww0;
import com.google.android.gms.internal.ads.xf;
import com.google.android.gms.internal.ads.xj;
import com.google.android.gms.internal.ads.xt0;
import com.google.android.gms.internal.ads.yt0;
import com.google.android.gms.maps.model.LatLng;

import java.nio.ByteBuffer;

public class Helpers {
   public static Context appContext;
   public static Boolean instantAppCache;

   public static long highestOneBit(long x) {
      if (x == 0L) {
         return 0L;
      } else {
         x |= x >>> 1;
         x |= x >>> 2;
         x |= x >>> 4;
         x |= x >>> 8;
         x |= x >>> 16;
         x |= x >>> 32;
         return x - (x >>> 1);
      }
   }

   // Maps each value to one of 60 character buckets between the two bounds.
   public static String encodeBins(float min, float max, float[] bins) {
      int n = bins.length;
      StringBuilder result = new StringBuilder();
      float interval = (max - min) / 60.0F;
      char c = '\u0000';

      for(int i = 0; i < n; ++i) {
         c = (char)('A' + (int)Math.floor((double)((bins[i] - min) / interval)));
         if (bins[i] == max) {
            c = '}';
         }

         if (c == '\\') {
            c = '.';
         } else if (c == '.') {
            c = '\\';
         }

         result.append(c);
      }

      return result.toString();
   }

   public static String joinWithComma(String[] strings) {
      StringBuilder result = new StringBuilder();

      for(int i = 0; i < strings.length; ++i) {
         if (i > 0) {
            result.append(",");
         }

         result.append(strings[i]);
      }

      return result.toString();
   }

   public static synchronized boolean isInstantApp(Context context) {
      Context applicationContext = context.getApplicationContext();
      if (appContext == null || instantAppCache == null || appContext != applicationContext) {
         instantAppCache = null;

         try {
            context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
            instantAppCache = true;
         } catch (ClassNotFoundException ex) {
            instantAppCache = false;
         }

         appContext = applicationContext;
      }

      return instantAppCache;
   }

   public static boolean isNullOrEmpty(String value) {
      return value == null || value.isEmpty();
   }

   public static void requireNonNullReturn(Object object) {
      if (object == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
   }

   public static double haversineDistance(LatLng a, LatLng b) {
      double latA = Math.toRadians(a.latitude);
      double lngA = Math.toRadians(a.longitude);
      double latB = Math.toRadians(b.latitude);
      double lngB = Math.toRadians(b.longitude);
      double latDiff = latA - latB;
      double lngDiff = lngA - lngB;
      double h = Math.sin(latDiff * 0.5);
      h = h * h + Math.cos(latA) * Math.cos(latB) * Math.sin(lngDiff * 0.5) * Math.sin(lngDiff * 0.5);
      return 6371009 * 2 * Math.asin(Math.sqrt(h));
   }

   public static void formatMessage(String tag, Object arg, String message) {
      prefixTag(tag);
      String.format(message, arg);
   }

   public static String prefixTag(String tag) {
      return "TransportRuntime.".concat(tag);
   }

   // MurmurHash3 mixing step for a single int.
   public static int murmurMix(int k) {
      long h1 = k * 3432918353L;
      return (int)(Integer.rotateLeft((int)h1, 15) * 461845907L);
   }

   public static long readUnsignedInt(ByteBuffer b) {
      long result = b.getInt();
      if (result < 0L) {
         result += 4294967296L;
      }

      return result;
   }

   public static long readUnsignedLong(ByteBuffer b) {
      long high = Helpers.readUnsignedInt(b) << 32;
      if (high < 0L) {
         throw new RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
      } else {
         return high + Helpers.readUnsignedInt(b);
      }
   }

   public static double readFixed1616(ByteBuffer b) {
      byte[] four_bytes = new byte[4];
      b.get(four_bytes);
      return (four_bytes[0] << 24 & -16777216 | four_bytes[1] << 16 & 16711680 | four_bytes[2] << 8 & '\uff00' | four_bytes[3] & 255) / 65536.0D;
   }

   public static double readFixed230(ByteBuffer b) {
      byte[] four_bytes = new byte[4];
      b.get(four_bytes);
      return (four_bytes[0] << 24 & -16777216 | four_bytes[1] << 16 & 16711680 | four_bytes[2] << 8 & '\uff00' | four_bytes[3] & 255) / 1.073741824E9D;
   }

   public static hu0 createAppOpenLoader(Context context, jw0 requestInfo, ww0 loaderFactory) {
      b2_2 appOpenAdFlag = m2_2.c4;
      boolean isEnabled = gy1.j.f.a(appOpenAdFlag).intValue() > 0;
      if (!isEnabled) {
         return new xt0<>();
      } else {
         lt0 nativeApi = new lt0<>();
         vw0 loaderComponents = loaderFactory.a(pw0.AppOpen, context, requestInfo, new xf(nativeApi));
         xt0 fallbackLoader = new xt0<>();

         yt0 wrappedLoader = new yt0<>(fallbackLoader);
         wj executor = xj.a;
         lw0 adapter = loaderComponents.a;
         vt0 adapterLoader = new vt0<>(adapter, executor);
         dx0 loader = loaderComponents.b;
         qt0 appOpenLoader = new qt0<>(wrappedLoader, adapterLoader, loader, executor);

         return appOpenLoader;
      }
   }
}
