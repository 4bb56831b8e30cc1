/*
 * Downloads images and icons over HTTP into a cache directory on background threads and reads them
 * back as Drawables. A caller primes an element, which picks a high- or medium-density URL and
 * queues its path. Five daemon BackgroundLoader threads take paths from queueStart, run primeImpl,
 * then remove the path from queueDone, so waitForImageLoad returns once queueDone drains. Cache
 * files are named by buildKey, and lastCheck records per file name when the server was last
 * consulted, so a file checked within the last hour is not requested again.
 */
package com.sollavel.android.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import com.sollavel.android.R;
import com.sollavel.android.transport.FallbackConnectionKeepAliveStrategy;
import com.sollavel.android.transport.PJInterface;
import com.sollavel.android.transport.PJService;
import com.sollavel.android.transport.model.Iconable;
import com.sollavel.android.transport.model.Imageable;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnPerRouteBean;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;

/**
 * A simple download manager that does not detect directory conflicts and
 * instead replaces the / character (and other reserved characters) with an _ when saving the file.
 */
public class SimpleDownloadManager {

    private static final Logger log = Logger.getLogger("DownloadManager");
    /**
     * Thirty seconds, used as the connect timeout and the read timeout, and on API 8 and above
     * also passed to the SSL socket factory.
     */
    private static final int SOCKET_TIMEOUT = 30 * 1000;
    private static final int IO_BUFFER_SIZE = 8 * 1024;
    /**
     * Sets both the number of loader threads started by the constructor and the per-route
     * connection limit, so each thread can hold its own connection.
     */
    private static final int CONNECTIONS_TO_HOST = 5;
    /**
     * Each entry is replaced by "_" in buildKey, so "a/b?c=1" becomes "a_b_c_1"; paths that differ
     * only in these characters share one cache file.
     */
    private static final String[] RESERVED_CHARS = new String[]{"/", "=", "?", "&", "|", "\\", "?", "*", "<", "\"", ":", ">"};

    private PJService pjService;
    private Context context;
    private DefaultHttpClient defaultHttpClient;
    private File cacheDir;
    private TypedValue typedValue = new TypedValue();
    /**
     * Produces HTTP dates for If-Modified-Since in GMT, set in the constructor; it is shared by
     * all loader threads and SimpleDateFormat is not thread-safe, hence the synchronized block in
     * primeImpl.
     */
    private SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
    /**
     * Maps cache file name to the millisecond time a 200 or 304 check started; loader threads
     * write it while callers read it through skipImageCheck, so it is synchronized. It lives only
     * in memory and starts empty for each manager.
     */
    private Map<String, Long> lastCheck = Collections.synchronizedMap(new HashMap<String, Long>());
    private int densityDpi;

    /**
     * Paths waiting for a loader thread; loaders block on take until one arrives.
     */
    private final LinkedBlockingQueue<String> queueStart = new LinkedBlockingQueue<String>();
    /**
     * Paths queued or still in progress; an entry is added before the matching queueStart entry
     * and removed only after primeImpl ends, which makes it the signal for waitForImageLoad and
     * the duplicate check in prime.
     */
    private final LinkedBlockingQueue<String> queueDone = new LinkedBlockingQueue<String>();

    static {
        log.setLevel(PJInterface.logLevel);
    }

    /**
     * Creates a manager backed by five background loader threads.
     *
     * @param context current Activity context
     */
    public SimpleDownloadManager(Context context, PJService pjService) {
        this.context = context;
        this.pjService = pjService;

        setupCacheDir(context);

        // This TypedValue is passed to every Drawable.createFromResourceStream call in
        // getDrawable.
        typedValue.density = TypedValue.DENSITY_DEFAULT;

        format.setTimeZone(TimeZone.getTimeZone("GMT"));

        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        // Read once here; at DENSITY_HIGH or above, chooseImageUrl and chooseIconUrl prefer the
        // XHD URL.
        densityDpi = dm.densityDpi;

        setupHttpClient(context);

        // The cache directory and HTTP client are set up first because the threads started here
        // use both immediately.
        BackgroundLoader[] backgroundLoaders = new BackgroundLoader[CONNECTIONS_TO_HOST];
        for(int i = 0; i < backgroundLoaders.length; i++) {
            backgroundLoaders[i] = new BackgroundLoader();
            backgroundLoaders[i].start();
        }
    }

    /**
     * Builds one client with a thread-safe connection manager so all loader threads can execute
     * requests on it concurrently.
     */
    private void setupHttpClient(Context context) {

        HttpParams httpParams = new BasicHttpParams();

        HttpProtocolParams.setVersion(httpParams, HttpVersion.HTTP_1_1);
        HttpProtocolParams.setUseExpectContinue(httpParams, false);
        HttpConnectionParams.setConnectionTimeout(httpParams, SOCKET_TIMEOUT);
        HttpConnectionParams.setSoTimeout(httpParams, SOCKET_TIMEOUT);
        HttpConnectionParams.setSocketBufferSize(httpParams, IO_BUFFER_SIZE);
        ConnManagerParams.setMaxConnectionsPerRoute(httpParams, new ConnPerRouteBean(CONNECTIONS_TO_HOST));

        org.apache.http.conn.scheme.SchemeRegistry supportedSchemes = new org.apache.http.conn.scheme.SchemeRegistry();
        supportedSchemes.register(new org.apache.http.conn.scheme.Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
        // The session-caching SSLCertificateSocketFactory is only available from API level 8, so
        // older platforms register the plain SSLSocketFactory.
        if(Build.VERSION.SDK_INT < 8) {
            supportedSchemes.register(new org.apache.http.conn.scheme.Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
        } else {
            android.net.SSLSessionCache sessionCache = new android.net.SSLSessionCache(context);
            supportedSchemes.register(new org.apache.http.conn.scheme.Scheme("https", android.net.SSLCertificateSocketFactory.getHttpSocketFactory(SOCKET_TIMEOUT, sessionCache), 443));
        }

        org.apache.http.conn.ClientConnectionManager ccm = new org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager(httpParams, supportedSchemes);
        defaultHttpClient = new DefaultHttpClient(ccm, httpParams);

        defaultHttpClient.setKeepAliveStrategy(new FallbackConnectionKeepAliveStrategy(5000));

    }

    /**
     * On API 8 and above, getExternalCacheDir returns null when external storage is unavailable,
     * so the internal cache is used. Older platforms use a directory named after the package on
     * external storage if it is mounted and can be created, and the internal cache otherwise.
     */
    private void setupCacheDir(Context context){
        if(Build.VERSION.SDK_INT < 8) {
            log.info("Detected version without externalCacheDir");
            String state = Environment.getExternalStorageState();
            if(state.equals(Environment.MEDIA_MOUNTED)) {
                cacheDir = new File(Environment.getExternalStorageDirectory(), context.getPackageName());
                log.info("Using self-managed cache directory " + cacheDir);
                if(!cacheDir.exists()) {
                    if(!cacheDir.mkdirs()) {
                        cacheDir = context.getCacheDir();
                    }
                }
            } else {
                cacheDir = context.getCacheDir();
            }
        } else {
            cacheDir = context.getExternalCacheDir();
            if(cacheDir == null) {
                cacheDir = context.getCacheDir();
            }
        }
    }

    /**
     * Send image to background thread for downloading
     *
     * @param sourcePath
     */
    private void prime(String sourcePath, boolean forceUpdate) {

        // A path is queued when forced, or when it was not checked within the hour and is not
        // already queued or in progress. Priming the same path twice before its loader finishes
        // queues it only once, because the second call finds it in queueDone.
        if(forceUpdate || !(skipImageCheck(new File(cacheDir, buildKey(sourcePath))) || queueStart.contains(sourcePath) || queueDone.contains(sourcePath))) {
            try {
                // queueDone is filled before queueStart so a loader that finishes quickly always
                // finds the entry to remove; in the other order waitForImageLoad could see an
                // empty queue while work is pending.
                queueDone.put(sourcePath);
                queueStart.put(sourcePath);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private String chooseImageUrl(Imageable element) {
        String useUrl = null;
        // Example: a 160 dpi device skips the XHD URL and uses the MD one; a 240 dpi device uses
        // MD only when the XHD URL is null.
        if(densityDpi >= DisplayMetrics.DENSITY_HIGH) {
            useUrl = element.getXhdImageUrl();
        }
        if(useUrl == null) {
            useUrl = element.getMdImageUrl();
        }

        return useUrl;
    }

    private String chooseIconUrl(Iconable element) {
        String useUrl = null;
        if(densityDpi >= DisplayMetrics.DENSITY_HIGH) {
            useUrl = element.getXhdIconUrl();
        }
        if(useUrl == null) {
            useUrl = element.getMdIconUrl();
        }

        return useUrl;
    }

    /**
     * Send image to background thread for downloading
     *
     * @param element
     */
    public void primeImage(Imageable element) {
        primeImage(element, false);
    }

    /**
     * Send image to background thread for downloading
     *
     * @param element
     * @param forceUpdate forces re-load; useful when local cache may be broken, or if you are sure there is an update
     */
    public void primeImage(Imageable element, boolean forceUpdate) {
        prime(chooseImageUrl(element), forceUpdate);
    }

    /**
     * Send icon to background thread for downloading
     *
     * @param element
     */
    public void primeIcon(Iconable element) {
        primeIcon(element, false);
    }

    /**
     * Send icon to background thread for downloading
     *
     * @param element
     * @param forceUpdate forces re-load; useful when local cache may be broken, or if you are sure there is an update
     */
    public void primeIcon(Iconable element, boolean forceUpdate) {
        prime(chooseIconUrl(element), forceUpdate);
    }

    /**
     * Advised that if you are using primeImage, you should call waitForImageLoad() before getDrawable.
     */
    public void waitForImageLoad() {
        // Polls every 100 ms until queueDone is empty, blocking the calling thread; it also waits
        // for paths primed by other callers. An interrupt is rethrown as a RuntimeException.
        long start = System.currentTimeMillis();
        while(queueDone.peek() != null) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        log.info("All images loaded in " + (System.currentTimeMillis() - start) + "ms");
    }

    /**
     * Only reads the cache and never downloads. A missing file throws FileNotFoundException, an
     * IOException, and a file that does not decode gives null; both cases return the placeholder
     * drawable.
     */
    private Drawable getDrawable(String path) {
        Drawable d;
        try {
            File f = new File(cacheDir, buildKey(path));

            InputStream is = new BufferedInputStream(new FileInputStream(f), IO_BUFFER_SIZE);
            d = Drawable.createFromResourceStream(null, typedValue, is, "src");
            is.close();
            if(d == null) {
                d = context.getResources().getDrawable(R.drawable.image_placeholder);
            }
        } catch (IOException e) {
            log.log(Level.SEVERE, "We did not find the image '" + path + "', did you prime?", e);
            e.printStackTrace();
            d = context.getResources().getDrawable(R.drawable.image_placeholder);
        }

        return d;
    }

    /**
     * Retrieve image from disk, prime first.
     *
     * @param element
     * @return default placeholder image if there is an issue
     */
    public Drawable getDrawableImage(Imageable element) {
        return getDrawable(chooseImageUrl(element));
    }

    /**
     * Retrieve icon from disk, prime first.
     *
     * @param element
     * @return default placeholder icon if there is an issue
     */
    public Drawable getDrawableIcon(Iconable element) {
        return getDrawable(chooseIconUrl(element));
    }

    /**
     * Clear the cache
     */
    public void clear() {
        // Deletes each entry in the cache directory but leaves lastCheck as it is; skipImageCheck
        // also requires the file to exist, so cleared paths are downloaded again on the next
        // prime.
        for (String file : cacheDir.list()) {
            File toDelete = new File(cacheDir, file);
            if(toDelete.delete()) {
                log.info("Deleted " + file);
            } else {
                log.warning("Failed to delete " + file);
            }
        }
    }

    private void primeImpl(String sourcePath) {
        try {
            String key = buildKey(sourcePath);
            File f = new File(cacheDir, key);

            // Checked again here because several loaders may handle the same path, and another
            // loader may have just refreshed it.
            if(skipImageCheck(f)) {
                return;
            }

            long startTime = System.currentTimeMillis();

            String assetUrl = pjService.buildAssetURL(sourcePath);

            log.info("Downloading " + assetUrl);

            HttpGet httpGet = new HttpGet(assetUrl);
            // The local write time of the cached file is sent as the date, so the server compares
            // against when the file was saved rather than against its own Last-Modified value.
            if(f.exists()) {
                String since;
                synchronized (format) {
                    since = format.format(new Date(f.lastModified()));
                }
                httpGet.addHeader("If-Modified-Since", since);
            }

            HttpResponse response = defaultHttpClient.execute(httpGet);
            int responseCode = response.getStatusLine().getStatusCode();

            if(responseCode == 200) {
                DataInputStream fromClient = new DataInputStream(response.getEntity().getContent());
                boolean complete = false;
                // The complete flag deletes a partly written file when the copy or close fails, so
                // a truncated image is not kept; f and the output file are the same path.
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(new File(cacheDir, key));
                    try {
                        copy(fromClient, fileOutputStream);
                    } finally {
                        fileOutputStream.close();
                    }
                    complete = true;
                } finally {
                    if(!complete) {
                        f.delete();
                    }
                    fromClient.close();
                }

                // The request start time is recorded rather than the end time, so the one-hour
                // window counts from the start of the request.
                lastCheck.put(f.getName(), startTime);

                log.info("Downloaded " + sourcePath + " in " + (System.currentTimeMillis() - startTime) + "ms");
            } else if (responseCode == 304) {
                // On 304 the cached file is kept unchanged and only its check time is refreshed.
                lastCheck.put(f.getName(), startTime);
                log.info("We already have the most up-to-date '" + sourcePath + "' in " + (System.currentTimeMillis() - startTime) + "ms");
            } else {
                // Other status codes leave lastCheck untouched, so the next prime tries again.
                String errorMessage = EntityUtils.toString(response.getEntity());
                log.warning("Error downloading " + assetUrl + ", code " + responseCode + ", content " + errorMessage);
            }
        } catch (IOException e) {
            // Network failures are logged and swallowed, and lastCheck is not updated, so a later
            // prime retries.
            log.log(Level.WARNING, "Error downloading " + sourcePath, e);
        }
    }

    private boolean skipImageCheck(File f) {
        boolean skip = false;
        // The one-hour window is 3,600,000 ms; a file checked 59 minutes ago (3,540,000 ms) is
        // skipped, while one checked 61 minutes ago is fetched again.
        if(f.exists() && lastCheck.containsKey(f.getName()) && (System.currentTimeMillis() - lastCheck.get(f.getName()) < 1000 * 60 * 60)) {
            log.info("We have the '" + f.getName() + "' and have done a check in the last hour");
            skip = true;
        }

        return skip;
    }

    /**
     * Streams bytes in IO_BUFFER_SIZE chunks until read returns -1; closing both streams is left
     * to the caller.
     */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] b = new byte[IO_BUFFER_SIZE];
        int read;
        while ((read = in.read(b)) != -1) {
            out.write(b, 0, read);
        }
    }

    /**
     * Replacements run in RESERVED_CHARS order on every occurrence, for example "img/a:b.png"
     * gives "img_a_b.png".
     */
    private String buildKey(String sourceURL) {
        String fileName = new String(sourceURL);
        for(String r: RESERVED_CHARS) {
            fileName = fileName.replace(r,"_");
        }
        return fileName;
    }

    private class BackgroundLoader extends Thread {
        private BackgroundLoader() {
            // Daemon threads do not keep the process alive after other threads finish.
            setDaemon(true);
        }

        @Override
        public void run() {

            while(!Thread.interrupted()) {
                try {
                    String key = queueStart.take();
                    try {
                        // RuntimeExceptions are caught so one bad path does not end the thread.
                        primeImpl(key);
                    } catch (RuntimeException e) {
                        log.log(Level.WARNING, "Error downloading " + key, e);
                    } finally {
                        // Runs even when the download fails, so waitForImageLoad does not wait
                        // forever; remove drops one occurrence, so a path queued twice must finish
                        // twice.
                        queueDone.remove(key);
                    }
                } catch (InterruptedException e) {
                    // An interrupt during take ends the loop and the thread.
                    break;
                }
            }
        }
    }

}
