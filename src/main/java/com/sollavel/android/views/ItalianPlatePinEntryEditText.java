/*
 * PIN entry field that draws its characters in the bold ITALIANPLATE typeface by setting it on the
 * three paints inherited from PinEntryEditText, once per constructor.
 */
package com.sollavel.android.views;

import android.content.Context;
import android.util.AttributeSet;

import com.alimuzaffar.lib.pin.PinEntryEditText;

public class ItalianPlatePinEntryEditText extends PinEntryEditText {
    public ItalianPlatePinEntryEditText(Context context) {
        super(context);
        this.init();
    }

    public ItalianPlatePinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    public ItalianPlatePinEntryEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.init();
    }

    public void init() {
        CustomTextViewHelper.Font font = CustomTextViewHelper.Font.ITALIANPLATE;
        this.mCharPaint.setTypeface(font.bold);
        this.mSingleCharPaint.setTypeface(font.bold);
        this.mLastCharPaint.setTypeface(font.bold);

        // Font feature settings go onto the same three paints only when the font's feature string
        // is non-empty.
        if (!font.getFeature().isEmpty()) {
            this.mCharPaint.setFontFeatureSettings(font.fontFeatures);
            this.mSingleCharPaint.setFontFeatureSettings(font.fontFeatures);
            this.mLastCharPaint.setFontFeatureSettings(font.fontFeatures);
        }
    }

}
