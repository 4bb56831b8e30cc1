/*
 * Runs one of three static actions on a stored target when run() is called. The id chooses the
 * action, and the target is cast to that action's type inside run().
 */
package com.sollavel.android.account.contact.email;

import com.sollavel.android.account.pastorders.PastOrdersListActivity;
import com.sollavel.android.authentication.signup.SignupUserInfoPresenter;

// The id selects which action runs on the target.
public final class SwitchingRunnable implements Runnable {
    public final int id;
    public final Object target;

    /**
     * The id comes first and the target second here, the reverse of PresenterRunnable.
     */
    public SwitchingRunnable(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void run() {
        // Ids 0 and 2 need presenters, while id 1 needs PastOrdersListActivity. Any id other than
        // 0 or 1 takes the default SignupUserInfoPresenter branch, and a target of the wrong type
        // throws ClassCastException at run time.
        switch (this.id) {
            case 0:
                UpdateEmailPresenter.showEmailRequiredError((UpdateEmailPresenter) this.target);
                return;
            case 1:
                PastOrdersListActivity.dismissProgressSpinner((PastOrdersListActivity) this.target);
                return;
            default:
                SignupUserInfoPresenter.showMobilePhoneInvalidError((SignupUserInfoPresenter) this.target);
                return;
        }
    }
}
