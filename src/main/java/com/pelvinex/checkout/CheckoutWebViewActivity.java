/*
 * Hosts the checkout UI in one RelativeLayout root and reports lifecycle, configuration and touch
 * events to InstrumentationCallbacks before handing each to Activity. onCreate builds the root,
 * registers the activity with VisaCheckoutSdk, sends a local broadcast and sets up the keyboard
 * watcher and loader. Callers then work on that root through showLoader, hideLoader and addView,
 * and addView hides the loader once content arrives. Keyboard changes, a delayed post from
 * onResume and the back key each become LocalBroadcastManager intents whose actions come from
 * decodeString helpers. finish releases the keyboard watcher and empties the root.
 */
package com.pelvinex.checkout;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.UnsupportedEncodingException;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import crypto.CharCipher;
import streamcipher.KeyStream;

/**
 * Activity which hosts Visa Checkout ui
 */
public class CheckoutWebViewActivity extends Activity {

    // Paired flow counters: oddCounter always holds an odd value, evenCounter an even one
    private static int oddCounter = 1;
    private static int evenCounter;
    /**
     * Four key chars passed to CharCipher.decipher in the order first, second, third, fourth;
     * decodeString(String) uses them for every pair it deciphers, and no shown code reassigns
     * them.
     */
    private static char cipherKeyFourth = '\u4fcf';
    private static char cipherKeyFirst = '\ub44d';
    private static char cipherKeySecond = '\u0eae';
    private static char cipherKeyThird = '\u475d';

    /**
     * Root view set as content in onCreate; addView, showLoader and hideLoader assume onCreate has
     * already run, while finish checks for null.
     */
    private RelativeLayout mRelativeLayout= null;
    private KeyboardUtils keyboardUtils = null;
    /**
     * Loader edge length in density-independent pixels; initLoader multiplies it by screen
     * density.
     */
    private final int LOADER_SIZE_PX = 35;
    private ProgressBar loader = null;
    /**
     * True while the loader is attached to mRelativeLayout; showLoader and hideLoader test it so
     * the ProgressBar is added at most once and removed only when attached.
     */
    private boolean isLoaderShown = false;

    /**
     * Keyboard watcher callback that sends one local broadcast action when the keyboard appears
     * and a different one when it hides, each built by this listener's own decodeString.
     */
    private KeyboardUtils.KeyboardToggleListener keyboardToggleListener = new KeyboardUtils.KeyboardToggleListener() {
        private static int evenCounter;
        private static int oddCounter = 1;
        // XORed into every output char of the listener's decodeString; the cast to char keeps only
        // its low 16 bits.
        private static long streamMask = 3321927146373433332L;

        @Override
        public void onKeyboardVisibilityChanged(boolean isBeingShown) {
            int step = oddCounter + 63;
            evenCounter = step % 128;
            if (step % 2 != 0) {
                int trap = 39 / 0;
            }
            // The shown and hidden cases decode their broadcast actions from different offset and
            // seed arguments, so receivers can tell the two states apart.
            if(isBeingShown) {
                decodeString("", "", 0, '\0',
                        "").intern();
                decodeString("", "", -1848652017, '\0',
                        "").intern();
                LocalBroadcastManager.getInstance(CheckoutWebViewActivity.this)
                        .sendBroadcast(new Intent(decodeString("", "", 0, '\uc905', "").intern()));
            } else {
                decodeString("", "", 0, '\0',
                        "").intern();
                decodeString("", "", 0, '\0',
                        "").intern();
                LocalBroadcastManager.getInstance(CheckoutWebViewActivity.this)
                        .sendBroadcast(new Intent(decodeString("", "", -1216976829, '\u58e5', "").intern()));
                int next = evenCounter + 41;
                oddCounter = next % 128;
                int parity = next % 2;
            }
        }

        // Decodes an encoded string constant
        private static String decodeString(String state, String data, int offset, char seed, String key) {
            Object keySource = key;
            Object dataSource = data;
            Object stateSource = state;
            int step = evenCounter + 75;
            oddCounter = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            if (key != null) {
                keySource = key.toCharArray();
                int next = evenCounter + 101;
                oddCounter = next % 128;
                int parity = next % 2;
            }
            char[] keyChars = (char[]) keySource;
            if (data != null) {
                dataSource = data.toCharArray();
                int next = evenCounter + 7;
                oddCounter = next % 128;
                int parity = next % 2;
            }
            char[] dataChars = (char[]) dataSource;
            // State is cloned so the seed XOR and KeyStream.advance change only this call's copy;
            // it must hold at least four chars because output reads stateChars[(index + 3) % 4].
            char[] stateChars = (char[]) ((char[]) (state != null ? state.toCharArray() : stateSource)).clone();
            char[] keyCopy = (char[]) keyChars.clone();
            int index = 0;
            // Seed alters the first state char and offset is added to the third key char, so the
            // same data decodes differently per seed and offset pair; key therefore needs at least
            // three chars.
            stateChars[0] = (char) (seed ^ stateChars[0]);
            keyCopy[2] += (char) offset;
            int length = dataChars.length;
            char[] output = new char[length];
            for (; index < length; index++) {
                // advance runs once per char with the current index before that char is read, so
                // the calls must stay in order from first to last.
                KeyStream.advance(stateChars, keyCopy, index);
                // Each output char is data XOR one state char XOR the mask; index 0 reads
                // stateChars[3], index 1 stateChars[0], index 2 stateChars[1], and the pattern
                // repeats every four chars.
                output[index] = (char) (int) (dataChars[index] ^ stateChars[(index + 3) % 4] ^ streamMask);
            }
            return new String(output);
        }
    };

    @Override
    public void onDestroy() {
        // Each lifecycle override reports to InstrumentationCallbacks, passing a fixed event code
        // where one is needed, and only then calls super, so reporting comes before the
        // framework's own handling.
        InstrumentationCallbacks.onActivityDestroyed(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        InstrumentationCallbacks.onLifecycleEvent(this, 3);
        super.onPause();
    }

    @Override
    public void onRestart() {
        InstrumentationCallbacks.onLifecycleEvent(this, 5);
        super.onRestart();
    }

    @Override
    public void onResume() {
        InstrumentationCallbacks.onResumed(this);
        super.onResume();
        // A Handler made with no arguments binds to the current thread's Looper, the main thread
        // during onResume, and runs the Runnable once about 1000 ms later; resuming again before
        // then queues another.
        new android.os.Handler().postDelayed(
                new Runnable() {
                    private static int evenCounter;
                    private static int oddCounter = 1;
                    private static char[] alphabet = {};
                    private static boolean useChars = true;
                    // Subtracted from every table entry to turn it into an output char.
                    private static int charShift = 267;
                    // With useBytes true as declared, decodeString takes the byte path; otherwise
                    // useChars picks between the chars input and the codes array.
                    private static boolean useBytes = true;

                    // Decodes an encoded string constant
                    private static String decodeString(int[] codes, String chars, String bytes, int offset) {
                        Object charSource = chars;
                        byte[] byteValues;
                        try {
                            // Converts bytes with the charset named in the call; an unsupported
                            // name is rethrown as IllegalStateException, so callers need not
                            // handle the checked exception.
                            byteValues = (byte[]) (bytes != null ? bytes.getBytes("") : bytes);
                        } catch (UnsupportedEncodingException e) {
                            throw new IllegalStateException(e);
                        }
                        if (chars != null) {
                            int step = evenCounter + 37;
                            oddCounter = step % 128;
                            if (step % 2 == 0) {
                                chars.toCharArray();
                                throw null;
                            }
                            charSource = chars.toCharArray();
                        }
                        char[] charValues = (char[]) charSource;
                        char[] table = alphabet;
                        int shift = charShift;
                        boolean bytesInput = useBytes;
                        int index = 0;
                        if (!bytesInput) {
                            if (useChars) {
                                int length = charValues.length;
                                char[] output = new char[length];
                                for (; index < length; index++) {
                                    // Reads input back to front: with length 3, output[0] comes
                                    // from charValues[2]; each value minus offset indexes table,
                                    // and that entry minus charShift is the output char.
                                    output[index] = (char) (table[charValues[length - 1 - index] - offset] - shift);
                                }
                                return new String(output);
                            }
                            int length = codes.length;
                            char[] output = new char[length];
                            for (; index < length; index++) {
                                // Same reversed lookup as the chars path, but over the int codes.
                                output[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
                            }
                            return new String(output);
                        }
                        int counter = evenCounter;
                        int step = counter + 53;
                        oddCounter = step % 128;
                        int parity = step % 2;
                        int length = byteValues.length;
                        char[] output = new char[length];
                        int nextStep = counter + 57;
                        oddCounter = nextStep % 128;
                        int nextParity = nextStep % 2;
                        for (; index < length; index++) {
                            // The byte path adds offset instead of subtracting it: a byte b at the
                            // mirror position becomes table[b + offset] - shift, so b = -5 with
                            // offset 127 reads table[122].
                            output[index] = (char) (table[byteValues[length - 1 - index] + offset] - shift);
                        }
                        return new String(output);
                    }

                    @Override
                    public void run() {
                        // Sends the decoded action through this activity's LocalBroadcastManager,
                        // so only receivers registered in this process get it.
                        LocalBroadcastManager.getInstance(CheckoutWebViewActivity.this).sendBroadcast(new Intent(decodeString(null, null,
                                "",
                                127).intern()));
                        int step = oddCounter + 39;
                        evenCounter = step % 128;
                        int parity = step % 2;
                    }
                }, 1000);
        int step = oddCounter + 55;
        evenCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    @Override
    public void onStart() {
        InstrumentationCallbacks.onLifecycleEvent(this, 1);
        super.onStart();
    }

    @Override
    public void onStop() {
        InstrumentationCallbacks.onLifecycleEvent(this, 4);
        super.onStop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        InstrumentationCallbacks.onLifecycleEvent(this, 0);
        super.onCreate(savedInstanceState);
        // The root container is built in code, with no layout resource; everything added later,
        // including the loader, goes into it.
        mRelativeLayout = new RelativeLayout(this);
        setContentView(mRelativeLayout);
        // Registers this activity with VisaCheckoutSdk after the content view exists.
        VisaCheckoutSdk.setActivity(this);
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(decodeString("").intern()));
        // The keyboard watcher reports to keyboardToggleListener until finish releases it.
        keyboardUtils = new KeyboardUtils(this, keyboardToggleListener);
        // initLoader builds the ProgressBar but does not attach it; showLoader does that.
        initLoader();
        int step = evenCounter + 19;
        oddCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        InstrumentationCallbacks.onConfigChanged(this);
        super.onConfigurationChanged(newConfig);
    }

    private void initLoader() {
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        // Converts LOADER_SIZE_PX to pixels, dropping any fraction: at density 2.0 the loader is
        // 70 by 70 px, at 3.0 it is 105 by 105.
        int loaderSizePx = (int)(getResources().getDisplayMetrics().density * LOADER_SIZE_PX);

        RelativeLayout.LayoutParams loaderParams = new RelativeLayout.LayoutParams(loaderSizePx, loaderSizePx);
        loaderParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        // Large spinner style; it is set visible now so it shows as soon as showLoader attaches
        // it.
        loader = new ProgressBar(this, null, android.R.attr.progressBarStyleLarge);
        loader.setLayoutParams( loaderParams );
        loader.setVisibility(View.VISIBLE);
        int step = evenCounter + 75;
        oddCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    // Decodes an encoded string constant; the first decoded char holds the length
    private static String decodeString(String encoded) {
        Object source = encoded;
        if (encoded != null) {
            int step = oddCounter + 117;
            evenCounter = step % 128;
            if (step % 2 != 0) {
                encoded.toCharArray();
                throw null;
            }
            source = encoded.toCharArray();
        }
        char[] input = (char[]) source;
        char[] output = new char[input.length];
        char[] pair = new char[2];
        int step = evenCounter + 123;
        oddCounter = step % 128;
        int parity = step % 2;
        // Deciphers the input two chars at a time with CharCipher and the four key fields, so
        // input length must be even; an odd length reads past the end at input[next].
        for (int index = 0; index < input.length; index += 2) {
            pair[0] = input[index];
            int next = index + 1;
            pair[1] = input[next];
            CharCipher.decipher(pair, cipherKeyFirst, cipherKeySecond, cipherKeyThird, cipherKeyFourth);
            output[index] = pair[0];
            output[next] = pair[1];
        }
        // For example, if the deciphered chars are {3, 'a', 'b', 'c', 'x'}, the result is "abc"
        // and the chars after the counted length are ignored.
        char length = output[0];
        return new String(output, 1, length);
    }

    public void addView(View view) {
        // Focusable in touch mode so the view can take keyboard input; ADJUST_RESIZE makes the
        // window shrink rather than pan when the keyboard opens.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Content fills the whole root; hideLoader then runs so the spinner does not stay on top
        // of the loaded view.
        mRelativeLayout.addView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout
                .LayoutParams.MATCH_PARENT));
        hideLoader();
        int step = oddCounter + 63;
        evenCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 51 / 0;
        }
    }

    // ***********************
    // *   Loader methods    *
    // ***********************
    public void showLoader() {
        int step = evenCounter + 73;
        oddCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        // Adding a view that already has a parent throws IllegalStateException, so the flag makes
        // repeated calls do nothing.
        if(!isLoaderShown) {
            mRelativeLayout.addView(loader);
            isLoaderShown = true;
        }
        int next = oddCounter + 9;
        evenCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public void hideLoader() {
        int step = oddCounter + 11;
        evenCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        // Removes only when attached, so calling hideLoader twice, or before showLoader, changes
        // nothing.
        if(isLoaderShown) {
            mRelativeLayout.removeView(loader);
            isLoaderShown = false;
            int next = oddCounter + 69;
            evenCounter = next % 128;
            int parity = next % 2;
        }
    }

    @Override
    public void onBackPressed() {
        // Sends two local broadcasts and does not call super, so pressing back does not finish the
        // activity here.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(decodeString("").intern()));
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(decodeString("").intern()));
        int step = evenCounter + 27;
        oddCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 16 / 0;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch is reported before normal dispatch, and super's result is returned unchanged.
        InstrumentationCallbacks.handleTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        int step = oddCounter + 123;
        evenCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 61 / 0;
        }
        // The null checks cover finish running before onCreate has assigned these fields.
        if (keyboardUtils != null) {
            keyboardUtils.release();
        }
        if(mRelativeLayout != null) {
            // Removes added content and, if attached, the loader from the root before
            // Activity.finish runs.
            mRelativeLayout.removeAllViews();
            int next = oddCounter + 43;
            evenCounter = next % 128;
            int parity = next % 2;
        }
        super.finish();
    }
}
