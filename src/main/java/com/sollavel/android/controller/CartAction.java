/*
 * A click listener that attaches itself to the given view when constructed. Each click opens
 * CartActivity from the parent activity.
 */
package com.sollavel.android.controller;

import android.content.Intent;
import android.view.View;

import com.sollavel.android.BaseActivity;
import com.sollavel.android.CartActivity;

public class CartAction implements View.OnClickListener {


	private BaseActivity parent;

	public CartAction(View view, BaseActivity parent) {

		this.parent = parent;
		view.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {

		Intent intent = new Intent(parent, CartActivity.class);
		// CLEAR_TOP brings back an existing CartActivity in the task and clears the activities
		// above it, instead of stacking another copy.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		parent.startActivity(intent);

	}

}
