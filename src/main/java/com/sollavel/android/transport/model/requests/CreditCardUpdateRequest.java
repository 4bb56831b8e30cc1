/*
 * Holds a credit card update for Simple XML to write as a creditCard element: the card id, the
 * name on the card, and the expiry month and year, all set once by the constructor.
 */
package com.sollavel.android.transport.model.requests;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "creditCard")
public class CreditCardUpdateRequest implements Serializable {

	@Element
	private int cardId;
	/**
	 * data = true writes the name as a CDATA section, so characters such as & or < in it are not
	 * escaped.
	 */
	@Element(data = true)
	private String nameOnCard;
	@Element
	private int expirationMonth;
	@Element
	private int expirationYear;

	public CreditCardUpdateRequest( int cardId, String nameOnCard,
			int expirationMonth, int expirationYear )
	{
		super();
		this.cardId = cardId;
		this.nameOnCard = nameOnCard;
		this.expirationMonth = expirationMonth;
		this.expirationYear = expirationYear;
	}

}
