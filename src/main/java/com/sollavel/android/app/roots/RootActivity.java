package com.sollavel.android.app.roots;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

/**
 * <p>
 * AppCompatActivity subtype that forwards touch and lifecycle events to the monitoring agent's callbacks (InstrumentationCallbacks) for all activities deriving from it.
 * </p>
 */

public class RootActivity extends AppCompatActivity {
    /**
     * Each override reports to InstrumentationCallbacks first and then calls super, so tracking always sees
     * the event before the framework handles it.
     */
    @Override
    public boolean dispatchTouchEvent(final MotionEvent ev) {
        InstrumentationCallbacks.trackTouchEvent(ev);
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
        InstrumentationCallbacks.trackConfigurationChanged(this);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Lifecycle codes are passed as literals. Resume and destroy use their own tracking
        // methods instead of a code.
        InstrumentationCallbacks.trackActivityLifecycle(this, 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        InstrumentationCallbacks.trackActivityDestroyed(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        InstrumentationCallbacks.trackActivityLifecycle(this, 3);
        super.onPause();
    }

    @Override
    public void onRestart() {
        InstrumentationCallbacks.trackActivityLifecycle(this, 5);
        super.onRestart();
    }

    @Override
    public void onResume() {
        InstrumentationCallbacks.trackActivityResumed(this);
        super.onResume();
    }

    @Override
    public void onStart() {
        InstrumentationCallbacks.trackActivityLifecycle(this, 1);
        super.onStart();
    }

    @Override
    public void onStop() {
        InstrumentationCallbacks.trackActivityLifecycle(this, 4);
        super.onStop();
    }
}
