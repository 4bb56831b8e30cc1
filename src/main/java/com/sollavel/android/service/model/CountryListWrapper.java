package com.sollavel.android.service.model;

import com.sollavel.android.service.model.v2.Country;

import java.util.List;

/**
 * Service response wrapper for the country list, also the shape of the countries.json asset.
 */
public class CountryListWrapper extends Wrapper<List<Country>> {
}
