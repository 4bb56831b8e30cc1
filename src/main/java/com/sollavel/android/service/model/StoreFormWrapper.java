package com.sollavel.android.service.model;

import com.sollavel.android.service.model.v5.StoreForm;

/**
 * Service response wrapper for one store.
 */
public class StoreFormWrapper extends Wrapper<StoreForm> {
}
