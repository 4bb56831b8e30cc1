/*
 * Glide target that counts finished loads in a shared AtomicInteger and notifies a listener when
 * the count reaches the batch size. Several targets can share one counter and size, and both
 * success and failure advance the count, so the listener fires when the last load ends either way.
 */
package com.sollavel.android.views;

import com.bumptech.glide.request.transition.Transition;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicInteger;

import com.bumptech.glide.request.target.CustomTarget;

class BulkImageCachingSimpleTarget extends CustomTarget<Drawable> {

    private final int size;
    private final AtomicInteger atomicInteger;
    private final Listener listener;

    public BulkImageCachingSimpleTarget(int listSize, AtomicInteger atomicInteger, final Listener listener) {
        this.size = listSize;
        this.atomicInteger = atomicInteger;
        this.listener = listener;
    }

    /**
     * incrementAndGet makes the count atomic across targets, so only one call can see it equal
     * size. Example: starting from 0 with size 3, calls return 1, 2 and 3, and only the third
     * returns true; a size of 0 never matches.
     */
    private boolean isFinished() {
        return atomicInteger.incrementAndGet() == size;
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // not used
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // A failed image still counts towards the whole batch being done
        if (isFinished()) {
            listener.imagesSuccessfullyCached();
        }
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        if (isFinished()) {
            listener.imagesSuccessfullyCached();
        }
    }

    public interface Listener {
        void imagesSuccessfullyCached();
    }
}
