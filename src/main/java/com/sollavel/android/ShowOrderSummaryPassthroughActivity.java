/*
 * Forwards to the order summary on the first resume when asked to, and to the home screen on every
 * other resume.
 */
package com.sollavel.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ShowOrderSummaryPassthroughActivity extends Activity  {
	public static final String KEY_PAYMENT_DISPLAY_NAME = "paymentDisplayName";
	public static final String KEY_EMAIL_ADDRESS = "emailAddress";
	public static final String KEY_SHOW_ORDER_SUMMARY = "showOrderSummary";
	boolean showordersummary = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();

		showordersummary = intent.getBooleanExtra(KEY_SHOW_ORDER_SUMMARY,false);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The flag is cleared before forwarding, so the next resume, such as after returning from
		// the summary, goes to HomeActivity instead.
		if (showordersummary) {
			showordersummary = false;
			Intent intent = new Intent(this, OrderSubmittedActivity.class);
			intent.putExtra(KEY_PAYMENT_DISPLAY_NAME, getIntent().getStringExtra(KEY_PAYMENT_DISPLAY_NAME));
			intent.putExtra(KEY_EMAIL_ADDRESS, getIntent().getStringExtra(KEY_EMAIL_ADDRESS));
			// All three extras are copied from this activity's own launching intent.
			intent.putExtra("submitOrderResponse", getIntent().getSerializableExtra("submitOrderResponse"));
			startActivity(intent);
		}
		else {
			Intent intent = new Intent(this, HomeActivity.class);
			// CLEAR_TOP removes any activities above an existing HomeActivity in the task.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}
	}
}
