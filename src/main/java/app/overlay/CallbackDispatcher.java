/*
 * Routes indoor-level events from the map to a remote event sink and to locally registered
 * listeners, and passes level requests on to the IndoorStateManager. Each dispatcher takes a
 * unique id from a shared counter. Only the instance whose id equals the static activeId acts;
 * requestLevel and both ProxyListener callbacks do nothing otherwise. ProxyListener turns clear
 * and dispatch calls into ClearTask and EventTask runnables posted to the handler, so delivery
 * runs on the handler's thread, where each task holds the dispatcher's monitor while notifying
 * remote and every entry of listeners.
 */
package app.overlay;

import android.os.Handler;
import android.os.RemoteException;

import app.maps.ActionTracker;
import app.maps.DispatchListener;
import app.maps.EventCallback;
import app.maps.IndoorBuildingImpl;
import app.maps.IndoorLevelSet;
import app.maps.SessionCallbacks;
import app.maps.ipc.RemoteMapEvents;
import indoor.IndoorStateManager;
import levels.IndoorLevelRef;
import maps.parcel.WrappedRemoteException;
import tile.zoom.LruCache;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicLong;

public final class CallbackDispatcher implements DispatchListener {

    /**
     * Shared source of instance ids; getAndIncrement hands out 0, 1, 2 and so on, so no two
     * dispatchers in a process get the same id.
     */
    public static final AtomicLong idCounter = new AtomicLong(0L);
    /**
     * Id of the one dispatcher allowed to act; since ids start at 0, -1 matches no instance, and
     * every dispatcher stays inactive until this is set.
     */
    public static long activeId = -1L;

    public final long instanceId;
    public final IndoorStateManager owner;
    public final ActionTracker callbacks;
    public final Handler handler;
    public RemoteMapEvents remote;
    /**
     * Raw set of EventCallback objects; both tasks cast each entry and iterate the set while
     * holding the dispatcher's monitor.
     */
    public final HashSet listeners = new HashSet();
    public final ProxyListener proxy = new ProxyListener(this);

    public CallbackDispatcher(IndoorStateManager owner, Handler handler, SessionCallbacks callbacks) {
        // The id is taken before the null check, so a rejected construction still uses up an id.
        this.instanceId = idCounter.getAndIncrement();
        if (owner == null) {
            throw new NullPointerException("null reference");
        }
        this.owner = owner;
        this.handler = handler;
        this.callbacks = callbacks;
    }

    /**
     * Marks newState as the manager's pending state and asks the manager to load it, unless it
     * equals the current pending state or any value in the manager's state cache. The check and
     * the assignment both happen under manager.lock, so two callers can't both mark the same state
     * pending; requestLoad runs after the lock is released.
     */
    public final void requestLevel(IndoorLevelRef newState) {
        if (!isActive()) { return; }

        IndoorStateManager manager = this.owner;
        synchronized (manager.lock) {
            boolean isCurrent = newState.equals(manager.pendingState);
            if (!isCurrent) {
                LruCache cache = manager.stateCache;
                // Copies the cache values by walking its linked nodes from head; the list is sized
                // from the map so it need not grow.
                ArrayList entries = new ArrayList(cache.map.size());
                LruCache.Node node = cache.head;
                while (node != null) {
                    entries.add(node.value);
                    node = node.next;
                }
                isCurrent = entries.contains(newState);
            }
            if (!isCurrent) {
                manager.pendingState = newState;
            } else {
                return;
            }
        }
        // Reached only after newState was stored as pending; duplicates returned inside the lock.
        manager.requestLoad(newState.state, manager);
    }

    public final boolean isActive() {
        return this.instanceId == activeId;
    }

    public static final class ClearTask implements Runnable {

        public ProxyListener proxy;

        @Override
        public final void run() {
            // Takes the same monitor as EventTask and any other code that locks the dispatcher, so
            // listener iteration is serialised against them.
            synchronized (this.proxy.dispatcher) {
                try {
                    RemoteMapEvents remote = this.proxy.dispatcher.remote;
                    if (remote != null) {
                        remote.reset();
                    }
                    for (Object l : this.proxy.dispatcher.listeners) {
                        EventCallback listener = (EventCallback) l;
                        listener.clear();
                    }
                } catch (RemoteException e) {
                    // If the remote reset fails, no local listener is cleared and the error
                    // surfaces on the handler thread as an unchecked WrappedRemoteException.
                    throw new WrappedRemoteException(e);
                }
            }
        }
    }

    public static final class ProxyListener implements EventCallback {

        public final CallbackDispatcher dispatcher;

        public ProxyListener(CallbackDispatcher outer) {
            this.dispatcher = outer;
        }

        @Override
        public final void clear() {
            // An inactive dispatcher drops the call without posting anything.
            if (this.dispatcher.isActive()) {
                Handler handler = this.dispatcher.handler;
                ClearTask task = new ClearTask();
                task.proxy = this;
                handler.post(task);
            }
        }

        @Override
        public final void dispatch(IndoorLevelSet levels) {
            // The level set is stored on the task, and the task is delivered later on the
            // handler's thread.
            if (this.dispatcher.isActive()) {
                Handler handler = this.dispatcher.handler;
                EventTask task = new EventTask();
                task.proxy = this;
                task.event = levels;
                handler.post(task);
            }
        }
    }

    public static final class EventTask implements Runnable {

        public IndoorLevelSet event;
        public ProxyListener proxy;

        @Override
        public final void run() {
            synchronized (this.proxy.dispatcher) {
                try {
                    RemoteMapEvents remote = this.proxy.dispatcher.remote;
                    if (remote != null) {
                        CallbackDispatcher outer = this.proxy.dispatcher;
                        // The remote gets a new IndoorBuildingImpl that wraps the dispatcher, this
                        // event and its callbacks; local listeners then receive the raw level set.
                        remote.deliver(new IndoorBuildingImpl(outer, event, outer.callbacks));
                    }
                    for (Object l : this.proxy.dispatcher.listeners) {
                        EventCallback listener = (EventCallback) l;
                        listener.dispatch(this.event);
                    }
                } catch (RemoteException e) {
                    throw new WrappedRemoteException(e);
                }
            }
        }
    }
}
