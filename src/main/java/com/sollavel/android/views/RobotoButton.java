/*
 * Button that applies the ROBOTO font through CustomTextViewHelper from each of its three
 * constructors, so instances built in code and inflated from XML get the same font.
 */
package com.sollavel.android.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class RobotoButton extends AppCompatButton {
    public RobotoButton(Context context) {
        super(context);
        this.init();
    }

    public RobotoButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    public RobotoButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.init();
    }

    private void init() {
        CustomTextViewHelper.setFont(this, CustomTextViewHelper.Font.ROBOTO);
    }

}
