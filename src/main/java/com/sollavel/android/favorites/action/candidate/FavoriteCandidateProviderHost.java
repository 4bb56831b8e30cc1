/*
 * Lets a host object hand out its favorite candidate provider.
 */
package com.sollavel.android.favorites.action.candidate;

public interface FavoriteCandidateProviderHost {
    FavoriteCandidateProvider getFavoriteCandidateProvider();
}
