/*
 * Reads an ab_2 from a Parcel with the same tagged-field loop as the other creators here. Ids 1 to
 * 6 map to a version, an int, a binder, an h_2 array, a Bundle and a string, and any other id is
 * skipped. The field ids follow a different order from the constructor arguments, so changing
 * either side means keeping the switch mapping in step.
 */
package app.play.services;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import com.google.android.m4b.maps.j.h_2;
import com.google.android.m4b.maps.m.ab_2;

public final class ArrayBundleParcelCreator implements Parcelable.Creator {

	@Override
	public final ab_2 createFromParcel(Parcel parcel) {
		int header = ParcelReader.readObjectHeader(parcel);
		int version = 0;
		String string = null;
		int secondInt = 0;
		h_2[] items = null;
		Bundle bundle = null;
		IBinder binder = null;
		while (parcel.dataPosition() < header) {
			int field = parcel.readInt();
			// The low 16 bits of the field header select the field id, and the whole header is
			// passed on so ParcelReader can read the field's size from it.
			switch (field & 65535) {
			case 1:
				version = ParcelReader.readInt(field, parcel);
				break;
			case 2:
				secondInt = ParcelReader.readInt(field, parcel);
				break;
			case 3:
				binder = ParcelReader.readBinder(field, parcel);
				break;
			case 4:
				items = ParcelReader.<h_2>readTypedArray(parcel, field,
						h_2.CREATOR);
				break;
			case 5:
				int size = ParcelReader.readSize(field, parcel);
				int dataPosition = parcel.dataPosition();
				if (size == 0) {
					bundle = null;
					break;
				}
				bundle = parcel.readBundle();
				parcel.setDataPosition(dataPosition + size);
				break;
			case 6:
				string = ParcelReader.readString(field, parcel);
				break;
			default:
				ParcelReader.skipField(field, parcel);
				break;
			}
		}
		if (parcel.dataPosition() != header)
			throw new ParcelReader.ParcelReadException(com.braze.location.d_2.c(37,
					"Overread allowed size end=", header), parcel);
		return new ab_2(version, secondInt, binder, items, bundle, string);
	}

	@Override
	public final ab_2[] newArray(int size) {
		return new ab_2[size];
	}
}
