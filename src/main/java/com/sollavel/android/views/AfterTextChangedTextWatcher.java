/*
 * Adapts a one-method listener into a text watcher that forwards only the after-change callback;
 * the other callbacks are inherited.
 */
package com.sollavel.android.views;

import android.text.Editable;

import androidx.annotation.NonNull;

import java.util.Objects;

public class AfterTextChangedTextWatcher extends AbstractTextWatcher
{

	public interface AfterTextChangedListener
	{
		void afterTextChanged(Editable s);
	}

	private final AfterTextChangedListener afterTextChangedListener;

	public AfterTextChangedTextWatcher(@NonNull AfterTextChangedListener afterTextChangedListener)
	{
		// Rejects a null listener here, so afterTextChanged never has to check it.
		Objects.requireNonNull(afterTextChangedListener);

		this.afterTextChangedListener = afterTextChangedListener;
	}

	@Override public void afterTextChanged(Editable s) {
		afterTextChangedListener.afterTextChanged(s);
	}
}
