/*
 * Loads the images one at a time, starting each load only from the previous one's callback, and
 * paints every loaded drawable on the same canvas in list order, so later images sit on top. The
 * first image that loads sets the bitmap size from its minimum width and height, and later
 * drawables are stretched to that size. Failed or cleared loads are skipped, and once the last
 * index is handled the bitmap goes to the listener.
 */
package com.sollavel.android.views;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollavel.android.images.ImageLoader;

import java.util.List;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

/**
 * Draws the given images one after another onto a single offscreen bitmap.
 */
class ImageCompactor {

    private final ImageLoader imageLoader;
    private final CompositeImageLoader.Listener listener;

    public ImageCompactor(ImageLoader imageLoader, CompositeImageLoader.Listener listener) {
        this.imageLoader = imageLoader;
        this.listener = listener;
    }

    /**
     * canvas and bitmap stay null until an image has loaded. They are passed along to each step
     * instead of being kept in fields.
     */
    private void renderImageToOffscreen(final List<String> imageUris, final int index, @Nullable final Canvas canvas, @Nullable final Bitmap bitmap) {

        final String path = imageUris.get(index);
        imageLoader.loadImageIntoCallback(path, new CustomTarget<Drawable>() {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                recurseOrFinish(canvas, bitmap);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                recurseOrFinish(canvas, bitmap);
            }

            private void recurseOrFinish(Canvas canvasToRecycle, Bitmap bitmapToRecycle) {
                // The last index ends the chain even when its load fails. If no image loaded, the
                // listener receives null.
                if (index == imageUris.size() - 1) {
                    listener.bitmapGenerationComplete(bitmapToRecycle);
                } else {
                    renderImageToOffscreen(imageUris, index + 1, canvasToRecycle, bitmapToRecycle);
                }
            }

            @Override
            public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                Canvas canvasToUse = canvas;
                Bitmap bitmapToUse = bitmap;
                if (canvasToUse == null || bitmapToUse == null) {
                    // createBitmap throws IllegalArgumentException if the drawable reports a
                    // minimum width or height of 0.
                    bitmapToUse = Bitmap.createBitmap(drawable.getMinimumWidth(), drawable.getMinimumHeight(), Bitmap.Config.ARGB_8888);
                    canvasToUse = new Canvas(bitmapToUse);
                }

                drawable.setBounds(0, 0, bitmapToUse.getWidth(), bitmapToUse.getHeight());
                drawable.draw(canvasToUse);
                recurseOrFinish(canvasToUse, bitmapToUse);
            }
        });
    }

    public void generateCompositeImage(List<String> imageUris) {
        // An empty list returns without calling the listener.
        if (imageUris.isEmpty()) {return;}
        renderImageToOffscreen(imageUris, 0, null, null);
    }
}
