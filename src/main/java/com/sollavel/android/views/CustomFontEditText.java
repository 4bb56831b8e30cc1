/*
 * Edit text that reads a font from the theme and layout attributes at construction and applies it
 * through CustomTextViewHelper, using the app's own editTextStyle attribute as the default style.
 * setEditTextMaxLength caps how many characters can be entered.
 */
package com.sollavel.android.views;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.sollavel.android.R;

public class CustomFontEditText extends AppCompatEditText {

    public CustomFontEditText(Context context) {
        this(context, null, R.attr.editTextStyle);
    }

    public CustomFontEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public CustomFontEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        CustomTextViewHelper.setFont(this, CustomTextViewHelper.getFont(context.getTheme(), attrs));
    }

    public void setEditTextMaxLength(int maxLength) {
        // Replaces the whole filter array, so any filters set earlier, from XML or code, are
        // dropped.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }
}
