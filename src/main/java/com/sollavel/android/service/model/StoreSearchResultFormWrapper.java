package com.sollavel.android.service.model;

import com.sollavel.android.service.model.v5.StoreSearchResultForm;

/**
 * Service response wrapper for a store search.
 */
public class StoreSearchResultFormWrapper extends Wrapper<StoreSearchResultForm> {
}
