/*
 * Binds the pao_available_time_button layout, whose root is itself a single CustomFontTextView
 * with no children to look up. bind only checks for null and casts, so rootView and
 * availableTimeBtn always refer to the same view object.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

/**
 * A view binding for the {@link R.layout#pao_available_time_button} resource.
 */
public final class PaoAvailableTimeButtonBinding implements ViewBinding {
    @NonNull
    private final CustomFontTextView rootView;

    @NonNull
    public final CustomFontTextView availableTimeBtn;

    private PaoAvailableTimeButtonBinding(@NonNull CustomFontTextView rootView,
                                          @NonNull CustomFontTextView availableTimeBtn) {
        this.rootView = rootView;
        this.availableTimeBtn = availableTimeBtn;
    }

    @Override
    @NonNull
    public CustomFontTextView getRoot() {
        return rootView;
    }
    
    @NonNull
    public static PaoAvailableTimeButtonBinding bind(@NonNull View view) {

        // This explicit null check takes the place of the per-child lookups in the other bindings;
        // its message names the parameter rather than a resource ID.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // Casting the root fails with ClassCastException if the view came from a layout whose root
        // is not a CustomFontTextView.
        CustomFontTextView availableTimeBtn = (CustomFontTextView) view;

        return new PaoAvailableTimeButtonBinding((CustomFontTextView) view, availableTimeBtn);
    }

    @NonNull
    public static PaoAvailableTimeButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaoAvailableTimeButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pao_available_time_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
