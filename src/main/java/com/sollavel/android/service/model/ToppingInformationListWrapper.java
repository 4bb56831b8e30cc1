package com.sollavel.android.service.model;

import com.sollavel.android.service.model.v5.ToppingInformation;

import java.util.List;

/**
 * Service response wrapper for a store's toppings.
 */
public class ToppingInformationListWrapper extends Wrapper<List<ToppingInformation>> {
}
