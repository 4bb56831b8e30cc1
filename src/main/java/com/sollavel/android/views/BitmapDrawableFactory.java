/*
 * Builds a BitmapDrawable from a bitmap and the given Resources through an instance method instead
 * of a direct constructor call.
 */
package com.sollavel.android.views;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class BitmapDrawableFactory {

    public BitmapDrawable createFrom(final Resources resources, final Bitmap bitmap) {
        return new BitmapDrawable(resources, bitmap);
    }
}
