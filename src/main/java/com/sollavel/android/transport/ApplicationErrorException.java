package com.sollavel.android.transport;

import com.sollavel.android.transport.model.Message;

/**
 * {@code ApplicationErrorException} is thrown when the server answers
 * with an application error message.
 */
@SuppressWarnings("serial")
public class ApplicationErrorException extends TransportException {

	private Message pjMessage;
	
	/**
	 * Main Constructor 
	 * @param pjMessage pass the error message
	 */
	public ApplicationErrorException(Message pjMessage) {
		super();
		this.pjMessage = pjMessage;
	}

	/**
	 * Returns the message passed to the constructor.
	 * @return the error message
	 */
	public Message getPjMessage() {
		return pjMessage;
	}
	
}
