/*
 * Status for calls that return the full favorites list. The constructor converts each
 * CustomerFavoriteForm in the wrapper to a Favorite, keeping the server's order. A null data list
 * is treated as empty, so favorites is never null. Callers get a read-only view, and equality
 * combines the parent's result with the list contents.
 */
package com.sollavel.android.favorites.repository;

import com.sollavel.android.favorites.model.Favorite;
import com.sollavel.android.service.model.Wrapper;
import com.sollavel.android.service.model.v2.CustomerFavoriteForm;
import com.sollavel.android.utils.MoreObjects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class FavoriteUpdateStatus extends FavoriteRepositoryStatus {

    private final List<Favorite> favorites = new ArrayList<>();

    public FavoriteUpdateStatus(Wrapper<List<CustomerFavoriteForm>> wrapper) {
        super(wrapper);

        // firstNonNull falls back to an empty list so a response without data yields no favorites
        // instead of a NullPointerException.
        for (CustomerFavoriteForm form : MoreObjects.firstNonNull(wrapper.getData(), Collections.<CustomerFavoriteForm>emptyList())) {
            favorites.add(Favorite.fromForm(form));
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FavoriteUpdateStatus)) return false;
        if (!super.equals(o)) return false;
        FavoriteUpdateStatus that = (FavoriteUpdateStatus) o;
        return Objects.equals(favorites, that.favorites);
    }

    /**
     * Returns an unmodifiable view of the internal list, so callers cannot add or remove entries.
     */
    public List<Favorite> getFavorites() {
        return Collections.unmodifiableList(favorites);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), favorites);
    }

    @Override
    public String toString() {
        return "FavoriteUpdateStatus{" +
                "favorites=" + favorites +
                '}';
    }
}
