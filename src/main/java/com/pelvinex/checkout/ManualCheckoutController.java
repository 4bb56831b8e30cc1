package com.pelvinex.checkout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.webkit.WebView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cipher.CharCipher;
import cipher.ModMath;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.fullstory.FS;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

final class ManualCheckoutController extends y_2 {
    // Counters driven by the obfuscated control flow.
    private static int ˊॱ;
    private static int ͺ = 1;
    // Lookup table and settings for the string decoder.
    private static char[] ʽ = {};
    private static boolean ˏॱ = true;
    private static int ॱॱ = 184;
    private static boolean ॱˊ = true;
    private boolean ready = true;
    private ManualCheckoutSession.ManualCheckoutLaunchHandler launchHandler;
    private BroadcastReceiver resultReceiver;
    private CheckoutContext checkoutContext;

    public ManualCheckoutController(CheckoutContext checkoutContext, ManualCheckoutSession session) {
        super(new f_2(checkoutContext.getActivity()), checkoutContext);
        final ManualCheckoutController controller = this;
        launchHandler = new ManualCheckoutSession.ManualCheckoutLaunchHandler() {
            private static int ʻ;
            private static char ˊ = '\u532b';
            private static char ˋ = '\u83b8';
            private static char ˎ = '\u1955';
            private static char ˏ = '\uc660';
            private static int ॱॱ = 1;

            // Decodes an obfuscated string constant; the first decoded char holds the length.
            private static String ˏ(String text) {
                Object source = text;
                if (text != null) {
                    int step = ʻ + 49;
                    ॱॱ = step % 128;
                    if (step % 2 == 0) {
                        text.toCharArray();
                        throw null;
                    }
                    source = text.toCharArray();
                }
                char[] input = (char[]) source;
                char[] output = new char[input.length];
                char[] pair = new char[2];
                int index = 0;
                while (index < input.length) {
                    pair[0] = input[index];
                    int next = index + 1;
                    pair[1] = input[next];
                    CharCipher.decrypt(pair, ˋ, ˎ, ˏ, ˊ);
                    output[index] = pair[0];
                    output[next] = pair[1];
                    index += 2;
                    int counter = ॱॱ + 17;
                    ʻ = counter % 128;
                    int parity = counter % 2;
                }
                char length = output[0];
                String result = new String(output, 1, length);
                int counter = ʻ + 35;
                ॱॱ = counter % 128;
                int parity = counter % 2;
                return result;
            }

            @Override
            public final void launch() {
                int step = ॱॱ + 49;
                ʻ = step % 128;
                int parity = step % 2;
                if (!ManualCheckoutController.ˏ(controller)) {
                    int next = ॱॱ + 59;
                    ʻ = next % 128;
                    int nextParity = next % 2;
                    return;
                }
                ManualCheckoutController.ˋ(controller, false);
                controller.ˋॱ();
                String sessionId = UUID.randomUUID().toString();
                Intent intent = new Intent(ManualCheckoutController.ॱ(controller).getActivity(), r_2.class);
                intent.putExtra(ˏ("")
                        .intern(), sessionId);
                controller.ॱ(sessionId);
                ManualCheckoutController.ॱ(controller).getActivity().startActivity(intent);
                if (controller.ॱ() instanceof f_2) {
                    int next = ʻ + 85;
                    ॱॱ = next % 128;
                    if (next % 2 == 0) {
                        ((f_2) controller.ॱ()).ˊ();
                        throw null;
                    }
                    ((f_2) controller.ॱ()).ˊ();
                }
                int next = ʻ + 91;
                ॱॱ = next % 128;
                int nextParity = next % 2;
            }
        };
        resultReceiver = new ManualCheckoutController$2(this);
        ˏ(m_2.c_2.ˏ);
        this.checkoutContext = checkoutContext;
        session.onReady(launchHandler);
        ManualCheckoutController$1 handler = new ManualCheckoutController$1(this, session);
        ˋ().put(ˎ(null,
                "",
                null, 127).intern(), handler);
        String url = com.pelvinex.checkout.a_2.ˊ(ˏ(), checkoutContext.getProfile().getEnvironment(),
                ˎ(null, "", null,
                127).intern());
        WebView view = ॱ();
        InstrumentationCallbacks.bind(view);
        FS.trackWebView(view);
        view.loadUrl(url);
    }

    public static void ˊ(ManualCheckoutController controller) {
        int step = ͺ + 29;
        ˊॱ = step % 128;
        int parity = step % 2;
        controller.ʽ();
        if (parity != 0) {
            int crash = 13 / 0;
        }
    }

    public static boolean ˋ(ManualCheckoutController controller, boolean ready) {
        int base = ˊॱ;
        int step = base + 79;
        ͺ = step % 128;
        int parity = step % 2;
        controller.ready = ready;
        int next = base + 3;
        ͺ = next % 128;
        int nextParity = next % 2;
        return ready;
    }

    public static BroadcastReceiver ˎ(ManualCheckoutController controller) {
        int base = ˊॱ;
        int step = base + 49;
        ͺ = step % 128;
        int parity = step % 2;
        BroadcastReceiver receiver = controller.resultReceiver;
        if (parity == 0) {
            int crash = 61 / 0;
        }
        base += 87;
        ͺ = base % 128;
        int nextParity = base % 2;
        return receiver;
    }

    public static boolean ˏ(ManualCheckoutController controller) {
        int step = ͺ + 17;
        ˊॱ = step % 128;
        int parity = step % 2;
        boolean ready = controller.ready;
        if (parity != 0) {
            throw null;
        }
        return ready;
    }

    public static CheckoutContext ॱ(ManualCheckoutController controller) {
        int step = ˊॱ + 87;
        int state = ͺ = step % 128;
        int parity = step % 2;
        CheckoutContext checkoutContext = controller.checkoutContext;
        int next = state + 25;
        ˊॱ = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return checkoutContext;
    }

    public final void ˋॱ() {
        IntentFilter filter = new IntentFilter(ˎ(null,
                "",
                null, 127).intern());
        LocalBroadcastManager.getInstance(ʻ()).registerReceiver(resultReceiver, filter);
        int step = ˊॱ + 95;
        ͺ = step % 128;
        int parity = step % 2;
    }

    // Decodes an obfuscated string constant from bytes, chars or codes through the lookup table.
    private static String ˎ(int[] codes, String encoded, String chars, int offset) {
        try {
            Object charSource = chars;
            Object byteSource = encoded;
            int state = ͺ;
            int step = state + 1;
            ˊॱ = step % 128;
            int parity = step % 2;
            if (chars != null) {
                state += 49;
                ˊॱ = state % 128;
                int charParity = state % 2;
                charSource = chars.toCharArray();
            }
            char[] charInput = (char[]) charSource;
            byte[] byteInput = (byte[]) (encoded != null ? encoded.getBytes("") : byteSource);
            char[] table = ʽ;
            int shift = ॱॱ;
            boolean useBytes = ॱˊ;
            int index = 0;
            if (useBytes) {
                int length = byteInput.length;
                char[] output = new char[length];
                while (index < length) {
                    int counter = ˊॱ + 65;
                    ͺ = counter % 128;
                    if (counter % 2 == 0) {
                        output[index] = (char) (table[byteInput[length << 1 << index] / offset] + shift);
                        index += 43;
                        continue;
                    }
                    output[index] = (char) (table[byteInput[length - 1 - index] + offset] - shift);
                    index++;
                }
                return new String(output);
            }
            if (ˏॱ) {
                int length = charInput.length;
                char[] output = new char[length];
                int counter = ˊॱ + 107;
                ͺ = counter % 128;
                int counterParity = counter % 2;
                while (index < length) {
                    int loopCounter = ˊॱ + 121;
                    ͺ = loopCounter % 128;
                    if (loopCounter % 2 == 0) {
                        output[index] = (char) (table[charInput[length / index] & offset] * shift);
                        index += 126;
                        continue;
                    }
                    output[index] = (char) (table[charInput[length - 1 - index] - offset] - shift);
                    index++;
                }
                return new String(output);
            }
            int length = codes.length;
            char[] output = new char[length];
            for (; index < length; index++) {
                output[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
            }
            return new String(output);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final class ManualCheckoutController$1 implements b.d_2 {
        private ManualCheckoutController controller;
        final ManualCheckoutSession session;

        public ManualCheckoutController$1(ManualCheckoutController controller, ManualCheckoutSession session) {
            this.controller = controller;
            this.session = session;
        }

        @Override
        public final void ˏ(ag data, final b.e_2 callback) throws Exception {
            final ManualCheckoutSession.ManualCheckoutLaunchHandler launchHandler = new ManualCheckoutSession.ManualCheckoutLaunchHandler() {
                @Override
                public final void launch() {
                    callback.ˋ(null);
                }
            };
            controller.ˊ(new ManualCheckoutController$1$3(this, launchHandler));
            if (controller.ॱ() instanceof f_2) {
                ((f_2) controller.ॱ()).ˊ(true);
            }
        }

        static final class ManualCheckoutController$1$3 implements n_2 {
            private ManualCheckoutController$1 listener;
            private ManualCheckoutSession.ManualCheckoutLaunchHandler launchHandler;

            public ManualCheckoutController$1$3(ManualCheckoutController$1 listener, ManualCheckoutSession.ManualCheckoutLaunchHandler launchHandler) {
                this.listener = listener;
                this.launchHandler = launchHandler;
            }

            @Override
            public final void ˎ() {
                listener.session.onReady(launchHandler);
            }
        }
    }

    static final class ManualCheckoutController$2 extends BroadcastReceiver {
        // Counters driven by the obfuscated control flow.
        private static int ˊ;
        private static int ˋ = 1;
        // Lookup grid and its width for the string decoder.
        private static char[] ˏ = {};
        private static char ˎ = '\u0006';
        final ManualCheckoutController controller;

        public ManualCheckoutController$2(ManualCheckoutController controller) {
            this.controller = controller;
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
            ManualCheckoutController.ˋ(controller, true);
            if (success.booleanValue()) {
                int step = ˊ + 19;
                ˋ = step % 128;
                int parity = step % 2;
                controller.ˊॱ();
                int next = ˋ + 121;
                ˊ = next % 128;
                int nextParity = next % 2;
            } else {
                controller.ˊ(intent.getLongExtra(ॱ("", 23, (byte) 64).intern(), Long.MAX_VALUE), intent.getLongExtra(ॱ("", 21, (byte) 51).intern(), Long.MAX_VALUE));
            }
            LocalBroadcastManager.getInstance(controller.ʻ()).unregisterReceiver(ManualCheckoutController.ˎ(controller));
            if (success.booleanValue()) {
                ManualCheckoutController.ˊ(controller);
                try {
                    VisaPaymentSummary visaPaymentSummary = new VisaPaymentSummary(new JSONObject(ॱ("", 37, (byte) 51).intern()));
                    controller.ʻ().runOnUiThread(new ManualCheckoutController$2$4(this, visaPaymentSummary));
                } catch (JSONException ignored) {
                }
            }
        }

        static final class ManualCheckoutController$2$4 implements Runnable {
            private ManualCheckoutController$2 receiver;
            private VisaPaymentSummary visaPaymentSummary;

            public ManualCheckoutController$2$4(ManualCheckoutController$2 receiver, VisaPaymentSummary visaPaymentSummary) {
                this.receiver = receiver;
                this.visaPaymentSummary = visaPaymentSummary;
            }

            @Override
            public final void run() {
                ManualCheckoutController.ॱ(receiver.controller).getListener().onResult(visaPaymentSummary);
            }
        }
    }
}
