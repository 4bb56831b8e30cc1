/*
 * Lets one View.OnClickListener class stand in for two click handlers, picked by kind, each given
 * both stored objects plus the clicked view.
 */
package com.sollavel.android.app;

import android.view.View;

import com.sollavel.android.databinding.ItemSearchedCarryoutDetailsBinding;
import com.sollavel.android.location.storesearch.carryout.SearchLocationExpandableAdapter;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 goes to the activity's negative-dialog handler with a wrapped listener; every
        // other kind goes to the view holder's directions handler, so first and second must fit
        // those casts.
        switch (this.kind) {
            case 0:
                BaseInjectionActivity.onNegativeDialogClick((BaseInjectionActivity) this.first, (View.OnClickListener) this.second, view);
                return;
            default:
                SearchLocationExpandableAdapter.SearchLocationViewHolder.onDirectionsClick((SearchLocationExpandableAdapter.SearchLocationViewHolder) this.first, (ItemSearchedCarryoutDetailsBinding) this.second, view);
                return;
        }
    }
}
