/*
 * Wraps a value of any type that can supply a label, so the value can be listed in a spinner with
 * that label as its text. Equality and hashing defer to the wrapped value, a null value equals
 * only another null, and the item is never a prompt.
 */
package com.sollavel.android.views.models;

import androidx.annotation.NonNull;

public class EnumSpinnerItem<E extends EnumSpinnerItem.LabeledEnum> implements SpinnerItem {

    private final E enumValue;

    public EnumSpinnerItem(E enumValue) {
        this.enumValue = enumValue;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EnumSpinnerItem<?> other = (EnumSpinnerItem<?>) o;

        return enumValue != null ? enumValue.equals(other.enumValue) : other.enumValue == null;
    }

    public E getEnumValue() {
        return enumValue;
    }

    @Override
    public String getTagText() {
        return null;
    }

    @Override
    public int hashCode() {
        return enumValue != null ? enumValue.hashCode() : 0;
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
        return false;
    }

    @NonNull
    @Override
    public String toString() {
        // Needs a non-null value; with a null value this call throws NullPointerException.
        return enumValue.getLabel();
    }

    /**
     * Types wrapped by this class implement this to supply their display text.
     */
    public interface LabeledEnum {
        String getLabel();
    }
}
