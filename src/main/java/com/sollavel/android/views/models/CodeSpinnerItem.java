/*
 * Spinner entry holding an integer id, a code string and a display label, plus a shared prompt
 * entry whose code is null and whose id is -1. Equality and hashing cover all four fields,
 * including the prompt flag. toString gives the label a spinner shows, and the other interface
 * queries return null or false.
 */
package com.sollavel.android.views.models;

import androidx.annotation.NonNull;

import java.util.Objects;

public class CodeSpinnerItem implements SpinnerItem {

    public static final CodeSpinnerItem PROMPT_SELECT = new CodeSpinnerItem("Select");

    private final int id;
    private final String code;
    private final String label;
    private final boolean isPrompt;

    /**
     * Items built from code and label alone get id -1, the same id the prompt has, so they differ
     * from it only by code, label and flag.
     */
    public CodeSpinnerItem(String code, String label) {
        this(-1, code, label, false);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CodeSpinnerItem that = (CodeSpinnerItem) o;
        return isPrompt == that.isPrompt &&
                Objects.equals(id, that.id) &&
                Objects.equals(code, that.code) &&
                Objects.equals(label, that.label);
    }

    public String getCode() {
        return code;
    }

    public int getId() { return id; }

    @Override
    public String getTagText() {
        return null;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, code, label, isPrompt);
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
     * Used only for the prompt, so the code stays null.
     */
    private CodeSpinnerItem(String label) {
        this(-1, null, label, true);
    }

    public CodeSpinnerItem(int id, String code, String label) {
        this(id, code, label, false);
    }

    public CodeSpinnerItem(int id, String code, String label, boolean isPrompt) {
        this.id = id;
        this.code = code;
        this.label = label;
        this.isPrompt = isPrompt;
    }
}
