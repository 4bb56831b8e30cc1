/*
 * Binds the pao_error_modal layout: a CardView root holding a title text, a message text, three
 * text buttons, a close button and two divider views. inflate builds the tree and hands its root
 * to bind. bind resolves each child by ID in turn and throws NullPointerException with the
 * resource name of the first one not found. The card field is not a child but the root itself, so
 * card and getRoot return the same object. All references are set once in the private constructor
 * and never change.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

/**
 * A view binding for the {@link R.layout#pao_error_modal} resource.
 */
public final class PaoErrorModalBinding implements ViewBinding {
    /**
     * Root CardView, returned by getRoot and also stored in card.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CustomFontTextView asapBtn;

    /**
     * Same object as rootView, exposed publicly under the card name.
     */
    @NonNull
    public final CardView card;

    @NonNull
    public final ImageButton closeButton;

    /**
     * divider1 and divider2 are bound as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final CustomFontTextView errorMsgText;

    @NonNull
    public final CustomFontTextView errorTitleText;

    @NonNull
    public final CustomFontTextView newTimeBtn;

    @NonNull
    public final CustomFontTextView nextAvailableBtn;

    private PaoErrorModalBinding(@NonNull CardView rootView, @NonNull CustomFontTextView asapBtn,
            @NonNull CardView card, @NonNull ImageButton closeButton, @NonNull View divider1,
            @NonNull View divider2, @NonNull CustomFontTextView errorMsgText,
            @NonNull CustomFontTextView errorTitleText, @NonNull CustomFontTextView newTimeBtn,
            @NonNull CustomFontTextView nextAvailableBtn) {
        this.rootView = rootView;
        this.asapBtn = asapBtn;
        this.card = card;
        this.closeButton = closeButton;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.errorMsgText = errorMsgText;
        this.errorTitleText = errorTitleText;
        this.newTimeBtn = newTimeBtn;
        this.nextAvailableBtn = nextAvailableBtn;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
    
    @NonNull
    public static PaoErrorModalBinding bind(@NonNull View view) {
        int id;
        String name;
        id = R.id.asapBtn;
        CustomFontTextView asapBtn = ViewBindings.findChildViewById(view, id);
        if (asapBtn == null) {
            name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // The card comes from casting the root rather than from findChildViewById, which searches
        // only the root's descendants. A root that is not a CardView throws ClassCastException
        // here, after asapBtn was found but before the other children are checked.
        CardView card = (CardView) view;
        id = R.id.closeButton;
        ImageButton closeButton = ViewBindings.findChildViewById(view, id);
        if (closeButton == null) {
            name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.divider1;
        View divider1 = ViewBindings.findChildViewById(view, id);
        if (divider1 == null) {
            name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.divider2;
        View divider2 = ViewBindings.findChildViewById(view, id);
        if (divider2 == null) {
            name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.errorMsgText;
        CustomFontTextView errorMsgText = ViewBindings.findChildViewById(view, id);
        if (errorMsgText == null) {
            name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.errorTitleText;
        CustomFontTextView errorTitleText = ViewBindings.findChildViewById(view, id);
        if (errorTitleText == null) {
            name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.newTimeBtn;
        CustomFontTextView newTimeBtn = ViewBindings.findChildViewById(view, id);
        if (newTimeBtn == null) {
            name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.nextAvailableBtn;
        CustomFontTextView nextAvailableBtn = ViewBindings.findChildViewById(view, id);
        if (nextAvailableBtn == null) {
            name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // The root is cast a second time for rootView; both casts yield the same reference.
        return new PaoErrorModalBinding((CardView) view, asapBtn, card, closeButton, divider1,
                divider2, errorMsgText, errorTitleText, newTimeBtn, nextAvailableBtn);
    }

    /**
     * Inflates with no parent and attaches nothing; the caller is responsible for adding getRoot
     * to a container.
     */
    @NonNull
    public static PaoErrorModalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaoErrorModalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attach false builds layout params from parent; attachToParent
        // true then adds the root explicitly, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.pao_error_modal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
