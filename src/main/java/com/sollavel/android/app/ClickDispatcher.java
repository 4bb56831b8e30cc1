package com.sollavel.android.app;

import android.view.View;

import com.sollavel.android.databinding.ItemSearchedCarryoutDetailsBinding;
import com.sollavel.android.location.storesearch.carryout.SearchLocationExpandableAdapter;

/**
 * One listener class serves two click handlers. Kind picks the handler, and first and second hold
 * that handler's arguments.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        // Only 0 is tested, so every other kind runs the directions handler. First and second must
        // then be the view holder and binding, or the casts throw.
        switch (i) {
            case 0:
                BaseInjectionActivity.onNegativeDialogClick((BaseInjectionActivity) obj2, (View.OnClickListener) obj, view);
                return;
            default:
                SearchLocationExpandableAdapter.SearchLocationViewHolder.onDirectionsClick((SearchLocationExpandableAdapter.SearchLocationViewHolder) obj2, (ItemSearchedCarryoutDetailsBinding) obj, view);
                return;
        }
    }
}
