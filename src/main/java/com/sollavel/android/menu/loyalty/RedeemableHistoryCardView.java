/*
 * Card view that fills itself from one fixed layout: every constructor passes its arguments on to
 * LinearLayout, checks that the context is non-null, then inflates card_redeemable_history into
 * itself.
 */
package com.sollavel.android.menu.loyalty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

import com.sollavel.android.R;

public final class RedeemableHistoryCardView extends LinearLayout {
    public RedeemableHistoryCardView(Context context) {
        super(context);
        // Kotlin's runtime check throws if context is null; it runs after super, so the superclass
        // constructor has already received the argument.
        Intrinsics.checkNotNullParameter(context, "context");
        init(context);
    }

    public RedeemableHistoryCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        init(context);
    }

    public RedeemableHistoryCardView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        init(context);
    }

    private final void init(Context context) {
        // Passing this as the root attaches the inflated children directly to this LinearLayout,
        // so they are laid out by it.
        View.inflate(context, R.layout.card_redeemable_history, this);
    }
}
