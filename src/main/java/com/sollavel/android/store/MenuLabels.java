/*
 * Copies five nutrition label texts from a NutritionalPropertiesForm into final fields at
 * construction and exposes them through getters. Each value is read once, so later changes to the
 * form are not seen here.
 */
package com.sollavel.android.store;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollavel.android.service.model.v5.NutritionalPropertiesForm;

public class MenuLabels {

    private final String additionalNutritionInfo;

    private final String caloriesLabel;

    private final String nutritionAdvice;

    private final String plusLabel;

    private final String toppingCaloriesDisclaimer;

    /**
     * The form itself must not be null, but its fields may be; a null field simply gives a null
     * getter result.
     */
    public MenuLabels(@NonNull NutritionalPropertiesForm nutritionalPropertiesForm) {
        this.toppingCaloriesDisclaimer = nutritionalPropertiesForm.toppingCaloriesDisclaimer;
        this.plusLabel = nutritionalPropertiesForm.plusLabel;
        this.nutritionAdvice = nutritionalPropertiesForm.nutritionAdvice;
        this.caloriesLabel = nutritionalPropertiesForm.caloriesLabel;
        this.additionalNutritionInfo = nutritionalPropertiesForm.additionalNutritionInfo;
    }

    @Nullable
    public String getAdditionalNutritionInfo() {
        return additionalNutritionInfo;
    }

    @Nullable
    public String getCaloriesLabel() {
        return caloriesLabel;
    }

    @Nullable
    public String getNutritionAdvice() {
        return nutritionAdvice;
    }

    @Nullable
    public String getPlusLabel() {
        return plusLabel;
    }

    @Nullable
    public String getToppingCaloriesDisclaimer() {
        return toppingCaloriesDisclaimer;
    }
}
