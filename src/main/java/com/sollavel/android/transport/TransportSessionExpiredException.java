package com.sollavel.android.transport;

/**
 * {@code TransportSessionExpiredException} is thrown if the session expires while communicating 
 * with the server.  
 */
@SuppressWarnings("serial")
public class TransportSessionExpiredException extends TransportException {

	/**
	 * Constructor with throwable parameter.
	 * @param throwable
	 */
	public TransportSessionExpiredException(Throwable throwable) {
		super(throwable);
	}

	/**
	 * Constructor with string's message and throwable parameters.
	 * @param message
	 * @param throwable
	 */
	public TransportSessionExpiredException(String message, Throwable throwable) {
		super(message, throwable);
	}

	/**
	 * Constructor with message string parameter.
	 * @param message
	 */
	public TransportSessionExpiredException(String message) {
		super(message);
	}

	/**
	 * Default constructor
	 */
	public TransportSessionExpiredException() {
		super();
	}

}
