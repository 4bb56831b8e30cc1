/*
 * Serves two roles chosen by constructor. Built with a FrameListener, it is a bridge handler whose
 * handle() stores a receiver on the host that completes the bridge callback on a matching local
 * broadcast. Built with a CheckoutSession, it is a receiver controller owning three script
 * receivers that it registers and unregisters with LocalBroadcastManager. Each constructor fills
 * only its own role's fields, so handle needs the first and the receiver methods need the second.
 * A five-argument decode builds the intent actions from table using charBase, indexBase and
 * lengthBase, and updates the static opaqueSeed and opaqueCounter as it runs.
 */
package com.pelvinex.checkout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

@SuppressWarnings("all")
final class ReceiverRegistrar implements BridgeBase.BridgeHandler, CheckoutSession.ReceiverController {
    private static byte[] table = {};

    private FrameListener host;

    private static int opaqueSeed = 1;

    private static int opaqueCounter;

    /**
     * Added to charOffset in the five-argument decode to give the first char of the result.
     */
    private static int charBase = 2091905027;

    /**
     * Added to start in the five-argument decode to index table.
     */
    private static int indexBase = 1467058110;

    /**
     * Added to lengthOffset in the five-argument decode. A sum of -1 makes the length come from
     * table.
     */
    private static int lengthBase = 62;

    /**
     * Null when built from a FrameListener.
     */
    final CheckoutSession session;

    private BroadcastReceiver sdkReceiver;

    private BroadcastReceiver primaryReceiver;

    private BroadcastReceiver secondaryReceiver;

    public ReceiverRegistrar(FrameListener host) {
        this.host = host;
        this.session = null;
    }

    /**
     * Leaves host null, so handle must not be called on an instance built this way.
     */
    public ReceiverRegistrar(CheckoutSession session)
    {
        this.session = session;
        this.sdkReceiver = new SdkCheckScriptReceiver(this);
        this.primaryReceiver = new PrimaryScriptReceiver(this);
        this.secondaryReceiver = new SecondaryScriptReceiver(this);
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

    @Override
    public final void registerReceivers(Context context)
    {
        // LocalBroadcastManager keeps one entry per registerReceiver call. Unregistering first
        // leaves each receiver with exactly one registration, so a broadcast is not delivered
        // twice.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this.primaryReceiver);
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this.secondaryReceiver);
        // Each receiver listens on its own decoded action.
        IntentFilter primaryFilter = new IntentFilter(decode(-1467058091, -63, (short) 0, (byte) 0, -2091904916).intern());
        IntentFilter secondaryFilter = new IntentFilter(decode(-1467058077, -63, (short) 0, (byte) 0, -2091904916).intern());
        LocalBroadcastManager.getInstance(context).registerReceiver(this.primaryReceiver, primaryFilter);
        LocalBroadcastManager.getInstance(context).registerReceiver(this.secondaryReceiver, secondaryFilter);
        int next = opaqueCounter + 105;
        opaqueSeed = next % 128;
        int parity = next % 2;
        return;
    }

    @Override
    public final void unregisterReceivers(Context context)
    {
        int next = opaqueCounter + 109;
        opaqueSeed = next % 128;
        if (next % 2 == 0) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this.sdkReceiver);
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this.primaryReceiver);
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this.secondaryReceiver);
            throw null;
        }
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this.sdkReceiver);
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this.primaryReceiver);
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this.secondaryReceiver);
        return;
    }

    @Override
    public final void unregisterSdkReceiver(Context context)
    {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this.sdkReceiver);
        IntentFilter sdkFilter = new IntentFilter(decode(-1467058110, -63, (short) 0, (byte) 0, -2091904916).intern());
        LocalBroadcastManager.getInstance(context).registerReceiver(this.sdkReceiver, sdkFilter);
        int next = opaqueCounter + 121;
        opaqueSeed = next % 128;
        if (next % 2 == 0) {
            int trap = 75 / 0;
        }
        return;
    }

    // Decodes an obfuscated string constant.
    private static String decode(int start, int lengthOffset, short add, byte mask, int charOffset) {
        StringBuilder builder = new StringBuilder();
        int base = lengthBase;
        int length = lengthOffset + base;
        int adjust = 0;
        int position = 1;
        int fromTable;
        if (length == -1) {
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        if (fromTable != 0) {
            int next = opaqueSeed + 121;
            opaqueCounter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            byte[] bytes = table;
            if (bytes == null) {
                throw null;
            }
            length = (byte) (bytes[indexBase + start] + base);
        }
        if (length > 0) {
            int counter = opaqueCounter;
            int next = counter + 83;
            opaqueSeed = next % 128;
            int parity = next % 2;
            int cursorBase = start + length - 2 + indexBase;
            // True only on the table path, which moves the cursor start one place later to account
            // for the length byte.
            if ((fromTable ^ 1) != 1) {
                adjust = 1;
            } else {
                counter += 47;
                opaqueSeed = counter % 128;
                int parity2 = counter % 2;
            }
            int cursor = cursorBase + adjust;
            char current = (char) (charOffset + charBase);
            builder.append(current);
            while (position < length) {
                int next2 = opaqueCounter + 101;
                opaqueSeed = next2 % 128;
                if (next2 % 2 == 0) {
                    throw null;
                }
                // The sum is narrowed to a byte, so totals above 127 become negative and lower the
                // running char. With add and mask 0, a table byte of 3 turns char c into c+3.
                current += (byte) (table[cursor] + add) ^ mask;
                builder.append(current);
                position++;
                int next3 = opaqueCounter + 43;
                opaqueSeed = next3 % 128;
                int parity3 = next3 % 2;
                cursor--;
            }
        }
        // A length of zero or less skips the loop and returns an empty string.
        return builder.toString();
    }
}
