/*
 * Adapts a Kotlin one-argument function to an RxJava Action1. call passes its value to the stored
 * function and drops the result, and every mode value runs the same invocation.
 */
package com.sollavel.android.deal;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

public final class CampusActionRouter
		implements Action1 {
	public final int mode;
	public final Function1
			target;

	public CampusActionRouter(
			int mode, Function1 callbackTarget) {
		this.mode = mode;
		this.target = callbackTarget;
	}

	@Override
	public final void call(Object value) {
		int mode = this.mode;
		Function1 target = this.target;
		// Each case invokes target identically, so changing mode does not change behaviour.
		switch (mode) {
			case 0:
				target.invoke(value);
				return;
			case 1:
				target.invoke(value);
				return;
			default:
				target.invoke(value);
				return;
		}
	}
}
