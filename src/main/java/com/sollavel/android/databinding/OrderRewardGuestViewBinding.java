/*
 * Holds typed references to the root ConstraintLayout of the order_reward_guest_view layout and
 * four of its descendants: a description text, an image and two buttons. Either inflate overload
 * builds the view tree and hands its root to bind. bind can also be called directly on a view
 * already inflated from this layout. It looks up each child by ID and fails fast with the missing
 * ID's resource name if any is absent. All fields are final and set once in the private
 * constructor, so a binding keeps pointing at the tree it was built from.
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
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;

/**
 * A view binding for the {@link R.layout#order_reward_guest_view} resource.
 */
public final class OrderRewardGuestViewBinding implements ViewBinding {
    /**
     * Root of the bound tree, reachable only through getRoot, so callers attach or show it as a
     * whole.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomFontTextView loginDescription;

    @NonNull
    public final ImageView rewardImg;

    @NonNull
    public final SollaVelButton signInButton;

    @NonNull
    public final SollaVelButton signUpButton;

    private OrderRewardGuestViewBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull CustomFontTextView loginDescription, @NonNull ImageView rewardImg,
                                        @NonNull SollaVelButton signInButton, @NonNull SollaVelButton signUpButton) {
        this.rootView = rootView;
        this.loginDescription = loginDescription;
        this.rewardImg = rewardImg;
        this.signInButton = signInButton;
        this.signUpButton = signUpButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static OrderRewardGuestViewBinding bind(@NonNull View view) {
        // id and name are reused for every lookup; name is filled only on failure, turning the
        // numeric ID into a readable resource name for the exception message.
        int id;
        String name;
        id = R.id.loginDescription;
        CustomFontTextView loginDescription = ViewBindings.findChildViewById(view, id);
        if (loginDescription == null) {
            name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.rewardImg;
        ImageView rewardImg = ViewBindings.findChildViewById(view, id);
        if (rewardImg == null) {
            name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.signInButton;
        SollaVelButton signInButton = ViewBindings.findChildViewById(view, id);
        if (signInButton == null) {
            name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.signUpButton;
        SollaVelButton signUpButton = ViewBindings.findChildViewById(view, id);
        if (signUpButton == null) {
            name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // The root is cast without a check, so binding a view whose root is not a ConstraintLayout
        // throws ClassCastException, and only after all four children were found.
        return new OrderRewardGuestViewBinding((ConstraintLayout) view, loginDescription, rewardImg,
                signInButton, signUpButton);
    }

    @NonNull
    public static OrderRewardGuestViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderRewardGuestViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false lets the inflater build layout params from
        // parent while the flag below decides attachment; a true flag with a null parent makes
        // addView throw NullPointerException.
        View root = inflater.inflate(R.layout.order_reward_guest_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
