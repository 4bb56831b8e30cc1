/*
 * Button whose constructors all chain to the three-argument one, which applies a font chosen from
 * the layout attributes through CustomTextViewHelper.
 */
package com.sollavel.android.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class CustomFontButton extends AppCompatButton {

    public CustomFontButton(Context context) {
        this(context, null);
    }

    public CustomFontButton(Context context, AttributeSet attrs) {
        // Passing 0 means no default style attribute is looked up from the theme for this button.
        this(context, attrs, 0);
    }

    public CustomFontButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public void init(AttributeSet attrs) {
        CustomTextViewHelper.setFontBasedOnAttributes(this, attrs);
    }
}
