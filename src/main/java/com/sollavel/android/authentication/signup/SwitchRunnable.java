/*
 * Runnable whose caseId selects one of two static calls on the held target. caseId 0 expects a
 * SignupUserInfoPresenter.
 */
package com.sollavel.android.authentication.signup;

import com.sollavel.android.home.HomeFragment;

public final class SwitchRunnable implements Runnable {
	public final int caseId;

	public final Object target;
	public SwitchRunnable(final int caseId, final Object target) {
		this.caseId = caseId;
		this.target = target;
	}
	
	@Override
	public final void run() {
		switch (this.caseId) {
			case 0:
				SignupUserInfoPresenter.showStateEmptyError((SignupUserInfoPresenter)this.target);
				return;
			// Every caseId other than 0 lands here and requires a HomeFragment target, or the cast
			// throws ClassCastException.
			default:
				HomeFragment.setCheckoutButtonEnabled((HomeFragment)this.target);
				return;
		}
	}

	
}
