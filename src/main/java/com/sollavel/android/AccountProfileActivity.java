/*
 * Shows a sign-up form for an account profile: name, email, password, offer and points checkboxes
 * and a birthday. onCreate fills in password rules and an anti-spam disclaimer from application
 * messages, with a link that opens the privacy policy. onStart refills the form from an earlier
 * entry kept on the application's blackboard. Save builds a ProfileEntry from the fields and
 * either shows its error in a dialog or stores it under DATA_KEY and closes the screen. Cancel
 * just closes it.
 */
package com.sollavel.android;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.sollavel.android.business.ProfileEntry;
import com.sollavel.android.business.UserError;
import com.sollavel.android.util.InternalURLSpan;
import com.sollavel.android.util.ViewUtil;
import com.sollavel.android.view.BirthdayView;

import java.util.Map;

public class AccountProfileActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Blackboard key shared by onStart, which reads the saved entry, and validateAndSave, which
     * writes it.
     */
    public static final String DATA_KEY = "AccountProfileActivityData";

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Layout, text and listeners are set up only on a clean startup; otherwise onCreate does
        // nothing past super.
        if (getOnlineOrderApplication().isCleanStartup() ) {
            setContentView(R.layout.account_profile);

            Map<String, String> messages = getOnlineOrderApplication().getApplicationMessages();
            // Seven message values fill the string template before Html.fromHtml parses it, so the
            // template's markup is rendered. A key missing from the map passes null as that format
            // argument.
            Spanned passwordRequirements = Html.fromHtml(getString(R.string.password_requirements_template,
                    messages.get("password.strength.label.xml"),
                    messages.get("password.uppercase.requirement"),
                    messages.get("password.lowercase.requirement"),
                    messages.get("password.number.requirement"),
                    messages.get("password.length.requirement"),
                    messages.get("password.special.character.requirement"),
                    messages.get("password.consecutive.character.requirement")));
            TextView passwordRules = findViewById(R.id.password_rules);
            passwordRules.setText(passwordRequirements);

            String antispamMessage = getOnlineOrderApplication().getApplicationMessages().get("label.canada.antispam1");
            // Falling back to an empty string keeps the concatenation below from showing "null".
            // It then gives " click here.", so linkStart = 1 and linkEnd = 11.
            if ( antispamMessage == null ) {
                antispamMessage = "";
            }
            // The link is the first "click here" in disclaimerText. If the message itself contains that
            // phrase, the link lands inside the message rather than on the appended text. Example:
            // antispamMessage = "See policy" gives "See policy click here.", so linkStart = 11 and linkEnd = 21,
            // and the period stays unlinked.
            String disclaimerText = antispamMessage + " click here.";
            Spannable span = new SpannableString(disclaimerText);
            // indexOf never returns -1 here, because the phrase is always appended, so setSpan
            // gets a valid range.
            int linkStart = disclaimerText.indexOf("click here");
            int linkEnd = linkStart + "click here".length();
            // Clicking the linked range starts WebDialogActivity with the privacy-policy action
            // rather than opening a URL.
            span.setSpan(new InternalURLSpan(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent i = new Intent(AccountProfileActivity.this, WebDialogActivity.class);
                    i.setAction("com.sollavel.android.WebDialogActivity.ACTION_PRIVACY_POLICY");
                    startActivity(i);
                }
                    }),
                linkStart,
                linkEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            TextView spamDisclaimer1 = findViewById(R.id.spam_disclaimer1);
            spamDisclaimer1.setText(span);
            // Without LinkMovementMethod the TextView would not pass taps to the span, and the
            // link would not respond.
            spamDisclaimer1.setMovementMethod(LinkMovementMethod.getInstance());
            spamDisclaimer1.setLinkTextColor(getResources().getColor(R.color.light_blue));

            ((TextView)findViewById(R.id.spam_disclaimer2)).setText(getOnlineOrderApplication().getApplicationMessages().get("label.canada.antispam2"));

            ((CheckBox)findViewById(R.id.offers_via_email)).setChecked(true);

            // The email checkbox label comes from the application messages, and the box starts
            // checked.
            String subscribe_email = getOnlineOrderApplication().getApplicationMessages().get("subscribe.email");
            ((CheckBox)findViewById(R.id.offers_via_email)).setText(subscribe_email);

            ((CheckBox)findViewById(R.id.enroll_papa_points)).setChecked(true);

            // Both buttons route to this activity's onClick, which tells them apart by view id.
            findViewById(R.id.profile_save).setOnClickListener(this);
            findViewById(R.id.profile_cancel).setOnClickListener(this);

            // focus the password field when the caller flags the password as invalid
            final Intent intent = getIntent();
            // Defaults to false when the caller sets no such extra, so focus is then left alone.
            boolean invalidPassword = intent.getBooleanExtra("invalidPassword", false);
            if(invalidPassword) {
                findViewById(R.id.password).requestFocus();
            }
        }
    }

    public void onClick(View v) {
        // Clicks from any other view id fall through and are ignored.
        switch ( v.getId() ) {
        case R.id.profile_cancel:
            finish();
            break;

        case R.id.profile_save:
            validateAndSave();
            break;

        }
    }

    @Override public void onStart() {
        super.onStart();

        // Restore current state from blackboard
        OnlineOrderApplication app = getOnlineOrderApplication();
        if ( app.blackboardObjectExists(DATA_KEY) ) {
            // The object under DATA_KEY must be a ProfileEntry, or this cast throws. Each confirm
            // field is set to the same value as its primary field, so a restored form passes the
            // match check again.
            ProfileEntry profileEntry = (ProfileEntry)app.getBlackboardObject(DATA_KEY);
            ((EditText)findViewById(R.id.first_name)).setText(profileEntry.getFirstName());
            ((EditText)findViewById(R.id.last_name)).setText(profileEntry.getLastName());
            ((EditText)findViewById(R.id.email)).setText(profileEntry.getEmail());
            ((EditText)findViewById(R.id.email_confirm)).setText(profileEntry.getEmail());
            ((EditText)findViewById(R.id.password)).setText(profileEntry.getPassword());
            ((EditText)findViewById(R.id.password_confirm)).setText(profileEntry.getPassword());
            ((CheckBox)findViewById(R.id.offers_via_email)).setChecked(profileEntry.wantsOfferEmail());
            ((CheckBox)findViewById(R.id.enroll_papa_points)).setChecked(profileEntry.wantsPapaPoints());
            // Day and month are restored separately from the entry's stored values.
            BirthdayView bv = findViewById(R.id.birthdate);
            bv.setBirthDay(profileEntry.getBirthDayOfMonth());
            bv.setBirthMonth(profileEntry.getBirthMonth());
        }
    }

    public void validateAndSave() {
        // Each value is read from the widgets at click time, so the current text is used, not what
        // onStart restored.
        String email = stringByID(R.id.email);
        String emailConfirm = stringByID(R.id.email_confirm);
        String firstName = stringByID(R.id.first_name);
        String lastName = stringByID(R.id.last_name);
        String password = stringByID(R.id.password);
        String passwordConfirm = stringByID(R.id.password_confirm);
        Boolean offerEmail = isCheckedByID(R.id.offers_via_email);
        isCheckedByID(R.id.offers_via_text);
        Boolean papaPoints = isCheckedByID(R.id.enroll_papa_points);
        Integer birth_month = ((BirthdayView)findViewById(R.id.birthdate)).getBirthMonth();
        Integer birth_day = ((BirthdayView)findViewById(R.id.birthdate)).getBirthDay();

        // Both the confirmation values and the primary ones go into the entry. Matching, format
        // and required-field checks are left to ProfileEntry.isValid.
        ProfileEntry profileEntry = new ProfileEntry(getResources(), firstName, lastName,
                                          email, emailConfirm,
                                          password, passwordConfirm,
                                          offerEmail, papaPoints,
                                          birth_month, birth_day);
        // When invalid, the dialog shows the entry's title and message, and the screen stays open
        // with nothing stored.
        if ( !profileEntry.isValid() ) {
            UserError err = profileEntry.getUserError();
            ViewUtil.ok_dialog(this,
                               err.title(),
                               err.message());
        }
        else {
            // The entry is stored before finish, so a later start of this activity refills the
            // form from it in onStart.
            getOnlineOrderApplication().setBlackboardObject(DATA_KEY, profileEntry);
            finish();
        }

    }
}
