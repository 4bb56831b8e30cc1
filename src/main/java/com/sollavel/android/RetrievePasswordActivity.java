/*
 * Asks for an email and a last name, checks them and runs ForgotPasswordTask. The email field is
 * prefilled from the saved lastEmailAddress preference, and a second button only shows an
 * informational dialog.
 */
package com.sollavel.android;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.sollavel.android.business.DataEntry;
import com.sollavel.android.business.UserError;
import com.sollavel.android.business.ValidationError;
import com.sollavel.android.tasks.ForgotPasswordTask;
import com.sollavel.android.util.ViewUtil;

public class RetrievePasswordActivity extends BaseActivity implements View.OnClickListener {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if( getOnlineOrderApplication().isCleanStartup() ) {

        	setContentView(R.layout.forgot_password);
        	//get saved user data
        	SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);

        	EditText emailInput = findViewById(R.id.emailTextField);
        	// The empty-string default means there is no prefill when the preference was never
        	// saved.
        	String email = settings.getString("lastEmailAddress", "");
        	if(email.length() > 0){
        		emailInput.setText(email);

        	}

            Button button = findViewById(R.id.retrieve_password_button);
            button.setOnClickListener(this);

            button = findViewById(R.id.forgot_email_button);
            button.setOnClickListener(this);

        }
    }


    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.retrieve_password_button:
                // Both values come straight from the text fields, and retrieve_password trims them
                // before checking.
                retrieve_password(stringByID(R.id.emailTextField), stringByID(R.id.lastNameTextField));
                break;
            case R.id.forgot_email_button:
            	forgot_email_dialog();
            	break;
            default:
                break;
        }
    }

    private void forgot_email_dialog() {
    	String title = getResources().getString(R.string.forgot_email_title);
    	String text = getResources().getString(R.string.forgot_email_text);

        ViewUtil.ok_dialog(this, title, text);
    }

    private void retrieve_password(String email, String lastName) {
        email = email.trim();
        lastName = lastName.trim();

        DataEntry data = new DataEntry(getResources());
		UserError userError = null;
		// The checks run in order and the first failure throws, so later checks are skipped and
		// only one error dialog appears. For example, an empty email reports a missing email, not
		// bad syntax.
		try {
			data.validateEmailExists(email);
			data.validateEmailSyntax(email);
			data.validateLastNameExists(lastName);
		}
		catch(ValidationError ve) {
			userError = ve.userError();
		}

        if(userError != null) {
        	ViewUtil.ok_dialog(this, userError.title(), userError.message());
        	return;
        }

        // This is reached only when all three checks pass, and the task receives the trimmed
        // values.
        ForgotPasswordTask fp = new ForgotPasswordTask(this, email, lastName);
        fp.execute((Void)null);
    }

}
