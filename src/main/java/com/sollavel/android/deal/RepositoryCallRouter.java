/*
 * Turns a single value into a result by mode. Modes 0 and 1 invoke the target as a Kotlin
 * one-argument function, and any other mode asks a SpecialsRepository target to validatePromo with
 * the value as a String.
 */
package com.sollavel.android.deal;

import com.sollavel.android.specials.SpecialsRepository;

import kotlin.jvm.functions.Function1;

import rx.functions.Func1;

public final class RepositoryCallRouter implements Func1 {
	public final int mode;
	public final Object target;

	public RepositoryCallRouter(
			int mode, Object target) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final Object call(Object value) {
		int mode = this.mode;
		Object target = this.target;
		switch (mode) {
			case 0:
				return ((Function1) target).invoke(value);
			case 1:
				return ((Function1) target).invoke(value);
			// Here the target must be a SpecialsRepository and the value a String, otherwise the
			// casts throw.
			default:
				return ((SpecialsRepository) target).validatePromo(
						(String) value);
		}
	}
}
