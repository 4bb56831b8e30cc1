/*
 * Radio button that applies a font from its layout attributes through CustomTextViewHelper once
 * constructed. Its shorter constructors pass the platform radioButtonStyle attribute as the
 * default style.
 */
package com.sollavel.android.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public class CustomFontRadioButton extends AppCompatRadioButton {

    public CustomFontRadioButton(Context context) {
        this(context, null, android.R.attr.radioButtonStyle);
    }

    public CustomFontRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.radioButtonStyle);
    }

    public CustomFontRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        CustomTextViewHelper.setFontBasedOnAttributes(this, attrs);
    }
}
