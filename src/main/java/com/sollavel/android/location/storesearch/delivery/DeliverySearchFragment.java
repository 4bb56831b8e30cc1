/*
 * Base fragment for the delivery search screens, shared by subclasses that bring their own MVP
 * presenter type. It reads the address type from its arguments when created and maps the store
 * search callbacks to user messages or to opening the menu screen. The progress, button and
 * warning calls only act when the host activity is a SearchDeliveryAddressActivity; with any other
 * host they do nothing.
 */
package com.sollavel.android.location.storesearch.delivery;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollavel.android.R;
import com.sollavel.android.app.BaseInjectionActivity;
import com.sollavel.android.location.SearchLocationType;
import com.sollavel.android.location.storesearch.StoreSearchView;
import com.sollavel.android.menu.MenuActivity;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpViewFragment;

public abstract class DeliverySearchFragment<T extends MvpPresenter> extends MvpViewFragment<T> implements StoreSearchView {

    /**
     * Argument key for the SearchLocationType written by createBundle and read back in onCreate.
     */
    public static final String ADDRESS_TYPE_KEY = "address_type";

    public static final String COUNTRY_KEY = "country";

    public static final String DESTINATION = "destination";
    protected SearchLocationType searchLocationType;

    /**
     * Builds the arguments bundle holding only the address type; callers must add any other
     * entries themselves.
     */
    @NonNull
    public static Bundle createBundle(SearchLocationType addressType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ADDRESS_TYPE_KEY, addressType);
        return bundle;
    }

    /**
     * Without arguments the type falls back to HOME; with arguments but no ADDRESS_TYPE_KEY entry,
     * getSerializable gives null, so searchLocationType is null.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            this.searchLocationType = (SearchLocationType) getArguments().getSerializable(ADDRESS_TYPE_KEY);
            return;
        }
        this.searchLocationType = SearchLocationType.HOME;
    }

    /**
     * A fatal error shows the same generic search error message as a failure without warnings.
     */
    @Override
    public void onFatalError() {
        onSearchFailureWithoutWarnings();
    }

    @Override
    public void onNoGeocodeResults(String addressName) {
        onWarning(addressName);
    }

    @Override
    public void onSearchFailureWithoutWarnings() {
        onWarning(getString(R.string.general_error_searching_for_stores));
    }

    /**
     * With arguments present, the nested "pass_through_args" bundle is passed on to MenuActivity,
     * which is null if that entry is absent; without arguments the shorter launch form is used.
     */
    @Override
    public void onSearchSuccess() {
        if (getArguments() != null) {
            // Casts the host to BaseInjectionActivity, so any other host type throws a
            // ClassCastException here.
            MenuActivity.Companion.launchAsNewTop((BaseInjectionActivity) getActivity(), getArguments().getBundle("pass_through_args"), null);
            return;
        }
        MenuActivity.Companion.launchAsNewTop((BaseInjectionActivity) getActivity());
    }

    @Override
    public void onWarning(String message) {
        // With any other host activity the message is dropped and the user sees nothing.
        if (getActivity() instanceof SearchDeliveryAddressActivity) {
            getUserNotifier().notifyUserErrorWhiteDialog(getContext(), getChildFragmentManager(), message);
        }
    }

    public void showProgressSpinner() {
        if (getActivity() instanceof SearchDeliveryAddressActivity) {
            ((SearchDeliveryAddressActivity) getActivity()).showProgressSpinner();
        }
    }

    @Override
    public void hideProgressIndicator() {
        if (getActivity() instanceof SearchDeliveryAddressActivity) {
            ((SearchDeliveryAddressActivity) getActivity()).hideProgressSpinner();
        }
    }

    /**
     * The single-argument form always passes true as the second flag to setSearchEnabled.
     */
    public void enableOrderDeliveryButton(boolean enabled) {
        if (getActivity() instanceof SearchDeliveryAddressActivity) {
            ((SearchDeliveryAddressActivity) getActivity()).setSearchEnabled(enabled, true);
        }
    }

    /**
     * Passes the caller's edit-mode flag to setSearchEnabled instead of the fixed true used by the
     * one-argument form.
     */
    public void enableOrderDeliveryButton(boolean enabled, boolean isInEditMode) {
        if (getActivity() instanceof SearchDeliveryAddressActivity) {
            ((SearchDeliveryAddressActivity) getActivity()).setSearchEnabled(enabled, isInEditMode);
        }
    }

    public void setDeliveryButtonText() {
        if (getActivity() instanceof SearchDeliveryAddressActivity) {
            ((SearchDeliveryAddressActivity) getActivity()).setSearchText();
        }
    }
}
