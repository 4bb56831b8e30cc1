/*
 * Adds a whole list of order builders to the cart with one service call, while showing the
 * adding-to-cart message. It then opens the activity class the caller chose.
 */
package com.sollavel.android.tasks;

import android.app.Activity;
import android.content.Intent;

import com.sollavel.android.BaseActivity;
import com.sollavel.android.R;
import com.sollavel.android.transport.PJService;
import com.sollavel.android.transport.model.OrderBuilder;

import java.util.List;

/**
 * Supports adding an Offer to the cart
 */
@Deprecated
public class AddOfferToCartTask extends SimplePJServiceAsyncTask {
	
	private List<OrderBuilder> orderBuilders;
	private Class <? extends Activity> returnToActivity;
	
	public AddOfferToCartTask (BaseActivity activity, List<OrderBuilder> orderBuilders, Class <? extends Activity> returnToActivity) {
		
		super(activity, R.string.adding_to_cart);
		this.orderBuilders = orderBuilders;
		this.returnToActivity = returnToActivity;
	}

	@Override
	public void handleDoInBackground(PJService service) {
		
		// The whole list goes in one addToCart call rather than one call per builder.
		service.addToCart(orderBuilders);
	}

	@Override
	protected void handlePostExecute(Void result) {
		
		Intent intent = new Intent(activity, returnToActivity);
		// CLEAR_TOP lets the target activity, if it is already in the task, come back to the front
		// with the screens above it cleared.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
	}
}
