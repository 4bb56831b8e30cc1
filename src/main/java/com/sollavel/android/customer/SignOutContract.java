/*
 * Sign-out contract: the presenter confirms and performs sign-out, and the view toggles
 * confirmation and shows the guest or signed-in state.
 */
package com.sollavel.android.customer;

public interface SignOutContract
{
	public interface Presenter
	{
		void confirmSignOut();

		void signOut();
	}

	public interface View
	{
		void showConfirmSignOut(boolean toggle);

		void showGuestUserView();

		/**
		 * Takes the CustomerModel to render for the signed-in customer.
		 */
		void showSignedInUserView(CustomerModel customer);
	}
}
