/*
 * Spinner entry pairing a nullable Long id with a display label, plus a shared prompt entry with
 * id -1. Equality compares id, label and prompt flag, and hashing uses the same three, so equal
 * items hash alike.
 */
package com.sollavel.android.views.models;

import androidx.annotation.NonNull;

import java.util.Objects;

public class IdSpinnerItem implements SpinnerItem {

    public static final IdSpinnerItem PROMPT_SELECT = new IdSpinnerItem("Select");

    protected final Long id;
    protected final String label;
    protected final boolean isPrompt;

    public IdSpinnerItem(Long id, String label) {
        this(id, label, false);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because this is an instanceof test and not a class check, a subclass instance can equal
        // a plain one with the same id, label and flag here. The subclass's own equals still
        // rejects the reverse comparison.
        if (!(o instanceof IdSpinnerItem)) return false;
        IdSpinnerItem that = (IdSpinnerItem) o;
        return isPrompt == that.isPrompt &&
                Objects.equals(id, that.id) &&
                Objects.equals(label, that.label);
    }

    public Long getId() {
        return id;
    }

    @Override
    public String getTagText() {
        return null;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, label, isPrompt);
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
        return isPrompt;
    }

    @NonNull
    @Override
    public String toString() {
        return label;
    }

    /**
     * Prompt constructor; the prompt always gets id -1.
     */
    private IdSpinnerItem(String label) {
        this(-1L, label, true);
    }

    public IdSpinnerItem(Long id, String label, boolean isPrompt) {
        this.id = id;
        this.label = label;
        this.isPrompt = isPrompt;
    }
}
