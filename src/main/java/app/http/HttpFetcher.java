/*
 * Issues one HTTPS GET request and returns its status code and body together. The constructor
 * fixes the base URL and query parameters, and callers may add request headers to the public
 * headers map before calling fetch. fetch builds the final URL with buildUrl, sets up the
 * connection, reads the whole body as UTF-8 text, and closes the stream and disconnects in a
 * finally block before returning or rethrowing.
 */
package app.http;

import android.util.Log;

import app.network.ExtractStatusFunction;

import com.fullstory.FS;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public final class HttpFetcher {
    /**
     * The query map is stored by reference, so changes made to it before fetch show up in the
     * built URL; headers starts empty.
     */
    public HttpFetcher(String baseUrl, HashMap queryParams) {
        this.baseUrl = baseUrl;
        this.queryParams = queryParams;
        this.headers = new HashMap();
    }

    public static String buildUrl(String url, Map<String, String> params) {
        StringBuilder paramsStringBuilder = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        if (!iterator.hasNext()) {
            return url;
        }
        Map.Entry<String, String> entry = iterator.next();
        paramsStringBuilder.append(
                entry.getKey() + "=" + (entry.getValue() != null ? entry.getValue() : ""));
        while (iterator.hasNext()) {
            entry = iterator.next();
            paramsStringBuilder.append(
                    "&" + entry.getKey() + "=" + (entry.getValue() != null ? entry.getValue() : ""));
        }
        String paramsString = paramsStringBuilder.toString();
        if (paramsString.isEmpty()) {
            return url;
        }
        // If the url already has a query, the pairs join it with '&', added only when the url does
        // not already end in one: "h?x=1" and "h?x=1&" both give "h?x=1&a=1".
        if (url.contains("?")) {
            return url + (url.endsWith("&") ? paramsString : "&" + paramsString);
        }
        return url + "?" + paramsString;
    }

    public final ExtractStatusFunction fetch() throws IOException {
        HttpsURLConnection conn = null;
        InputStream input = null;
        ExtractStatusFunction value;
        try {
            String fetchUrl = buildUrl(baseUrl, queryParams);
            int responseCode;
            Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE);
            conn = (HttpsURLConnection) FS.urlconnection_wrapInstance(new URL(fetchUrl).openConnection());
            // Connecting and reading each wait at most 10 seconds before failing with an
            // exception.
            conn.setReadTimeout(10000);
            conn.setConnectTimeout(10000);
            conn.setRequestMethod("GET");
            // Each header key and value is cast to String, so a non-String entry fails here with
            // ClassCastException.
            for (Map.Entry h : (Set<Map.Entry>) headers.entrySet()) {
                conn.addRequestProperty((String) h.getKey(), (String) h.getValue());
            }
            conn.connect();
            responseCode = conn.getResponseCode();
            // For an error status of 400 or above, getInputStream throws IOException, so the
            // method rethrows instead of returning a result with that code.
            input = conn.getInputStream();
            String responseBody = null;
            if (input != null) {
                // Reads the body in chunks of up to 8192 chars until end of stream, appending only
                // the count each read returns.
                Reader reader = new BufferedReader(new InputStreamReader(input, "UTF-8"));
                char[] buf = new char[8192];
                StringBuilder sb = new StringBuilder();
                while (true) {
                    int read = reader.read(buf);
                    if (read == -1) {
                        break;
                    }
                    sb.append(buf, 0, read);
                }
                responseBody = sb.toString();
            }
            value = new ExtractStatusFunction(responseCode, responseBody);
        } finally {
            if (input != null) {
                input.close();
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return value;
    }

    public final String baseUrl;
    public final Map<String, String> queryParams;
    /**
     * Raw map of request headers; entries must be Strings and must be added before fetch.
     */
    public final HashMap headers;
}
