/*
 * Runs one of two static error-display methods on a stored presenter when run() is called, with
 * the id choosing which one.
 */
package com.sollavel.android.account.contact.email;

import com.sollavel.android.authentication.signup.SignupUserInfoPresenter;
import com.sollavel.android.mvp.BasePresenter;

// The id selects which error the presenter shows.
public final class PresenterRunnable implements Runnable {
    public final int id;
    public final BasePresenter target;

    /**
     * Unlike the other id-switching classes in this package, this constructor takes the target
     * first and the id second.
     */
    public PresenterRunnable(BasePresenter target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void run() {
        // Id 0 needs an UpdateEmailPresenter. Any other id casts to SignupUserInfoPresenter, so a
        // mismatched target throws ClassCastException only when run() is called.
        switch (this.id) {
            case 0:
                UpdateEmailPresenter.showInvalidEmailError((UpdateEmailPresenter) this.target);
                return;
            default:
                SignupUserInfoPresenter.showEmailRequiredError((SignupUserInfoPresenter) this.target);
                return;
        }
    }
}
