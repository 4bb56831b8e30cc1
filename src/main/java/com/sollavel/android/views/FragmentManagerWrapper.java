/*
 * Puts a fragment into a container only when the container holds none, and returns whichever
 * fragment ends up there, cast to the caller's type.
 */
package com.sollavel.android.views;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import timber.log.Timber;

/**
 * Wraps Fragment Manager operations.
 */
public class FragmentManagerWrapper {

    public <T extends Fragment> T replaceIfAbsent(FragmentManager fragmentManager,
                                                  @IdRes int containerViewId,
                                                  Fragment fragment) {

        Fragment existingFragment = fragmentManager.findFragmentById(containerViewId);
        // A fragment already in the container wins, and the passed fragment is neither added nor
        // used.
        if (null == existingFragment) {
            Timber.d("Fragment not found with ID: %s", containerViewId);
            fragmentManager.beginTransaction()
                    .replace(containerViewId, fragment)
                    .commitAllowingStateLoss();
            // The cast is unchecked; a wrong T fails as a ClassCastException where the caller
            // assigns the result.
            return ((T) fragment);

        } else {
            Timber.d("Fragment found with ID: %s; was not replaced!", containerViewId);
            return ((T) existingFragment);
        }
    }
}
