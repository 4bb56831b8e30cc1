/*
 * Rebuilds a zzd from a parcel: it takes an end bound from a_2.r, reads headers until the data
 * position reaches that bound, picks each field by the id in the header, and then passes the bound
 * to a_2.k before constructing the zzd.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.internal.location.zzd;

import java.util.List;

import l3.a_2;

public final class AvailabilityCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = a_2.r(parcel);
        ListValue defaultValue = ListDefaults.DEFAULT_VALUE;
        // features keeps this default list when no field with id 8 is read.
        List features = FeatureListDefaults.DEFAULT_LIST;
        // Numbers start at 0, and the texts and nested value start at null, so any missing id
        // leaves that default in the zzd.
        int firstNumber = 0;
        int secondNumber = 0;
        int thirdNumber = 0;
        String firstText = null;
        String secondText = null;
        String thirdText = null;
        zzd nested = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id; for example a
            // header of 0x00040003 selects case 3.
            switch ((char) readHeader) {
                case 1:
                    firstNumber = a_2.n(readHeader, parcel);
                    break;
                case 2:
                    secondNumber = a_2.n(readHeader, parcel);
                    break;
                case 3:
                    firstText = a_2.f(readHeader, parcel);
                    break;
                case 4:
                    secondText = a_2.f(readHeader, parcel);
                    break;
                case 5:
                    thirdNumber = a_2.n(readHeader, parcel);
                    break;
                case 6:
                    thirdText = a_2.f(readHeader, parcel);
                    break;
                case 7:
                    nested = a_2.e(parcel, readHeader, zzd.CREATOR);
                    break;
                case 8:
                    features = a_2.j(parcel, readHeader, Feature.CREATOR);
                    break;
                // Ids other than 1 to 8 are handed to a_2.q and assign nothing.
                default:
                    a_2.q(readHeader, parcel);
                    break;
            }
        }
        a_2.k(validateObjectHeader, parcel);
        // The argument order differs from the id order: thirdNumber (id 5) is passed after all
        // three texts and before features and nested.
        return new zzd(firstNumber, secondNumber, firstText, secondText, thirdText, thirdNumber, features, nested);
    }

    /**
     * Array factory required by Parcelable.Creator; every element starts as null.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzd[size];
    }
}
