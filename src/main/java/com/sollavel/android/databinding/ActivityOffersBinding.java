/*
 * Binds the offers screen: an app bar and toolbar, an offer-limit strip made of a container,
 * divider and message, a scrolling offers list, and an included empty-state section. bind resolves
 * these children of a ConstraintLayout root in a fixed order and stops at the first absent one,
 * throwing a NullPointerException carrying its resource name. The inflate overloads build the
 * layout and route its root through bind. The empty-state section is bound through
 * EmptyOffersBinding, so its own children are verified in the same call.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.PJToolBar;

public final class ActivityOffersBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final EmptyOffersBinding emptyOffersLayout;
    @NonNull
    public final LinearLayout limitContainer;
    /**
     * Typed as a plain View, so bind accepts any view class registered under this ID.
     */
    @NonNull
    public final View limitDivider;
    @NonNull
    public final CustomFontTextView offerLimitMessage;
    @NonNull
    public final NestedScrollView offersRecyclerContainer;
    @NonNull
    public final RecyclerView offersRecyclerView;
    @NonNull
    public final PJToolBar toolBar;
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityOffersBinding(@NonNull final ConstraintLayout rootView,
                                  @NonNull final AppBarLayout appBar,
                                  @NonNull final EmptyOffersBinding emptyOffersLayout,
                                  @NonNull final LinearLayout limitContainer,
                                  @NonNull final View limitDivider,
                                  @NonNull final CustomFontTextView offerLimitMessage,
                                  @NonNull final NestedScrollView offersRecyclerContainer,
                                  @NonNull final RecyclerView offersRecyclerView,
                                  @NonNull final PJToolBar toolBar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.emptyOffersLayout = emptyOffersLayout;
        this.limitContainer = limitContainer;
        this.limitDivider = limitDivider;
        this.offerLimitMessage = offerLimitMessage;
        this.offersRecyclerContainer = offersRecyclerContainer;
        this.offersRecyclerView = offersRecyclerView;
        this.toolBar = toolBar;
    }

    @NonNull
    public static ActivityOffersBinding bind(@NonNull View rootView) {
        // The labeled block stands in for a chain of early returns: every failed check breaks to
        // the shared throw below, and id was set just before that check. For a layout missing both
        // limitDivider and toolBar, the limitDivider check runs first, so that is the ID reported.
        int id;
        missingId:
        {
            id = R.id.app_bar;
            final AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.app_bar);
            if (appBar != null) {
                id = R.id.emptyOffersLayout;
                View emptyOffersLayout = ViewBindings.findChildViewById(rootView, R.id.emptyOffersLayout);
                if (emptyOffersLayout != null) {
                    // This is bound before the remaining lookups, so a defect inside the included
                    // layout is reported ahead of any missing outer view that comes later in the
                    // order.
                    final EmptyOffersBinding binding_emptyOffersLayout = EmptyOffersBinding.bind(emptyOffersLayout);
                    id = R.id.limitContainer;
                    final LinearLayout limitContainer = ViewBindings.findChildViewById(rootView, R.id.limitContainer);
                    if (limitContainer != null) {
                        id = R.id.limitDivider;
                        final View limitDivider = ViewBindings.findChildViewById(rootView, R.id.limitDivider);
                        if (limitDivider != null) {
                            id = R.id.offerLimitMessage;
                            final CustomFontTextView offerLimitMessage = ViewBindings.findChildViewById(rootView, R.id.offerLimitMessage);
                            if (offerLimitMessage != null) {
                                id = R.id.offersRecyclerContainer;
                                final NestedScrollView offersRecyclerContainer = ViewBindings.findChildViewById(rootView, R.id.offersRecyclerContainer);
                                if (offersRecyclerContainer != null) {
                                    id = R.id.offersRecyclerView;
                                    final RecyclerView offersRecyclerView = ViewBindings.findChildViewById(rootView, R.id.offersRecyclerView);
                                    if (offersRecyclerView != null) {
                                        id = R.id.toolBar;
                                        final PJToolBar toolBar = ViewBindings.findChildViewById(rootView, R.id.toolBar);
                                        if (toolBar != null) {
                                            // Every reference handed over is non-null at this
                                            // point; the cast of the root to ConstraintLayout is
                                            // the only way left for this call to fail.
                                            return new ActivityOffersBinding((ConstraintLayout) rootView,
                                                    appBar, binding_emptyOffersLayout, limitContainer, limitDivider,
                                                    offerLimitMessage, offersRecyclerContainer, offersRecyclerView,
                                                    toolBar);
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
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // Reached only through a break, with id naming the view whose lookup came back null.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Passing parent while not attaching lets the root's layout params be built for that
        // parent; attachment happens only when requested.
        View root = inflater.inflate(R.layout.activity_offers, parent, false);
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
