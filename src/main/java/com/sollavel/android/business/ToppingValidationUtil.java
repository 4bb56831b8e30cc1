/*
 * Decides whether a side's list of topping ids is acceptable. A side fails if it has more toppings
 * than allowed, or if more default toppings are missing from it than may be removed. Validation
 * can be switched off and on again, and while it is off every side is OK.
 */
package com.sollavel.android.business;

import java.util.ArrayList;
import java.util.List;

public class ToppingValidationUtil {

	public enum Validity {

		TOO_MANY_TOPPINGS, 
		MISSING_REQUIRED_TOPPING, 
		OK(true);

		/**
		 * TOO_MANY_TOPPINGS and MISSING_REQUIRED_TOPPING use the no-argument constructor, so their
		 * ok stays false.
		 */
		private boolean ok;
		
		private Validity () { }
		private Validity (boolean ok) {this.ok = ok;}
		public boolean isOk () { return ok; }
	}
	
	private List<Integer> defaultToppings;
	private int numToppingsAllowed, numToppingsRemovable;
	private boolean validationDisabled = false;
	public ToppingValidationUtil (List<Integer> defaultToppings, int numToppingsAllowed, int numToppingsRemovable) {
		
		this.defaultToppings = defaultToppings;
		this.numToppingsAllowed = numToppingsAllowed;
		this.numToppingsRemovable = numToppingsRemovable;
	}

	public Validity validateSide(List<Integer> side) {
		
		if (validationDisabled)
			return Validity.OK;

		// The size limit is checked first. For example, with 3 allowed, defaults [1, 2], 1
		// removable and side [5], two defaults are missing, and since 2 > 1 the result is
		// MISSING_REQUIRED_TOPPING.
		Validity result =
			side.size() > numToppingsAllowed ? Validity.TOO_MANY_TOPPINGS :
				missingDefaults(side).size() > numToppingsRemovable ? Validity.MISSING_REQUIRED_TOPPING :
					Validity.OK;
					
		return result;
	}

	/**
	 * @return list of toppings from defaults that are missing from the side
	 */
	private List<Integer> missingDefaults(List<Integer> side) {
		
		List<Integer> missingDefaults = new ArrayList<Integer>(defaultToppings);
		// The element is an Integer, so remove(Object) is called rather than remove(int index).
		// Each side entry removes one matching default, so a default listed twice must appear
		// twice on the side.
		for (Integer toppingOnSide : side)
			missingDefaults.remove(toppingOnSide);
		return missingDefaults;
	}

	public void disableValidation () {
		this.validationDisabled = true;
	}
	
	public void enableValidation () {
		this.validationDisabled = false;
	}
}
