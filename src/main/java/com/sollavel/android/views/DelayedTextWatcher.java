package com.sollavel.android.views;

import android.text.Editable;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Hands the text on only once typing has paused, so a search is not started for every key. The
 * listener is called on a timer thread.
 */
public class DelayedTextWatcher extends AbstractTextWatcher {

    private static final long DELAY_MILLISECONDS = 500;

    private final AfterTextChangedListener listener;
    private Timer timer = new Timer();

    public DelayedTextWatcher(AfterTextChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void afterTextChanged(final Editable s) {
        timer.cancel();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                listener.afterTextChanged(s);
            }
        }, DELAY_MILLISECONDS);
    }

    public interface AfterTextChangedListener {
        void afterTextChanged(Editable s);
    }
}
