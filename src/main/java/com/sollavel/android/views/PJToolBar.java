/*
 * A toolbar that applies the medium PAPASANS font. Both shorter constructors chain into the
 * three-argument one with the toolbarStyle default attribute, so the font is set in one place
 * only.
 */
package com.sollavel.android.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.sollavel.android.R;

public class PJToolBar extends Toolbar {

    public PJToolBar(Context context) {
        this(context, null);
    }

    public PJToolBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.toolbarStyle);
    }

    public PJToolBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        CustomTextViewHelper.setFont(this, CustomTextViewHelper.Font.PAPASANS_MEDIUM);
    }
}
