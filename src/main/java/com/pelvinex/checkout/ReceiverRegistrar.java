package com.pelvinex.checkout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

@SuppressWarnings("all")
final class ReceiverRegistrar implements BridgeBase.BridgeHandler {
    private static char[] table = {};

    private FrameListener host;

    public ReceiverRegistrar(FrameListener host) {
        this.host = host;
    }

    // Decodes an obfuscated string from the lookup table.
    private static String decode(int[] codes, String flags, boolean reverse) {
        try {
            byte[] flagBytes = flags != null ? flags.getBytes("ISO-8859-1") : null;
            int start = codes[0];
            int length = codes[1];
            int shift = codes[2];
            int rotation = codes[3];
            char[] chars = new char[length];
            System.arraycopy(table, start, chars, 0, length);
            if (flagBytes != null) {
                char[] unpacked = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    if (flagBytes[i] == 1) {
                        unpacked[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        unpacked[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = unpacked[i];
                }
                chars = unpacked;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, chars, rest, rotation);
                System.arraycopy(copy, rotation, chars, 0, rest);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (int i = 0; i < length; i++) {
                    reversed[i] = chars[length - i - 1];
                }
                chars = reversed;
            }
            if (shift > 0) {
                for (int i = 0; i < length; i++) {
                    chars[i] -= codes[2];
                }
            }
            return new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void handle(VisaCheckoutData data, final BridgeBase.BridgeCallback cb) throws Exception {
        host.setReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                cb.complete(null);
            }
        });
        IntentFilter filter = new IntentFilter(decode(new int[]{}, "", true).intern());
        LocalBroadcastManager.getInstance(host.getContext()).registerReceiver(host.getReceiver(), filter);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
