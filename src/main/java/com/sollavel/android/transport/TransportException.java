package com.sollavel.android.transport;

/**
 * TransportException is thrown when communicating with the server fails.
 */
@SuppressWarnings("serial")
public class TransportException extends RuntimeException{
	
	public static String REQUEST_TYPE = "L3tM";

	/**
	 * Constructor with throwable parameter.
	 * @param throwable
	 */
	public TransportException(Throwable throwable) {
		super(throwable);
	}
	
	/**
	 * Constructor with string's message and throwable parameters. 
	 * @param message
	 * @param throwable
	 */
	public TransportException(String message, Throwable throwable) {
		super(message, throwable);
	}
	
	/**
	 * Constructor with message string parameter.
	 * @param message
	 */
	public TransportException(String message) {
		super(message);
	}
	
	/**
	 * Default constructor
	 */
	public TransportException() {
		super();
	}
	
}
