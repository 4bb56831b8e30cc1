/*
 * Handles the password page's events by updating the sign-up presenter's shared SignUpInformation
 * and forwarding to it. A password change stores the password only when it is valid and clears it
 * otherwise. A sign-up click proceeds only when a non-blank password is stored. A tapped link is
 * always passed on, and the terms and privacy links also fire analytics events.
 */
package com.sollavel.android.authentication.signup

import com.sollavel.android.leanplum.events.signup.SignUpEventFactory
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.views.BounceCop

class SignupPasswordPresenter(var subscriptionManager: SubscriptionManager,
                              var eventFactory: SignUpEventFactory,
                              var signupPresenter: SignupContract.Presenter,
                              var bounceCop: BounceCop) : BasePresenter<SignupPasswordContract.View>(subscriptionManager), SignupPasswordContract.Presenter {
    override fun onSignupClicked() {
        // A null or blank password shows the validation error and calls actionCompleted here,
        // completing the BounceCop-wrapped click from the fragment.
        if (StringsUtil.isNotNullNorBlank(signupPresenter.signUpInformation.password)) {
            view.showProgress()
            signupPresenter.signupPageCompleted(SIGNUP_PAGE_TWO)
        } else {
            view.notifyPasswordError()
            bounceCop.actionCompleted()
        }
    }

    override fun onLinkTapped(url: String) {
        signupPresenter.linkTapped(url)
        when {
            TERMS_URL == url -> eventFactory.newTermsOfUseClickedEvent().track()
            PRIVACY_POLICY_URL == url -> eventFactory.newPrivacyPolicyClickedEvent().track()
        }
    }

    override fun onPasswordChange(valid: Boolean, password: CharSequence, strength: Int?, isFromUser: Boolean) {
        when {
            // An invalid password clears the stored value, so a later sign-up click fails the
            // blank check above.
            valid -> signupPresenter.signUpInformation.setPassword(password.toString())
            else -> signupPresenter.signUpInformation.setPassword(null)
        }
    }
}
