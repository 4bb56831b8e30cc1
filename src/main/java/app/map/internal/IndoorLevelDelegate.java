/*
 * Serves Binder calls for one indoor level by casting this stub to IndoorLevelImpl. The name and
 * short name come from the level info. Activation records the action and asks the callback
 * dispatcher to select this level's ref. Equality wraps the peer binder before calling equals, and
 * the level's hashCode is returned as an int.
 */
package app.map.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.maps.ActionTracker;
import app.maps.IndoorLevelImpl;
import app.overlay.CallbackDispatcher;

public interface IndoorLevelDelegate extends IInterface {
    /**
     * Every handled code casts this to IndoorLevelImpl, so a subclass must be that class.
     */
    abstract class Stub extends Binder implements IndoorLevelDelegate {
        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString("com.google.android.m4b.maps.model.internal.IIndoorLevelDelegate");
                return true;
            }
            switch (code) {
                case 1:
                    data.enforceInterface("com.google.android.m4b.maps.model.internal.IIndoorLevelDelegate");
                    // If getName returns null, writeString encodes the null and the caller reads
                    // null back; the same holds for the short name in code 2.
                    String name = ((IndoorLevelImpl) this).levelInfo.getName();
                    reply.writeNoException();
                    reply.writeString(name);
                    return true;
                case 2:
                    data.enforceInterface("com.google.android.m4b.maps.model.internal.IIndoorLevelDelegate");
                    String shortName = ((IndoorLevelImpl) this).levelInfo.getShortName();
                    reply.writeNoException();
                    reply.writeString(shortName);
                    return true;
                case 3:
                    data.enforceInterface("com.google.android.m4b.maps.model.internal.IIndoorLevelDelegate");
                    IndoorLevelImpl self = (IndoorLevelImpl) this;
                    // The call is recorded before selection. The dispatcher is the one the
                    // building handed over when it wrapped this level, so the selected ref goes to
                    // that shared dispatcher.
                    self.tracker.record(ActionTracker.ChangeType.INDOOR_ACTIVATE_LEVEL);
                    ((CallbackDispatcher) self.dispatcher).setSelected(self.levelInfo.getLevelRef());
                    reply.writeNoException();
                    return true;
                case 4:
                    data.enforceInterface("com.google.android.m4b.maps.model.internal.IIndoorLevelDelegate");
                    IBinder b = data.readStrongBinder();
                    IndoorLevelDelegate other = null;
                    // A null binder leaves other null. A binder from another process becomes a
                    // RemoteProxy, since only in-process binders yield a local delegate.
                    if (b != null) {
                        IInterface querying = b.queryLocalInterface("com.google.android.m4b.maps.model.internal.IIndoorLevelDelegate");
                        if (querying != null && (querying instanceof IndoorLevelDelegate)) {
                            other = (IndoorLevelDelegate) querying;
                        } else {
                            RemoteProxy remoteProxy = new RemoteProxy();
                            remoteProxy.remote = b;
                            other = remoteProxy;
                        }
                    }
                    boolean equals = ((IndoorLevelImpl) this).equals(other);
                    reply.writeNoException();
                    reply.writeInt(equals ? 1 : 0);
                    return true;
                case 5:
                    data.enforceInterface("com.google.android.m4b.maps.model.internal.IIndoorLevelDelegate");
                    // Sends back the level's own hashCode, to pair with the equality check in code
                    // 4.
                    int hashCode = ((IndoorLevelImpl) this).hashCode();
                    reply.writeNoException();
                    reply.writeInt(hashCode);
                    return true;
                default:
                    // Any other code goes to Binder's default handling, which returns false for
                    // codes it does not recognise.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Carries a binder from outside this process so it can be passed to equals. Its only
         * behaviour is to return that binder from asBinder.
         */
        public static final class RemoteProxy implements IndoorLevelDelegate {
            public IBinder remote;

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
