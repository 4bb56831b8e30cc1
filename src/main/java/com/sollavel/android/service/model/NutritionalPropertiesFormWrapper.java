package com.sollavel.android.service.model;

import com.sollavel.android.service.model.v5.NutritionalPropertiesForm;

/**
 * Service response wrapper for a store's nutritional properties.
 */
public class NutritionalPropertiesFormWrapper extends Wrapper<NutritionalPropertiesForm> {
}
