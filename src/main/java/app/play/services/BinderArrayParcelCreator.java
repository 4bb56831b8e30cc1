/*
 * Reads a b from a Parcel: field 1 is a version int, 2 a binder and 3 an h_2 array, and any other
 * id is skipped by its size. Absent fields leave the version at zero and the others null.
 */
package app.play.services;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import com.google.android.m4b.maps.j.h_2;
import com.google.android.m4b.maps.m.b;

public final class BinderArrayParcelCreator implements Parcelable.Creator {

	@Override
	public final b createFromParcel(Parcel parcel) {
		int header = ParcelReader.readObjectHeader(parcel);
		int version = 0;
		IBinder binder = null;
		h_2[] items = null;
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
				items = ParcelReader.<h_2>readTypedArray(parcel, field,
						h_2.CREATOR);
				break;
			default:
				ParcelReader.skipField(field, parcel);
				break;
			}
		}
		// The loop exits only once the position reaches the end, so inequality here means a field
		// read ran past it; the record fails here instead of corrupting later reads.
		if (parcel.dataPosition() != header)
			throw new ParcelReader.ParcelReadException(com.braze.location.d_2.c(37,
					"Overread allowed size end=", header), parcel);
		return new b(version, binder, items);
	}

	@Override
	public final b[] newArray(int size) {
		return new b[size];
	}
}
