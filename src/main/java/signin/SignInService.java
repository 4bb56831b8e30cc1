/*
 * Describes a remote sign-in service with four calls, and Stub.asInterface turns an IBinder into
 * something callable: an object from the same process is returned as is, while a remote binder is
 * wrapped in a Proxy. Each Proxy method writes the interface token and its arguments into a
 * freshly obtained parcel, sends it with a fixed transaction code, then checks the reply for an
 * exception raised on the other side. Both parcels are recycled in a finally block on every path.
 */
package signin;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.m4b.maps.m.x_2;

import gms.lifecycle.g_2;

public interface SignInService extends IInterface {
   void sendBinder(com.google.android.m4b.maps.m.c_2 binderInterface, int value, boolean flag);

   void sendRequest(x_2 request, g_2.c_2 callbacks);

   void setSessionCode(int code);

   void signIn(com.google.android.m4b.maps.m.b request, g_2.b callbacks);

   public abstract static class Stub extends Binder implements SignInService {
      /**
       * A null binder gives null, and each call that finds no local implementation creates a new
       * Proxy.
       */
      public static SignInService asInterface(IBinder binder) {
         SignInService service;
         if(binder == null) {
            service = null;
         } else {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.signin.internal.ISignInService");
            if(local != null && local instanceof SignInService) {
               service = (SignInService)local;
            } else {
               Proxy proxy = new Proxy();
               proxy.remote = binder;
               service = proxy;
            }
         }

         return service;
      }

      public static final class Proxy implements SignInService {
         /**
          * Set by asInterface right after construction; every method transacts on it, so a Proxy
          * without it fails with a NullPointerException on first use.
          */
         public IBinder remote;

         @Override
         public IBinder asBinder() {
            return this.remote;
         }

         @Override
         public void signIn(com.google.android.m4b.maps.m.b request, g_2.b callbacks) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.google.android.gms.signin.internal.ISignInService");
               // The 1 tells the reader that a non-null request follows, so request itself must
               // not be null, since its writeToParcel is called directly.
               data.writeInt(1);
               request.writeToParcel(data, 0);
               data.writeStrongBinder(callbacks);
               // Flags 0 make this a two-way call that blocks until the remote side replies;
               // readException then rethrows any exception reported there.
               this.remote.transact(2, data, reply, 0);
               reply.readException();
            } catch (RemoteException e) {
               // The RemoteException is passed on unchecked through sneakyThrow, because the
               // interface methods declare no checked exceptions; the finally block still recycles
               // both parcels.
               throw sneakyThrow(e);
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         @Override
         public void sendBinder(com.google.android.m4b.maps.m.c_2 binderInterface, int value, boolean flag) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.google.android.gms.signin.internal.ISignInService");
               IBinder binder;
               if(binderInterface != null) {
                  binder = binderInterface.asBinder();
               } else {
                  binder = null;
               }

               // A null binderInterface is sent as a null binder, and flag is sent as the int 1 or
               // 0.
               data.writeStrongBinder(binder);
               data.writeInt(value);
               int flagValue;
               if(flag) {
                  flagValue = 1;
               } else {
                  flagValue = 0;
               }

               data.writeInt(flagValue);
               this.remote.transact(9, data, reply, 0);
               reply.readException();
            } catch (RemoteException e) {
               throw sneakyThrow(e);
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         @Override
         public void sendRequest(x_2 request, g_2.c_2 callbacks) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.google.android.gms.signin.internal.ISignInService");
               data.writeInt(1);
               request.writeToParcel(data, 0);
               data.writeStrongBinder(callbacks);
               // Same layout as signIn, with a presence int, then the request, then the callbacks
               // binder, but sent under transaction code 5.
               this.remote.transact(5, data, reply, 0);
               reply.readException();
            } catch (RemoteException e) {
               throw sneakyThrow(e);
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         @Override
         public void setSessionCode(int code) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.google.android.gms.signin.internal.ISignInService");
               // Only the int follows the token, and it is sent under code 7.
               data.writeInt(code);
               this.remote.transact(7, data, reply, 0);
               reply.readException();
            } catch (RemoteException e) {
               throw sneakyThrow(e);
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         // Rethrows a checked exception without declaring it.
         private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
         }
      }
   }
}
