/*
 * Rebuilds an i_2 from a Parcel holding a run of tagged fields, reading until the end position
 * taken from the header and then requiring the position to sit exactly there. Ids 1 to 8 fill
 * locals that stay zero or null when absent, and these are passed to the i_2 constructor in its
 * own argument order.
 */
package app.play.services;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import com.google.android.m4b.maps.j.h_2;
import com.google.android.m4b.maps.m.i_2;

public final class AccountParcelCreator implements Parcelable.Creator {

	@Override
	public final i_2 createFromParcel(Parcel parcel) {
		// Used as the absolute end position of this object's fields, not as a length.
		int header = ParcelReader.readObjectHeader(parcel);
		int version = 0;
		Account account = null;
		int secondInt = 0;
		int thirdInt = 0;
		h_2[] items = null;
		Bundle bundle = null;
		String string = null;
		IBinder binder = null;
		while (parcel.dataPosition() < header) {
			int field = parcel.readInt();
			switch (field & 65535) {
			case 1:
				version = ParcelReader.readInt(field, parcel);
				break;
			case 2:
				secondInt = ParcelReader.readInt(field, parcel);
				break;
			case 3:
				thirdInt = ParcelReader.readInt(field, parcel);
				break;
			case 4:
				string = ParcelReader.readString(field, parcel);
				break;
			case 5:
				binder = ParcelReader.readBinder(field, parcel);
				break;
			case 6:
				items = ParcelReader.<h_2>readTypedArray(parcel, field,
						h_2.CREATOR);
				break;
			case 7:
				int size = ParcelReader.readSize(field, parcel);
				int dataPosition = parcel.dataPosition();
				// A zero size means the writer stored no bundle, so nothing is read.
				if (size == 0) {
					bundle = null;
					break;
				}
				bundle = parcel.readBundle();
				// Seeks to the declared end instead of trusting where readBundle stopped, keeping
				// the next field header aligned.
				parcel.setDataPosition(dataPosition + size);
				break;
			case 8:
				account = ParcelReader
						.<Account>readParcelable(parcel, field,
								Account.CREATOR);
				break;
			default:
				ParcelReader.skipField(field, parcel);
				break;
			}
		}
		if (parcel.dataPosition() != header)
			throw new ParcelReader.ParcelReadException(com.braze.location.d_2.c(37,
					"Overread allowed size end=", header), parcel);
		return new i_2(version, secondInt, thirdInt, string, binder, items,
				bundle, account);
	}

	@Override
	public final i_2[] newArray(int size) {
		return new i_2[size];
	}
}
