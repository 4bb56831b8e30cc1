/*
 * Rebuilds a zzg from a parcel. Within the bound from a_2.r only field id 1 is kept, as the
 * Status, and other ids go to a_2.q; a_2.k then gets the bound.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzg;

import l3.a_2;

public final class ResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = a_2.r(parcel);
        // Stays null if field 1 never appears, and the zzg is then built with null.
        Status status = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            if (((char) readHeader) != 1) {
                a_2.q(readHeader, parcel);
            } else {
                // If id 1 appears twice, the later value replaces the earlier one.
                status = a_2.e(parcel, readHeader, Status.CREATOR);
            }
        }
        a_2.k(validateObjectHeader, parcel);
        return new zzg(status);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzg[size];
    }
}
