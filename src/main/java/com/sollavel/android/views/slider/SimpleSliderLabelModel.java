/*
 * List-backed SliderLabelModel that uses each item's toString as its label. It starts with an
 * empty list, keeps the caller's list as passed, and finds labels by scanning from the start.
 */
package com.sollavel.android.views.slider;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

class SimpleSliderLabelModel<T> implements SliderLabelModel<T> {

    @NonNull
    private List<T> data = Collections.emptyList();

    public SimpleSliderLabelModel() {
    }

    @Override
    public T get(int index) {
        return data.get(index);
    }

    @Override
    public int getMaxIndex() {
        // An empty list gives -1, and three items give 2.
        return data.size() - 1;
    }

    @Override
    public int indexOf(String value) {
        for (int i = 0; i < data.size(); i++) {
            // Returns the first match, so with duplicate labels the lower index wins.
            if (lookupLabel(i).equals(value)) {
                return i;
            }
        }

        // -1 means no label equals the value.
        return -1;
    }

    @Override
    public boolean isEmpty() {
        return data.isEmpty();
    }

    @Override
    public String lookupLabel(int index) {
        return get(index).toString();
    }

    @Override
    public void setData(@NonNull List<T> data) {
        this.data = data;
    }
}
