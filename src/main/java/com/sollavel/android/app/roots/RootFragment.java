/*
 * Reports fragment start, stop, pause and resume to InstrumentationCallbacks with a fixed integer
 * per callback, always before calling super, so fragments that extend it are tracked without extra
 * code.
 */
package com.sollavel.android.app.roots;

import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

public class RootFragment extends Fragment {
    @Override
    public void onPause() {
        InstrumentationCallbacks.trackFragmentLifecycle(this, 2);
        super.onPause();
    }

    @Override
    public void onResume() {
        InstrumentationCallbacks.trackFragmentLifecycle(this, 3);
        super.onResume();
    }

    @Override
    public void onStart() {
        InstrumentationCallbacks.trackFragmentLifecycle(this, 0);
        super.onStart();
    }

    @Override
    public void onStop() {
        InstrumentationCallbacks.trackFragmentLifecycle(this, 1);
        super.onStop();
    }
}
