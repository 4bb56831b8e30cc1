/*
 * Declares the view and presenter pair for the sign-in prompt: the presenter takes the sign-in and
 * sign-up clicks, and the view launches the matching screen.
 */
package com.sollavel.android.authentication;

import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;

/**
 * Contract between prompt interface and its presentation logic
 */
public interface SignInPromptContract {

    interface View extends MvpView<Presenter> {
        void launchSignInScreen();
        void launchSignUpScreen();
    }

    interface Presenter extends MvpPresenter<View> {

        void signInClicked();

        void signUpClicked();

    }

}
