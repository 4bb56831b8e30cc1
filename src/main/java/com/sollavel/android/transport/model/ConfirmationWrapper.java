package com.sollavel.android.transport.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Wrapper for the order confirmation result.
 *
 */
@Root(strict = false)
public class ConfirmationWrapper implements DataElement
{
	/** The submitted order response for this order. */
	@Element
	private SubmitOrderResponse submitOrderResponse;

	/**
	 * Instantiates a new confirmation wrapper.
	 */
	public ConfirmationWrapper()
	{
	}

	/**
	 * Gets the confirmation.
	 *
	 * @return the confirmation
	 */
	public SubmitOrderResponse getSubmitOrderResponse()
	{
		// Required element, so parsing fails without it and a parsed wrapper never returns null
		// here.
		return submitOrderResponse;
	}
}
