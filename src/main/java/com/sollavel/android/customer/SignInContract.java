/*
 * Pairs the sign-in click on the presenter with the view starting sign-in.
 */
package com.sollavel.android.customer;

public interface SignInContract
{
	public interface Presenter
	{
		void signInClicked();
	}

	public interface View
	{
		void startSignIn();
	}
}
