package com.sollavel.android.app.roots;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;

import analytics.ViewClickBinder;

/**
 * <p>
 * AppCompatActivity subtype that forwards touch and lifecycle events to ViewClickBinder for all activities deriving from it.
 * </p>
 */

public class RootActivity extends AppCompatActivity {
    /**
     * Each override reports to ViewClickBinder first and then calls super, so tracking always sees
     * the event before the framework handles it.
     */
    @Override
    public boolean dispatchTouchEvent(final MotionEvent ev) {
        ViewClickBinder.trackTouchEvent(ev);
        // The result comes only from super, so tracking never consumes a touch.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @CallSuper
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        ViewClickBinder.trackConfigurationChanged(this);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Lifecycle codes are passed as literals. Resume and destroy use their own tracking
        // methods instead of a code.
        ViewClickBinder.trackActivityLifecycle(this, 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        ViewClickBinder.trackActivityDestroyed(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        ViewClickBinder.trackActivityLifecycle(this, 3);
        super.onPause();
    }

    @Override
    public void onRestart() {
        ViewClickBinder.trackActivityLifecycle(this, 5);
        super.onRestart();
    }

    @Override
    public void onResume() {
        ViewClickBinder.trackActivityResumed(this);
        super.onResume();
    }

    @Override
    public void onStart() {
        ViewClickBinder.trackActivityLifecycle(this, 1);
        super.onStart();
    }

    @Override
    public void onStop() {
        ViewClickBinder.trackActivityLifecycle(this, 4);
        super.onStop();
    }
}
