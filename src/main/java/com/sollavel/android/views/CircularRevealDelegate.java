/*
 * Runs circular clip animations on a view around a centre point. hide shrinks the clip from radius
 * to zero over the platform's short animation time, and reveal grows it from zero to radius over
 * the medium time. Each hands its callback to a PostAnimationActionListener attached to the
 * animator before starting it.
 */
package com.sollavel.android.views;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateDecelerateInterpolator;

public class CircularRevealDelegate {

    public void hide(View v, int cx, int cy, int radius, Runnable callback) {
        // The start radius comes before the end radius, so radius then 0 collapses the visible
        // circle.
        Animator anim = ViewAnimationUtils.createCircularReveal(v, cx, cy, radius, 0);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.setDuration(v.getResources().getInteger(android.R.integer.config_shortAnimTime));
        anim.addListener(new PostAnimationActionListener(callback));
        anim.start();
    }

    public void reveal(View v, int cx, int cy, int radius, Runnable callback) {
        Animator anim = ViewAnimationUtils.createCircularReveal(v, cx, cy, 0, radius);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.setDuration(v.getResources().getInteger(android.R.integer.config_mediumAnimTime));
        anim.addListener(new PostAnimationActionListener(callback));
        anim.start();
    }
}
