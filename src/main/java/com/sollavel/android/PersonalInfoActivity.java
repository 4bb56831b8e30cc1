/*
 * Lets the customer edit their first name, last name, phone and birthday, and submit the changes.
 * onCreate inflates the form, routes save and cancel clicks to this activity and formats the phone
 * field as the user types. onStart copies the customer's stored values into the fields. Save runs
 * the input through PersonalInfoEntry. An invalid entry shows that entry's error in a dialog; a
 * valid one is sent as a PersonalInfoRequest through PersonalInfoTask.
 */
package com.sollavel.android;

import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.view.View;
import android.widget.EditText;

import com.sollavel.android.business.PersonalInfoEntry;
import com.sollavel.android.business.UserError;
import com.sollavel.android.tasks.PersonalInfoTask;
import com.sollavel.android.transport.model.Customer;
import com.sollavel.android.transport.model.requests.PersonalInfoRequest;
import com.sollavel.android.util.ViewUtil;
import com.sollavel.android.view.BirthdayView;

public class PersonalInfoActivity extends BaseActivity implements View.OnClickListener
{

	@Override
	public void onCreate(Bundle b)
	{
		super.onCreate(b);
		if (getOnlineOrderApplication().isCleanStartup())
		{
			setContentView(R.layout.personal_info);

			findViewById(R.id.save).setOnClickListener(this);
			findViewById(R.id.cancel).setOnClickListener(this);

			EditText phone = findViewById(R.id.phone);

			// The watcher inserts phone formatting characters as the user types, which is why save
			// sends the stripped number instead of the raw text.
			phone.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
		}
	}

	/**
	 * Instance field, so every new instance of the activity starts at false and loads from the
	 * customer once.
	 */
	private boolean fieldsPopulated;

	/**
	 * onStart runs every time the activity becomes visible again; the fields are loaded from the
	 * customer on the first start only, so text typed earlier survives.
	 */
	@Override
	public void onStart()
	{
		super.onStart();
		if (!fieldsPopulated)
		{
			populateFields();
			fieldsPopulated = true;
		}
	}

	@Override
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
		Customer customer = getOnlineOrderApplication().getCustomer();

		((EditText) findViewById(R.id.first_name)).setText(customer.getFirstName());
		((EditText) findViewById(R.id.last_name)).setText(customer.getLastName());

		((EditText) findViewById(R.id.phone)).setText(customer.getPhone().getNumber());

		BirthdayView bday = findViewById(R.id.birthdate);

		// Missing birth values reach the view as 0 instead of null.
		Integer birthMonth = customer.getBirthMonth();
		Integer birthDay = customer.getBirthDayOfMonth();

		bday.setBirthMonth( birthMonth == null ? 0 : birthMonth );
		bday.setBirthDay( birthDay != null ? birthDay : 0 );
}

	private void validateAndSave()
	{
		String firstName = stringByID(R.id.first_name);
		String lastName = stringByID(R.id.last_name);
		String phone = stringByID(R.id.phone);
		BirthdayView bday = findViewById(R.id.birthdate);
		Integer birthMonth = bday.getBirthMonth();
		Integer birthDayOfMonth = bday.getBirthDay();

		PersonalInfoEntry entry = new PersonalInfoEntry(
			getResources(),
			firstName, lastName, phone,
			birthMonth, birthDayOfMonth
		);
		// On invalid input only the dialog is shown and no request is made.
		if (!entry.isValid())
		{
			UserError error = entry.getUserError();
			ViewUtil.ok_dialog(PersonalInfoActivity.this, error.title(), error.message());
		}
		else
		{
			// Birth month and day go out as strings; a null stays null rather than becoming
			// "null".
			PersonalInfoRequest request = new PersonalInfoRequest(
				getOnlineOrderApplication().getCustomer().getCustomerId(),
				firstName, lastName,
				entry.getPhoneStripped(),
				birthMonth != null ? birthMonth.toString() : null,
				birthDayOfMonth != null ? birthDayOfMonth.toString() : null
			);
			// The request is handed to PersonalInfoTask, which runs it.
			new PersonalInfoTask(this, request).execute((Void)null);
		}
	}
}
