/*
 * Text watcher whose three callbacks do nothing, so a subclass such as DelayedTextWatcher
 * overrides just the one it needs, afterTextChanged.
 */
package com.sollavel.android.views;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class AbstractTextWatcher implements TextWatcher {

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {

	}

}
