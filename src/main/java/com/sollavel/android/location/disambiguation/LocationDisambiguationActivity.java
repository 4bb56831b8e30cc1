/*
 * Shows a list of candidate addresses for an ambiguous location search, lets the user pick one
 * and, when asked, type a street number, then passes the choice to the injected presenter. The
 * activity only relays input and renders state. Spinner selections go to
 * presenter.selectedLocation. The continue button and the keyboard's search action go to
 * presenter.continueWithLocation, with the order type from the launching intent and the raw
 * street-number text. The presenter calls back through the View methods to show progress, errors,
 * input modes or the next screen. After a successful search, carryout orders go to a store chooser
 * and other orders go to the menu.
 */
package com.sollavel.android.location.disambiguation;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.text.method.TextKeyListener;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.sollavel.android.R;
import com.sollavel.android.app.BaseInjectionActivity;
import com.sollavel.android.cart.OrderType;
import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.location.LocationSpinnerItem;
import com.sollavel.android.location.carryout.store.ChooseStoreActivity;
import com.sollavel.android.location.search.NoStoresFoundActivity;
import com.sollavel.android.location.storesearch.carryout.ChooseStoreSearchActivity;
import com.sollavel.android.menu.MenuActivity;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.ClearErrorAfterTextChangeWatcher;
import com.sollavel.android.views.FirstErrorHighlighter;
import com.sollavel.android.views.KeyboardController;
import com.sollavel.android.views.LabeledSpinner;

import java.util.List;

import javax.inject.Inject;

public class LocationDisambiguationActivity extends BaseInjectionActivity<LocationDisambiguationContract.Presenter> implements LocationDisambiguationContract.View {
    /**
     * Intent extra key under which launch stores the Serializable OrderType that getOrderType
     * reads back.
     */
    public static final String ORDER_TYPE_KEY = "order_type";
    /**
     * Request code for the NoStoresFoundActivity launch in onNoStoresFound; onActivityResult
     * checks only the result code, never this value.
     */
    public static final int NO_STORES_FOUND = 333;

    @Inject
    LocationDisambiguationContract.Presenter presenter;
    @Inject
    KeyboardController keyboardController;
    @Inject
    BounceCop bounceCop;
    @Inject
    FirstErrorHighlighter firstErrorHighlighter;

    @BindView(R.id.disambiguation_scroll_view)
    ScrollView scrollView;
    @BindView(R.id.change_button)
    Button changeButton;
    @BindView(R.id.addresses)
    LabeledSpinner<LocationSpinnerItem> addresses;
    @BindView(R.id.street_number_input_layout)
    TextInputLayout streetNumberInputLayout;
    @BindView(R.id.street_number)
    EditText streetNumber;
    @BindView(R.id.next)
    Button continueButton;
    @BindView(R.id.better_switcher)
    BetterViewSwitcher betterViewSwitcher;

    @BindView(R.id.street_number_entry_container)
    View streetNumberEntryContainer;

    /**
     * Starts this screen through the caller's foreground-aware start method, putting the order
     * type in the intent as an extra.
     */
    public static void launch(BaseInjectionActivity activity, OrderType orderType) {
        Intent intent = new Intent(activity, LocationDisambiguationActivity.class);
        intent.putExtra(ORDER_TYPE_KEY, orderType);
        activity.startActivityWhenWeAreInTheForeground(intent);
    }

    @Override
    public String findBridgeFragmentTagName() {
        // Every instance returns the same tag, the contract interface's fully qualified name.
        return LocationDisambiguationContract.class.getName();
    }

    @Override
    public OrderType getOrderType() {
        // Read from the launch intent on each call rather than cached. It is null when the extra
        // is absent, and then onResume reports the carryout screen name and onSearchSuccess opens
        // the menu.
        return (OrderType)getIntent().getSerializableExtra(ORDER_TYPE_KEY);
    }

    @Override
    public void hideProgressIndicator() {
        // Reverses showProgress, which switches to the secondary view.
        betterViewSwitcher.showPrimary();
    }

    @Override
    public void hideStreetBlockEntry() {
        streetNumberEntryContainer.setVisibility(View.GONE);
        // The keyboard is hidden too, since the street-number field it may have been typing into
        // is no longer visible.
        keyboardController.hide(this);
    }

    @Override
    public void inject() {
        // Fills the @Inject fields (presenter, keyboardController, bounceCop,
        // firstErrorHighlighter and the base-class members) through the app's injector; they stay
        // null until this runs.
        getInjector().inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 334: a launched screen finished the search flow
        if(334 == resultCode) {
            // Only the result code is checked, so a 334 from any screen this one launched closes
            // it, and any other result leaves it open.
            finish();
        }
    }

    @Override
    public void onAmbiguousSearchResponse() {
        // An ambiguous response reaching this screen is shown as the generic fatal-error warning.
        onFatalError();
    }

    @Override
    public void onFatalError() {
        // Routed through onWarning, so it appears the same way as every other error on this
        // screen.
        onWarning(getString(R.string.fatal_error));
    }

    @Override
    public void onMyCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_location_disambiguation);
        ButterKnife.bind(this);
        // Whenever the scroll view's layout changes while the street-number field has focus, the
        // field is scrolled back into view; without focus nothing moves.
        scrollView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (streetNumber.hasFocus()) {
                firstErrorHighlighter.scrollTo(scrollView, streetNumber);
            }
        });
        // Each item the spinner emits is forwarded unchanged to the presenter.
        addresses.getObservable().subscribe(spinnerItem -> presenter.selectedLocation(spinnerItem));
    }

    @Override
    public void onNoGeocodeResults(String errorMessage) {
        onWarning(errorMessage);
    }

    @Override
    public void onNoStoresFound() {
        Intent intent = new Intent(this, NoStoresFoundActivity.class);
        // The order type goes under the literal key "search_type", not ORDER_TYPE_KEY, so
        // NoStoresFoundActivity must read it under that name.
        intent.putExtra("search_type", getOrderType());
        startActivityForResultWhenWeAreInTheForeground(intent, NO_STORES_FOUND);
    }

    @Override
    public void onResume() {
        super.onResume();
        int stringResourceId;
        OrderType orderType = getOrderType();
        // Only DELIVERY reports the delivery screen name; any other value, including null, reports
        // the carryout one.
        if (OrderType.DELIVERY.equals(orderType)) {
            stringResourceId = R.string.delivery_search_ambiguous_screen;
        }
        else {
            stringResourceId = R.string.carryout_search_ambiguous_screen;
        }
        screenTracker.setCurrentScreen(this, getResources().getString(stringResourceId));

        // Listeners are attached in onResume rather than onMyCreate. The watcher is given the
        // input layout whose error it clears once the text changes.
        streetNumber.addTextChangedListener(new ClearErrorAfterTextChangeWatcher(streetNumberInputLayout));
        // The keyboard's search action submits exactly as the continue button does. Returning true
        // consumes that action; any other action id returns false and gets default handling.
        streetNumber.setOnEditorActionListener(bounceCop.watchThisEditorActionListener(EditorInfo.IME_ACTION_SEARCH,
                (v, actionId, event) -> {
                    if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                        presenter.continueWithLocation(getOrderType(), streetNumber.getText().toString());
                        return true;
                    }
                    return false;
                }));
        // Change closes this screen, returning to the one below it. Unlike the continue button,
        // this listener calls bounceCop.actionCompleted itself before finishing.
        changeButton.setOnClickListener(bounceCop.watchThisClickListener(v -> {
            bounceCop.actionCompleted();
            finish();
        }));
        // Submits the field's text as typed, possibly empty. Validation results come back through
        // showEmptyStreetNumberError or showStreetNumberRangeError.
        continueButton.setOnClickListener(bounceCop.watchThisClickListener(
                v -> presenter.continueWithLocation(getOrderType(), streetNumber.getText().toString())
        ));
    }

    @Override
    public void onSearchFailureWithoutWarnings() {
        onWarning(getString(R.string.general_error_searching_for_stores));
    }

    @Override
    public void onSearchSuccess() {
        // Carryout chooses between the two store-selection screens by the
        // LeanplumVariables.useNewStoreSelectionDesign flag. Every other order type, including
        // null, opens the menu as a new top activity.
        if (OrderType.CARRYOUT.equals(getOrderType())) {
            if (LeanplumVariables.useNewStoreSelectionDesign) {
                ChooseStoreSearchActivity.launch(this, false, null);
            } else {
                ChooseStoreActivity.launch(this);
            }
        } else {
            MenuActivity.Companion.launchAsNewTop(this);
        }
    }

    @Override
    public void onUserInteraction() {
        // intentionally does nothing
    }

    @Override
    public void onWarning(String errorMessage) {
        // All warnings and errors on this screen go through the base class's userNotifier as a
        // user error shown with the support fragment manager.
        userNotifier.notifyUserError(this, getSupportFragmentManager(), errorMessage);
    }

    @Override
    public LocationDisambiguationContract.Presenter retrieveAssociatedPresenterInstance() {
        return presenter;
    }

    @Override
    public void setAmbiguousSearchLocations(List<LocationSpinnerItem> locations) {
        // Replaces the spinner's items with the presenter's candidate locations.
        addresses.setSpinnerItems(locations);
    }

    @Override
    public void showEmptyStreetNumberError() {
        // The error stays on the layout until the text watcher set in onResume clears it on the
        // next edit.
        streetNumberInputLayout.setError(getString(R.string.street_number_is_required));
    }

    @Override
    public void showNonNumericStreetBlockEntry() {
        // Text mode: the keyboard is asked for capitals, AllCaps forces them, and LengthFilter
        // caps the entry at 10 characters. setFilters replaces any filters set before.
        streetNumber.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        streetNumber.setKeyListener(TextKeyListener.getInstance(false, TextKeyListener.Capitalize.CHARACTERS));
        streetNumber.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});
        streetNumberEntryContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNumericStreetBlockEntry() {
        // Numeric mode accepts only the digits 0-9 and shows a number keyboard; it leaves the
        // field's input filters as they were.
        streetNumber.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        streetNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        streetNumberEntryContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress() {
        // Progress is the switcher's secondary view; hideProgressIndicator returns to the primary
        // one.
        betterViewSwitcher.showSecondary();
    }

    @Override
    public void showStreetNumberRangeError(String bestRangeLow, String bestRangeHigh) {
        // Fills the block_validation_message format with the two bounds as given, for example
        // "100" and "198" as its first and second arguments.
        streetNumberInputLayout.setError(getString(R.string.block_validation_message, bestRangeLow, bestRangeHigh));
    }
}
