/*
 * Binds the papa_priority_bottom_sheet_dialog layout: a ConstraintLayout root holding an image, a
 * LinearLayout named titleDescTextView, title and description texts, a bottom LinearLayout, an
 * alert text, and accept and deny buttons. inflate builds the tree and passes its root to bind.
 * bind resolves each child by ID in field order and throws NullPointerException with the resource
 * name of the first missing one. The papaPriorityBottomSheetContent field is the root itself, not
 * a child, so it and getRoot return the same object. Every reference is final and set once in the
 * private constructor.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;

/**
 * A view binding for the {@link R.layout#papa_priority_bottom_sheet_dialog} resource.
 */
public final class PapaPriorityBottomSheetDialogBinding implements ViewBinding {
    /**
     * Root ConstraintLayout, also stored as papaPriorityBottomSheetContent.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SollaVelButton acceptButton;

    @NonNull
    public final CustomFontTextView bottomAlertView;

    @NonNull
    public final LinearLayout bottomView;

    @NonNull
    public final SollaVelButton denyButton;

    @NonNull
    public final CustomFontTextView descriptionTextView;

    /**
     * Same object as rootView, exposed publicly; it is not a separate child container.
     */
    @NonNull
    public final ConstraintLayout papaPriorityBottomSheetContent;

    @NonNull
    public final ImageView papaPriorityBottomSheetImage;

    /**
     * Bound as a LinearLayout, so it has no setText; the title and description texts are the
     * separate titleTextView and descriptionTextView fields.
     */
    @NonNull
    public final LinearLayout titleDescTextView;

    @NonNull
    public final CustomFontTextView titleTextView;

    private PapaPriorityBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull SollaVelButton acceptButton,
                                                 @NonNull CustomFontTextView bottomAlertView,
                                                 @NonNull LinearLayout bottomView,
                                                 @NonNull SollaVelButton denyButton,
                                                 @NonNull CustomFontTextView descriptionTextView,
                                                 @NonNull ConstraintLayout papaPriorityBottomSheetContent,
                                                 @NonNull ImageView papaPriorityBottomSheetImage,
                                                 @NonNull LinearLayout titleDescTextView,
                                                 @NonNull CustomFontTextView titleTextView) {
        this.rootView = rootView;
        this.acceptButton = acceptButton;
        this.bottomAlertView = bottomAlertView;
        this.bottomView = bottomView;
        this.denyButton = denyButton;
        this.descriptionTextView = descriptionTextView;
        this.papaPriorityBottomSheetContent = papaPriorityBottomSheetContent;
        this.papaPriorityBottomSheetImage = papaPriorityBottomSheetImage;
        this.titleDescTextView = titleDescTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static PapaPriorityBottomSheetDialogBinding bind(@NonNull View view) {
        int id;
        String name;
        // acceptButton is checked first; a layout missing several views reports only the first one
        // in this order.
        id = R.id.acceptButton;
        SollaVelButton acceptButton = ViewBindings.findChildViewById(view, id);
        if (acceptButton == null) {
            name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.bottomAlertView;
        CustomFontTextView bottomAlertView = ViewBindings.findChildViewById(view, id);
        if (bottomAlertView == null) {
            name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // bottom_view and papa_priority_bottom_sheet_image use underscores, unlike the other IDs
        // here, so error messages show resource names that differ from the field names bottomView
        // and papaPriorityBottomSheetImage.
        id = R.id.bottom_view;
        LinearLayout bottomView = ViewBindings.findChildViewById(view, id);
        if (bottomView == null) {
            name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.denyButton;
        SollaVelButton denyButton = ViewBindings.findChildViewById(view, id);
        if (denyButton == null) {
            name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.descriptionTextView;
        CustomFontTextView descriptionTextView = ViewBindings.findChildViewById(view, id);
        if (descriptionTextView == null) {
            name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // The content view comes from casting the root instead of a lookup, because
        // findChildViewById searches only the root's descendants. A root of another type throws
        // ClassCastException here, after five children were already found.
        ConstraintLayout papaPriorityBottomSheetContent = (ConstraintLayout) view;
        id = R.id.papa_priority_bottom_sheet_image;
        ImageView papaPriorityBottomSheetImage = ViewBindings.findChildViewById(view, id);
        if (papaPriorityBottomSheetImage == null) {
            name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.titleDescTextView;
        LinearLayout titleDescTextView = ViewBindings.findChildViewById(view, id);
        if (titleDescTextView == null) {
            name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.titleTextView;
        CustomFontTextView titleTextView = ViewBindings.findChildViewById(view, id);
        if (titleTextView == null) {
            name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // The root is cast again for rootView; both casts give the same reference.
        return new PapaPriorityBottomSheetDialogBinding((ConstraintLayout) view, acceptButton,
                bottomAlertView, bottomView, denyButton, descriptionTextView,
                papaPriorityBottomSheetContent, papaPriorityBottomSheetImage, titleDescTextView,
                titleTextView);
    }

    /**
     * Inflates with no parent and leaves the root detached; callers attach getRoot themselves.
     */
    @NonNull
    public static PapaPriorityBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PapaPriorityBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a non-null parent and attach false, parent only provides layout params; the root is
        // added by addView below only when attachToParent is true, which needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.papa_priority_bottom_sheet_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
