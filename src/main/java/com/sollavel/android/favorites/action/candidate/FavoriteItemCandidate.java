/*
 * Wraps one MenuItem as an item-level favorite candidate that can be passed through a Parcel. The
 * MenuItem is boxed with Parceler's Parcels.wrap when written and unboxed with Parcels.unwrap when
 * read back.
 */
package com.sollavel.android.favorites.action.candidate;

import android.os.Parcel;
import android.os.Parcelable;

import com.sollavel.android.cart.MenuItem;
import com.sollavel.android.favorites.FavoriteType;

import java.util.Objects;

import org.parceler.Parcels;

public class FavoriteItemCandidate
        implements FavoriteCandidate, Parcelable{
    /**
     * Rebuilds instances through the Parcel constructor, so that constructor must read exactly the
     * one value writeToParcel writes.
     */
    public static final Creator<FavoriteItemCandidate> CREATOR
            = new Creator<FavoriteItemCandidate>() {
        @Override
        public FavoriteItemCandidate createFromParcel(Parcel parcel) {
            return new FavoriteItemCandidate(parcel);
        }

        @Override
        public FavoriteItemCandidate[] newArray(int size) {
            return new FavoriteItemCandidate[size];
        }
    };

    private final MenuItem menuItem;

    public FavoriteItemCandidate(MenuItem menuItem) {
        this.menuItem = menuItem;
    }

    public FavoriteItemCandidate(Parcel in) {
        // The cast works only because writeToParcel stored the result of Parcels.wrap(menuItem),
        // which unwraps back to a MenuItem.
        menuItem = (MenuItem) Parcels.unwrap(
                in.readParcelable(MenuItem.class.getClassLoader()));
    }

    public MenuItem getMenuItem() {
        return menuItem;
    }

    @Override public FavoriteType getType() {
        return FavoriteType.ITEM_LEVEL;
    }

    /**
     * Returns the candidate itself, since it is already Parcelable; callers get this wrapper, not
     * the bare MenuItem.
     */
    @Override public Parcelable getData() {
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(Parcels.wrap(menuItem), flags);
    }

    @Override
    public String toString() {
        return "FavoriteItem{menuItem=" + menuItem + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FavoriteItemCandidate)) return false;
        FavoriteItemCandidate that = (FavoriteItemCandidate) o;
        return Objects.equals(menuItem, that.menuItem);
    }

    @Override
    public int hashCode() {
        return Objects.hash(menuItem);
    }
}
