/*
 * Status for saving one favorite: it keeps the outcome fields of FavoriteRepositoryStatus and adds
 * the saved Favorite converted from the wrapper's form. When the wrapper has no data, or the
 * status was built from a warning code and message, getFavorite returns null. Equality and hashing
 * combine the parent's result with the favorite.
 */
package com.sollavel.android.favorites.repository;

import androidx.annotation.Nullable;

import com.sollavel.android.favorites.model.Favorite;
import com.sollavel.android.service.model.Wrapper;
import com.sollavel.android.service.model.v2.CustomerFavoriteForm;

import java.util.Objects;

public class FavoriteSavedStatus extends FavoriteRepositoryStatus {

    private Favorite favorite;

    public FavoriteSavedStatus(String warningCode, String localizedMessage) {
        super(warningCode, localizedMessage);
    }

    public FavoriteSavedStatus(Wrapper<CustomerFavoriteForm> wrapper) {
        super(wrapper);

        // Converts only when data exists, because fromForm requires a non-null form.
        favorite = wrapper.getData() != null ? Favorite.fromForm(wrapper.getData()) : null;
    }

    /**
     * Two statuses are equal only if the parent's equals agrees and both favorites compare equal,
     * including both being null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FavoriteSavedStatus)) return false;
        if (!super.equals(o)) return false;
        FavoriteSavedStatus that = (FavoriteSavedStatus) o;
        return Objects.equals(favorite, that.favorite);
    }

    @Nullable
    public Favorite getFavorite() {
        return favorite;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), favorite);
    }

    @Override
    public String toString() {
        return "FavoriteSavedStatus{" +
                "favorite=" + favorite +
                '}';
    }
}
