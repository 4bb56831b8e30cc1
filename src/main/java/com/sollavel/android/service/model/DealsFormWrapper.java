package com.sollavel.android.service.model;

import com.sollavel.android.service.model.v5.DealsForm;

/**
 * Service response wrapper for a store's deal lists.
 */
public class DealsFormWrapper extends Wrapper<DealsForm> {
}
