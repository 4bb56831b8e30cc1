/*
 * Runs a given action whenever an animation ends, leaving every other AnimatorListenerAdapter
 * callback empty; a null action is rejected at construction.
 */
package com.sollavel.android.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.annotation.NonNull;

import java.util.Objects;

public class PostAnimationActionListener extends AnimatorListenerAdapter {

    private final Runnable runnable;

    public PostAnimationActionListener(@NonNull Runnable runnable) {
        this.runnable = Objects.requireNonNull(runnable, "Runnable cannot be null.");
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        runnable.run();
    }
}
