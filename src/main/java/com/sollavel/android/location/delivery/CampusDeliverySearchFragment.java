/*
 * Drives the form for a campus or military-base delivery search, with territory, campus and
 * building spinners plus building-number and room fields. Each spinner selection and each text
 * edit goes straight to the injected presenter. The presenter calls back through the View methods
 * here to fill spinners, show or hide fields, toggle progress and report errors. Injection must
 * run before onViewCreated, because that method subscribes to the spinners and then hands the
 * presenter its country and address type. Most failure callbacks pick their behaviour from the
 * host: inside SearchDeliveryAddressActivity they show a white error dialog, and elsewhere they
 * show the standard error or open another activity.
 */
package com.sollavel.android.location.delivery;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;

import com.sollavel.android.R;
import com.sollavel.android.app.BaseInjectionActivity;
import com.sollavel.android.cart.OrderType;
import com.sollavel.android.location.Country;
import com.sollavel.android.location.SearchLocationType;
import com.sollavel.android.location.disambiguation.LocationDisambiguationActivity;
import com.sollavel.android.location.search.NoStoresFoundActivity;
import com.sollavel.android.location.storesearch.delivery.SearchDeliveryAddressActivity;
import com.sollavel.android.location.storesearch.delivery.campus.suggest.SuggestCampusActivity;
import com.sollavel.android.views.AbstractTextWatcher;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.KeyboardController;
import com.sollavel.android.views.LabeledField;
import com.sollavel.android.views.LabeledSpinner;
import com.sollavel.android.views.models.BuildingSpinnerItem;
import com.sollavel.android.views.models.CodeSpinnerItem;
import com.sollavel.android.views.models.IdSpinnerItem;

import java.util.List;

import javax.inject.Inject;

public class CampusDeliverySearchFragment extends DeliverySearchFragment<CampusDeliverySearchContract.Presenter> implements CampusDeliverySearchContract.View, DeliverySearchView {

    /**
     * Also handed back by retrieveAssociatedPresenterInstance, so the base class and this fragment
     * share one presenter instance.
     */
    @Inject
    CampusDeliverySearchContract.Presenter presenter;
    /**
     * Wraps the room field's search action listener in onViewCreated.
     */
    @Inject
    BounceCop bounceCop;
    @Inject
    KeyboardController keyboardController;
    /**
     * These view fields are assigned by the view binding from the inflated layout and set back to
     * null on unbind, so they are only usable while the view exists.
     */
    @BindView(R.id.territory_spinner)
    LabeledSpinner<CodeSpinnerItem> territorySpinner;
    @BindView(R.id.campus_spinner)
    LabeledSpinner<IdSpinnerItem> campusSpinner;
    @BindView(R.id.building_spinner)
    LabeledSpinner<BuildingSpinnerItem> buildingSpinner;
    @BindView(R.id.building_number_container)
    View buildingNumberContainer;
    @BindView(R.id.building_number)
    EditText buildingNumber;
    @BindView(R.id.room_number)
    EditText roomEditText;
    @BindView(R.id.suggest_campus_layout)
    View suggestCampusLayout;
    @BindView(R.id.suggest_it_here)
    View suggestItHere;

    /**
     * The inherited createBundle packs the country and search type into the arguments; use this
     * factory rather than the bare constructor.
     */
    public static CampusDeliverySearchFragment newInstance(Country country, SearchLocationType searchLocationType) {
        CampusDeliverySearchFragment campusDeliverySearchFragment = new CampusDeliverySearchFragment();
        campusDeliverySearchFragment.setArguments(createBundle(country, searchLocationType));
        return campusDeliverySearchFragment;
    }

    /**
     * Shows building_search_error in both branches; only the dialog style depends on the host
     * activity.
     */
    @Override
    public void buildingSearchFailed(boolean unavailableCampusOrMilitaryBase) {
        if (getContext() instanceof SearchDeliveryAddressActivity) {
            getUserNotifier().notifyUserErrorWhiteDialog(getContext(), getFragmentManager(),
                getString(R.string.building_search_error));
        } else {
            getUserNotifier().notifyUserError(getContext(), getFragmentManager(), getString(R.string.building_search_error));
        }
    }

    /**
     * LabeledField is tested before EditText, so a view of both kinds is cleared with clear(). An
     * id with no match, or a view of any other type, is ignored.
     */
    @Override
    public void clearField(@IdRes int fieldViewId) {
        View field = getView().findViewById(fieldViewId);
        if (field != null && field instanceof LabeledField) {
            ((LabeledField) field).clear();
        } else if (field != null && field instanceof EditText) {
            ((EditText) field).setText("");
        }
    }

    @Override
    public void closeKeyboard() {
        keyboardController.hide(getActivity());
    }

    @Override
    public void inject() {
        getInjector().inject(this);
    }

    @Override
    public void launchSuggestionActivity() {
        // The cast assumes the host activity is a BaseInjectionActivity.
        SuggestCampusActivity.launch((BaseInjectionActivity) getActivity(), country);
    }

    /**
     * Inside SearchDeliveryAddressActivity this reports the store as unavailable; elsewhere it
     * opens disambiguation for a delivery order.
     */
    @Override
    public void onAmbiguousSearchResponse() {
        if (getContext() instanceof SearchDeliveryAddressActivity) {
            getUserNotifier().notifyUserErrorWhiteDialog(getContext(), getFragmentManager(), getString(R.string.store_not_available));
        } else {
            LocationDisambiguationActivity.launch(((BaseInjectionActivity) getActivity()), OrderType.DELIVERY);
        }
    }

    /**
     * The keyboard is left open while the room field has focus, so hiding the building number
     * doesn't interrupt typing the room.
     */
    @Override
    public void onBuildingNumberNotRequired() {
        buildingNumberContainer.setVisibility(View.GONE);
        if (!roomEditText.hasFocus()) {
            keyboardController.hide(getActivity());
        }
    }

    /**
     * Focuses the building number field and shows the keyboard, so the user can type into it right
     * away.
     */
    @Override
    public void onBuildingNumberRequired() {
        buildingNumberContainer.setVisibility(View.VISIBLE);
        buildingNumber.requestFocus();
        keyboardController.show(buildingNumber);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The superclass result is discarded and only its side effects are kept; attachToRoot is
        // false because the fragment manager attaches the returned view.
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_campus_delivery_search, container, false);
    }

    @Override
    public void onNoStoresFound() {
        if (getContext() instanceof SearchDeliveryAddressActivity) {
            getUserNotifier().notifyUserErrorWhiteDialog(getContext(), getFragmentManager(), getString(R.string.store_not_available));
        } else {
            Intent intent = new Intent(getActivity(), NoStoresFoundActivity.class);
            // NoStoresFoundActivity receives the order type under the "search_type" key.
            intent.putExtra("search_type", OrderType.DELIVERY);
            ((BaseInjectionActivity) getActivity()).startActivityWhenWeAreInTheForeground(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any type other than UNIVERSITY, for example a military base, gets the military screen
        // name below. The suggest-campus link appears only for UNIVERSITY inside
        // SearchDeliveryAddressActivity.
        boolean isCampusType = SearchLocationType.UNIVERSITY.equals(searchLocationType);
        if (getContext() instanceof SearchDeliveryAddressActivity && isCampusType) {
            suggestCampusLayout.setVisibility(View.VISIBLE);
        }
        int screenNameId = isCampusType ? R.string.delivery_search_campus_screen : R.string.delivery_search_military_screen;
        setCurrentScreen(getResources().getString(screenNameId));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Phone input type brings up a numeric keypad for building numbers.
        buildingNumber.setInputType(InputType.TYPE_CLASS_PHONE);

        // Each spinner emission becomes a presenter selection. These subscriptions must exist
        // before the presenter is seeded below, so that its first callbacks are observed.
        campusSpinner.getObservable().subscribe(idSpinnerItem -> presenter.setSelectedCampusBase(idSpinnerItem));
        buildingSpinner.getObservable().subscribe(buildingSpinnerItem -> presenter.setSelectedCampusBuilding(buildingSpinnerItem));
        territorySpinner.getObservable().subscribe(codeSpinnerItem -> presenter.setSelectedTerritory(codeSpinnerItem));

        roomEditText.addTextChangedListener(new AbstractTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                presenter.roomEntered(editable.toString());
            }
        });
        buildingNumber.addTextChangedListener(new AbstractTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Any earlier validation error is cleared as soon as the text changes, before the
                // presenter sees the new value.
                buildingNumber.setError(null);
                presenter.buildingNumberEntered(editable.toString());
            }
        });
        // Pressing the keyboard's search action in the room field starts the search. bounceCop
        // wraps the listener, and returning true consumes the event.
        roomEditText.setOnEditorActionListener(bounceCop.watchThisEditorActionListener(EditorInfo.IME_ACTION_SEARCH,
          (v, actionId, event) -> {
              performSearch();
              return true;
          }
        ));
        suggestItHere.setOnClickListener(v -> presenter.onSuggestCampusClicked());

        // Called last, after every listener is wired, so the presenter can immediately load
        // territories or campuses into ready views.
        presenter.setSelectedCountry(country);
        presenter.setSelectedAddressType(searchLocationType);
    }


    @Override
    public void performSearch() {
        // The search type is passed along so the presenter knows whether it is searching a campus
        // or a military base.
        presenter.orderDeliveryClicked(searchLocationType);
    }

    @Override
    public CampusDeliverySearchContract.Presenter retrieveAssociatedPresenterInstance() {
        return presenter;
    }


    /**
     * The PROMPT_SELECT entry is installed with the items before the initial selection is applied,
     * so setting the selection works on the new list.
     */
    @Override
    public void setCampusBuildings(BuildingSpinnerItem initiallySelectedCampusSpinnerItem, List<BuildingSpinnerItem> itemsToDisplay) {
        buildingSpinner.setSpinnerItems(BuildingSpinnerItem.PROMPT_SELECT, itemsToDisplay);
        buildingSpinner.setSelection(initiallySelectedCampusSpinnerItem);
    }

    @Override
    public void setCampusLabel(@StringRes int campusLabel) {
        campusSpinner.setLabelText(campusLabel);
    }

    @Override
    public void setCampuses(IdSpinnerItem initiallySelectedCampusSpinnerItem, List<IdSpinnerItem> itemsToDisplay) {
        campusSpinner.setSpinnerItems(IdSpinnerItem.PROMPT_SELECT, itemsToDisplay);
        campusSpinner.setSelection(initiallySelectedCampusSpinnerItem);
    }

    /**
     * Assumes the id resolves to a view in this fragment's layout.
     */
    @Override
    public void setFieldEnabled(@IdRes int fieldViewId, boolean enabled) {
        View field = getView().findViewById(fieldViewId);
        field.setEnabled(enabled);
    }

    @Override
    public void setTerritories(List<CodeSpinnerItem> territoriesToDisplay) {
        territorySpinner.setSpinnerItems(CodeSpinnerItem.PROMPT_SELECT, territoriesToDisplay);
    }

    @Override
    public void setTerritoryLabel(@StringRes int territoryLabel) {
        territorySpinner.setLabelText(territoryLabel);
    }

    @Override
    public void showBuildingNumberValidationError() {
        buildingNumber.setError(getString(R.string.invalid_building_number));
        buildingNumber.requestFocus();
    }

    @Override
    public void showFieldProgressSpinner(@IdRes int fieldViewId, boolean show) {
        // The id must name a LabeledSpinner, because the result is used directly as one.
        LabeledSpinner spinner = getView().findViewById(fieldViewId);
        spinner.setProgressVisible(show);
    }

    @Override
    public void territorySearchFailed(boolean unavailableCampusOrMilitaryBase) {
        // A true flag picks campus_search_error; false picks military_search_error.
        String errorMessage = getString(unavailableCampusOrMilitaryBase
                ? R.string.campus_search_error
                : R.string.military_search_error);

        if (getContext() instanceof SearchDeliveryAddressActivity) {
            getUserNotifier().notifyUserErrorWhiteDialog(getContext(), getFragmentManager(), errorMessage);
        } else {
            getUserNotifier().notifyUserError(getContext(), getFragmentManager(), errorMessage);
        }
    }
}
