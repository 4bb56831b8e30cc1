/*
 * Concrete Wrapper type for a single favorite form, returned by FavoritesApi add calls.
 */
package com.sollavel.android.favorites.repository;

import com.sollavel.android.service.model.Wrapper;
import com.sollavel.android.service.model.v2.CustomerFavoriteForm;

public class CustomerFavoriteFormWrapper extends Wrapper<CustomerFavoriteForm> {
}
