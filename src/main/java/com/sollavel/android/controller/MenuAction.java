/*
 * A click listener that attaches itself to the given view when constructed. Each click opens
 * HomeActivity from the parent activity.
 */
package com.sollavel.android.controller;

import android.content.Intent;
import android.view.View;

import com.sollavel.android.BaseActivity;
import com.sollavel.android.HomeActivity;

public class MenuAction implements View.OnClickListener {

	private BaseActivity parent;
	
	public MenuAction(View view, BaseActivity parent) {

		this.parent = parent;
		view.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {

		Intent intent = new Intent(parent, HomeActivity.class);
		// CLEAR_TOP returns to an existing HomeActivity in the task and removes the screens above
		// it, instead of adding a new one.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		parent.startActivity(intent);
	}
}
