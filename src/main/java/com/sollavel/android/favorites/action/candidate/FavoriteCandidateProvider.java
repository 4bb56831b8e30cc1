/*
 * Supplies a stream of favorite candidates and says whether favorite text is hidden.
 */
package com.sollavel.android.favorites.action.candidate;

import rx.Observable;

public interface FavoriteCandidateProvider {
    Observable<FavoriteCandidate> getFavoriteCandidateObservable();
    boolean hideFavoriteText();
}
