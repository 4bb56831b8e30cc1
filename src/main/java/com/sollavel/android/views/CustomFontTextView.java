/*
 * Text view that applies a font from its layout attributes through CustomTextViewHelper, with the
 * platform textViewStyle attribute as the default style for the shorter constructors.
 */
package com.sollavel.android.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomFontTextView extends AppCompatTextView {

    public CustomFontTextView(Context context) {
        this(context, null, android.R.attr.textViewStyle);
    }

    public CustomFontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CustomFontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The layout editor preview skips the font step and shows the default typeface.
        if (!isInEditMode()) {
            CustomTextViewHelper.setFontBasedOnAttributes(this, attrs);
        }
    }
}
