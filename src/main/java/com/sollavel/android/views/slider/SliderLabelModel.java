/*
 * Indexed view over slider items: each index maps to an item and its label text, labels can be
 * looked up back to an index, and the item list can be replaced.
 */
package com.sollavel.android.views.slider;

import androidx.annotation.NonNull;

import java.util.List;

interface SliderLabelModel<T> {
    T get(int index);

    int getMaxIndex();

    int indexOf(String value);

    boolean isEmpty();

    String lookupLabel(int index);

    void setData(@NonNull List<T> data);
}
