package com.sollavel.android.service.model;

import com.sollavel.android.service.model.v5.DealForm;

/**
 * Service response wrapper for one store deal.
 */
public class DealFormWrapper extends Wrapper<DealForm> {
}
