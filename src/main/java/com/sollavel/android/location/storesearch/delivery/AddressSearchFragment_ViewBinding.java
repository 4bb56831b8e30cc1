/*
 * Attaches twenty views of an address entry screen to fields of AddressSearchFragment, and clears
 * them again in unbind. The constructor binds fields in a fixed order and stops with an exception
 * at the first id that is missing or holds a view of the wrong class. Unlike the final binding
 * classes, this one can be subclassed. Its unbind is marked CallSuper, so a subclass that binds
 * extra fields must still call it to release these twenty.
 */
package com.sollavel.android.location.storesearch.delivery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontEditText;
import com.sollavel.android.views.CustomFontTextInputLayout;
import com.sollavel.android.views.LabeledSpinner;

/**
 * Left non-final so a subclass binding can extend it and add its own fields.
 */
public class AddressSearchFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled. A subclass cannot reach it because it is private, so the
     * subclass has to keep its own reference.
     */
    private AddressSearchFragment target;

    @UiThread
    public AddressSearchFragment_ViewBinding(AddressSearchFragment target, View source) {
        this.target = target;

        target.placeDetailsSwitcher = Utils.findRequiredViewAsType(source, R.id.placeDetailsSwitcher, "field 'placeDetailsSwitcher'", BetterViewSwitcher.class);
        // This lookup checks no type and returns a plain View, so any view under this id is
        // accepted. The same holds for addressDetailsView and poweredByGoogleView.
        target.addressSearchLayout = Utils.findRequiredView(source, R.id.address_search_layout, "field 'addressSearchLayout'");
        // The lookup requires the custom CustomFontEditText class, as it also does for
        // streetAddressView. A stock EditText under this id makes binding throw, even though other
        // text fields here accept plain EditText.
        target.streetAutoComplete = Utils.findRequiredViewAsType(source, R.id.address_search_entry, "field 'streetAutoComplete'", CustomFontEditText.class);
        target.autoCompleteRecyclerView = Utils.findRequiredViewAsType(source, R.id.autoCompleteRecyclerView, "field 'autoCompleteRecyclerView'", RecyclerView.class);
        target.clearText = Utils.findRequiredViewAsType(source, R.id.clear_text, "field 'clearText'", ImageButton.class);
        target.addressDetailsView = Utils.findRequiredView(source, R.id.addressDetailsView, "field 'addressDetailsView'");
        target.streetInputLayout = Utils.findRequiredViewAsType(source, R.id.street_address_input_layout, "field 'streetInputLayout'", TextInputLayout.class);
        target.streetAddressView = Utils.findRequiredViewAsType(source, R.id.street_address_view, "field 'streetAddressView'", CustomFontEditText.class);
        target.addressLineTwoNumber = Utils.findRequiredViewAsType(source, R.id.address_line_two_number, "field 'addressLineTwoNumber'", EditText.class);
        // Only this input layout needs CustomFontTextInputLayout. The street and city layouts
        // accept any TextInputLayout.
        target.postalCodeInputLayout = Utils.findRequiredViewAsType(source, R.id.postal_code_input_layout, "field 'postalCodeInputLayout'", CustomFontTextInputLayout.class);
        target.postalCodeEntry = Utils.findRequiredViewAsType(source, R.id.postal_code_entry, "field 'postalCodeEntry'", EditText.class);
        target.territorySpinner = Utils.findRequiredViewAsType(source, R.id.territory_spinner, "field 'territorySpinner'", LabeledSpinner.class);
        target.cityInputLayout = Utils.findRequiredViewAsType(source, R.id.city_input_layout, "field 'cityInputLayout'", TextInputLayout.class);
        target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", EditText.class);
        target.locationName = Utils.findRequiredViewAsType(source, R.id.address_name_edit_text, "field 'locationName'", EditText.class);
        target.driverInstructions = Utils.findRequiredViewAsType(source, R.id.driver_instructions_edit_text, "field 'driverInstructions'", EditText.class);
        target.primarySwitch = Utils.findRequiredViewAsType(source, R.id.primarySwitch, "field 'primarySwitch'", BetterViewSwitcher.class);
        target.makePrimary = Utils.findRequiredViewAsType(source, R.id.primary_grey, "field 'makePrimary'", ImageView.class);
        target.primaryContainer = Utils.findRequiredViewAsType(source, R.id.primary_container, "field 'primaryContainer'", ViewGroup.class);
        target.poweredByGoogleView = Utils.findRequiredView(source, R.id.powered_by_google_image_view, "field 'poweredByGoogleView'");
    }

    /**
     * A subclass that overrides unbind must call this method, or these twenty fields keep their
     * views after the fragment's view is gone.
     */
    @CallSuper
    @Override
    public void unbind() {
        AddressSearchFragment target = this.target;
        // Throws on a second call. With a subclass, that second call can come from calling
        // super.unbind twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.placeDetailsSwitcher = null;
        target.addressSearchLayout = null;
        target.streetAutoComplete = null;
        target.autoCompleteRecyclerView = null;
        target.clearText = null;
        target.addressDetailsView = null;
        target.streetInputLayout = null;
        target.streetAddressView = null;
        target.addressLineTwoNumber = null;
        target.postalCodeInputLayout = null;
        target.postalCodeEntry = null;
        target.territorySpinner = null;
        target.cityInputLayout = null;
        target.city = null;
        target.locationName = null;
        target.driverInstructions = null;
        target.primarySwitch = null;
        target.makePrimary = null;
        target.primaryContainer = null;
        target.poweredByGoogleView = null;
    }
}
