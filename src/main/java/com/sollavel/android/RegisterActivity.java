/*
 * Collects registration data in three parts: a profile entry and an address entry picked up from
 * the application blackboard, and an age check box. The profile and address rows start separate
 * activities, and each time this activity starts again, populateFields reads their blackboard
 * entries into fields and summary text. Saving checks age, profile and address in that order,
 * builds a RegistrationRequest and runs RegisterTask. Cancel or back clears the fields and the
 * blackboard entries before finishing.
 */
package com.sollavel.android;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sollavel.android.business.ProfileEntry;
import com.sollavel.android.business.RegisterAddressEntry;
import com.sollavel.android.tasks.RegisterTask;
import com.sollavel.android.transport.model.CampusBaseAddress;
import com.sollavel.android.transport.model.Customer;
import com.sollavel.android.transport.model.GeoAddress;
import com.sollavel.android.transport.model.requests.AccountRequest;
import com.sollavel.android.transport.model.requests.AddressRequest;
import com.sollavel.android.transport.model.requests.RegistrationRequest;
import com.sollavel.android.util.GoogleAnalyticsSessionManager;
import com.sollavel.android.util.InternalURLSpan;
import com.sollavel.android.util.ViewUtil;

/**
 * Coordinator class for editing and displaying profile and address information
 * This activity handles registration during cleanStartup().
 *
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    /**
     * This is the intent extra key set to true by onInvalidNewPasswordSubmitted when it reopens
     * the profile activity.
     */
    public static final String KEY_INVALID_PASSWORD = "invalidPassword";
    /**
     * register writes this from the check box, and makeRegistrationRequest reads this field rather
     * than the box.
     */
    private boolean over13 = false;
    /**
     * This comes from the returnHome extra, defaults to true, and is handed to RegisterTask
     * unchanged.
     */
    private boolean returnHome = true;
    /**
     * Both entries stay null until populateFields finds them on the blackboard. register refuses
     * to submit while either one is null.
     */
    private ProfileEntry profileEntry;
    private RegisterAddressEntry addressEntry;

    /**
     * Activity class override
     * Create the activity view
     */
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view and its listeners are set up only on a clean startup; otherwise no layout is
        // set here.
        if(getOnlineOrderApplication().isCleanStartup()) {
            setContentView(R.layout.register_home);
            returnHome = getIntent().getBooleanExtra("returnHome", true);

            // Attach on click listeners to views
            findViewById(R.id.register_home_profile_section).setOnClickListener(this);
            findViewById(R.id.register_home_address_section).setOnClickListener(this);
            findViewById(R.id.register_save).setOnClickListener(this);
            findViewById(R.id.register_cancel).setOnClickListener(this);

            // construct 'over 13' textbox with embedded legal/tou links
            String text = getResources().getString(R.string.over_13);
            SpannableString sp = new SpannableString(text);
            // The over_13 string must contain the exact text "Terms of Use", and the span covers
            // only those characters. If the phrase began at index 20, the span would run from 20
            // to 32.
            int termsStart = text.indexOf("Terms of Use");
            int termsEnd = termsStart + "Terms of Use".length();
            sp.setSpan(new InternalURLSpan(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(RegisterActivity.this, WebDialogActivity.class);
                    intent.setAction("com.sollavel.android.WebDialogActivity.ACTION_TERMS_OF_USE");
                    startActivity(intent);
                }
            }), termsStart, termsEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView textView = findViewById(R.id.register_age_verification_box_text);
            textView.setText(sp);
            textView.setMovementMethod(LinkMovementMethod.getInstance()); // makes links work
            textView.setLinkTextColor(getResources().getColor(R.color.light_grey));
        }

    }

    /**
     * Populates the address and profile titles based on input from the respective
     * activities.
     */
    private void populateFields() {
        // Fill the profile data based on the ProfileEntry
        OnlineOrderApplication app = getOnlineOrderApplication();

        // Entries stay on the application blackboard until clearData removes them, so coming back
        // to this screen shows the last profile and address again.
        if (app.blackboardObjectExists("AccountProfileActivityData")) {
            profileEntry = (ProfileEntry)app.getBlackboardObject("AccountProfileActivityData");
            // The summary reads as first name, a space, last name, a comma and the email.
            String profileTag = profileEntry.getFirstName() + " " + profileEntry.getLastName() +
                    ", " + profileEntry.getEmail();

            TextView profile = findViewById(R.id.register_home_your_profile_text);
            profile.setText(profileTag);
        }

        if (app.blackboardObjectExists("AccountAddressActivityData")) {
            // the sub activity has returned with data
            addressEntry = (RegisterAddressEntry)app.getBlackboardObject("AccountAddressActivityData");
            String addressTag;

            CampusBaseAddress baseAddress = addressEntry.getCampusBaseAddress();

            // A campus address is shown by campus name only when both the campus and its ID are
            // present. Otherwise the street line, city and state are joined with commas.
            if ((baseAddress != null) && (baseAddress.getCampus() != null) &&
                    (baseAddress.getCampus().getId() != null)) {
                addressTag = baseAddress.getCampus().getName();
            } else {
                addressTag = addressEntry.getAddress1() + ", " + addressEntry.getCity() + ", " + addressEntry.getState();
            }

            TextView address = findViewById(R.id.register_home_your_address_text);
            address.setText(addressTag);
        }
    }

    /**
     * Activity life cycle
     * When the activity is started, we then populate the fields based on information from
     * the profile and address activities.
     */
    @Override
    public void onStart() {
        // onStart runs again when the user comes back from the profile or address activity, so
        // populateFields picks up whatever is then on the blackboard.
        super.onStart();
        populateFields();
    }

    /**
     * View.onClickListener interface implementation
     *
     */
    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            // Profile section, call the profile activity
            case R.id.register_home_profile_section:
                startActivity(new Intent(this, AccountProfileActivity.class));
                break;
            // Address section, call the address activity
            case R.id.register_home_address_section:
                startActivity(new Intent(this, AccountAddressActivity.class));
                break;
            // Cancel, remove data and exit
            case R.id.register_cancel:
                // Cancel discards entered data the same way the back button does.
                clearData();
                finish();
                break;
            // Register the user
            case R.id.register_save:
                register();
                break;
            default:
                break;
        }
    }

    /**
     * Activity class override
     * Clear data and then exit the activity if the back button is pressed.
     */
    @Override
    public void onBackPressed() {
        clearData();
        finish();
    }

    /**
     * Do all the real work of registering a new user.
     * First we check the age box.
     * Then we check that profile and address information have been entered.
     * Finally, we submit the registration.
     */
    public void register() {
        // This runs on every save press, including presses that then fail the checks below.
        GoogleAnalyticsSessionManager.setUserInfo(this);

        Resources r = getResources();

        // are we over 13? check customer input
        CheckBox ageBox = findViewById(R.id.register_age_verification_box);
        // The checks stop at the first failure. Each failure shows one dialog and sends one
        // CreateAccountFailed event with the matching label (NotOver13, MissingProfileInfo or
        // MissingAddressInfo), then returns without submitting.
        over13 = ageBox.isChecked();
        if(!over13) {
            ViewUtil.ok_dialog(this,
                    r.getString(R.string.register_age_error_title),
                    r.getString(R.string.register_age_error_text));

            GoogleAnalyticsSessionManager.trackEvent(this, "Ecrm", "CreateAccountFailed", "NotOver13", 0L);
            return;
        }
        else if (profileEntry == null) {
            ViewUtil.ok_dialog(this,
                    r.getString(R.string.error_required_information_missing),
                    r.getString(R.string.register_error_missing_profile));

            GoogleAnalyticsSessionManager.trackEvent(this, "Ecrm", "CreateAccountFailed", "MissingProfileInfo", 0L);
            return;
        }
        else if (addressEntry == null) {
            ViewUtil.ok_dialog(this,
                    r.getString(R.string.error_required_information_missing),
                    r.getString(R.string.register_error_missing_address));

            GoogleAnalyticsSessionManager.trackEvent(this, "Ecrm", "CreateAccountFailed", "MissingAddressInfo", 0L);
            return;
        }

        // Reaching this line means over13 is true and both entries are non-null, because every
        // failing case returned above.
        RegistrationRequest requestData = makeRegistrationRequest(profileEntry, addressEntry);
        RegisterTask registerTask = new RegisterTask(this, requestData, returnHome);
        registerTask.execute((Void)null);
    }

    private RegistrationRequest makeRegistrationRequest(ProfileEntry profileEntry, RegisterAddressEntry addressEntry) {

        // Email and password are each passed twice, filling the confirmation slots with the same
        // values. Phone numbers are sent in stripped form, and the SMS opt-in comes from the
        // address entry, not the profile.
        AccountRequest accountRequest = new AccountRequest(
            profileEntry.getFirstName(),
            profileEntry.getLastName(),
            profileEntry.getEmail(),
            profileEntry.getEmail(),         // confirm email
            profileEntry.getPassword(),
            profileEntry.getPassword(),      // confirm password
            profileEntry.wantsOfferEmail(),
            addressEntry.getSmsOptIn(),
            profileEntry.wantsPapaPoints(),
            addressEntry.getPhoneStripped(),
            addressEntry.getMobileStripped(),
            addressEntry.getCarrier(),
            profileEntry.getBirthMonth(),
            profileEntry.getBirthDayOfMonth());

        // The geocode fields stay null unless the application already holds a customer with a geo
        // address. They are passed on as they are, so the request can carry nulls for all three.
        String geocodeQuality = null;
        Double latitude = null;
        Double longitude = null;
        Customer customer = getOnlineOrderApplication().getCustomer();
        if (customer != null) {
            GeoAddress geoAddress = customer.getGeoAddress();
            if (geoAddress != null) {
                geocodeQuality = geoAddress.getGeocodeQuality();
                latitude = geoAddress.getLatitude();
                longitude = geoAddress.getLongitude();
            }
        }

        AddressRequest addressRequest = new AddressRequest(
            addressEntry.getAddress1(),
            addressEntry.getAptCode(),
            addressEntry.getAddress2(),
            addressEntry.getCity(),
            addressEntry.getStateCode(),
            addressEntry.getZipcode(),
            addressEntry.getCountry(),
            addressEntry.getLocation(),
            addressEntry.getInstructions(),
            addressEntry.getAddressTypeCode(),
            addressEntry.getLocationTypeId(),
            addressEntry.getCampusBaseAddress(),
            geocodeQuality,
            latitude,
            longitude);

        // over13 is read from the field set in register, so this method has to run after the age
        // check there.
        return new RegistrationRequest(addressRequest, accountRequest, over13);
    }

    /**
     * Both the fields and the blackboard keys must be cleared; if only the fields were nulled,
     * populateFields would restore the entries on the next onStart.
     */
    public void clearData() {
        profileEntry = null;
        addressEntry = null;
        // Remove the blackboard items for profile and address activities
        OnlineOrderApplication sharedApp = getOnlineOrderApplication();

        sharedApp.removeBlackboardObject("AccountProfileActivityData");
        sharedApp.removeBlackboardObject("AccountAddressActivityData");
    }

    /**
     * Reopens the profile activity with KEY_INVALID_PASSWORD set to true. The current entries and
     * blackboard data are left in place.
     */
    public void onInvalidNewPasswordSubmitted() {
        Intent intent = new Intent(this, AccountProfileActivity.class);
        intent.putExtra(KEY_INVALID_PASSWORD, true);
        startActivity(intent);
    }
}
