/*
 * Rebuilds an object from a Parcel written as a run of tagged fields. readObjectHeader gives the
 * position where this object's data ends, and the loop reads one field header at a time up to that
 * position. Each known field id from 1 to 10 is stored in a local, and any other id is skipped.
 * Fields absent from the parcel keep their defaults, and ending past the limit is an error.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import com.braze.location.d_2;

/** Creates {@link com.google.android.m4b.maps.x.a_2} instances from Parcels. */
public final class MapOptionsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        int version = 0;
        String lang = null;
        int packageVersionCode = 0;
        int logSource = 0;
        String zwieCookie = null;
        String logSourceName = null;
        boolean isAnonymous = false;
        // Defaults to true, unlike the other flag, so a parcel without field 7 yields true.
        boolean logAndroidId = true;
        String loggingId = null;
        int qosTier = 0;
        // Used below as the parcel position where this object's data ends.
        int objectId = ParcelReader.readObjectHeader(in);

        while (in.dataPosition() < objectId) {
            int param = in.readInt();
            // The low 16 bits hold the field id.
            switch (0xffff & param) {
                case 1:
                    version = ParcelReader.readInt(param, in);
                    break;
                case 2:
                    lang = ParcelReader.readString(param, in);
                    break;
                case 3:
                    packageVersionCode = ParcelReader.readInt(param, in);
                    break;
                case 4:
                    logSource = ParcelReader.readInt(param, in);
                    break;
                case 5:
                    zwieCookie = ParcelReader.readString(param, in);
                    break;
                case 6:
                    loggingId = ParcelReader.readString(param, in);
                    break;
                case 7:
                    logAndroidId = ParcelReader.readBoolean(param, in);
                    break;
                case 8:
                    logSourceName = ParcelReader.readString(param, in);
                    break;
                case 9:
                    isAnonymous = ParcelReader.readBoolean(param, in);
                    break;
                case 10:
                    qosTier = ParcelReader.readInt(param, in);
                    break;
                default:
                    // Unknown field ids are skipped using their header, so a parcel with extra
                    // fields still parses.
                    ParcelReader.skipField(param, in);
                    break;
            }
        }
        // Landing beyond the end position means a field claimed more data than the object holds,
        // so reading stops with ParcelReadException.
        if (in.dataPosition() != objectId) {
            throw new ParcelReader.ParcelReadException(
                    d_2.c(37, "Overread allowed size end=", objectId), in);
        }

        // Arguments follow field id order 1 through 10, which puts loggingId (6) before
        // logAndroidId (7) and logSourceName (8).
        return new com.google.android.m4b.maps.x.a_2(
                version,
                lang,
                packageVersionCode,
                logSource,
                zwieCookie,
                loggingId,
                logAndroidId,
                logSourceName,
                isAnonymous,
                qosTier);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed array of the given size with every slot null.
        return new com.google.android.m4b.maps.x.a_2[size];
    }
}
