/*
 * Adds or edits one saved delivery location of the current customer. A "locationId" extra other
 * than -1 selects edit mode: the matching location is found, its address, flags, notes and any
 * campus or military details are loaded into the form, and a delete button is offered. Otherwise
 * the campus and building spinners are set not to prepopulate and delete is hidden. Saving passes
 * the form values to RegisterAddressEntry for validation, then builds a GeoAddress and
 * LocationRequest for UpdateLocationTask.
 */
package com.sollavel.android;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.sollavel.android.business.RegisterAddressEntry;
import com.sollavel.android.business.UserError;
import com.sollavel.android.tasks.DeleteLocationTask;
import com.sollavel.android.tasks.UpdateLocationTask;
import com.sollavel.android.transport.model.Campus;
import com.sollavel.android.transport.model.CampusBaseAddress;
import com.sollavel.android.transport.model.CampusBuilding;
import com.sollavel.android.transport.model.Customer;
import com.sollavel.android.transport.model.GeoAddress;
import com.sollavel.android.transport.model.Location;
import com.sollavel.android.transport.model.LocationType;
import com.sollavel.android.transport.model.requests.LocationRequest;
import com.sollavel.android.util.ViewUtil;
import com.sollavel.android.view.AddressTypeSpinner;
import com.sollavel.android.view.BuildingSpinner;
import com.sollavel.android.view.CampusSpinner;
import com.sollavel.android.view.CountrySpinner;
import com.sollavel.android.view.StateSpinner;
import com.sollavel.android.view.SuiteSelectorView;

public class CustomerLocationActivity extends BaseActivity implements View.OnClickListener {

    private Customer customer;
    /**
     * Set only in edit mode, from the customer location whose id matches the extra.
     */
    private Location location;

    /**
     * True when the "locationId" extra is present; it controls form loading, the delete button and
     * the id sent on save.
     */
    private boolean updateAddress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if( getOnlineOrderApplication().isCleanStartup() ){
            setContentView(R.layout.customer_location);

            customer = getOnlineOrderApplication().getCustomer();

            int locationID = this.getIntent().getIntExtra("locationId", -1);
            updateAddress = locationID != -1;

            if ( updateAddress ) {
                // The first location with a matching id is used.
                for (Location loc : customer.getCustomerLocations()) {
                    if (loc.getLocationId() == locationID) {
                        location = loc;
                        break;
                    }
                }

                populateFields();
            } else {
                // For a new address both spinners are told not to prepopulate; in edit mode they
                // are left untouched and campus choices go through the blackboard instead.
                CampusSpinner cs = findViewById(R.id.campus);
                cs.setPrepopulate(false);

                BuildingSpinner bs = findViewById(R.id.building);
                bs.setPrepopulate(false);
            }

            // The country row is shown only when the MULTI_COUNTRIES global rule is exactly "1";
            // any other value, or none, leaves the layout's visibility.
            String multiPref = getOnlineOrderApplication().getGlobalRules().get("MULTI_COUNTRIES");
            if(multiPref != null && multiPref.equals("1")) {
                findViewById(R.id.country_container).setVisibility(View.VISIBLE);
            }

            // Application messages replace these labels when present; the primary label falls back
            // to a built-in English text, while the two suggestion texts keep the layout's text
            // when no message exists.
            String primaryAddressLabel = getOnlineOrderApplication().getApplicationMessages().get("label.primary.address");
            if(primaryAddressLabel != null)
                ((TextView) findViewById(R.id.primary_address_text)).setText(primaryAddressLabel);
            else
                ((TextView) findViewById(R.id.primary_address_text)).setText("Make this my primary address");


            String cantFindLocation = getOnlineOrderApplication().getApplicationMessages().get("suggest.it.to.papa.msg");
            TextView cantFindTextView = findViewById(R.id.cant_find_location_label);
            if(cantFindLocation != null) cantFindTextView.setText(cantFindLocation);

            String suggestToPapa = getOnlineOrderApplication().getApplicationMessages().get("suggest.it.to.papa.button");
            Button suggestButton = findViewById(R.id.suggest_to_papa_button);
            if(suggestToPapa != null)  suggestButton.setText(suggestToPapa);


            findViewById(R.id.address_save).setOnClickListener(this);

            findViewById(R.id.address_cancel).setOnClickListener(this);

            // The delete listener exists only in edit mode; for a new address the button is
            // removed from the layout with GONE.
            if ( updateAddress ) {
                findViewById(R.id.address_delete).setOnClickListener(this);
            } else {
                findViewById(R.id.address_delete).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.address_cancel:
                finish();
                break;
            case R.id.address_save:
                validateAndSave();
                break;
            case R.id.address_delete:
                deleteAddress();
                break;
            default:
                break;
        }

    }

    public void deleteAddress(){
        // Captured in a final local so the dialog listener can read the id when OK is pressed.
        final Location currentLocation = location;

        ViewUtil.okCancelDialog(this, R.string.delete_address, R.string.delete_address_warning,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        new DeleteLocationTask(CustomerLocationActivity.this, currentLocation.getLocationId()).execute((Void) null);
                    }
                });

    }


    /**
     * Needs a non-null location with a geo address, since both are read without checks.
     */
    private void populateFields() {

        GeoAddress address = location.getGeoAddress();

        AddressTypeSpinner halTypeSpinner = findViewById(R.id.address_type);
        halTypeSpinner.setSelection(address.getLocationType());
        
        Boolean primary = location.getPrimaryFlag();
        ((CheckBox)findViewById(R.id.primary_address)).setChecked(primary != null ? primary : false);

        ((EditText)findViewById(R.id.street_address_1)).setText(address.getAddress1());
        SuiteSelectorView suiteSelectorView = findViewById(R.id.suite_selector);
        suiteSelectorView.setText(address.getAddress2());
        suiteSelectorView.setSelection(address.getAptCode());
        ((EditText)findViewById(R.id.city)).setText(address.getCity());

        CountrySpinner countrySpinner = findViewById(R.id.country);
        countrySpinner.setSelection(address.getCountry());

        StateSpinner stateSpinner = findViewById(R.id.state);
        stateSpinner.setCountry(address.getCountry());
        stateSpinner.setSelection(address.getState());

        ((EditText)findViewById(R.id.zip)).setText(address.getZipCode());

        ((EditText)findViewById(R.id.location_name)).setText(location.getLocationName());
        ((EditText)findViewById(R.id.driver_instructions)).setText(location.getDeliveryRemarks());

        // Campus and building ids are not set on the spinners here; each non-null id goes to the
        // "campusSelection" or "buildingSelection" blackboard key. Building number and room are
        // copied only when present, so missing parts keep the form's text.
        if (address.isCampusAddress() || address.isMilitaryAddress()) {
            OnlineOrderApplication app = getOnlineOrderApplication();
            CampusBaseAddress campusAddress = address.getCampusBaseAddress();
            if ( campusAddress != null ) {
                Campus campus = campusAddress.getCampus();
                if (campus != null && campus.getId() != null) {
                    app.setBlackboardObject("campusSelection", campus.getId());
                }

                CampusBuilding building = campusAddress.getBuilding();
                if (building != null && building.getId() != null) {
                    app.setBlackboardObject("buildingSelection", building.getId());
                }

                String buildingNumber = campusAddress.getBuildingNumber();
                if (buildingNumber != null) {
                    ((EditText) findViewById(R.id.building_number)).setText(buildingNumber);
                }

                String room = campusAddress.getRoomNumber();
                if (room != null) {
                    ((EditText) findViewById(R.id.room)).setText(room);
                }
            }
        }
    }

    /**
     * Reads every field, including the campus fields, whatever the address type, and leaves the
     * choice of required fields to RegisterAddressEntry.
     */
    private void validateAndSave() {
        boolean primary = ((CheckBox)findViewById(R.id.primary_address)).isChecked();
        String address1 = stringByID(R.id.street_address_1);
        String city = stringByID(R.id.city);
        String zipcode = stringByID(R.id.zip);
        String locationName = stringByID(R.id.location_name);
        String instructions = stringByID(R.id.driver_instructions);

        SuiteSelectorView suiteSelectorView = findViewById(R.id.suite_selector);
        String address2 = suiteSelectorView.getText();
        String aptCode = suiteSelectorView.getSelectedCode();

        AddressTypeSpinner halSpinner = findViewById(R.id.address_type);

        StateSpinner stateSpinner = findViewById(R.id.state);
        String state = stateSpinner.getSelectedStateCode();

        CountrySpinner countrySpinner = findViewById(R.id.country);
        String country = countrySpinner.getSelectedCountryCode();

        CampusSpinner campusSpinner = findViewById(R.id.campus);
        Campus campus = (Campus) campusSpinner.getSelectedItem();

        BuildingSpinner buildingSpinner = findViewById(R.id.building);
        CampusBuilding building = (CampusBuilding) buildingSpinner.getSelectedItem();

        String buildingNumber = stringByID(R.id.building_number);
        String room = stringByID(R.id.room);

        // The three nulls and the false fill constructor parameters this screen does not collect;
        // isValid(false) decides, and getUserError supplies the dialog's title and message.
        RegisterAddressEntry addressEntry = new RegisterAddressEntry(
                getResources(), (LocationType) halSpinner.getSelectedItem(), address1,
                aptCode, address2, city, state, zipcode, country, locationName,
                instructions, null, null, null, false, campus, building, buildingNumber, room);


        UserError error = null;
        if (!addressEntry.isValid(false)) {
            error = addressEntry.getUserError();
        }

        if (error != null) {
            ViewUtil.ok_dialog(this, error.title(), error.message());
        } else {
            GeoAddress geoAddress = new GeoAddress(address1, address2, null, aptCode, city, state, zipcode, country,
                                (LocationType) halSpinner.getSelectedItem(),
                                new CampusBaseAddress(campus, building, buildingNumber, room));
            // When editing, the old geocode quality, latitude and longitude are copied onto the
            // new address even if the street text changed.
            if(location != null && location.getGeoAddress() != null) {
                geoAddress.setGeocodeQuality(location.getGeoAddress().getGeocodeQuality());
                geoAddress.setLatitude(location.getGeoAddress().getLatitude());
                geoAddress.setLongitude(location.getGeoAddress().getLongitude());
            }

            // A new location is sent with id 0; edit mode sends the existing id.
            int locationID = 0;

            if (updateAddress) {
                locationID = location.getLocationId();
            }

            LocationRequest locationRequest = new LocationRequest(customer.getCustomerId(),
                    locationID, geoAddress, primary,
                    instructions, locationName);

            new UpdateLocationTask(this, locationRequest).execute((Void) null);
        }
    }

    /**
     * Opens SuggestLocationActivity with no extras and no result expected; the View parameter
     * matches the android:onClick handler signature.
     */
    public void launchSuggestLocationActivity(final View trigger){
        startActivity(new Intent(this, SuggestLocationActivity.class));
    }

}
