/*
 * Feeds the shared listing screen with the customer's favorites, showing each by name and opening
 * FavesActivity with its id. Favorites whose shopping cart has no content are left out. ID_KEY
 * matches the "favoriteId" extra that FavesActivity reads.
 */
package com.sollavel.android;

import android.content.Intent;

import com.sollavel.android.transport.model.Favorite;

import java.util.LinkedList;
import java.util.List;

public class FavesListingActivity extends ListingActivityAbstract {
    public static final String ID_KEY = "favoriteId";

    @Override
    protected String getHeading() {
        return getString(R.string.faves_heading);
    }

    @Override
    protected List<Object> getListingElements() {
        List<Object> faveObjects = new LinkedList<Object>();

        List<Favorite> faveList = getOnlineOrderApplication().getCustomer().getFavorites();
        for (Favorite fave : faveList) {
            // Only add faves with some content
            if (fave.getShoppingCart().hasContent()) {
                faveObjects.add(fave);
            }
        }

        return faveObjects;
    }

    @Override
    protected String getElementDisplayText(Object element) {
        // Elements are cast to Favorite because getListingElements only ever adds Favorite
        // objects.
        Favorite fave = (Favorite) element;
        return fave.getName();
    }

    @Override
    protected int getElementId(Object element) {
        Favorite fave = (Favorite) element;
        return fave.getId();
    }

    @Override
    protected String getElementIdKey() {
        return ID_KEY;
    }

    @Override
    protected Intent intentFactory() {
        return new Intent(this, FavesActivity.class);
    }
}
