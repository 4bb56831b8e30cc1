/*
 * Lets the user pick one of several candidate locations passed in the launching intent, then
 * starts a store search for it. Picking an item in the address spinner stores it in
 * selectedLocation. If that location has a block range, a street-number spinner bounded by the
 * range is also shown. The Go handler reads that field and the street-number spinner, builds a
 * GeoAddress, and hands it to FindStoresTask with the intent's store type and finish flag; the
 * Cancel handler just closes the screen.
 */
package com.sollavel.android;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollavel.android.tasks.FindStoresTask;
import com.sollavel.android.transport.model.AmbiguousLocation;
import com.sollavel.android.transport.model.GeoAddress;
import com.sollavel.android.transport.model.StoreType;
import com.sollavel.android.view.AmbiguousAddressSpinner;
import com.sollavel.android.view.BlockRangeSpinner;

import java.util.List;

/**
 * This activity allows the user to select from a list of ambiguous addresses
 * they may have matched when trying to find stores. If the selected location
 * has a block range, they will also be allowed the opportunity to select from
 * the available street numbers for that street.
 */
public class AmbiguousAddressActivity extends BaseActivity implements AdapterView.OnItemSelectedListener
{
    /**
     * Intent extra keys: the list of AmbiguousLocation candidates, the StoreType to search for,
     * and a boolean that is forwarded to FindStoresTask.
     */
    public static final String EXTRA_POSSIBLE_LOCATIONS = "locations";
    public static final String EXTRA_STORE_TYPE = "storeType";
    public static final String EXTRA_FINISH_ACTIVITY = "finishActivity";
    private LinearLayout streetNumberContainer;
    private BlockRangeSpinner streetNumberSpinner;
    private AmbiguousAddressSpinner addressListSpinner;
    /**
     * Last item picked in the address spinner; it stays null until onItemSelected runs, which
     * onGoClicked checks for.
     */
    private AmbiguousLocation selectedLocation;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list arrives as a Serializable extra and is cast unchecked; it is handed to the
        // address spinner once the layout is set.
        List<AmbiguousLocation> locations = (List<AmbiguousLocation>)
                getIntent().getSerializableExtra(EXTRA_POSSIBLE_LOCATIONS);

        setContentView(R.layout.ambiguous_address);
        streetNumberContainer = findViewById(R.id.street_number_container);
        streetNumberSpinner = findViewById(R.id.street_number);
        addressListSpinner = findViewById(R.id.address_list);
        addressListSpinner.setLocations(locations);
        addressListSpinner.setOnItemSelectedListener(this);

        /*
         * Sub out any applicable localized messages
         */
        String label = getOnlineOrderApplication().getApplicationMessages().get("ambiguous.modal.title");
        // Each heading is replaced only when the application message map has that key, so
        // otherwise the layout's own text stays.
        if (label != null) ((TextView)findViewById(R.id.heading_label)).setText(label);
        label = getOnlineOrderApplication().getApplicationMessages().get("label.dyw.similar.places");
        if (label != null) ((TextView)findViewById(R.id.similar_places_label)).setText(label);
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The location is looked up by position in the spinner's adapter; a null result hides the
        // street-number row like a location without a block range.
        selectedLocation = (AmbiguousLocation)addressListSpinner.getAdapter().getItem(position);
        if (selectedLocation != null && selectedLocation.hasBlockRange()) {
            streetNumberContainer.setVisibility(View.VISIBLE);
            // The street-number spinner is given the location's lowest and highest address as its
            // bounds.
            streetNumberSpinner.setRange(selectedLocation.lowestAddress(), selectedLocation.highestAddress());
        } else {
            streetNumberContainer.setVisibility(View.GONE);
        }
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
        streetNumberContainer.setVisibility(View.GONE);
    }

    public void onCancelClicked(View v) {
        finish();
    }

    public void onGoClicked(View v) {
        // Both guards show an OK dialog and return without starting a search.
        if (selectedLocation == null) {
            new AlertDialog.Builder(this)
                    .setTitle("No Selection Made")
                    .setMessage("Please select an address.")
                    .setPositiveButton("OK", null)
                    .show();
            return;
        }

        String address1;
        Integer streetNumber = (Integer)streetNumberSpinner.getSelectedItem();
        if (selectedLocation.hasBlockRange()) {
            if (streetNumber == null) {
                new AlertDialog.Builder(this)
                        .setTitle("No Street Number Selected")
                        .setMessage("Please select the street number for the selected address.")
                        .setPositiveButton("OK", null)
                        .show();
                return;
            }

            // For a block-range location the first line is the chosen number plus the street, e.g.
            // 150 and "Elm St" give "150 Elm St"; otherwise the location's own first address line
            // is used.
            address1 = streetNumber + " " + selectedLocation.getStreet();
        } else {
            address1 = selectedLocation.getAddress1();
        }

        // Every field but the first line is copied unchanged from the selected location.
        GeoAddress address = new GeoAddress(address1,
                selectedLocation.getAddress2(),
                selectedLocation.getAddress3(),
                selectedLocation.getAptCode(),
                selectedLocation.getCity(),
                selectedLocation.getState(),
                selectedLocation.getCountryType(),
                selectedLocation.getZipCode(),
                selectedLocation.getLocationType(),
                selectedLocation.getCampusBaseAddress());

        StoreType storeType = (StoreType)getIntent().getSerializableExtra(EXTRA_STORE_TYPE);
        // Defaults to false when the launching intent did not set the flag.
        boolean finishActivity = getIntent().getBooleanExtra(EXTRA_FINISH_ACTIVITY, false);

        new FindStoresTask(this, storeType, address, finishActivity).execute();
    }
}
