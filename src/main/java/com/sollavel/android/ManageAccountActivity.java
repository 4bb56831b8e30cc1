/*
 * Account hub screen. onCreate attaches this activity as the listener for eight buttons, and
 * onClick dispatches on the view id. Some branches check customer or application data first and
 * show an OK dialog instead of navigating, and the rewards button starts RewardsMeterTask.
 */
package com.sollavel.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollavel.android.tasks.RewardsMeterTask;
import com.sollavel.android.util.ViewUtil;

public class ManageAccountActivity extends BaseActivity implements View.OnClickListener
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Views are only inflated and wired on a clean startup.
		if (getOnlineOrderApplication().isCleanStartup())
		{
			setContentView(R.layout.manage_account);

			findViewById(R.id.personal_information_button).setOnClickListener(this);
			findViewById(R.id.email_and_password_button).setOnClickListener(this);
			findViewById(R.id.communication_preferences_button).setOnClickListener(this);
			findViewById(R.id.address_information_button).setOnClickListener(this);
			findViewById(R.id.papa_points_button).setOnClickListener(this);
			findViewById(R.id.your_faves_button).setOnClickListener(this);
			findViewById(R.id.payment_information_button).setOnClickListener(this);
			findViewById(R.id.past_orders_button).setOnClickListener(this);
		}
	}

	public void onClick(View v)
	{
		Intent intent;
		switch (v.getId())
		{
			case R.id.past_orders_button:
				// The past-orders screen opens only when the customer has past orders; otherwise
				// an explanatory dialog appears.
				if (getOnlineOrderApplication().getCustomer().hasPastOrders())
				{
					intent = new Intent(this, PastOrdersActivity.class);
					startActivity(intent);
				}
				else
				{
					ViewUtil.ok_dialog(this, getString(R.string.past_orders), getString(R.string.no_past_orders));
				}
				break;
			case R.id.personal_information_button:
				intent = new Intent(this, PersonalInfoActivity.class);
				startActivity(intent);
				break;
			case R.id.email_and_password_button:
				intent = new Intent(this, EmailPasswordInfoActivity.class);
                startActivity(intent);
				break;
			case R.id.address_information_button:
				intent = new Intent(this, AddressListingActivity.class);
				startActivity(intent);
				break;
			case R.id.payment_information_button:
				// Without stored credit cards, a dialog is shown with the empty_string title and
				// the no_credit_cards message.
				if (getOnlineOrderApplication().hasCreditCards())
				{
					intent = new Intent(this, CardListingActivity.class);
					startActivity(intent);
				}
				else
				{
					ViewUtil.ok_dialog(this, getString(R.string.empty_string), getString(R.string.no_credit_cards));
				}
				break;
			case R.id.communication_preferences_button:
				intent = new Intent(this, CommunicationActivity.class);
				startActivity(intent);
				break;
			case R.id.your_faves_button:
				// With favorites saved, the listing opens; with none, FavesActivity opens instead.
				if (getOnlineOrderApplication().getCustomer().hasFavorites())
				{
					intent = new Intent(this, FavesListingActivity.class);
					startActivity(intent);
				}
				else
				{
					intent = new Intent(this, FavesActivity.class);
					startActivity(intent);
				}
				break;
			case R.id.papa_points_button:
				// Hands off to RewardsMeterTask rather than starting an activity here.
				new RewardsMeterTask(this).execute();
				break;
			// onCreate sets no listener for this id, so this case runs only if the listener is
			// attached to that view somewhere else.
			case R.id.forgot_password_button:
				intent = new Intent(this, RetrievePasswordActivity.class);
				startActivity(intent);
				break;
		}
	}
}
