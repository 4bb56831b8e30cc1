/*
 * Lists the locally stored coupons as deal buttons. A coupon with a deal id is matched against the
 * "deals" list that OfferActivity's load task puts on the blackboard. A promo-only coupon is shown
 * through a Deal built from its promo code and alert text. A coupon whose deal is not found, or
 * which has no expiration date, is deleted from the database and its views are removed.
 */
package com.sollavel.android;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollavel.android.business.Coupon;
import com.sollavel.android.transport.model.Deal;
import com.sollavel.android.util.DatabaseHandler;
import com.sollavel.android.util.ViewUtil;
import com.sollavel.android.view.PromoCodeView;

import java.util.Date;
import java.util.List;

public class MyOfferActivity extends BaseActivity implements PromoCodeView.PromoAddedListener
{
	private static String TAG = "MyOfferActivity";

	/**
	 * Created from the activity when the field is initialized, and used both to read coupons and
	 * to delete them.
	 */
	private DatabaseHandler databaseHandler = new DatabaseHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if (getOnlineOrderApplication().isCleanStartup())
		{
			setContentView(R.layout.my_offers);
			buildView();
		}
	}

	private void buildView()
	{
		ViewGroup items = findViewById(R.id.items);

		for (final Coupon coupon : databaseHandler.getCoupons())
		{
			// A separator goes before every coupon except the first, so whenever a coupon is
			// dropped its separator is the last child.
			if (items.getChildCount() > 0)
			{
				View separator = new View(MyOfferActivity.this);
				separator.setBackgroundResource(android.R.drawable.dark_header);
				items.addView(separator, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 1));
			}

			View productButton = null;
			if (coupon.getDealId() != null)
			{
				// Stays at -1 if the id does not parse, and then dealWithId finds a match only if
				// some deal has id -1.
				int dealId = -1;
				try
				{
					dealId = Integer.parseInt(coupon.getDealId());
				}
				catch (NumberFormatException e)
				{
					// handled in dealWithId(), will just return null when -1
				}

				final Deal deal = dealWithId(dealId);
				if (deal != null)
				{
					productButton = ViewUtil.productButtonForDeal(MyOfferActivity.this, deal, items, R.layout.product_button_inbox);
				}
				else
				{
					Log.e(TAG, "The deal with ID " + coupon.getDealId() + " was not found among the list of national deals and has been removed from the user's inbox.");
					databaseHandler.deleteCoupon(coupon.getId());

					// Remove the separator we had previously added
					if (items.getChildCount() > 0)
					{
						// Removes the separator added for this coupon; for the first coupon
						// nothing was added, and the check skips it.
						items.removeViewAt(items.getChildCount() - 1);
					}
				}
			}
			else
			{
				Deal promoDeal = new Deal();
				promoDeal.setPromotionCode(coupon.getPromoId());
				promoDeal.setShortDescription(coupon.getAlert());
				productButton = ViewUtil.productButtonForDeal(MyOfferActivity.this, promoDeal, items, R.layout.product_button_inbox);
				((TextView) productButton.findViewById(R.id.product_group_description)).setText(coupon.getAlert());
			}

			if (productButton != null)
			{
				Date expDate = coupon.getExpiresOn();

				// Date months are zero-based and years count from 1900, hence the +1 and +1900.
				if (expDate != null)
				{
					((TextView) productButton.findViewById(R.id.product_group_expiration)).setText("Exp. Date " + (expDate.getMonth() + 1) + "/" + expDate.getDate() + "/" + (expDate.getYear() + 1900));
				}
				else
				{
					Log.e(TAG, "The coupon with ID " + ((coupon.getDealId() != null) ? coupon.getDealId() : coupon.getPromoId()) + " had no expiration date and was removed from your inbox.");
					// The button is removed first, which leaves this coupon's separator as the
					// last child so it can be removed next.
					items.removeView(productButton);
					// Remove the separator we had previously added
					if (items.getChildCount() > 0)
					{
						items.removeViewAt(items.getChildCount() - 1);
					}
					databaseHandler.deleteCoupon(coupon.getId());
				}
			}
		}

		items.setVisibility(View.VISIBLE);
	}

	private Deal dealWithId(int id)
	{
		// Expects the "deals" list to have been stored on the blackboard already; iterating a null
		// list would throw.
		List<Deal> deals = (List<Deal>) getOnlineOrderApplication().getBlackboardObject("deals");
		for (Deal deal : deals)
		{
			// Linear scan that returns the first deal with a matching id, or null if none matches.
			if (deal.getDealId() == id)
			{
				return deal;
			}
		}
		return null;
	}

	public void discountPromoAdded()
	{
		getOnlineOrderApplication().returnHome(this);
	}
}
