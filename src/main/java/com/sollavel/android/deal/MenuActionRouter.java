/*
 * Adapts a Kotlin one-argument function to an RxJava Action1. call forwards its value to the
 * function and ignores the result, and both switch branches run the same invocation.
 */
package com.sollavel.android.deal;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

public final class MenuActionRouter implements Action1 {
	public final int mode;
	public final Function1 target;

	public MenuActionRouter(
			int mode, Function1 callbackTarget) {
		this.mode = mode;
		this.target = callbackTarget;
	}

	@Override
	public final void call(Object value) {
		int mode = this.mode;
		Function1 target = this.target;
		switch (mode) {
			case 0:
				target.invoke(value);
				return;
			default:
				target.invoke(value);
				return;
		}
	}
}
