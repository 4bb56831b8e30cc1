package com.sollavel.android.util;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A link inside a text that runs a click listener of the app instead of opening a URL.
 */
public class InternalURLSpan extends ClickableSpan {

	private View.OnClickListener listener;

	public InternalURLSpan(View.OnClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View widget) {
		listener.onClick(widget);
	}
}
