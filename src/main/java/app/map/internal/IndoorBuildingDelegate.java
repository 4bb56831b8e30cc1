/*
 * Serves Binder calls for an indoor building by casting this stub to IndoorBuildingImpl and
 * answering from its level set and its callback dispatcher. The active-level, default-level and
 * underground queries return fallbacks (-1 or false) unless the dispatcher reports it is active.
 * The level-list query wraps each level in a new IndoorLevelImpl that shares the building's
 * dispatcher and tracker, and returns them as a binder list. Equality decodes the peer binder into
 * a local delegate or a RemoteProxy before calling equals.
 */
package app.map.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.maps.ActionTracker;
import app.maps.IndoorBuildingImpl;
import app.maps.IndoorLevel;
import app.maps.IndoorLevelImpl;
import app.maps.IndoorLevelSet;
import app.overlay.CallbackDispatcher;

import indoor.IndoorStateManager;

import level.IndoorLevelRef;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public interface IndoorBuildingDelegate extends IInterface {
    /**
     * Every handled code casts this to IndoorBuildingImpl, so a subclass must be that class for
     * the stub to work.
     */
    abstract class Stub extends Binder implements IndoorBuildingDelegate {
        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Stays false unless code 4 finds an active dispatcher and a level set that reports
            // underground.
            boolean underground = false;
            // Answers the descriptor query with the interface token, before any token check.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString("com.google.android.m4b.maps.model.internal.IIndoorBuildingDelegate");
                return true;
            }
            switch (code) {
                case 1:
                    data.enforceInterface("com.google.android.m4b.maps.model.internal.IIndoorBuildingDelegate");
                    IndoorBuildingImpl self = (IndoorBuildingImpl) this;
                    // The call is recorded before the active check, so it is tracked even when -1
                    // is returned.
                    self.tracker.record(ActionTracker.ChangeType.INDOOR_GET_ACTIVE_LEVEL);
                    int index = -1;
                    CallbackDispatcher d = (CallbackDispatcher) self.dispatcher;
                    if (d.isActive()) {
                        IndoorLevelSet levels = self.levelSet;
                        // The selected level id is resolved through the dispatcher's owner. A
                        // matching ref gives its index in the set; an id with no ref falls back to
                        // getDefaultIndex(). Either path needs an active dispatcher, or -1 is
                        // sent.
                        IndoorLevelRef ref = d.owner.findRef(levels.getSelectedLevelId());
                        if (ref != null) {
                            index = levels.indexOf(ref);
                        } else {
                            index = levels.getDefaultIndex();
                        }
                    }
                    reply.writeNoException();
                    reply.writeInt(index);
                    return true;
                case 2:
                    data.enforceInterface("com.google.android.m4b.maps.model.internal.IIndoorBuildingDelegate");
                    IndoorBuildingImpl self2 = (IndoorBuildingImpl) this;
                    self2.tracker.record(ActionTracker.ChangeType.INDOOR_GET_DEFAULT_LEVEL);
                    int index2 = -1;
                    // Gives the set's default index only while the dispatcher is active; otherwise
                    // the reply is -1.
                    if (((CallbackDispatcher) self2.dispatcher).isActive()) {
                        IndoorStateManager state = IndoorStateManager.instance;
                        index2 = self2.levelSet.getDefaultIndex();
                    }
                    reply.writeNoException();
                    reply.writeInt(index2);
                    return true;
                case 3:
                    data.enforceInterface("com.google.android.m4b.maps.model.internal.IIndoorBuildingDelegate");
                    IndoorBuildingImpl self3 = (IndoorBuildingImpl) this;
                    // Unlike codes 1, 2 and 4, this query records nothing and does not check
                    // whether the dispatcher is active.
                    List<IndoorLevel> levels2 = self3.levelSet.getLevels();
                    ArrayList<IBinder> wrappers = new ArrayList<>(levels2.size());
                    Iterator<IndoorLevel> it = levels2.iterator();
                    while (it.hasNext()) {
                        // A fresh wrapper is built for each level, so repeated calls return
                        // distinct objects for the same level, all sharing this building's
                        // dispatcher and tracker.
                        wrappers.add(new IndoorLevelImpl(self3.dispatcher, it.next(), self3.tracker));
                    }
                    reply.writeNoException();
                    // An empty level set yields an empty binder list rather than null.
                    reply.writeBinderList(wrappers);
                    return true;
                case 4:
                    data.enforceInterface("com.google.android.m4b.maps.model.internal.IIndoorBuildingDelegate");
                    IndoorBuildingImpl self4 = (IndoorBuildingImpl) this;
                    self4.tracker.record(ActionTracker.ChangeType.INDOOR_IS_UNDERGROUND);
                    // Underground is reported only while the dispatcher is active; otherwise the
                    // reply stays 0.
                    if (((CallbackDispatcher) self4.dispatcher).isActive()) {
                        IndoorStateManager state = IndoorStateManager.instance;
                        if (self4.levelSet.isUnderground()) {
                            underground = true;
                        }
                    }
                    reply.writeNoException();
                    reply.writeInt(underground ? 1 : 0);
                    return true;
                case 5:
                    data.enforceInterface("com.google.android.m4b.maps.model.internal.IIndoorBuildingDelegate");
                    IBinder remote = data.readStrongBinder();
                    IndoorBuildingDelegate other = null;
                    // A null binder leaves other null. A binder from another process is wrapped in
                    // a RemoteProxy, so equals never receives a raw IBinder.
                    if (remote != null) {
                        IInterface querying = remote.queryLocalInterface("com.google.android.m4b.maps.model.internal.IIndoorBuildingDelegate");
                        if (querying != null && (querying instanceof IndoorBuildingDelegate)) {
                            other = (IndoorBuildingDelegate) querying;
                        } else {
                            RemoteProxy remoteProxy = new RemoteProxy();
                            remoteProxy.remote = remote;
                            other = remoteProxy;
                        }
                    }
                    boolean equals = ((IndoorBuildingImpl) this).equals(other);
                    reply.writeNoException();
                    reply.writeInt(equals ? 1 : 0);
                    return true;
                case 6:
                    data.enforceInterface("com.google.android.m4b.maps.model.internal.IIndoorBuildingDelegate");
                    // Sends back the building's own hashCode, to pair with the equality check in
                    // code 5.
                    int hashCode = ((IndoorBuildingImpl) this).hashCode();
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
         * Carries a binder from outside this process so it can be compared through equals. Its
         * only behaviour is to return that binder from asBinder.
         */
        public static final class RemoteProxy implements IndoorBuildingDelegate {
            public IBinder remote;

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
