/*
 * Lets the signed-in customer change their password. onCreate fills an HTML template with the
 * application's password-rule messages and shows the result; onStart reloads the customer and
 * shows its email. Save checks the entered passwords with DataEntry and, if they pass, sends a
 * ChangePasswordRequest through ChangePasswordTask; Cancel closes the screen.
 */
package com.sollavel.android;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.sollavel.android.business.DataEntry;
import com.sollavel.android.business.UserError;
import com.sollavel.android.business.ValidationError;
import com.sollavel.android.tasks.ChangePasswordTask;
import com.sollavel.android.transport.model.Customer;
import com.sollavel.android.transport.model.requests.ChangePasswordRequest;
import com.sollavel.android.util.ViewUtil;

import java.util.Map;

public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener
{
	private Customer customer;

	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if(!getOnlineOrderApplication().isCleanStartup())
			return;

		setContentView(R.layout.change_password);

		Map<String, String> messages = getOnlineOrderApplication().getApplicationMessages();
		// The seven rule messages are passed as template arguments in this order, and the result
		// is parsed as HTML so markup in the template takes effect.
		final Spanned formattedMessage = Html.fromHtml(getString(R.string.password_requirements_template,
				messages.get("password.strength.label.xml"),
				messages.get("password.uppercase.requirement"),
				messages.get("password.lowercase.requirement"),
				messages.get("password.number.requirement"),
				messages.get("password.length.requirement"),
				messages.get("password.special.character.requirement"),
				messages.get("password.consecutive.character.requirement")));

		TextView passwordRules = findViewById(R.id.password_rules);
		passwordRules.setText(formattedMessage);

		findViewById(R.id.save).setOnClickListener(this);
		findViewById(R.id.cancel).setOnClickListener(this);
	}

	public void onStart()
	{
		super.onStart();
		// The customer is reloaded on every start so the shown email and the customer id used in
		// the request are current.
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

	/**
	 * Moves focus to the new-password field so the user can retype it.
	 */
	public void onInvalidNewPasswordSubmitted()
	{
		View newPassword = findViewById(R.id.new_password);
		newPassword.requestFocus();
	}

	private void validateAndSave()
	{
		String currentPassword = stringByID(R.id.current_password);
		String newPassword = stringByID(R.id.new_password);
		String confirmNewPassword = stringByID(R.id.confirm_new_password);

		DataEntry dataEntry = new DataEntry(getResources());
		UserError userError = null;

		// The first failing check stops the rest; the confirmation is not checked for presence,
		// only for matching the new password.
		try {
			dataEntry.validateExists(currentPassword, R.string.enter_current_password);
			dataEntry.validateExists(newPassword, R.string.new_password);
			dataEntry.validatePasswordSize(newPassword, R.string.new_password);
			dataEntry.validatePasswordMatching(newPassword, confirmNewPassword);
		} catch (ValidationError ve) {
			userError = ve.userError();
		}

		if (userError != null) {
			ViewUtil.ok_dialog(this, userError.title(), userError.message());
		} else {
			ChangePasswordRequest request = new ChangePasswordRequest(customer.getCustomerId(), currentPassword,
					newPassword, confirmNewPassword);
			new ChangePasswordTask(this, request).execute((Void) null);
		}
	}
}
