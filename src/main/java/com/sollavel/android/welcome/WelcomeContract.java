/*
 * Defines the welcome screen's MVP contract. The View exposes each button as an Observable of
 * WelcomeAction, singly or as lists, plus navigation, progress, error and onboarding methods. The
 * Presenter adds flags, analytics hooks and an A/B variant query. Both extend the sign-out
 * contract, so the sign-out behaviour is part of the welcome screen's contract.
 */
package com.sollavel.android.welcome;

import androidx.annotation.StringRes;

import com.sollavel.android.cart.OrderType;
import com.sollavel.android.customer.SignOutContract;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public interface WelcomeContract {

    /**
     * WelcomeActivityStatusSubscriber switches over all five values. A new value with no case
     * there would fall through to its shared completion step and raise no error.
     */
    enum WelcomeAction {Carryout, Delivery, SignIn, SignUp, SignOut}

    interface View extends MvpView<Presenter>, SignOutContract.View {

        void processNotificationURL();

        Observable<WelcomeAction> getCarryoutButtonObservable();

        Observable<WelcomeAction> getDeliveryButtonObservable();

        Observable<WelcomeAction> getSignInButtonObservable();

        Observable<WelcomeAction> getSignUpButtonObservable();

        Observable<WelcomeAction> getSignOutButtonObservable();

        /**
         * List counterparts of the single button observables above, one list per action.
         */
        List<Observable<WelcomeAction>> getVariantCarryoutButtonObservables();

        List<Observable<WelcomeAction>> getVariantDeliveryButtonObservables();

        List<Observable<WelcomeAction>> getVariantSignInButtonObservables();

        List<Observable<WelcomeAction>> getVariantSignUpButtonObservables();

        void startSignIn();

        void startSignUp();

        void showProgress(OrderType orderType);

        void hideProgress();

        /**
         * fromSkip is a boxed Boolean; the subscriber passes Boolean.TRUE for both Carryout and
         * Delivery.
         */
        void goToChooseStore(OrderType orderType, Boolean fromSkip);

        /**
         * Takes a string resource id; the subscriber passes data_connection_startup_error or
         * server_startup_error depending on the exception.
         */
        void reportConfigLoadError(@StringRes int messageResId);

        void reportCustomerRefreshFailure();

        void reportError(@StringRes int messageResId);

        void promptUserForUpgrade(String message);

        void showWelcome();

        int getDeeplinkStoreSearchType();

        String getSignUPCoupon();

        void showTerms();

        void showViewForControl();

        void showViewForVariant1(int step);

        void addStickersToGBoard(ArrayList<String> imagePaths);

        void showViewForVariant2();

        void showOnBoardingPushNotificationDialog();

        void showOnBoardingTurnOnLocationDialog();

        void showMenu();

        void showSignOutProgress();
    }

    interface Presenter extends MvpPresenter<View>, SignOutContract.Presenter {

        void setForceShowWelcome(boolean forceShowWelcome);

        void setChangeStores(boolean changeStores);

        void clearExpiredSession();

        /**
         * The subscriber passes "Skipped", "Signed In" or "Created Account" here, depending on the
         * button.
         */
        void processWelcomeEventAnalytics(String eventName);

        void showEnablePushNotificationTutorialDialog();

        void processOnBoardAccept(String optionType);

        void processOnBoardReject(String optionType);

        int getABTestVariant();

        void trackTimeToShowWelcome();
    }

}
