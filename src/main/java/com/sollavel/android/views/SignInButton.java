/*
 * Its base class asks for two things: clickAction gives the listener for a tap, and textResource
 * gives the label. Both a tap and the static performSignInClick end in the same private method,
 * which starts SignInActivity from the view's own context.
 */
package com.sollavel.android.views;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.sollavel.android.R;
import com.sollavel.android.authentication.SignInActivity;

/**
 * A button labelled with sign_in whose click action starts the sign-in screen.
 */
public class SignInButton extends AbstractActionButton {

	public SignInButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SignInButton(Context context, AttributeSet attrs,
	                    int defStyle) {
		super(context, attrs, defStyle);
	}

	public SignInButton(Context context) {
		super(context);
	}

	private void startSignInActivity(View view) {
		Context context = getContext();
		Intent signInIntent = new Intent(context, SignInActivity.class);
		// The intent is started from the view's own context. It needs no FLAG_ACTIVITY_NEW_TASK
		// only when that context is an Activity.
		context.startActivity(signInIntent);
	}

	@Override
	@NonNull
	public View.OnClickListener clickAction() {
	  return v -> startSignInActivity(v);
	}

	/**
	 * This lets outside code start the same sign-in launch without a real click on the button.
	 */
	public static void performSignInClick(SignInButton button, View view) {
		button.startSignInActivity(view);
	}

	@Override
	@StringRes
	public int textResource() {
		return R.string.sign_in;
	}
}
