/*
 * Custom view that shows one bitmap composited from a list of image URIs. loadImages keeps a copy
 * of the URIs and asks the injected CompositeImageLoader for the composite, which comes back
 * through bitmapGenerationComplete. That method wraps the bitmap in a drawable and schedules a
 * redraw, and onDraw centers and scales the drawable against an 805-pixel reference size. The URI
 * list is saved in the instance state and reloaded on restore, so the composite is rebuilt rather
 * than stored.
 */
package com.sollavel.android.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import com.sollavel.android.app.SollaVelApp;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CompositeImageView extends View implements CompositeImageLoader.Listener {
    public static final String SUPER_DATA_KEY = "SUPER_DATA_KEY";
    public static final String SAVED_STATE_KEY = "COMPOSITE_IMAGE_VIEW_SAVE_KEY";
    /**
     * Reference size for both width and height. A bitmap of this size fills the canvas, and
     * smaller bitmaps are drawn proportionally smaller.
     */
    public static final float MAX_PIZZA_CRUST_IMAGE_WIDTH = 805f;

    @Inject
    public CompositeImageLoader compositeImageLoader;
    @Inject
    public BitmapDrawableFactory bitmapDrawableFactory;

    private BitmapDrawable drawable;
    private ArrayList<String> imageUris;

    public CompositeImageView(Context context) {
        this(context, null, 0);
        injectUsing(context);
    }

    public CompositeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        injectUsing(context);
    }

    public CompositeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        injectUsing(context);
    }

    private void injectUsing(Context context) {
        SollaVelApp.get(context).getApplicationComponent().inject(this);
    }

    public void bitmapGenerationComplete(Bitmap bitmap) {
        drawable = bitmapDrawableFactory.createFrom(getResources(), bitmap);
        // postInvalidate may be called from any thread, so the redraw is scheduled whatever thread
        // the load callback uses.
        postInvalidate();
    }

    public void loadImages(List<String> imageUris) {
        // Copied so that later changes to the caller's list do not alter what onSaveInstanceState
        // stores.
        this.imageUris = new ArrayList<>();
        this.imageUris.addAll(imageUris);
        compositeImageLoader.cacheImagesThenGenerateBitmap(imageUris, this);
    }

    @Override
    public void onDraw(Canvas canvas) {
        BitmapDrawable bitmapDrawable = this.drawable;
        if (bitmapDrawable == null) {
            return;
        }
        Bitmap bitmap = bitmapDrawable.getBitmap();

        // Both ratios reduce to size / 805. A 644-pixel-wide bitmap gives 1 - 161/805 = 0.8, so on
        // a 1000-pixel canvas it is drawn 800 wide, from 100 to 900, centered. A bitmap larger
        // than 805 gives a ratio above 1 and extends past the canvas.
        float normalizedWidth = 1.0f - ((MAX_PIZZA_CRUST_IMAGE_WIDTH - bitmap.getWidth()) / MAX_PIZZA_CRUST_IMAGE_WIDTH);
        float normalizedHeight = 1.0f - ((MAX_PIZZA_CRUST_IMAGE_WIDTH - bitmap.getHeight()) / MAX_PIZZA_CRUST_IMAGE_WIDTH);

        int width = canvas.getWidth();
        int adjustedHorizontalCenter = (int) (canvas.getWidth() * normalizedWidth);
        int height = canvas.getHeight();
        int adjustedVerticalCenter = (int) (canvas.getHeight() * normalizedHeight);

        this.drawable.setBounds(width / 2 - adjustedHorizontalCenter / 2, height / 2 - adjustedVerticalCenter / 2,
                width / 2 + adjustedHorizontalCenter / 2, height / 2 + adjustedVerticalCenter / 2);
        this.drawable.draw(canvas);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state came from onSaveInstanceState below, which always returns a
        // Bundle.
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable(SUPER_DATA_KEY));
        imageUris = bundle.getStringArrayList(SAVED_STATE_KEY);
        if (imageUris != null && !imageUris.isEmpty()) {
            loadImages(imageUris);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable parcelable = super.onSaveInstanceState();
        Bundle bundle = new Bundle();
        bundle.putParcelable(SUPER_DATA_KEY, parcelable);
        bundle.putStringArrayList(SAVED_STATE_KEY, imageUris);
        return bundle;
    }
}
