/*
 * Keeps coupons and queued analytics events in a local SQLite database through SQLiteOpenHelper,
 * which calls onCreate for a new file and onUpgrade when the stored version is older than
 * DATABASE_VERSION. The add, get, purge and delete methods each get the writable database and
 * close it before returning, so callers never hold an open handle. Coupons come back newest first,
 * with their expiry text parsed into a Date, and purgeExpired uses that Date to delete coupons
 * whose expiry has passed. Events are read all at once by getEvents and cleared together by
 * purgeEvents.
 */
package com.sollavel.android.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.sollavel.android.business.Coupon;
import com.sollavel.android.business.GoogleAnalyticsEvent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DatabaseHandler extends SQLiteOpenHelper
{

	// If you change the database schema, you must increment the database
	// version.
	private static final int DATABASE_VERSION = 3;
	private static final String DATABASE_NAME = "sollaVel";

	// coupons table name
	private static final String TABLE_COUPONS = "coupons";

	// coupons table column names
	private static final String KEY_ID = "id";
	private static final String PROMO_CODE = "promo_code";
	/**
	 * The field is named for a deal id, but the column it names is deal_header, and every query
	 * here uses the column name.
	 */
	private static final String DEAL_ID = "deal_header";
	private static final String ALERT_TEXT = "alert_text";
	private static final String EXPIRE_DATE = "expire_date";

	// events table name
	private static final String TABLE_EVENTS = "events";

	// events table column names
	private static final String EVENT_CATEGORY = "category";
	private static final String EVENT_TYPE = "type";
	private static final String EVENT_LABEL = "label";
	private static final String EVENT_VALUE = "value";

	private static final String TAG = "DatabaseHandler";

	public DatabaseHandler( Context context )
	{
		// A null cursor factory makes SQLite use its default cursors, and the version passed here
		// is what decides whether onCreate or onUpgrade runs.
		super( context, DATABASE_NAME, null, DATABASE_VERSION );
	}

	@Override
	public void onCreate( SQLiteDatabase sqLiteDatabase )
	{

		createCouponsTable( sqLiteDatabase );
		createEventsTable( sqLiteDatabase );
	}

	@Override
	public void onUpgrade( SQLiteDatabase db, int oldVersion, int newVersion )
	{
		// From version 1, the coupons table is dropped and onCreate builds both tables, so stored
		// coupons are lost. From version 2, only the events table is added and coupons keep their
		// rows.
		if ( oldVersion < 2 )
		{
			db.execSQL( "DROP TABLE IF EXISTS " + TABLE_COUPONS );
			onCreate( db );
		}
		else if ( oldVersion < 3 )
		{
			createEventsTable( db );
		}
	}

	/**
	 * Create coupons table
	 */
	public void createCouponsTable(
			SQLiteDatabase sqLiteDatabase )
	{
		// The column order here fixes the indexes getCoupons reads: 0 id, 1 promo code, 2 deal
		// header, 3 alert text, 4 expiry.
		String CREATE_COUPONS_TABLE = "CREATE TABLE " + TABLE_COUPONS
				+ "(" + KEY_ID + " INTEGER PRIMARY KEY," + PROMO_CODE + " TEXT,"
				+ DEAL_ID + " TEXT," + ALERT_TEXT + " TEXT," + EXPIRE_DATE
				+ " TEXT" + ")";
		sqLiteDatabase.execSQL( CREATE_COUPONS_TABLE );
	}

	public void createEventsTable( SQLiteDatabase sqLiteDatabase )
	{
		// The column order fixes the indexes getEvents reads: 0 id, 1 category, 2 type, 3 label, 4
		// value.
		String CREATE_EVENTS_TABLE = "CREATE TABLE " + TABLE_EVENTS 
				+ "(" + KEY_ID + " INTEGER PRIMARY KEY," 
				+ EVENT_CATEGORY + " TEXT,"
				+ EVENT_TYPE + " TEXT," 
				+ EVENT_LABEL + " TEXT,"
				+ EVENT_VALUE + " INTEGER" + ")";
		sqLiteDatabase.execSQL( CREATE_EVENTS_TABLE );
	}

	public void addCoupon( String promoCodeString, String dealId,
			String alertText, String expireDate )
	{
		SQLiteDatabase database = this.getWritableDatabase();
		ContentValues contentValues = new ContentValues();
		contentValues.put( PROMO_CODE, promoCodeString );
		contentValues.put( DEAL_ID, dealId );
		contentValues.put( ALERT_TEXT, alertText );
		contentValues.put( EXPIRE_DATE, expireDate );
		// The id is not put in the values, so SQLite gives the INTEGER PRIMARY KEY column the next
		// row id.
		database.insert( TABLE_COUPONS, null, contentValues );
		database.close();
	}

	public void addEvent( String category, String type, String label,
			int value )
	{
		SQLiteDatabase database = this.getWritableDatabase();
		ContentValues contentValues = new ContentValues();
		contentValues.put( EVENT_CATEGORY, category );
		contentValues.put( EVENT_TYPE, type );
		contentValues.put( EVENT_LABEL, label );
		contentValues.put( EVENT_VALUE, value );
		database.insert( TABLE_EVENTS, null, contentValues );
		database.close();
	}

	public List<Coupon> getCoupons()
	{
		List<Coupon> coupons = new ArrayList<Coupon>();

		// query
		String selectQuery = "SELECT * FROM " + TABLE_COUPONS + " ORDER BY " + KEY_ID + " DESC";
		
		// get reference to the writable database
		SQLiteDatabase database = this.getWritableDatabase();

		// The Cursor is like pointer that can move from row to row
		Cursor cursor = database.rawQuery( selectQuery, null );

		// go over each row, build the coupon and add it to the list
		if ( cursor.moveToFirst() )
		{
			do
			{
				SimpleDateFormat formatDate = new SimpleDateFormat(
						"yyyy-MM-dd" );
				SimpleDateFormat formatDateTime = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss" );

				// the expiration is stored either with or without a time
				Date expire = null;
				// Index 4 is the expiry column, which may be null, date-only or date-time text.
				String expireString = cursor.getString( 4 );
				if ( expireString != null )
				{
					try
					{
						// The date-time pattern is tried first, because the date-only pattern
						// would also accept a date-time string and drop its time. A date-only
						// value throws here and falls through to the second pattern.
						expire = (Date) formatDateTime.parse( expireString );
					}
					catch ( ParseException e )
					{
						try
						{
							expire = (Date) formatDate.parse( expireString );
						}
						catch ( ParseException ex )
						{
							// When both patterns fail, the first error is logged and the coupon is
							// still added, with a null expiry.
							Log.e(TAG, e.getMessage(), e);
						}
					}
				}

				Coupon coupon = new Coupon( cursor.getInt( 0 ),
						cursor.getString( 1 ), cursor
						.getString( 2 ), cursor.getString( 3 ), expire );

				// add the coupon to the list
				coupons.add( coupon );
			}
			while ( cursor.moveToNext() );
		}

		cursor.close();
		database.close();

		return coupons;
	}

	public List<GoogleAnalyticsEvent> getEvents()
	{
		List<GoogleAnalyticsEvent> events = new ArrayList<GoogleAnalyticsEvent>();

		// There is no ORDER BY, so SQLite does not promise any row order.
		String selectEvents = "SELECT * FROM " + TABLE_EVENTS;
		
		// get reference to the writable database
		SQLiteDatabase database = this.getWritableDatabase();

		// The Cursor is like pointer that can move from row to row
		Cursor cursor = database.rawQuery( selectEvents, null );

		// go over each row, build the event and add it to the list
		if ( cursor.moveToFirst() )
		{
			do
			{
				GoogleAnalyticsEvent aEvent = new GoogleAnalyticsEvent(
						cursor.getInt( 0 ),
						cursor.getString( 1 ), cursor.getString( 2 ),
						cursor.getString( 3 ), cursor.getInt( 4 ) );

				// add the event to the list
				events.add( aEvent );
			}
			while ( cursor.moveToNext() );
		}

		cursor.close();
		database.close();

		return events;
	}
	
	/**
	 * Purge any expired coupons from the database
	 */
	public void purgeExpired()
	{
		// getCoupons has already closed the database by the time this loop starts, so each delete
		// below opens it again.
		List<Coupon> coupons = this.getCoupons();
		Date today = new Date();
		
		for(Coupon c : coupons )
		{
			Date offerExpires  = c.getExpiresOn();
			// Coupons with a null expiry are never purged. A date-only expiry parses to the
			// midnight that starts that day, so such a coupon is deleted on any call after that
			// midnight.
			if ( offerExpires != null && today.after( offerExpires ) )
			{
				Log.i( "DatabaseHandler", "Deleting expired coupon with ID " + c.getId() 
						+ ", expired on " + c.getExpiresOn() );
				
				SQLiteDatabase database = this.getWritableDatabase();
				database.execSQL( "DELETE FROM " + TABLE_COUPONS + " WHERE " + KEY_ID + " = " + c.getId() );
				
				database.close();
			}
		}
	}
	
	public void purgeEvents()
	{
		SQLiteDatabase database = this.getWritableDatabase();
		// This removes every event row but keeps the table.
		database.execSQL( "DELETE FROM " + TABLE_EVENTS );
		database.close();
	}

	public void deleteCoupon( int id )
	{
		// get reference to the writable database
		SQLiteDatabase database = this.getWritableDatabase();
		// The id is an int, so concatenating it always yields a plain numeric literal in the SQL.
		database.execSQL( "DELETE FROM " + TABLE_COUPONS + " WHERE " + KEY_ID + " = " + id );
		database.close();
	}
	
	public void deleteCouponForPromo(String promoCode)
	{
		// get reference to the writable database
		SQLiteDatabase database = this.getWritableDatabase();
		// The promo code is bound as an argument, and COLLATE NOCASE makes the match ignore case,
		// so "save10" also deletes a row stored as "SAVE10".
		database.execSQL( "DELETE FROM " + TABLE_COUPONS + " WHERE " + PROMO_CODE + " = ? COLLATE NOCASE",
				new Object[] { promoCode } );
		database.close();
	}
	
	public void deleteCouponForDeal( final Long dealHeaderId )
	{
		// A null deal id leaves the table untouched.
		if( dealHeaderId != null )
		{
			SQLiteDatabase database = getWritableDatabase();
			// The Long is written into the SQL as a decimal number. Under SQLite's comparison
			// rules for a TEXT column, that number is compared as text, so 42 matches a stored
			// "42".
			database.execSQL( "DELETE FROM " + TABLE_COUPONS + " WHERE " + DEAL_ID + " = " + dealHeaderId );
			database.close();
		}
	}

}
