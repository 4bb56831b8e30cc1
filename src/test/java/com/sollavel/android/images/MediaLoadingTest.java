/*
 * Before each test, a local HTTP server starts on a free loopback port. It records each request's
 * path together with its pj-client-app header and answers every request with the same fixed bytes.
 * The video test builds VideoLoaderImpl over a Retrofit service aimed at that server and loads one
 * URL twice. The image test fetches one image with GlideImageLoader and also loads a null URL.
 * Both tests assert on the shared requests list: its size shows caching and its first entry shows
 * the header sent. The runner uses a plain Application, so the loaders are built by hand.
 */
package com.sollavel.android.images;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.sollavel.android.R;
import com.sollavel.android.rx.IOThreadScheduler;
import com.sollavel.android.service.ServerConfiguration;
import com.sollavel.android.video.Service;
import com.sollavel.android.video.VideoLoaderImpl;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.CookieManager;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import okhttp3.JavaNetCookieJar;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Videos and images come from the backend's media paths: a small local HTTP server plays that part.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaLoadingTest {

    /**
     * The bytes only need to round-trip into the cached file, so they need not be a real video.
     */
    private static final byte[] VIDEO = "not really an mp4".getBytes();

    private final Application context = ApplicationProvider.getApplicationContext();
    /**
     * The server's handler thread appends while the test thread reads, hence the synchronized
     * block in the handler.
     */
    private final List<String> requests = new ArrayList<>();
    private HttpServer media;
    private String base;

    @Before
    public void startMediaServer() throws IOException {
        // Port 0 lets the system pick a free port, and a backlog of 0 means the system default.
        media = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        media.createContext("/", exchange -> {
            synchronized (requests) {
                requests.add(exchange.getRequestURI() + " " + exchange.getRequestHeaders().getFirst("pj-client-app"));
            }
            // The declared content length matches the body, so the client reads exactly these
            // bytes.
            exchange.sendResponseHeaders(200, VIDEO.length);
            exchange.getResponseBody().write(VIDEO);
            // Closing the exchange ends the response for the client.
            exchange.close();
        });
        media.start();
        // The base URL uses the port actually bound, which is known only after the server is
        // created.
        base = "http://127.0.0.1:" + media.getAddress().getPort();
    }

    @After
    public void stopMediaServer() {
        media.stop(0);
    }

    @Test
    public void aVideoIsDownloadedOnceAndThenServedFromTheCache() throws IOException {
        // The base URL ends with a slash, as Retrofit requires.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(base + "/api/v2/")
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        VideoLoaderImpl loader = new VideoLoaderImpl(retrofit.create(Service.class), context,
                context.getSharedPreferences("video_cache", Context.MODE_PRIVATE),
                new ServerConfiguration(false, context, new Gson()), new IOThreadScheduler());

        // toBlocking().single() waits for the one emitted file path.
        String path = loader.loadVideoWithCustomUrl(base + "/videos/intro.mp4").toBlocking().single();
        String again = loader.loadVideoWithCustomUrl(base + "/videos/intro.mp4").toBlocking().single();

        assertArrayEquals(VIDEO, Files.readAllBytes(Paths.get(path)));
        assertEquals(path, again);
        // Two loads produce one request, so the second path came from the cache.
        assertEquals(1, requests.size());
    }

    @Test
    public void anImageIsRequestedWithTheAppHeaderAndNoUrlShowsThePlaceholder() throws InterruptedException {
        GlideImageLoader loader = new GlideImageLoader(context, new ServerConfiguration(false, context, new Gson()),
                new JavaNetCookieJar(new CookieManager()));
        ImageView image = new ImageView(context);
        image.setLayoutParams(new ViewGroup.LayoutParams(100, 100));

        loader.loadExternalImageIntoView(base + "/images/pizza.png", image, R.drawable.image_placeholder);
        // Glide loads off the main thread and posts back to it, so the loop idles the looper and
        // sleeps for up to 100 rounds of 50 ms, about 5 seconds, until the server logs a request.
        for (int i = 0; i < 100 && requests.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        ImageView noImage = new ImageView(context);
        // With no URL, the placeholder resource is set instead of a request being made.
        loader.loadImageIntoView(null, noImage, R.drawable.image_placeholder);

        // The recorded entry is the path, a space, then the pj-client-app header value.
        assertEquals("/images/pizza.png ANDROID", requests.get(0));
        assertEquals(R.drawable.image_placeholder, shadowOf(noImage.getDrawable()).getCreatedFromResId());
    }
}
