/*
 * Unwraps a Wrapper's data in Observable and Single streams, failing with NoSuchElementException
 * when there is no data.
 */
package com.sollavel.android.service.model

import java.util.NoSuchElementException
import rx.Observable
import rx.Single

/**
 * Items with null data are dropped, and the error fires only when no item has data.
 */
fun <T> Observable<Wrapper<T>>.unwrapData(): Observable<T> = this
        .filter { it.data != null }
        .switchIfEmpty(Observable.error(NoSuchElementException("Wrapper did not contain expected data.")))
        .map { it.data }

fun <T> Single<Wrapper<T>>.unwrapData(): Single<T> = this
        .flatMap {
            if (it.data == null) {
                Single.error<T>(NoSuchElementException("Wrapper did not contain expected data."))
            } else {
                Single.just(it.data)
            }
        }
