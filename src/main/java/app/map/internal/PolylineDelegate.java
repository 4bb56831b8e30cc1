/*
 * Receives Binder transactions for a polyline map object and runs each one against the
 * PolylineImpl that this stub is at runtime. Each code from 1 to 28 checks the interface
 * descriptor (code 27 through a helper) and reads its arguments from the data parcel in order. It
 * then calls one getter or setter, or sets a field directly, and writes the exception-free header
 * plus any result to the reply. The codes match the polygon delegate only in part: width and color
 * sit at 5 to 8 here, and the start and end caps at 19 to 22. Any other code except the interface
 * query falls through to Binder.
 */
package app.map.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.n_2;

import app.maps.PolylineImpl;
import app.maps.ActionTracker;

import app.util.ObjectRef;

import com.google.android.m4b.maps.model.Cap;
import com.google.android.m4b.maps.model.LatLng;
import com.google.android.m4b.maps.model.PatternItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Binder contract for one polyline; the case numbers below are the wire protocol, so both sides
 * must agree on every one of them.
 */
public interface PolylineDelegate extends IInterface {
    /**
     * Holds no state of its own: each numbered case casts this to PolylineImpl, so a subclass that
     * is not a PolylineImpl throws ClassCastException on codes 1 to 28.
     */
    public static abstract class Stub extends Binder implements PolylineDelegate {
        /**
         * Client-side handle that only records the remote binder; here it is built so that a
         * delegate from another process can still be handed to equals.
         */
        public static final class Proxy implements PolylineDelegate {
            public IBinder remoteBinder;

            @Override
            public final IBinder asBinder() {
                return this.remoteBinder;
            }
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Starts true and is cleared only when a boolean argument reads as 0, so any nonzero
            // int counts as true; each case returns, so no call sees a value from another case.
            boolean z = true;
            // 1598968902 is the interface transaction: reply with the descriptor
            if (code != 1598968902) {
                // Descriptor that enforceInterface checks on each code and that code 15 uses to
                // look up a local delegate; it must match the token the caller wrote.
                String str = "com.google.android.m4b.maps.model.internal.IPolylineDelegate";
                switch (code) {
                    case 1: {
                        data.enforceInterface(str);
                        // Removal runs the thread check, records the action, releases the polyline
                        // and only then drops it from the overlay manager's overlays collection.
                        PolylineImpl polyline = (PolylineImpl) this;
                        polyline.threadChecker.checkThread();
                        polyline.actionTracker.track(ActionTracker.Action.POLYLINE_REMOVE);
                        polyline.release();
                        polyline.overlayManager.overlays.remove(polyline);
                        // The reply carries only the exception header, which the caller reads
                        // before anything else.
                        reply.writeNoException();
                        return true;
                    }
                    case 2:
                        data.enforceInterface(str);
                        String polylineId = ((PolylineImpl) this).id;
                        reply.writeNoException();
                        reply.writeString(polylineId);
                        return true;
                    case 3:
                        data.enforceInterface(str);
                        ((PolylineImpl) this).setPoints(data.createTypedArrayList(LatLng.CREATOR));
                        reply.writeNoException();
                        return true;
                    case 4:
                        data.enforceInterface(str);
                        List<LatLng> points = ((PolylineImpl) this).getPoints();
                        reply.writeNoException();
                        // writeTypedList writes a length of -1 for a null list and the element
                        // count otherwise.
                        reply.writeTypedList(points);
                        return true;
                    case 5:
                        data.enforceInterface(str);
                        ((PolylineImpl) this).setWidth(data.readFloat());
                        reply.writeNoException();
                        return true;
                    case 6:
                        data.enforceInterface(str);
                        float width = ((PolylineImpl) this).getWidth();
                        reply.writeNoException();
                        reply.writeFloat(width);
                        return true;
                    case 7:
                        data.enforceInterface(str);
                        ((PolylineImpl) this).setColor(data.readInt());
                        reply.writeNoException();
                        return true;
                    case 8:
                        data.enforceInterface(str);
                        int color = ((PolylineImpl) this).getColor();
                        reply.writeNoException();
                        reply.writeInt(color);
                        return true;
                    case 9:
                        data.enforceInterface(str);
                        ((PolylineImpl) this).setZIndex(data.readFloat());
                        reply.writeNoException();
                        return true;
                    case 10:
                        data.enforceInterface(str);
                        float zIndex = ((PolylineImpl) this).getZIndex();
                        reply.writeNoException();
                        reply.writeFloat(zIndex);
                        return true;
                    case 11:
                        data.enforceInterface(str);
                        // Example: a sent 0 gives setVisible(false), and a sent 1 or any other
                        // nonzero value gives setVisible(true).
                        if (data.readInt() == 0) {
                            z = false;
                        }
                        ((PolylineImpl) this).setVisible(z);
                        reply.writeNoException();
                        return true;
                    case 12:
                        data.enforceInterface(str);
                        boolean isVisible = ((PolylineImpl) this).isVisible();
                        reply.writeNoException();
                        // The nested conditional reduces to 1 when visible and 0 otherwise.
                        reply.writeInt((isVisible ? 1 : 0) != 0 ? 1 : 0);
                        return true;
                    case 13:
                        data.enforceInterface(str);
                        if (data.readInt() == 0) {
                            z = false;
                        }
                        ((PolylineImpl) this).setGeodesic(z);
                        reply.writeNoException();
                        return true;
                    case 14:
                        data.enforceInterface(str);
                        boolean isGeodesic = ((PolylineImpl) this).isGeodesic();
                        reply.writeNoException();
                        reply.writeInt((isGeodesic ? 1 : 0) != 0 ? 1 : 0);
                        return true;
                    case 15:
                        data.enforceInterface(str);
                        // The delegate to compare arrives as a binder that may be null; a null
                        // binder leaves iInterface null, so equals receives null.
                        IBinder readStrongBinder = data.readStrongBinder();
                        IInterface iInterface = null;
                        if (readStrongBinder != null) {
                            // A binder from this process yields its real delegate object from
                            // queryLocalInterface; a remote binder, or a local one that is not a
                            // PolylineDelegate, is wrapped in a new Proxy before equals runs.
                            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(str);
                            if (queryLocalInterface != null && (queryLocalInterface instanceof PolylineDelegate)) {
                                iInterface = (PolylineDelegate) queryLocalInterface;
                            } else {
                                Proxy proxy = new Proxy();
                                proxy.remoteBinder = readStrongBinder;
                                iInterface = proxy;
                            }
                        }
                        boolean equalTo = ((PolylineImpl) this).equals(iInterface);
                        reply.writeNoException();
                        reply.writeInt(equalTo ? 1 : 0);
                        return true;
                    case 16:
                        data.enforceInterface(str);
                        int hashCodeValue = ((PolylineImpl) this).hashCode();
                        reply.writeNoException();
                        reply.writeInt(hashCodeValue);
                        return true;
                    case 17:
                        data.enforceInterface(str);
                        if (data.readInt() == 0) {
                            z = false;
                        }
                        ((PolylineImpl) this).setClickable(z);
                        reply.writeNoException();
                        return true;
                    case 18:
                        data.enforceInterface(str);
                        boolean isClickable = ((PolylineImpl) this).isClickable();
                        reply.writeNoException();
                        reply.writeInt((isClickable ? 1 : 0) != 0 ? 1 : 0);
                        return true;
                    case 19:
                        data.enforceInterface(str);
                        ((PolylineImpl) this).setStartCap(data.readInt() != 0 ? Cap.CREATOR.createFromParcel(data) : null);
                        reply.writeNoException();
                        return true;
                    case 20: {
                        data.enforceInterface(str);
                        PolylineImpl polyline = (PolylineImpl) this;
                        polyline.threadChecker.checkThread();
                        // The cap sent back is the cap field of the object getStartCap returns,
                        // and that field may be null.
                        Cap startCap = polyline.getStartCap().cap;
                        reply.writeNoException();
                        // Mirrors the setter format: 1 followed by the cap's own data when
                        // present, or a lone 0 when absent, so one reader parses both directions.
                        if (startCap != null) {
                            reply.writeInt(1);
                            // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking the cap
                            // as a return value.
                            startCap.writeToParcel(reply, 1);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    }
                    case 21:
                        data.enforceInterface(str);
                        ((PolylineImpl) this).setEndCap(data.readInt() != 0 ? Cap.CREATOR.createFromParcel(data) : null);
                        reply.writeNoException();
                        return true;
                    case 22: {
                        data.enforceInterface(str);
                        PolylineImpl polyline = (PolylineImpl) this;
                        polyline.threadChecker.checkThread();
                        // Same holder and flag scheme as the start cap getter, applied to the end
                        // cap.
                        Cap endCap = polyline.getEndCap().cap;
                        reply.writeNoException();
                        if (endCap != null) {
                            reply.writeInt(1);
                            endCap.writeToParcel(reply, 1);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    }
                    case 23:
                        data.enforceInterface(str);
                        ((PolylineImpl) this).setJointType(data.readInt());
                        reply.writeNoException();
                        return true;
                    case 24: {
                        data.enforceInterface(str);
                        // Here the stub calls the thread check itself before reading the joint
                        // type.
                        PolylineImpl polyline = (PolylineImpl) this;
                        polyline.threadChecker.checkThread();
                        int jointType = polyline.getJointType();
                        reply.writeNoException();
                        reply.writeInt(jointType);
                        return true;
                    }
                    case 25: {
                        data.enforceInterface(str);
                        // The pattern is read from the parcel before the thread check and the
                        // action record.
                        List<PatternItem> patternList = data.createTypedArrayList(PatternItem.CREATOR);
                        PolylineImpl polyline = (PolylineImpl) this;
                        polyline.threadChecker.checkThread();
                        polyline.actionTracker.track(ActionTracker.Action.POLYLINE_PATTERN);
                        // The list is copied into a fresh array while holding the polyline's
                        // monitor, so code synchronized on the same object sees either the old or
                        // the new array; a null list stores null and an empty list a zero-length
                        // array.
                        synchronized (polyline) {
                            polyline.strokePattern = patternList != null
                                    ? patternList.toArray(new PatternItem[patternList.size()])
                                    : null;
                        }
                        // notifyChanged is called after the monitor is released, with the same
                        // value the polygon pattern setter passes.
                        polyline.notifyChanged(1024);
                        reply.writeNoException();
                        return true;
                    }
                    case 26: {
                        data.enforceInterface(str);
                        PolylineImpl polyline = (PolylineImpl) this;
                        polyline.threadChecker.checkThread();
                        PatternItem[] pattern = polyline.getStrokePattern();
                        // The stored array becomes a list for writeTypedList; null stays null and
                        // is sent as a -1 length, while an empty array goes out as length 0.
                        List<PatternItem> strokePattern = pattern != null ? new ArrayList<>(Arrays.asList(pattern)) : null;
                        reply.writeNoException();
                        reply.writeTypedList(strokePattern);
                        return true;
                    }
                    case 27: {
                        // reads the descriptor check and the tag binder
                        ObjectRef tag = n_2.b(data, str);
                        PolylineImpl polyline = (PolylineImpl) this;
                        polyline.threadChecker.checkThread();
                        polyline.actionTracker.track(ActionTracker.Action.POLYLINE_SET_TAG);
                        // The tag replaces any earlier one as a plain field write, without a lock
                        // or a notifyChanged call.
                        polyline.tag = tag;
                        reply.writeNoException();
                        return true;
                    }
                    case 28: {
                        data.enforceInterface(str);
                        PolylineImpl polyline = (PolylineImpl) this;
                        polyline.threadChecker.checkThread();
                        IInterface tag = polyline.tag;
                        reply.writeNoException();
                        // A null tag is sent as a null binder, which the caller reads back as
                        // null.
                        IBinder asBinder = tag != null ? tag.asBinder() : null;
                        reply.writeStrongBinder(asBinder);
                        return true;
                    }
                    default:
                        // Codes not listed go to Binder.onTransact, whose boolean tells the caller
                        // whether the code was handled.
                        return super.onTransact(code, data, reply, flags);
                }
            }
            reply.writeString("com.google.android.m4b.maps.model.internal.IPolylineDelegate");
            return true;
        }

        @Override
        public final IBinder asBinder() {
            // On the local side the stub is itself the binder that callers receive.
            return this;
        }
    }
}
