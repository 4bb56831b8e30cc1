package com.sollavel.android.service.model;

import com.sollavel.android.service.model.v5.StoreAvailableForm;

/**
 * Service response wrapper for a store's availability.
 */
public class StoreAvailableFormWrapper extends Wrapper<StoreAvailableForm> {
}
