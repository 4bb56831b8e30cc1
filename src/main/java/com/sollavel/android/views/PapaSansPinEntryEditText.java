/*
 * A PIN entry field that switches its three inherited character paints to the bold PAPASANS
 * typeface. Font feature settings are copied to them only when the font reports features. Each
 * constructor calls init after the superclass has set up those paints.
 */
package com.sollavel.android.views;

import android.content.Context;
import android.util.AttributeSet;

import com.alimuzaffar.lib.pin.PinEntryEditText;

public class PapaSansPinEntryEditText extends PinEntryEditText {

    public PapaSansPinEntryEditText(Context context) {
        super(context);
        init();
    }

    /**
     * All three paints are updated together, so every character drawing path uses the same face.
     */
    public void init() {
        CustomTextViewHelper.Font font = CustomTextViewHelper.Font.PAPASANS;
        mCharPaint.setTypeface(font.bold);
        mSingleCharPaint.setTypeface(font.bold);
        mLastCharPaint.setTypeface(font.bold);

        if (!font.getFeature().isEmpty()) {
            mCharPaint.setFontFeatureSettings(font.fontFeatures);
            mSingleCharPaint.setFontFeatureSettings(font.fontFeatures);
            mLastCharPaint.setFontFeatureSettings(font.fontFeatures);
        }
    }

    public PapaSansPinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PapaSansPinEntryEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
}
