/*
 * Click listener shared by two unrelated views, holding a target, an argument and a type tag set
 * at construction. On click, type 0 hands the renderer and message model to the call-to-action
 * handler. Any other value, not only 1, toggles a store-search holder's bottom layout with its
 * binding.
 */
package com.sollavel.android.bottombar.home.specialstab;

import android.view.View;

import com.sollavel.android.databinding.ItemSearchedCarryoutDetailsBinding;
import com.sollavel.android.location.storesearch.carryout.SearchLocationExpandableAdapter;
import com.sollavel.android.menu.MessageComponentModel;

/** Click listener that forwards to one of several handlers, chosen by {@code type}. */
public final class SpecialsClickListener implements View.OnClickListener {
    public final Object target;
    public final Object argument;
    public final int type;

    /**
     * Nothing checks that target and argument fit the type; a mismatch only shows up as a
     * ClassCastException on the first click.
     */
    public SpecialsClickListener(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                MessageComponentModelRenderer.onCallToActionClick((MessageComponentModelRenderer) this.target, (MessageComponentModel) this.argument, v);
                return;
            default:
                SearchLocationExpandableAdapter.SearchLocationViewHolder.toggleBottomLayout((SearchLocationExpandableAdapter.SearchLocationViewHolder) this.target, (ItemSearchedCarryoutDetailsBinding) this.argument, v);
                return;
        }
    }
}
