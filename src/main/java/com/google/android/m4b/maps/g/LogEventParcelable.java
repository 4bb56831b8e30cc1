/*
 * Holds one log event and writes it to a Parcel as numbered fields framed by ParcelWriter headers.
 * The first constructor fixes the log source at 1 and leaves payload and codes null. The second
 * sets the source, client info, payload and codes and leaves f, g and h null. equals, hashCode and
 * toString cover all seven fields, but writeToParcel writes only fields 1 to 4, so f, g and h are
 * not part of the parcel.
 */
package com.google.android.m4b.maps.g;

import android.os.Parcel;
import android.os.Parcelable;

import creator.LogEventCreator;
import parcel.ParcelWriter;
import app.proto2.ClientConfig;
import util.ObjectUtil;

import java.util.Arrays;

public final class LogEventParcelable implements Parcelable {

    public static final LogEventCreator CREATOR = new LogEventCreator();
    /**
     * Optional int codes, set only through the second constructor.
     */
    public final int[] e;
    public final com.google.android.m4b.maps.x.a_2 c;

    public final a_2.c_2 h;
    public final int b;
    public final ClientConfig f;
    /**
     * The payload is the only non-final field. Because equals and hashCode read it, changing it
     * changes the object's hash.
     */
    public byte[] d;
    public final a_2.c_2 g;

    /**
     * The log source is fixed at 1. The payload and codes stay null until d is set.
     */
    public LogEventParcelable(final com.google.android.m4b.maps.x.a_2 clientInfo, final ClientConfig metadata,
            final a_2.c_2 sampler) {
        this.b = 1;
        this.c = clientInfo;
        this.f = metadata;
        this.g = sampler;
        this.h = null;
        this.e = null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(final Object o) {
        // Arrays are compared by content.
        if (this == o) {
            return true;
        }
        if (o instanceof LogEventParcelable) {
            final LogEventParcelable logEvent = (LogEventParcelable) o;
            if (this.b != logEvent.b ||
                    !ObjectUtil.equal(this.c, logEvent.c) ||
                    !Arrays.equals(this.d, logEvent.d) ||
                    !Arrays.equals(this.e, logEvent.e) ||
                    !ObjectUtil.equal(this.f, logEvent.f) ||
                    !ObjectUtil.equal(this.g, logEvent.g) ||
                    !ObjectUtil.equal(this.h, logEvent.h)) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Arrays are hashed by content to match equals. A null array hashes to 0, the same as a
        // null field.
        return Arrays
                .hashCode(new Object[] {
                        b, c, Arrays.hashCode(d), Arrays.hashCode(e), f, g,
                        h
                });
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("LogEventParcelable[");
        stringBuilder.append(b);
        stringBuilder.append(", ");
        stringBuilder.append(c);
        stringBuilder.append(", ");
        // The payload is decoded with the platform default charset.
        stringBuilder.append(d == null ? null : new String(d));
        stringBuilder.append(", ");
        // Codes print as null when absent; otherwise they are joined without brackets, so {3, 7}
        // prints as "3, 7".
        String codes = null;
        if (e != null) {
            StringBuilder joined = new StringBuilder();
            for (int index = 0; index < e.length; index++) {
                if (index > 0) {
                    joined.append(", ");
                }
                joined.append(e[index]);
            }
            codes = joined.toString();
        }
        stringBuilder.append(codes);
        stringBuilder.append(", ");
        stringBuilder.append(f);
        stringBuilder.append(", ");
        stringBuilder.append(g);
        stringBuilder.append(", ");
        stringBuilder.append(h);
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start position returned here is kept for the closing endHeader call at the end of
        // this method.
        int start = ParcelWriter.beginHeader(20293, parcel);
        // Field 1 is the log source, a 4-byte int.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(b);
        // Field 2 is the client info; the caller's flags pass through unchanged.
        ParcelWriter.writeParcelable(parcel, 2, c, flags);
        // Fields 3 and 4 are omitted when null, so a reader must treat them as absent.
        if (d != null) {
            int payloadStart = ParcelWriter.beginHeader(3, parcel);
            parcel.writeByteArray(d);
            ParcelWriter.endHeader(payloadStart, parcel);
        }

        if (e != null) {
            int codesStart = ParcelWriter.beginHeader(4, parcel);
            parcel.writeIntArray(e);
            ParcelWriter.endHeader(codesStart, parcel);
        }

        // Closes the outer header opened first. Every beginHeader needs a matching endHeader.
        ParcelWriter.endHeader(start, parcel);
    }

    /**
     * f, g and h are always null here.
     */
    public LogEventParcelable(final int logSource, final com.google.android.m4b.maps.x.a_2 clientInfo, final byte[] payload,
            final int[] testCodes) {
        // The caller's payload and codes arrays are stored without copying, so later changes to
        // them show up in this event.
        this.b = logSource;
        this.c = clientInfo;
        this.d = payload;
        this.e = testCodes;
        this.f = null;
        this.g = null;
        this.h = null;
    }
}
