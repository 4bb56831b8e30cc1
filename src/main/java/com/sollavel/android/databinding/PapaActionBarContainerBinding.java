/*
 * Binds the papa_action_bar_container layout: a LinearLayout root holding a back button image and
 * a PJToolBar. inflate builds the tree and passes the root to bind. bind resolves back_button,
 * then tool_bar, by ID and throws NullPointerException naming the first one missing.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.PJToolBar;

/**
 * A view binding for the {@link R.layout#papa_action_bar_container} resource.
 */
public final class PapaActionBarContainerBinding implements ViewBinding {
    /**
     * Returned by getRoot; backButton and toolBar are its descendants, so attaching getRoot
     * displays both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final PJToolBar toolBar;

    private PapaActionBarContainerBinding(@NonNull LinearLayout rootView,
                                          @NonNull AppCompatImageView backButton,
                                          @NonNull PJToolBar toolBar) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static PapaActionBarContainerBinding bind(@NonNull View view) {
        int id;
        String name;
        // back_button is checked first, so when both views are missing only its ID appears in the
        // message.
        id = R.id.back_button;
        AppCompatImageView backButton = ViewBindings.findChildViewById(view, id);
        if (backButton == null) {
            name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.tool_bar;
        PJToolBar toolBar = ViewBindings.findChildViewById(view, id);
        if (toolBar == null) {
            name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // The unchecked cast throws ClassCastException if the bound view's root is not a
        // LinearLayout.
        return new PapaActionBarContainerBinding((LinearLayout) view, backButton, toolBar);
    }

    @NonNull
    public static PapaActionBarContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PapaActionBarContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the later addView runs only when attachToParent
        // is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.papa_action_bar_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
