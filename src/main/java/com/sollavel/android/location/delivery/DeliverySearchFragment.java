/*
 * Base class for delivery search fragments. It reports store-search outcomes to the user and
 * forwards button, text and spinner changes to whichever of two host activities it sits in.
 * Country and address type travel in the arguments bundle built by createBundle and are read back
 * in onCreate. Every failure path ends in onWarning, and success opens the menu as the new top
 * screen.
 */
package com.sollavel.android.location.delivery;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollavel.android.R;
import com.sollavel.android.app.BaseInjectionActivity;
import com.sollavel.android.location.Country;
import com.sollavel.android.location.SearchLocationType;
import com.sollavel.android.location.search.StoreSearchView;
import com.sollavel.android.location.storesearch.delivery.SearchDeliveryAddressActivity;
import com.sollavel.android.menu.MenuActivity;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpViewFragment;

public abstract class DeliverySearchFragment<T extends MvpPresenter> extends MvpViewFragment<T>
        implements StoreSearchView{

    public static final String DESTINATION = "destination";
    public static final String COUNTRY_KEY = "country";
    public static final String ADDRESS_TYPE_KEY = "address_type";
    protected Country country;
    protected SearchLocationType searchLocationType;

    /**
     * onCreate reads these same two keys. The fragment's arguments must therefore come from this
     * bundle, or at least hold the same keys.
     */
    @NonNull
    protected static Bundle createBundle(Country country, SearchLocationType searchLocationType) {
        Bundle args = new Bundle();
        args.putSerializable(COUNTRY_KEY, country);
        args.putSerializable(ADDRESS_TYPE_KEY, searchLocationType);
        return args;
    }

    /**
     * In DeliveryStoreSearchActivity only the enabled flag is passed. In
     * SearchDeliveryAddressActivity the actionable flag is fixed to true. In any other host the
     * call does nothing.
     */
    public void enableOrderDeliveryButton(boolean enabled) {
        if (getActivity() instanceof DeliveryStoreSearchActivity) {
            ((DeliveryStoreSearchActivity) getActivity()).setSearchEnabled(enabled);
        } else if (getActivity() instanceof SearchDeliveryAddressActivity) {
            ((SearchDeliveryAddressActivity) getActivity()).setSearchEnabled(enabled, true);
        }
    }

    /**
     * Only SearchDeliveryAddressActivity takes the second flag. Every other host,
     * DeliveryStoreSearchActivity included, ignores this call.
     */
    public void enableOrderDeliveryButton(boolean enabled, boolean provideActionable) {
        if (getActivity() instanceof SearchDeliveryAddressActivity) {
            ((SearchDeliveryAddressActivity) getActivity()).setSearchEnabled(enabled, provideActionable);
        }
    }

    /**
     * Hides the progress indicator on the UI.
     */
    @Override
    public void hideProgressIndicator() {
        // Silent when the host is neither of the two known activities.
        if (getActivity() instanceof DeliveryStoreSearchActivity) {
            ((DeliveryStoreSearchActivity) getActivity()).hideProgressSpinner();
        } else if (getActivity() instanceof SearchDeliveryAddressActivity) {
            ((SearchDeliveryAddressActivity) getActivity()).hideProgressSpinner();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here. Either field stays null if its key is absent from
        // the arguments.
        country = (Country) getArguments().getSerializable(COUNTRY_KEY);
        searchLocationType = (SearchLocationType) getArguments().getSerializable(ADDRESS_TYPE_KEY);
    }

    /**
     * Called when the fragment experiences an error processing the search and
     * doesn't expect to receive any warnings.
     */
    @Override
    public void onFatalError() {
        // Goes through onSearchFailureWithoutWarnings, so a fatal error shows the same generic
        // store-search message as a plain failure.
        onSearchFailureWithoutWarnings();
    }

    /**
     * Display location error to user
     *
     * @param message Location error
     */
    @Override
    public void onNoGeocodeResults(String message) {
        // The geocoding message is shown unchanged, through the same host-dependent dialog choice
        // as any other warning.
        onWarning(message);
    }

    /**
     * Called when the store search failed without any warnings
     */
    @Override
    public void onSearchFailureWithoutWarnings() {
        onWarning(getString(R.string.general_error_searching_for_stores));
    }

    @Override
    public void onSearchSuccess() {
        // The host is cast to BaseInjectionActivity, so a success inside any other kind of
        // activity throws ClassCastException.
        MenuActivity.Companion.launchAsNewTop((BaseInjectionActivity) getActivity());
    }

    /**
     * A message was returned to the UI
     *
     * @param message The message to display
     */
    @Override
    public void onWarning(String message) {
        // SearchDeliveryAddressActivity gets the white error dialog. Every other host,
        // DeliveryStoreSearchActivity included, gets the standard error notification.
        if (getActivity() instanceof SearchDeliveryAddressActivity) {
            getUserNotifier().notifyUserErrorWhiteDialog(getContext(), getFragmentManager(), message);
        } else {
            getUserNotifier().notifyUserError(getContext(), getFragmentManager(), message);

        }
    }

    /**
     * Has no effect outside SearchDeliveryAddressActivity.
     */
    public void setDeliveryButtonText() {
        if (getActivity() instanceof SearchDeliveryAddressActivity) {
            ((SearchDeliveryAddressActivity) getActivity()).setSearchText();
        }
    }

    /**
     * Mirrors hideProgressIndicator and does nothing when the host is neither known activity.
     */
    public void showProgressSpinner() {
        if (getActivity() instanceof DeliveryStoreSearchActivity) {
            ((DeliveryStoreSearchActivity) getActivity()).showProgressSpinner();
        } else if (getActivity() instanceof SearchDeliveryAddressActivity) {
            ((SearchDeliveryAddressActivity) getActivity()).showProgressSpinner();
        }
    }
}
