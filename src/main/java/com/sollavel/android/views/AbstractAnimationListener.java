/*
 * Animation listener whose start, end and repeat callbacks do nothing, so a subclass overrides
 * only what it needs.
 */
package com.sollavel.android.views;

import android.view.animation.Animation;

public abstract class AbstractAnimationListener implements Animation.AnimationListener {

	@Override
	public void onAnimationStart(Animation animation) {

	}

	@Override
	public void onAnimationEnd(Animation animation) {

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

}
