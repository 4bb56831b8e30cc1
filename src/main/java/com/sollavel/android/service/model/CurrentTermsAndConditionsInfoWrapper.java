package com.sollavel.android.service.model;

import com.sollavel.android.service.model.v2.CurrentTermsAndConditionsInfo;

/**
 * Service response wrapper for the current terms and conditions.
 */
public class CurrentTermsAndConditionsInfoWrapper extends Wrapper<CurrentTermsAndConditionsInfo> {
}
