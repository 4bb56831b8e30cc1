/*
 * A button built on AbstractActionButton that opens SignupActivity when tapped. clickAction
 * supplies a listener that builds an explicit intent from the view's context. textResource
 * supplies the sign-up label.
 */
package com.sollavel.android.views;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.sollavel.android.R;
import com.sollavel.android.authentication.signup.SignupActivity;

public class SignUpButton extends AbstractActionButton {

	public SignUpButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SignUpButton(Context context, AttributeSet attrs,
	                    int defStyle) {
		super(context, attrs, defStyle);
	}

	public SignUpButton(Context context) {
		super(context);
	}

	private void startSignUpActivity(View view) {
		Context context = getContext();
		Intent signUpIntent = new Intent(context, SignupActivity.class);
		context.startActivity(signUpIntent);
	}

	@Override
	@NonNull
	public View.OnClickListener clickAction() {
		// A new lambda is returned on each call, and each one starts the same activity.
		return v -> startSignUpActivity(v);
	}

	@Override
	@StringRes
	public int textResource() {
		return R.string.sign_up;
	}

}
