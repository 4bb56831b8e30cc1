/*
 * Maps a Wrapper to its data, and a null wrapper to null.
 */
package com.sollavel.android.rx;

import com.sollavel.android.service.model.Wrapper;

import rx.functions.Func1;

public class UnwrapMapping<W extends Wrapper<D>, D> implements Func1<W, D> {

	@Override public D call(W wrapper) {
		return wrapper != null ? wrapper.getData() : null;
	}
}
