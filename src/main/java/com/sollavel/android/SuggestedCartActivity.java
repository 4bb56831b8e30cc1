/*
 * Compares the shopping cart with a suggested cart and lets the user switch to the suggestion or
 * keep the current cart. onCreate reads both grand totals from the application and fills message
 * templates from the application messages with MessageFormat. It then wires two buttons: apply
 * starts SwapCartTask, and continue returns RESULT_CONTINUE and closes the screen.
 */
package com.sollavel.android;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sollavel.android.tasks.SwapCartTask;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.Map;

public class SuggestedCartActivity extends BaseActivity {

	/**
	 * Result codes for the caller. RESULT_CONTINUE has the same value, 0, as
	 * Activity.RESULT_CANCELED.
	 */
	public static final int RESULT_CONTINUE = 0;
	public static final int RESULT_APPLY    = 1;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!getOnlineOrderApplication().isCleanStartup()) {
			return;
		}
		setContentView(R.layout.suggested_cart);
		
		OnlineOrderApplication app = getOnlineOrderApplication();
		Map<String, String>msgs = app.getApplicationMessages();
		BigDecimal cartTotal = app.getShoppingCart().getPrice().getGrandTotal();
    	BigDecimal suggestedTotal = app.getSuggestedCart().getPrice().getGrandTotal();
    	// Savings is the current total minus the suggested total, e.g. 25.00 - 19.50 = 5.50. It is
    	// negative when the suggested cart costs more.
    	BigDecimal savings = cartTotal.subtract(suggestedTotal);
    	
    	((TextView)findViewById(R.id.heading_label)).setText(msgs.get("suggested.cart.title"));
    	((TextView)findViewById(R.id.suggestion_text1)).setText(MessageFormat.format(msgs.get("suggested.cart.message1"), cartTotal));
    	((TextView)findViewById(R.id.suggestion_text2)).setText(MessageFormat.format(msgs.get("suggested.cart.message2"), suggestedTotal));
    	((TextView)findViewById(R.id.suggestion_text3)).setText(MessageFormat.format(msgs.get("suggested.cart.message3"), savings));
    	((TextView)findViewById(R.id.suggestion_warning)).setText(msgs.get("suggested.cart.warning"));
    	
    	View applyButton  = findViewById(R.id.apply_button);
    	applyButton.setOnClickListener(new View.OnClickListener() {
		
    		@Override
			public void onClick(View v) {
    			// The swap is left to the task, which is given this activity.
    			SwapCartTask swapCart = new SwapCartTask(SuggestedCartActivity.this);
    			swapCart.execute();
			}
		});
    	
    	View continueButton  = findViewById(R.id.continue_button);
    	continueButton.setOnClickListener(new View.OnClickListener() {
		
    		@Override
			public void onClick(View v) {
    			// Closes with RESULT_CONTINUE and leaves the current cart unchanged.
    			setResult(RESULT_CONTINUE);
    			finish();
			}
		});
	}

}
