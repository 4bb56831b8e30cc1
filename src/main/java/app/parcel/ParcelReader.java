/*
 * Decodes fields from a Parcel laid out as a series of int headers whose upper bits carry each
 * field's byte size. Callers read a header int themselves and pass it in. readSize turns it into a
 * length, sometimes consuming one more int. Variable-length readers return null for size zero.
 * Otherwise they decode the value and then jump the position to start plus size, so the next
 * header stays aligned. Fixed-width readers check the size through validateSize, and all failures
 * raise ParcelReadException.
 */
package app.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.braze.location.d_2;

import java.util.ArrayList;

public final class ParcelReader {

    // The upper 16 bits of a field header hold the size; 0xFFFF means the size follows as a separate int.
    public static int readSize(int header, Parcel parcel) {
        // Example: header 0x00080002 gives size 8 with no extra read. Header 0xFFFF0002 makes the
        // next int in the parcel the size, so the position moves by four bytes.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    public static int readObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(header, parcel);
        // Captured after readSize, so the start excludes any extended size int that was just
        // consumed.
        int dataPosition = parcel.dataPosition();
        // 20293 (0x4F45) marks the start of an object
        if ((header & 0xFFFF) != 20293) {
            String valueOf = String.valueOf(Integer.toHexString(header));
            throw new ParcelReadException(valueOf.length() != 0 ? "Expected object header. Got 0x".concat(valueOf) : new String("Expected object header. Got 0x"), parcel);
        }
        // A huge size can wrap the sum negative, e.g. 0x7FFFFFFF plus 100, which the end <
        // dataPosition test catches. The returned end is the offset at which the object's fields
        // stop.
        int end = size + dataPosition;
        if (end < dataPosition || end > parcel.dataSize()) {
            throw new ParcelReadException(d_2.d(54, "Size read is invalid start=", dataPosition, " end=", end), parcel);
        }
        return end;
    }

    public static void skipField(int header, Parcel parcel) {
        int readSize = readSize(header, parcel);
        // Moves past the field's content without decoding it, using only the decoded size. The
        // target position is not range-checked here.
        parcel.setDataPosition(parcel.dataPosition() + readSize);
    }

    public static void validateSizeFour(Parcel parcel, int size) {
        if (size != 4) {
            String valueOf = String.valueOf(Integer.toHexString(size));
            throw new ParcelReadException(new StringBuilder(valueOf.length() + 46).append("Expected size 4 got ").append(size).append(" (0x").append(valueOf).append(")").toString(), parcel);
        }
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        ArrayList<T> createTypedArrayList;
        int readSize = readSize(header, parcel);
        int dataPosition = parcel.dataPosition();
        // Size zero encodes a null list and leaves the position where readSize put it.
        if (readSize == 0) {
            createTypedArrayList = null;
        } else {
            createTypedArrayList = parcel.createTypedArrayList(creator);
            // Resetting to start plus size discards any bytes the creator did not consume, keeping
            // the following header in step.
            parcel.setDataPosition(readSize + dataPosition);
        }
        return createTypedArrayList;
    }

    public static boolean readBoolean(int header, Parcel parcel) {
        validateSize(parcel, header, 4);
        // Booleans occupy a full 4-byte int, and any nonzero value reads as true.
        return parcel.readInt() != 0;
    }

    public static int readInt(int header, Parcel parcel) {
        validateSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static long readLong(int header, Parcel parcel) {
        validateSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static float readFloat(int header, Parcel parcel) {
        validateSize(parcel, header, 4);
        return parcel.readFloat();
    }

    public static Float readFloatObject(int header, Parcel parcel) {
        Float value;
        int readSize = readSize(header, parcel);
        // Unlike readFloat, a zero size is allowed here and yields null. Any other size must be
        // exactly 4.
        if (readSize == 0) {
            value = null;
        } else {
            validateSizeFour(parcel, readSize);
            value = Float.valueOf(parcel.readFloat());
        }
        return value;
    }

    public static String readString(int header, Parcel parcel) {
        String readString;
        int readSize = readSize(header, parcel);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            readString = null;
        } else {
            readString = parcel.readString();
            // The string's own encoding may end before the declared size, so the position is
            // forced to the field end.
            parcel.setDataPosition(readSize + dataPosition);
        }
        return readString;
    }

    public static IBinder readBinder(int header, Parcel parcel) {
        IBinder readStrongBinder;
        int readSize = readSize(header, parcel);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            readStrongBinder = null;
        } else {
            readStrongBinder = parcel.readStrongBinder();
            parcel.setDataPosition(readSize + dataPosition);
        }
        return readStrongBinder;
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        T createFromParcel;
        int readSize = readSize(header, parcel);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            createFromParcel = null;
        } else {
            // The creator reads from the current position, and its consumption is then overridden
            // by the reset below.
            createFromParcel = creator.createFromParcel(parcel);
            parcel.setDataPosition(readSize + dataPosition);
        }
        return createFromParcel;
    }

    /**
     * Shared by the fixed-width readers. A mismatch such as size 8 for readInt throws before any
     * value bytes are read.
     */
    public static void validateSize(Parcel parcel, int header, int expectedSize) {
        int readSize = readSize(header, parcel);
        if (readSize != expectedSize) {
            String valueOf = String.valueOf(Integer.toHexString(readSize));
            throw new ParcelReadException(androidx.fragment.app.d_2.d(new StringBuilder(valueOf.length() + 46).append("Expected size ").append(expectedSize).append(" got ").append(readSize), " (0x", valueOf, ")"), parcel);
        }
    }

    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        T[] createTypedArray;
        int readSize = readSize(header, parcel);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            createTypedArray = null;
        } else {
            createTypedArray = parcel.createTypedArray(creator);
            parcel.setDataPosition(readSize + dataPosition);
        }
        return createTypedArray;
    }

    public static byte readByte(int header, Parcel parcel) {
        validateSize(parcel, header, 4);
        // Stored as a 4-byte int. The cast keeps only the low 8 bits, so 0x1FF becomes -1.
        return (byte) parcel.readInt();
    }

    public static final class ParcelReadException extends RuntimeException {
        /**
         * The position and data size appended are those at the moment of the throw, which may
         * already be past the bad header.
         */
        public ParcelReadException(String message, Parcel parcel) {
            super(new StringBuilder(com.google.android.gms.ads.identifier.a_2.d(message, 41)).append(message).append(" Parcel: pos=").append(parcel.dataPosition()).append(" size=").append(parcel.dataSize()).toString());
        }
    }
}
