/*
 * Presents a Kotlin one-argument function as an RxJava Func1. call returns the function's result
 * for its argument, and both switch branches do exactly the same thing.
 */
package com.sollavel.android.deal;

import kotlin.jvm.functions.Function1;

import rx.functions.Func1;

public final class RewardPointsCallRouter
		implements Func1 {
	public final int mode;
	public final Function1
			target;

	public
	RewardPointsCallRouter(
			int mode, Function1 callbackTarget) {
		this.mode = mode;
		this.target = callbackTarget;
	}

	@Override
	public final Object call(Object value) {
		int mode = this.mode;
		Function1 target = this.target;
		switch (mode) {
			case 0:
				return target.invoke(value);
			default:
				return target.invoke(value);
		}
	}
}
