/*
 * Holds the token and validated password for the reset screen and sends them to
 * CustomerRepository.savePassword. It maps the outcome onto view calls. A missing token is
 * recorded by setTokenKey and only reported once a view is attached through setView. Every path
 * out of savePassword calls bounceCop.actionCompleted().
 */
package com.sollavel.android.authentication.password.reset;

import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.rx.BaseSubscriber;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.views.BounceCop;

import timber.log.Timber;

public class CompletePasswordResetPresenter extends BasePresenter<CompletePasswordResetContract.View>
    implements CompletePasswordResetContract.Presenter {


    /**
     * Warning code that selects reportExpiredToken instead of the generic reportWarning.
     */
    static final String PASSWORD_EXPIRED_ERROR = "PASSWORD_EXPIRED_ERROR";

    private final CustomerRepository customerRepository;

    private final MainThreadScheduler mainThreadScheduler;

    private final BounceCop bounceCop;

    private String passwordResetToken;

    private String password;

    /**
     * Set only when setTokenKey receives null, and read in setView. If setTokenKey(null) runs
     * after setView, the error stays unreported until the next setView.
     */
    private boolean missingTokenError;

    public CompletePasswordResetPresenter(final SubscriptionManager subscriptionManager,
                                          final CustomerRepository customerRepository,
                                          final MainThreadScheduler mainThreadScheduler,
                                          final BounceCop bounceCop) {
        super(subscriptionManager);
        this.customerRepository = customerRepository;
        this.mainThreadScheduler = mainThreadScheduler;
        this.bounceCop = bounceCop;
    }

    /**
     * The password is null if setPassword was never called or last got isValid false. In that case
     * nothing is sent, and the view is told the password is incomplete.
     */
    @Override
    public void savePassword() {

        if (password == null) {
            getView().reportPasswordIncomplete();
            bounceCop.actionCompleted();
            return;
        }

        getView().showProgress();

        // Results are observed on the main-thread scheduler, so the view calls below run there.
        manageActionSubscription(customerRepository.savePassword(passwordResetToken, password)
                .observeOn(mainThreadScheduler.getScheduler())
                .subscribe(new BaseSubscriber<RepositoryStatus>() {
                    @Override
                    public void onError(Throwable t) {
                        Timber.e(t, "Unable to save password");
                        getView().hideProgress();
                        getView().reportFatalError();
                        getView().scrollToTop();
                        bounceCop.actionCompleted();
                    }

                    @Override
                    public void onNext(RepositoryStatus status) {
                        getView().hideProgress();
                        bounceCop.actionCompleted();

                        // Warnings take precedence: an expired token and any other warning both
                        // end the flow before the terms check.
                        if (status.hasWarning()) {
                            if (PASSWORD_EXPIRED_ERROR.equals(status.getWarningCode())) {
                                getView().reportExpiredToken();
                            } else {
                                getView().reportWarning(status.getWarning());
                            }
                            return;
                        }

                        // Reached only with no warning. When the repository says terms must be
                        // accepted, showTermsActivity replaces reportSuccess.
                        if (customerRepository.userRequiredToAcceptTerms()) {
                            getView().showTermsActivity();
                            return;
                        }

                        getView().reportSuccess();
                    }
                }));

    }

    @Override
    public void setPassword(final boolean isValid, CharSequence charSequence) {
        // Keeps a String copy of the text only when the caller marks it valid. Otherwise the
        // earlier password is cleared, so savePassword cannot send stale input.
        if (isValid) {
            this.password = charSequence.toString();
        } else {
            this.password = null;
        }
    }

    @Override
    public void setTokenKey(final String tokenKey) {
        if (tokenKey != null) {
            this.passwordResetToken = tokenKey;
        } else {
            missingTokenError = true;
        }
    }

    /**
     * The view is attached before the check, so a pending missing-token error is reported to the
     * view that was just set.
     */
    @Override
    public void setView(final CompletePasswordResetContract.View view) {
        super.setView(view);

        if (missingTokenError) {
            view.reportFatalErrorAndFinish();
        }
    }
}
