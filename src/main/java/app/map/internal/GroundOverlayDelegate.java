/*
 * Serves Binder transactions for a ground overlay by casting this stub to GroundOverlayImpl in
 * every numbered case and calling into it or editing its fields. Each case checks the interface
 * token, reads its arguments in the order the caller wrote them, acts on the overlay, and then
 * writes a no-exception marker before any result. A nullable parcelable travels behind an int flag
 * (1 for present, 0 for null), and a boolean travels as an int. Codes 1 to 25 are handled here;
 * the descriptor query and any other code go through the first check or to Binder.
 */
package app.map.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.n_2;

import app.maps.ActionTracker;
import app.maps.GroundOverlayImpl;

import com.google.android.m4b.maps.model.LatLng;
import com.google.android.m4b.maps.model.LatLngBounds;

import dynamic.IObjectWrapper;

public interface GroundOverlayDelegate extends IInterface {
    /**
     * Server-side base class. Every handled code casts this to GroundOverlayImpl, so a subclass
     * that is not a GroundOverlayImpl fails with ClassCastException on any call other than the
     * descriptor query.
     */
    abstract class Stub extends Binder implements GroundOverlayDelegate {
        @Override
        public final IBinder asBinder() {
            return this;
        }

        /**
         * Returns true for each handled code. The order of writes in each reply must match what
         * the calling side reads, so reordering a write breaks the caller.
         */
        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Shared by codes 15 and 22 to hold the boolean decoded from the argument int.
            boolean showing;
            // Answers the descriptor query with the interface token, without any check, so that a
            // caller can confirm which interface the binder serves.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString("com.google.android.m4b.maps.model.internal.IGroundOverlayDelegate");
                return true;
            }
            switch (code) {
                case 1:
                    // enforceInterface throws SecurityException when the token in the parcel
                    // differs, before any argument is read or any state is touched.
                    data.enforceInterface("com.google.android.m4b.maps.model.internal.IGroundOverlayDelegate");
                    GroundOverlayImpl self = (GroundOverlayImpl) this;
                    // Removal runs the thread guard, records the change, detaches the overlay, and
                    // only then drops it from the manager's overlay collection.
                    self.guard.checkThread();
                    self.tracker.record(ActionTracker.ChangeType.GROUND_OVERLAY_REMOVE);
                    self.detach();
                    self.overlayManager.overlays.remove(self);
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("com.google.android.m4b.maps.model.internal.IGroundOverlayDelegate");
                    String id = ((GroundOverlayImpl) this).id;
                    reply.writeNoException();
                    reply.writeString(id);
                    return true;
                case 3:
                    data.enforceInterface("com.google.android.m4b.maps.model.internal.IGroundOverlayDelegate");
                    LatLng newPosition = null;
                    // A zero flag means the caller sent null and no LatLng bytes follow, so
                    // createFromParcel must be skipped to keep the read position aligned.
                    if (data.readInt() != 0) {
                        newPosition = LatLng.CREATOR.createFromParcel(data);
                    }
                    ((GroundOverlayImpl) this).setPosition(newPosition);
                    reply.writeNoException();
                    return true;
                case 4:
                    data.enforceInterface("com.google.android.m4b.maps.model.internal.IGroundOverlayDelegate");
                    LatLng position = ((GroundOverlayImpl) this).getPosition();
                    reply.writeNoException();
                    // Mirrors the flag layout that code 3 reads: 1 followed by the LatLng, or a
                    // lone 0 for null. The flag value 1 passed to writeToParcel marks the object
                    // as a return value.
                    if (position != null) {
                        reply.writeInt(1);
                        position.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case 5:
                    data.enforceInterface("com.google.android.m4b.maps.model.internal.IGroundOverlayDelegate");
                    float width = data.readFloat();
                    ((GroundOverlayImpl) this).setDimensions(width, -1.0f);
                    reply.writeNoException();
                    return true;
                case 6:
                    data.enforceInterface("com.google.android.m4b.maps.model.internal.IGroundOverlayDelegate");
                    float width2 = data.readFloat();
                    float height = data.readFloat();
                    ((GroundOverlayImpl) this).setDimensions(width2, height);
                    reply.writeNoException();
                    return true;
                case 7:
                    data.enforceInterface("com.google.android.m4b.maps.model.internal.IGroundOverlayDelegate");
                    float width3 = ((GroundOverlayImpl) this).getWidth();
                    reply.writeNoException();
                    reply.writeFloat(width3);
                    return true;
                case 8:
                    data.enforceInterface("com.google.android.m4b.maps.model.internal.IGroundOverlayDelegate");
                    float height2 = ((GroundOverlayImpl) this).getHeight();
                    reply.writeNoException();
                    reply.writeFloat(height2);
                    return true;
                case 9:
                    data.enforceInterface("com.google.android.m4b.maps.model.internal.IGroundOverlayDelegate");
                    LatLngBounds bounds = null;
                    // Same null-flag rule as code 3. A zero flag leaves bounds null, and that null
                    // is still passed on to setBounds.
                    if (data.readInt() != 0) {
                        bounds = LatLngBounds.CREATOR.createFromParcel(data);
                    }
                    ((GroundOverlayImpl) this).setBounds(bounds);
                    reply.writeNoException();
                    return true;
                case 10:
                    data.enforceInterface("com.google.android.m4b.maps.model.internal.IGroundOverlayDelegate");
                    LatLngBounds retBounds = ((GroundOverlayImpl) this).getBounds();
                    reply.writeNoException();
                    // Mirrors the flag layout that code 9 reads, as code 4 does for positions.
                    if (retBounds != null) {
                        reply.writeInt(1);
                        retBounds.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case 11:
                    data.enforceInterface("com.google.android.m4b.maps.model.internal.IGroundOverlayDelegate");
                    float rotation = data.readFloat();
                    ((GroundOverlayImpl) this).setBearing(rotation);
                    reply.writeNoException();
                    return true;
                case 12:
                    data.enforceInterface("com.google.android.m4b.maps.model.internal.IGroundOverlayDelegate");
                    float rotation2 = ((GroundOverlayImpl) this).getBearing();
                    reply.writeNoException();
                    reply.writeFloat(rotation2);
                    return true;
                case 13:
                    data.enforceInterface("com.google.android.m4b.maps.model.internal.IGroundOverlayDelegate");
                    float transparency = data.readFloat();
                    ((GroundOverlayImpl) this).setTransparency(transparency);
                    reply.writeNoException();
                    return true;
                case 14:
                    data.enforceInterface("com.google.android.m4b.maps.model.internal.IGroundOverlayDelegate");
                    float transparency2 = ((GroundOverlayImpl) this).getTransparency();
                    reply.writeNoException();
                    reply.writeFloat(transparency2);
                    return true;
                case 15:
                    data.enforceInterface("com.google.android.m4b.maps.model.internal.IGroundOverlayDelegate");
                    // Any nonzero int decodes as true; for example, 1 and 7 both make the overlay
                    // visible.
                    if (data.readInt() != 0) {
                        showing = true;
                    } else {
                        showing = false;
                    }
                    ((GroundOverlayImpl) this).setVisible(showing);
                    reply.writeNoException();
                    return true;
                case 16:
                    data.enforceInterface("com.google.android.m4b.maps.model.internal.IGroundOverlayDelegate");
                    boolean showing2 = ((GroundOverlayImpl) this).isVisible();
                    reply.writeNoException();
                    // Booleans go back as 1 or 0, matching the way code 15 decodes them.
                    reply.writeInt(showing2 ? 1 : 0);
                    return true;
                case 17:
                    data.enforceInterface("com.google.android.m4b.maps.model.internal.IGroundOverlayDelegate");
                    float zIndex = data.readFloat();
                    ((GroundOverlayImpl) this).setZIndex(zIndex);
                    reply.writeNoException();
                    return true;
                case 18:
                    data.enforceInterface("com.google.android.m4b.maps.model.internal.IGroundOverlayDelegate");
                    float zIndex2 = ((GroundOverlayImpl) this).getZIndex();
                    reply.writeNoException();
                    reply.writeFloat(zIndex2);
                    return true;
                case 19:
                    data.enforceInterface("com.google.android.m4b.maps.model.internal.IGroundOverlayDelegate");
                    GroundOverlayDelegate other = null;
                    // A null binder leaves other as null, and equals then compares the overlay
                    // against null.
                    IBinder remote = data.readStrongBinder();
                    if (remote != null) {
                        // A binder that lives in this process yields its own delegate object. Any
                        // other binder is wrapped in a RemoteProxy, so equals receives that proxy
                        // rather than a GroundOverlayImpl.
                        IInterface querying = remote.queryLocalInterface("com.google.android.m4b.maps.model.internal.IGroundOverlayDelegate");
                        if (querying != null && (querying instanceof GroundOverlayDelegate)) {
                            other = (GroundOverlayDelegate) querying;
                        } else {
                            RemoteProxy remoteProxy = new RemoteProxy();
                            remoteProxy.remote = remote;
                            other = remoteProxy;
                        }
                    }
                    boolean equals = ((GroundOverlayImpl) this).equals(other);
                    reply.writeNoException();
                    reply.writeInt(equals ? 1 : 0);
                    return true;
                case 20:
                    data.enforceInterface("com.google.android.m4b.maps.model.internal.IGroundOverlayDelegate");
                    // Sends back the overlay's own hashCode, so the caller can pair it with the
                    // equality check in code 19.
                    int hashCode = ((GroundOverlayImpl) this).hashCode();
                    reply.writeNoException();
                    reply.writeInt(hashCode);
                    return true;
                case 21:
                    // Unlike the other cases, this one makes no enforceInterface call. The parcel
                    // and the descriptor go to n_2.b, and its result is passed to setTag.
                    IObjectWrapper arg = n_2.b(data, "com.google.android.m4b.maps.model.internal.IGroundOverlayDelegate");
                    ((GroundOverlayImpl) this).setTag(arg);
                    reply.writeNoException();
                    return true;
                case 22:
                    data.enforceInterface("com.google.android.m4b.maps.model.internal.IGroundOverlayDelegate");
                    if (data.readInt() != 0) {
                        showing = true;
                    } else {
                        showing = false;
                    }
                    // Clickability runs the thread guard and records the change first. The field
                    // is then written inside synchronized (self2), so the write is ordered with
                    // any other code that locks the same overlay.
                    GroundOverlayImpl self2 = (GroundOverlayImpl) this;
                    self2.guard.checkThread();
                    self2.tracker.record(ActionTracker.ChangeType.GROUND_OVERLAY_CLICKABILITY);
                    synchronized (self2) {
                        self2.clickable = showing;
                    }
                    reply.writeNoException();
                    return true;
                case 23:
                    data.enforceInterface("com.google.android.m4b.maps.model.internal.IGroundOverlayDelegate");
                    boolean clickable = ((GroundOverlayImpl) this).isClickable();
                    reply.writeNoException();
                    reply.writeInt(clickable ? 1 : 0);
                    return true;
                case 24:
                    // Same call shape as code 21, but here the tag field is assigned directly
                    // after the guard and the tracking, rather than through setTag.
                    IObjectWrapper arg2 = n_2.b(data, "com.google.android.m4b.maps.model.internal.IGroundOverlayDelegate");
                    GroundOverlayImpl self3 = (GroundOverlayImpl) this;
                    self3.guard.checkThread();
                    self3.tracker.record(ActionTracker.ChangeType.GROUND_OVERLAY_SET_TAG);
                    self3.tag = arg2;
                    reply.writeNoException();
                    return true;
                case 25:
                    data.enforceInterface("com.google.android.m4b.maps.model.internal.IGroundOverlayDelegate");
                    GroundOverlayImpl self4 = (GroundOverlayImpl) this;
                    self4.guard.checkThread();
                    // The tag is returned as its binder. When no tag is set, a null binder is
                    // written, and the receiving side reads that back as null.
                    IInterface tag = self4.tag;
                    reply.writeNoException();
                    IBinder binder = null;
                    if (tag != null) {
                        binder = tag.asBinder();
                    }
                    reply.writeStrongBinder(binder);
                    return true;
                default:
                    // Any other code goes to Binder's default handling, which returns false for
                    // codes it does not recognise.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Wraps a binder from outside this process so it can be handed to equals as a
         * GroundOverlayDelegate. Its only behaviour is to return that binder from asBinder.
         */
        public static final class RemoteProxy implements GroundOverlayDelegate {
            /**
             * Assigned right after construction in code 19; until then asBinder returns null.
             */
            public IBinder remote;

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
