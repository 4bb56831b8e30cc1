package com.sollavel.android.video

import rx.Observable

/**
 * In VideoLoaderImpl, a null emission means no cached file path could be produced.
 */
interface VideoLoader {

    /**
     * Retrieves a file path for the url requested.
     *
     * @param [url] URL to download the video from
     */
    fun loadVideoWithCustomUrl(url: String): Observable<String?>

    /**
     * Retrieves a file path for the url requested.
     *
     * @param [url] context url to be used + base url added by default
     */
    fun loadVideoWithStandardUrl(url: String): Observable<String?>
}
