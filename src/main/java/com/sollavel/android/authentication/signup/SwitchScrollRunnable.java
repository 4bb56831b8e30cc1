/*
 * Runnable that dispatches on caseId. 0 calls a static method on a SignupUserInfoPresenter target;
 * any other value scrolls through HomeFragment.
 */
package com.sollavel.android.authentication.signup;

import com.sollavel.android.home.HomeFragment;

public final class SwitchScrollRunnable implements Runnable {
	public final int caseId;

	public final Object target;
	public SwitchScrollRunnable(final int caseId, final Object target) {
		this.caseId = caseId;
		this.target = target;
	}
	
	@Override
	public final void run() {
		switch (this.caseId) {
			case 0:
				SignupUserInfoPresenter.showZipRequiredError((SignupUserInfoPresenter)this.target);
				return;
			// For any caseId but 0, the target must be a
			// HomeFragment.NestedViewScrollChangedListener, not the fragment itself, or the cast
			// fails.
			default:
				HomeFragment.handlePizzaScroll((HomeFragment.NestedViewScrollChangedListener)this.target);
				return;
		}
	}

	
}
