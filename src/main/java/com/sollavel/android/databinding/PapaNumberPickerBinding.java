/*
 * Binds the papa_number_picker layout: a LinearLayout root with decrement and increment image
 * buttons around a text view for the value. bind resolves the three children by ID in the order
 * decrement, increment, value, and throws NullPointerException with the resource name of the first
 * one absent. inflate builds the tree and returns bind's result. The binding only exposes the
 * views; it holds no number and adds no click handling, so the value shown is whatever text
 * callers set on numberPickerValue.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

/**
 * A view binding for the {@link R.layout#papa_number_picker} resource.
 */
public final class PapaNumberPickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton numberPickerDecrement;

    @NonNull
    public final ImageButton numberPickerIncrement;

    /**
     * Shows the picker value as text; the binding neither parses nor limits it.
     */
    @NonNull
    public final CustomFontTextView numberPickerValue;

    private PapaNumberPickerBinding(@NonNull LinearLayout rootView,
                                    @NonNull ImageButton numberPickerDecrement,
                                    @NonNull ImageButton numberPickerIncrement,
                                    @NonNull CustomFontTextView numberPickerValue) {
        this.rootView = rootView;
        this.numberPickerDecrement = numberPickerDecrement;
        this.numberPickerIncrement = numberPickerIncrement;
        this.numberPickerValue = numberPickerValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static PapaNumberPickerBinding bind(@NonNull View view) {
        int id;
        String name;
        // Lookups stop at the first missing child, so if the decrement button is among several
        // missing views, only its ID is reported.
        id = R.id.number_picker_decrement;
        ImageButton numberPickerDecrement = ViewBindings.findChildViewById(view, id);
        if (numberPickerDecrement == null) {
            name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.number_picker_increment;
        ImageButton numberPickerIncrement = ViewBindings.findChildViewById(view, id);
        if (numberPickerIncrement == null) {
            name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.number_picker_value;
        CustomFontTextView numberPickerValue = ViewBindings.findChildViewById(view, id);
        if (numberPickerValue == null) {
            name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // A root that is not a LinearLayout fails here with ClassCastException, after all three
        // lookups succeeded.
        return new PapaNumberPickerBinding((LinearLayout) view, numberPickerDecrement,
                numberPickerIncrement, numberPickerValue);
    }

    @NonNull
    public static PapaNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PapaNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent throws NullPointerException at addView, after the
        // tree was already inflated.
        View root = inflater.inflate(R.layout.papa_number_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
