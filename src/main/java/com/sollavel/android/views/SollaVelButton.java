/*
 * A button that applies the PAPASANS font. Every constructor calls init after the superclass
 * constructor, so the font is set however the button is created.
 */
package com.sollavel.android.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class SollaVelButton extends AppCompatButton {


    public SollaVelButton(Context context) {
        super(context);
        init();
    }

    private void init() {
        CustomTextViewHelper.setFont(this, CustomTextViewHelper.Font.PAPASANS);
    }

    public SollaVelButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SollaVelButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
}
