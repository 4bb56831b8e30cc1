/*
 * Receives Binder transactions for a polygon map object and runs each one against the PolygonImpl
 * that this stub is at runtime. For each code, onTransact checks the interface descriptor, reads
 * the arguments from the data parcel in a fixed order and calls the matching getter or setter (or
 * sets a field directly). It then writes an exception-free header and any result into the reply.
 * Codes 1 to 28 each map to one operation, and any other code except the interface query falls
 * through to Binder. Proxy only wraps a remote binder, so that an incoming delegate has an object
 * to pass to the equality check.
 */
package app.map.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.n_2;

import app.maps.PolygonImpl;
import app.maps.ActionTracker;

import app.util.ObjectRef;

import com.google.android.m4b.maps.model.LatLng;
import com.google.android.m4b.maps.model.PatternItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Binder contract for one polygon; the code numbers used in onTransact are the wire protocol, so
 * renumbering a case breaks every caller that writes them.
 */
public interface PolygonDelegate extends IInterface {
    /**
     * Holds no state of its own: every numbered case casts this to PolygonImpl, so a subclass that
     * is not a PolygonImpl throws ClassCastException on codes 1 to 28.
     */
    public static abstract class Stub extends Binder implements PolygonDelegate {
        /**
         * Client-side handle that only records the remote binder; here it is created so that a
         * delegate from another process can still be handed to equals.
         */
        public static final class Proxy implements PolygonDelegate {
            public IBinder remoteBinder;

            @Override
            public final IBinder asBinder() {
                return this.remoteBinder;
            }
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Starts true and is cleared only when a boolean argument reads as 0, so any nonzero
            // int, such as 1 or 2, means true; every case returns, so no call sees a value left by
            // another case.
            boolean z = true;
            IInterface iInterface;
            // 1598968902 is the interface transaction: reply with the descriptor
            if (code != 1598968902) {
                // Descriptor that enforceInterface checks on each code and that code 19 uses to
                // look up a local delegate; the caller must have written the same string as its
                // interface token.
                String str = "com.google.android.m4b.maps.model.internal.IPolygonDelegate";
                IBinder iBinder;
                switch (code) {
                    case 1: {
                        data.enforceInterface(str);
                        // Removal runs the thread check, records the action, releases the polygon
                        // and only then drops it from the overlay manager's overlays collection.
                        PolygonImpl polygon = (PolygonImpl) this;
                        polygon.threadChecker.checkThread();
                        polygon.actionTracker.track(ActionTracker.Action.POLYGON_REMOVE);
                        polygon.release();
                        polygon.overlayManager.overlays.remove(polygon);
                        // writeNoException must come before any result, because the caller reads
                        // the exception header first; setters reply with the header alone.
                        reply.writeNoException();
                        return true;
                    }
                    case 2:
                        data.enforceInterface(str);
                        String polygonId = ((PolygonImpl) this).id;
                        reply.writeNoException();
                        reply.writeString(polygonId);
                        return true;
                    case 3:
                        data.enforceInterface(str);
                        ((PolygonImpl) this).setPoints(data.createTypedArrayList(LatLng.CREATOR));
                        reply.writeNoException();
                        return true;
                    case 4:
                        data.enforceInterface(str);
                        List<LatLng> points = ((PolygonImpl) this).getPoints();
                        reply.writeNoException();
                        // writeTypedList writes a length of -1 for a null list, which the caller
                        // reads back as null.
                        reply.writeTypedList(points);
                        return true;
                    case 5:
                        data.enforceInterface(str);
                        ((PolygonImpl) this).setHoles(data.readArrayList(getClass().getClassLoader()));
                        reply.writeNoException();
                        return true;
                    case 6:
                        data.enforceInterface(str);
                        List holeList = ((PolygonImpl) this).getHoles();
                        reply.writeNoException();
                        // writeList writes each element by its runtime type, so every element
                        // returned by getHoles must be a type Parcel can write, or the write
                        // throws.
                        reply.writeList(holeList);
                        return true;
                    case 7:
                        data.enforceInterface(str);
                        ((PolygonImpl) this).setStrokeWidth(data.readFloat());
                        reply.writeNoException();
                        return true;
                    case 8:
                        data.enforceInterface(str);
                        float strokeWidth = ((PolygonImpl) this).getStrokeWidth();
                        reply.writeNoException();
                        reply.writeFloat(strokeWidth);
                        return true;
                    case 9:
                        data.enforceInterface(str);
                        ((PolygonImpl) this).setStrokeColor(data.readInt());
                        reply.writeNoException();
                        return true;
                    case 10:
                        data.enforceInterface(str);
                        int strokeColor = ((PolygonImpl) this).getStrokeColor();
                        reply.writeNoException();
                        reply.writeInt(strokeColor);
                        return true;
                    case 11:
                        data.enforceInterface(str);
                        ((PolygonImpl) this).setFillColor(data.readInt());
                        reply.writeNoException();
                        return true;
                    case 12:
                        data.enforceInterface(str);
                        int fillColor = ((PolygonImpl) this).getFillColor();
                        reply.writeNoException();
                        reply.writeInt(fillColor);
                        return true;
                    case 13:
                        data.enforceInterface(str);
                        ((PolygonImpl) this).setZIndex(data.readFloat());
                        reply.writeNoException();
                        return true;
                    case 14:
                        data.enforceInterface(str);
                        float zIndex = ((PolygonImpl) this).getZIndex();
                        reply.writeNoException();
                        reply.writeFloat(zIndex);
                        return true;
                    case 15:
                        data.enforceInterface(str);
                        // Example: a sent 0 gives setVisible(false), while a sent 1 leaves z true
                        // and gives setVisible(true).
                        if (data.readInt() == 0) {
                            z = false;
                        }
                        ((PolygonImpl) this).setVisible(z);
                        reply.writeNoException();
                        return true;
                    case 16:
                        data.enforceInterface(str);
                        boolean isVisible = ((PolygonImpl) this).isVisible();
                        reply.writeNoException();
                        // The nested conditional reduces to 1 when visible and 0 otherwise,
                        // matching the nonzero-is-true rule the setters read with.
                        reply.writeInt((isVisible ? 1 : 0) != 0 ? 1 : 0);
                        return true;
                    case 17:
                        data.enforceInterface(str);
                        if (data.readInt() == 0) {
                            z = false;
                        }
                        ((PolygonImpl) this).setGeodesic(z);
                        reply.writeNoException();
                        return true;
                    case 18:
                        data.enforceInterface(str);
                        boolean isGeodesic = ((PolygonImpl) this).isGeodesic();
                        reply.writeNoException();
                        reply.writeInt((isGeodesic ? 1 : 0) != 0 ? 1 : 0);
                        return true;
                    case 19:
                        data.enforceInterface(str);
                        // The delegate to compare arrives as a binder that may be null; a null
                        // binder leaves iInterface null, so equals receives null.
                        iBinder = data.readStrongBinder();
                        iInterface = null;
                        if (iBinder != null) {
                            // A binder from this process yields its real delegate object from
                            // queryLocalInterface, so equals sees that object; a remote binder, or
                            // a local one that is not a PolygonDelegate, is wrapped in a new
                            // Proxy.
                            IInterface queryLocalInterface = iBinder.queryLocalInterface(str);
                            if (queryLocalInterface != null && (queryLocalInterface instanceof PolygonDelegate)) {
                                iInterface = (PolygonDelegate) queryLocalInterface;
                            } else {
                                Proxy proxy = new Proxy();
                                proxy.remoteBinder = iBinder;
                                iInterface = proxy;
                            }
                        }
                        boolean equalTo = ((PolygonImpl) this).equals(iInterface);
                        reply.writeNoException();
                        reply.writeInt(equalTo ? 1 : 0);
                        return true;
                    case 20:
                        data.enforceInterface(str);
                        int hashCodeValue = ((PolygonImpl) this).hashCode();
                        reply.writeNoException();
                        reply.writeInt(hashCodeValue);
                        return true;
                    case 21:
                        data.enforceInterface(str);
                        if (data.readInt() == 0) {
                            z = false;
                        }
                        ((PolygonImpl) this).setClickable(z);
                        reply.writeNoException();
                        return true;
                    case 22:
                        data.enforceInterface(str);
                        boolean isClickable = ((PolygonImpl) this).isClickable();
                        reply.writeNoException();
                        reply.writeInt((isClickable ? 1 : 0) != 0 ? 1 : 0);
                        return true;
                    case 23:
                        data.enforceInterface(str);
                        ((PolygonImpl) this).setStrokeJointType(data.readInt());
                        reply.writeNoException();
                        return true;
                    case 24: {
                        data.enforceInterface(str);
                        // Here the stub calls the thread check itself before reading the joint
                        // type.
                        PolygonImpl polygon = (PolygonImpl) this;
                        polygon.threadChecker.checkThread();
                        int strokeJointType = polygon.getStrokeJointType();
                        reply.writeNoException();
                        reply.writeInt(strokeJointType);
                        return true;
                    }
                    case 25: {
                        data.enforceInterface(str);
                        // The pattern is read from the parcel before the thread check and the
                        // action record.
                        List<PatternItem> patternList = data.createTypedArrayList(PatternItem.CREATOR);
                        PolygonImpl polygon = (PolygonImpl) this;
                        polygon.threadChecker.checkThread();
                        polygon.actionTracker.track(ActionTracker.Action.POLYGON_STROKE_PATTERN);
                        // The list is copied into a fresh array while holding the polygon's
                        // monitor, so code synchronized on the same object sees either the old or
                        // the new array; a null list stores null and an empty list a zero-length
                        // array.
                        synchronized (polygon) {
                            polygon.strokePattern = patternList != null
                                    ? patternList.toArray(new PatternItem[patternList.size()])
                                    : null;
                        }
                        // notifyChanged is called after the monitor is released, with the same
                        // value the polyline pattern setter passes.
                        polygon.notifyChanged(1024);
                        reply.writeNoException();
                        return true;
                    }
                    case 26: {
                        data.enforceInterface(str);
                        PolygonImpl polygon = (PolygonImpl) this;
                        polygon.threadChecker.checkThread();
                        PatternItem[] pattern = polygon.getStrokePattern();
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
                        PolygonImpl polygon = (PolygonImpl) this;
                        polygon.threadChecker.checkThread();
                        polygon.actionTracker.track(ActionTracker.Action.POLYGON_SET_TAG);
                        // The tag replaces any earlier one as a plain field write, without a lock
                        // or a notifyChanged call.
                        polygon.tag = tag;
                        reply.writeNoException();
                        return true;
                    }
                    case 28: {
                        data.enforceInterface(str);
                        PolygonImpl polygon = (PolygonImpl) this;
                        polygon.threadChecker.checkThread();
                        IInterface tag = polygon.tag;
                        reply.writeNoException();
                        // A null tag is sent as a null binder, which the caller reads back as
                        // null.
                        iBinder = tag != null ? tag.asBinder() : null;
                        reply.writeStrongBinder(iBinder);
                        return true;
                    }
                    default:
                        // Codes not listed go to Binder.onTransact, whose boolean tells the caller
                        // whether the code was handled.
                        return super.onTransact(code, data, reply, flags);
                }
            }
            reply.writeString("com.google.android.m4b.maps.model.internal.IPolygonDelegate");
            return true;
        }

        @Override
        public final IBinder asBinder() {
            // On the local side the stub is itself the binder that callers receive.
            return this;
        }
    }
}
