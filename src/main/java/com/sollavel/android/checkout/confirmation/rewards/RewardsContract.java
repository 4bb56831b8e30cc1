/*
 * Declares the two sides of the order-confirmation rewards screen. The presenter receives the
 * order total and points and reacts to the sign-up tap. The view shows the total, the earned
 * points or a sign-up button, and opens sign-up.
 */
package com.sollavel.android.checkout.confirmation.rewards;

import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;

import java.math.BigDecimal;

public interface RewardsContract
{
    interface View extends MvpView<Presenter>
    {
        void launchSignUpActivity();

        void showOrderTotal(BigDecimal orderTotal);

        void showPointsEarned(int pointsEarned);

        void showSignUpButton();
    }

    interface Presenter extends MvpPresenter<View>
    {
        void setArguments(BigDecimal grandTotal, int pointsEarned);

        void signUpClicked();
    }
}
