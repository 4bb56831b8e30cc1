/*
 * An unchecked exception that RemoteObjectWrapper throws in place of a RemoteException, keeping
 * the original exception as its cause.
 */
package maps.parcel;

public final class WrappedRemoteException extends RuntimeException {
    public WrappedRemoteException(Throwable cause) {
        super(cause);
    }

    public WrappedRemoteException(String message) {
        super(message);
    }

    public WrappedRemoteException(String message, Throwable cause) {
        super(message, cause);
    }
}
