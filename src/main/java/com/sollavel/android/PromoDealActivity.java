/*
 * Shows the promotional deal stored on the application blackboard under "promoDeal", with its
 * title, price and image. It then checks whether the default store can take the deal. A
 * carryout-only deal at a delivery store, or a delivery-only deal at a carryout store, gets a
 * notice in the footer and loses the button bar. Otherwise the cancel and add buttons each record
 * an analytics event and close the screen, and add also returns result code 1 to the caller.
 */
package com.sollavel.android;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollavel.android.transport.model.Promo;
import com.sollavel.android.util.GoogleAnalyticsSessionManager;

import java.math.BigDecimal;
import java.text.NumberFormat;

public class PromoDealActivity extends BaseActivity {

	/**
	 * Currency format for the device's default locale.
	 */
	private NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();

	@Override
	public void onCreate(Bundle b)
	{
		super.onCreate(b);
		if (getOnlineOrderApplication().isCleanStartup())
		{
			setContentView( R.layout.promo_deal );
			final Promo promo = (Promo)getOnlineOrderApplication().getBlackboardObject("promoDeal");

			((TextView)findViewById(R.id.promo_title)).setText(promo.getDeal().getShortDescription());

			BigDecimal price = promo.getDeal().getPrice();
			// Without a price the price label keeps its layout text.
			if (price != null)
				((TextView)findViewById(R.id.promo_price)).setText(currencyFormat.format(price));

			((ImageView)findViewById(R.id.promo_image)).setImageDrawable(getOnlineOrderApplication().getSimpleDownloadManager()
		       	.getDrawableImage( promo.getDeal().getStandardImages() ));

			boolean isCarryout = getOnlineOrderApplication().getCustomer().getDefaultStore().isCarryout();
			boolean isDelivery = getOnlineOrderApplication().getCustomer().getDefaultStore().isDelivery();
			// Checked in this order, so a store that does both carryout and delivery blocks a
			// carryout-only deal through the first branch.
			if(promo.getDeal().getCarryoutOnlyFlag() && isDelivery )
			{
				((TextView)findViewById(R.id.footer_text)).setText( getResources().getString(R.string.carryout_only) );
				findViewById(R.id.button_bar).setVisibility(View.GONE);
			}
			else if(promo.getDeal().getDeliveryOnlyFlag() && isCarryout )
			{
				((TextView)findViewById(R.id.footer_text)).setText( getResources().getString(R.string.delivery_only) );
				findViewById(R.id.button_bar).setVisibility(View.GONE);
			}
			else
			{
				((TextView)findViewById(R.id.footer_text)).setText( getResources().getString(R.string.add_offer) );

				findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View view)
					{
						GoogleAnalyticsSessionManager.trackEvent(PromoDealActivity.this, "Promo", "NoThanks", promo.getPromoCode(), 0);
						finish();
					}
				});
				
				findViewById(R.id.add).setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View view)
					{
						GoogleAnalyticsSessionManager.trackEvent(PromoDealActivity.this, "Promo", "AddCustomize", promo.getPromoCode(), 0);
						// Result code 1 tells the caller the user chose to add the offer.
						setResult(1);
						finish();
					}
				});
			}
		}
	}
}
