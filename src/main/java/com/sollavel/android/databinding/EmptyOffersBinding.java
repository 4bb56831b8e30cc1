/*
 * Binds the empty-offers section, a ConstraintLayout root holding one image. The offers and
 * early-access bindings also call bind on their included view of this section.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;

public final class EmptyOffersBinding implements ViewBinding {
    @NonNull
    public final ImageView emptyOfferImage;
    @NonNull
    private final ConstraintLayout rootView;

    private EmptyOffersBinding(@NonNull final ConstraintLayout rootView,
                               @NonNull final ImageView emptyOfferImage) {
        this.rootView = rootView;
        this.emptyOfferImage = emptyOfferImage;
    }

    @NonNull
    public static EmptyOffersBinding bind(@NonNull View rootView) {
        // With a single required view, no labeled block is needed: the ID is fixed up front and
        // reused for both the lookup and the error message.
        final int id = R.id.emptyOfferImage;
        final ImageView emptyOfferImage = ViewBindings.findChildViewById(rootView, id);
        if (emptyOfferImage != null) {
            // The root must be a ConstraintLayout, so an included view of another type fails this
            // cast.
            return new EmptyOffersBinding((ConstraintLayout) rootView, emptyOfferImage);
        } else {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @NonNull
    public static EmptyOffersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The parent only contributes layout params at inflation; the view is added to it only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.empty_offers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
