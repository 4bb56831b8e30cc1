/*
 * Text input layout that applies a font, read from the theme and layout attributes, to itself
 * through CustomTextViewHelper.setFontOnInputLayout. The shorter constructors pass 0 as the
 * default style attribute.
 */
package com.sollavel.android.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

public class CustomFontTextInputLayout extends TextInputLayout {

    public CustomFontTextInputLayout(Context context) {
        this(context, null);
    }

    public CustomFontTextInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFontTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Skipped in the layout editor preview, where isInEditMode is true.
        if (!isInEditMode()) {
            CustomTextViewHelper.setFontOnInputLayout(this, CustomTextViewHelper.getFont(context.getTheme(), attrs));
        }
    }
}
