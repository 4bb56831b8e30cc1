/*
 * Lists the customer's saved credit cards, each shown as its number and expiry and identified by
 * its card id. The overrides of ListingActivityAbstract's hooks supply the heading, the elements,
 * their text and ids, the id key, and the intent for CreditCardActivity.
 */
package com.sollavel.android;

import android.content.Intent;
import android.os.Bundle;

import com.sollavel.android.transport.model.CreditCard;

import java.util.LinkedList;
import java.util.List;

public class CardListingActivity extends ListingActivityAbstract {
	public static final String ID_KEY = "cardId";

	@Override
	protected String getHeading() {
		return getString(R.string.card_listing_heading);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!getOnlineOrderApplication().isCleanStartup()) return;
	}

	@Override
	protected List<Object> getListingElements() {
		// Copies the application's cards into a new list of Object to match the base type.
		List<Object> objects = new LinkedList<Object>();
        for (Object object : getOnlineOrderApplication().getCreditCards()) {
			objects.add(object);
		}
		return objects;
	}

	@Override
	protected String getElementDisplayText(Object object) {
		CreditCard card = (CreditCard)object;
		// Two lines: the card number, then "Exp Date: " followed by the month and year joined by a
		// slash.
		return card.getCardNumber() + "\nExp Date: " + card.getExpirationMonth() + "/" + card.getExpirationYear();
	}

	@Override
	protected int getElementId(Object object) {
		return ((CreditCard)object).getCardId();
	}


	@Override
	protected String getElementIdKey() {
		return ID_KEY;
	}

	@Override
	protected Intent intentFactory() {
		return new Intent(CardListingActivity.this, CreditCardActivity.class);
	}
}
