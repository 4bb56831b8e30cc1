/*
 * Declares a source of possibly null favorite candidates as an rx Observable, plus a flag saying
 * whether favorite text is hidden.
 */
package com.sollavel.android.menu.pizzabuilder

import com.sollavel.android.favorites.action.candidate.FavoriteCandidate

import rx.Observable

interface RecentListProvider {

    val favoriteCandidateObservable: Observable<FavoriteCandidate?>

    fun hideFavoriteText(): Boolean
}
