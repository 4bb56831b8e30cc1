package com.sollavel.android.service.model;

import com.sollavel.android.service.model.v2.EstimateReadyTimeForm;

/**
 * Service response wrapper for an order's ready-time estimate.
 */
public class EstimateReadyTimeFormWrapper extends Wrapper<EstimateReadyTimeForm> {
}
