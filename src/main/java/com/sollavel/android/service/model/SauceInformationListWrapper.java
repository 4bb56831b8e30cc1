package com.sollavel.android.service.model;

import com.sollavel.android.service.model.v5.SauceInformation;

import java.util.List;

/**
 * Service response wrapper for a store's sauces.
 */
public class SauceInformationListWrapper extends Wrapper<List<SauceInformation>> {
}
