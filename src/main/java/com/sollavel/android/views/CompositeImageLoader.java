/*
 * Starts a load for every image URI. Through a callback handed to each load target, it has
 * ImageCompactor build the composite bitmap, which is delivered to the listener.
 */
package com.sollavel.android.views;

import android.graphics.Bitmap;

import com.sollavel.android.images.ImageLoader;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class CompositeImageLoader {

    public interface Listener {
        void bitmapGenerationComplete(Bitmap bitmap);
    }

    private final ImageLoader imageLoader;

    public CompositeImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void cacheImagesThenGenerateBitmap(final List<String> imageUris, final Listener listener) {
        // Every target gets this one counter and the batch size, so the targets share a count of
        // the batch's loads. An empty list starts no loads and never reaches the listener.
        AtomicInteger count = new AtomicInteger();
        for (String path : imageUris) {
            imageLoader.loadImageIntoCallback(path, new BulkImageCachingSimpleTarget(imageUris.size(), count, () -> {
                ImageCompactor imageCompactor = new ImageCompactor(imageLoader, listener);
                imageCompactor.generateCompositeImage(imageUris);
            }));
        }
    }
}
