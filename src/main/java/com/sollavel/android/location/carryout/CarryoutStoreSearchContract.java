/*
 * Pairs the screen's view and presenter interfaces. The view adds permission, spinner and
 * button-state callbacks to StoreSearchView's search results; the presenter takes the
 * use-my-location tap and the current permission rationale flag.
 */
package com.sollavel.android.location.carryout;

import androidx.annotation.StringRes;

import com.sollavel.android.location.search.StoreSearchView;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;

public interface CarryoutStoreSearchContract
{
    interface View extends StoreSearchView, MvpView<Presenter>
    {
        void showErrorMessage(@StringRes int resId);
        void showLookupLocationSpinner();
        void requestLocationPermission();
        void enableUseMyLocation();
        void userMustEnableLocationServices();
        void userMustGrantPermissionFromSettings();
    }

    interface Presenter extends MvpPresenter<View>
    {
        void useMyLocation();
        void setShouldShowRequestPermissionRationale(
                boolean shouldShowRequestPermissionRationale);
    }
}
