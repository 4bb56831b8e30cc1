/*
 * Holds typed references to the views of the early-access offers screen, whose root is a
 * ConstraintLayout. inflate builds the layout and passes its root to bind. bind looks up each
 * required child by ID and throws a NullPointerException naming the first one that is absent. The
 * included empty-offers section is wrapped in its own EmptyOffersBinding, and fields are set once
 * in the private constructor, so instances come only from bind or inflate.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.PJToolBar;

public final class ActivityEarlyAccessBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBar;
    /**
     * This is a nested binding rather than a view; its getRoot is the view found under
     * R.id.emptyOffersLayout.
     */
    @NonNull
    public final EmptyOffersBinding emptyOffersLayout;
    @NonNull
    public final NestedScrollView offersRecyclerContainer;
    @NonNull
    public final RecyclerView offersRecyclerView;
    @NonNull
    public final PJToolBar toolBar;
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityEarlyAccessBinding(@NonNull final ConstraintLayout rootView,
                                       @NonNull final AppBarLayout appBar,
                                       @NonNull final EmptyOffersBinding emptyOffersLayout,
                                       @NonNull final NestedScrollView offersRecyclerContainer,
                                       @NonNull final RecyclerView offersRecyclerView,
                                       @NonNull final PJToolBar toolBar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.emptyOffersLayout = emptyOffersLayout;
        this.offersRecyclerContainer = offersRecyclerContainer;
        this.offersRecyclerView = offersRecyclerView;
        this.toolBar = toolBar;
    }

    @NonNull
    public static ActivityEarlyAccessBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so when a lookup returns null the
        // break leaves the block with id naming exactly that view. For example, a layout lacking
        // only the toolbar reaches the throw with id equal to R.id.toolBar.
        int id;
        missingId:
        {
            id = R.id.app_bar;
            final AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.app_bar);
            if (appBar != null) {
                id = R.id.emptyOffersLayout;
                View emptyOffersLayout = ViewBindings.findChildViewById(rootView, R.id.emptyOffersLayout);
                if (emptyOffersLayout != null) {
                    // The included section is bound here; if it lacks its own image,
                    // EmptyOffersBinding.bind throws first and the message names that inner ID
                    // rather than R.id.emptyOffersLayout.
                    final EmptyOffersBinding binding_emptyOffersLayout = EmptyOffersBinding.bind(emptyOffersLayout);
                    id = R.id.offersRecyclerContainer;
                    final NestedScrollView offersRecyclerContainer = ViewBindings.findChildViewById(rootView, R.id.offersRecyclerContainer);
                    if (offersRecyclerContainer != null) {
                        id = R.id.offersRecyclerView;
                        final RecyclerView offersRecyclerView = ViewBindings.findChildViewById(rootView, R.id.offersRecyclerView);
                        if (offersRecyclerView != null) {
                            id = R.id.toolBar;
                            final PJToolBar toolBar = ViewBindings.findChildViewById(rootView, R.id.toolBar);
                            if (toolBar != null) {
                                // The root must be a ConstraintLayout; any other root type fails
                                // this cast with a ClassCastException even after all children were
                                // found.
                                return new ActivityEarlyAccessBinding((ConstraintLayout) rootView, appBar,
                                        binding_emptyOffersLayout, offersRecyclerContainer,
                                        offersRecyclerView, toolBar);
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // getResourceName returns the package:type/entry form, so the message points at the exact
        // layout entry that is missing.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityEarlyAccessBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated tree stays unattached, and the root tag's layout params are
        // not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEarlyAccessBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent shape the root's layout params while
        // bind still gets the layout's own root rather than the parent; attaching is then done by
        // hand.
        View root = inflater.inflate(R.layout.activity_early_access, parent, false);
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
