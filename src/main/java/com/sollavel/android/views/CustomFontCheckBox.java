/*
 * Check box that applies a font from its layout attributes through CustomTextViewHelper after the
 * superclass is built. The shorter constructors pass the platform checkboxStyle attribute, so
 * theme styling still applies.
 */
package com.sollavel.android.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class CustomFontCheckBox extends AppCompatCheckBox {

    public CustomFontCheckBox(Context context) {
        this(context, null, android.R.attr.checkboxStyle);
    }

    public CustomFontCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.checkboxStyle);
    }

    public CustomFontCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        CustomTextViewHelper.setFontBasedOnAttributes(this, attrs);
    }
}
