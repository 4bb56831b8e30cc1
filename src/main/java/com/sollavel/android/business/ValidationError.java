/*
 * An exception that carries a UserError, letting a validation check stop at once while keeping a
 * title and message for display.
 */
package com.sollavel.android.business;

public class ValidationError extends Exception {

	private UserError userError;
	
	public ValidationError(UserError userError) {

		this.userError = userError;
	}
	
	public String title() {
		
		return userError.title();
	}
	
	public String message() {

		return userError.message();
	}
	
	public UserError userError() {

		return userError;
	}
}
