/*
 * Lets the signed-in customer change their email. onStart reloads the customer from the
 * application each time the screen becomes visible and shows the current email. Save runs the
 * entered fields through DataEntry checks and, if all pass, sends a ChangeEmailRequest through
 * ChangeEmailTask; Cancel closes the screen.
 */
package com.sollavel.android;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sollavel.android.business.DataEntry;
import com.sollavel.android.business.UserError;
import com.sollavel.android.business.ValidationError;
import com.sollavel.android.tasks.ChangeEmailTask;
import com.sollavel.android.transport.model.Customer;
import com.sollavel.android.transport.model.requests.ChangeEmailRequest;
import com.sollavel.android.util.ViewUtil;

public class ChangeEmailActivity extends BaseActivity implements View.OnClickListener
{
	private Customer customer;

	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if(!getOnlineOrderApplication().isCleanStartup())
			return;

		setContentView(R.layout.change_email);

        findViewById(R.id.save).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
	}

	public void onStart()
	{
		super.onStart();
		// customer is set here, not in onCreate, and validateAndSave relies on it for the customer
		// id.
		customer = getOnlineOrderApplication().getCustomer();
		populateFields();
	}

	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.save:
				validateAndSave();
				break;
			case R.id.cancel:
				finish();
				break;
		}
	}

	public void populateFields()
	{
		TextView email = findViewById(R.id.email);
		email.setText(customer.getEmail());
	}

	private void validateAndSave()
	{
		String newEmail = stringByID(R.id.new_email);
		String confirmNewEmail = stringByID(R.id.confirm_email);
		String password = stringByID(R.id.password);

		DataEntry dataEntry = new DataEntry(getResources());
		UserError userError = null;

		// Checks run in order and the first failure ends them, so only one error is shown at a
		// time. The new address must exist, be well formed and match its confirmation, and the
		// password must be present and of valid size.
		try {
			dataEntry.validateExists(newEmail, R.string.new_email);
			dataEntry.validateEmailSyntax(newEmail, R.string.new_email);
			dataEntry.validateExists(confirmNewEmail, R.string.confirm_new_email);
			dataEntry.validateEmailSyntax(confirmNewEmail, R.string.confirm_new_email);
			dataEntry.validateMatchingEmail(newEmail, confirmNewEmail);
			dataEntry.validateExists(password, R.string.enter_current_password);
			dataEntry.validatePasswordSize(password);
		} catch (ValidationError ve) {
			userError = ve.userError();
		}

		if (userError != null) {
			ViewUtil.ok_dialog(this, userError.title(), userError.message());
		} else {
			// The request carries the new email, its confirmation and the current password.
			ChangeEmailRequest request
					= new ChangeEmailRequest(customer.getCustomerId(), newEmail, confirmNewEmail, password);
			new ChangeEmailTask(this, request).execute((Void) null);
		}
	}

}
