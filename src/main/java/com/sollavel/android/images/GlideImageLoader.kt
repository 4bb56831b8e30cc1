/*
 * Loads images for the app through Glide, adding headers, cookies and an origin query parameter so
 * that requests to the configured server carry the same session and identity as other network
 * calls. Every public entry point builds a GlideUrl through getGlideURL. Relative paths are first
 * prefixed with the environment's base URL, while external URLs are used as given. ImageView loads
 * go through loadImage, which checks the API level and the feature flag and falls back to the
 * placeholder drawable when it does not load.
 */
package com.sollavel.android.images

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.webkit.URLUtil
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.AppWidgetTarget
import com.bumptech.glide.request.target.CustomTarget
import com.sollavel.android.R
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.service.ServerConfiguration
import com.sollavel.android.utils.GlideImageLoadingException
import com.sollavel.android.utils.InvalidUrlException
import com.sollavel.android.utils.StringsUtil
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.JavaNetCookieJar
import timber.log.Timber
import java.nio.charset.StandardCharsets

internal class GlideImageLoader(
    context: Context,
    private val serverConfiguration: ServerConfiguration,
    private val javaNetCookieJar: JavaNetCookieJar
) : ImageLoader {

    /**
     * Lazy, so Glide.with runs on the first request rather than at construction.
     */
    private val glideInstance: RequestManager by lazy { Glide.with(context) }
    private val environmentBaseUrl: String = serverConfiguration.serverConfiguration.urlPrefix
    /**
     * Built once per instance. It holds a Basic Authorization header only when userAndPassword is
     * non-empty, plus the client-app and User-Agent headers on every request.
     */
    private val defaultHeaders: Map<String, String> = mutableMapOf<String, String>().apply {
        serverConfiguration.serverConfiguration.userAndPassword.takeIf { it.isNotEmpty() }?.apply {
            val auth = toByteArray(StandardCharsets.UTF_8)
            put("Authorization", BASIC_HEADER + " " + Base64.encodeToString(auth, Base64.NO_WRAP))
        }
        put(HEADER_KEY_CLIENT_APP, HEADER_VALUE_CLIENT_APP)
        put(HEADER_KEY_USER_AGENT, HEADER_VALUE_USER_AGENT)
    }

    // Joins the cookies into a single "name=value; name=value" header value
    private fun cookieHeader(cookies: List<Cookie>): String {
        // For cookies a=1 and b=2 this yields "a=1; b=2".
        val cookieHeader = StringBuilder()
        var i = 0
        while (i < cookies.size) {
            if (i > 0) {
                cookieHeader.append("; ")
            }
            val cookie = cookies[i]
            cookieHeader.append(cookie.name).append('=').append(cookie.value)
            i++
        }
        return cookieHeader.toString()
    }

    /**
     * Only http and https URLs consult the cookie jar; any other scheme returns an empty list. If
     * parsing fails, the error is logged and the result is also empty, so the image still loads,
     * just without cookies.
     */
    private fun getCookies(url: String): List<Cookie> {
        var cookies: List<Cookie> = emptyList()

        try {
            if (URLUtil.isHttpUrl(url) or URLUtil.isHttpsUrl(url)) {
                val httpUrl = url.toHttpUrl()
                cookies = javaNetCookieJar.loadForRequest(httpUrl)
            }
        } catch (e: Exception) {
            // Exception can be thrown by toHttpUrl in the case that the image url
            // is not valid.
            Timber.e(InvalidUrlException(e.message))
        }

        return cookies
    }

    /**
     * Cookies are looked up for the URL before the origin parameter is appended. A copy of the
     * default headers gets the cookie header, so the shared map is never mutated.
     */
    private fun getGlideURL(url: String): GlideUrl {
        val cookies = getCookies(url)
        val headers = if (cookies.isNotEmpty()) {
            val cookieHeader = cookieHeader(cookies)
            if (defaultHeaders.isEmpty()) {
                mapOf(HEADER_KEY_COOKIE to cookieHeader)
            } else {
                defaultHeaders.toMutableMap().apply { put(HEADER_KEY_COOKIE, cookieHeader) }
            }
        } else {
            defaultHeaders
        }

        // append origin as query parameter
        val updatedUrl = serverConfiguration.currentServer?.let { server ->
            Uri.parse(url).buildUpon().appendQueryParameter(QUERY_KEY_ORIGIN, server).build().toString()
        } ?: url

        // The headers map is captured here, so cookies reflect the jar at the moment the request
        // is built.
        return GlideUrl(updatedUrl) { headers }
    }

    private fun loadExternalImage(
        url: String?,
        view: ImageView,
        @DrawableRes placeholder: Int,
        priority: Priority = Priority.HIGH,
        diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.ALL
    ) {
        loadImage(url, view, priority, placeholder, diskCacheStrategy)
    }

    private fun loadInternalImage(
        url: String?,
        view: ImageView,
        @DrawableRes placeholder: Int,
        priority: Priority = Priority.HIGH,
        diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.ALL
    ) {
        // Only relative paths reach this point; a null url stays null, which makes loadImage show
        // the placeholder.
        loadImage(url?.let { environmentBaseUrl + it }, view, priority, placeholder, diskCacheStrategy)
    }

    override fun clear(imageView: ImageView) {
        glideInstance.clear(imageView)
    }

    override fun loadExternalImageIntoView(url: String?, imageView: ImageView, @DrawableRes placeholder: Int) {
        loadExternalImage(url, imageView, placeholder)
    }

    override fun loadHeaderImageIntoView(url: String?, heroImage: ImageView) {
        if (StringsUtil.isNotNullNorBlank(url)) {
            // The tag stores the last path loaded into this view, so a repeat call with the same
            // url does nothing.
            val heroImageTag = heroImage.getTag(R.id.hero_image_url_tag) as? String
            if (url != heroImageTag) {
                if (heroImageTag != null) {
                    // When the view has shown another image, that earlier URL is loaded as the
                    // thumbnail, so the old image stays visible until the new one arrives.
                    glideInstance.`as`(Drawable::class.java)
                        .load(getGlideURL("$environmentBaseUrl$url"))
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .thumbnail(
                            (glideInstance.`as`(Drawable::class.java)
                                .load(getGlideURL("$environmentBaseUrl$heroImageTag")))
                        )
                        .into(heroImage)
                } else {
                    loadInternalImage(url, heroImage, R.drawable.image_placeholder)
                }
                // The tag is only set for a non-blank url; the blank branch leaves the previous
                // tag in place.
                heroImage.setTag(R.id.hero_image_url_tag, url)
            }
        } else {
            heroImage.setImageResource(R.drawable.image_placeholder)
        }
    }

    override fun loadImageIntoAppWidgetTarget(url: String?, appWidgetTarget: AppWidgetTarget) {
        // Resizes the bitmap to 480 by 342 pixels and uses separate drawables while loading and on
        // error.
        val requestOptions = RequestOptions().override(480, 342)
            .placeholder(R.drawable.pj_menu_placeholder)
            .error(R.drawable.ic_placeholder)

        glideInstance.asBitmap()
            .load(getGlideURL("$environmentBaseUrl$url"))
            .apply(requestOptions)
            .into(appWidgetTarget)
    }

    /**
     * The target hears of the load's end: the drawable when it loads, a failure otherwise.
     */
    override fun loadImageIntoCallback(url: String?, target: CustomTarget<Drawable>) {
        glideInstance.`as`(Drawable::class.java)
            .load(getGlideURL("$environmentBaseUrl$url"))
            .into(target)
    }

    override fun loadImageIntoView(url: String?, imageView: ImageView, @DrawableRes placeholder: Int) {
        loadInternalImage(url, imageView, placeholder)
    }

    override fun loadImageIntoViewForList(url: String?, imageView: ImageView, @DrawableRes placeholder: Int) {
        // NORMAL priority lets list rows yield to the HIGH-priority loads used elsewhere.
        loadInternalImage(url, imageView, placeholder, Priority.NORMAL)
    }

    private fun loadImage(
        url: String?,
        view: ImageView,
        priority: Priority,
        @DrawableRes placeholder: Int,
        diskCacheStrategy: DiskCacheStrategy
    ) {
        // Tracks whether building the Glide request threw, so the fallback path can tell a skipped
        // load from a failed one.
        var exception: Exception? = null
        try {
            // Loads only on API 24 (N) and above unless enableImageLoadingForLowerAndroidVersions
            // is set, and never for a null or empty url.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ||
                    LeanplumVariables.enableImageLoadingForLowerAndroidVersions) && !url.isNullOrEmpty()) {
                glideInstance.`as`(Drawable::class.java)
                    .load(getGlideURL(url))
                    .priority(priority)
                    .diskCacheStrategy(diskCacheStrategy)
                    .placeholder(placeholder)
                    .into(view)
                return // success
            }
        } catch (e: Exception) {
            exception = e
        }

        // No exception means the load was skipped on purpose, so the placeholder is shown without
        // logging.
        if (exception == null) {
            try {
                view.setImageResource(placeholder)
                return // success
            } catch (e: Exception) {
                exception = e
            }
        }

        // Reached only after an exception; a null message is logged as an empty string.
        Timber.e(GlideImageLoadingException(exception!!.message ?: "", exception.cause))

        // Set default image
        view.setImageResource(placeholder)
    }

    companion object {
        private const val BASIC_HEADER = "Basic"
        private const val QUERY_KEY_ORIGIN = "origin"
        private const val HEADER_KEY_COOKIE = "cookie"
        private const val HEADER_KEY_USER_AGENT = "User-Agent"
        private const val HEADER_KEY_CLIENT_APP = "pj-client-app"

        private val HEADER_VALUE_USER_AGENT = "PJA4.76.0"
        private val HEADER_VALUE_CLIENT_APP = "ANDROID"
    }
}
