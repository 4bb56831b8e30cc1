/*
 * Reads a z from a Parcel by looping over tagged fields up to the end position in the header. Ids
 * 1 to 5 give a version, a binder, a nested a_2 parcelable and two booleans, and other ids are
 * skipped. Booleans absent from the record stay false.
 */
package app.play.services;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import com.google.android.m4b.maps.i.a_2;
import com.google.android.m4b.maps.m.z;

public final class ValueParcelCreator implements Parcelable.Creator {

	@Override
	public final z createFromParcel(Parcel parcel) {
		int header = ParcelReader.readObjectHeader(parcel);
		int version = 0;
		IBinder binder = null;
		a_2 value = null;
		boolean firstFlag = false;
		boolean secondFlag = false;
		while (parcel.dataPosition() < header) {
			int field = parcel.readInt();
			switch (field & 65535) {
			case 1:
				version = ParcelReader.readInt(field, parcel);
				break;
			case 2:
				binder = ParcelReader.readBinder(field, parcel);
				break;
			case 3:
				value = ParcelReader.<a_2>readParcelable(parcel, field,
						a_2.CREATOR);
				break;
			case 4:
				firstFlag = ParcelReader.readBoolean(field, parcel);
				break;
			case 5:
				secondFlag = ParcelReader.readBoolean(field, parcel);
				break;
			default:
				ParcelReader.skipField(field, parcel);
				break;
			}
		}
		// The loop stops once the position reaches or passes the end, so any inequality here means
		// a field read overran the record, and the message carries the expected end.
		if (parcel.dataPosition() != header)
			throw new ParcelReader.ParcelReadException(com.braze.location.d_2.c(37,
					"Overread allowed size end=", header), parcel);
		return new z(version, binder, value, firstFlag, secondFlag);
	}

	@Override
	public final z[] newArray(int size) {
		return new z[size];
	}
}
