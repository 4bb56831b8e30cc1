/*
 * Concrete Wrapper type for a list of favorite forms, returned by FavoritesApi list and update
 * calls.
 */
package com.sollavel.android.favorites.repository;

import com.sollavel.android.service.model.Wrapper;
import com.sollavel.android.service.model.v2.CustomerFavoriteForm;

import java.util.List;

public class FavoritesFormWrapper extends Wrapper<List<CustomerFavoriteForm>> {
}
