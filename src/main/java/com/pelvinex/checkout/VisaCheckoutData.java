/*
 * Wraps one JSON response: the constructor parses it, reads two required string fields and one
 * optional field, and keeps the parsed object for lookups by name. The field names come from
 * decodeString, which uses small int arrays and this class's own key table. Only the raw JSON text
 * is written to a Parcel, and the Parcel constructor restores that text alone. The parsed fields
 * and name lookups are therefore set only on instances built from a string.
 */
package com.pelvinex.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import cc.StringCipher;

import org.json.JSONException;
import org.json.JSONObject;

final class VisaCheckoutData
   implements Parcelable
{
   private static int[] sKeyTable = new int[] { -597985220, -999426423, -1419850767, -378769938, -144379088, 156659012, 362618321, -207830934, -1356682335, -429661412, 281653744, 279103461, -1068159752, -2120179079, -1771935168, -1285655449, -898940114, 1186383450 };

   private String mFirstValue;
   private String mSecondValue;
   private Object mOptionalValue;
   private JSONObject mJsonObject;
   private String mRawJson;

   public VisaCheckoutData( String rawJson )
      throws JSONException
   {
      JSONObject rootObject = new JSONObject( rawJson );

      // getString throws JSONException when the key is missing, so both fields are required;
      // values that are not strings are coerced to text.
      mFirstValue = rootObject.getString( decodeString( new int[] { 690009544, 1683661353 }, 2 ).intern() );
      mSecondValue = rootObject.getString( decodeString( new int[] { 50589668, -1030334152 }, 4 ).intern() );

      // When the key is absent, mOptionalValue stays null; an explicit JSON null is stored as
      // JSONObject.NULL instead.
      if ( rootObject.has( decodeString( new int[] { -170510383, -1640104620 }, 4 ).intern() ) )
         mOptionalValue = rootObject.get( decodeString( new int[] { -170510383, -1640104620 }, 4 ).intern() );

      mJsonObject = rootObject;
      mRawJson = rawJson;
   }

   @Override
   public final int describeContents()
   {
      return 0;
   }

   @Override
   public final void writeToParcel( Parcel dest, int flags )
   {
      dest.writeString( mRawJson );
   }

   /**
    * Only mRawJson is set here, so mJsonObject stays null and getStringValue, getOptJsonObject and
    * getJsonObject throw NullPointerException on an instance rebuilt from a parcel.
    */
   public VisaCheckoutData( Parcel sourceData )
   {
      mRawJson = sourceData.readString();
   }

   public static final Parcelable.Creator<VisaCheckoutData> CREATOR
      = new Parcelable.Creator<VisaCheckoutData>()
   {
      @Override
      public final VisaCheckoutData createFromParcel( Parcel input )
      {
         return new VisaCheckoutData( input );
      }

      @Override
      public final VisaCheckoutData[] newArray( int size )
      {
         return new VisaCheckoutData[size];
      }
   };

   public final String getRawJson()
   {
      return mRawJson;
   }

   public final Object getOptionalValue()
   {
      return mOptionalValue;
   }

   /**
    * @see com.pelvinex.checkout.VisaCheckoutData#mFirstValue
    */
   public final String getFirstValue()
   {
      return mFirstValue;
   }

   /**
    * @see com.pelvinex.checkout.VisaCheckoutData#mSecondValue
    */
   public final String getSecondValue()
   {
      return mSecondValue;
   }

   /**
    * Uses the same unpacking as in CardArtCache, keyed with this class's table; two ints give four
    * chars, so length may be at most 4.
    */
   private static String decodeString( int[] data, int length )
   {
      final char[] block = new char[4];
      final char[] result = new char[data.length << 1];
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

   public final String getStringValue( String name )
      throws Exception
   {
      return mJsonObject.getString( name );
   }

   public final JSONObject getOptJsonObject( String name )
   {
      // Returns null when the name is missing or its value is not an object, where getJsonObject
      // throws JSONException instead.
      return mJsonObject.optJSONObject( name );
   }

   public final JSONObject getJsonObject( String name )
      throws Exception
   {
      return mJsonObject.getJSONObject( name );
   }
}
