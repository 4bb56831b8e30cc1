/*
 * Android fragment for the carryout postal code search. It binds the layout's country spinner,
 * postal code field and two buttons, forwards input to the injected presenter, and carries out
 * what the presenter asks, from swapping postal code rules and showing errors to starting the
 * follow-on screens. The keyboard search key and the find button both call search, which hands the
 * current text to the presenter before asking it to search, and clicks are wrapped by BounceCop. A
 * BetterViewSwitcher toggles between the form and the progress view.
 */
package com.sollavel.android.location.carryout;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;
import com.sollavel.android.R;
import com.sollavel.android.analytics.ReportScreenNameOnResume;
import com.sollavel.android.app.BaseInjectionActivity;
import com.sollavel.android.cart.OrderType;
import com.sollavel.android.location.Country;
import com.sollavel.android.location.PostalCodeInputConfiguration;
import com.sollavel.android.location.carryout.store.ChooseStoreActivity;
import com.sollavel.android.location.disambiguation.LocationDisambiguationActivity;
import com.sollavel.android.location.search.NoStoresFoundActivity;
import com.sollavel.android.mvp.MvpViewFragment;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.ClearErrorAfterTextChangeWatcher;
import com.sollavel.android.views.KeyboardController;
import com.sollavel.android.views.LabeledSpinner;
import com.sollavel.android.views.models.EnumSpinnerItem;

import java.util.List;

import javax.inject.Inject;

@ReportScreenNameOnResume("carryout_search_zip_screen")
public class CarryoutPostalCodeSearchFragment extends MvpViewFragment<CarryoutPostalCodeSearchContract.Presenter> implements CarryoutPostalCodeSearchContract.View {
    @Inject BounceCop bounceCop;
    @BindView(R.id.better_switcher) BetterViewSwitcher switcher;
    @BindView(R.id.country_spinner) LabeledSpinner<EnumSpinnerItem<Country>> countrySpinner;
    @BindView(R.id.postal_code_label) TextView postalCodeLabel;
    @BindView(R.id.postal_code_input_layout) TextInputLayout postalCodeInputLayout;
    @BindView(R.id.postal_code_entry) EditText postalCodeEditText;
    @BindView(R.id.dont_know_zip_button) Button dontKnowZipButton;
    @BindView(R.id.find_store_button) Button findStoreButton;
    @Inject KeyboardController keyboardController;
    @Inject CarryoutPostalCodeSearchContract.Presenter presenter;
    /**
     * Last configuration applied. Each new configuration is compared with it to decide whether the
     * typed text must be cleared, and its error text is read when validation fails.
     */
    private PostalCodeInputConfiguration postalCodeConfiguration;

    public static CarryoutPostalCodeSearchFragment newInstance() {
        return new CarryoutPostalCodeSearchFragment();
    }

    /**
     * The text is stored first because searchClicked validates the postal code the presenter
     * already holds.
     */
    private void search() {
        presenter.postalCodeEntered(postalCodeEditText.getText().toString());
        presenter.searchClicked();
    }

    /**
     * Requires the hosting activity to be a BaseInjectionActivity; any other host makes the cast
     * throw ClassCastException.
     */
    private void startActivityWhenWeAreInTheForeground(Intent intent) {
        ((BaseInjectionActivity) getActivity()).startActivityWhenWeAreInTheForeground(intent);
    }

    @Override
    public void configurePostalCodeEntry(@NonNull PostalCodeInputConfiguration postalCodeConfiguration) {
        postalCodeLabel.setText(postalCodeConfiguration.getLabelText());
        // The label and input filters are refreshed on every call, even when the configuration is
        // unchanged.
        postalCodeConfiguration.applyFilters(postalCodeEditText);

        // Text and error are cleared only when the configuration actually changes, so reselecting
        // the same country keeps what was typed. On the first call the stored value is null, so
        // the field is cleared.
        if (!postalCodeConfiguration.equals(this.postalCodeConfiguration)) {
            postalCodeEditText.setText("");
            postalCodeInputLayout.setError(null);
        }

        this.postalCodeConfiguration = postalCodeConfiguration;
    }

    @Override
    public void hideProgressIndicator() {
        switcher.showPrimary();
    }

    @Override
    public void inject() {
        getInjector().inject(this);
    }

    @Override
    public void launchSearchByCityState() {
        // Swaps the city and state fragment into the container and puts the transaction on the
        // back stack, so Back returns to this form.
        getFragmentManager().beginTransaction()
                            .replace(R.id.postal_code_search_container, CarryoutCityStateSearchFragment.newInstance(), CarryoutCityStateSearchFragment.class.getName())
                            .addToBackStack("launchSearchByCityStateTransaction")
                            .commit();
    }

    @Override
    public void onAmbiguousSearchResponse() {
        LocationDisambiguationActivity.launch((BaseInjectionActivity) getActivity(), OrderType.CARRYOUT);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        return inflater.inflate(R.layout.fragment_postal_code_search, container, false);
    }

    @Override
    public void onFatalError() {
        onWarning(getString(R.string.fatal_error));
    }

    @Override
    public void onNoGeocodeResults(String warningMsg) {
        onWarning(warningMsg);
    }

    @Override
    public void onNoStoresFound() {
        Intent noStoresFoundIntent = new Intent(getContext(), NoStoresFoundActivity.class);
        // The extra tells the no-stores screen which order type was searched.
        noStoresFoundIntent.putExtra("search_type", OrderType.CARRYOUT);
        startActivityWhenWeAreInTheForeground(noStoresFoundIntent);
    }

    @Override
    public void onSearchFailureWithoutWarnings() {
        onWarning(getString(R.string.general_error_searching_for_stores));
    }

    @Override
    public void onSearchSuccess() {
        ChooseStoreActivity.launch((BaseInjectionActivity) getActivity());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        postalCodeEditText.addTextChangedListener(new ClearErrorAfterTextChangeWatcher(postalCodeInputLayout));

        // Applies USA rules up front so the field and its error text have a configuration before
        // the presenter sends one.
        configurePostalCodeEntry(PostalCodeInputConfiguration.USA_ZIP_CODE);

        // Only the keyboard's search action triggers a search; returning true marks the action as
        // handled.
        postalCodeEditText.setOnEditorActionListener(
                bounceCop.watchThisEditorActionListener(EditorInfo.IME_ACTION_SEARCH,
                                                        (textView, actionId, event) -> {
                                                            search();
                                                            return true;
                                                        }));

        findStoreButton.setOnClickListener(bounceCop.watchThisClickListener(clickedView -> search()));

        dontKnowZipButton.setOnClickListener(bounceCop.watchThisClickListener(clickedView -> presenter.dontKnowPostalCodeClicked()));
    }

    @Override
    public void onWarning(String warningMsg) {
        getUserNotifier().notifyUserError(getContext(), getFragmentManager(), warningMsg);
    }

    @Override
    public CarryoutPostalCodeSearchContract.Presenter retrieveAssociatedPresenterInstance() {
        return presenter;
    }

    @Override
    public void setCountries(List<EnumSpinnerItem<Country>> items, int cachedCountrySelection) {
        countrySpinner.setSpinnerItems(items);
        // Subscribing before setSelection lets the selection made here reach the presenter, which
        // then updates the stored country and the postal code rules.
        countrySpinner.getObservable().subscribe(itemSpinnerItem -> presenter.setSelectedCountry(itemSpinnerItem));
        countrySpinner.setSelection(cachedCountrySelection);
    }

    @Override
    public void setDontKnowZipButtonText(@StringRes int stringResource) {
        // The button can already be null after the bindings were cleared, so a text update that
        // arrives late is ignored.
        if (dontKnowZipButton != null) {
            dontKnowZipButton.setText(stringResource);
        }
    }

    @Override
    public void showProgressSpinner() {
        // Hides the keyboard before switching from the form to the progress view.
        keyboardController.hide(getActivity());

        switcher.showSecondary();
    }

    @Override
    public void showZipValidationError() {
        // Reads the last applied configuration, which onViewCreated sets before any search can
        // run.
        postalCodeInputLayout.setError(getString(postalCodeConfiguration.getErrorTextStringId()));
        postalCodeEditText.requestFocus();
    }
}
