/*
 * Stores one card-art bitmap as a PNG file in a private app directory, reads it back as a
 * Drawable, and deletes it. All three public methods rebuild the same directory and file names
 * through decodeString, so they point at one file only while they pass identical arrays and
 * lengths. Saving and clearing call VisaCheckoutSdk.notifyCustomButtonUpdated only when the write
 * or delete succeeds. Loading falls back to a bundled default drawable whenever no usable file
 * exists.
 */
package com.pelvinex.checkout;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import cc.StringCipher;

import com.fullstory.FS;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

final class CardArtCache
{

   /**
    * decodeString uses this table as key material but never passes it to StringCipher itself, only
    * a fresh clone on each call.
    */
   private static int[] sKeyTable = new int[] { -772758452, 1513934484, -989976609, -878425435, 319394686, 960887034, -1957618382, -1463934551, -1262281627, 1964853190, 585574165, -1127854194, 177098993, 424566970, -1660366199, -2137063841, 1949664065, 335139925 };

   public CardArtCache()
   {

   }

   public static void clearCachedCardArt( Context context )
   {
      ContextWrapper cw = new ContextWrapper( context.getApplicationContext() );
      File cardArtFile = new File( cw.getDir( decodeString( new int[] { -48005927, -1278377103, 1495627292, -1702361950 }, 6 ).intern(), Context.MODE_PRIVATE ),
                                   decodeString( new int[] { -1949848343, 1171845016, 1876072532, 1172737172, -912779886, -1682236617 }, 12 ).intern() );
      // File.delete returns false when the file is absent, so clearing an empty cache sends no
      // update notification.
      if ( cardArtFile.delete() )
      {
         VisaCheckoutSdk.notifyCustomButtonUpdated();
      }
   }

   public static Drawable loadCardArt( Context context )
   {
      try
      {
         ContextWrapper cw = new ContextWrapper( context.getApplicationContext() );
         File directory = cw.getDir( decodeString( new int[] { -48005927, -1278377103, 1495627292, -1702361950 }, 6 ).intern(),
                                     Context.MODE_PRIVATE );
         File mypath = new File( directory.getAbsolutePath(),
                                 decodeString( new int[] { -1949848343, 1171845016, 1876072532, 1172737172, -912779886, -1682236617 }, 12 ).intern() );
         FileInputStream fis;
         // A missing file throws FileNotFoundException here, which skips straight to the default
         // drawable below.
         fis = new FileInputStream( mypath );
         final Bitmap cardArtImage;
         try
         {
            // decodeStream returns null for content it cannot decode; the finally block closes the
            // stream either way and ignores close failures.
            cardArtImage = BitmapFactory.decodeStream( fis );
         }
         finally
         {
            try
            {
               fis.close();
            }
            catch ( IOException e )
            {
               // do nothing
            }
         }
         if ( cardArtImage != null )
         {
            return new BitmapDrawable( context.getResources(), cardArtImage );

         }
      }
      catch ( FileNotFoundException e )
      {
         // do nothing
      }
      // Reached when the file is missing or its bytes do not decode; the default resource is
      // resolved through FS rather than through Resources directly.
      return FS.Resources_getDrawable( context.getResources(), R.drawable.com_pelvinex_checkout_card_art_default );
   }

   public static void saveCardArt( Context context, Bitmap cardArt )
   {
      ContextWrapper cw = new ContextWrapper( context.getApplicationContext() );
      File directory = cw.getDir( decodeString( new int[] { -48005927, -1278377103, 1495627292, -1702361950 }, 6 ).intern(), Context.MODE_PRIVATE );
      File mypath = new File( directory, decodeString( new int[] { -1949848343, 1171845016, 1876072532, 1172737172, -912779886, -1682236617 }, 12 ).intern() );

      FileOutputStream fos = null;
      // Any exception, including the NullPointerException from a null cardArt, is swallowed, so
      // the caller gets no error signal and no notification.
      try
      {
         fos = new FileOutputStream( mypath );
         // PNG is lossless, so the quality argument 100 does not change the output; a false result
         // sends no notification.
         if ( cardArt.compress( Bitmap.CompressFormat.PNG, 100, fos ) )
         {
            VisaCheckoutSdk.notifyCustomButtonUpdated();
         }
      }
      catch ( Exception e )
      {
         // do nothing
      }
      finally
      {
         try
         {
            if ( fos != null )
            {
               fos.close();
            }
         }
         catch ( IOException e )
         {
            // do nothing
         }
      }
   }

   /**
    * Splits each int into its high and low 16-bit chars, so a pair of ints forms a four-char block
    * that StringCipher.decipher changes in place before it is copied to result at offset i*2. data
    * must have an even length, and length must not exceed data.length*2: four ints give eight
    * chars, and a length of 6 keeps only the first six.
    */
   private static String decodeString( int[] data, int length )
   {
      final char[] block = new char[4];
      final char[] result = new char[data.length << 1];
      // One clone serves every block in this call, so any state decipher leaves in the key carries
      // over to the next block while sKeyTable itself stays unchanged.
      final int[] key = sKeyTable.clone();
      for ( int i = 0; i < data.length; i += 2 )
      {
         block[0] = (char)( data[i + 0] >> 16 );
         block[1] = (char)data[i + 0];
         block[2] = (char)( data[i + 1] >> 16 );
         block[3] = (char)data[i + 1];
         StringCipher.decipher( block, key );
         result[i << 1] = block[0];
         result[( i << 1 ) + 1] = block[1];
         result[( i << 1 ) + 2] = block[2];
         result[( i << 1 ) + 3] = block[3];
      }
      return new String( result, 0, length );
   }
}
