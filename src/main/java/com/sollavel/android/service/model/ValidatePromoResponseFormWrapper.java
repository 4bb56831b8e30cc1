package com.sollavel.android.service.model;

import com.sollavel.android.service.model.v2.ValidatePromoResponseForm;

/**
 * Service response wrapper for a promo code validation.
 */
public class ValidatePromoResponseFormWrapper extends Wrapper<ValidatePromoResponseForm> {
}
