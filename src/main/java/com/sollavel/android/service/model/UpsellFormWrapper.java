package com.sollavel.android.service.model;

import com.sollavel.android.service.model.v5.UpsellsForm;

/**
 * Service response wrapper for a store's upsells.
 */
public class UpsellFormWrapper extends Wrapper<UpsellsForm> {
}
