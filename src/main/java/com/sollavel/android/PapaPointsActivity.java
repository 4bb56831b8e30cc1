/*
 * Shows the customer's rewards status and lets them enroll or opt out. populatePointsText reads
 * the current customer: enrolled customers see their available, earned and pending points, the
 * rewards meter and an opt-out button, while others see general information and an enroll button.
 * The button calls updateEnrollment, which runs PapaPointsTask with the opposite of the current
 * flag, or sends a signed-out user to SignInActivity.
 */
package com.sollavel.android;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sollavel.android.tasks.PapaPointsTask;
import com.sollavel.android.transport.model.Customer;
import com.sollavel.android.transport.model.CustomerPoints;
import com.sollavel.android.transport.model.RewardsMeterStatus;
import com.sollavel.android.util.ViewUtil;
import com.sollavel.android.view.RewardsMeter;

/**
 * An activity that provides access to the Papa Points campaign
 */
public class PapaPointsActivity extends BaseActivity implements View.OnClickListener {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Nothing is inflated or wired when this returns false.
		if (getOnlineOrderApplication().isCleanStartup()) {
			setContentView(R.layout.papa_points);
			findViewById(R.id.cancel).setOnClickListener(this);
			findViewById(R.id.papa_points_button).setOnClickListener(this); 
			populatePointsText();
		}
	}
	
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.papa_points_button:				
				updateEnrollment();
				break;
			case R.id.cancel:
				finish();
		}
	}
	
	/**
	 * Reads state from the application on each call and sets the points line, meter, meter hint
	 * and header text in both branches, so calling it again reflects the current enrollment.
	 */
	public void populatePointsText() {
		String buttonLabel = getString(R.string.enroll);
		Customer customer = getOnlineOrderApplication().getCustomer();
		if (customer.getRewardsFlag()) {
			// Enrolled customers are expected to have a points record, since its counts are read
			// without a null check.
			CustomerPoints points = customer.getCustomerPoints();
			buttonLabel = getString(R.string.opt_out);
			findViewById(R.id.points_line).setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.points_available)).setText(Integer.toString(points.getPointsAvailable()));
			((TextView) findViewById(R.id.points_earned)).setText(Integer.toString(points.getPointsEarned()));
			((TextView) findViewById(R.id.points_pending)).setText(Integer.toString(points.getPointsToBeEarned()));			
			RewardsMeter rewardsMeter = findViewById(R.id.rewards_meter);
			rewardsMeter.init();
			rewardsMeter.setVisibility(View.VISIBLE);
			RewardsMeterStatus rewardsMeterStatus = getOnlineOrderApplication().getRewardsMeterStatus();
			// A promo code on the meter status switches the header to the free-pizza wording and
			// reveals the meter hint; otherwise the general about text is used.
			if (rewardsMeterStatus.getPromoCode()!=null){
				findViewById(R.id.click_pizza_meter).setVisibility(View.VISIBLE);
				((TextView) findViewById(R.id.papa_rewards_header)).setText(R.string.earn_free_pizza);
			}else{
				findViewById(R.id.click_pizza_meter).setVisibility(View.GONE);
				((TextView) findViewById(R.id.papa_rewards_header)).setText(R.string.about_papa_rewards);
			}
			
		} else {
			findViewById(R.id.points_line).setVisibility(View.GONE);
			findViewById(R.id.rewards_meter).setVisibility(View.GONE);
			findViewById(R.id.click_pizza_meter).setVisibility(View.GONE);
			((TextView) findViewById(R.id.papa_rewards_header)).setText(R.string.about_papa_rewards);
		}
		Button button = findViewById(R.id.papa_points_button);
		button.setText(buttonLabel);
		// An enrolled customer with no selected store is told to pick one; confirming opens
		// EnterAddressActivity with the store-address action.
		if (getOnlineOrderApplication().getCustomer().getRewardsFlag()&&getOnlineOrderApplication().getStore()==null)
		 ViewUtil.ok_dialog(PapaPointsActivity.this,  R.string.need_store_title, R.string.need_store_message,
				 		new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.dismiss();
								startActivity(new Intent("com.sollavel.android.EnterAddressActivity.ACTION_STORE_ADDRESS", Uri.EMPTY, getApplicationContext(), EnterAddressActivity.class));
							}
						});
	}
	
	private void updateEnrollment() {
		if (getOnlineOrderApplication().isCustomerLoggedIn()) {
			Customer customer = getOnlineOrderApplication().getCustomer();
			// optIn is the inverse of the current flag, so the same button either enrolls or opts
			// out.
			boolean optIn = !customer.getRewardsFlag();
			new PapaPointsTask(this, optIn).execute((Void) null);
		} else {
			startActivity(new Intent(this, SignInActivity.class));
		}
	}		
}
