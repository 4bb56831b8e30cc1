/*
 * Groups small Android helpers: dp-to-pixel conversion, an installed-package check, a WebView
 * user-agent builder, and a walk from a View up to its hosting Activity. buildUserAgent appends
 * pieces to the WebView's default user agent. decodeString rebuilds each piece from sEncoded using
 * sSeedA, sSeedB and sOffset.
 */
package com.pelvinex.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;

final class WebViewHelper
{
   private static int sSeedA = 1058162791;
   private static int sSeedB = -1922346232;
   private static int sOffset = 119;
   private static byte[] sEncoded = new byte[] { -0x19, 0x7d, -0x0d, 0x6e, 0x04, 0x14, 0x28, -0x37, -0x12, -0x68, -0x11,
                                                 -0x63, -0x17, 0x00, 0x00, 0x00, 0x00, 0x00 };

   public WebViewHelper()
   {
   }

   public static int dpToPx( int dp, DisplayMetrics displayMetrics )
   {
      // Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, which becomes 28.
      return Math.round( dp * displayMetrics.density );
   }

   public static boolean isPackageInstalled( Context context, String packagename )
   {
      final PackageManager packageManager = context.getPackageManager();

      // Scans every installed package and compares names without regard to case, so the cost grows
      // with the number of packages on the device.
      for ( PackageInfo packageInfo : packageManager.getInstalledPackages( 0 ) )
      {
         if ( packageInfo.packageName.equalsIgnoreCase( packagename ) )
         {
            return true;
         }
      }
      return false;
   }

   public static String buildUserAgent( WebView webview, boolean returnToSender )
   {
      final StringBuilder builder = new StringBuilder( webview.getSettings().getUserAgentString() );
      final String variant;
      // The flag only chooses which variant is inserted; the other appended pieces are the same in
      // both branches.
      if ( returnToSender )
      {
         variant = decodeString( 1922346232, -115, (short)-55, (byte)-73, -1058162719 ).intern();
      }
      else
      {
         variant = decodeString( 1922346235, -116, (short)74, (byte)-65, -1058162708 ).intern();
      }

      builder.append( decodeString( 1922346237, -114, (short)18, (byte)54, -1058162759 ).intern() ).append( variant )
             .append( decodeString( 1922346241, -118, (short)63, (byte)-45, -1058162744 ).intern() )
             .append( decodeString( 1922346241, -114, (short)57, (byte)-43, -1058162736 ).intern() );
      return builder.toString();
   }

   private static String decodeString( int index, int lengthSeed, short shift, byte mask, int firstChar )
   {
      StringBuilder builder = new StringBuilder();
      int offset = sOffset;
      // The effective length is lengthSeed plus sOffset; any result of zero or less yields an
      // empty string.
      int length = lengthSeed + offset;
      // a length seed of -1 means the length is read from the table
      int lengthFromTable = length == -1 ? 1 : 0;
      if ( lengthFromTable != 0 )
      {
         length = (byte)( sEncoded[sSeedB + index] + offset );
      }
      if ( length > 0 )
      {
         // sSeedB offsets index into sEncoded (an index of 1922346232 addresses element 0), and
         // table bytes are then read backwards from the far end of the run.
         int position = index + length - 2 + sSeedB + lengthFromTable;
         char current = (char)( firstChar + sSeedA );
         builder.append( current );
         for ( int count = 1; count < length; count++ )
         {
            // Each char is the previous one plus the shifted, masked table byte, so every char
            // depends on the whole chain that starts at firstChar + sSeedA.
            current += (byte)( sEncoded[position] + shift ) ^ mask;
            builder.append( current );
            position--;
         }
      }
      return builder.toString();
   }

   public static Activity findActivity( View view )
   {
      Context context;
      if ( ( context = view.getContext() ) instanceof Activity )
      {
         return (Activity)context;
      }
      // Follows getBaseContext through the wrapper layers and returns null if the chain ends
      // before any Activity is found.
      while ( context instanceof ContextWrapper )
      {
         if ( context instanceof Activity )
         {
            return (Activity)context;
         }
         context = ( (ContextWrapper)context ).getBaseContext();
      }
      return null;
   }
}
