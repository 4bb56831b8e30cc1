/*
 * Adds each product the user set a quantity for on the current screen to the cart, and logs an
 * analytics event for each product added. It then returns to HomeActivity.
 */
package com.sollavel.android.tasks;

import android.content.Intent;
import android.view.View;

import com.sollavel.android.BaseActivity;
import com.sollavel.android.HomeActivity;
import com.sollavel.android.R;
import com.sollavel.android.transport.PJService;
import com.sollavel.android.util.GoogleAnalyticsSessionManager;
import com.sollavel.android.util.ViewUtil;
import com.sollavel.android.view.ProductButtonView;

import java.util.List;

/**
 * Supports adding the contents of all product views on the current screen to the cart
 */
public class AddToCartTask extends SimplePJServiceAsyncTask {

	public AddToCartTask (BaseActivity activity) {

		super(activity, R.string.adding_to_cart);
	}

	@Override
	protected void handlePostExecute(Void result) {

		Intent intent = new Intent(activity, HomeActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
	}

	@Override
	public void handleDoInBackground(PJService service) {

		// The whole window's root view is searched, so product views anywhere in the layout are
		// collected, not just those in one container.
		View root = activity.findViewById(android.R.id.content).getRootView();
		List<ProductButtonView> productViews = ViewUtil.findViewsOfType(ProductButtonView.class, root);
		for (ProductButtonView productView : productViews) {
			// Products with a quantity of zero or less are skipped and produce no analytics event.
			if (productView.getQuantity() > 0) {
				service.addToCart(productView.getProductGroupID(),productView.getSku(), productView.getQuantity());

				GoogleAnalyticsSessionManager.setUserInfo(activity);
				// The category is read from the application blackboard. "Offer" logs a
				// DealCode/Edeal event, any other value logs a Cart event under that category, and
				// null logs nothing.
				String category = (String) activity.getOnlineOrderApplication().getBlackboardObject("entryCategory");
				if (category != null) {
					if (category.equals("Offer"))
						GoogleAnalyticsSessionManager.trackEvent(activity,"DealCode", "Edeal", productView.getName(),0L);	
					else
						GoogleAnalyticsSessionManager.trackEvent(activity, "Cart", category, productView.getName(), 0L);
				}
			}
		}
	}
}
