package com.sollavel.android.checkout.confirmation.rewards;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;
import rx.functions.Func1;

// Shared action/function whose handler is chosen by caseIndex.
public final class RewardsDispatchAction implements Action1 {
    /**
     * 0 selects the first handler in both call and apply. Every other value falls to the default
     * branch, so an unexpected index is never rejected.
     */
    public final int caseIndex;
    public final Function1 target;

    public RewardsDispatchAction(int caseIndex, Function1 target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public void call(Object value) {
        switch (this.caseIndex) {
            case 0:
                this.target.invoke(value);
                return;
            default:
                this.target.invoke(value);
                return;
        }
    }

    /** Func1 and Action1 both declare call(Object), so the function side is exposed as a method reference. */
    public Func1 asFunc() {
        return this::apply;
    }

    /**
     * The same index maps to a different pair of handlers here: 0 goes to AddressSearchPresenter,
     * and anything else goes to WrapperExtensionsKt.
     */
    public Object apply(Object value) {
        switch (this.caseIndex) {
            case 0:
                return this.target.invoke(value);
            default:
                return this.target.invoke(value);
        }
    }
}
