/*
 * Sends a promo code to the service. When that is done, it clears the promo input if one is on
 * screen, notifies an optional listener, and logs the code to analytics.
 */
package com.sollavel.android.tasks;

import android.widget.TextView;

import com.sollavel.android.BaseActivity;
import com.sollavel.android.R;
import com.sollavel.android.transport.PJService;
import com.sollavel.android.util.GoogleAnalyticsSessionManager;
import com.sollavel.android.view.PromoCodeView;

/**
 * Supports applying a promo code.
 *
 */
public class ApplyPromoCodeTask extends SimplePJServiceAsyncTask {

	String promoCode;
	PromoCodeView.PromoAddedListener promoAddedListener;
	
	public ApplyPromoCodeTask (BaseActivity activity, String promoCode, PromoCodeView.PromoAddedListener promoAddedListener) {
		
		super(activity, R.string.applying_promo);
		this.promoCode = promoCode;
		this.promoAddedListener = promoAddedListener;

	}

	/**
	 * With this constructor the listener is null, so no discountPromoAdded callback is made.
	 */
	public ApplyPromoCodeTask (BaseActivity activity, String promoCode) {
		
		this(activity, promoCode, null);
	}

	@Override
	public void handleDoInBackground(PJService service) {
	
		service.applyPromotion(promoCode);
	}

	@Override
	protected void handlePostExecute(Void result) {
		
		TextView promoCodeInput = activity.findViewById(R.id.promo_code_input);
		// The current layout may not contain a promo input, so the field is cleared only when it
		// is found.
		if (promoCodeInput != null)
			promoCodeInput.setText("");
		if (promoAddedListener != null)
			promoAddedListener.discountPromoAdded();

			
		GoogleAnalyticsSessionManager.setUserInfo(activity);
		// The promo code itself is sent as the event label under the DealCode/PromoCode category
		// and action.
		GoogleAnalyticsSessionManager.trackEvent(activity, "DealCode", "PromoCode", promoCode, 0L);
	}
}
