/*
 * Caches downloaded videos as files in the app cache directory and keeps each file's save time and
 * path in SharedPreferences under keys built from the Base64 form of its URL. On construction it
 * purges expired entries on the IO scheduler. Each load builds the file path and returns it at
 * once if the entry is fresh and the file exists; otherwise it streams the response into that file
 * and records new metadata.
 */
package com.sollavel.android.video

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64

import com.sollavel.android.BuildConfig
import com.sollavel.android.rx.IOThreadScheduler
import com.sollavel.android.service.ServerConfiguration

import java.io.File

import kotlin.math.abs

import okhttp3.ResponseBody

import org.joda.time.Duration
import org.joda.time.Instant

import rx.Observable
import rx.lang.kotlin.subscribeBy

import timber.log.Timber

class VideoLoaderImpl(
    private val service: Service,
    private val context: Context,
    private val videoCacheMetaDataPreference: SharedPreferences,
    private val svrConfig: ServerConfiguration,
    ioThreadScheduler: IOThreadScheduler
) : VideoLoader {

    /**
     * One shared editor serves both the purge and saveVideo; every change is followed by apply().
     */
    private val editor = videoCacheMetaDataPreference.edit()

    init {
        Observable.just(Unit)
            .map {
                // Only keys ending in the time suffix are scanned, so each cached entry is seen
                // once and its encoded name is recovered by stripping the suffix.
                val videoFileNames = buildList {
                    videoCacheMetaDataPreference.all.entries.forEach {
                        if (it.key.endsWith(TIME_SUFFIX)) {
                            val cachedFileName = it.key.removeSuffix(TIME_SUFFIX)
                            if (!validateCache(cachedFileName)) {
                                add(cachedFileName)
                            }
                        }
                    }
                }

                videoFileNames.forEach {
                    val videoPath = it + PATH_SUFFIX
                    // The stored value under the path key is the cached file's absolute path
                    val savedVideoFilePath = videoCacheMetaDataPreference.getString(videoPath, null)
                    // Both metadata keys are dropped before the file is deleted, so an entry never
                    // outlives its purge.
                    editor.remove(it + TIME_SUFFIX)
                    editor.remove(videoPath)
                    editor.apply()
                    savedVideoFilePath?.let { path -> File(path) }?.let{ videoFile ->
                        if(videoFile.exists()){
                            videoFile.delete()
                        }
                    }
                }

            }
            .observeOn(ioThreadScheduler.scheduler)
            .subscribeOn(ioThreadScheduler.scheduler)
            .subscribeBy(
                onError = {
                    Timber.e(VideoCachePurgeException(it))
                    editor.clear().apply()
                },
                onNext = {
                    Timber.d("Video cache purged successfully")
                }
            )
    }

    /**
     * Emits null when the response is not successful, has no body, or saving fails.
     */
    private fun downloadVideo(url: String, tempFile: File): Observable<String?> =
        service
            .fetchVideo(url)
            .map { nullableDownloadResult ->
                nullableDownloadResult
                    .takeIf { it.raw().isSuccessful }
                    ?.body()
                    ?.let { body -> saveVideo(url, body, tempFile) }
            }

    private fun downloadVideoIfNeeded(url: String, filePath: String): Observable<String?> {
        val fileName = getEncodedString(url)
        return when {
            // A cache hit needs both a fresh timestamp and the file on disk; either missing causes
            // a re-download into the same path.
            validateCache(fileName) && File(filePath).exists() -> Observable.just(filePath)
            else -> downloadVideo(url, File(filePath))
        }
    }

    /**
     * Also serves as the preferences key prefix, so a given URL always maps to the same file and
     * keys.
     */
    private fun getEncodedString(url: String): String = Base64.encodeToString(url.toByteArray(), Base64.NO_WRAP)

    private fun getFilePath(url: String): String? = try {
        "${context.cacheDir.absolutePath}${File.separator}${getEncodedString(url)}"
    } catch (_: Exception) {
        null
    }


    private fun loadVideo(url: String): Observable<String?> {
        // A null path short-circuits to a null result without any network call.
        return Observable.just(getFilePath(url))
            .flatMap { path -> if (path == null) Observable.just(null) else downloadVideoIfNeeded(url, path) }
    }


    private fun saveVideo(
        url: String,
        body: ResponseBody,
        tempFile: File
    ): String? = try {
        // Removes any expired copy before writing; use closes both streams even when copying
        // throws.
        if(tempFile.exists()){
            tempFile.delete()
        }
        body.byteStream().use { inputStream ->
            tempFile.outputStream().use { outputStream ->
                inputStream.copyTo(outputStream)
            }
        }
        // Metadata is written only after the full copy succeeds, so a failed copy returns null and
        // leaves the timestamp unchanged.
        val fileName = getEncodedString(url)
        editor.putLong("$fileName$TIME_SUFFIX", Instant.now().millis)
        editor.putString("$fileName$PATH_SUFFIX", tempFile.absolutePath)
        editor.apply()
        tempFile.absolutePath
    } catch (_: Exception) {
        null
    }

    private fun validateCache(encodedFileName: String): Boolean {
        val existingTime = videoCacheMetaDataPreference.getLong("$encodedFileName$TIME_SUFFIX", -1)
        if (existingTime == -1L) {
            return false
        }
        // abs makes this one-sided check symmetric, so a timestamp ahead of the clock also counts.
        // standardMinutes truncates: an age of 59.9 minutes reads as 59.
        val duration = Duration(Instant.now(), Instant(existingTime))
        val diffInMins = abs(duration.standardMinutes)
        return diffInMins <= BuildConfig.VIDEO_CACHE_DURATION_IN_MINUTES
    }

    override fun loadVideoWithCustomUrl(url: String): Observable<String?> =
        loadVideo(url)

    /**
     * The prefix is part of the cache key, so the prefixed URL and the same full URL passed to
     * loadVideoWithCustomUrl share one entry.
     */
    override fun loadVideoWithStandardUrl(url: String): Observable<String?> =
        loadVideo("${svrConfig.serverConfiguration.urlPrefix}$url")

    companion object {
        // Each encoded URL has two keys, such as name_PATH and name_TIME.
        private const val PATH_SUFFIX = "_PATH"
        private const val TIME_SUFFIX = "_TIME"
    }
}
