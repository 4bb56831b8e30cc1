/*
 * Holds five text fields of nutrition labels and notices; every field is a nullable String.
 */
package com.sollavel.android.service.model.v5;

import java.io.Serializable;

public class NutritionalPropertiesForm implements Serializable {

	public String additionalNutritionInfo;
	public String plusLabel;
	public String caloriesLabel;
	public String nutritionAdvice;
	public String toppingCaloriesDisclaimer;

}
