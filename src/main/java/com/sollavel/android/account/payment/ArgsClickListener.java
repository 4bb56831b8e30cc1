/*
 * Routes a view click to one of two static handlers chosen by an integer type, passing the stored
 * owner, the two stored arguments and the clicked view. The arguments are held as Object and cast
 * only at click time, so a mismatch between type and the argument classes surfaces as a
 * ClassCastException on click rather than at construction.
 */
package com.sollavel.android.account.payment;

import android.view.View;

import com.sollavel.android.store.error.dialog.PAOAvailableTimeAdapter;
import com.sollavel.android.store.error.dialog.PAOTime;

import kotlin.jvm.functions.Function1;

public final class ArgsClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object firstArgument;
    public final Object secondArgument;

    /**
     * Note that type comes last here, after the three payload objects.
     */
    public ArgsClickListener(Object owner, Object firstArgument, Object secondArgument, int type) {
        this.type = type;
        this.owner = owner;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AddPaymentMethodActivity.showDeleteConfirmDialog((AddPaymentMethodActivity) this.owner, (String) this.firstArgument, (String) this.secondArgument, view);
                return;
            // Every type other than 0 takes this path, which needs a PAOTime and a Function1.
            default:
                PAOAvailableTimeAdapter.PAOAvailableTimeViewHolder.onClick((PAOAvailableTimeAdapter.PAOAvailableTimeViewHolder) this.owner, (PAOTime) this.firstArgument, (Function1) this.secondArgument, view);
                return;
        }
    }
}
