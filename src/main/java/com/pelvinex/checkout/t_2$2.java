package com.pelvinex.checkout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.json.JSONException;
import org.json.JSONObject;

import cipher.ModMath;

final class t_2$2 extends BroadcastReceiver {
    // Counters driven by the obfuscated control flow.
    private static int ˊ;
    private static int ˋ = 1;
    // Lookup grid and its width for the string decoder.
    private static char[] ˏ = {};
    private static char ˎ = '\u0006';
    final t_2 this$0;

    public t_2$2(t_2 controller) {
        this$0 = controller;
    }

    // Decodes an obfuscated string constant pairwise through the lookup grid.
    private static String ॱ(String encoded, int length, byte key) {
        Object source = encoded;
        int step = ˋ + 31;
        ˊ = step % 128;
        int parity = step % 2;
        int index = 0;
        if (parity != 0) {
            int crash = 51 / 0;
            if (encoded != null) {
                source = encoded.toCharArray();
            }
        } else if (encoded != null) {
            source = encoded.toCharArray();
        }
        char[] input = (char[]) source;
        char[] table = ˏ;
        char width = ˎ;
        char[] output = new char[length];
        if (length % 2 != 0) {
            int counter = ˋ + 5;
            ˊ = counter % 128;
            int counterParity = counter % 2;
            length--;
            output[length] = (char) (input[length] - key);
        }
        if (length > 1) {
            int counter = ˋ + 67;
            ˊ = counter % 128;
            int counterParity = counter % 2;
            for (; index < length; index += 2) {
                char first = input[index];
                int pairIndex = index + 1;
                char second = input[pairIndex];
                if (first == second) {
                    int loopCounter = ˋ + 125;
                    ˊ = loopCounter % 128;
                    if (loopCounter % 2 != 0) {
                        output[index] = (char) (first ^ key);
                        output[index ^ 1] = (char) (second - key);
                    } else {
                        output[index] = (char) (first - key);
                        output[pairIndex] = (char) (second - key);
                    }
                } else {
                    int firstRow = first / width;
                    int firstColumn = first % width;
                    int secondRow = second / width;
                    int secondColumn = second % width;
                    if (firstColumn == secondColumn) {
                        int shiftedFirst = ModMath.shift(firstRow, width);
                        int shiftedSecond = ModMath.shift(secondRow, width);
                        output[index] = table[shiftedFirst * width + firstColumn];
                        output[pairIndex] = table[shiftedSecond * width + secondColumn];
                    } else if (firstRow == secondRow) {
                        int shiftedFirst = ModMath.shift(firstColumn, width);
                        int shiftedSecond = ModMath.shift(secondColumn, width);
                        output[index] = table[firstRow * width + shiftedFirst];
                        output[pairIndex] = table[secondRow * width + shiftedSecond];
                    } else {
                        output[index] = table[firstRow * width + secondColumn];
                        output[pairIndex] = table[secondRow * width + firstColumn];
                    }
                }
            }
        }
        return new String(output);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Boolean success = intent.getBooleanExtra(ॱ("", 9, (byte) 101).intern(), false);
        t_2.ˋ(this$0, true);
        if (success.booleanValue()) {
            int step = ˊ + 19;
            ˋ = step % 128;
            int parity = step % 2;
            this$0.ˊॱ();
            int next = ˋ + 121;
            ˊ = next % 128;
            int nextParity = next % 2;
        } else {
            this$0.ˊ(intent.getLongExtra(ॱ("", 23, (byte) 64).intern(), Long.MAX_VALUE), intent.getLongExtra(ॱ("", 21, (byte) 51).intern(), Long.MAX_VALUE));
        }
        LocalBroadcastManager.getInstance(this$0.ʻ()).unregisterReceiver(t_2.ˎ(this$0));
        if (success.booleanValue()) {
            t_2.ˊ(this$0);
            try {
                VisaPaymentSummary visaPaymentSummary = new VisaPaymentSummary(new JSONObject(ॱ("", 37, (byte) 51).intern()));
                this$0.ʻ().runOnUiThread(new t_2$2$4(this, visaPaymentSummary));
            } catch (JSONException ignored) {
            }
        }
    }
}
