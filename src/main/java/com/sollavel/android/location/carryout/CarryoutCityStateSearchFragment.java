/*
 * Renders the carryout city and state search form and forwards user input to its injected
 * presenter, which answers through the view callbacks. A find-store tap or the keyboard search
 * action sends the city text and then the search click; the presenter fills the country and
 * territory spinners, whose selections flow back through their observables. Search outcomes turn
 * into navigation (store chooser, disambiguation, no-stores screen) or error dialogs, while a view
 * switcher alternates between the form and a progress view.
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
import com.sollavel.android.location.carryout.store.ChooseStoreActivity;
import com.sollavel.android.location.disambiguation.LocationDisambiguationActivity;
import com.sollavel.android.location.search.NoStoresFoundActivity;
import com.sollavel.android.mvp.MvpViewFragment;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.ClearErrorAfterTextChangeWatcher;
import com.sollavel.android.views.KeyboardController;
import com.sollavel.android.views.LabeledSpinner;
import com.sollavel.android.views.models.CodeSpinnerItem;
import com.sollavel.android.views.models.EnumSpinnerItem;

import java.util.List;

import javax.inject.Inject;

/**
 * Fragment for the city and state form of the carryout store search.
 */
@ReportScreenNameOnResume("carryout_search_city_state_screen")
public class CarryoutCityStateSearchFragment extends MvpViewFragment<CarryoutCityStateSearchContract.Presenter>
        implements CarryoutCityStateSearchContract.View {

    @Inject
    KeyboardController keyboardController;
    @Inject
    BounceCop bounceCop;
    @Inject
    CarryoutCityStateSearchContract.Presenter presenter;

    @BindView(R.id.better_switcher)
    BetterViewSwitcher switcher;
    @BindView(R.id.country_spinner)
    LabeledSpinner<EnumSpinnerItem<Country>> countrySpinner;
    @BindView(R.id.territory_spinner)
    LabeledSpinner<CodeSpinnerItem> territorySpinner;
    @BindView(R.id.find_store_button)
    Button findStoreButton;
    @BindView(R.id.city)
    EditText cityEditText;
    @BindView(R.id.city_input_layout)
    TextInputLayout cityInputLayout;

    public static CarryoutCityStateSearchFragment newInstance() {
        return new CarryoutCityStateSearchFragment();
    }

    /**
     * Order matters: the city text must reach the presenter before searchClicked so validation and
     * the search use what is currently typed.
     */
    private void search() {
        presenter.cityEntered(cityEditText.getText().toString());
        presenter.searchClicked();
    }

    /**
     * Assumes the host activity is a BaseInjectionActivity; the cast throws otherwise. The
     * activity decides when the intent is actually started.
     */
    private void startActivityWhenWeAreInTheForeground(@NonNull final Intent intent) {
        ((BaseInjectionActivity) getActivity()).startActivityWhenWeAreInTheForeground(intent);
    }

    @Override
    public void inject() {
        getInjector().inject(this);
    }

    @Override
    public void onAmbiguousSearchResponse() {
        LocationDisambiguationActivity.launch((BaseInjectionActivity) getActivity(), OrderType.CARRYOUT);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_city_state_search, container, false);
    }

    @Override
    public void onFatalError() {
        getUserNotifier().notifyUserError(getContext(), getFragmentManager(), getString(R.string.fatal_error));
    }

    @Override
    public void onNoGeocodeResults(String errorMessage) {
        onWarning(errorMessage);
    }

    @Override
    public void onNoStoresFound() {
        // The "search_type" extra tells the no-stores screen this was a carryout search.
        Intent intent = new Intent(getContext(), NoStoresFoundActivity.class);
        intent.putExtra("search_type", OrderType.CARRYOUT);
        startActivityWhenWeAreInTheForeground(intent);
    }

    @Override
    public void onSearchFailureWithoutWarnings() {
        onWarning(getString(R.string.general_error_searching_for_stores));
    }

    @Override
    public void onSearchSuccess() {
        ChooseStoreActivity.launch((BaseInjectionActivity) getActivity());
    }

    /**
     * Both triggers run the same search and are wrapped by BounceCop to guard against repeated
     * taps.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        cityEditText.addTextChangedListener(new ClearErrorAfterTextChangeWatcher(cityInputLayout));
        findStoreButton.setOnClickListener(bounceCop.watchThisClickListener(v -> search()));

        // Registered for IME_ACTION_SEARCH; returning true consumes the action so the keyboard
        // does not handle it further.
        cityEditText.setOnEditorActionListener(bounceCop.watchThisEditorActionListener(EditorInfo.IME_ACTION_SEARCH, (v, actionId, event) -> {
            search();
            return true;
        }));
    }

    @Override
    public void onWarning(String warningMessage) {
        getUserNotifier().notifyUserError(getContext(), getFragmentManager(), warningMessage);
    }

    @Override
    public void requestCityFieldFocus() {
        cityEditText.requestFocus();
        keyboardController.show(cityEditText);
    }

    @Override
    public CarryoutCityStateSearchContract.Presenter retrieveAssociatedPresenterInstance() {
        return presenter;
    }

    /**
     * Items are set before the selection because selectedCountryIndex refers into this list; the
     * subscription routes each spinner choice to the presenter.
     */
    @Override
    public void setCountries(@NonNull List<EnumSpinnerItem<Country>> supportedCountries, int selectedCountryIndex) {
        countrySpinner.setSpinnerItems(supportedCountries);
        countrySpinner.getObservable().subscribe(item -> presenter.setSelectedCountry(item));
        countrySpinner.setSelection(selectedCountryIndex);
    }

    @Override
    public void setTerritories(@NonNull List<CodeSpinnerItem> territories) {
        // PROMPT_SELECT is passed alongside the territories as the spinner's prompt item.
        territorySpinner.setSpinnerItems(CodeSpinnerItem.PROMPT_SELECT, territories);
        territorySpinner.getObservable().subscribe(item -> presenter.setSelectedTerritory(item));
    }

    @Override
    public void setTerritoryLabel(@StringRes int labelStringRes) {
        territorySpinner.setLabelText(labelStringRes);
    }

    @Override
    public void showInvalidCity() {
        cityInputLayout.setError(getString(R.string.city_required));
    }

    @Override
    public void showInvalidTerritory() {
        // Shown as a transient message whose text is built from the territory spinner's current
        // label, so it follows whatever label setTerritoryLabel applied.
        getUserNotifier().notifyUserTransient(
                getContext(),
                getString(R.string.is_required_format_string, territorySpinner.getLabelText().toString()));
    }

    /**
     * Hides the keyboard first, then flips the switcher to its secondary child, the progress view;
     * hideProgressIndicator flips it back.
     */
    @Override
    public void showProgressSpinner() {
        keyboardController.hide(getActivity());
        switcher.showSecondary();
    }

    @Override
    public void clearCityFieldFocus() {
        cityEditText.clearFocus();
        keyboardController.hide(getActivity());
    }

    @Override
    public void hideProgressIndicator() {
        switcher.showPrimary();
    }
}
