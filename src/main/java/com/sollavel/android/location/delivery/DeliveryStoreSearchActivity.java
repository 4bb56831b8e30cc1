/*
 * Hosts the delivery store search screen. Two labeled spinners pick a country and a location type,
 * and each combined pick goes to the presenter, which decides which search form fragment fills the
 * content area. The form is kept under FORM_TAG so the order button can find it again and ask it
 * to run its search. onMyCreate binds the views, then wires the spinner stream and the button. The
 * presenter drives the progress switcher, button state, keyboard, error display and navigation to
 * the menu through the view methods below.
 */
package com.sollavel.android.location.delivery;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollavel.android.R;
import com.sollavel.android.app.BaseInjectionActivity;
import com.sollavel.android.location.Country;
import com.sollavel.android.location.SearchLocationType;
import com.sollavel.android.menu.MenuActivity;
import com.sollavel.android.rx.BaseSubscriber;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.KeyboardController;
import com.sollavel.android.views.LabeledSpinner;
import com.sollavel.android.views.models.EnumSpinnerItem;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

public class DeliveryStoreSearchActivity
    extends BaseInjectionActivity<DeliveryStoreSearchContract.Presenter>
    implements DeliveryStoreSearchContract.View {

    /**
     * replaceFragment adds the form under this tag and getCurrentSearchView looks it up by the
     * same tag, so both must keep using this one constant.
     */
    static final String FORM_TAG = "FORM";

    /**
     * Returned by retrieveAssociatedPresenterInstance and fed every combined spinner pick in
     * onMyCreate.
     */
    @Inject
    DeliveryStoreSearchContract.Presenter injectedPresenter;

    @Inject
    KeyboardController keyboardController;

    /**
     * Used only to wrap the order button's click listener in onMyCreate.
     */
    @Inject
    BounceCop bounceCop;

    @BindView(R.id.better_switcher)
    BetterViewSwitcher viewSwitcher;

    @BindView(R.id.order_delivery_button)
    Button orderDeliveryButton;

    @BindView(R.id.country_spinner)
    LabeledSpinner<EnumSpinnerItem<Country>> countrySpinner;

    @BindView(R.id.address_type_spinner)
    LabeledSpinner<EnumSpinnerItem<SearchLocationType>> addressTypeSpinner;

    @Override
    public DeliveryStoreSearchContract.Presenter retrieveAssociatedPresenterInstance() {
        return injectedPresenter;
    }

    @Override
    public void setCountries(List<EnumSpinnerItem<Country>> countries) {
        countrySpinner.setSpinnerItems(countries);
    }

    @Override
    public void setAddressTypes(List<EnumSpinnerItem<SearchLocationType>> addressTypes) {
        addressTypeSpinner.setSpinnerItems(addressTypes);
    }

    @Override
    public void showProgressSpinner() {
        // The switcher's secondary child serves as the progress state, and hideProgressSpinner
        // returns to the primary child.
        viewSwitcher.showSecondary();
    }

    @Override
    public void hideProgressSpinner() {
        viewSwitcher.showPrimary();
    }

    @Override
    public void setSearchEnabled(boolean enabled) {
        orderDeliveryButton.setEnabled(enabled);
    }

    @Override
    public void closeKeyboard() {
        keyboardController.hide(this);
    }

    @Override
    public void showCampusSearchView(Country country, SearchLocationType searchLocationType) {
        // Replacing removes whatever fragment currently sits in R.id.content, so only one form,
        // campus or address, is present at a time.
        replaceFragment(CampusDeliverySearchFragment.newInstance(country, searchLocationType));
    }

    @Override
    public void showAddressSearchView(Country country, SearchLocationType searchLocationType) {
        replaceFragment(AddressDeliverySearchFragment.newInstance(country, searchLocationType));
    }

    @Override
    public void reportError(String message) {
        userNotifier.notifyUserError(this, getSupportFragmentManager(), message);
    }

    @Override
    public void startMenuActivity() {
        MenuActivity.Companion.launchAsNewTop(this);
    }

    /**
     * Starts this screen through the given activity's startActivityWhenWeAreInTheForeground helper
     * rather than calling startActivity directly.
     */
    public static void launch(BaseInjectionActivity activity) {
        activity.startActivityWhenWeAreInTheForeground(
            new Intent(activity, DeliveryStoreSearchActivity.class));

    }

    @Override
    public void inject() {
        getInjector().inject(this);
    }

    @Override
    public String findBridgeFragmentTagName() {
        // The tag is the contract's fully qualified class name,
        // "com.sollavel.android.location.delivery.DeliveryStoreSearchContract".
        return DeliveryStoreSearchContract.class.getName();
    }

    private void replaceFragment(Fragment fragment) {
        // commit() runs asynchronously, so findFragmentByTag may not see the new form until the
        // transaction has executed.
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.content, fragment, FORM_TAG)
            .commit();
    }

    @Override
    public void onMyCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_delivery_store_search);
        // Binding has to follow setContentView so the bound views exist; every @BindView field is
        // null before this line.
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);

        // combineLatest emits nothing until both spinners have emitted once, then emits on each
        // change of either one, pairing it with the other's latest value. For example, once a
        // country is chosen, changing the type emits (same country, new type). The presenter
        // itself ignores pairs that did not change.
        Observable.combineLatest(countrySpinner.getObservable(),
            addressTypeSpinner.getObservable(),
            this::groupCriteria)
            .subscribe(new BaseSubscriber<SearchCriteriaTuple>() {
                // Errors are only logged, and after onError the stream has ended, so later spinner
                // changes no longer reach the presenter.
                @Override
                public void onError(Throwable e) {
                    Timber.e(e, "Failed updating search criteria.");
                }

                @Override
                public void onNext(SearchCriteriaTuple tuple) {
                    injectedPresenter.searchCriteriaChanged(tuple.country, tuple.searchLocationType);
                }
            });

        // A form must already be under FORM_TAG when the button is clicked; the presenter adds one
        // the first time it receives criteria.
        orderDeliveryButton.setOnClickListener(bounceCop.watchThisClickListener(
            view -> getCurrentSearchView().performSearch()));

    }

    /**
     * Unwraps both spinner items to their enum values for the presenter.
     */
    @NonNull
    private SearchCriteriaTuple groupCriteria(EnumSpinnerItem<Country> countryItem,
        EnumSpinnerItem<SearchLocationType> searchTypeSpinnerItem) {
        return new SearchCriteriaTuple(countryItem.getEnumValue(), searchTypeSpinnerItem.getEnumValue());
    }

    /**
     * Immutable pair that carries one combined spinner emission from groupCriteria to onNext.
     */
    private static class SearchCriteriaTuple {
        final Country country;
        final SearchLocationType searchLocationType;

        SearchCriteriaTuple(Country country,
            SearchLocationType type) {
            this.country = country;
            this.searchLocationType = type;
        }
    }

    private DeliverySearchView getCurrentSearchView() {
        // The cast requires that every fragment added under FORM_TAG implements
        // DeliverySearchView.
        return ((DeliverySearchView) getSupportFragmentManager()
            .findFragmentByTag(FORM_TAG));
    }

    @Override
    public void onUserInteraction() {
        // Intentionally does nothing.
    }
}
