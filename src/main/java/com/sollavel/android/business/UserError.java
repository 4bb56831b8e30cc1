package com.sollavel.android.business;

/*
 * 	This class allows user errors to be passed up the call stack and format into
 * an error to be displayed. Validation logic used by the customer entry and address
 * forms can throw ValidationError exceptions that carry an instance of this class 
 * with a title and message.
 * 
 */

public class UserError {

	private String errorTitle;
	private String errorMessage;
	
	/**
	 * A plain title and message pair. Neither value is checked, so either may be null.
	 */
	public UserError(String errorTitle, String errorMessage) {
		
		this.errorTitle = errorTitle;
		this.errorMessage = errorMessage;
	}

	public String title() { return errorTitle; }
	public String message() { return errorMessage; }
}
