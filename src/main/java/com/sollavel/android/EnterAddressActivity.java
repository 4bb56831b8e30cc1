/*
 * Collects a single address or a device location from the user and starts a store search for it.
 * onCreate builds the form only on a clean startup. It picks visible fields and button text from
 * the launching intent's action and the getDeliverAddress extra, and prefills from the customer's
 * stored address. The action button runs findStores, which builds a GeoAddress through
 * createGeoAddress, checks it with validateAddressData, then starts FindStoresTask; the GPS button
 * instead waits on a LocationTask and starts FindStoresGeoTask with coordinates. onStart wires the
 * saved-address spinner so that choosing an entry prefills the form and searches at once, or, for
 * a type 3 entry, once a building is chosen.
 */
package com.sollavel.android;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import com.sollavel.android.business.AddressUtil;
import com.sollavel.android.tasks.FindStoresGeoTask;
import com.sollavel.android.tasks.FindStoresTask;
import com.sollavel.android.tasks.LocationTask;
import com.sollavel.android.transport.PJInterface;
import com.sollavel.android.transport.model.Campus;
import com.sollavel.android.transport.model.CampusBaseAddress;
import com.sollavel.android.transport.model.CampusBuilding;
import com.sollavel.android.transport.model.Country;
import com.sollavel.android.transport.model.Customer;
import com.sollavel.android.transport.model.GeoAddress;
import com.sollavel.android.transport.model.LocationType;
import com.sollavel.android.transport.model.StoreType;
import com.sollavel.android.util.Utils;
import com.sollavel.android.util.ViewUtil;
import com.sollavel.android.view.AddressTypeSpinner;
import com.sollavel.android.view.BuildingSpinner;
import com.sollavel.android.view.CampusSpinner;
import com.sollavel.android.view.CountrySpinner;
import com.sollavel.android.view.StateSpinner;
import com.sollavel.android.view.SuiteSelectorView;

import java.util.logging.Logger;

/**
 * Activity for entering a single address to find stores by.
 * 
 */
public class EnterAddressActivity extends BaseActivity {

    // Add keys for launching activity with particular store type

    public static final String ACTION_STORE_ADDRESS = "com.sollavel.android.EnterAddressActivity.ACTION_STORE_ADDRESS";

    /**
     * Intent action for carryout mode: onCreate hides the street address rows and
     * getStoreTypeFromIntent maps it to StoreType.CARRYOUT.
     */
    public static final String ACTION_CARRYOUT_ADDRESS =
            "com.sollavel.android.EnterAddressActivity.ACTION_CARRYOUT_ADDRESS";

    /**
     * Intent action for delivery lookups, mapped to StoreType.DELIVERY; any action other than the
     * three listed here is only logged as severe in onCreate and yields a null store type.
     */
    public static final String ACTION_DELIVERY_ADDRESS =
            "com.sollavel.android.EnterAddressActivity.ACTION_DELIVERY_ADDRESS";

    public static final String GPS = "com.sollavel.android.EnterAddressActivity.GPS";

    public static final String STORES_DATA = "com.sollavel.android.EnterAddressActivity.STORES_DATA";

    protected static final Logger log = Logger.getLogger("EnterAddressActivity");

    static {
        // Ties this class's logger threshold to the level exposed by PJInterface, set once when
        // the class loads.
        log.setLevel(PJInterface.logLevel);
    }
    
    /**
     * Read from the getDeliverAddress intent extra in onCreate; when true the form is trimmed for
     * setting a profile address, and the flag is handed to FindStoresTask.
     */
    private boolean getDeliveryAddress = false;

    /**
     * True only when the MULTI_COUNTRIES global rule is exactly "1"; a missing rule or any other
     * value, such as "2", leaves the country picker hidden.
     */
    private boolean multiCountry = false;

    /**
     * Main method starting the activity and running view setup tasks.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When this is false the whole body is skipped, so this method sets no layout, listeners
        // or labels.
        if (getOnlineOrderApplication().isCleanStartup()) {
            getDeliveryAddress = getIntent().getBooleanExtra("getDeliverAddress", false);
            String multiPref = getOnlineOrderApplication().getGlobalRules().get("MULTI_COUNTRIES");
            multiCountry = (multiPref != null && multiPref.equals("1"));
            setContentView(R.layout.enter_address);
            
            // don't show the country dropdown if there is only one country!
            if (multiCountry) {
                findViewById(R.id.country_container).setVisibility(View.VISIBLE);
            }
            
            // if user isn't logged in, don't show saved addresses
            Customer customer = this.getOnlineOrderApplication().getCustomer();
            // A missing customer is handled the same way as a logged-out one.
            if (customer == null || !customer.isLoggedIn()) {
                findViewById(R.id.existing_address_container).setVisibility(View.GONE);
            }

            Button actionButton = findViewById(R.id.enter_address_action_button);
            actionButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    findStores();
                }
            });

            // check if we're allowed to look up by GPS
            if (Utils.canUseLocation(this)) {
                findViewById(R.id.enter_address_gps).setVisibility(View.VISIBLE);
                findViewById(R.id.enter_address_gps_label).setVisibility(View.VISIBLE);

                Button gps = findViewById(R.id.enter_address_gps);
                gps.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        findStoresGeo();
                    }
                });
            } else {
                findViewById(R.id.enter_address_gps).setVisibility(View.GONE);
                findViewById(R.id.enter_address_gps_label).setVisibility(View.GONE);
            }

            // update labels based on requesting action
            String store_action = this.getIntent().getAction();
            // The action decides the button label; only the carryout action also hides the street
            // rows, and getStoreTypeFromIntent maps the same three actions to a store type.
            if (store_action.equals(ACTION_STORE_ADDRESS)) {
                actionButton.setText(R.string.find_store_button_text);
            } else if (store_action.equals(ACTION_CARRYOUT_ADDRESS)) {
                removeStreetAddressField();
                actionButton.setText(R.string.carryout_button_text);
            } else if (store_action.equals(ACTION_DELIVERY_ADDRESS)) {
                actionButton.setText(R.string.delivery_button_text);
            } else {
                log.severe("Received unknown action type!");
            }

            // check for prepopulation of address fields
            if (customer != null && customer.getGeoAddress() != null) {
                // Runs after the action-based setup, so in carryout mode the street fields still
                // receive values even though their container is hidden.
                prepopulateFields(customer.getGeoAddress());
            }

            // edit profile view? Hide unused fields
            if(getDeliveryAddress) {
                // Profile-address mode hides GPS lookup and every city, state and zip input;
                // because this runs after the action branch and the GPS check, it overrides both
                // the label and the GPS visibility set above.
                findViewById(R.id.enter_address_gps).setVisibility(View.GONE);
                findViewById(R.id.enter_address_gps_label).setVisibility(View.GONE);
                findViewById(R.id.enter_zip_label).setVisibility(View.GONE);
                findViewById(R.id.zip).setVisibility(View.GONE);
                findViewById(R.id.enter_city_state_label).setVisibility(View.GONE);
                findViewById(R.id.city).setVisibility(View.GONE);
                findViewById(R.id.state).setVisibility(View.GONE);
                findViewById(R.id.zip_label).setVisibility(View.GONE);
                findViewById(R.id.city_label).setVisibility(View.GONE);
                findViewById(R.id.state_label).setVisibility(View.GONE);
                findViewById(R.id.citystategroup).setVisibility(View.GONE);
                findViewById(R.id.zipgroup).setVisibility(View.GONE);
                actionButton.setText("Set Address");
            }
            // set address not found message text if present
            String addressMessage = this.getOnlineOrderApplication().getApplicationMessages()
                    .get("suggest.it.to.papa.msg");
            TextView addressMessageText = findViewById(R.id.cant_find_location_label);
            // Both server-provided texts are optional; when a key is absent the layout's own text
            // stays.
            if (addressMessage != null) {
                addressMessageText.setText(addressMessage);
            }
            String suggestButtonText = this.getOnlineOrderApplication().getApplicationMessages()
                    .get("suggest.it.to.papa.button");
            Button suggestButton = findViewById(R.id.suggest_to_papa_button);
            if (suggestButtonText != null) {
                suggestButton.setText(suggestButtonText);
            }
        }
    }
    
    /**
     * Method to look up the type of store requested.
     * 
     * @return StoreType
     */
    private StoreType getStoreTypeFromIntent() {
        // Get creating action keyword
        StoreType storeType = null;
        // Returns null both for the general store action and for any unrecognised action, so the
        // tasks and AddressUtil receive the same null in either case.
        String store_action = this.getIntent().getAction();

        if (store_action.equals(ACTION_STORE_ADDRESS)) {
            storeType = null;
        } else if (store_action.equals(ACTION_CARRYOUT_ADDRESS)) {
            storeType = StoreType.CARRYOUT;
        } else if (store_action.equals(ACTION_DELIVERY_ADDRESS)) {
            storeType = StoreType.DELIVERY;
        }
        
        return storeType;
    }

    /**
     * Helper method to create a GeoAddress object with info
     * from the fields in the view.
     * 
     * @return GeoAddress
     */
    private GeoAddress createGeoAddress() {
        // Build a GeoAddress to search with
        LocationType addressType = (LocationType) ((AddressTypeSpinner) findViewById(R.id.address_type))
                .getSelectedItem();

        // Fields left null here stay null in the result: address3 in every case, the street,
        // suite, city and zip values for types 3 and 4, and campusBaseAddress for all other types.
        String address1 = null;
        String address2 = null;
        String address3 = null;
        String aptCode = null;
        String city = null;
        String zip = null;
        CampusBaseAddress campusBaseAddress = null;

        // Types 3 and 4 are the campus/military types; these use the campus selectors
        if (addressType.getLocationTypeId() != 3
                && addressType.getLocationTypeId() != 4) {
            address1 = stringByID(R.id.street_address_1);

            SuiteSelectorView suite = findViewById(R.id.suite_selector);
            // The suite selector supplies both a unit-type code and the free text typed beside it.
            aptCode = suite.getSelectedCode();
            address2 = suite.getText();

            city = stringByID(R.id.city);
            zip = stringByID(R.id.zip);
        } else {
            Campus campus = (Campus) ((CampusSpinner) findViewById(R.id.campus)).getSelectedItem();
            CampusBuilding building = (CampusBuilding) ((BuildingSpinner) findViewById(R.id.building)).getSelectedItem();
            String buildingNumber = stringByID(R.id.building_number);
            String room = stringByID(R.id.room);

            // Nothing is checked here; gaps surface later as the MISSING_CAMPUS, MISSING_BASE,
            // MISSING_BUILDING or MISSING_BUILDING_NUMBER results handled in validateAddressData.
            campusBaseAddress = new CampusBaseAddress(campus, building, buildingNumber, room);
        }

        // zip is null for types 3 and 4, hence the guard; every space is removed, so "K1A 0B1"
        // becomes "K1A0B1".
        if (zip != null) {
            zip = zip.replace(" ", "");
        }

        // An apt code of NON, compared ignoring case, blanks whatever was typed in the suite
        // field, so address2 is sent as an empty string.
        if (aptCode != null && aptCode.equalsIgnoreCase("NON")) {
            address2 = "";
        }

        // State and country are read for every address type, including the campus selector types.
        String state = ((StateSpinner) findViewById(R.id.state)).getSelectedStateCode();
        String country = ((CountrySpinner) findViewById(R.id.country)).getSelectedCountryCode();

        return new GeoAddress(address1, address2, address3, aptCode, city, state, country, zip,
                addressType, campusBaseAddress);
    }

    /**
     * Method to look up stores for the entered address.
     */
    private void findStores() {
        // Build a GeoAddress to search with
        GeoAddress geoAddress = createGeoAddress();

        // Validate address & state & zip, etc
        if (validateAddressData(geoAddress)) {

            // Nothing starts when validation fails, since validateAddressData has already shown
            // the matching dialog; the task receives the store type from the launching action and
            // the profile-address flag.
            new FindStoresTask(this, getStoreTypeFromIntent(), geoAddress, getDeliveryAddress).execute(new Void[0]);
        }
    }

    /**
     * Obtains a location through LocationTask and, once that task finishes, starts a geographic
     * store search using the store type from the launching action.
     */
    private void findStoresGeo() {

        new LocationTask(this) {

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);

                // A fresh fix is preferred and the last known one is the fallback; with neither,
                // the user gets a dialog and no search starts.
                Location loc = getLocationHelper().getCurrentLocation();
                if (loc == null) {
                    loc = getLocationHelper().getLastLocation();
                }
                if (loc == null) {
                    ViewUtil.ok_dialog(EnterAddressActivity.this, R.string.no_location_available_title,
                            R.string.no_location_available_text);
                } else {
                    // Only latitude and longitude go to the task; unlike FindStoresTask, no
                    // profile-address flag is passed.
                    new FindStoresGeoTask(EnterAddressActivity.this, getStoreTypeFromIntent(), loc.getLatitude(),
                            loc.getLongitude()).execute((Void) null);
                }
            }
        }.execute((Void) null);
    }

    /**
     * Method setting up the saved addresses onItemSelectedListener for
     * dynamically changing the stored addresses.
     */
    @Override
    public void onStart() {
        super.onStart();

        // set up saved address onItemClick listener
        Spinner spinner = findViewById(R.id.profile_address);
        // The spinner may be absent from the layout, hence the null check; the listener is set
        // again on each onStart, replacing the previous one.
        if (spinner != null) {
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                    // just check to make sure we aren't picking the label
                    // "Recent Addresses:"
                    if (pos >= 1) {
                        // Items from position 1 onward are cast to the model Location type, which
                        // is why the label at position 0 is skipped.
                        com.sollavel.android.transport.model.Location location =
                                (com.sollavel.android.transport.model.Location) parent.getAdapter().getItem(pos);
                        GeoAddress geo = location.getGeoAddress();

                        if (geo != null) {

                            // Prefilling sets the address type and, for campus or military
                            // entries, stores campus and building ids on the application
                            // blackboard.
                            prepopulateFields(geo);

                            // if campus address, look up building,
                            // else find stores
                            if (geo.getLocationType().getLocationTypeId() != 3) {
                                // Type 4 entries also take this immediate-search path; only type 3
                                // waits for the building spinner.
                                findStores();
                            } else {
                                ((BuildingSpinner) findViewById(R.id.building))
                                        .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                                            @Override
                                            public void onItemSelected(AdapterView<?> parent, View view, int pos,
                                                    long id) {
                                                // Searches once the building spinner reports a
                                                // non-null selection; the listener stays attached,
                                                // so each later building choice searches again.
                                                if (parent.getSelectedItem() != null) {
                                                    findStores();
                                                }
                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> parent) {
                                            }
                                        });
                            }
                        }
                    }
                }

                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }

    /**
     * Method to validate address data. This is an important "top-level"
     * validation step before looking up.
     * 
     * @return boolean
     */
    private boolean validateAddressData(GeoAddress geo) {

        // The same store type used for the search is passed to AddressUtil together with the
        // address and the selected Country.
        StoreType storeType = getStoreTypeFromIntent();

        // The selected Country object is handed to AddressUtil and also chooses the dialog wording
        // below.
        Country countryCode = (Country) ((CountrySpinner) findViewById(R.id.country)).getSelectedItem();

        // iterate through possibilities, alerting the user if there are
        // problems
        AddressUtil.AddressValidity validAddress = AddressUtil.validateAddressForStoreType(storeType, geo, countryCode);
        // Each failure result shows one dialog; any result without a case here, valid ones
        // included, shows nothing, and the return value comes from isValid alone.
        switch (validAddress) {
            case MISSING_CITY:
                // Any selected country whose code is not USA, compared ignoring case, gets the _ca
                // text, so a code of "CAN" shows address_missing_city_text_ca; a null country gets
                // the default text.
                if (countryCode != null && !countryCode.getCode().equalsIgnoreCase("USA")) {
                    ViewUtil.ok_dialog(this, R.string.address_missing_city_title, R.string.address_missing_city_text_ca);
                } else {
                    ViewUtil.ok_dialog(this, R.string.address_missing_city_title, R.string.address_missing_city_text);
                }
                break;
            case MISSING_ADDRESS:
                if (countryCode != null && !countryCode.getCode().equalsIgnoreCase("USA")) {
                    ViewUtil.ok_dialog(this, R.string.address_missing_street_title,
                            R.string.address_missing_street_text_ca);
                } else {
                    ViewUtil.ok_dialog(this, R.string.address_missing_street_title,
                            R.string.address_missing_street_text);
                }
                break;
            case MISSING_APTCODE:
                ViewUtil.ok_dialog(this, R.string.address_missing_aptcode_title,
                        R.string.address_missing_aptcode_text);
                break;
            case MISSING_CAMPUS:
                ViewUtil.ok_dialog(this, R.string.missing_campus_title, R.string.missing_campus_message);
                break;
            case MISSING_BASE:
                ViewUtil.ok_dialog(this, R.string.missing_base_title, R.string.missing_base_message);
                break;
            case MISSING_BUILDING_NUMBER:
                ViewUtil.ok_dialog(this, R.string.missing_building_number_title,
                        R.string.missing_building_number_message);
                break;
            case MISSING_BUILDING:
                // One result covers both selector types; any address that is not a campus address
                // gets the base wording.
                if (geo.isCampusAddress()) {
                    ViewUtil.ok_dialog(this, R.string.missing_building_title, R.string.missing_building_message);
                } else {
                    ViewUtil.ok_dialog(this, R.string.missing_building_title,
                            R.string.missing_building_base_message);
                }
                break;
            case MISSING_STATE:
                // For non-USA countries both the title and the message switch to the _ca variants.
                if (countryCode != null && !countryCode.getCode().equalsIgnoreCase("USA")) {
                    ViewUtil.ok_dialog(this, R.string.missing_state_title_ca, R.string.missing_state_message_ca);
                } else {
                    ViewUtil.ok_dialog(this, R.string.missing_state_title, R.string.missing_state_message);
                }
                break;
            case INVALID_ZIP:
                if (countryCode != null && !countryCode.getCode().equalsIgnoreCase("USA")) {
                    ViewUtil.ok_dialog(this, R.string.address_invalid_zip_title_ca, R.string.address_invalid_zip_text_ca);
                } else {
                    ViewUtil.ok_dialog(this, R.string.address_invalid_zip_title, R.string.address_invalid_zip_text);
                }
                break;
        }

        return validAddress.isValid();
    }

    /**
     * Method to handle assigning values to various fields in the enter address view.
     * 
     * @param geo
     */
    private void prepopulateFields(GeoAddress geo) {
        // The spinner is flagged before setSelection so that the programmatic selection made here
        // is marked to be ignored by the next selection handling.
        final AddressTypeSpinner addressSpinner = findViewById(R.id.address_type);
        // important! change flag to not make "Street Address" selection
        // always recreate campus list
        addressSpinner.setIgnoreNextSelection(true);
        if (geo.getLocationType() != null) {
            // Selection is skipped when the address has no type, leaving the spinner as it was,
            // although the ignore flag above is still set.
            addressSpinner.setSelection(geo.getLocationType());
        }

        EditText address1 = findViewById(R.id.street_address_1);
        // Campus and military values are not set on the spinners here; the ids are stored on the
        // application blackboard under the campusSelection and buildingSelection keys.
        if (geo.isCampusAddress() || geo.isMilitaryAddress()) {
            // prepopulate the campus address's spinner if one is set
            CampusBaseAddress cba = geo.getCampusBaseAddress();
            if (cba != null) {
                OnlineOrderApplication app = this.getOnlineOrderApplication();
                Campus campus = cba.getCampus();
                if (campus != null && campus.getId() != null) {
                    app.setBlackboardObject("campusSelection", campus.getId());
                }
                CampusBuilding building = cba.getBuilding();
                if (building != null && building.getId() != null) {
                    ((BuildingSpinner) findViewById(R.id.building)).resetForPrepopulation();
                    app.setBlackboardObject("buildingSelection", building.getId());
                }
                String buildingNumber = cba.getBuildingNumber();
                if (buildingNumber != null) {
                    EditText buildingNumberText = findViewById(R.id.building_number);
                    buildingNumberText.setText(buildingNumber);
                }
                String roomNumber = cba.getRoomNumber();
                if (roomNumber != null) {
                    EditText roomNumberText = findViewById(R.id.room);
                    roomNumberText.setText(roomNumber);
                }
            }

        }

        // Street, suite, city and zip are filled for every address type, and null values are
        // skipped so existing text is kept.
        if (address1 != null) {
            if (geo.getAddress1() != null) {
                address1.setText(geo.getAddress1());
            }
        }
        SuiteSelectorView suite = findViewById(R.id.suite_selector);
        if (geo.getAddress2() != null) {
            suite.setText(geo.getAddress2());
        }
        if (geo.getAptCode() != null) {
            suite.setSelection(geo.getAptCode());
        }

        EditText city = findViewById(R.id.city);
        if (city != null && geo.getCity() != null) {
            city.setText(geo.getCity());
        }

        CountrySpinner country = findViewById(R.id.country);
        if (country != null) {
            // Unlike the other fields, the country is passed to the spinner even when null.
            country.setSelection(geo.getCountry());
        }

        StateSpinner state = findViewById(R.id.state);
        if (state != null) {
            state.setCountry(geo.getCountry()); // make sure to set the country
                                                // before the state, btw
            if (geo.getState() != null) {
                state.setSelection(geo.getState());
            }
        }

        EditText zip = findViewById(R.id.zip);
        if (zip != null && geo.getZipCode() != null) {
            zip.setText(geo.getZipCode());
        }
    }

    /**
     * This method removes the bits of the UI that collect information for the
     * user street address and refactors the view accordingly. This is done for
     * carryout-only addresses.
     */
    private void removeStreetAddressField() {

        // Both views are hidden, not removed, so createGeoAddress still reads street_address_1 and
        // the suite selector for non-campus types.
        TableLayout streetAddressContainer = findViewById(R.id.street_address_container);
        if (streetAddressContainer != null) {
            streetAddressContainer.setVisibility(View.GONE);
        }
        TextView streetAddressHeader = findViewById(R.id.enter_address_label);
        if (streetAddressHeader != null) {
            streetAddressHeader.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the selected country code, or an empty string when the country spinner is not in the
     * layout.
     */
    private String getCountryCode() {
        CountrySpinner countrySpinner = findViewById(R.id.country);
        if (countrySpinner != null) {
            return countrySpinner.getSelectedCountryCode();
        }
        return "";
    }

    /**
     * Starts SuggestLocationActivity with no extras; the View parameter is not read.
     */
    public void launchSuggestLocationActivity(View v) {
        Intent intent = new Intent(this, SuggestLocationActivity.class);
        startActivity(intent);
    }
}
