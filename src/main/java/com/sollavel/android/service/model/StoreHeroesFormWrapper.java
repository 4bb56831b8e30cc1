package com.sollavel.android.service.model;

import com.sollavel.android.service.model.v5.StoreHeroForm;

/**
 * Service response wrapper for a store's home heroes.
 */
public class StoreHeroesFormWrapper extends Wrapper<StoreHeroForm> {
}
