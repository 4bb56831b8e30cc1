/*
 * Runnable whose caseId picks one of two static calls on the held target object. The target is
 * cast to the type that case expects.
 */
package com.sollavel.android.authentication.signup;

import com.sollavel.android.checkout.confirmation.CheckoutConfirmationActivity;

public final class SwitchConfirmationRunnable implements Runnable {
	public final int caseId;

	public final Object target;
	public SwitchConfirmationRunnable(final int caseId, final Object target) {
		this.caseId = caseId;
		this.target = target;
	}
	
	@Override
	public final void run() {
		// Only 0 is tested explicitly. Every other caseId, e.g. 1 or -5, takes the default branch
		// and needs a CheckoutConfirmationActivity target, or the cast throws ClassCastException.
		switch (this.caseId) {
			case 0:
				SignupUserInfoPresenter.showLastNameInvalidCharactersError((SignupUserInfoPresenter)this.target);
				return;
			default:
				CheckoutConfirmationActivity.updateIris((CheckoutConfirmationActivity)this.target);
				return;
		}
	}

	
}
