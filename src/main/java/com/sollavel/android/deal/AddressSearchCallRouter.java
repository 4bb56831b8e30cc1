/*
 * Adapts a Kotlin one-argument function to an RxJava Func1. call hands its argument to the stored
 * function and returns that function's result; every mode value takes this same path.
 */
package com.sollavel.android.deal;

import kotlin.jvm.functions.Function1;

import rx.functions.Func1;

public final class AddressSearchCallRouter
		implements Func1 {
	public final int mode;
	public final Function1
			target;

	public AddressSearchCallRouter(
			int mode, Function1 callbackTarget) {
		this.mode = mode;
		this.target = callbackTarget;
	}

	@Override
	public final Object call(Object value) {
		int mode = this.mode;
		Function1 target = this.target;
		// All three branches make the same call, so the result does not depend on mode.
		switch (mode) {
			case 0:
				return target.invoke(value);
			case 1:
				return target.invoke(value);
			default:
				return target.invoke(value);
		}
	}
}
