/*
 * Offers screen. It purges expired coupons and shows a "my offers" banner with the coupon count if
 * any remain. It then loads deals in the background, stores them on the blackboard as "deals" for
 * MyOfferActivity, and primes their images. The deals are shown as buttons, filtered by the
 * default store's carryout or delivery mode. With the launchMyOffers extra, MyOfferActivity opens
 * once the deals have loaded.
 */
package com.sollavel.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollavel.android.tasks.PJServiceAsyncTask;
import com.sollavel.android.transport.PJService;
import com.sollavel.android.transport.model.Deal;
import com.sollavel.android.util.DatabaseHandler;
import com.sollavel.android.util.ViewUtil;
import com.sollavel.android.view.PromoCodeView;

import java.text.MessageFormat;
import java.util.List;

/**
 * Display available Deals, Coupons
 */
public class OfferActivity extends BaseActivity implements PromoCodeView.PromoAddedListener
{
	/**
	 * Read in the task's handlePostExecute to decide whether to open MyOfferActivity
	 * automatically.
	 */
	private boolean launchMyOffers = false;

    @Override
    public void onCreate(Bundle savedInstanceState)
	{
        super.onCreate(savedInstanceState);
        if (getOnlineOrderApplication().isCleanStartup())
        {
			setContentView(R.layout.offer);
			setupMyOffers();
			new LoadDealsTask().execute((Void) null);
			// The task's post-execute runs later on the UI thread, so this value is already set
			// when it is read.
			launchMyOffers = getIntent().getBooleanExtra("launchMyOffers", false);
        }
    }

	public void showOffers(boolean fromOffer)
	{
		if (fromOffer)
		{
			Intent intent = new Intent(this, MyOfferActivity.class);
			startActivity(intent);
		}
	}

    private void buildView(List<Deal> deals)
	{
		ViewGroup items = findViewById(R.id.items);

		boolean isCarryout = getOnlineOrderApplication().getCustomer().getDefaultStore().isCarryout();
		boolean isDelivery = getOnlineOrderApplication().getCustomer().getDefaultStore().isDelivery();

		for (Deal deal : deals)
		{
			// Skips carryout-only deals when the store delivers and delivery-only deals when it
			// offers carryout; a store with both modes filters out both kinds.
			if (((isDelivery && deal.getCarryoutOnlyFlag()) || (isCarryout && deal.getDeliveryOnlyFlag())))
			{
				continue;
			}

			ViewUtil.productButtonForDeal(OfferActivity.this, deal, items, R.layout.product_button_configurable);

			// A one-pixel separator follows every deal; the trailing one is removed after the
			// loop.
			TextView sep = new TextView(OfferActivity.this);
			sep.setBackgroundDrawable(getResources().getDrawable(android.R.drawable.dark_header));
			items.addView(sep, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 1));
		}
		// If no deal passed the filter, the group is empty and nothing is removed.
		if (items.getChildCount() > 0)
		{
			items.removeViewAt(items.getChildCount() - 1);
		}

		items.setVisibility(View.VISIBLE);
	}

	public void discountPromoAdded()
	{
		getOnlineOrderApplication().returnHome(this);
	}

	private void setupMyOffers()
	{
		DatabaseHandler databaseHandler = new DatabaseHandler(this);

		// Get rid of any coupons that have expired
		databaseHandler.purgeExpired();

		// Counted after the purge, so expired coupons are not included.
		int numCoupons = databaseHandler.getCoupons().size();
		if (numCoupons == 0)
		{
			findViewById(R.id.my_offers_container).setVisibility(View.GONE);
		}
		else
		{
			TextView offerTextView = findViewById(R.id.my_offers_text);

			// The server-supplied template takes precedence over the string resource.
			// MessageFormat puts the count in {0}, so a template like "You have {0} offers" with 3
			// coupons reads "You have 3 offers".
			String messageTemplate = getOnlineOrderApplication().getApplicationMessages().get("app.push.inbox.message");
			if (messageTemplate == null)
			{
				messageTemplate = getResources().getString(R.string.my_offers_available_text);
			}

			offerTextView.setText(MessageFormat.format(messageTemplate, numCoupons));

			final OfferActivity offerActivity = this;
			findViewById(R.id.my_offers_button).setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View view)
				{
					offerActivity.startActivity(new Intent(offerActivity, MyOfferActivity.class));
				}
			});
		}
	}

	private class LoadDealsTask extends PJServiceAsyncTask<Void, List<Deal>>
	{

		public LoadDealsTask()
		{
			// Passes the string resource shown while the deals load.
			super(OfferActivity.this, R.string.special_offers_loading);
		}

		@Override
		protected List<Deal> handleDoInBackground(PJService service, Void... voids)
		{
			// Uses the activity's getPJService rather than the service parameter, and stores the
			// result for MyOfferActivity's lookups.
			List<Deal> deals = OfferActivity.this.getPJService().getDeals();
			OfferActivity.this.getOnlineOrderApplication().setBlackboardObject("deals", deals);

			// prime the image cache
			for (Deal deal : deals)
			{
				// Prefetches each deal's small images before the buttons are built.
				OfferActivity.this.getOnlineOrderApplication().getSimpleDownloadManager().primeImage(deal.getSmallImages());
			}
			return deals;
		}

		@Override
		protected void handlePostExecute(List<Deal> deals)
		{
			buildView(deals);

			if (launchMyOffers)
			{
				showOffers(true);
			}
		}
	}
}
