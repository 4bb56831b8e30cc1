/*
 * Contract for spinner entries: tag and info texts, display and prompt flags, and non-null display
 * text from toString. Every entry is Serializable.
 */
package com.sollavel.android.views.models;

import androidx.annotation.NonNull;

import java.io.Serializable;

public interface SpinnerItem extends Serializable {

    String getTagText();

    String info();

    boolean isCenteredText();

    boolean isEAM();

    boolean isEnabled();

    boolean isPrompt();

    @NonNull
    @Override
    String toString();
}
