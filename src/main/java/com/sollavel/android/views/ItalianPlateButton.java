/*
 * Button that applies the ITALIANPLATE font through CustomTextViewHelper in every constructor, so
 * it gets the font whether it is built in code or inflated from layout XML.
 */
package com.sollavel.android.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class ItalianPlateButton extends AppCompatButton {
    public ItalianPlateButton(Context context) {
        super(context);
        this.init();
    }

    public ItalianPlateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    public ItalianPlateButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.init();
    }

    private void init() {
        CustomTextViewHelper.setFont(this, CustomTextViewHelper.Font.ITALIANPLATE);
    }
}
