package com.sollavel.android;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.telephony.PhoneNumberUtils;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.sollavel.android.business.DataEntry;
import com.sollavel.android.business.UserError;
import com.sollavel.android.business.ValidationError;
import com.sollavel.android.tasks.ChangeCommTask;
import com.sollavel.android.transport.model.Carrier;
import com.sollavel.android.transport.model.Customer;
import com.sollavel.android.transport.model.CustomerCommunicationPreferences;
import com.sollavel.android.transport.model.NavigationElement;
import com.sollavel.android.transport.model.Phone;
import com.sollavel.android.transport.model.requests.ChangeCommRequest;
import com.sollavel.android.util.InternalURLSpan;
import com.sollavel.android.util.ViewUtil;
import com.sollavel.android.view.CarrierSpinner;

/**
 * Allow the user to modify SMS and email communication preferences.
 */
public class CommunicationActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Fields are only useful after onStart has copied the customer from the application.
     */
    private static final String TAG = "CommunicationActivity";

    private Customer customer;

    private boolean fieldsPopulated;

    /**
     * Called when the activity is first created. Do everything that should be done once in here. The method is first run once the activity is instantiated
     * so do things such as initializing member vars here as should only be done once.
     *
     * @param savedInstanceState If activity has been blown away by a previous instance of itself passing back values in this parameter
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // prevent activity from getting to wrong place when process is killed by the os
        if (getOnlineOrderApplication().isCleanStartup()) {

            // indicate which xml markup file to use
            setContentView(R.layout.communication);

            // the following code is to add listeners for certain UI element.
            // this activity receives the click notifications, so onClick is called with the View that was clicked in the params.
            findViewById(R.id.save).setOnClickListener(this);
            findViewById(R.id.cancel).setOnClickListener(this);
            findViewById(R.id.offer_text).setOnClickListener(this);

            // This label is read from the application messages
            String subscribeEmail = getOnlineOrderApplication().getApplicationMessages().get("subscribe.email");
            ((CheckBox) findViewById(R.id.offer_email)).setText(subscribeEmail);

            EditText mobile = findViewById(R.id.phone);
            mobile.addTextChangedListener(new PhoneNumberFormattingTextWatcher());

            // Build the spam disclaimer with a link that opens the privacy policy dialog
            String disclaimerText = getOnlineOrderApplication().getApplicationMessages().get("label.canada.antispam1");
            // A missing message becomes empty so the sentence reads " click here." and never
            // starts with the word null.
            if (disclaimerText == null) {
                disclaimerText = "";
            }
            disclaimerText += " click here.";

            SpannableString disclaimer1 = new SpannableString(disclaimerText);
            final String privacyPolicyLinkText = "click here";
            // indexOf finds the first occurrence, so the appended phrase is linked only if the
            // message does not already contain "click here" earlier.
            final int privacyPolicyStart = disclaimerText.indexOf(privacyPolicyLinkText);
            final int privacyPolicyEnd = privacyPolicyStart + privacyPolicyLinkText.length();

            // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of the link out of the clickable
            // span.
            disclaimer1.setSpan(
                    new InternalURLSpan(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(CommunicationActivity.this, WebDialogActivity.class);
                                    intent.setAction("com.sollavel.android.WebDialogActivity.ACTION_PRIVACY_POLICY");
                                    startActivity(intent);
                                }
                            }), privacyPolicyStart, privacyPolicyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            TextView privacyPolicy = findViewById(R.id.spam_disclaimer1);
            privacyPolicy.setText(disclaimer1);
            // Without LinkMovementMethod the TextView does not pass touches to the span, so the
            // link would not respond.
            privacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
            privacyPolicy.setLinkTextColor(getResources().getColor(R.color.dark_green));

            // This text comes from the application messages
            CharSequence disclaimer2 = (CharSequence) getOnlineOrderApplication().getApplicationMessages().get("label.canada.antispam2");
            ((TextView) findViewById(R.id.spam_disclaimer2)).setText(disclaimer2);
        }
    }

    /**
     * Called as part of the activity lifecycle when an activity is about to go into the started state
     * and is about to become visible.
     */
    @Override
    public void onStart() {
        super.onStart();

        // load from the application
        customer = getOnlineOrderApplication().getCustomer();

        String geoCountry = customer.getGeoAddress().getCountry();

        View smsContainer = findViewById(R.id.sms_container);
        // A missing country is treated like the USA, so the SMS section is shown whenever the
        // country is unknown.
        if (geoCountry == null || geoCountry.equalsIgnoreCase("USA")) {
            smsContainer.setVisibility(View.VISIBLE);

            // Lookup a textual consent label from the application messages and place in a TextView control
            String consentText = getOnlineOrderApplication().getApplicationMessages().get("label.sms.consent");
            TextView consent = findViewById(R.id.sms_consent);
            consent.setText(consentText);

            // Load disclaimer TextView here
            TextView disclaimer = findViewById(R.id.sms_disclaimer);
            String disclaimerText = getOnlineOrderApplication().getApplicationMessages().get("sms.offers.us.only.disclaimer");
            if (disclaimerText != null) {
                disclaimer.setText(disclaimerText);
            }


            // Populate anonymous inner class to give InternalURLSpan so it can figure out what to do
            // if the link is clicked.
            final NavigationElement smsTerms = getOnlineOrderApplication().getSmsTerms();

            // Load link text TextView here
            String smsTermsLabelFromAtomBusters = getOnlineOrderApplication().getApplicationMessages().get("label.sms.terms.and.conditions");
            if (smsTermsLabelFromAtomBusters == null) {
                smsTermsLabelFromAtomBusters = "";
            }
            // The terms text is part of this string, so indexOf below always finds it.
            String myHttpLinkText = smsTermsLabelFromAtomBusters + " " + smsTerms.getText() + ".";
            SpannableString s2 = new SpannableString(myHttpLinkText);
            final String myHTMLLinkText = smsTerms.getText();
            final int start2 = myHttpLinkText.indexOf(myHTMLLinkText);
            final int end2 = start2 + myHTMLLinkText.length();

            s2.setSpan(new InternalURLSpan(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View widget) {
                            if (smsTerms.isNewWindow()) {
                                try {
                                    // smsTerms marked as a new window opens its URL in an external
                                    // viewer; otherwise the in-app web dialog shows the terms.
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(smsTerms.getUrl())));
                                } catch (Exception e) {
                                    // No app for ACTION_VIEW, or a URL it rejects, throws here;
                                    // the failure is logged and the user stays on this screen.
                                    Log.e(TAG, "Unable to launch activity to view SMS Terms", e);
                                }
                            } else {
                                Intent intent = new Intent(CommunicationActivity.this, WebDialogActivity.class);
                                intent.setAction("com.sollavel.android.WebDialogActivity.ACTION_SMS_TERMS");
                                startActivity(intent);
                            }
                        }
                    }), start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            TextView link2 = findViewById(R.id.sms_terms);
            link2.setText(s2);
            link2.setMovementMethod(LinkMovementMethod.getInstance());
            link2.setLinkTextColor(getResources().getColor(R.color.dark_green));

        } else {
            smsContainer.setVisibility(View.GONE);
        }

        // The stored customer values are loaded only on the first onStart, so returning to the
        // screen keeps unsaved edits.
        if (!fieldsPopulated) {
            populateFields();
            fieldsPopulated = true;
        }
    }

    /**
     * A callback method that is invoked when a click occurs.
     *
     * @param v The View that was clicked a param so your callback method knows what UI element invoked the callback.
     */
    @Override
    public void onClick(View v) {

        // perform action based on which element was clicked
        switch (v.getId()) {

            case R.id.save:
                validateAndSave();
                break;

            case R.id.cancel:
                finish();
                break;

            case R.id.offer_text:

                // Checking "offer text" turns the phone and carrier inputs on; unchecking turns
                // them off, matching the state set in populateFields.
                boolean isOfferMobileChecked = ((CheckBox) findViewById(R.id.offer_text)).isChecked();
                findViewById(R.id.phone).setEnabled(isOfferMobileChecked);
                // setFocusableInTouchMode(true) also makes the view focusable, and
                // setFocusable(false) clears touch-mode focus, so both orders end in the same
                // state.
                findViewById(R.id.phone).setFocusableInTouchMode(isOfferMobileChecked);
                findViewById(R.id.phone).setFocusable(isOfferMobileChecked);


                findViewById(R.id.carriers).setEnabled(isOfferMobileChecked);

                break;
        }
    }

    /**
     * Loads the customer's current values into the fields.
     */
    public void populateFields() {

        ((TextView) findViewById(R.id.email)).setText(customer.getEmail());

        CustomerCommunicationPreferences ccp = customer.getCustomerCommunicationPreferences();

        // attempt to fetch the mobile phone number
        Phone cellPhone = customer.getCellphone();
        if ((cellPhone != null) && (cellPhone.getNumber() != null)) {
            // formatNumber is for display only; the separators are removed again before saving.
            String number = PhoneNumberUtils.formatNumber(cellPhone.getNumber());
            ((EditText) findViewById(R.id.phone)).setText(number);
        }

        // Populate the carriers spinner
        Carrier carrier = ccp.getCarrier();
        ((CarrierSpinner) findViewById(R.id.carriers)).setSelection(carrier.getCode());

        // Populate the checkboxes etc
        ((CheckBox) findViewById(R.id.offer_email)).setChecked(ccp.getAllowEmailFlag());
        ((CheckBox) findViewById(R.id.offer_text)).setChecked(ccp.getAllowSmsFlag());

        // Phone and carrier inputs are editable only while SMS offers are allowed, the same rule
        // the offer_text click applies.
        findViewById(R.id.phone).setEnabled(ccp.getAllowSmsFlag());
        findViewById(R.id.phone).setFocusable(ccp.getAllowSmsFlag());
        findViewById(R.id.phone).setFocusableInTouchMode(ccp.getAllowSmsFlag());

        findViewById(R.id.carriers).setEnabled(ccp.getAllowSmsFlag());
    }

    /**
     * Reads the form, validates mobile and carrier, then either shows the error or sends the
     * change request.
     */
    private void validateAndSave() {

        Boolean offer_email = isCheckedByID(R.id.offer_email);
        Boolean offer_text = isCheckedByID(R.id.offer_text);

        // fetch the mobile number
        String mobile = stringByID(R.id.phone);

        // fetch the selected carrier using the spinner
        Carrier carrier = (Carrier) ((CarrierSpinner) findViewById(R.id.carriers)).getSelectedItem();
        // With no number the carrier is cleared, so validation and the request never get a carrier
        // without a mobile number.
        String carrierCodeStr = (carrier == null ? "" : carrier.getCode());
        if (mobile.length() == 0) {
            carrierCodeStr = "";
        }

        // Strips the formatting added by the text watcher so validation and the request get digits
        // only.
        mobile = PhoneNumberUtils.stripSeparators(mobile);

        UserError userError = null;
        DataEntry dataEntry = new DataEntry(getResources());
        try {

            // validate the carrier code passed in
            dataEntry.validateMobileAndCarrier(mobile, carrierCodeStr);

            // validate the form data
            dataEntry.validateOfferText(offer_text, mobile);

        } catch (ValidationError ve) {
            userError = ve.userError();
        }

        // error dialog otherwise attempt to save the data
        if (userError != null) {
            // When validation fails, nothing is sent and the form keeps its values.
            ViewUtil.ok_dialog(CommunicationActivity.this, userError.title(), userError.message());
        } else {
            Phone cellPhone = new Phone();
            cellPhone.setNumber(mobile);

            ChangeCommRequest request =
                    new ChangeCommRequest(customer.getCustomerId(), cellPhone, offer_email, offer_text, carrierCodeStr);
            // The request runs asynchronously and this activity does not finish here.
            new ChangeCommTask(CommunicationActivity.this, request).execute((Void) null);
        }
    }
}
