/*
 * Shows the promo stored on the blackboard under "promoDeal" and offers three choices: apply, no
 * thanks, or add and customize. For a points-redemption promo, the footer shows the customer's
 * available points, and a spinner lets the user pick how many redemptions to make when more than
 * one is possible. Apply stores the chosen count on the blackboard under "numRedemptions" and
 * returns result 2. Add returns result 1, and cancel finishes without setting a result. Each
 * button records an analytics event first.
 */
package com.sollavel.android;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollavel.android.transport.model.CustomerPoints;
import com.sollavel.android.transport.model.Promo;
import com.sollavel.android.util.GoogleAnalyticsSessionManager;
import com.sollavel.android.view.PointRedemptionSpinner;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.List;

public class PromoPriceMatchActivity extends BaseActivity {

	private NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();

	@Override
	public void onCreate(final Bundle b)
	{
		super.onCreate(b);
		final OnlineOrderApplication app = getOnlineOrderApplication();
		if (app.isCleanStartup())
		{
			setContentView( R.layout.promo_price_match );
			final Promo promo = (Promo)app.getBlackboardObject("promoDeal");

			((TextView)findViewById(R.id.promo_title)).setText(promo.getDeal().getShortDescription());

			BigDecimal price = promo.getDeal().getPrice();
			if (price != null)
				((TextView)findViewById(R.id.promo_price)).setText(currencyFormat.format(price));

			((ImageView)findViewById(R.id.promo_image)).setImageDrawable(app.getSimpleDownloadManager()
		       	.getDrawableImage( promo.getDeal().getStandardImages() ));

			String promoTypeCode = promo.getPromoTypeCode();
			TextView footer = findViewById(R.id.footer_text);
			TextView altChoices = findViewById(R.id.leave_items_text);
			// determine how many may be redeemed in the current cart
			final int numRedeemable = promosRedeemable(promo);
			final PointRedemptionSpinner spinner = findViewById(R.id.pick_amount_spinner);
			
			if (promoTypeCode.equalsIgnoreCase("REDEEM_POINTS_FOR_ITEM"))
			{
				CustomerPoints points = app.getCustomer().getCustomerPoints();
				// A customer with no points record is treated as having zero points.
				int pointsAvailable = 0;
				if (points != null)	pointsAvailable = points.getPointsAvailable();

				// MessageFormat applies number grouping to the value, e.g. 1500 shows as "1,500"
				// in an English locale.
				footer.setText(MessageFormat.format(getResources().getString(R.string.price_match_redeem_points), pointsAvailable));
				altChoices.setText(R.string.leave_items_points);
				// The spinner appears only when at least two redemptions are possible; with zero
				// or one there is nothing to choose.
				if (numRedeemable > 1)
				{
					spinner.setup(promo, numRedeemable);
					spinner.setVisibility(View.VISIBLE);
				}
				else spinner.setVisibility(View.GONE);

			} else
			{
				footer.setText(R.string.price_match_redeem_promo);
				altChoices.setText(R.string.leave_items_promo);
			}

			findViewById(R.id.apply).setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					// The default is the computed maximum; the spinner's choice replaces it only
					// while the spinner is visible and has a selection.
					int numRemptions = numRedeemable;
					if (spinner != null && spinner.getVisibility()==View.VISIBLE)
					{ 
						PointRedemptionSpinner.PointSelection sel = (PointRedemptionSpinner.PointSelection)spinner.getSelectedItem(); 
						if (sel != null)
							numRemptions = sel.value();
					}
					GoogleAnalyticsSessionManager.trackEvent(PromoPriceMatchActivity.this, "PromoMatch", "Apply", promo.getPromoCode(), numRemptions);
					// The count is left on the blackboard for the caller to read after result 2.
					app.setBlackboardObject("numRedemptions", numRemptions);
					setResult(2);
					finish();
				}
			});
			findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					GoogleAnalyticsSessionManager.trackEvent(PromoPriceMatchActivity.this, "PromoMatch", "NoThanks", promo.getPromoCode(), 0);
					finish();
				}
			});
			
			findViewById(R.id.add).setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					GoogleAnalyticsSessionManager.trackEvent(PromoPriceMatchActivity.this, "PromoMatch", "AddCustomize", promo.getPromoCode(), 0);
					setResult(1);
					finish();
				}
			});
		}
	}

	/**
	 * Gives the number of redemptions possible: the number of matching cart ids, capped for points
	 * promos by how many times the customer's points cover the promo minimum.
	 */
	private int promosRedeemable(Promo promo)
	{
		int numRedeemable = 0;
		// A null id list counts as zero matches.
		List<Integer> cartIds =	promo.getPromoPriceMatchCardIds();
		if (cartIds != null)
			numRedeemable = cartIds.size();
		if (promo.getPromoTypeCode().equalsIgnoreCase("REDEEM_POINTS_FOR_ITEM"))
		{
			CustomerPoints points = getOnlineOrderApplication().getCustomer().getCustomerPoints();
			// Integer division rounds down: 250 points with a 100-point minimum allows 2, so 3
			// matching items give 2 redemptions.
			int canBuy = points != null ? ( points.getPointsAvailable()/promo.getPromoMinPoints().intValue() ) : 0;
			numRedeemable = Math.min(numRedeemable, canBuy);
		}
		return numRedeemable;
	}
}
