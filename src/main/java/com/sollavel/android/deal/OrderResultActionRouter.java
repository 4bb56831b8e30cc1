/*
 * Wraps a Kotlin one-argument function as an RxJava Action1. call passes its value to the stored
 * function and discards what it returns, and each mode value follows the identical path.
 */
package com.sollavel.android.deal;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

public final class OrderResultActionRouter
		implements Action1 {
	public final int mode;
	public final Function1
			target;

	public
	OrderResultActionRouter(
			int mode, Function1 callbackTarget) {
		this.mode = mode;
		this.target = callbackTarget;
	}

	@Override
	public final void call(Object value) {
		int mode = this.mode;
		Function1 target = this.target;
		// All three cases call target.invoke the same way.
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
