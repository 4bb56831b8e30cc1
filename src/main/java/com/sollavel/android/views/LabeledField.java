package com.sollavel.android.views;

import androidx.annotation.StringRes;

/**
 * A form field with a settable label, taken from a string resource, that can be cleared.
 */
public interface LabeledField<T> {

    /**
     * Sets the label to reflect the passed copy.
     *
     * @param textId message to display (reference to string.xml)
     */
    void setLabelText(@StringRes int textId);

    /**
     * Clears field.
     */
    void clear();
}
