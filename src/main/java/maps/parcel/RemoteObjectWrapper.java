/*
 * Wraps a RemoteObject so callers can get and set its value, and compare or hash it, through plain
 * Java methods. Each call goes to the delegate, and any RemoteException is rethrown as the
 * unchecked WrappedRemoteException.
 */
package maps.parcel;

import android.os.RemoteException;

import app.dynamic.ObjectWrapper;
import app.map.internal.RemoteObject;

public final class RemoteObjectWrapper {
    public final RemoteObject delegate;

    public RemoteObjectWrapper(RemoteObject delegate) {
        if (delegate == null) {
            throw new NullPointerException("null reference");
        }
        this.delegate = delegate;
    }

    public final Object get() {
        try {
            // The delegate returns its value wrapped, and ObjectWrapper.unwrap gives back the
            // plain object; set does the reverse by wrapping the value before sending it.
            return ObjectWrapper.unwrap(delegate.getValue());
        } catch (RemoteException e) {
            throw new WrappedRemoteException(e);
        }
    }

    public final void set(Object value) {
        try {
            delegate.setValue(new ObjectWrapper<>(value));
        } catch (RemoteException e) {
            throw new WrappedRemoteException(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof RemoteObjectWrapper)) {
            return false;
        }
        try {
            // equals and hashCode both ask the delegate, so they may throw WrappedRemoteException
            // instead of returning.
            return delegate.sameAs(((RemoteObjectWrapper) obj).delegate);
        } catch (RemoteException e) {
            throw new WrappedRemoteException(e);
        }
    }

    @Override
    public final int hashCode() {
        try {
            return delegate.valueHash();
        } catch (RemoteException e) {
            throw new WrappedRemoteException(e);
        }
    }
}
