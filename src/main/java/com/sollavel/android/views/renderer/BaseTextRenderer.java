/*
 * Adds text settings to BaseRenderer: an alignment fixed at construction and an all-caps flag. The
 * gravity method turns the alignment into an Android Gravity value for subclasses to apply.
 */
package com.sollavel.android.views.renderer;

import android.view.Gravity;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class BaseTextRenderer<T> extends BaseRenderer<T> {

    public static final int ALIGN_START = 0x01;
    public static final int ALIGN_CENTER = 0x02;
    public static final int ALIGN_END = 0x03;

    /**
     * A source-retained IntDef lets lint check that only the three constants are passed wherever
     * Alignment is required.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {ALIGN_START, ALIGN_CENTER, ALIGN_END})
    public @interface Alignment {}

    private final int textAlignment;
    private boolean allCaps = false;

    public BaseTextRenderer(Class<T> boundClass,
                            @Alignment int textAlignment) {
        super(boundClass);

        this.textAlignment = textAlignment;
    }

    public int gravity() {

        switch (textAlignment) {

            case ALIGN_CENTER:
                return Gravity.CENTER_HORIZONTAL;

            case ALIGN_END:
                return Gravity.END;

            // Any value other than center or end falls back to START. That includes ALIGN_START
            // itself and an unchecked integer such as 0.
            default: // case ALIGN_START:
                return Gravity.START;
        }
    }

    public boolean isAllCaps() {
        return allCaps;
    }

    public void setAllCaps(boolean allCaps) {
        this.allCaps = allCaps;
    }
}
