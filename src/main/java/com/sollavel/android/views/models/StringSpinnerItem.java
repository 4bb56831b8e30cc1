/*
 * Spinner entry whose display text is a plain string, optionally flagged as a prompt.
 */
package com.sollavel.android.views.models;

import androidx.annotation.NonNull;

public class StringSpinnerItem implements SpinnerItem {

    private final String label;
    /**
     * Read only by isPrompt, not by equals or hashCode.
     */
    private final boolean prompt;

    public StringSpinnerItem(String label) {
        // Defaults to a regular, non-prompt item.
        this(label, false);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StringSpinnerItem other = (StringSpinnerItem) o;

        // Only the label counts, so a prompt and a regular item with the same text are equal;
        // hashCode below also uses only the label.
        return label != null ? label.equals(other.label) : other.label == null;
    }

    public StringSpinnerItem(String label, boolean prompt) {
        this.label = label;
        this.prompt = prompt;
    }

    @Override
    public String getTagText() {
        return null;
    }

    @Override
    public int hashCode() {
        return label != null ? label.hashCode() : 0;
    }

    @Override
    public String info() {
        return null;
    }

    @Override
    public boolean isCenteredText() {
        return false;
    }

    @Override
    public boolean isEAM() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isPrompt() {
        return prompt;
    }

    @NonNull
    @Override
    public String toString() {
        return label;
    }
}
