/*
 * Pairs the communication-preferences view with its presenter: the view exposes progress, error
 * and switch-initialising callbacks, and the presenter receives the user's toggles, opt-in
 * confirmation and theme choice.
 */
package com.sollavel.android.account.communication;

import androidx.annotation.NonNull;

import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;

public interface CommunicationPreferencesContract {

    interface View extends MvpView<Presenter> {

        void showGenericError();

        void showError(String error);

        void showPhoneValidationError();

        void showOptedOutOfPushNotifications();

        void showPushNotificationsSettingsLink();

        void showProgress();

        void hideProgress();

        /**
         * Also used by the presenter to revert both text-offer controls after a failed update or
         * an invalid phone number.
         */
        void initializeTextOffers(boolean isSmsOffersAllowed, boolean isSmsOptInConfirmed);

        void initializeEmailOffers(boolean isEmailOffersAllowed);

        void initializeMobilePhoneNumber(String mobileNumber);

        void showSuccessToast();
    }

    interface Presenter extends MvpPresenter<View> {

        void enablePushNotifications();

        void emailOffersChanged(boolean isChecked);

        void textOffersChanged(@NonNull String phoneNumber, boolean isChecked);

        /**
         * The only user action whose successful update leads to showSuccessToast.
         */
        void textOffersOptInConfirmed(String phoneNumber);

        void setThemePreference(int themeResId);
    }
}
