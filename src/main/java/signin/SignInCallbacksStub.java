/*
 * Receives callback transactions on a binder: it checks the interface token and reads each
 * transaction's optional values. Only code 3 acts on what it reads, posting the connection result
 * to a client's handler as message 1, while codes 4, 6 and 7 read their values and discard them.
 * The interface query code answers with the descriptor string.
 */
package signin;

import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.m4b.maps.j.j_2;

import gms.lifecycle.g_2;
import gms.lifecycle.h_2;

public abstract class SignInCallbacksStub extends Binder implements IInterface {
   @Override
   public final IBinder asBinder() {
      return this;
   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch(code) {
      case 3:
         data.enforceInterface("com.google.android.gms.signin.internal.ISignInCallbacks");
         com.google.android.m4b.maps.i.a_2 connectionResult;
         if(data.readInt() != 0) {
            connectionResult = com.google.android.m4b.maps.i.a_2.CREATOR.createFromParcel(data);
         } else {
            connectionResult = null;
         }

         // read to advance the parcel, the value is not used
         if(data.readInt() != 0) {
            com.google.android.m4b.maps.z.a_2.CREATOR.createFromParcel(data);
         }

         // The cast requires the concrete subclass to be g_2.b; when get() yields null, no message
         // is posted, yet the call still replies without an exception.
         g_2 client = ((g_2.b) this).b.get();
         if(client != null) {
            h_2 message = new h_2(client, client, connectionResult);
            Handler handler = client.a.e;
            // Posting to client.a.e moves handling of the result onto that handler's thread
            // instead of the binder thread.
            handler.sendMessage(handler.obtainMessage(1, message));
         }

         reply.writeNoException();
         return true;
      case 4:
         data.enforceInterface("com.google.android.gms.signin.internal.ISignInCallbacks");
         if(data.readInt() != 0) {
            j_2.CREATOR.createFromParcel(data);
         }

         reply.writeNoException();
         return true;
      case 6:
         data.enforceInterface("com.google.android.gms.signin.internal.ISignInCallbacks");
         if(data.readInt() != 0) {
            j_2.CREATOR.createFromParcel(data);
         }

         reply.writeNoException();
         return true;
      case 7:
         data.enforceInterface("com.google.android.gms.signin.internal.ISignInCallbacks");
         if(data.readInt() != 0) {
            j_2.CREATOR.createFromParcel(data);
         }

         if(data.readInt() != 0) {
            com.google.android.m4b.maps.e.a_2.CREATOR.createFromParcel(data);
         }

         reply.writeNoException();
         return true;
      // This code is IBinder.INTERFACE_TRANSACTION and is answered with the descriptor, so callers
      // can check which interface the binder serves.
      case 1598968902:
         reply.writeString("com.google.android.gms.signin.internal.ISignInCallbacks");
         return true;
      default:
         return super.onTransact(code, data, reply, flags);
      }
   }
}
