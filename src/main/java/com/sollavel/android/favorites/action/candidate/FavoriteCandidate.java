/*
 * Gives one favorite candidate as Parcelable data together with its favorite type.
 */
package com.sollavel.android.favorites.action.candidate;

import android.os.Parcelable;

import com.sollavel.android.favorites.FavoriteType;

public interface FavoriteCandidate {
    Parcelable getData();
    FavoriteType getType();
}
