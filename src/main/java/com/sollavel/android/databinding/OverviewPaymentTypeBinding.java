/*
 * Binds the overview_payment_type layout, whose LinearLayout root holds two payment summary views:
 * a LinearLayout for the gift card and a PaymentTypeLayout for other payment types. inflate builds
 * the tree and passes its root to bind. bind resolves both children by ID and throws
 * NullPointerException naming the first one not found.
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
import com.sollavel.android.views.payment.PaymentTypeLayout;

/**
 * A view binding for the {@link R.layout#overview_payment_type} resource.
 */
public final class OverviewPaymentTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout giftcardSummaryCard;

    @NonNull
    public final PaymentTypeLayout otherPaymentSummaryCard;

    private OverviewPaymentTypeBinding(@NonNull LinearLayout rootView,
                                       @NonNull LinearLayout giftcardSummaryCard,
                                       @NonNull PaymentTypeLayout otherPaymentSummaryCard) {
        this.rootView = rootView;
        this.giftcardSummaryCard = giftcardSummaryCard;
        this.otherPaymentSummaryCard = otherPaymentSummaryCard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static OverviewPaymentTypeBinding bind(@NonNull View view) {
        int id;
        String name;
        // Lookups run in field order, so if both views are missing the exception reports only the
        // gift card ID.
        id = R.id.giftcard_summary_card;
        LinearLayout giftcardSummaryCard = ViewBindings.findChildViewById(view, id);
        if (giftcardSummaryCard == null) {
            name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.other_payment_summary_card;
        PaymentTypeLayout otherPaymentSummaryCard = ViewBindings.findChildViewById(view, id);
        if (otherPaymentSummaryCard == null) {
            name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // Only the root is cast; a layout whose root is not a LinearLayout fails here with
        // ClassCastException.
        return new OverviewPaymentTypeBinding((LinearLayout) view, giftcardSummaryCard,
                otherPaymentSummaryCard);
    }

    /**
     * Inflates with no parent and attaches nothing; the caller adds getRoot to a container itself.
     */
    @NonNull
    public static OverviewPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OverviewPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, since addView is called on it after
        // inflation.
        View root = inflater.inflate(R.layout.overview_payment_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
