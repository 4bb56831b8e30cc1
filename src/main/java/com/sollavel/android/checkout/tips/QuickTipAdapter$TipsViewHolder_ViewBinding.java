/*
 * Binds the three views of a quick tip row to the fields of its view holder, and clears them
 * again. The constructor looks up each view by id in the source view and casts it to the expected
 * type. unbind sets the same fields to null and may run only once, because a second call finds the
 * target already cleared and throws.
 */
package com.sollavel.android.checkout.tips;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class QuickTipAdapter$TipsViewHolder_ViewBinding implements Unbinder {
    private QuickTipAdapter.TipsViewHolder target;

    @UiThread
    public QuickTipAdapter$TipsViewHolder_ViewBinding(QuickTipAdapter.TipsViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType fails if no view has this id or the view has another type; the
        // quoted text only labels that error.
        target.quicktipContainer = Utils.findRequiredViewAsType(source, R.id.quicktip_container, "field 'quicktipContainer'", LinearLayout.class);
        target.quickTipPercentageField = Utils.findRequiredViewAsType(source, R.id.quicktip_percentage, "field 'quickTipPercentageField'", CustomFontTextView.class);
        target.quickTipAmountField = Utils.findRequiredViewAsType(source, R.id.quicktip_amount, "field 'quickTipAmountField'", CustomFontTextView.class);
    }

    @Override
    public void unbind() {
        QuickTipAdapter.TipsViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.quicktipContainer = null;
        target.quickTipPercentageField = null;
        target.quickTipAmountField = null;
    }
}
