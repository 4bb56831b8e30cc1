/*
 * Presenter for the sign-in prompt: it forwards each click straight to the attached view's launch
 * method and keeps no state of its own.
 */
package com.sollavel.android.authentication;

import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.rx.SubscriptionManager;

public class SignInPromptPresenter extends BasePresenter<SignInPromptContract.View> implements SignInPromptContract.Presenter {

    public SignInPromptPresenter(final SubscriptionManager subscriptionManager){
        super(subscriptionManager);
    }

    @Override
    public void signInClicked() {
        getView().launchSignInScreen();
    }

    @Override
    public void signUpClicked() {
        getView().launchSignUpScreen();
    }

}
