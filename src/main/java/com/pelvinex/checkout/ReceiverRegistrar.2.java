package com.pelvinex.checkout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

final class ReceiverRegistrar implements CheckoutSession.ReceiverController {
    private static int opaqueSeed = 1;
    private static int opaqueCounter;
    private static int charBase = 2091905027;
    private static int indexBase = 1467058110;
    private static int lengthBase = 62;
    private static byte[] table = {};
    final CheckoutSession session;
    private BroadcastReceiver sdkReceiver;
    private BroadcastReceiver primaryReceiver;
    private BroadcastReceiver secondaryReceiver;

    public ReceiverRegistrar(CheckoutSession session)
    {
        this.session = session;
        this.sdkReceiver = new SdkCheckScriptReceiver(this);
        this.primaryReceiver = new PrimaryScriptReceiver(this);
        this.secondaryReceiver = new SecondaryScriptReceiver(this);
    }

    @Override
    public final void registerReceivers(Context context)
    {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this.primaryReceiver);
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this.secondaryReceiver);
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
                current += (byte) (table[cursor] + add) ^ mask;
                builder.append(current);
                position++;
                int next3 = opaqueCounter + 43;
                opaqueSeed = next3 % 128;
                int parity3 = next3 % 2;
                cursor--;
            }
        }
        return builder.toString();
    }
}
