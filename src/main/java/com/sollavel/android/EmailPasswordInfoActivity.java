package com.sollavel.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * Email and password menu of the account: shows the customer's email and opens the screens that
 * change the email or the password.
 */
public class EmailPasswordInfoActivity extends BaseActivity implements View.OnClickListener
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if (getOnlineOrderApplication().isCleanStartup())
		{
			setContentView(R.layout.email_password_info);

			findViewById(R.id.change_email_button).setOnClickListener(this);
			findViewById(R.id.change_password_button).setOnClickListener(this);
		}
	}

	/**
	 * Read on every start, so a changed email shows when the change screen returns.
	 */
	@Override
	public void onStart()
	{
		super.onStart();
		if (getOnlineOrderApplication().isCleanStartup())
		{
			((TextView) findViewById(R.id.email)).setText(getOnlineOrderApplication().getCustomer().getEmail());
		}
	}

	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.change_email_button:
				startActivity(new Intent(this, ChangeEmailActivity.class));
				break;
			case R.id.change_password_button:
				startActivity(new Intent(this, ChangePasswordActivity.class));
				break;
		}
	}
}
