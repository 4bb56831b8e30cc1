/*
 * Turns a shortened marketing link into a DeepLink, choosing an expander from the link's shape: a
 * "qs" query parameter selects the Salesforce path, the click host selects the Braze path, and
 * anything else fails with UnsupportedOperationException. Both expanders call ShortenedLinkApi,
 * take the redirect target from the raw response's Location header, and accept it only if it
 * parses as an absolute Uri; otherwise they emit LinkExpansionFailedException.
 */
package com.sollavel.android.links

import android.net.Uri
import rx.Observable
import rx.Single
import timber.log.Timber

class ShortenedLinkRepository (private val shortenedLinkApi: ShortenedLinkApi) {

    fun expand(uri: Uri): Single<DeepLink> {
        return Single.just(uri)
                .flatMap(when {
                    isSalesforce(uri) -> salesforceExpand()
                    isBraze(uri) -> brazeExpand()
                    else -> errorUnsupportedUri()
                })
                .map { DeepLink(it) }
                .doOnSuccess { Timber.d("Expanded link:[ $it ]") }
    }

    // Follows the shortened link and takes its target from the redirect's Location header
    private fun salesforceExpand(): (Uri) -> Single<Uri>? = { uri ->
        getSalesforceIdentifier(uri)?.let {
            shortenedLinkApi.expand(it)
                .toObservable()
                .doOnNext { Timber.d("Salesforce expansion response was %s", it) }
                .map { it.raw().headers["Location"] }
                .filter { it != null }
                .map { Uri.parse(it) }
                .filter { it.isAbsolute }
                .switchIfEmpty(Observable.error(LinkExpansionFailedException("Salesforce Uri missing Location header or link expired: $uri")))
                .toSingle()
        }
    }

    private fun getSalesforceIdentifier(uri: Uri) = uri.getQueryParameter("qs")
    private fun isSalesforce(uri: Uri) = getSalesforceIdentifier(uri) != null

    private fun errorUnsupportedUri(): (Uri) -> Single<Uri> = {
        Single.error(UnsupportedOperationException("Unsupported uri: $it"))
    }

    private fun brazeExpand(): (Uri) -> Single<Uri> = {
        shortenedLinkApi.brazeExpand(it.toString())
                .toObservable()
                .doOnNext { Timber.d("Braze expansion response was %s", it) }
                .map { it.raw().headers["Location"] }
                .filter { it != null }
                .map { Uri.parse(it) }
                .filter { it.isAbsolute }
                .switchIfEmpty(Observable.error(LinkExpansionFailedException("Braze Uri missing Location header or link expired: $it")))
                .toSingle()
    }

    /**
     * Only an exact host match counts, so any other host falls to the unsupported branch.
     */
    private fun isBraze(uri: Uri) = uri.host == "clicks.brand.example"
}
