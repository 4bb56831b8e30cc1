/*
 * Binds the papasans_message layout: a LinearLayout root with one CustomFontTextView found by the
 * ID message. inflate builds the tree and passes its root to bind. bind throws
 * NullPointerException naming the ID when that view is absent.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

/**
 * A view binding for the {@link R.layout#papasans_message} resource.
 */
public final class PapasansMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomFontTextView message;

    private PapasansMessageBinding(@NonNull LinearLayout rootView,
                                   @NonNull CustomFontTextView message) {
        this.rootView = rootView;
        this.message = message;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static PapasansMessageBinding bind(@NonNull View view) {
        int id;
        String name;
        id = R.id.message;
        // The text view is searched for among the root's descendants, not the root itself, so a
        // layout whose root is the message view would fail this lookup.
        CustomFontTextView message = ViewBindings.findChildViewById(view, id);
        if (message == null) {
            name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // The root must be a LinearLayout; any other type throws ClassCastException after the
        // message view was found.
        return new PapasansMessageBinding((LinearLayout) view, message);
    }

    @NonNull
    public static PapasansMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PapasansMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, since the root is added with addView after
        // inflation.
        View root = inflater.inflate(R.layout.papasans_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
