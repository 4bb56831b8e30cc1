/*
 * Registers a receiver with LocalBroadcastManager for the worker's host context. Whenever a
 * matching local broadcast arrives, the receiver answers this handler's bridge request with a null
 * result. The receiver is kept on the SessionWorker, so the worker's onDestroy can unregister it.
 */
package com.pelvinex.checkout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

class RegisterReceiverHandler implements BridgeBase.ResponseCallback {
    private static char[] encoded = {};
    private static long mask = 692130035290716547L;
    private SessionWorker outer;

    public RegisterReceiverHandler(SessionWorker outer) {
        this.outer = outer;
    }

    @Override
    public void handle(ResponseData request, final BridgeBase.ResponseSink response) throws Exception {
        // The receiver is stored before registration because the next call reads it back through
        // getReceiver. The response sink is captured, so every matching broadcast sends another
        // result to the same request.
        SessionWorker.setReceiver(this.outer, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String result = null;
                response.sendResult(result);
            }
        });

        IntentFilter filter = new IntentFilter(decode(0, '\ubda9', 13).intern());
        LocalBroadcastManager.getInstance(this.outer.getHostContext()).registerReceiver(SessionWorker.getReceiver(this.outer), filter);
    }

    private static String decode(int offset, char key, int length) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            // Reads length chars of the shared table starting at offset. Each char is XORed with
            // its index times mask and with key.
            out[i] = (char) (encoded[offset + i] ^ i * mask ^ key);
        }
        return new String(out);
    }
}
